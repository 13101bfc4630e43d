package com.sytavo.hainanexpo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.alipay.sdk.app.PayTask;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class JtProbeTest extends AppTestCase {
    @Test
    public void probe() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<Object> r = new AtomicReference<>();
        Thread t = new Thread(() -> {
            try {
                Map<String, String> m = new PayTask(a).payV2("app_id=1&biz_content=x", true);
                r.set(m);
            } catch (Throwable e) {
                r.set(e);
            }
        });
        t.start();
        t.join(20000);
        System.out.println("PROBE alipay alive=" + t.isAlive() + " result=" + r.get());
        BitMatrix m = new QRCodeWriter().encode("hello=ABC", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) b.setPixel(x, y, m.get(x, y) ? 0xff000000 : 0xffffffff);
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, bo);
        Bitmap d = BitmapFactory.decodeByteArray(bo.toByteArray(), 0, bo.size());
        int[] px = new int[200 * 200];
        d.getPixels(px, 0, 200, 0, 0, 200, 200);
        int black = 0;
        for (int p : px) if (p == 0xff000000) black++;
        System.out.println("PROBE png=" + bo.size() + " decoded=" + d.getWidth() + "x" + d.getHeight() + " black=" + black);
    }
}
