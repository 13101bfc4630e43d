/*
 * Shows either an order list (type 0) or a comment list filtered by audit, follow-up and order
 * status (any other type) in a paged, pull-to-refresh view. initView maps the type to three filter
 * strings, initData builds both adapters and requests the first page for the chosen one, and the
 * refresh listeners request again by page. On comment rows the button opens
 * AddGoodEvaluationActivity for a first comment (type 1) or a follow-up (type 2). onCommentsLoaded
 * and onOrderListLoaded merge pages by the shared page counter and stop both indicators.
 */
package app.fragment2;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.shopmall.AddGoodEvaluationActivity;
import com.sytavo.hainanexpo.bean.AddGoodEvaluationBean;
import com.sytavo.hainanexpo.bean.EvaluationCommentListBean;
import com.sytavo.hainanexpo.bean.ShopOrderListBean;
import com.sytavo.hainanexpo.presenter.EvaluationListFragmentP;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.CommentListAdapter;
import app.adapter.ShopOrderListAdapter2;

import com.sytavo.hainanexpo.base.BaseFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends BaseFragment<EvaluationListFragmentP> {
    public int type = 0;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public int page = 1;
    public CommentListAdapter evaluationAdapter;
    public ShopOrderListAdapter2 orderAdapter;
    /**
     * The three comment filters are set in initView; for any type other than 1 or 2 they stay
     * null.
     */
    public String auditStatus;
    public String chaseStatus;
    public String orderStatus;

    /**
     * Backs evaluationAdapter; the click handler reads the tapped row from it by position.
     */
    public List<AddGoodEvaluationBean> commentList = new ArrayList<>();
    public List<ShopOrderListBean.DataDTO> orderList = new ArrayList<>();

    @Override
    public void initView(View view) {
        type = getArguments().getInt("type");
        // Type 1 filters on passed audit, initial follow-up state and WAIT_CHASE orders; type 2
        // leaves the first two empty and asks only for FINISHED orders.
        if (type == 1) {
            auditStatus = "PASS_AUDIT";
            chaseStatus = "INITIAL";
            orderStatus = "WAIT_CHASE";
        } else if (type == 2) {
            auditStatus = "";
            chaseStatus = "";
            orderStatus = "FINISHED";
        }

        refreshLayout = view.findViewById(R.id.smart_refsh);
        recyclerView = view.findViewById(R.id.order_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostContext()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_order_list_layout;
    }

    @Override
    public void initData() {
        // Both adapters are built for every type, so initListener can use evaluationAdapter
        // without a null check.
        evaluationAdapter = new CommentListAdapter(commentList, type);
        evaluationAdapter.addChildClickViewIds(R.id.item_after_sale_btn);
        orderAdapter = new ShopOrderListAdapter2(orderList, "WAIT_COMMENT");

        // Only type 0 uses orderAdapter; every other type, including values above 2, requests
        // comments.
        if (type == 0) {
            recyclerView.setAdapter(orderAdapter);
            getPresenter().getOrderList(page);
        } else {
            recyclerView.setAdapter(evaluationAdapter);
            getPresenter().getCommentsList(auditStatus, chaseStatus, orderStatus, page);
        }
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the response replace the list rather than append.
                page = 1;
                if (type == 0) {
                    // The adapter for the type is set again before each request, so the list stays
                    // bound to the matching adapter.
                    recyclerView.setAdapter(orderAdapter);
                    getPresenter().getOrderList(page);
                } else {
                    recyclerView.setAdapter(evaluationAdapter);
                    getPresenter().getCommentsList(auditStatus, chaseStatus, orderStatus, page);
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request so the response is appended.
                page++;
                if (type == 0) {
                    recyclerView.setAdapter(orderAdapter);
                    getPresenter().getOrderList(page);
                } else {
                    recyclerView.setAdapter(evaluationAdapter);
                    getPresenter().getCommentsList(auditStatus, chaseStatus, orderStatus, page);
                }
            }
        });


        evaluationAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.item_after_sale_btn) {
                    // The row is read from commentList by the adapter position, so the list and
                    // adapter must hold the same rows.
                    AddGoodEvaluationBean itemBean = commentList.get(position);
                    Intent intent;
                    // The editor opens only for types 1 and 2; any other type returns without
                    // starting an activity.
                    if (type == 2) {
                        // 追评
                        intent = new Intent(getHostContext(), AddGoodEvaluationActivity.class);
                        // A follow-up passes editor type 1 with the existing comment_id, while a
                        // first comment passes type 0 with an empty comment_id.
                        intent.putExtra("type", 1);
                        intent.putExtra("order_sn", itemBean.getOrder_sn());
                        intent.putExtra("comment_id", itemBean.getComment_id());
                    } else if (type == 1) {
                        // 首评
                        intent = new Intent(getHostContext(), AddGoodEvaluationActivity.class);
                        intent.putExtra("type", 0);
                        intent.putExtra("comment_id", "");
                        intent.putExtra("order_sn", itemBean.getOrder_sn());
                    } else {
                        return;
                    }
                    startActivity(intent);
                }
            }
        });
    }

    public void onCommentsLoaded(EvaluationCommentListBean data) {
        // An empty first page empties the list; an empty later page keeps it.
        if (data.getData() != null && data.getData().size() > 0) {
            // Page 1 replaces the rows and later pages append; e.g. ten comments then six more
            // give sixteen rows.
            if (page == 1) {
                commentList.clear();
            }
            commentList.addAll(data.getData());
            evaluationAdapter.setList(commentList);
        } else {
            if (page == 1) {
                evaluationAdapter.setList(null);
                showEmptyView(evaluationAdapter, "");
            } else {
                showMessage("已经没有更多数据咯~~");
            }
        }

        // Both indicators stop for every outcome, so whichever gesture started the request ends.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    public void onOrderListLoaded(ShopOrderListBean data) {
        // Same merge rules as onCommentsLoaded, applied to orderList and orderAdapter with their
        // own empty and end-of-list texts.
        if (data.getData() != null && data.getData().size() > 0) {
            if (page == 1) {
                orderList.clear();
            }
            orderList.addAll(data.getData());
            orderAdapter.setList(orderList);
        } else {
            if (page == 1) {
                orderAdapter.setList(null);
                showEmptyView(orderAdapter, "还没有数据哦，休息一下！");
            } else {
                showMessage("已经没有更多订单了~~");
            }
        }

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

}
