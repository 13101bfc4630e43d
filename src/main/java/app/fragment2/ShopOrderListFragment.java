/*
 * Shows one paged, pull-to-refresh list chosen by the "type" argument: shop orders, or after-sales
 * records when the type is "afterSalesRecode". initView reads the type and finds the views.
 * initData builds both adapters and asks the presenter for page 1. initListener wires refresh,
 * load-more and item clicks. The shared fields page and hasMore drive paging; onOrderListLoaded
 * and onAfterSalesLoaded merge each response into the matching list and stop both indicators.
 * initView must run before initData, since initData reads orderType, and initData before
 * initListener, since initListener uses both adapters.
 */
package app.fragment2;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.shopmall.AddGoodEvaluationActivity;
import com.sytavo.hainanexpo.activity.shopmall.AfterSalesDetailActivity;
import com.sytavo.hainanexpo.activity.shopmall.ApplyRebateActivity;
import com.sytavo.hainanexpo.activity.shopmall.GoodEvaluationActivity;
import com.sytavo.hainanexpo.activity.shopmall.ShopCashierActivity;
import com.sytavo.hainanexpo.activity.shopmall.ShopOrderDetailActivity;
import com.sytavo.hainanexpo.activity.shopmall.ShopOrderListActivity;
import com.sytavo.hainanexpo.bean.AfterSalesRecodeBean;
import com.sytavo.hainanexpo.bean.ShopOrderListBean;
import com.sytavo.hainanexpo.presenter.ShopOrderListFragmentP;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;
import com.sytavo.hainanexpo.widget.dialog.OrderCancelReasonDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.adapter.AfterSaleRecordAdapter;
import app.adapter.ShopOrderListAdapter2;
import com.sytavo.hainanexpo.base.BaseFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShopOrderListFragment extends BaseFragment<ShopOrderListFragmentP> {

    /**
     * Holds the "type" argument. "afterSalesRecode" switches the fragment to after-sales records,
     * "afterSales" stops taps on an order from opening its detail, and the value is also handed to
     * ShopOrderListAdapter2.
     */
    public String orderType = "";
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * One-based page number sent with every request. Page 1 replaces the list and later pages
     * append to it.
     */
    public int page = 1;
    public ShopOrderListAdapter2 orderAdapter;
    /**
     * Backing lists owned by this fragment and given to the adapters, which are later refreshed
     * with the same list objects.
     */
    public List<ShopOrderListBean.DataDTO> orderList;
    public List<AfterSalesRecodeBean.DataDTO> afterSalesList;
    public AfterSaleRecordAdapter afterSalesAdapter;
    /**
     * Cancellation reasons shown in the cancel dialog; the chosen string is sent unchanged to
     * cancelOrder.
     */
    public List<String> cancelReasons = new ArrayList<>(Arrays.asList("商品无货", "不想要了", "商品信息填写错误", "地址信息填写错误", "商品降价", "其它"));
    /**
     * Set true after a non-empty response and false after an empty one; load-more only advances
     * page while it is true.
     */
    public boolean hasMore = true;

    @Override
    public void initView(View view) {
        // The argument bundle must carry a non-null "type", because orderType.equals(...) is
        // called on it later.
        orderType = getArguments().getString("type");
        refreshLayout = view.findViewById(R.id.smart_refsh);
        recyclerView = view.findViewById(R.id.order_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_order_list_layout;
    }

    @Override
    public void initData() {
        // Lists are created only when null, so a repeated initData keeps the items already loaded.
        if (orderList == null) {
            orderList = new ArrayList<>();
        }
        if (afterSalesList == null) {
            afterSalesList = new ArrayList<>();
        }
        // Both adapters are built in either mode because initListener sets a listener on each of
        // them.
        afterSalesAdapter = new AfterSaleRecordAdapter(afterSalesList);
        orderAdapter = new ShopOrderListAdapter2(orderList, orderType);
        // Only taps on these registered child views reach the item-child listener below.
        orderAdapter.addChildClickViewIds(R.id.order_item_layout, R.id.item_cancel_order_btn, R.id.item_to_pay_btn, R.id.item_good_recy, R.id.order_tip);
        // The mode picks both the request and the adapter attached to the RecyclerView.
        if (!orderType.equals("afterSalesRecode")) {
            getPresenter().getOrderList(orderType, page);
            recyclerView.setAdapter(orderAdapter);
        } else {
            getPresenter().getAfterSaleRecode(page);
            recyclerView.setAdapter(afterSalesAdapter);
        }
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh resets paging so the next response replaces the list rather than
                // appending to it.
                page = 1;
                hasMore = true;
                if (!orderType.equals("afterSalesRecode")) {
                    getPresenter().getOrderList(orderType, page);
                } else {
                    getPresenter().getAfterSaleRecode(page);
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: on page 2 with hasMore true, load-more requests page 3; if page 3 comes
                // back empty, hasMore turns false and a later load-more requests page 3 again
                // instead of page 4.
                if (hasMore) {
                    page++;
                }
                if (!orderType.equals("afterSalesRecode")) {
                    getPresenter().getOrderList(orderType, page);
                } else {
                    getPresenter().getAfterSaleRecode(page);
                }
            }
        });
        orderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.item_cancel_order_btn) {
                    // Direct cancellation asks for a reason first. If only service cancellation is
                    // allowed, a rebate request is opened instead. If neither is allowed, the tap
                    // does nothing.
                    if (orderList.get(position).getOrder_operate_allowable_vo().isAllow_cancel()) {
                        OrderCancelReasonDialog cancelDialog = new OrderCancelReasonDialog(getHostActivity(), R.style.MyDialog, cancelReasons, "取消原因");
                        cancelDialog.setComfirListener(new OrderCancelReasonDialog.OnComfirListener() {
                            @Override
                            public void comfir(String str) {
                                showLoading(true);
                                // position is captured from the click, so the order sn is read
                                // from orderList when the user confirms.
                                getPresenter().cancelOrder(str, orderList.get(position).getSn());
                                cancelDialog.dismiss();
                            }
                        });
                        // The window animation and bottom gravity are set before show() so the
                        // dialog appears with them.
                        cancelDialog.getWindow().setWindowAnimations(R.style.dialog_bottom_in_out);
                        cancelDialog.getWindow().setGravity(Gravity.BOTTOM); //dialog从屏幕底部向上的动画效果
                        cancelDialog.show();
                    } else if (orderList.get(position).getOrder_operate_allowable_vo().isAllow_service_cancel()) {
                        Intent intent = new Intent(getHostActivity(), ApplyRebateActivity.class);
                        intent.putExtra("orderSn", orderList.get(position).getSn());
                        startActivity(intent);
                    }
                } else if (view.getId() == R.id.item_to_pay_btn) {
                    Intent intent;
                    // Status decides the action: CONFIRM opens the cashier, SHIPPED asks to
                    // confirm receipt, and ROG opens a first or an added evaluation depending on
                    // comment status. Any other combination does nothing.
                    if (orderList.get(position).getOrder_status().equals("CONFIRM")) {
                        intent = new Intent(getHostActivity(), ShopCashierActivity.class);
                        intent.putExtra("snType", "order_sn");
                        intent.putExtra("order_sn", orderList.get(position).getSn());
                        startActivity(intent);
                    } else if (orderList.get(position).getOrder_status().equals("SHIPPED")) {
                        AffirmDialog.Builder builder = new AffirmDialog.Builder(getHostActivity());
                        builder.setTitle("温馨提示");
                        builder.setMessage("请确认是否收到货物，否则可能会导致钱财两空");
                        builder.setPositiveButton("确定", (dialog, which) -> {
                            showLoading(true);
                            getPresenter().confirmReceipt(orderList.get(position).getSn());
                            dialog.dismiss();
                        });
                        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
                        builder.create().show();
                    } else if (orderList.get(position).getOrder_status().equals("ROG") && orderList.get(position).getComment_status().equals("UNFINISHED")) {
                        Intent intentRogUnfinished = new Intent(getHostActivity(), GoodEvaluationActivity.class);
                        // The DTO is passed as a Serializable extra, so this cast needs the order
                        // item class to implement Serializable.
                        intentRogUnfinished.putExtra("order_item", (Serializable) orderList.get(position));
                        startActivity(intentRogUnfinished);
                    } else if (orderList.get(position).getOrder_status().equals("ROG") && orderList.get(position).getComment_status().equals("WAIT_CHASE")) {
                        Intent intentRogWaitChase = new Intent(getHostActivity(), AddGoodEvaluationActivity.class);
                        // Sends type 0 with an empty comment_id together with the order sn.
                        intentRogWaitChase.putExtra("type", 0);
                        intentRogWaitChase.putExtra("comment_id", "");
                        intentRogWaitChase.putExtra("order_sn", orderList.get(position).getSn());
                        startActivity(intentRogWaitChase);
                    }

                } else if (view.getId() == R.id.order_item_layout) {
                    // Order detail opens only for the ordinary order types.
                    if (!orderType.equals("afterSales") && !orderType.equals("afterSalesRecode")) {
                        Intent intent = new Intent(getHostActivity(), ShopOrderDetailActivity.class);
                        intent.putExtra("way", "order");
                        intent.putExtra("order_sn", orderList.get(position).getSn());
                        startActivity(intent);
                    }
                } else if (view.getId() == R.id.order_tip) {
                    Intent intent = new Intent(getHostActivity(), ShopOrderListActivity.class);
                    // Reopens the order list activity with tab index 6 under the key "tabPositon",
                    // spelled as the receiving side reads it.
                    intent.putExtra("tabPositon", 6);
                    startActivity(intent);
                }
            }
        });
        afterSalesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getHostActivity(), AfterSalesDetailActivity.class);
                // The position indexes afterSalesList, which is the list backing
                // afterSalesAdapter.
                intent.putExtra("service_sn", afterSalesList.get(position).getService_sn());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Always requests the order list rather than after-sales records, starting again from page 1.
     */
    public void reloadFirstPage() {
        page = 1;
        hasMore = true;
        getPresenter().getOrderList(orderType, page);
    }

    /**
     * Example: on page 1 with 10 items the list is replaced by those 10; on page 2 with 10 more it
     * grows to 20. An empty page 1 shows the empty view, while an empty later page only shows a
     * toast.
     */
    public void onOrderListLoaded(ShopOrderListBean bean) {
        if (bean.getData() != null && bean.getData().size() > 0) {
            if (page == 1) {
                orderList.clear();
            }
            orderList.addAll(bean.getData());
            orderAdapter.setList(orderList);
            hasMore = true;
        } else {
            if (page == 1) {
                // Clearing the adapter data first lets the empty view show in place of the old
                // rows.
                orderAdapter.setList(null);
                showEmptyView(orderAdapter, "还没有数据哦，休息一下！");
            } else {
                showToast("已经没有更多订单了~~");
            }
            hasMore = false;
        }
        // Both indicators are stopped because the response may answer either a refresh or a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    public void onAfterSalesLoaded(AfterSalesRecodeBean bean) {
        // A null bean or null data is handled like an empty page.
        if (bean == null || bean.getData() == null || bean.getData().size() <= 0) {
            if (page == 1) {
                // The backing list is cleared as well, so a later append does not bring back old
                // records.
                afterSalesList.clear();
                afterSalesAdapter.setList(null);
                showEmptyView(afterSalesAdapter, "还没有数据哦，休息一下！");
            } else {
                showToast("已经没有更多订单了~~");
            }
            hasMore = false;
        } else {
            if (page == 1) {
                afterSalesList.clear();
            }
            afterSalesList.addAll(bean.getData());
            afterSalesAdapter.setList(afterSalesList);
            hasMore = true;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Ends both the refresh and the load-more indicators; the presenter calls it after each response.
     */
    public void finishRefresh() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
