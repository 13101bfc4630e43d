package com.sytavo.hainanexpo;

import com.sytavo.hainanexpo.base.RetrofitManager;
import org.junit.Test;
import java.util.HashMap;
import java.util.Map;
import api.ApiService;

public class ScratchTest extends AppTestCase {
    @Test
    public void t() throws Exception {
        ApiService a = RetrofitManager.getInstance().createRetrofit("https://cms.fairportal.example").create(ApiService.class);
        Map<String, String> map = new HashMap<>();
        map.put("channelIds", "2305,2301");
        map.put("size", "14");
        try {
            retrofit2.Response<?> r = a.getAllDataContentPage(map).execute();
            System.out.println("R " + r.code() + " " + r.body());
            System.out.println("C " + ((com.sytavo.hainanexpo.bean.AllDataBean) r.body()).getData().getContent().size());
        } catch (Throwable e) { e.printStackTrace(System.out); }
        map.put("channelIds", "2494");
        try {
            retrofit2.Response<?> r = a.getAllDataContentPage(map).execute();
            System.out.println("W " + ((com.sytavo.hainanexpo.bean.AllDataBean) r.body()).getData().getContent().get(0).getAttr().getNeirongtu().getUrl());
        } catch (Throwable e) { e.printStackTrace(System.out); }
    }
}
