package com.sytavo.hainanexpo.bean;

import java.util.List;

/**
 * One page of the member's goods reviews.
 */
public class EvaluationCommentListBean {
    private List<AddGoodEvaluationBean> data;

    public List<AddGoodEvaluationBean> getData() {
        return data;
    }
}
