/*
 * Empty presenter that binds PersonalInfoCollectDetailAct to BasePresenter and defines no requests
 * of its own.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.PersonalInfoCollectDetailAct;

import com.sytavo.hainanexpo.base.BasePresenter;

public class PersonalInfoCollectDetailActP extends BasePresenter<PersonalInfoCollectDetailAct> {
    public PersonalInfoCollectDetailActP() {
    }
}
