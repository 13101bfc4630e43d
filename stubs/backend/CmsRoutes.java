/*
 * Part of the backend stand-in (see Backend.java): the CMS (hosts cms.*, content*). Content items are stored as the
 * CMS's JSON objects (id, channelId, title, txt, releaseTime, source, attr, reData, contentTypes ...); its envelope is
 * {code: 200, data, message}. Lists are newest first (by releaseTime). Channels (id, name, parentId, priority) form a
 * tree: asking for a channel gives the content of its sub-channels too.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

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
        // keyword search (title or text) in the channels named in channelIds, one page, the page itself as the answer;
        // each item with its list images gathered under contentFrontVo.imageJson and a plain-text description
        b.on("cms", "GET", "/content/search", req -> {
            JsonArray all = inChannels(cms, req);
            int size = req.i("size", 10), page = Math.max(1, req.i("page", 1));
            JsonArray content = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                JsonObject item = all.get(i).getAsJsonObject().deepCopy();
                JsonObject images = new JsonObject();
                if (item.has("attr")) {
                    for (Map.Entry<String, JsonElement> a : item.getAsJsonObject("attr").entrySet()) {
                        if (a.getValue().isJsonObject() && a.getValue().getAsJsonObject().has("url")) images.add(a.getKey(), a.getValue());
                    }
                }
                JsonObject front = new JsonObject();
                front.add("imageJson", images);
                item.add("contentFrontVo", front);
                if (!item.has("description")) item.addProperty("description", text(item));
                content.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("content", content);
            data.addProperty("totalElements", all.size());
            data.addProperty("totalPages", (all.size() + size - 1) / size);
            data.addProperty("number", page);
            data.addProperty("size", size);
            data.addProperty("first", page == 1);
            data.addProperty("last", page * size >= all.size());
            return data;
        });
        // the sub-channels of parentId, in their order
        b.on("cms", "GET", "/channel/list", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : cms.getAsJsonArray("channels")) {
                if (e.getAsJsonObject().get("parentId").getAsString().equals(req.p("parentId", ""))) found.add(e.getAsJsonObject());
            }
            found.sort((a, c) -> Integer.compare(a.get("priority").getAsInt(), c.get("priority").getAsInt()));
            JsonArray out = new JsonArray();
            found.forEach(out::add);
            return cmsOk(out);
        });
        // one item
        b.on("cms", "GET", "/content/{id}", req -> {
            JsonObject item = find(cms.getAsJsonArray("content"), req.p("id"));
            return item == null ? cmsFail(404, "内容不存在") : cmsOk(item);
        });
    }

    /**
     * The content of the channels named in channelIds and their sub-channels; narrowed by typeIds (any of the content
     * types), by attr_NAME=VALUE (the attribute's val) and by q (in the title or the text).
     */
    static JsonArray inChannels(JsonObject cms, Backend.Req req) {
        List<String> channels = new ArrayList<>(Arrays.asList(req.p("channelIds", "").split(",")));
        for (int i = 0; i < channels.size(); i++) {
            for (JsonElement c : cms.getAsJsonArray("channels")) {
                JsonObject ch = c.getAsJsonObject();
                if (ch.get("parentId").getAsString().equals(channels.get(i))) channels.add(ch.get("id").getAsString());
            }
        }
        List<String> types = Arrays.asList(req.p("typeIds", "").split(","));
        String q = req.p("q", "").toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : cms.getAsJsonArray("content")) {
            JsonObject item = e.getAsJsonObject();
            // no channel named: content of every channel
            if (!channels.stream().allMatch(String::isEmpty) && !channels.contains(item.get("channelId").getAsString())) continue;
            if (!req.p("typeIds", "").isEmpty() && !hasType(item, types)) continue;
            if (!q.isEmpty() && !(item.get("title").getAsString() + " " + text(item)).toLowerCase().contains(q)) continue;
            boolean attrsMatch = true;
            for (Map.Entry<String, String> f : req.params.entrySet()) {
                if (!f.getKey().startsWith("attr_")) continue;
                JsonObject attr = item.has("attr") ? item.getAsJsonObject("attr") : new JsonObject();
                JsonElement a = attr.get(f.getKey().substring(5));
                attrsMatch &= a != null && a.isJsonObject() && f.getValue().equals(MemberRoutes.str(a.getAsJsonObject(), "val"));
            }
            if (attrsMatch) found.add(item);
        }
        found.sort((a, c) -> c.get("releaseTime").getAsString().compareTo(a.get("releaseTime").getAsString()));
        JsonArray out = new JsonArray();
        found.forEach(out::add);
        return out;
    }

    static boolean hasType(JsonObject item, List<String> types) {
        if (!item.has("contentTypes")) return false;
        for (JsonElement t : item.getAsJsonArray("contentTypes")) {
            if (types.contains(t.getAsJsonObject().get("id").getAsString())) return true;
        }
        return false;
    }

    /** The item's text without its markup. */
    static String text(JsonObject item) {
        return MemberRoutes.str(item, "txt").replaceAll("<[^>]*>", "").trim();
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
