/*
 * A detail screen that reuses a shared top bar. It hides the default title and the share and
 * collect buttons, shows the centered title with fixed text, and closes when the back button is
 * tapped. No data is loaded.
 */
package com.sytavo.hainanexpo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.base.BaseMvpActivity;
import com.sytavo.hainanexpo.presenter.GeneralServicesDetailPresenter;

//通用服务详情
public class GeneralServicesDetailActivity extends BaseMvpActivity<GeneralServicesDetailPresenter> {

    private TextView topTitle;
    private ImageView topShare;
    private ImageView topCollect;

    @Override
    protected void initView() {
        // The plain title is hidden so that only the centered title shows in the bar.
        findViewById(R.id.top_title).setVisibility(View.GONE);
        topTitle = findViewById(R.id.top_center_title);
        topTitle.setVisibility(View.VISIBLE);
        topTitle.setText("消息内容");
        topShare = findViewById(R.id.top_share_btn);
        topCollect = findViewById(R.id.top_collect_btn);
        topShare.setVisibility(View.GONE);
        topCollect.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
        findViewById(R.id.top_back).setOnClickListener(v -> finish());
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_general_services_detail_layout;
    }

    @Override
    public void initData() {

    }
}
