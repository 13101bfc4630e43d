/*
 * Shows the user's withdrawal history as a paged, pull-to-refresh list. initData creates the
 * adapter and requests page 1. Pull-to-refresh resets pageIndex to 1 and load-more increments it,
 * and onWithdrawHistoryLoaded replaces the list when pageIndex is 1 and appends to it otherwise.
 * initListener uses the adapter, so initData must have run before it. Tapping a row's time area
 * expands that row and collapses every other row, and the detail button opens a bottom dialog for
 * that record.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.WithdrawHistoryAdapter;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.WithdrawHistoryBean;
import com.sytavo.hainanexpo.presenter.WithdrawDetailListActivityP;
import com.sytavo.hainanexpo.widget.dialog.ShopConfirmDetailOptionDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class WithdrawDetailListActivity extends BaseMvpActivity<WithdrawDetailListActivityP> {
    public TextView backView, titleView;
    public RecyclerView listView;
    public SmartRefreshLayout refreshLayout;
    public WithdrawHistoryAdapter adapter;

    /**
     * This list is the single backing list handed to the adapter. Every change is made here and
     * then pushed with setList.
     */
    public List<WithdrawHistoryBean.DataDTO> dataList = new ArrayList<>();
    /**
     * A 1-based page number that is shared by the refresh and load-more paths and read by
     * onWithdrawHistoryLoaded to decide between replacing and appending.
     */
    public int pageIndex = 1;

    public ShopConfirmDetailOptionDialog confirmDialog;
    @Override
    public int getLayoutId() {
        return R.layout.act_goods_grade_list_layout;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        backView = findViewById(R.id.mall_top_back);
        titleView = findViewById(R.id.top_title);
        titleView.setText("提现记录");

        refreshLayout = findViewById(R.id.smart_refsh);

        listView = findViewById(R.id.goods_grade_list);
        listView.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    public void initData() {
        adapter = new WithdrawHistoryAdapter(dataList);
        listView.setAdapter(adapter);

        // The first request always asks for page 1, because pageIndex starts at 1.
        getP().getWithdrawHistory(pageIndex);
    }

    @Override
    public void initListener() {
        backView.setOnClickListener(v -> finish());

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // pull to refresh: reload the first page
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                getP().getWithdrawHistory(pageIndex);
            }

            // load more: request the next page
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The index is advanced before the request. If that page comes back empty, the
                // list is kept as it is and pageIndex stays advanced.
                pageIndex++;
                getP().getWithdrawHistory(pageIndex);
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Accordion toggle: the tapped row flips its flag and all other rows are set to
                // false. For example, with row 0 open, tapping row 2 leaves only row 2 open, and
                // tapping row 2 again leaves every row closed.
                if (view.getId() == R.id.time_layout) {
                    for (int i = 0; i < dataList.size(); i++) {
                        WithdrawHistoryBean.DataDTO dataDTO = dataList.get(i);
                        if (i == position) {
                            dataDTO.setShowDetail(!dataList.get(i).isShowDetail());
                        } else {
                            dataDTO.setShowDetail(false);
                        }
                    }
                    // The same list instance is passed back so the adapter redraws the rows with
                    // their new expand flags.
                    WithdrawDetailListActivity.this.adapter.setList(dataList);
                } else if (view.getId() == R.id.check_detail) {
                    // position indexes dataList directly, which works because the adapter was
                    // built on this same list.
                    showDetailDialog(dataList.get(position));
                }
            }
        });
    }

    /**
     * Each call drops any earlier dialog reference and builds a new dialog, so nothing from a
     * previous record carries over. The dialog is placed at the bottom of the window with the
     * bottom-in/out animation.
     */
    public final void showDetailDialog(WithdrawHistoryBean.DataDTO dataDTO) {
        if (confirmDialog != null) {
            confirmDialog = null;
        }
        confirmDialog = new ShopConfirmDetailOptionDialog(this, R.style.MyDialog,5);
        confirmDialog.getWindow().setWindowAnimations(R.style.dialog_bottom_in_out);
        confirmDialog.getWindow().setGravity(Gravity.BOTTOM);
        confirmDialog.show();
        confirmDialog.setWithdrawInfo(dataDTO);
    }

    /**
     * Ends both the refresh and the load-more indicators, so whichever one triggered the request
     * stops spinning.
     */
    public void finishRefreshAndLoad() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    public void onWithdrawHistoryLoaded(WithdrawHistoryBean withdraw) {
        // A non-empty page is merged into the list. An empty or null page only changes the list
        // when it is page 1.
        if (withdraw.getData() != null && withdraw.getData().size() > 0) {
            if (pageIndex == 1) {
                dataList.clear();
            }

            // In every received page, the first record starts expanded. On page 2 its first row
            // therefore opens as well, alongside any row already expanded.
            for (int i = 0; i < withdraw.getData().size(); i++) {
                withdraw.getData().get(i).setShowDetail(i == 0);
            }

            dataList.addAll(withdraw.getData());
            adapter.setList(dataList);

            // Load-more is turned off once the loaded count reaches the server total. For example,
            // with a total of 25, it turns off after 25 rows have arrived.
            refreshLayout.setNoMoreData(dataList.size() == withdraw.getData_total());

        } else if (pageIndex == 1) {
            dataList.clear();
            adapter.setList(dataList);
            showEmptyView(adapter, "");
            refreshLayout.setNoMoreData(false);
        }
        // Runs on every path, including an empty later page, so the refresh and load-more
        // indicators always stop.
        finishRefreshAndLoad();
    }

}
