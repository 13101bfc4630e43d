/*
 * Lists the user's collected goods (type 0) or collected stores (any other type) in a paged,
 * pull-to-refresh list, asking for ten items per request. initData requests page 1 and builds the
 * adapter for the type; initListener wires refresh, load-more and row taps that either open the
 * goods or store page or ask the presenter to delete that collection entry. onGoodsCollectLoaded
 * and onStoreCollectLoaded merge each page into goodsList or storeList by the shared page counter
 * and stop both indicators.
 */
package app.fragment2;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.shopmall.GoodsDetailActivity;
import com.sytavo.hainanexpo.activity.shopmall.ShopStoreHomeActivity;
import com.sytavo.hainanexpo.bean.ShopGoodsCollectBean;
import com.sytavo.hainanexpo.bean.ShopStoreCollectBean;
import com.sytavo.hainanexpo.presenter.ShopCollectFragmentP;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.ShopGoodsCollectAdapter;
import app.adapter.StoreCollectAdapter;

import com.sytavo.hainanexpo.base.BaseFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CollectFragment extends BaseFragment<ShopCollectFragmentP> {
    /**
     * 0 selects goods; every other value selects stores.
     */
    public int type = 0;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    public ShopGoodsCollectAdapter goodsAdapter;
    public StoreCollectAdapter storeAdapter;

    public List<ShopGoodsCollectBean.DataDTO> goodsList = new ArrayList<>();
    public List<ShopStoreCollectBean.DataDTO> storeList = new ArrayList<>();

    /**
     * 1-based page of the latest request; the load callbacks use page == 1 to decide between
     * replacing and appending.
     */
    public int page = 1;

    @Override
    public void initView(View view) {
        // A missing "type" reads as 0, which selects the goods list.
        type = getArguments().getInt("type");

        refreshLayout = view.findViewById(R.id.smart_refsh);
        recyclerView = view.findViewById(R.id.order_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostContext()));

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_order_list_layout;
    }

    @Override
    public void initData() {
        if (type == 0) {
            // Every goods and store request uses a page size of 10.
            getPresenter().getGoodsCollectList(page, 10);

            goodsAdapter = new ShopGoodsCollectAdapter(goodsList);
            // Both the row body and its delete button are registered so taps on either reach the
            // child-click listener set in initListener.
            goodsAdapter.addChildClickViewIds(R.id.item_content_layout, R.id.delet_item_btn);
            recyclerView.setAdapter(goodsAdapter);
        } else {
            getPresenter().geStoreCollectList(page, 10);

            storeAdapter = new StoreCollectAdapter(storeList);
            storeAdapter.addChildClickViewIds(R.id.item_content_layout, R.id.delet_item_btn);
            recyclerView.setAdapter(storeAdapter);
        }
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes the response clear the list before adding rows.
                page = 1;
                if (type == 0) {
                    getPresenter().getGoodsCollectList(page, 10);
                } else {
                    getPresenter().geStoreCollectList(page, 10);
                }

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request so the response is appended.
                page++;
                if (type == 0) {
                    getPresenter().getGoodsCollectList(page, 10);
                } else {
                    getPresenter().geStoreCollectList(page, 10);
                }
            }
        });

        // Only the adapter initData built for the current type is non-null, so only one of these
        // listeners is attached.
        if (goodsAdapter != null) {
            goodsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    if (view.getId() == R.id.item_content_layout) {
                        Intent intent = new Intent(getHostContext(), GoodsDetailActivity.class);
                        // The tapped row's goods id goes out as "goodId" together with an empty
                        // "sku_id".
                        intent.putExtra("goodId", goodsList.get(position).getGoods_id());
                        intent.putExtra("sku_id", "");
                        startActivity(intent);
                    } else if (view.getId() == R.id.delet_item_btn) {
                        // Deletion only calls the presenter; goodsList is not changed here.
                        getPresenter().deletCollectGood(goodsList.get(position).getGoods_id());
                    }
                }
            });
        }

        if (storeAdapter != null) {
            storeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    if (view.getId() == R.id.item_content_layout) {
                        Intent intent = new Intent(getHostContext(), ShopStoreHomeActivity.class);
                        // Opens the store home on tab 0 for the tapped row's shop id.
                        intent.putExtra("currentBtnTab", 0);
                        intent.putExtra("seller_id", storeList.get(position).getShop_id());
                        startActivity(intent);
                    } else if (view.getId() == R.id.delet_item_btn) {
                        getPresenter().deletCollectShop(storeList.get(position).getShop_id());
                    }
                }
            });
        }
    }

    public void onGoodsCollectLoaded(ShopGoodsCollectBean data) {
        // A non-empty page replaces goodsList on page 1 and is appended otherwise; e.g. ten rows
        // from page 1 plus four from page 2 give fourteen rows.
        if (data.getData() != null && data.getData().size() > 0) {
            if (page == 1) {
                goodsList.clear();
            }
            goodsList.addAll(data.getData());
            goodsAdapter.setList(goodsList);
        } else {
            // An empty first page gives the adapter null and shows the empty view; an empty later
            // page keeps the rows and only shows a message.
            if (page == 1) {
                goodsAdapter.setList(null);
                showEmptyView(goodsAdapter, "您还没有收藏商品哦，赶快去收藏吧~~");
            } else {
                showMessage("人家是有底线的哦~~");
            }
        }

        // Both indicators stop for every outcome.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    /**
     * Same rules as onGoodsCollectLoaded, applied to storeList and storeAdapter.
     */
    public void onStoreCollectLoaded(ShopStoreCollectBean data) {
        if (data.getData() != null && data.getData().size() > 0) {
            if (page == 1) {
                storeList.clear();
            }
            storeList.addAll(data.getData());
            storeAdapter.setList(storeList);
        } else {
            if (page == 1) {
                storeAdapter.setList(null);
                showEmptyView(storeAdapter, "您还没有收藏店铺哦，赶快去收藏吧~~");
            } else {
                showMessage("人家是有底线的哦~~");
            }
        }

        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }
}
