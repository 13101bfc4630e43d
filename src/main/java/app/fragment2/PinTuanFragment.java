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

/**
 * Group-buy goods for one category, loaded page by page with pull-to-refresh and load-more.
 */
public class PinTuanFragment extends BaseFragment<PinTuanFragmentP> {


    public RecyclerView orderList;
    public SmartRefreshLayout refreshLayout;
    public PintuanAdapter pinTuanAdapter;
    public String categoryId = "";
    public List<PintuanBean> pintuanList = new ArrayList<>();
    public int page = 1;

    @Override
    public void initView(View view) {
        // getString returns null when "Category_id" is absent, and that null is then sent with
        // every request.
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
        pinTuanAdapter.i(R.id.pintuan_btn);
        orderList.setAdapter(pinTuanAdapter);
        refreshLayout.m();
    }

    @Override
    public void initListener() {
        refreshLayout.K(new z9.e_2() {
            // pull to refresh: reload the first page
            @Override
            public void onRefresh(t9.i_2 refreshLayout) {
                page = 1;
                getPresenter().getPintuanList(categoryId, page);
            }

            // load more: fetch the next page
            @Override
            public void onLoadMore(t9.i_2 refreshLayout) {
                page++;
                getPresenter().getPintuanList(categoryId, page);
            }
        });

        pinTuanAdapter.l0(new q4.d_2() {
            @Override
            public void onItemClick(o4.e_2<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getActivityContext(), GoodsDetailActivity.class);
                // position indexes pintuanList, which is the list the adapter was built on and is
                // refilled in place.
                intent.putExtra("goodId", pintuanList.get(position).getGoods_id());
                intent.putExtra("sku_id", pintuanList.get(position).getSku_id());
                // detailType 1 is set only here; footprint items open the same screen without it.
                intent.putExtra("detailType", 1);
                startActivity(intent);
            }
        });
    }

    public void finishLoading() {
        refreshLayout.t();
        refreshLayout.o();
    }

    /**
     * Page 1 replaces the list and later pages append. An empty later page shows a toast and
     * leaves the page counter advanced, so the next load-more skips past it.
     */
    public void setPintuanList(List<PintuanBean> data) {
        if (null != data && data.size() > 0) {
            if (page == 1) pintuanList.clear();
            pintuanList.addAll(data);
            pinTuanAdapter.f0(pintuanList);
        } else {
            if (page == 1) {
                showEmptyView(pinTuanAdapter, "");
            } else {
                showToast("人家是有底线的~~");
            }
        }
        // The refresh and load-more indicators are finished after every result, empty or not.
        finishLoading();
    }
}
