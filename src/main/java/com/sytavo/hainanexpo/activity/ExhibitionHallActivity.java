/*
 * Supplies act_exhibition_hall_layout as the screen's layout and leaves its view, listener and
 * data hooks empty, so nothing is bound or loaded beyond what the base activity does.
 */
package com.sytavo.hainanexpo.activity;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.base.BaseMvpActivity;
import com.sytavo.hainanexpo.presenter.ExhibitionHallPresenter;

//博览园
public class ExhibitionHallActivity extends BaseMvpActivity<ExhibitionHallPresenter> {
    @Override
    protected void initView() {

    }

    @Override
    public void initListener() {


    }

    @Override
    public int getLayoutId() {
        return R.layout.act_exhibition_hall_layout;
    }

    @Override
    public void initData() {

    }
}
