/*
 * Builds Retrofit instances on two kinds of OkHttp client. The plain clients add a form
 * Content-Type header and a response interceptor that clears the login flag and opens the login
 * screen when a body carries code 2. The auth clients add an Authorization header from the stored
 * access_token and a logging interceptor that turns an empty 200 body into {"code":200} and shows
 * a toast with the message for any other status. Both kinds start from apiRedirect. Each create
 * call builds a new client.
 */
package com.sytavo.hainanexpo.base;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.sytavo.hainanexpo.activity.LoginActivity;
import com.sytavo.hainanexpo.bean.AfterSalesApplyComfirBean;
import com.sytavo.hainanexpo.bean.ParamsBean;
import com.sytavo.hainanexpo.utils.GsonUtil;
import com.sytavo.hainanexpo.utils.LogUtils;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RetrofitManager {
    public static RetrofitManager instance;

    public RetrofitManager() {
    }

    /**
     * Lazily creates the shared instance, using a second null check inside the class lock so
     * concurrent first calls create only one.
     */
    public static RetrofitManager getInstance () {
        if (null == instance) {
            synchronized(RetrofitManager.class) {
                if (null == instance) {
                    instance = new RetrofitManager();
                }
            }
        }

        return instance;
    }

    public static Response addFormHeaderInterceptor(Interceptor.Chain chain) throws IOException {
        Request newRequest = chain.request().newBuilder().addHeader("Content-Type", "application/x-www-form-urlencoded").build();
        return chain.proceed(newRequest);
    }

    /**
     * The body is read fully into a string, because an OkHttp body can be consumed only once. The
     * response is then rebuilt with the same media type so the converter can still read it.
     */
    public static Response responseInterceptor(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        MediaType mediaType = response.body().contentType();
        String bodyString = response.body().string();
        // A body that is not valid JSON yields null here, and the response passes through
        // unchanged.
        ParamsBean paramsBean = parseOrNull(bodyString, ParamsBean.class);
        // code 2: the login is no longer valid, go back to the login screen
        if (paramsBean != null && paramsBean.getCode() == 2) {
            SharePreferencesUtils.setParam(App.getInstance().getApplicationContext(), "isLogin", false);
            Intent intent = new Intent(App.getInstance(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            App.getInstance().startActivity(intent);
            // this runs on OkHttp's thread: the toast is shown from the main thread
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(App.getInstance(), paramsBean.getErrorMsg(), Toast.LENGTH_SHORT).show());
        }

        return response.newBuilder().body(ResponseBody.create(mediaType, bodyString)).build();
    }

    /**
     * Any RuntimeException from parsing becomes null, so a malformed body never fails the call
     * inside an interceptor.
     */
    private static <T> T parseOrNull(String json, Class<T> type) {
        try {
            return GsonUtil.GsonToBean(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static Response addAuthInterceptor(Interceptor.Chain chain) throws IOException {
        // The token defaults to "" when none is stored and is sent exactly as stored, with no
        // prefix added.
        String authorization = (String) SharePreferencesUtils.getParam(App.getInstance(), "access_token", "");
        Request newRequest = chain.request().newBuilder().
                addHeader("Authorization", authorization)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .build();

        return chain.proceed(newRequest);
    }


    public static Response logInterceptor(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(chain.request());
        MediaType mediaType = response.body().contentType();
        // Like responseInterceptor, this reads the body once and rebuilds the response on every
        // path so the body stays readable further along the chain.
        String bodyString = response.body().string();
        Log.e("ParamsLogInterceptor", "请求地址：" + request.toString());
        LogUtils.getInstance().i("JSON:\n" + bodyString);
        if (response.code() == 200) {
            // An empty 200 body is replaced so the JSON converter gets an object instead of
            // failing on empty input. For example, an empty 200 becomes {"code":200}.
            response = response.newBuilder().body(bodyString.equals("") ? ResponseBody.create(mediaType, "{\"code\":" + response.code() + "}") : ResponseBody.create(mediaType, bodyString)).build();
        } else {
            // For any status other than 200, the body is parsed as AfterSalesApplyComfirBean and
            // its message is shown as a toast. The original body is still returned.
            AfterSalesApplyComfirBean errorBean = parseOrNull(bodyString, AfterSalesApplyComfirBean.class);
            if (errorBean != null) {
                ToastUtils.showShort(errorBean.getMessage());
            }
            response = response.newBuilder().body(ResponseBody.create(mediaType, bodyString)).build();
        }

        return response;
    }

    /**
     * When the system property hainanexpo.api is set (e.g. http://127.0.0.1:8765), adds an
     * interceptor that sends every request to that address, keeping path and query, with the
     * original host in the Host header. Without the property the builder is left as it is. The
     * address is read for each request, so a client kept for the whole process follows a change.
     */
    public static OkHttpClient.Builder apiRedirect(OkHttpClient.Builder builder) {
        if (System.getProperty("hainanexpo.api") != null) {
            builder.addInterceptor(chain -> {
                Request request = chain.request();
                HttpUrl target = HttpUrl.parse(System.getProperty("hainanexpo.api", ""));
                if (target == null) {
                    return chain.proceed(request);
                }
                HttpUrl url = request.url().newBuilder()
                        .scheme(target.scheme()).host(target.host()).port(target.port()).build();
                return chain.proceed(request.newBuilder().url(url).header("Host", request.url().host()).build());
            });
        }
        return builder;
    }

    public final OkHttpClient.Builder newClientBuilder() {
        // The redirect interceptor is added first. Application interceptors run in the order they
        // are added, so the interceptors below see the redirected request.
        OkHttpClient.Builder builder = apiRedirect(new OkHttpClient.Builder());
        // 60 s timeout
        builder.connectTimeout(60L, TimeUnit.SECONDS);
        builder.addInterceptor(chain -> addFormHeaderInterceptor(chain));
        builder.addInterceptor(chain -> responseInterceptor(chain));
        return builder;
    }

    public Retrofit createRetrofit(String baseUrl) {
        Log.e("nnnn", "getRetrofit: " + baseUrl);
        return (new Retrofit.Builder()).
                baseUrl(baseUrl).
                client(newClientBuilder().build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public Retrofit createSubmailRetrofit() {
        Log.e("nnnn", "getRetrofit: " + BaseConstant.SUBMAIL_URL);
        // The base URL is written out directly and the plain client is used, so these requests
        // carry no Authorization header.
        return (new Retrofit.Builder()).baseUrl("https://tpa.mysubmail.com/").client(this.newClientBuilder().build()).
                addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }

    public final OkHttpClient.Builder newAuthClientBuilder() {
        OkHttpClient.Builder builder = apiRedirect(new OkHttpClient.Builder());
        // 60 s timeout
        builder.connectTimeout(60L, TimeUnit.SECONDS);
        // true is already OkHttp's default, so this only makes the choice explicit.
        builder.retryOnConnectionFailure(true);
        // The auth header is added before the log interceptor runs, so the logged request already
        // includes it.
        builder.addInterceptor(chain -> addAuthInterceptor(chain));
        builder.addInterceptor(chain -> logInterceptor(chain));
        return builder;
    }

    /**
     * Each call builds a new client from a fresh builder, so separate Retrofit instances do not
     * share a connection pool.
     */
    public Retrofit createAuthRetrofit(String baseUrl) {
        Retrofit retrofit = (new Retrofit.Builder())
                .baseUrl(baseUrl)
                .client(newAuthClientBuilder().build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit;
    }
}
