/*
 * Empty presenter that ties PaySuccessActivity to BasePresenter and adds no requests.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.PaySuccessActivity;

import com.sytavo.hainanexpo.base.BasePresenter;

public class PaySuccessPresenter extends BasePresenter<PaySuccessActivity> {
    public PaySuccessPresenter() {
    }
}
