package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.base.BasePresenter;
import com.sytavo.hainanexpo.baseMVP.IView;

/**
 * No view uses this presenter, and it holds no requests.
 */
public class ZPFragmentP extends BasePresenter<IView> {
}
