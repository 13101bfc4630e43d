package com.sytavo.hainanexpo;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.AppConfigBean;

import org.junit.Test;

import api.ApiService;

/** An api.ApiService call through the app's RetrofitManager, decoded into its bean from the stand-in. */
public class ApiDecodeTest extends AppTestCase {

    @Test
    public void appConfigIsDecodedFromTheTicketHost() throws Exception {
        AppConfigBean bean = RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/")
                .create(ApiService.class).getAppConfig().execute().body();

        JsonObject stored = backend.data.getAsJsonObject("ticket").getAsJsonObject("appConfig");
        assertEquals(1, bean.getCode());
        assertEquals(stored.get("SaleFlag").getAsString(), bean.getData().getSaleFlag());
        assertEquals(stored.get("PayCountdown").getAsInt(), bean.getData().getPayCountdown());
        // sent to the stand-in, with the app's own host kept
        assertEquals("tickets.fair.example", lastRequest("/config/getAppConfig").header("Host"));
    }
}
