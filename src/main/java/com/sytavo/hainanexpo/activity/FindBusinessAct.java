/*
 * Shows a searchable, pageable list of purchase leads and sends taps either to a lead's detail
 * screen or, for logged-in users with the right account type, to a quote screen. The search
 * button, pull-to-refresh and load-more all go through the presenter's getPcSearchPage with the
 * shared keyword and page. showPurchaseList handles each result page and stops the refresh
 * indicators. The page value decides whether results replace the list or are appended to it.
 */
package com.sytavo.hainanexpo.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobstat.StatService;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.PurchaseListBean;
import com.sytavo.hainanexpo.presenter.FindBusinessActP;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.PurchaseAdapter;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

import com.sytavo.hainanexpo.utils.KeyboardUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 寻找商机.
 */
public class FindBusinessAct extends BaseMvpActivity<FindBusinessActP> {

    public EditText search_input;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView listView;
    public PurchaseAdapter adapter;
    
    /**
     * Page 1 means the next result replaces purchaseList, and any higher page appends to it.
     * showPurchaseList reads this value when the response arrives.
     */
    public int page = 1;
    /**
     * Stays empty until a search runs, and refresh and load-more reuse the last searched keyword.
     */
    public String keyword = "";
    /**
     * Backing list for the adapter; positions passed to the click handlers index into it.
     */
    public List<PurchaseListBean.ContentBean> purchaseList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.act_find_business_layout;
    }

    @Override
    public void initData() {
        showProgress(true);
        getP().getPcSearchPage(keyword, page);
    }

    @Override
    public void initListener() {
        findViewById(R.id.top_title).setOnClickListener(view -> finish());
        findViewById(R.id.login_back).setOnClickListener(view -> onBackClick(view));
        findViewById(R.id.search_btn).setOnClickListener(view -> onSearchClick(view));
        
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes showPurchaseList clear the old rows instead of appending
                // duplicates.
                page = 1;
                getP().getPcSearchPage(keyword, page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request, so an empty response at, say, page 3 shows the
                // no-more toast rather than the empty view.
                page += 1;
                getP().getPcSearchPage(keyword, page);
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> onPurchaseItemClick(adapter, view, position));
        adapter.setOnItemChildClickListener((adapter, view, position) -> handleQuoteClick(adapter, view, position));
    }

    @Override
    public void initView() {
        search_input = (EditText) findViewById(R.id.search_input);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.srl_main);
        listView = (RecyclerView) findViewById(R.id.find_list);

        refreshLayout.autoRefresh();
        listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PurchaseAdapter(purchaseList);
        // Registering item_to_bj sends taps on that view to the child-click listener
        // (handleQuoteClick) instead of the item-click listener.
        adapter.addChildClickViewIds(R.id.item_to_bj);
        listView.setAdapter(adapter);
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume under the same label, so StatService can time visits
        // to this screen.
        StatService.onPageEnd(FindBusinessAct.this, "寻找商机");
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(FindBusinessAct.this, "寻找商机");
    }
    
    private void onBackClick(View view) {
        finish();
    }
    
    private void onSearchClick(View view) {
        KeyboardUtils.hideKeyboard(FindBusinessAct.this);
        showProgress(true);
        // A new search starts from page 1 so earlier results are cleared when it returns.
        page = 1;
        keyword = search_input.getText().toString().trim();
        getP().getPcSearchPage(keyword, page);
    }
    
    private void onPurchaseItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(FindBusinessAct.this, BuyingLeadsDetailAct.class);
        // The lead's id is passed under "purchaseId" and looked up by the tapped position.
        intent.putExtra("purchaseId", purchaseList.get(position).getId());
        startActivity(intent);
    }
    
    private void handleQuoteClick(BaseQuickAdapter adapter, View view, int position) {
        // Defaults to false, so a missing flag is treated as logged out and leads to the login
        // dialog.
        boolean isLogin = (Boolean) SharePreferencesUtils.getParam(FindBusinessAct.this.getApplicationContext(), "isLogin", Boolean.FALSE);
        if (isLogin) {
            // Only a stored "types" value of "4" may quote; the default "" fails this check and
            // shows the toast.
            if (((String) SharePreferencesUtils.getParam(FindBusinessAct.this, "types", "")).equals("4")) {
                Intent intent = new Intent(FindBusinessAct.this, GetQuoteNowAct.class);
                intent.putExtra("bcId", purchaseList.get(position).getId());
                intent.putExtra("type", "1");
                startActivity(intent);
            } else {
                showToast("仅限参展商响应!");
            }
        } else {
            showLoginDialog();
        }
    }
    
    public void showPurchaseList(PurchaseListBean bean) {
        // A null bean, null content or an empty content list all count as an empty page.
        if (bean != null && bean.getContent() != null && bean.getContent().size() > 0) {
            if (page == 1) {
                purchaseList.clear();
            }
            purchaseList.addAll(bean.getContent());
            adapter.setList(purchaseList);
        } else {
            if (page == 1) {
                // An empty first page clears the adapter and shows the empty view. On later pages
                // the rows already loaded stay visible.
                adapter.setList(null);
                showEmptyView(adapter, "");
            } else {
                showToast("亲~~ 没有更多数据咯！");
            }
        }
        // Both finish calls run on every response, so whichever indicator is active stops, even
        // when the page is empty.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
    
    public final void showLoginDialog () {
        AffirmDialog.Builder builder = new AffirmDialog.Builder(FindBusinessAct.this);
        builder.setTitle("提示");
        builder.setMessage("您还未登录，请先登录！");
        // Confirming dismisses the dialog and opens LoginActivity; cancelling only dismisses it.
        builder.setPositiveButton("去登录", this::onLoginConfirm);
        builder.setNegativeButton("取消", FindBusinessAct::onLoginCancel);
        builder.create().show();
    }
    
    private void onLoginConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        startActivity(new Intent(FindBusinessAct.this, LoginActivity.class));
    }

    /**
     * Static because it uses nothing but the dialog it is given.
     */
    public static void onLoginCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
