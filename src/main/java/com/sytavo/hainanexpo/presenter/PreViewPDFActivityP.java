/*
 * Empty presenter that ties PreViewPDFActivity to BasePresenter and adds no requests.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.PreViewPDFActivity;

import com.sytavo.hainanexpo.base.BasePresenter;

public class PreViewPDFActivityP extends BasePresenter<PreViewPDFActivity> {
    public PreViewPDFActivityP() {
    }
}
