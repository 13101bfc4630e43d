package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.MyCollectionActivity;

import com.sytavo.hainanexpo.base.BasePresenter;

/**
 * Has no requests of its own: each tab fragment of MyCollectionActivity loads and removes its
 * collections through its own presenter. It only ties BasePresenter to MyCollectionActivity.
 */
public class MyColoectionPresenter extends BasePresenter<MyCollectionActivity> {
}
