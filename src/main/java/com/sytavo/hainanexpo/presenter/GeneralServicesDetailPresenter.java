package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.base.BasePresenter;

/**
 * Declares no requests. Its view type is Object.
 */
public class GeneralServicesDetailPresenter extends BasePresenter<Object> {
}
