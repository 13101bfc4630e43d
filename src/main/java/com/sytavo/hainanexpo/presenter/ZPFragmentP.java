package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.base.BasePresenter;

/**
 * The view type is Object, and this presenter holds no requests.
 */
public class ZPFragmentP extends BasePresenter<Object> {
}
