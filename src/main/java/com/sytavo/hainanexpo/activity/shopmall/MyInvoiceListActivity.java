/*
 * Shows the member's invoice history as a paged list with pull-to-refresh and load-more. The
 * listeners set pageNum before each presenter request, and showInvoiceList reads it to replace the
 * list on page 1 or append later pages. Stopping the refresh indicators is left to finishRefresh,
 * which showInvoiceList does not call.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.MyInvoiceListBean;
import com.sytavo.hainanexpo.presenter.MyInvoiceListActivityP;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.InvoiceListAdapter;

import com.gyf.immersionbar.ImmersionBar;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Package : com.sytavo.hainanexpo.activity.shopmall
 * @Describe :  我的发票
 */
public class MyInvoiceListActivity extends BaseMvpActivity<MyInvoiceListActivityP> {
    public TextView backButton;
    public TextView titleView;

    public RecyclerView invoiceRecycler;
    public SmartRefreshLayout refreshLayout;
    public InvoiceListAdapter invoiceAdapter;
    /**
     * Created with the field and shared with the adapter, so it is never null.
     */
    public List<MyInvoiceListBean.DataDTO> invoiceList = new ArrayList<>();
    public int pageNum = 1;//分页

    @Override
    public int getLayoutId() {
        return R.layout.act_my_invoice_list_layout;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        backButton = findViewById(R.id.mall_top_back);
        titleView = findViewById(R.id.top_title);
        titleView.setText("我的发票");
        refreshLayout = findViewById(R.id.smart_refsh);
        invoiceRecycler = findViewById(R.id.invoice_list);
        invoiceRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(view -> finish());
        // Page 1 makes showInvoiceList clear the list before appending.
        refreshLayout.setOnRefreshListener(layout -> {
            pageNum = 1;
            getP().getReceiptHistory(pageNum);
        });
        // Raised before the request, so the result is appended to what is already shown.
        refreshLayout.setOnLoadMoreListener(layout -> {
            pageNum++;
            getP().getReceiptHistory(pageNum);
        });
    }

    @Override
    public void initData() {
        invoiceAdapter = new InvoiceListAdapter(invoiceList);
        invoiceRecycler.setAdapter(invoiceAdapter);
        // First load, with pageNum still at 1.
        getP().getReceiptHistory(pageNum);
    }

    /**
     * Ends both the refresh and load-more indicators, whichever one is running.
     */
    public void finishRefresh() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * An empty page 1 clears the adapter and shows the empty view; an empty later page only shows
     * a toast and leaves the list as it was.
     */
    public void showInvoiceList(MyInvoiceListBean invoiceListBean) {
        if (invoiceListBean.getData() != null && invoiceListBean.getData().size() > 0) {
            if (pageNum == 1) {
                invoiceList.clear();
            }
            invoiceList.addAll(invoiceListBean.getData());
            invoiceAdapter.setList(invoiceList);
        } else {
            if (pageNum == 1) {
                invoiceAdapter.setList(null);
                showEmptyView(invoiceAdapter, "");
            } else {
                showToast("我是有底线的哦");
            }
        }
    }
}
