/*
 * Lists reviews for one product page by page. initView takes the goods id from the Intent extra
 * "goodId" and sets up the views. initData requests page 1 and attaches a GoodGradeAdapter over
 * gradeList. The refresh listener resets or advances pageIndex before each further request.
 * showGradeList reads that same pageIndex to decide whether to replace or append, so the counter
 * must still match the page the response belongs to.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.GoodsGradeBean;
import com.sytavo.hainanexpo.presenter.GoodsGradeListActivityP;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;

import app.adapter.GoodGradeAdapter;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sytavo.hainanexpo.base.BaseMvpActivity;

public class GoodsGradeListActivity extends BaseMvpActivity<GoodsGradeListActivityP> {

    public TextView titleView;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;

    public GoodGradeAdapter adapter;
    public List<GoodsGradeBean.DataDTO> gradeList = new ArrayList<>();
    /**
     * Page currently requested, starting at 1; a value of 1 marks a fresh load that replaces the
     * list.
     */
    public int pageIndex = 1;
    public String goodId;

    @Override
    public int getLayoutId() {
        return R.layout.act_goods_grade_list_layout;
    }

    @Override
    public void initData() {
        getP().getGoodGradeList(goodId, pageIndex);
        // The adapter is only created here, after the first request is sent, and showGradeList
        // dereferences it, so that method needs initData to have run first.
        adapter = new GoodGradeAdapter(gradeList);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void initListener() {
        findViewById(R.id.mall_top_back).setOnClickListener(v -> finish());
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getP().getGoodGradeList(goodId, pageIndex);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before the request, e.g. from 1 to 2, so the response to the second
                // page appends to gradeList instead of replacing it.
                pageIndex++;
                getP().getGoodGradeList(goodId, pageIndex);
            }
        });
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        goodId = getIntent().getStringExtra("goodId");
        titleView = findViewById(R.id.top_title);
        titleView.setText("商品评价");
        refreshLayout = findViewById(R.id.smart_refsh);
        recyclerView = findViewById(R.id.goods_grade_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    public void showGradeList(GoodsGradeBean bean) {
        if (null != bean && null != bean.getData() && bean.getData().size() > 0) {
            if (pageIndex == 1) {
                gradeList.clear();
            }
            gradeList.addAll(bean.getData());
            adapter.setList(gradeList);
        } else {
            // An empty page 1 shows the empty view, while an empty later page only shows a toast
            // and keeps the rows already loaded.
            if (pageIndex == 1) {
                showEmptyView(adapter, "");
            } else {
                showToast("人家是有底线的哦~~");
            }
        }
        // Both indicators are finished on every response, because either a refresh or a load-more
        // may have triggered it.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

    }

}
