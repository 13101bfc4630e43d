/*
 * Ties TrafficGuidanceActivity to BasePresenter without adding any requests.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.TrafficGuidanceActivity;

import com.sytavo.hainanexpo.base.BasePresenter;

public class TrafficGuidanceActivityP extends BasePresenter<TrafficGuidanceActivity> {
}
