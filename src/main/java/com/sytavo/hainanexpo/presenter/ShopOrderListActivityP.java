/*
 * Presenter type for ShopOrderListActivity that adds nothing to BasePresenter.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.shopmall.ShopOrderListActivity;

import com.sytavo.hainanexpo.base.BasePresenter;

public class ShopOrderListActivityP extends BasePresenter<ShopOrderListActivity> {

}
