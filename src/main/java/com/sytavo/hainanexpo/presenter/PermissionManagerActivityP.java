/*
 * Empty presenter binding PermissionManagerActivity to BasePresenter; it defines no requests or
 * state of its own.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.PermissionManagerActivity;

import com.sytavo.hainanexpo.base.BasePresenter;

public class PermissionManagerActivityP extends BasePresenter<PermissionManagerActivity> {
    public PermissionManagerActivityP() {
    }
}
