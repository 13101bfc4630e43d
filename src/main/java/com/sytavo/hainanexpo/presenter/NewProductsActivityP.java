/*
 * Declares a presenter for NewProductsActivity that adds nothing to BasePresenter.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.shopmall.NewProductsActivity;
import com.sytavo.hainanexpo.base.BasePresenter;

public class NewProductsActivityP extends BasePresenter<NewProductsActivity> {
}
