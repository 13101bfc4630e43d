package com.sytavo.hainanexpo.presenter;

import mvp.BasePresenter;

/**
 * Declares no requests. Its view type is Object.
 */
public class GeneralServicesDetailPresenter extends BasePresenter<Object> {
}
