/*
 * Empty presenter binding AboutEXPOActivity to BasePresenter; it adds no behaviour of its own.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.AboutEXPOActivity;

import com.sytavo.hainanexpo.base.BasePresenter;

public class AboutEXPOActivityP extends BasePresenter<AboutEXPOActivity> {
}
