package com.sytavo.hainanexpo.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytavo.hainanexpo.baseMVP.IView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Screen with a presenter of type P. onCreate builds the presenter named by the subclass's type
 * argument, attaches it, sets the layout, then runs initView, initData and initListener.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends RxAppCompatActivity implements IView {

    private P p;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        p = createPresenter(getClass());
        if (p != null) {
            p.attachView(this);
        }
        setContentView(getLayoutId());
        initView();
        initData();
        initListener();
    }

    protected abstract void initView();

    public P getP() {
        return p;
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showProgress(boolean cancelable) {
        showProgress(null, cancelable, false);
    }

    public void showProgress(String msg, boolean cancelable, boolean cancelOnTouchOutside) {
        progressDialog = BaseFragment.showProgressDialog(this, progressDialog, msg, cancelable, cancelOnTouchOutside);
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * A request failed: the progress indicator goes away and the user is told.
     */
    public void onError(Throwable e) {
        hideProgress();
        showToast("请求失败，请稍后重试");
    }

    public void showEmptyView(BaseQuickAdapter adapter, String text) {
        setAdapterEmptyView(adapter, text, 0, true);
    }

    /**
     * Gives the adapter the empty view: the image when imgRes is not 0, the text when showText.
     */
    public void setAdapterEmptyView(BaseQuickAdapter adapter, String text, int imgRes, boolean showText) {
        adapter.setEmptyView(BaseFragment.emptyView(this, text, imgRes, showText));
    }

    @Override
    protected void onDestroy() {
        hideProgress();
        if (p != null) {
            p.detachView();
        }
        super.onDestroy();
    }

    /**
     * Instantiates the first type argument that is a BasePresenter, found by walking up from the
     * given class to this base.
     */
    @SuppressWarnings("unchecked")
    static <P> P createPresenter(Class<?> type) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (!(superType instanceof ParameterizedType)) {
                continue;
            }
            for (Type arg : ((ParameterizedType) superType).getActualTypeArguments()) {
                if (arg instanceof Class && BasePresenter.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        return (P) ((Class<?>) arg).newInstance();
                    } catch (InstantiationException | IllegalAccessException e) {
                        throw new RuntimeException("Cannot create presenter " + arg, e);
                    }
                }
            }
        }
        return null;
    }
}
