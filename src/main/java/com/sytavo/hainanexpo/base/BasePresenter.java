package com.sytavo.hainanexpo.base;

import android.os.Handler;
import android.os.Looper;

import com.sytavo.hainanexpo.baseMVP.IPresenter;
import com.sytavo.hainanexpo.baseMVP.IView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Presenter of one screen. Requests go out through Request; their results come back on the main
 * thread, and only while the view is still attached.
 */
public class BasePresenter<V extends IView> implements IPresenter<V> {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private V v;

    @Override
    public V getV() {
        return v;
    }

    @Override
    public boolean isAttachView() {
        return v != null;
    }

    @Override
    public void attachView(V view) {
        this.v = view;
    }

    @Override
    public void detachView() {
        this.v = null;
    }

    /**
     * Sends the call. A non-2xx status, an empty body or a body that cannot be read goes to
     * onFailed.
     */
    public <T> void Request(Call<T> call, RequestCallback<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                T body = response.body();
                if (response.isSuccessful() && body != null) {
                    deliver(() -> callback.onSuccess(body));
                } else {
                    deliver(() -> callback.onFailed(new HttpException(response)));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                deliver(() -> callback.onFailed(t));
            }
        });
    }

    private void deliver(Runnable result) {
        mainHandler.post(() -> {
            if (isAttachView()) {
                result.run();
            }
        });
    }

    public interface RequestCallback<T> {
        void onSuccess(T t);

        void onFailed(Throwable e);
    }
}
