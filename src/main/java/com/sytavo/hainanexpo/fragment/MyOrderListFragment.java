/*
 * Shows one tab of the user's orders in a pull-to-refresh list. The tab argument is mapped to a
 * pay-status filter. The presenter fetches orders on resume, on pull, on any String posted to the
 * default EventBus, and after a cancel or refund reports success. Each result comes back through
 * showData, which replaces the whole list and stops the refresh indicator. payStatus is set once
 * in initView and reused by every later fetch, so initView has to run before any of them. Tapping
 * a row's order_item_layout opens the detail screen for that order's id.
 */
package com.sytavo.hainanexpo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.OrderDetailActivity;
import com.sytavo.hainanexpo.adapter.MyOrderListAdapter;
import com.sytavo.hainanexpo.base.BaseFragment;
import com.sytavo.hainanexpo.bean.OrderListBean;
import com.sytavo.hainanexpo.presenter.MyOrderListFragmentP;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyOrderListFragment extends BaseFragment<MyOrderListFragmentP> {
    private SmartRefreshLayout smart_refsh;
    private RecyclerView tour_list;
    private MyOrderListAdapter listAdapter;
    /**
     * Status filter sent with every order request; an empty string requests no status filter. It
     * stays empty until initView maps the tab argument.
     */
    private String payStatus = "";
    /**
     * Backing list shared with the adapter. showData clears and refills it in place, and the click
     * handlers index into it by adapter position.
     */
    private List<OrderListBean.DataDTO.OrderListDTO> listDTOS = new ArrayList<>();
    /**
     * The info string selects the tab. It is mapped to a pay status in initView and is also handed
     * to the adapter unchanged.
     */
    public static MyOrderListFragment newInstance(String info) {
        Bundle bundle = new Bundle();
        MyOrderListFragment tabFragment = new MyOrderListFragment();
        bundle.putString("info",info);
        tabFragment.setArguments(bundle);
        return tabFragment;
    }
    @Override
    protected void initView(View view) {
        // Guarded so that a repeated initView on the same instance does not register twice;
        // registration is what lets refshData receive events.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Expects the info argument written by newInstance.
        String type = getArguments().getString("info");
        // Tab index and status code differ: "0" means no filter, "1" stays "1", "2" becomes "0",
        // and any other value becomes "2".
        if (type.equals("0")){
            payStatus = "";
        } else if (type.equals("1")){
            payStatus = "1";
        } else if(type.equals("2")){
            payStatus = "0";
        }else {
            payStatus = "2";
        }
        smart_refsh = view.findViewById(R.id.smart_refsh);
        // Only pull-to-refresh is used, because showData replaces the whole list rather than
        // appending pages.
        smart_refsh.setEnableLoadMore(false);
        tour_list = view.findViewById(R.id.tour_list);
        tour_list.setLayoutManager(new LinearLayoutManager(getContext()));
        listAdapter = new MyOrderListAdapter(listDTOS,type);
        tour_list.setAdapter(listAdapter);
        // Registers the row layout for child clicks; the child-click listener set in initListener
        // fires only for registered view ids.
        listAdapter.addChildClickViewIds(R.id.order_item_layout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so String events stop reaching this fragment once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any String posted on the default EventBus reloads the list with the current filter; the
     * payload itself is ignored.
     */
    @Subscribe
    public void refshData (String refsh){
        getP().getOrderList(payStatus);
    }
    @Override
    public void initData() {

    }

    /**
     * After confirmation, type 0 cancels using the ticket id of the order's first detail line, and
     * any other type refunds using the order id and trade number. position is read when the button
     * is pressed, so it must still be valid in listDTOS at that moment.
     */
    private void showCancelDialog(int position, String tips, int type) {
        AffirmDialog.Builder builder = new AffirmDialog.Builder(getBaseActivity());
        builder.setTitle("温馨提示");
        //设置内容
        builder.setMessage(tips);
        //设置确定按钮
        builder.setPositiveButton("确定", (dialog, _which) -> {
            // The progress shown here is hidden by cancelSuccess or refundSucces once the
            // presenter reports back.
            showProgress("正在操作...");
            if (type == 0){
                getP().cancelOrder(listDTOS.get(position).getOrderDetail().get(0).getTicketId());
            } else {
                getP().refundOrder(listDTOS.get(position).getOrderId(),listDTOS.get(position).getOutTradeNo());
            }

            dialog.dismiss();
        });
        //设置取消按钮
        builder.setNegativeButton("取消",
                (dialog, _which) -> dialog.dismiss());
        //使用构建器创建出对话框对象
        AffirmDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Reloads with the same filter so the refunded order shows its new state.
     */
    public void refundSucces(Object s) {
        hideProgress();
        showToast("退款成功!");
        getP().getOrderList(payStatus);

    }
    public void cancelSuccess() {
        hideProgress();
        showToast("订单已取消!");
        getP().getOrderList(payStatus);

    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment becomes visible again, for example on returning from the
        // detail screen.
        getP().getOrderList(payStatus);
    }

    public void showData(OrderListBean.DataDTO dataDTO) {
        // A non-empty result replaces the list; a null or empty one clears it and shows the empty
        // view instead.
        if (dataDTO != null && dataDTO.getOrderList() != null && dataDTO.getOrderList().size() > 0) {
            listDTOS.clear();
            listDTOS.addAll(dataDTO.getOrderList());
            listAdapter.setList(listDTOS);
        } else {
            listDTOS.clear();
            listAdapter.setList(listDTOS);
            showEmptyView(listAdapter, "还没有订单哦，赶快去下单吧！");
        }
        // Finishing both refresh and load-more stops whichever indicator started the request.
        listAdapter.notifyDataSetChanged();
        smart_refsh.finishRefresh();
        smart_refsh.finishLoadMore();
    }
    @Override
    public void initListener() {
        smart_refsh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getP().getOrderList(payStatus);
            }
        });
        listAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getContext(),OrderDetailActivity.class);
                // The order id is read from listDTOS at the clicked position and sent under the
                // key orderDetailId.
                intent.putExtra("orderDetailId",listDTOS.get(position).getOrderId());
                startActivity(intent);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tour_around_list_layout;
    }
}
