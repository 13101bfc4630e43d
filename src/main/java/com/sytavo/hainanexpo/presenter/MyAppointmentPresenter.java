/*
 * Binds MyAppointmentActivity to the presenter base and makes no requests of its own.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.MyAppointmentActivity;

import com.sytavo.hainanexpo.base.BasePresenter;

public class MyAppointmentPresenter extends BasePresenter<MyAppointmentActivity> {
}
