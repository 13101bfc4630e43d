/*
 * Shows one tab of the shop's order list, either orders of a given status or after-sales records,
 * chosen by the "type" argument read in initView. initData builds both adapters and asks the
 * presenter for page 1. showData and showRecode are the presenter's entry points for results, and
 * the refresh layout's pull gestures move the shared page counter. Row buttons open the cashier,
 * evaluation or detail screens, or ask the presenter to cancel an order or confirm receipt, with a
 * dialog first for those two. initListener uses both adapters, so it depends on initData having
 * run first.
 */
package com.sytavo.hainanexpo.fragment.shopmall;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.shopmall.AddGoodEvaluationActivity;
import com.sytavo.hainanexpo.activity.shopmall.AfterSalesDetailActivity;
import com.sytavo.hainanexpo.activity.shopmall.GoodEvaluationActivity;
import com.sytavo.hainanexpo.activity.shopmall.ShopCashierActivity;
import com.sytavo.hainanexpo.activity.shopmall.ShopOrderDetailActivity;
import com.sytavo.hainanexpo.adapter.AfterSalesRecodeAdapter;
import com.sytavo.hainanexpo.adapter.ShopOrderListAdapter;
import com.sytavo.hainanexpo.base.BaseFragment;
import com.sytavo.hainanexpo.bean.AfterSalesRecodeBean;
import com.sytavo.hainanexpo.bean.ShopOrderListBean;
import com.sytavo.hainanexpo.presenter.ShopOrderListFragmentP;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;
import com.sytavo.hainanexpo.widget.dialog.OrderCancelReasonDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShopOrderListFragment extends BaseFragment<ShopOrderListFragmentP> {

    private String type = "";
    private RecyclerView order_list;
    private List<ShopOrderListBean.DataDTO> dataDTOList;
    private ShopOrderListAdapter shopOrderListAdapter;
    private AfterSalesRecodeAdapter recodeAdapter;

    private List<AfterSalesRecodeBean.DataDTO> recodeData;

    private int page = 1;
    private SmartRefreshLayout smart_refsh;
    /**
     * Options offered in the cancel-order dialog; the chosen string is passed to the presenter's
     * cancelOrder.
     */
    private List<String> reasons = new ArrayList<>(Arrays.asList("商品无货", "不想要了", "商品信息填写错误", "地址信息填写错误", "商品降价", "其它"));

    /**
     * Cleared when a response brings no rows and set again on a non-empty response or a refresh;
     * onLoadMore only advances page while it is true.
     */
    private boolean canLoadMore = true;

    @Override
    protected void initView(View view) {
        // Must be non-null, since initData and the listeners call equals on it; "afterSalesRecode"
        // switches the whole fragment to after-sales records.
        type = getArguments().getString("type");
        smart_refsh = view.findViewById(R.id.smart_refsh);
        order_list = view.findViewById(R.id.order_list);
        order_list.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_order_list_layout;
    }

    @Override
    public void initData() {
        if (dataDTOList == null) {
            dataDTOList = new ArrayList<>();
        }
        if (recodeData == null) {
            recodeData = new ArrayList<>();
        }
        // Both adapters are created for every type, but only one is attached below; the other
        // still gets a listener in initListener.
        recodeAdapter = new AfterSalesRecodeAdapter(recodeData);
        shopOrderListAdapter = new ShopOrderListAdapter(dataDTOList, type);
        shopOrderListAdapter.addChildClickViewIds(R.id.order_item_layout, R.id.item_cancel_order_btn, R.id.item_to_pay_btn, R.id.item_good_recy);
        if (!type.equals("afterSalesRecode")) {
            getP().getOrderList(type, page);
            order_list.setAdapter(shopOrderListAdapter);
        } else {
            getP().getAfterSaleRecode(page);
            order_list.setAdapter(recodeAdapter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Page 1 replaces the list and later pages append. Example: page 1 returns 10 orders, pull-up
     * asks for page 2, and an empty page 2 shows a toast and clears canLoadMore instead of
     * touching the list.
     */
    public void showData(ShopOrderListBean bean) {
        // A null bean is not checked here, unlike showRecode, so it would throw on getData.
        if (bean.getData() != null && bean.getData().size() > 0) {
            if (page == 1) {
                dataDTOList.clear();
            }
            dataDTOList.addAll(bean.getData());
            shopOrderListAdapter.setList(dataDTOList);
            canLoadMore = true;
        } else {
            if (page == 1) {
                dataDTOList.clear();
                shopOrderListAdapter.setList(dataDTOList);
                showEmptyView(shopOrderListAdapter, "还没有数据哦，休息一下！");
            } else {
                showToast("已经没有更多订单了~~");
            }
            canLoadMore = false;
        }
        // Both finish calls run on every path, so whichever gesture started the request stops its
        // spinner.
        smart_refsh.finishRefresh();
        smart_refsh.finishLoadMore();
    }

    /**
     * Same paging rules as showData, applied to after-sales records and recodeAdapter.
     */
    public void showRecode(AfterSalesRecodeBean bean) {
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            if (page == 1) {
                recodeData.clear();
            }
            recodeData.addAll(bean.getData());
            recodeAdapter.setList(recodeData);
            canLoadMore = true;
        } else {
            if (page == 1) {
                recodeData.clear();
                recodeAdapter.setList(recodeData);
                showEmptyView(recodeAdapter, "还没有数据哦，休息一下！");
            } else {
                showToast("已经没有更多订单了~~");
            }
            canLoadMore = false;
        }
        smart_refsh.finishRefresh();
        smart_refsh.finishLoadMore();
    }

    @Override
    public void initListener() {
        smart_refsh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When the last load came back empty, page is not advanced, so the same page
                // number is requested again. For example, after an empty page 3 the next pull-up
                // asks for page 3 once more.
                if (canLoadMore) {
                    page++;
                }
                if (!type.equals("afterSalesRecode")) {
                    getP().getOrderList(type, page);
                } else {
                    getP().getAfterSaleRecode(page);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response replace the list rather than append to it.
                page = 1;
                canLoadMore = true;
                if (!type.equals("afterSalesRecode")) {
                    getP().getOrderList(type, page);
                } else {
                    getP().getAfterSaleRecode(page);
                }
            }
        });
        // Only the order adapter gets child-click handling; after-sales records use the plain row
        // click set below.
        shopOrderListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.item_cancel_order_btn) {
                    OrderCancelReasonDialog dialog = new OrderCancelReasonDialog(getBaseActivity(), R.style.MyDialog, reasons, "取消原因");
                    dialog.setComfirListener(new OrderCancelReasonDialog.OnComfirListener() {
                        @Override
                        public void comfir(String reason) {
                            showProgress(true);
                            // position is read when the user confirms, not when the dialog opens,
                            // so it indexes dataDTOList as it is at that moment.
                            getP().cancelOrder(reason, dataDTOList.get(position).getSn());
                            dialog.dismiss();
                        }
                    });
                    dialog.getWindow().setWindowAnimations(R.style.dialog_bottom_in_out);
                    dialog.getWindow().setGravity(Gravity.BOTTOM);
                    dialog.show();
                } else if (view.getId() == R.id.item_to_pay_btn) {//去支付
                    // The button's action depends on order status: CONFIRM opens payment, SHIPPED
                    // asks to confirm receipt, and ROG opens a first or a follow-up evaluation
                    // depending on comment_status. Any other status does nothing.
                    if (dataDTOList.get(position).getOrder_status().equals("CONFIRM")) {
                        Intent intent = new Intent(getBaseActivity(), ShopCashierActivity.class);
                        intent.putExtra("snType", "order_sn");
                        intent.putExtra("order_sn", dataDTOList.get(position).getSn());
                        startActivity(intent);
                    } else if (dataDTOList.get(position).getOrder_status().equals("SHIPPED")) {
                        AffirmDialog.Builder builder = new AffirmDialog.Builder(getBaseActivity());
                        builder.setTitle("温馨提示");
                        builder.setMessage("请确认是否收到货物，否则可能会导致钱财两空");
                        builder.setPositiveButton("确定", (dialog, which) -> {
                            showProgress(true);
                            getP().confirmReceipt(dataDTOList.get(position).getSn());
                            dialog.dismiss();
                        });
                        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
                        builder.create().show();
                    } else if (dataDTOList.get(position).getOrder_status().equals("ROG") && dataDTOList.get(position).getComment_status().equals("UNFINISHED")) {//评价
                        Intent intent = new Intent(getBaseActivity(), GoodEvaluationActivity.class);
                        // The whole order row is passed through the intent, so DataDTO must be
                        // Serializable for this cast to succeed.
                        intent.putExtra("order_item", (Serializable) dataDTOList.get(position));
                        startActivity(intent);
                    } else if (dataDTOList.get(position).getOrder_status().equals("ROG") && dataDTOList.get(position).getComment_status().equals("WAIT_CHASE")) {//追评
                        Intent intent = new Intent(getBaseActivity(), AddGoodEvaluationActivity.class);
                        // A follow-up review is opened with type 0 and an empty comment_id; only
                        // the order sn identifies what is being reviewed.
                        intent.putExtra("type", 0);
                        intent.putExtra("comment_id", "");
                        intent.putExtra("order_sn", dataDTOList.get(position).getSn());
                        startActivity(intent);
                    }
                } else if (view.getId() == R.id.order_item_layout) {
                    // Row taps on the after-sales types open nothing; every other type opens the
                    // order detail screen.
                    if (type.equals("afterSales") || type.equals("afterSalesRecode")) {
                    } else {
                        Intent intent = new Intent(getBaseActivity(), ShopOrderDetailActivity.class);
                        intent.putExtra("way", "order");
                        intent.putExtra("order_sn", dataDTOList.get(position).getSn());
                        startActivity(intent);
                    }
                }
            }
        });
        recodeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(getBaseActivity(), AfterSalesDetailActivity.class);
                intent.putExtra("service_sn", recodeData.get(position).getService_sn());
                startActivity(intent);
            }
        });
    }

    /**
     * Restarts paging and requests page 1 of the order list, so showData replaces rather than
     * appends. It always uses getOrderList, even when type is "afterSalesRecode".
     */
    public void cancelSuccess() {
        page = 1;
        canLoadMore = true;
        getP().getOrderList(type, page);
    }
}
