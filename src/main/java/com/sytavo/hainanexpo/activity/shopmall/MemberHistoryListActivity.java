/*
 * Shows the user's browsing history as groups of goods in a paged, pull-to-refresh list, and lets
 * the user delete chosen goods or clear all of it. Paging runs through pageNum: the refresh and
 * load-more listeners set it before asking the presenter for a page, and showHistoryList reads it
 * back to decide whether the result replaces or extends historyData. allGoods holds every loaded
 * goods item, flattened out of the groups. selectedGoods collects item states from both the
 * select-all box and selectGoods events, and the two lists are compared to keep the select-all box
 * in step. The activity registers with EventBus in initView and unregisters in onDestroy.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.HistoryBean;
import com.sytavo.hainanexpo.bean.ShopGoodsCollectBean;
import com.sytavo.hainanexpo.presenter.MemberHistoryListActivityP;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.HistoryAdapter;

import com.gyf.immersionbar.ImmersionBar;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * @Package : com.sytavo.hainanexpo.activity.shopmall
 * @Describe :  浏览记录
 */
public class MemberHistoryListActivity extends BaseMvpActivity<MemberHistoryListActivityP> {
    public TextView backButton;
    public TextView titleView;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView historyList;
    public HistoryAdapter historyAdapter;
    public TextView editButton;
    public TextView clearButton;
    public RelativeLayout deleteAllLayout;
    public CheckBox checkAllBox;
    public TextView deleteAllButton;
    /**
     * Groups as the presenter returns them, each holding a list of goods; the adapter is built on
     * this same list object.
     */
    public List<HistoryBean.DataDTO> historyData = new ArrayList<>();
    /**
     * Goods states the user has touched; deletion only acts on entries whose isCheck is true,
     * since an entry may also record an unchecked state.
     */
    public List<ShopGoodsCollectBean.DataDTO> selectedGoods = new ArrayList<>();
    /**
     * Every goods item on the loaded pages, flattened out of the groups; selectGoods compares
     * against its size.
     */
    public List<ShopGoodsCollectBean.DataDTO> allGoods = new ArrayList<>();
    /**
     * Page last asked for, starting at 1.
     */
    public int pageNum = 1;

    public boolean editMode = false;//是否编辑模式
    /**
     * Tracks whether select-all is in effect; the click listener flips it and selectGoods resets
     * it from the box.
     */
    public boolean allChecked = false;

    @Override
    public int getLayoutId() {
        return R.layout.act_member_history_list_layout;
    }

