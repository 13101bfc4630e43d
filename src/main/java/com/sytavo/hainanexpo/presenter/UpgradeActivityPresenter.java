package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.UpgradeActivity;

import mvp.BasePresenter;

/**
 * Holds no requests; only binds UpgradeActivity to BasePresenter.
 */
public class UpgradeActivityPresenter extends BasePresenter<UpgradeActivity> {
}
