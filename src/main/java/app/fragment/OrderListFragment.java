/*
 * Shows the full, unpaged order list for one status tab. initView registers with the event bus and
 * maps the "info" argument to the status filter. The list is fetched again on resume, on
 * pull-to-refresh, on any String event, and after a cancellation or refund succeeds.
 * onOrderListLoaded replaces the whole list each time, and onDestroy ends the event-bus
 * registration.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.OrderDetailActivity;
import com.sytavo.hainanexpo.bean.OrderListBean;
import com.sytavo.hainanexpo.presenter.MyOrderListFragmentP;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.OrderListAdapter;
import com.sytavo.hainanexpo.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class OrderListFragment extends BaseFragment<MyOrderListFragmentP> {


    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public OrderListAdapter adapter;
    /**
     * Status filter sent to the presenter; set only by the argument mapping in initView.
     */
    public String orderStatus = "";

    public List<OrderListBean.DataDTO.OrderListDTO> orders = new ArrayList<>();

    public OrderListFragment() {
        // Required empty public constructor
    }


    public static OrderListFragment newInstance(String orderStatus) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("info", orderStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tour_around_list_layout;
    }

    @Override
    public void initView(View view) {
        // Paired with the unregister in onDestroy; while registered, refshData receives String
        // events posted to the default bus.
        EventBus.getDefault().register(this);
        String orderStatus = getArguments().getString("info");
        // Argument "0" gives "", "1" gives "1", "2" gives "0", and any other value gives "2"; a
        // missing argument makes this call throw.
        if (orderStatus.equals("0")) {
            this.orderStatus = "";
        } else if (orderStatus.equals("1")) {
            this.orderStatus = "1";
        } else if (orderStatus.equals("2")) {
            this.orderStatus = "0";
        } else {
            this.orderStatus = "2";
        }
        refreshLayout = view.findViewById(R.id.smart_refsh);
        // Load-more is off because the list is requested without page numbers.
        refreshLayout.setEnableLoadMore(false);
        recyclerView = view.findViewById(R.id.tour_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives the raw argument value, while requests use the mapped filter.
        adapter = new OrderListAdapter(orders, orderStatus);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Nothing loads here; the first request comes from onResume.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void openOrderDetail(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
        // position indexes orders, the same list the adapter shows, so the tapped row and the
        // opened order match.
        intent.putExtra("orderDetailId", orders.get(position).getOrderId());
        intent.putExtra("from", "order");
        startActivity(intent);
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getPresenter().getOrderList(orderStatus);
            }
        });

        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> openOrderDetail(baseQuickAdapter, view, position));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this screen refetches, so a change made on the detail screen shows up
        // when coming back.
        getPresenter().getOrderList(orderStatus);
    }

    public void onOrderCancelled() {
        // Closes the progress indicator before the reload request.
        dismissLoading();
        showToast("订单已取消!");
        getPresenter().getOrderList(orderStatus);
    }

    @Subscribe
    public void refshData(String message) {
        getPresenter().getOrderList(orderStatus);
    }

    public void onRefundSuccess(Object bean) {
        dismissLoading();
        showToast("退款成功!");
        getPresenter().getOrderList(orderStatus);
    }

    public void onOrderListLoaded(OrderListBean.DataDTO bean) {
        // A null or empty result empties the list and shows the empty view.
        if (bean != null && bean.getOrderList() != null && bean.getOrderList().size() > 0) {
            // Clearing and refilling in place keeps the one list that the adapter and the click
            // handler share.
            orders.clear();
            orders.addAll(bean.getOrderList());
            adapter.setList(orders);
        } else {
            orders.clear();
            showEmptyView(adapter, "还没有订单哦，赶快去下单吧！");
        }
        adapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
