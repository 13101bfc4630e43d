/*
 * Ties WebViewActivity to BasePresenter without adding any requests.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.WebViewActivity;

import com.sytavo.hainanexpo.base.BasePresenter;

public class WebViewActivityPresenter extends BasePresenter<WebViewActivity> {
}
