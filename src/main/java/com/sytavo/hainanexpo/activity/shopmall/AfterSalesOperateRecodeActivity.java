/*
 * Shows the operation log of one after-sales service. initView reads the "service_sn" extra and
 * gives the list a linear layout; initData builds the adapter over the logs list and then asks the
 * presenter for that service's log. showLogs replaces the list contents, or shows an empty-state
 * message when it gets nothing.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.AfterSalesDetailBean;
import com.sytavo.hainanexpo.presenter.AfterSalesOperateRecodeActivityP;

import com.gyf.immersionbar.ImmersionBar;

import app.adapter.AfterSalesLogAdapter;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class AfterSalesOperateRecodeActivity extends BaseMvpActivity<AfterSalesOperateRecodeActivityP> {

    public TextView backButton;
    public TextView titleView;
    public RecyclerView operatorList;
    public AfterSalesLogAdapter logAdapter;
    /**
     * Created in initData if still null and shared by reference with logAdapter, so showLogs
     * refills this instance.
     */
    public List<AfterSalesDetailBean.LogsDTO> logs;
    public String serviceSn;

    @Override
    public int getLayoutId() {
        return R.layout.act_after_sales_operate_recode_layout;
    }

    @Override
    public void initData() {
        if (logs == null) {
            logs = new ArrayList<>();
        }
        // Needs operatorList from initView; the adapter is set before the request goes out so the
        // list already has one to update.
        logAdapter = new AfterSalesLogAdapter(logs);
        operatorList.setAdapter(logAdapter);

        getP().getAfterSaleLog(serviceSn);
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(v -> finish());
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        serviceSn = getIntent().getStringExtra("service_sn");
        backButton = (TextView) findViewById(R.id.mall_top_back);
        titleView = (TextView) findViewById(R.id.top_title);
        titleView.setText("操作日志");
        operatorList = (RecyclerView) findViewById(R.id.operator_list);
        operatorList.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * A null or empty list leaves earlier entries in place and shows the empty view on the
     * adapter.
     */
    public void showLogs(List<AfterSalesDetailBean.LogsDTO> logsDTOList) {
        if (logsDTOList != null && logsDTOList.size() > 0) {
            logs.clear();
            logs.addAll(logsDTOList);
            logAdapter.setList(logs);
        } else {
            showEmptyView(logAdapter, "暂无操作日志，先休息一会吧");
        }
    }
}
