/*
 * Shows one of two paged lists chosen by the integer "type" argument. Type 0 lists orders through
 * a ShopOrderListAdapter built with the "WAIT_COMMENT" status. Any other type lists comments
 * fetched with the audit, comment-type and comment-status filters set in initView. initData builds
 * both adapters, attaches the one for the current type and requests page 1; showData feeds the
 * order list and showCommentData the comment list. initListener handles refresh, load-more and a
 * comment row's button, and it uses commentAdapter from initData, so initData must run first.
 */
package com.sytavo.hainanexpo.fragment.shopmall;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.shopmall.AddGoodEvaluationActivity;
import com.sytavo.hainanexpo.adapter.EvaluationCommentAdapter;
import com.sytavo.hainanexpo.adapter.ShopOrderListAdapter;
import com.sytavo.hainanexpo.base.BaseFragment;
import com.sytavo.hainanexpo.bean.AddGoodEvaluationBean;
import com.sytavo.hainanexpo.bean.EvaluationCommentListBean;
import com.sytavo.hainanexpo.bean.ShopOrderListBean;
import com.sytavo.hainanexpo.presenter.EvaluationListFragmentP;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class EvaluationListFragment extends BaseFragment<EvaluationListFragmentP> {

    private SmartRefreshLayout smart_refsh;
    private RecyclerView order_list;

    private ShopOrderListAdapter shopOrderListAdapter;
    private EvaluationCommentAdapter commentAdapter;
    private int type = 0;
    private int page = 1;
    /**
     * These three filters are assigned only for type 1 or 2, so for any type other than 0, 1 or 2
     * they reach getCommentsList as null.
     */
    private String audit_status;
    private String comments_type;
    private String comment_status;

    /**
     * Backs commentAdapter and is read by the row button handler, so the tapped position indexes
     * straight into this list.
     */
    private List<AddGoodEvaluationBean> commentData = new ArrayList<>();
    private List<ShopOrderListBean.DataDTO> dataDTOList = new ArrayList<>();


    @Override
    protected void initView(View view) {
        type = getArguments().getInt("type");

        if (type == 1) {
            audit_status = "PASS_AUDIT";
            comments_type = "INITIAL";
            comment_status = "WAIT_CHASE";
        } else if (type == 2) {
            audit_status = "";
            comments_type = "";
            comment_status = "FINISHED";
        }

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

        // The comment adapter also receives the type, and only taps on item_after_sale_btn inside
        // a row are passed to the child click listener.
        commentAdapter = new EvaluationCommentAdapter(commentData, type);
        commentAdapter.addChildClickViewIds(R.id.item_after_sale_btn);

        // Both adapters are created whatever the type, so the refresh handlers can attach either
        // one later.
        shopOrderListAdapter = new ShopOrderListAdapter(dataDTOList, "WAIT_COMMENT");

        if (type == 0) {
            order_list.setAdapter(shopOrderListAdapter);
            getP().getOrderList(page);
        } else {
            order_list.setAdapter(commentAdapter);
            getP().getCommentsList(audit_status, comments_type, comment_status, page);
        }
    }


    public void showData(ShopOrderListBean bean) {
        // Order results follow the page rule: page 1 replaces dataDTOList and later pages append,
        // e.g. 10 then 8 rows give 18. An empty later page only shows a toast.
        if (bean.getData() != null && bean.getData().size() > 0) {
            if (page == 1) {
                dataDTOList.clear();
            }
            dataDTOList.addAll(bean.getData());
            shopOrderListAdapter.setList(dataDTOList);
        } else {
            if (page == 1) {
                showEmptyView(shopOrderListAdapter, "还没有数据哦，休息一下！");
            } else {
                showToast("已经没有更多订单了~~");
            }
        }
        smart_refsh.finishRefresh();
        smart_refsh.finishLoadMore();
    }

    /**
     * Applies the same page rules as showData to commentData; an empty first page shows the empty
     * view with a blank message.
     */
    public void showCommentData(EvaluationCommentListBean bean) {
        if (bean.getData() != null && bean.getData().size() > 0) {
            if (page == 1) {
                commentData.clear();
            }
            commentData.addAll(bean.getData());

            commentAdapter.setList(commentData);
        } else {
            if (page == 1) {
                showEmptyView(commentAdapter, "");
            } else {
                showToast("已经没有更多数据咯~~");
            }
        }
        // Both indicators are finished on every path, so whichever of refresh or load-more started
        // the request stops.
        smart_refsh.finishRefresh();
        smart_refsh.finishLoadMore();
    }

    @Override
    public void initListener() {
        smart_refsh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the adapter for the current type is attached again and
                // the request is made, so the first load-more asks for page 2.
                page++;
                if (type == 0) {
                    order_list.setAdapter(shopOrderListAdapter);
                    getP().getOrderList(page);
                } else {
                    order_list.setAdapter(commentAdapter);
                    getP().getCommentsList(audit_status, comments_type, comment_status, page);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to page 1, so the next result replaces the rows instead of
                // appending to them.
                page = 1;
                if (type == 0) {
                    order_list.setAdapter(shopOrderListAdapter);
                    getP().getOrderList(page);
                } else {
                    order_list.setAdapter(commentAdapter);
                    getP().getCommentsList(audit_status, comments_type, comment_status, page);
                }
            }
        });

        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                if (view.getId() == R.id.item_after_sale_btn) {
                    AddGoodEvaluationBean bean = commentData.get(position);

                    // Type 2 rows open the editor in mode 1 with the row's order number and
                    // comment id. Type 1 rows open it in mode 0 with an empty comment id. Type 0
                    // never attaches commentAdapter, so its taps never reach this handler.
                    if (type == 2) {
                        //追评
                        Intent intent = new Intent(getBaseActivity(), AddGoodEvaluationActivity.class);
                        intent.putExtra("type", 1);//追加评价
                        intent.putExtra("order_sn", bean.getOrder_sn());
                        intent.putExtra("comment_id", bean.getComment_id());
                        startActivity(intent);
                    } else if (type == 1) {
                        Intent intent = new Intent(getBaseActivity(), AddGoodEvaluationActivity.class);
                        intent.putExtra("type", 0);
                        intent.putExtra("comment_id", "");
                        intent.putExtra("order_sn", bean.getOrder_sn());
                        startActivity(intent);
                    }
                }
            }
        });
    }
}
