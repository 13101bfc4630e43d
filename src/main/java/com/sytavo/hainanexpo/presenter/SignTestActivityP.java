/*
 * Presenter for SignTestActivity with no members of its own.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.SignTestActivity;

import com.sytavo.hainanexpo.base.BasePresenter;

public class SignTestActivityP extends BasePresenter<SignTestActivity> {
}
