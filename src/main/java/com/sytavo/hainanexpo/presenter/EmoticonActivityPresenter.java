/*
 * Presenter for EmoticonActivity that adds nothing to BasePresenter.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.EmoticonActivity;

import com.sytavo.hainanexpo.base.BasePresenter;

public class EmoticonActivityPresenter extends BasePresenter<EmoticonActivity>
{
}
