/*
 * Part of the backend stand-in (see Backend.java): the CMS (hosts cms.*, content*). Content items are stored as the
 * CMS's JSON objects (id, channelId, title, txt, releaseTime, attr ...); its envelope is {code: 200, data, message}.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class CmsRoutes {
    private CmsRoutes() {
    }

    static void register(Backend b) {
        JsonObject cms = b.obj("cms");
        b.on("cms", "GET", "/content/{id}", req -> {
            JsonObject item = find(cms.getAsJsonArray("content"), req.p("id"));
            return item == null ? cmsFail(404, "内容不存在") : cmsOk(item);
        });
    }

    static JsonObject find(JsonArray items, String id) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonObject cmsOk(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.add("data", data);
        o.addProperty("message", "success");
        return o;
    }

    static JsonObject cmsFail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", msg);
        return o;
    }
}
