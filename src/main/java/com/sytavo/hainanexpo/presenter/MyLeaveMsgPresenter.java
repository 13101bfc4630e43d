package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.MyLeaveMsgActivity;
import com.sytavo.hainanexpo.base.BasePresenter;

/**
 * Presenter for MyLeaveMsgActivity. The screen fills its list itself and asks the presenter for
 * nothing, so it makes no requests.
 */
public class MyLeaveMsgPresenter extends BasePresenter<MyLeaveMsgActivity> {
}
