/*
 * Part of the backend stand-in (see Backend.java): the ticket API's expo side (hosts tickets.*, booking*,
 * service.example): a member's collected sessions (tcollection/*) and activity enrolments (activityEnroll/save).
 * Data under "expo": "collections" (each with the member's userId and the session's sourceId, title, dates and
 * address as the app sent them) and "enrolls" (the enrolment forms as sent, with the member's userid).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class ExpoRoutes {
    private ExpoRoutes() {
    }

    static void register(Backend b) {
        JsonObject expo = b.obj("expo");
        b.on("ticket", "*", "/tcollection/doSave", req -> MemberRoutes.signedIn(b, req, m -> {
            String sourceId = req.p("sourceId", "");
            if (sourceId.isEmpty() || req.p("activityTitile", "").isEmpty()) return Backend.fail(0, "收藏的活动不存在");
            if (collection(expo, m, sourceId) != null) return Backend.fail(0, "您已收藏该活动");
            JsonObject c = new JsonObject();
            c.addProperty("collectionId", String.valueOf(nextId(expo.getAsJsonArray("collections"), "collectionId", 9001)));
            c.addProperty("userId", m.get("userid").getAsInt());
            c.addProperty("sourceId", sourceId);
            for (String k : new String[]{"activityTitile", "activityStartDate", "activityEndDate", "activityAddress"}) {
                c.addProperty(k, req.p(k, ""));
            }
            c.addProperty("collectionDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            expo.getAsJsonArray("collections").add(c);
            return Backend.ok("收藏成功");
        }));
        // status 1 when the member has collected the session (the app sends its id as SourceId)
        b.on("ticket", "*", "/tcollection/isCollection", req -> MemberRoutes.signedIn(b, req, m -> {
            JsonObject status = new JsonObject();
            status.addProperty("status", collection(expo, m, req.p("SourceId", req.p("sourceId", ""))) == null ? 0 : 1);
            return Backend.ok(status);
        }));
        b.on("ticket", "*", "/tcollection/getList", req -> MemberRoutes.signedIn(b, req, m -> {
            List<JsonObject> mine = mine(expo, m);
            mine.sort((x, y) -> y.get("collectionDate").getAsString().compareTo(x.get("collectionDate").getAsString()));
            return Backend.ok(mine);
        }));
        b.on("ticket", "*", "/tcollection/doDelete", req -> MemberRoutes.signedIn(b, req, m -> {
            for (JsonObject c : mine(expo, m)) {
                if (c.get("collectionId").getAsString().equals(req.p("collectionId", ""))) {
                    expo.getAsJsonArray("collections").remove(c);
                    return Backend.ok("删除成功");
                }
            }
            return Backend.fail(0, "收藏不存在");
        }));
        // everything the member has collected: sessions here, exhibitors and exhibits on the trade side
        b.on("ticket", "*", "/tcollection/getCount", req -> MemberRoutes.signedIn(b, req, m -> {
            int count = mine(expo, m).size();
            for (String kind : new String[]{"exhibitors", "products"}) {
                for (JsonElement e : b.obj("collections").getAsJsonArray(kind)) {
                    if (e.getAsJsonObject().get("userid").getAsString().equals(m.get("userid").getAsString())) count++;
                }
            }
            return Backend.ok(count);
        }));
        // an enrolment form, sent as JSON {sessionKey, bean: {...}}; one per member and activity
        b.on("ticket", "POST", "/activityEnroll/save", req -> MemberRoutes.signedIn(b, req, m -> {
            JsonObject form = req.json.getAsJsonObject().getAsJsonObject("bean");
            if (form == null || MemberRoutes.str(form, "sourceId").isEmpty()) return Backend.fail(0, "报名的活动不存在");
            for (String k : new String[]{"identityType", "company", "tel", "contacts"}) {
                if (MemberRoutes.str(form, k).isEmpty()) return Backend.fail(0, "请填写完整的报名信息");
            }
            for (JsonElement e : expo.getAsJsonArray("enrolls")) {
                JsonObject old = e.getAsJsonObject();
                if (old.get("userid").equals(m.get("userid")) && old.get("sourceId").equals(form.get("sourceId"))) {
                    return Backend.fail(0, "您已报名该活动");
                }
            }
            JsonObject enroll = form.deepCopy();
            enroll.add("userid", m.get("userid"));
            expo.getAsJsonArray("enrolls").add(enroll);
            return Backend.ok("报名成功");
        }));
    }

    private static List<JsonObject> mine(JsonObject expo, JsonObject m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : expo.getAsJsonArray("collections")) {
            if (e.getAsJsonObject().get("userId").getAsString().equals(m.get("userid").getAsString())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject collection(JsonObject expo, JsonObject m, String sourceId) {
        for (JsonObject c : mine(expo, m)) {
            if (c.get("sourceId").getAsString().equals(sourceId)) return c;
        }
        return null;
    }

    private static int nextId(JsonArray items, String field, int first) {
        int next = first;
        for (JsonElement e : items) next = Math.max(next, e.getAsJsonObject().get(field).getAsInt() + 1);
        return next;
    }
}
