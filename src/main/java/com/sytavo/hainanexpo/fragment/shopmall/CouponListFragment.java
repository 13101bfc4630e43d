/*
 * Shows a paged, pull-to-refresh list of coupons; the integer "type" argument is passed unchanged
 * to the presenter's getCoupon along with the current page. initData creates the adapter over
 * dataDTOList and loads page 1. showData merges each returned page into that list, and the refresh
 * and load-more handlers reset or advance the page before requesting again.
 */
package com.sytavo.hainanexpo.fragment.shopmall;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.adapter.CouponAdapter;
import com.sytavo.hainanexpo.base.BaseFragment;
import com.sytavo.hainanexpo.bean.CouponBean;
import com.sytavo.hainanexpo.presenter.CouponListFragmentP;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CouponListFragment extends BaseFragment<CouponListFragmentP> {

    private SmartRefreshLayout smart_refsh;
    private RecyclerView order_list;

    private CouponAdapter couponAdapter;
    private int type = 0;
    private int page = 1;

    private List<CouponBean> dataDTOList;


    @Override
    protected void initView(View view) {
        // Needs a non-null arguments bundle; a missing "type" key reads as 0.
        type = getArguments().getInt("type");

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
        // Created only when null, so calling initData again on the same instance keeps the earlier
        // coupons.
        if (dataDTOList == null)
            dataDTOList = new ArrayList<>();

        couponAdapter = new CouponAdapter(dataDTOList);
        order_list.setAdapter(couponAdapter);

        getP().getCoupon(type, page);
    }


    public void showData(List<CouponBean> beanList) {
        if (beanList != null && beanList.size() > 0) {
            // Page 1 replaces the rows and later pages append, e.g. 10 coupons on page 1 then 5 on
            // page 2 leave 15.
            if (page == 1) {
                dataDTOList.clear();
            }
            dataDTOList.addAll(beanList);
            couponAdapter.setList(dataDTOList);
        } else {
            // An empty page 1 shows the empty view, and an empty later page only shows a toast
            // saying no more coupons exist.
            if (page == 1) {
                showEmptyView(couponAdapter, "还没有数据哦，休息一下！");
            } else {
                showToast("已经没有更多优惠券了~~");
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
                // Raised before the call, so the first load-more after the initial load fetches
                // page 2.
                page++;
                getP().getCoupon(type, page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getP().getCoupon(type, page);
            }
        });
    }
}
