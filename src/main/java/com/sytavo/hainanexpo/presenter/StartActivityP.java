/*
 * Presenter for StartActivity with no members of its own.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.StartActivity;

import com.sytavo.hainanexpo.base.BasePresenter;

public class StartActivityP extends BasePresenter<StartActivity> {
}
