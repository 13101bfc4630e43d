/*
 * Presenter bound to EvaluationManagerActivity that adds nothing of its own beyond what
 * BasePresenter supplies.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.shopmall.EvaluationManagerActivity;

import com.sytavo.hainanexpo.base.BasePresenter;

public class EvaluationManagerActivityP extends BasePresenter<EvaluationManagerActivity> {
}