    @Override
    public void initView() {
        // Registration is needed for selectGoods to receive goods events; onDestroy undoes it.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        backButton = findViewById(R.id.mall_top_back);
        titleView = findViewById(R.id.top_title);
        clearButton = findViewById(R.id.top_right_text1);
        editButton = findViewById(R.id.top_right_text);
        titleView.setText("浏览记录");
        editButton.setVisibility(View.VISIBLE);
        clearButton.setVisibility(View.VISIBLE);
        editButton.setText("编辑");
        clearButton.setText("清空");
        refreshLayout = findViewById(R.id.smart_refsh);
        historyList = findViewById(R.id.history_list);
        historyList.setLayoutManager(new LinearLayoutManager(this));
        deleteAllLayout = findViewById(R.id.dele_all_layout);
        checkAllBox = findViewById(R.id.check_all_carts);
        deleteAllButton = findViewById(R.id.dele_all_btn);
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(view -> finish());
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes showHistoryList replace the list instead of appending
                // to it.
                pageNum = 1;
                getP().getHistoryList(pageNum);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request, so showHistoryList, which reads pageNum, appends this
                // page.
                pageNum++;
                getP().getHistoryList(pageNum);
            }
        });
        // Toggles edit mode: in edit mode the clear button hides, the select/delete bar shows and
        // the adapter switches to match, and a second tap reverses all three.
        editButton.setOnClickListener(view -> {
            if (!editMode) {
                editButton.setText("完成");
                clearButton.setVisibility(View.GONE);
                deleteAllLayout.setVisibility(View.VISIBLE);
                historyAdapter.setEditMode(true);
                editMode = true;
            } else {
                editButton.setText("编辑");
                clearButton.setVisibility(View.VISIBLE);
                deleteAllLayout.setVisibility(View.GONE);
                historyAdapter.setEditMode(false);
                editMode = false;
            }
        });
        // Shows the progress indicator, then asks the presenter to clear the whole history.
        clearButton.setOnClickListener(view -> {
            showProgress(true);
            getP().deletHistoryList();
        });
        // Select-all: when allChecked is false, every goods item of every group is added to
        // selectedGoods and marked checked; when it is true, selectedGoods is emptied and every
        // item unchecked. With groups of 2 and 3 goods, the first click leaves 5 checked entries
        // and allChecked true, and the next click leaves none.
        checkAllBox.setOnClickListener(view -> {
            if (selectedGoods != null) {
                selectedGoods.clear();
            }
            for (int i = 0; i < historyData.size(); i++) {
                if (!allChecked) {
                    selectedGoods.addAll(historyData.get(i).getHistory());
                } else {
                    selectedGoods.clear();
                }
                List<ShopGoodsCollectBean.DataDTO> goodsList = historyData.get(i).getHistory();
                for (int j = 0; j < goodsList.size(); j++) {
                    goodsList.get(j).setCheck(!allChecked);
                }
            }
            // Redraws the groups so the new check marks show; the flag flips only afterwards,
            // because the loop above reads its old value.
            historyAdapter.setList(historyData);
            allChecked = !allChecked;
        });
        checkAllBox.setOnCheckedChangeListener((compoundButton, b) -> {

        });
        // Sends one delete request per selected entry that is still marked checked; unchecked
        // entries are skipped.
        deleteAllButton.setOnClickListener(view -> {
            showProgress(true);
            for (int i = 0; i < selectedGoods.size(); i++) {
                if (selectedGoods.get(i).isCheck()) {
                    getP().deletHistoryById(selectedGoods.get(i).getId());
                }
            }
        });
    }

    @Override
    public void initData() {
        // The adapter shares historyData, so showHistoryList fills that list and hands it back
        // through setList.
        historyAdapter = new HistoryAdapter(historyData);
        historyList.setAdapter(historyAdapter);
        getP().getHistoryList(pageNum);
    }

    /**
     * EventBus handler for a goods item whose check state changed. Any earlier entry with the same
     * goods id is removed, and i-- keeps the index on the element that slid into its place; then
     * the new state is appended. The box becomes checked only when selectedGoods holds as many
     * entries as allGoods and none of them is unchecked: with 3 goods loaded and 3 entries of
     * which one is unchecked, the box is cleared.
     */
    @Subscribe
    public void selectGoods(ShopGoodsCollectBean.DataDTO goods) {
        for (int i = 0; i < selectedGoods.size(); i++) {
            ShopGoodsCollectBean.DataDTO dataBean = selectedGoods.get(i);
            if (dataBean.getGoods_id().equals(goods.getGoods_id())) {
                selectedGoods.remove(i--);
            }
        }
        selectedGoods.add(goods);
        if (selectedGoods.size() == allGoods.size()) {
            List<String> booleanList = new ArrayList<>();
            for (int i = 0; i < selectedGoods.size(); i++) {
                booleanList.add(String.valueOf(selectedGoods.get(i).isCheck()));
            }
            checkAllBox.setChecked(!booleanList.contains("false"));
        } else {
            checkAllBox.setChecked(false);
        }
        // setChecked does not fire the click listener, so allChecked is synced here by hand;
        // otherwise the next select-all click would toggle from the wrong state.
        allChecked = checkAllBox.isChecked();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onDeleteSuccess() {
        showToast("删除成功！");
        // Reloads from the first page so deleted items disappear.
        pageNum = 1;
        getP().getHistoryList(pageNum);
    }

    /**
     * Page 1 replaces historyData and allGoods, and later pages append to them; each group's goods
     * are also flattened into allGoods. An empty page 1 shows the empty view and hides the clear
     * and edit buttons, while an empty later page only shows a toast.
     */
    public void showHistoryList(HistoryBean bean) {
        if (bean.getData() != null && bean.getData().size() > 0) {
            if (pageNum == 1) {
                historyData.clear();
                allGoods.clear();
            }
            clearButton.setVisibility(View.VISIBLE);
            editButton.setVisibility(View.VISIBLE);
            historyData.addAll(bean.getData());
            historyAdapter.setList(historyData);
            for (int i = 0; i < bean.getData().size(); i++) {
                for (int j = 0; j < bean.getData().get(i).getHistory().size(); j++) {
                    allGoods.add(bean.getData().get(i).getHistory().get(j));
                }
            }
        } else {
            if (pageNum == 1) {
                historyAdapter.setList(null);
                showEmptyView(historyAdapter, "暂无足迹");
                clearButton.setVisibility(View.GONE);
                editButton.setVisibility(View.GONE);
            } else {
                showToast("人家是有底线的哦~~");
            }
        }
        // Both indicators are finished in every case, because this one method answers both refresh
        // and load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
