/*
 * Binds the live screen to the base presenter without adding any requests.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.base.BasePresenter;

import com.sytavo.hainanexpo.activity.LiveActivity;

public class LiveActivityPresenter extends BasePresenter<LiveActivity> {
}
