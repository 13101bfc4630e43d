package com.sytavo.hainanexpo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.ShopLoginBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import api.ShopApi;

/** The mall jobs' shared setup: the seeded buyer (13800000001) signed in as the app does it, and small finders. */
public abstract class MallTestCase extends AppTestCase {
    protected static final String MOBILE = "13800000001";
    protected final Application app = ApplicationProvider.getApplicationContext();

    /** Signs in with an SMS code as LoginActivity does and keeps the session the way it stores it. */
    protected void signIn() throws Exception {
        signIn(MOBILE);
    }

    /** Signs in and enters the mall as MallMainActivity's presenter does, keeping the token as onLoginSuccess does. */
    protected void enterMall() throws Exception {
        enterMall(MOBILE);
    }

    /** The same for another buyer: a mobile the mall has not seen gets a new account, with nothing in it. */
    protected void enterMall(String mobile) throws Exception {
        signIn(mobile);
        Result<ShopLoginBean> login = shop().loginBySessionKey(map("sessionKey",
                (String) SharePreferencesUtils.getParam(app, "sessionKey", ""), "mobile", mobile)).execute().body();
        SharePreferencesUtils.setParam(app, "access_token", login.getData().getAccess_token());
        SharePreferencesUtils.setParam(app, "uuid", login.getData().getUid());
    }

    @Before
    public void clearStarted() {
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what earlier steps started
        }
    }

    /** As AppTestCase.waitFor, letting the main looper's clock run too (refresh animations, delayed posts). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The signed-in buyer's mall member id. */
    protected String uid() {
        return (String) SharePreferencesUtils.getParam(app, "uuid", "");
    }

    protected static ShopApi shop() {
        return RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api.mall.example/").create(ShopApi.class);
    }

    protected static Map<String, String> map(String... kv) {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }


    /** Waits for the next Activity the app starts and returns its Intent. */
    protected Intent next() {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }


    protected static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    /** The list's row at a position, laid out. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the latest toast, whether shown with Toast.makeText or with ToastUtils' own view. */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        return text != null && !text.isEmpty() ? text : findText(toast.getView());
    }

    /** Taps the view with that text inside a group (a SKU value of the SKU picker). */
    protected static void clickText(View root, String value) {
        if (root instanceof TextView && text(root).equals(value)) {
            root.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) clickText(((ViewGroup) root).getChildAt(i), value);
        }
    }

    protected static JsonObject mall() {
        return backend.data.getAsJsonObject("mall");
    }

    /** The stand-in's record of a list whose field has that value. */
    protected static JsonObject record(String list, String field, String value) {
        for (JsonElement e : mall().getAsJsonArray(list)) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }
}
