package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.WebViewActivity;

import mvp.BasePresenter;

/**
 * Holds no requests; only binds WebViewActivity to BasePresenter.
 */
public class WebViewActivityPresenter extends BasePresenter<WebViewActivity> {
}
