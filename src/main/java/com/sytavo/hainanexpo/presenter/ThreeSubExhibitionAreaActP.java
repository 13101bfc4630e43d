/*
 * Presenter bound to ThreeSubExhibitionAreaAct that adds nothing beyond BasePresenter.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.ThreeSubExhibitionAreaAct;

import com.sytavo.hainanexpo.base.BasePresenter;

public class ThreeSubExhibitionAreaActP extends BasePresenter<ThreeSubExhibitionAreaAct> {
}
