/*
 * Lists orders that can still be invoiced, lets the user toggle several, and requests one invoice
 * for the chosen set. onResume and pull-to-refresh both ask the presenter for orders, and
 * onOrderListLoaded filters the result into orderList, which is the list the adapter displays.
 * Tapping a row flips that order's select flag, and next_step joins the selected order ids with
 * commas and passes them to invoiceOpen. history_btn opens InvoiceRecodeListActivity, and
 * openInvoiceUrl opens a given URL in WebViewActivity.
 */
package com.sytavo.hainanexpo.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobstat.StatService;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.OrderListBean;
import com.sytavo.hainanexpo.presenter.InvoiceListActivityP;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.InvoiceOrderAdapter;
import com.sytavo.hainanexpo.base.BaseMvpActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sytavo.hainanexpo.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名描述: 开票类表页面
 */
public class InvoiceListActivity extends BaseMvpActivity<InvoiceListActivityP> {

    public SmartRefreshLayout refreshLayout;

    public RecyclerView recyclerView;

    /**
     * Backing list handed to invoiceOrderAdapter; onOrderListLoaded clears and refills this same
     * instance, so the adapter and the selection loop always see the same orders.
     */
    public List<OrderListBean.DataDTO.OrderListDTO> orderList = new ArrayList<>();

    public InvoiceOrderAdapter invoiceOrderAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_invoice_list_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        findViewById(R.id.history).setVisibility(View.GONE);
        findViewById(R.id.bottom_layout).setVisibility(View.VISIBLE);
        refreshLayout = findViewById(R.id.smart_refsh);
        // Load-more is off, so each refresh replaces the whole list in one call.
        refreshLayout.setEnableLoadMore(false);
        // The cast holds only while the refresh layout's parent is a FrameLayout; the list is
        // inset 85dp from the top and 130dp from the bottom, with dp2px converting those to
        // pixels.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) refreshLayout.getLayoutParams();
        lp.setMargins(0,DensityUtils.dp2px(85), 0, DensityUtils.dp2px(130));
        refreshLayout.setLayoutParams(lp);
        recyclerView = findViewById(R.id.invoice_order_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        invoiceOrderAdapter = new InvoiceOrderAdapter(orderList);
        recyclerView.setAdapter(invoiceOrderAdapter);
    }

    @Override
    public void initListener() {

        findViewById(R.id.top_back).setOnClickListener(v->{
            finish();
        });

        findViewById(R.id.history_btn).setOnClickListener(v->{
            openHistory(v);
        });


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getP().getOrderList();
            }
        });

        invoiceOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Toggles selection in place and resubmits the same list so the row redraws with
                // its new state.
                orderList.get(position).setSelect(!orderList.get(position).isSelect());
                invoiceOrderAdapter.setList(orderList);
            }
        });

        findViewById(R.id.next_step).setOnClickListener(v->{
            onNextStepClick(v);
        });
    }

    private void openHistory(View view) {
        Intent intent = new Intent(this,InvoiceRecodeListActivity.class);
        startActivity(intent);
    }

    /**
     * Example: selected orders with ids 12 and 34 give "12,34", sent to the presenter in a single
     * call; unselected orders are skipped.
     */
    private void onNextStepClick(View view) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < orderList.size(); i++) {
            OrderListBean.DataDTO.OrderListDTO order = orderList.get(i);
            if(order.isSelect()){
                if(sb.length()>0){
                    sb.append(",");
                }
                sb.append(order.getOrderId());
                Double.parseDouble(order.getTotalAmount());
            }
        }

        if(sb.length()>1){
            showProgress(true);
            getP().invoiceOpen(sb.toString().trim());
        }else{
            showToast("请选择需要开票的订单！");
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(this, "按订单开票");
        // Reloads on every resume, so returning from another page shows fresh invoice status and
        // clears all selections.
        getP().getOrderList();
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "按订单开票");
    }

    public void onOrderListLoaded(OrderListBean.DataDTO result){
        // Only ticket types "1", "2" and "5" with invoiceStatus 0 are kept, each reset to
        // unselected. A null or empty result empties orderList and shows the empty view.
        if(result!=null&&result.getOrderList()!=null&&result.getOrderList().size()>0){
            orderList.clear();
            for (int i = 0; i < result.getOrderList().size(); i++) {
                OrderListBean.DataDTO.OrderListDTO order = result.getOrderList().get(i);
                // Each order's ticket type must be non-null, since equals is called on it
                // directly.
                if(!order.getTickettype().equals("1")&&!order.getTickettype().equals("2")&&!order.getTickettype().equals("5")){
                    continue;
                }
                if(order.getInvoiceStatus()==0){
                    order.setSelect(false);
                    orderList.add(order);
                }
            }
            if(orderList.size()>0){
                invoiceOrderAdapter.setList(orderList);
            }else{
                showEmptyView(invoiceOrderAdapter,"");
            }
        }else{
            orderList.clear();
            showEmptyView(invoiceOrderAdapter,"");
        }

        // Runs after every branch so the adapter redraws even when orderList has been emptied.
        invoiceOrderAdapter.notifyDataSetChanged();

        // Both finish calls run whether the load came from pull-to-refresh or from onResume, so
        // any running refresh animation stops.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * The URL goes to WebViewActivity as htmlUrl along with showType 4.
     */
    public void openInvoiceUrl(String url){
        Intent i = new Intent(InvoiceListActivity.this, WebViewActivity.class);
        i.putExtra("htmlUrl", url);
        i.putExtra("showType", 4);
        startActivity(i);
    }
}
