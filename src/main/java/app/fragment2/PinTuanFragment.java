/*
 * Shows a paged list of PintuanBean entries for one category in a RecyclerView inside a
 * SmartRefreshLayout. initData attaches PintuanAdapter over pintuanList and calls autoRefresh,
 * which starts a refresh through the listener set in initListener. That listener resets page to 1
 * on refresh and increments it on load-more, requesting the list for categoryId each time.
 * setPintuanList merges a result according to the current page and always ends with finishLoading.
 * Tapping an item opens GoodsDetailActivity for that entry.
 */
package app.fragment2;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.shopmall.GoodsDetailActivity;
import com.sytavo.hainanexpo.bean.PintuanBean;
import com.sytavo.hainanexpo.presenter.PinTuanFragmentP;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.PintuanAdapter;

import java.util.ArrayList;
import java.util.List;

import com.sytavo.hainanexpo.base.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class PinTuanFragment extends BaseFragment<PinTuanFragmentP> {


    public RecyclerView orderList;
    public SmartRefreshLayout refreshLayout;
    public PintuanAdapter pinTuanAdapter;
    public String categoryId = "";
    public List<PintuanBean> pintuanList = new ArrayList<>();
    public int page = 1;

    @Override
    public void initView(View view) {
        // The bundle must be present; categoryId becomes null when "Category_id" is absent, and
        // that value is sent with every request.
        categoryId = getArguments().getString("Category_id");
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
        pinTuanAdapter = new PintuanAdapter(pintuanList);
        pinTuanAdapter.addChildClickViewIds(R.id.pintuan_btn);
        orderList.setAdapter(pinTuanAdapter);
        // The first page is loaded through the refresh listener, not by a direct presenter call,
        // so the indicator is shown during the initial load too.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // pull to refresh: reload the first page
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getPresenter().getPintuanList(categoryId, page);
            }

            // load more: fetch the next page
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request, and setPintuanList treats any page above 1
                // as an append.
                page++;
                getPresenter().getPintuanList(categoryId, page);
            }
        });

        pinTuanAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getActivityContext(), GoodsDetailActivity.class);
                // position comes from the adapter, whose list is pintuanList refilled in place, so
                // the same index picks the tapped entry. detailType 1 is passed along with its
                // goods and sku ids.
                intent.putExtra("goodId", pintuanList.get(position).getGoods_id());
                intent.putExtra("sku_id", pintuanList.get(position).getSku_id());
                intent.putExtra("detailType", 1);
                startActivity(intent);
            }
        });
    }

    /**
     * Stops both the refresh and load-more indicators; setPintuanList calls it on every path.
     */
    public void finishLoading() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    public void setPintuanList(List<PintuanBean> data) {
        if (null != data && data.size() > 0) {
            // Page 1 replaces the list and later pages append: 10 items on page 1 then 6 on page 2
            // leave 16 rows.
            if (page == 1) pintuanList.clear();
            pintuanList.addAll(data);
            pinTuanAdapter.setList(pintuanList);
        } else {
            // A null or empty page 1 empties the adapter and shows the empty view with an empty
            // message. An empty later page only shows a toast.
            if (page == 1) {
                pinTuanAdapter.setList(null);
                showEmptyView(pinTuanAdapter, "");
            } else {
                showToast("人家是有底线的~~");
            }
        }
        finishLoading();
    }
}
