/*
 * Shows a paged list of coupons of one type in a RecyclerView inside a SmartRefreshLayout. The
 * type comes from the fragment arguments in initView. initData builds the adapter over couponList
 * and requests page 1. The refresh listener resets page to 1, or increments it, before each
 * further request. setCoupons merges a result into couponList according to the current value of
 * page, so page is the state shared between issuing a request and applying its result.
 */
package app.fragment2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.CouponBean;
import com.sytavo.hainanexpo.presenter.CouponListFragmentP;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.CouponAdapter4;

import java.util.ArrayList;
import java.util.List;

import com.sytavo.hainanexpo.base.BaseFragment;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CouponListFragment extends BaseFragment<CouponListFragmentP> {


    public RecyclerView orderList;
    public SmartRefreshLayout refreshLayout;
    public int type = 0;
    public List<CouponBean> couponList;
    public int page = 1;
    public CouponAdapter4 couponAdapter;

    @Override
    public void initView(View view) {
        // The arguments bundle must be present; Bundle.getInt gives 0 when the "type" key is
        // absent.
        type = getArguments().getInt("type");
        refreshLayout = view.findViewById(R.id.smart_refsh);
        orderList = view.findViewById(R.id.order_list);
        orderList.setLayoutManager(new LinearLayoutManager(getActivityContext()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_order_list_layout;
    }

    @Override
    public void initData() {
        // The list is created only when null, so if initData runs again the same instance is kept
        // and the new adapter is built over it.
        if (null == couponList) couponList = new ArrayList<>();
        couponAdapter = new CouponAdapter4(couponList);
        orderList.setAdapter(couponAdapter);
        getPresenter().getCoupon(type, page);
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // pull to refresh: reload the first page
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getPresenter().getCoupon(type, page);
            }

            // load more: fetch the next page
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request, and setCoupons treats any page above 1 as
                // an append.
                page++;
                getPresenter().getCoupon(type, page);
            }
        });
    }

    public void setCoupons(List<CouponBean> data) {
        if (null != data && data.size() > 0) {
            // Page 1 replaces the list and later pages append to it: 10 items on page 1 followed
            // by 10 on page 2 leave 20 in couponList.
            if (page == 1) couponList.clear();
            couponList.addAll(data);
            couponAdapter.setList(couponList);
        } else {
            // A null or empty page 1 clears the list and shows the empty view. An empty later page
            // only shows a toast and leaves the list as it was.
            if (page == 1) {
                couponList.clear();
                couponAdapter.setList(couponList);
                showEmptyView(couponAdapter, "还没有数据哦，休息一下！");
            } else {
                showToast("已经没有更多优惠券了~~");
            }
        }
        // Both finish calls run on every path, so whichever of the refresh or load-more indicators
        // is active is stopped.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
