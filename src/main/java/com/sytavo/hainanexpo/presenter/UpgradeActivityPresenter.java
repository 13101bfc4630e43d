/*
 * Ties UpgradeActivity to BasePresenter without adding any requests.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.UpgradeActivity;

import com.sytavo.hainanexpo.base.BasePresenter;

public class UpgradeActivityPresenter extends BasePresenter<UpgradeActivity> {
}
