/*
 * Shows a shopping member's own page: avatar, nickname, collection total, per-status order badges,
 * a grid of browsing history, and a vertical banner of orders. Each onResume shows progress and
 * makes four presenter requests, and the public show methods then update the views from the result
 * beans they receive. showOrderStatusNum starts a further request whenever getWait_rog_num is
 * positive, and showWAIT_ROGData fills or hides the banner from a ShopOrderListBean. footData is
 * the one list shared by the grid adapter and its click listener, so a tapped position always
 * indexes the rows currently displayed.
 */
package com.sytavo.hainanexpo.fragment.shopmall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.shopmall.GoodsDetailActivity;
import com.sytavo.hainanexpo.activity.shopmall.MemberHistoryListActivity;
import com.sytavo.hainanexpo.activity.shopmall.ShopMallCollectActivity;
import com.sytavo.hainanexpo.activity.shopmall.ShopOrderDetailActivity;
import com.sytavo.hainanexpo.activity.shopmall.ShopOrderListActivity;
import com.sytavo.hainanexpo.adapter.FootprintAdapter;
import com.sytavo.hainanexpo.adapter.ShopExpressAdapter;
import com.sytavo.hainanexpo.base.BaseFragment;
import com.sytavo.hainanexpo.bean.HistoryBean;
import com.sytavo.hainanexpo.bean.ShopGoodsCollectBean;
import com.sytavo.hainanexpo.bean.ShopMenberBean;
import com.sytavo.hainanexpo.bean.ShopOrderListBean;
import com.sytavo.hainanexpo.bean.ShopOrderStatusNumBean;
import com.sytavo.hainanexpo.presenter.MineFragmentPresenter;
import com.sytavo.hainanexpo.utils.GlideUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.ZoomOutPageTransformer;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseFragment<MineFragmentPresenter> {
    private View wait_rog_layout;
    private FrameLayout daifukuan_layout, daifahuo_layout, daishouhuo_layout, daipingjia_layout, tuikuan_layout;
    private TextView buyer_name, buyer_collect_count, buyer_footprint, check_all_order, tuikuan_count, daipingjia_count, daishouhuo_count, daifahuo_count, daifukuan_count;
    /**
     * Kept as the same list instance for the fragment's life and only cleared and refilled, so the
     * adapter and the item click listener both read the current rows.
     */
    private List<ShopGoodsCollectBean.DataDTO> footData = new ArrayList<>();
    private RecyclerView footprint_list;
    private FootprintAdapter footprintAdapter;
    private Banner express_banner;
    /**
     * Avatar source passed in through newInstance; the empty default is replaced in initView.
     */
    private String headImage = "";
    private ImageView buyer_portrait;
    /**
     * Guards addBannerLifecycleObserver so repeated banner refreshes register this fragment only
     * once for each view.
     */
    private boolean bannerObserverAdded = false;

    /**
     * The string stored under "info" is read back in initView as the avatar image source.
     */
    public static MineFragment newInstance(String info){
        Bundle bundle = new Bundle();
        MineFragment fragment = new MineFragment();
        bundle.putString("info",info);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initView(View view) {
        // getArguments() is null unless arguments were set, as newInstance does, so this line
        // depends on the fragment being built through newInstance.
        headImage = getArguments().getString("info");
        buyer_portrait = view.findViewById(R.id.buyer_portrait);
        buyer_name = view.findViewById(R.id.buyer_name);
        buyer_collect_count = view.findViewById(R.id.buyer_collect_count);
        footprint_list = view.findViewById(R.id.footprint_list);
        buyer_footprint = view.findViewById(R.id.buyer_footprint);
        check_all_order = view.findViewById(R.id.check_all_order);
        daifukuan_layout = view.findViewById(R.id.daifukuan_layout);
        daifahuo_layout = view.findViewById(R.id.daifahuo_layout);
        daishouhuo_layout = view.findViewById(R.id.daishouhuo_layout);
        daipingjia_layout = view.findViewById(R.id.daipingjia_layout);
        tuikuan_layout = view.findViewById(R.id.tuikuan_layout);
        daifukuan_count = view.findViewById(R.id.daifukuan_count);
        daifahuo_count = view.findViewById(R.id.daifahuo_count);
        daishouhuo_count = view.findViewById(R.id.daishouhuo_count);
        daipingjia_count = view.findViewById(R.id.daipingjia_count);
        tuikuan_count = view.findViewById(R.id.tuikuan_count);
        wait_rog_layout = view.findViewById(R.id.wait_rog_layout);
        express_banner = view.findViewById(R.id.express_banner);
        // Reset here because a newly inflated view brings a new Banner that has no observer yet.
        bannerObserverAdded = false;
        // Two columns, so history items fill the grid row by row in pairs.
        footprint_list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        footprintAdapter = new FootprintAdapter(footData);
        footprint_list.setAdapter(footprintAdapter);
        // R.mipmap.icon_default is passed to GlideUtils as the default image alongside the avatar
        // source.
        GlideUtils.loadCirleImg(headImage, buyer_portrait, R.mipmap.icon_default);
    }

    public void showMember(ShopMenberBean bean) {
        if (bean != null) {
            buyer_name.setText(bean.getNickname());
        }
    }

    /**
     * The label counts the history of every group, but the grid shows only the first group; e.g.
     * groups of 3 and 5 items give a label count of 8 and a grid of 3.
     */
    public void showHistoryList(HistoryBean bean) {
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            int allCount = 0;
            for (int i = 0; i < bean.getData().size(); i++) {
                allCount = allCount + bean.getData().get(i).getHistory().size();
            }
            buyer_footprint.setText("我的足迹(" + allCount + ")");
            if (footData != null) {
                footData.clear();
            }
            // Only group 0 is shown, and getData() is non-empty here, so get(0) is in range.
            footData.addAll(bean.getData().get(0).getHistory());
            footprintAdapter.setList(footData);
        } else {
            // A null bean, null data or zero groups all empty the grid, show the empty-view
            // message and set the count to 0.
            footData.clear();
            footprintAdapter.notifyDataSetChanged();
            showEmptyView(footprintAdapter, "还没有数据哦，休息一下！");
            buyer_footprint.setText("我的足迹(0)");
        }
    }

    public void showCollectCount(ShopMenberBean bean) {
        if (bean != null) {
            // Goods and shop collections are added for one total, e.g. 4 goods and 2 shops show 6.
            buyer_collect_count.setText("收藏夹(" + (bean.getGoods_collect_count() + bean.getShop_collect_count()) + ")");
        } else {
            buyer_collect_count.setText("收藏夹(0)");
        }
    }

    /**
     * Each badge appears only when its count is above zero and is hidden otherwise; a null bean
     * leaves every badge and the banner as they were.
     */
    public void showOrderStatusNum(ShopOrderStatusNumBean bean) {
        if (bean != null) {
            if (bean.getRefund_num() > 0) {
                tuikuan_count.setText(String.valueOf(bean.getRefund_num()));
                tuikuan_count.setVisibility(View.VISIBLE);
            } else {
                tuikuan_count.setVisibility(View.GONE);
            }

            if (bean.getWait_comment_num() > 0) {
                daipingjia_count.setText(String.valueOf(bean.getWait_comment_num()));
                daipingjia_count.setVisibility(View.VISIBLE);
            } else {
                daipingjia_count.setVisibility(View.GONE);
            }

            if (bean.getWait_rog_num() > 0) {
                daishouhuo_count.setText(String.valueOf(bean.getWait_rog_num()));
                daishouhuo_count.setVisibility(View.VISIBLE);
                // Orders are fetched only when getWait_rog_num is positive; with a count of zero
                // the banner is hidden at once and no request is made.
                getP().getWAIT_ROGOrderList();
            } else {
                daishouhuo_count.setVisibility(View.GONE);
                express_banner.setVisibility(View.GONE);
            }

            if (bean.getWait_ship_num() > 0) {
                daifahuo_count.setText(String.valueOf(bean.getWait_ship_num()));
                daifahuo_count.setVisibility(View.VISIBLE);
            } else {
                daifahuo_count.setVisibility(View.GONE);
            }

            if (bean.getWait_pay_num() > 0) {
                daifukuan_count.setText(String.valueOf(bean.getWait_pay_num()));
                daifukuan_count.setVisibility(View.VISIBLE);
            } else {
                daifukuan_count.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each call installs a new ShopExpressAdapter, and a banner click looks up that position in
     * this call's wait_rogData to pass the order's sn to ShopOrderDetailActivity.
     */
    public void showWAIT_ROGData(ShopOrderListBean wait_rogData) {
        if (wait_rogData != null && wait_rogData.getData() != null && wait_rogData.getData().size() > 0) {
            express_banner.setVisibility(View.VISIBLE);
            express_banner.setAdapter(new ShopExpressAdapter(wait_rogData.getData())).setOrientation(Banner.VERTICAL).setPageTransformer(new ZoomOutPageTransformer()).setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    Intent intent = new Intent(getBaseActivity(), ShopOrderDetailActivity.class);
                    intent.putExtra("way", "order");
                    intent.putExtra("order_sn", wait_rogData.getData().get(position).getSn());
                    getContext().startActivity(intent);
                }
            });
            if (!bannerObserverAdded) {
                express_banner.addBannerLifecycleObserver(this);
                bannerObserverAdded = true;
            }
        } else {
            express_banner.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        // tabPositon selects the tab that ShopOrderListActivity opens: 0 for the all-orders link,
        // then 1 to 5 for the five status layouts in the order shown.
        buyer_collect_count.setOnClickListener(v->startActivity(new Intent(getBaseActivity(), ShopMallCollectActivity.class)));
        buyer_footprint.setOnClickListener(v->startActivity(new Intent(getBaseActivity(), MemberHistoryListActivity.class)));
        check_all_order.setOnClickListener(v->{
            Intent intent = new Intent(getBaseActivity(), ShopOrderListActivity.class);
            intent.putExtra("tabPositon", 0);
            startActivity(intent);
        });
        daifukuan_layout.setOnClickListener(v->{
            Intent intent = new Intent(getBaseActivity(), ShopOrderListActivity.class);
            intent.putExtra("tabPositon", 1);
            startActivity(intent);
        });
        daifahuo_layout.setOnClickListener(v->{
            Intent intent = new Intent(getBaseActivity(), ShopOrderListActivity.class);
            intent.putExtra("tabPositon", 2);
            startActivity(intent);
        });
        daishouhuo_layout.setOnClickListener(v->{
            Intent intent = new Intent(getBaseActivity(), ShopOrderListActivity.class);
            intent.putExtra("tabPositon", 3);
            startActivity(intent);
        });
        daipingjia_layout.setOnClickListener(v->{
            Intent intent = new Intent(getBaseActivity(), ShopOrderListActivity.class);
            intent.putExtra("tabPositon", 4);
            startActivity(intent);
        });
        tuikuan_layout.setOnClickListener(v->{
            Intent intent = new Intent(getBaseActivity(), ShopOrderListActivity.class);
            intent.putExtra("tabPositon", 5);
            startActivity(intent);
        });
        footprintAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getBaseActivity(), GoodsDetailActivity.class);
            // sku_id is sent as an empty string, so only the goods id identifies the item.
            intent.putExtra("goodId", footData.get(position).getGoods_id());
            intent.putExtra("sku_id", "");
            startActivity(intent);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_mine_layout;
    }

    /**
     * Data is reloaded on every resume, so counts reflect changes made in the screens opened from
     * here; history asks for page 1 with 10 items.
     */
    @Override
    public void onResume() {
        super.onResume();
        showProgress(true);
        getP().getMenberInfo();
        getP().getCollectCount();
        getP().getOrderStatusNum();
        getP().getHistoryList(1,10);
    }
}
