/*
 * Loads the help-center entries once and lists them. initView sets the title and list layout.
 * initData binds a HelpCenterAdapter to helpList, shows a progress indicator and asks the
 * presenter for the list. showHelpList fills the list and hides the indicator.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.HelpCenterBean;
import com.sytavo.hainanexpo.presenter.HelpCenterActivityP;

import com.gyf.immersionbar.ImmersionBar;

import app.adapter.HelpCenterAdapter;

import java.util.ArrayList;
import java.util.List;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

public class HelpCenterActivity extends BaseMvpActivity<HelpCenterActivityP> {

    public TextView backButton, titleView;
    public RecyclerView recyclerView;
    public List<HelpCenterBean.ChildrenDTO> helpList;
    public HelpCenterAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_help_center_layout;
    }

    @Override
    public void initData() {
        // helpList has no initializer, so it is created on first use and reused if initData runs
        // again.
        if (null == helpList) {
            helpList = new ArrayList<>();
        }
        adapter = new HelpCenterAdapter(helpList);
        recyclerView.setAdapter(adapter);
        showProgress(true);
        getP().getHelpCenterList();


    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(v -> finish());
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        backButton = findViewById(R.id.mall_top_back);
        titleView = findViewById(R.id.top_title);
        titleView.setText("帮助中心");
        recyclerView = findViewById(R.id.help_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    public void showHelpList(HelpCenterBean bean) {
        // Both branches fall through to hideProgress, so the indicator started in initData is
        // cleared whether or not entries came back; a null bean is not checked.
        if (bean.getChildren() != null && bean.getChildren().size() > 0) {
            helpList.clear();
            helpList.addAll(bean.getChildren());
            adapter.setList(helpList);
        } else {
            showEmptyView(adapter, "");
        }

        hideProgress();
    }
}
