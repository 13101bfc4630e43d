package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.PersonalInfoCollectDetailAct;

import base.BasePresenter;

/**
 * Has no requests of its own; it only ties BasePresenter to PersonalInfoCollectDetailAct.
 */
public class PersonalInfoCollectDetailActP extends BasePresenter<PersonalInfoCollectDetailAct> {
    public PersonalInfoCollectDetailActP() {
    }
}
