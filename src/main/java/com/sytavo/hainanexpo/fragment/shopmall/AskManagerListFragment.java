/*
 * Shows a paged, pull-to-refresh list of asks whose source depends on the integer "type" argument:
 * 0 requests the member's ask list, and any other value requests replies filtered by a reply
 * status. initView reads the argument and binds the views, initData builds the adapter and
 * requests page 1, and initListener wires refresh, load-more and row taps. initListener uses the
 * adapter created in initData, so initData must run first. showData replaces or extends
 * dataDTOList, the list behind the adapter, and both showData and onError stop the refresh
 * layout's pending indicators.
 */
package com.sytavo.hainanexpo.fragment.shopmall;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.shopmall.AskDetailActivity;
import app.adapter.AskListAdapter;
import com.sytavo.hainanexpo.base.BaseFragment;
import com.sytavo.hainanexpo.bean.AskListBean;
import com.sytavo.hainanexpo.bean.EvaluationCommentListBean;
import com.sytavo.hainanexpo.presenter.AskManagerListFragmentP;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class AskManagerListFragment extends BaseFragment<AskManagerListFragmentP> {

    private SmartRefreshLayout smart_refsh;
    private RecyclerView order_list;

    private AskListAdapter askListAdapter;
    private int type = 0;
    /**
     * Page number sent with each request: starts at 1, is reset to 1 by pull-to-refresh and goes
     * up by one on each load-more; showData reads it to decide between replacing and appending.
     */
    private int page = 1;

    /**
     * Filter passed to getMemberAskReply; it stays empty for any type other than 1 or 2.
     */
    private String reply_status = "";

    /**
     * Backs the adapter and is also read by the row click handler, so an adapter position indexes
     * straight into this list.
     */
    private List<AskListBean.DataDTO> dataDTOList = new ArrayList<>();


    @Override
    protected void initView(View view) {
        // getArguments() must be non-null here, so the fragment has to be created with a bundle; a
        // missing "type" key reads as 0, the ask-list mode.
        type = getArguments().getInt("type");

        if (type == 1) {
            reply_status = "YES";
        } else if (type == 2) {
            reply_status = "NO";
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

        askListAdapter = new AskListAdapter(dataDTOList);
        if (type == 0) {
            order_list.setAdapter(askListAdapter);
            getP().getMemberAskList(page);
        } else {
            order_list.setAdapter(askListAdapter);
            getP().getMemberAskReply(reply_status, page);
        }
    }


    public void showData(AskListBean bean) {
        // With a non-empty page, page 1 drops the old rows first and later pages append, e.g. 10
        // rows on page 1 then 10 on page 2 leave 20 rows.
        if (bean.getData() != null && bean.getData().size() > 0) {
            if (page == 1) {
                dataDTOList.clear();
            }
            dataDTOList.addAll(bean.getData());
            askListAdapter.setList(dataDTOList);
        } else {
            // An empty page 1 clears the list and shows the empty view, while an empty later page
            // only shows a toast and keeps the rows already loaded.
            if (page == 1) {
                dataDTOList.clear();
                askListAdapter.setList(dataDTOList);
                showEmptyView(askListAdapter, "还没有数据哦，休息一下！");
            } else {
                showToast("已经没有更多订单了~~");
            }
        }
        // Both finish calls run on every path, so whichever of refresh or load-more started the
        // request stops its indicator.
        smart_refsh.finishRefresh();
        smart_refsh.finishLoadMore();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        smart_refsh.finishRefresh();
        smart_refsh.finishLoadMore();
    }

    public void showCommentData(EvaluationCommentListBean bean) {
        if (bean.getData() != null && bean.getData().size() > 0) {

        } else {
            if (page != 1) {
                showToast("已经没有更多数据咯~~");
            }
        }
        smart_refsh.finishRefresh();
        smart_refsh.finishLoadMore();
    }

    @Override
    public void initListener() {
        smart_refsh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, so the first load-more after the initial
                // load asks for page 2.
                page++;
                if (type == 0) {
                    order_list.setAdapter(askListAdapter);
                    getP().getMemberAskList(page);
                } else {
                    getP().getMemberAskReply(reply_status, page);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                if (type == 0) {
                    order_list.setAdapter(askListAdapter);
                    getP().getMemberAskList(page);
                } else {
                    getP().getMemberAskReply(reply_status, page);
                }
            }
        });

        askListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getBaseActivity(), AskDetailActivity.class);
                // The detail screen receives the tapped row's ask id under the "Ask_id" key.
                intent.putExtra("Ask_id", dataDTOList.get(position).getAsk_id());
                startActivity(intent);
            }
        });
    }
}
