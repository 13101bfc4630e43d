/*
 * Part of the backend stand-in (see Backend.java): the ticket/member API (hosts tickets.*, booking*, service.example;
 * paths after "/api/"). Its envelope is {code, data, errorMsg}; code 1 is success, code 2 a sessionKey that has
 * ended (see MemberRoutes.signedIn). Data: appConfig, appVersions (release records), dicts, members, sessions
 * (sessionKey -> userid) and orders (the order list's shape, each with the buyer's userid).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;

final class TicketRoutes {
    private TicketRoutes() {
    }

    static void register(Backend b) {
        JsonObject t = b.obj("ticket");
        b.on("ticket", "*", "/config/getAppConfig", req -> Backend.ok(t.get("appConfig")));
        // the newest released version
        b.on("ticket", "GET", "/appVersion/new/info", req -> {
            JsonObject newest = null;
            for (JsonElement e : t.getAsJsonArray("appVersions")) {
                JsonObject v = e.getAsJsonObject();
                if (v.get("status").getAsInt() == 1 && (newest == null
                        || compareVersions(v.get("version").getAsString(), newest.get("version").getAsString()) > 0)) {
                    newest = v;
                }
            }
            return newest == null ? Backend.fail(0, "暂无版本信息") : Backend.ok(newest);
        });
        // dictionary entries of one type (no type: of every type) in one language, under parentCode (none: the top
        // level), each with its childList
        b.on("ticket", "*", "/sp/dict/getDictData", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : t.getAsJsonArray("dicts")) {
                JsonObject d = e.getAsJsonObject();
                if ((req.p("dictType", "").isEmpty() || d.get("dictType").getAsString().equals(req.p("dictType")))
                        && d.get("languageId").getAsInt() == req.i("languageId", 1)
                        && MemberRoutes.str(d, "parentCode").equals(req.p("parentCode", ""))) {
                    JsonObject item = d.deepCopy();
                    JsonArray children = new JsonArray();
                    for (JsonElement c : t.getAsJsonArray("dicts")) {
                        if (MemberRoutes.str(c.getAsJsonObject(), "parentCode").equals(MemberRoutes.str(d, "dictCode"))) children.add(c);
                    }
                    item.add("childList", children);
                    out.add(item);
                }
            }
            return Backend.ok(out);
        });
        // orders of the signed-in member that still hold an unused ticket for a day not yet over; the second
        // parameter (sent as idtype) "1" counts paid orders only, empty counts unpaid ones too
        b.on("ticket", "*", "/order/getUnfinishedOrderCount", req -> MemberRoutes.signedIn(b, req, m -> {
            String userid = m.get("userid").getAsString();
            boolean paidOnly = "1".equals(req.p("idtype"));
            long now = System.currentTimeMillis();
            double count = 0;
            for (JsonElement e : t.getAsJsonArray("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (!o.get("userid").getAsString().equals(userid)) continue;
                if (paidOnly && !o.get("payStatus").getAsString().equals("1")) continue;
                for (JsonElement d : o.getAsJsonArray("orderDetail")) {
                    JsonObject detail = d.getAsJsonObject();
                    if (detail.get("useflag").getAsString().equals("0") && dayEnd(detail.get("ticketdate").getAsString()) > now) {
                        count++;
                        break;
                    }
                }
            }
            return Backend.ok(count);
        }));
    }

    /** The member a request's sessionKey belongs to, or null. */
    static String userid(JsonObject t, Backend.Req req) {
        JsonElement id = t.getAsJsonObject("sessions").get(req.p("sessionKey", ""));
        return id == null ? null : id.getAsString();
    }

    /** Millis at the end of a ticket day written yyyy/MM/dd. */
    static long dayEnd(String day) throws ParseException {
        return new SimpleDateFormat("yyyy/MM/dd").parse(day).getTime() + 24L * 3600 * 1000;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }
}
