/*
 * Empty presenter that ties PosterActivity to BasePresenter and adds no requests.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.PosterActivity;

import com.sytavo.hainanexpo.base.BasePresenter;

public class PosterPresenter extends BasePresenter<PosterActivity> {
    public PosterPresenter() {
    }
}
