/*
 * Part of the backend stand-in (see Backend.java): the CMS (hosts cms.*, content*). Content items are stored as the
 * CMS's JSON objects (id, channelId, title, txt, releaseTime, source, attr, reData ...); its envelope is
 * {code: 200, data, message}. Lists are newest first (by releaseTime).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class CmsRoutes {
    private CmsRoutes() {
    }

    static void register(Backend b) {
        JsonObject cms = b.obj("cms");
        // all content of the channels named in channelIds
        b.on("cms", "GET", "/content/getlist", req -> cmsOk(inChannels(cms, req)));
        // one page (page from 1, size items) of the content of the channels named in channelIds
        b.on("cms", "GET", "/content/getpage", req -> {
            JsonArray all = inChannels(cms, req);
            int size = req.i("size", 10), page = Math.max(1, req.i("page", 1));
            JsonArray content = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) content.add(all.get(i));
            JsonObject data = new JsonObject();
            data.add("content", content);
            data.addProperty("totalElements", all.size());
            data.addProperty("totalPages", (all.size() + size - 1) / size);
            data.addProperty("number", page);
            data.addProperty("size", size);
            return cmsOk(data);
        });
        // one item
        b.on("cms", "GET", "/content/{id}", req -> {
            JsonObject item = find(cms.getAsJsonArray("content"), req.p("id"));
            return item == null ? cmsFail(404, "内容不存在") : cmsOk(item);
        });
    }

    static JsonArray inChannels(JsonObject cms, Backend.Req req) {
        List<String> channels = Arrays.asList(req.p("channelIds", "").split(","));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : cms.getAsJsonArray("content")) {
            if (channels.contains(e.getAsJsonObject().get("channelId").getAsString())) found.add(e.getAsJsonObject());
        }
        found.sort((a, c) -> c.get("releaseTime").getAsString().compareTo(a.get("releaseTime").getAsString()));
        JsonArray out = new JsonArray();
        found.forEach(out::add);
        return out;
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
