/*
 * Shows a paged purchase-intention list in one of two modes, picked by the "types" intent extra.
 * initView reads the mode and binds the adapter to the shared items list. initData, the three tab
 * handlers, pull-to-refresh and load-more all set page and status, then ask the presenter for
 * buyer or exhibitor pages. showProcurementList merges each returned page into items, and
 * checkCardAndSend either exchanges a business card or prompts the user to create one. initData
 * and initListener rely on the views and types that initView sets, so initView has to run before
 * them.
 */
package com.sytavo.hainanexpo.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobstat.StatService;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.BusinessCardBean;
import com.sytavo.hainanexpo.bean.YXZSListBean;
import com.sytavo.hainanexpo.presenter.ExhibitionHallPresenter;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.ProjectListAdapter;
import com.sytavo.hainanexpo.base.BaseMvpActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class PurchaseIntentionAct extends BaseMvpActivity<ExhibitionHallPresenter> {
    public TextView allTabText;
    public View allTabLine;
    public TextView replayTabText;
    public View replayTabLine;
    public TextView replayedTabText;
    public View replayedTabLine;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ProjectListAdapter adapter;
    public ImageView addButton;

    /**
     * Mode string from the intent; only "3" and "4" trigger any request, and any other value
     * leaves the list unloaded.
     */
    public String types = "";
    /**
     * One-based page of the next or last request; page 1 means showProcurementList replaces items
     * instead of appending.
     */
    public int page = 1;
    /**
     * Filter sent with every request; the selected tab sets it and refresh and load-more reuse it.
     */
    public String status = "";
    /**
     * The same list instance is handed to the adapter and indexed by position in the click
     * handlers, so it must stay in adapter order.
     */
    public List<YXZSListBean.DataBean.ListBean> items = new ArrayList<>();
    /**
     * Starts true so the first load-more is allowed; afterwards it reflects the last non-empty
     * response.
     */
    public boolean hasNextPage = true;

    @Override
    public int getLayoutId() {
        return R.layout.act_exhibition_hall_layout;
    }

    @Override
    public void initData() {
        showProgress(true);
        // types "3" loads the buyer list, "4" the exhibitor list
        if (types.equals("3")){
            addButton.setVisibility(View.VISIBLE);
            replayTabText.setText("展商已回复");
            replayedTabText.setText("待展商回复");
            // Same status the All tab sends for each mode, so the first load matches the All
            // filter.
            status = "2";
            getP().getPageOfBuyer(page, status);
        }else if (types.equals("4")){
            addButton.setVisibility(View.GONE);
            replayTabText.setText("已报价");
            replayedTabText.setText("已结束");
            status = "";
            getP().getPageOfEx(page, status);
        }
    }

    @Override
    public void initView() {
        // Read before the adapter is built because ProjectListAdapter is constructed with it.
        types = getIntent().getStringExtra("types");
        allTabText = (TextView) findViewById(R.id.all);
        allTabLine = findViewById(R.id.allLine);
        replayTabText = (TextView) findViewById(R.id.replay);
        replayTabLine = findViewById(R.id.replayLine);
        replayedTabText = (TextView) findViewById(R.id.replayed);
        replayedTabLine = findViewById(R.id.replayedLine);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.srl_main);
        recyclerView = (RecyclerView) findViewById(R.id.cgyx_list);
        addButton = (ImageView) findViewById(R.id.addCgxq);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProjectListAdapter(types, items);
        // Registering the id is what lets onItemChildClick receive taps on sendCard.
        adapter.addChildClickViewIds(R.id.sendCard);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        findViewById(R.id.login_back).setOnClickListener(v->{
            finish();
        });

        findViewById(R.id.top_title).setOnClickListener(this::onTopTitleClick);

        addButton.setOnClickListener(this::openReleaseProcurement);

        findViewById(R.id.allLayout).setOnClickListener(this::onAllTabClick);

        findViewById(R.id.replayLayout).setOnClickListener(this::onReplayTabClick);

        findViewById(R.id.replayedLayout).setOnClickListener(this::onReplayedTabClick);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes showProcurementList clear items; status is kept, so
                // the current tab's filter survives a refresh.
                page = 1;
                if (types.equals("3")){
                    getP().getPageOfBuyer(page, status);
                }else if (types.equals("4")){
                    getP().getPageOfEx(page, status);
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (hasNextPage){
                    // Page advances before the request, e.g. from 2 to 3; the response is then
                    // appended.
                    page = page + 1;
                    if (types.equals("3")){
                        getP().getPageOfBuyer(page, status);
                    }else if (types.equals("4")){
                        getP().getPageOfEx(page, status);
                    }
                }else {
                    showToast("亲~~ 没有更多数据咯");
                    // No request is sent on this path, so the load-more spinner is stopped here
                    // rather than in showProcurementList.
                    PurchaseIntentionAct.this.refreshLayout.finishLoadMore();
                }
            }
        });

        adapter.setOnItemClickListener(this::openDetail);

        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }//end initListener

    private void onTopTitleClick(View v) {
        finish();
    }

    private void openReleaseProcurement(View v) {
        //新建采购需求
        Intent intent = new Intent(this, ReleaseProcurementAct.class);
        startActivity(intent);
    }

    /**
     * The three tab handlers share one pattern: black text and visible underline for the chosen
     * tab, grey and hidden for the others, then a page-1 reload with that tab's status.
     */
    private void onAllTabClick(View v) {
        allTabText.setTextColor(Color.parseColor("#000000"));
        allTabLine.setVisibility(View.VISIBLE);
        replayTabText.setTextColor(Color.parseColor("#5E5E5E"));
        replayTabLine.setVisibility(View.GONE);
        replayedTabText.setTextColor(Color.parseColor("#5E5E5E"));
        replayedTabLine.setVisibility(View.GONE);
        page = 1;
        if (types.equals("3")){
            status = "2";
            getP().getPageOfBuyer(page, status);
        }else if (types.equals("4")){
            status = "";
            getP().getPageOfEx(page, status);
        }
    }

    /**
     * Status codes are swapped between modes: this tab sends "1" for buyers but "0" for
     * exhibitors, and the next tab sends the reverse.
     */
    private void onReplayTabClick(View v) {
        allTabText.setTextColor(Color.parseColor("#5E5E5E"));
        allTabLine.setVisibility(View.GONE);
        replayTabText.setTextColor(Color.parseColor("#000000"));
        replayTabLine.setVisibility(View.VISIBLE);
        replayedTabText.setTextColor(Color.parseColor("#5E5E5E"));
        replayedTabLine.setVisibility(View.GONE);
        page = 1;
        if (types.equals("3")){
            status = "1";
            getP().getPageOfBuyer(page, status);
        }else if (types.equals("4")){
            status = "0";
            getP().getPageOfEx(page, status);
        }
    }

    private void onReplayedTabClick(View v) {
        allTabText.setTextColor(Color.parseColor("#5E5E5E"));
        allTabLine.setVisibility(View.GONE);
        replayTabText.setTextColor(Color.parseColor("#5E5E5E"));
        replayTabLine.setVisibility(View.GONE);
        replayedTabText.setTextColor(Color.parseColor("#000000"));
        replayedTabLine.setVisibility(View.VISIBLE);
        page = 1;
        if (types.equals("3")){
            status = "0";
            getP().getPageOfBuyer(page, status);
        }else if (types.equals("4")){
            status = "1";
            getP().getPageOfEx(page, status);
        }
    }

    /**
     * Position i indexes items directly, which holds because the adapter displays that same list.
     */
    private void openDetail(BaseQuickAdapter quickAdapter, View v, int i) {
        Intent intent = new Intent(PurchaseIntentionAct.this, YXDetailAct.class);
        intent.putExtra("purchaseId", items.get(i).getId());
        intent.putExtra("types", types);
        startActivity(intent);
    }

    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // sendCard is the only child id registered in initView, so it is the only case handled.
        switch (view.getId()){
            case R.id.sendCard:
                //发送名片
                getP().getCards(items.get(position).getUserId());
                break;
        }
    }

    /**
     * A null bean and an empty card id both show the same prompt to create a card first. Only a
     * non-empty id leads to createCardChange, with the bean's card id first and toUserId second.
     */
    public void checkCardAndSend(BusinessCardBean.DataBean dataBean, String toUserId) {
        if (dataBean!=null){
            final String cardId = dataBean.getCardId();
            if (!cardId.equals("")){
                // Called only after both the null check and the empty-id check pass.
                getP().createCardChange(cardId, toUserId);
            }else {
                AffirmDialog.Builder builder = new AffirmDialog.Builder(PurchaseIntentionAct.this);
                builder.setTitle("提示");
                builder.setMessage("您还未创建名片，请先去创建！");
                builder.setPositiveButton("去创建",
                        (dialog, which) -> {
                    dialog.dismiss();
                    startActivity(new Intent(PurchaseIntentionAct.this, EditMyBusinessCardAct.class));
                        });
                builder.setNegativeButton("取消",
                        (dialog, which) -> dialog.dismiss());
                // Both branches build the same dialog; its positive button opens
                // EditMyBusinessCardAct and its negative button only dismisses.
                AffirmDialog dialog = builder.create();
                dialog.show();
            }
        }else {
            AffirmDialog.Builder builder = new AffirmDialog.Builder(PurchaseIntentionAct.this);
            builder.setTitle("提示");
            builder.setMessage("您还未创建名片，请先去创建！");
            builder.setPositiveButton("去创建",
                    (dialog, which) -> {
                        dialog.dismiss();
                        startActivity(new Intent(PurchaseIntentionAct.this, EditMyBusinessCardAct.class));
                    });
            builder.setNegativeButton("取消",
                    (dialog, which) -> dialog.dismiss());
            AffirmDialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * A non-empty page updates hasNextPage, clears items on page 1 and then appends. Example: page
     * 1 with 10 rows leaves 10 items, and page 2 with 10 more gives 20. An empty page 1 clears the
     * adapter and shows the empty view. An empty later page leaves items unchanged and only shows
     * a toast.
     */
    public void showProcurementList(YXZSListBean.DataBean dataBean) {
        if (dataBean!=null&&dataBean.getList()!=null&&dataBean.getList().size()>0){
            hasNextPage = dataBean.getHasNextPage();
            if (page==1){
                items.clear();
            }
            items.addAll(dataBean.getList());
            // setList is called with the accumulated list, so the adapter always shows every page
            // loaded so far.
            adapter.setList(items);
        }else if (page==1){
            adapter.setList(null);
            showEmptyView(adapter, "");
        } else {
            showToast("亲~~ 没有更多数据咯");
        }
        // Both are finished whichever gesture started the request, so neither spinner is left
        // running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the statistics page period that onResume opens; the two calls use the same page
        // name so StatService can pair them.
        StatService.onPageEnd(this, "采购意向列表");
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(this, "采购意向列表");
    }
}
