/*
 * Empty presenter for ActivityRemindActivity; all behaviour comes from BasePresenter.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.ActivityRemindActivity;

import com.sytavo.hainanexpo.base.BasePresenter;

public class ActivityRemindPresenter extends BasePresenter<ActivityRemindActivity> {

}
