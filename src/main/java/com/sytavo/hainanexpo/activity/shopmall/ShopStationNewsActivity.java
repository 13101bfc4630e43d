/*
 * Shows the station message list for one of two tabs and keeps it in step with the presenter,
 * which loads pages, marks messages read and deletes them. Tab clicks, pull-to-refresh and
 * load-more each reset or advance the shared page and tabType fields and then call getStationNews.
 * The presenter answers through onStationNewsLoaded, which replaces or appends to dataList and
 * stops the refresh indicators. Deleting passes through a confirm dialog to deleMsgByIds, and
 * onMessagesDeleted then triggers a refresh so the list reloads from page 1.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ShopStationNewsBean;
import com.sytavo.hainanexpo.presenter.ShopStationNewsActivityP;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.adapter.StationNewsAdapter;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class ShopStationNewsActivity extends BaseMvpActivity<ShopStationNewsActivityP> {
    public TextView backButton;
    public TextView titleText;
    public LinearLayout tab1Layout;
    public LinearLayout tab2Layout;
    public TextView tab1Text;
    public TextView tab2Text;
    public View tabLine1;
    public View tabLine2;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public StationNewsAdapter adapter;
    /**
     * Backing list shared with the adapter; every load path rewrites this list and then hands it
     * back through setList.
     */
    public List<ShopStationNewsBean.DataDTO> dataList = new ArrayList<>();

    /**
     * 1-based page of the last request: refresh and tab switches reset it to 1 and load-more
     * increments it. onStationNewsLoaded reads it to choose between replacing and appending.
     */
    public int page = 1;
    /**
     * Tab code sent with each request: 0 for the first tab, 2 for the second. Only 0 makes loaded
     * messages get sent to readAllMsg.
     */
    public int tabType = 0;

    /**
     * Handles child clicks registered in initData, and the id check ignores any other child view.
     * The position i is captured by the positive-button lambda, so it indexes dataList as it stood
     * when the dialog opened.
     */
    private void onDeleteItemClick(BaseQuickAdapter quickAdapter, View view, int i) {
        if (view.getId() == R.id.delet_item_btn) {
            AffirmDialog.Builder builder = new AffirmDialog.Builder(ShopStationNewsActivity.this);
            builder.setTitle("温馨提示");
            builder.setMessage("确定要删除条消息吗？");
            builder.setPositiveButton("确定", (dialog, which) -> {
                deleteMessage(i, dialog, which);
            });
            builder.setNegativeButton("取消", (dialog, which) -> {
                onDeleteCancel(dialog, which);
            });
            builder.create().show();
        }
    }

    private void onTab1Click(View view) {
        tab1Text.setTextColor(getResources().getColor(R.color.colorfa3534));
        tab1Text.setTypeface(Typeface.DEFAULT_BOLD);

        tabLine1.setVisibility(View.VISIBLE);

        tab2Text.setTextColor(getResources().getColor(R.color.color_303133));
        tab2Text.setTypeface(Typeface.DEFAULT);

        tabLine2.setVisibility(View.INVISIBLE);
        // Clearing before the request keeps the other tab's rows from showing while this tab
        // loads.
        dataList.clear();
        adapter.setList(dataList);

        tabType = 0;
        page = 1;

        getP().getStationNews(page, tabType);
    }

    private void onTab2Click(View view) {
        tab2Text.setTextColor(getResources().getColor(R.color.colorfa3534));
        tab2Text.setTypeface(Typeface.DEFAULT_BOLD);

        tabLine2.setVisibility(View.VISIBLE);

        tab1Text.setTextColor(getResources().getColor(R.color.color_303133));
        tab1Text.setTypeface(Typeface.DEFAULT);

        tabLine1.setVisibility(View.INVISIBLE);
        dataList.clear();
        adapter.setList(dataList);

        page = 1;
        tabType = 2;

        getP().getStationNews(page, tabType);
    }

    /**
     * The progress shown here is hidden by onMessagesDeleted when the presenter reports success.
     * The dialog closes as soon as the request is sent, not when it finishes.
     */
    private void deleteMessage(int i, DialogInterface dialog, int which) {
        showProgress(true);
        getP().deleMsgByIds(dataList.get(i).getId());
        dialog.dismiss();
    }

    public static void onDeleteCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Presenter callback for getStationNews. With data, the first tab also marks the loaded ids
     * read; page 1 replaces the list and later pages append. With an empty reply, page 1 shows the
     * empty view and later pages only toast that nothing more exists. A null bean shows the empty
     * view. finishLoading runs in every case and ends whichever indicator started the load.
     */
    public void onStationNewsLoaded(ShopStationNewsBean shopNewsBean) {
        if (shopNewsBean!=null) {
            if (shopNewsBean.getData()!=null&&shopNewsBean.getData().size()>0) {
                if (tabType==0) {
                    StringBuilder stringBuilder = new StringBuilder();

                    // comma-separated ids of the loaded messages
                    for (int i = 0; i < shopNewsBean.getData().size(); ++i) {
                        // The last id gets no trailing comma, so ids 4, 7 and 9 give "4,7,9".
                        stringBuilder.append(i==shopNewsBean.getData().size()-1?shopNewsBean.getData().get(i).getId():shopNewsBean.getData().get(i).getId() + ",");
                    }
                    getP().readAllMsg(stringBuilder.toString());
                }

                if (page==1) {
                    dataList.clear();
                }
                dataList.addAll(shopNewsBean.getData());
                adapter.setList(dataList);
            } else {
                if (page!=1) {
                    showToast("已经没有更多信息了~~");
                } else {
                    showEmptyView(adapter, "");
                }
            }
        } else {
            showEmptyView(adapter, "");
        }

        finishLoading();
    }

    /**
     * autoRefresh goes through the refresh listener's onRefresh, so the list reloads from page 1
     * without the deleted row.
     */
    public void onMessagesDeleted() {
        hideProgress();
        refreshLayout.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_shop_station_news_layout;
    }

    @Override
    public void initData() {
        adapter = new StationNewsAdapter(dataList);
        adapter.addChildClickViewIds(R.id.delet_item_btn);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(view -> {
            setResult(RESULT_OK);
            finish();
        });
        tab1Layout.setOnClickListener(this::onTab1Click);
        tab2Layout.setOnClickListener(ShopStationNewsActivity.this::onTab2Click);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and empties the list first; onStationNewsLoaded then
                // fills it again.
                page = 1;
                dataList.clear();
                adapter.setList(dataList);
                getP().getStationNews(page, tabType);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page of the current tab; the reply is appended because page is
                // no longer 1.
                page++;
                getP().getStationNews(page, tabType);
            }
        });
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> onDeleteItemClick(quickAdapter, view, position));
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        backButton = (TextView) findViewById(R.id.mall_top_back);
        titleText = (TextView) findViewById(R.id.top_title);
        titleText.setText("站内消息");

        tab1Layout = (LinearLayout) findViewById(R.id.msg_tab1);
        tab1Text = (TextView) findViewById(R.id.tab1);
        tabLine1 = findViewById(R.id.tab_line1);

        tab2Layout = (LinearLayout) findViewById(R.id.msg_tab2);
        tab2Text = (TextView) findViewById(R.id.tab2);
        tabLine2 = findViewById(R.id.tab_line2);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refsh);

        recyclerView = (RecyclerView) findViewById(R.id.news_recy);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Starts the first load through the refresh listener, so page 1 of tabType 0 is fetched
        // with no separate request.
        refreshLayout.autoRefresh();
    }

    /**
     * Both indicators are stopped because the same callback answers both refreshes and load-mores.
     */
    public void finishLoading() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
