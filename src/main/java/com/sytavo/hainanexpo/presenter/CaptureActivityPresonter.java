/*
 * An empty presenter that only binds CaptureActivity to BasePresenter and adds no requests.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.zxing.activity.CaptureActivity;

import com.sytavo.hainanexpo.base.BasePresenter;

public class CaptureActivityPresonter extends BasePresenter<CaptureActivity> {

}
