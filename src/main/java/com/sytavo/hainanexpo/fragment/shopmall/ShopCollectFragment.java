/*
 * Lists the user's collected goods when the "type" argument is 0 and collected stores for any
 * other value, 10 items per request, with pull-to-refresh and load-more from a SmartRefreshLayout.
 * initView reads type, initData creates the matching adapter and requests page 1, and showGoods or
 * showStore merge a result into the list. One page counter serves both modes: refresh sets it to 1
 * so the next result replaces the list, and load-more increments it so the result is appended.
 * Item click listeners attach only to an adapter that already exists, so they take effect only if
 * initData ran before initListener.
 */
package com.sytavo.hainanexpo.fragment.shopmall;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.shopmall.GoodsDetailActivity;
import com.sytavo.hainanexpo.activity.shopmall.ShopStoreHomeActivity;
import com.sytavo.hainanexpo.adapter.GoodCollectAdapter;
import com.sytavo.hainanexpo.adapter.StoreCollectAdapter;
import com.sytavo.hainanexpo.base.BaseFragment;
import com.sytavo.hainanexpo.bean.ShopGoodsCollectBean;
import com.sytavo.hainanexpo.bean.ShopStoreCollectBean;
import com.sytavo.hainanexpo.presenter.ShopCollectFragmentP;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ShopCollectFragment extends BaseFragment<ShopCollectFragmentP> {
    /**
     * 0 selects goods; every other value selects stores.
     */
    private int type = 0;
    private RecyclerView order_list;
    private List<ShopGoodsCollectBean.DataDTO> goodsData = new ArrayList<>();
    private List<ShopStoreCollectBean.DataDTO> storeData = new ArrayList<>();
    private GoodCollectAdapter goodCollectAdapter;
    private StoreCollectAdapter storeCollectAdapter;
    /**
     * One-based page number; a result arriving while it is 1 replaces the list instead of
     * extending it.
     */
    private int page = 1;
    private SmartRefreshLayout smart_refsh;

    @Override
    protected void initView(View view) {
        // Bundle.getInt returns 0 when the key is absent, which selects goods.
        type = getArguments().getInt("type");
        smart_refsh = view.findViewById(R.id.smart_refsh);
        order_list = view.findViewById(R.id.order_list);
        order_list.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
    }

    @Override
    public void initData() {
        if (type == 0) {
            getP().getGoodsCollectList(page, 10);
            goodCollectAdapter = new GoodCollectAdapter(goodsData);
            order_list.setAdapter(goodCollectAdapter);
        } else {
            getP().geStoreCollectList(page, 10);
            storeCollectAdapter = new StoreCollectAdapter(storeData);
            order_list.setAdapter(storeCollectAdapter);
        }
    }

    /**
     * For page 1 the list is cleared before adding; later pages append. An empty result on page 1
     * shows the empty view, and on a later page shows a toast while the page number stays where it
     * is, so after an empty page 3 the next load-more asks for page 4.
     */
    public void showGoods(ShopGoodsCollectBean goodsCollectBean) {
        if (goodsCollectBean.getData() != null && goodsCollectBean.getData().size() > 0) {
            if (page == 1) {
                goodsData.clear();
            }
            goodsData.addAll(goodsCollectBean.getData());
            goodCollectAdapter.setList(goodsData);
        } else {
            if (page == 1) {
                goodsData.clear();
                goodCollectAdapter.setList(goodsData);
                showEmptyView(goodCollectAdapter, "您还没有收藏商品哦，赶快去收藏吧~~");
            } else {
                showToast("人家是有底线的哦~~");
            }
        }
        // Both are finished because the same callback serves refresh and load-more, and the layout
        // must stop whichever indicator is running.
        smart_refsh.finishLoadMore();
        smart_refsh.finishRefresh();
    }

    /**
     * Same paging and empty rules as showGoods, applied to the store list and adapter.
     */
    public void showStore(ShopStoreCollectBean storeCollectBean) {
        if (storeCollectBean.getData() != null && storeCollectBean.getData().size() > 0) {
            if (page == 1) {
                storeData.clear();
            }
            storeData.addAll(storeCollectBean.getData());
            storeCollectAdapter.setList(storeData);
        } else {
            if (page == 1) {
                storeData.clear();
                storeCollectAdapter.setList(storeData);
                showEmptyView(storeCollectAdapter, "您还没有收藏店铺哦，赶快去收藏吧~~");
            } else {
                showToast("人家是有底线的哦~~");
            }
        }
        smart_refsh.finishLoadMore();
        smart_refsh.finishRefresh();
    }

    @Override
    public void initListener() {
        smart_refsh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so the callback sees a page above 1 and appends.
                page++;
                if (type == 0) {
                    getP().getGoodsCollectList(page, 10);
                } else {
                    getP().geStoreCollectList(page, 10);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next show method clear the old rows.
                page = 1;
                if (type == 0) {
                    getP().getGoodsCollectList(page, 10);
                } else {
                    getP().geStoreCollectList(page, 10);
                }
            }
        });
        if (goodCollectAdapter != null) {
            goodCollectAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    Intent intent = new Intent(getBaseActivity(), GoodsDetailActivity.class);
                    // Positions index goodsData, which the adapter displays, and sku_id is sent
                    // empty.
                    intent.putExtra("goodId", goodsData.get(position).getGoods_id());
                    intent.putExtra("sku_id", "");
                    startActivity(intent);
                }
            });
        }
        if (storeCollectAdapter != null) {
            storeCollectAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    Intent intent = new Intent(getBaseActivity(), ShopStoreHomeActivity.class);
                    // Opens the store home on tab 0, identified by the collected entry's shop id.
                    intent.putExtra("currentBtnTab", 0);
                    intent.putExtra("seller_id", storeData.get(position).getShop_id());
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        // Reuses the order list layout, which supplies the smart_refsh and order_list views.
        return R.layout.fragment_shop_order_list_layout;
    }
}
