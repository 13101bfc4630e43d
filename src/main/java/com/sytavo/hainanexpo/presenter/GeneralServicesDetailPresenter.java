package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.GeneralServicesDetailActivity;
import com.sytavo.hainanexpo.base.BasePresenter;

/**
 * Declares no requests.
 */
public class GeneralServicesDetailPresenter extends BasePresenter<GeneralServicesDetailActivity> {
}
