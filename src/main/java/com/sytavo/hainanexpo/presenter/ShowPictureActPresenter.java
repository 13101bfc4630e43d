/*
 * Presenter bound to ShowPictureActivity that adds nothing beyond BasePresenter.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.shopmall.ShowPictureActivity;

import com.sytavo.hainanexpo.base.BasePresenter;

public class ShowPictureActPresenter extends BasePresenter<ShowPictureActivity> {
}
