package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.MsgGGListActivity;

import com.sytavo.hainanexpo.base.BasePresenter;

//消息公告
public class MsgGGListActivityP extends BasePresenter<MsgGGListActivity> {
}
