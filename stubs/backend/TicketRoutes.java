/*
 * Part of the backend stand-in (see Backend.java): the ticket/member API (hosts tickets.*, booking*, service.example;
 * paths after "/api/"). Its envelope is {code, data, errorMsg}; code 1 is success.
 */
package backend;

import com.google.gson.JsonObject;

final class TicketRoutes {
    private TicketRoutes() {
    }

    static void register(Backend b) {
        JsonObject t = b.obj("ticket");
        b.on("ticket", "*", "/config/getAppConfig", req -> Backend.ok(t.get("appConfig")));
    }
}
