/*
 * Presenter bound to FxOrderActivity that adds no requests of its own.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.shopmall.FxOrderActivity;

import com.sytavo.hainanexpo.base.BasePresenter;

public class FxOrderActivityP extends BasePresenter<FxOrderActivity> {
}
