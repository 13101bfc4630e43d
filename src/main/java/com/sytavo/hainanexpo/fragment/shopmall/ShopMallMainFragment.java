/*
 * Builds the mall home tab by binding its views, wiring clicks, and filling a banner, two promo
 * images and a recommended-goods list from one page-data response. initView binds views and
 * registers with EventBus, and onDestroy unregisters it. initData creates the adapter, starts the
 * progress indicator and asks the presenter for page data. initListener relies on that adapter, so
 * it must run after initData. showPageData parses the response's page_data JSON into sections and
 * routes each one by name. A String "0" posted on the default EventBus scrolls the page back to
 * the top.
 */
package com.sytavo.hainanexpo.fragment.shopmall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.shopmall.GoodsDetailActivity;
import com.sytavo.hainanexpo.activity.shopmall.GroupBuyActivity;
import com.sytavo.hainanexpo.activity.shopmall.MallMainActivity;
import com.sytavo.hainanexpo.activity.shopmall.NewProductsActivity;
import com.sytavo.hainanexpo.activity.shopmall.ShopGoodsListActivity;
import com.sytavo.hainanexpo.adapter.MallForYouListAdapter;
import com.sytavo.hainanexpo.base.BaseFragment;
import com.sytavo.hainanexpo.bean.ShopHomeData;
import com.sytavo.hainanexpo.bean.ShopRecommendBean;
import com.sytavo.hainanexpo.bean.ShopsListBean;
import com.sytavo.hainanexpo.presenter.ShopMallMainFragmentP;
import com.sytavo.hainanexpo.utils.GlideUtils;
import com.sytavo.hainanexpo.widget.ShawnNestedScrollView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShopMallMainFragment extends BaseFragment<ShopMallMainFragmentP> {
    private Banner banner1;
    private ImageView image1,image2;
    private TextView new_products_title,title2;
    private RecyclerView for_you_list;
    private MallForYouListAdapter adapter;
    /**
     * Backs the recommendation adapter. It is refilled in place rather than replaced, so the
     * adapter and the item-click handler keep pointing at the same list.
     */
    private List<ShopsListBean.DataDTO.GoodsListDTO> recommendData;
    private ImageView car_show,yacht_show,jewellery_show,
    guohuo_img,zhubao_img,shenghuo_img,xiaofei_img;
    private LinearLayout guohuo_layout,zhubao_layout,
            shishang_layout,fuwuxiaofei_layout;
    private ShawnNestedScrollView mall_scroll;
    /**
     * Latest vertical scroll offset in pixels, overwritten on every scroll callback. It is public
     * so other code can read it.
     */
    public int topCount=0;

    /**
     * Stores param1 in the fragment arguments under the key "info".
     */
    public static ShopMallMainFragment newInstance(String param1) {
        Bundle args = new Bundle();
        ShopMallMainFragment fragment = new ShopMallMainFragment();
        args.putString("info", param1);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void initView(View v) {
        // Paired with the unregister call in onDestroy. Without that call, the default bus would
        // keep a reference to this fragment after it is destroyed.
        EventBus.getDefault().register(this);
        mall_scroll = v.findViewById(R.id.mall_scroll);
        banner1 = v.findViewById(R.id.banner1);
        //轮播特效
        banner1.setBannerGalleryEffect(7, 8, 0.0f);
        new_products_title = v.findViewById(R.id.new_products_title);
        title2 = v.findViewById(R.id.title2);
        for_you_list = v.findViewById(R.id.for_you_list);
        // A RecyclerView shows nothing without a layout manager. This one lays out the
        // recommendations vertically.
        for_you_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        car_show = v.findViewById(R.id.car_show);
        yacht_show = v.findViewById(R.id.yacht_show);
        jewellery_show = v.findViewById(R.id.jewellery_show);
        guohuo_layout = v.findViewById(R.id.guohuo_layout);
        zhubao_layout = v.findViewById(R.id.zhubao_layout);
        shishang_layout = v.findViewById(R.id.shishang_layout);
        fuwuxiaofei_layout = v.findViewById(R.id.fuwuxiaofei_layout);
        guohuo_img = v.findViewById(R.id.guohuo_img);
        zhubao_img = v.findViewById(R.id.zhubao_img);
        shenghuo_img = v.findViewById(R.id.shenghuo_img);
        xiaofei_img = v.findViewById(R.id.xiaofei_img);
        image1 = v.findViewById(R.id.image1);
        image2 = v.findViewById(R.id.image2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_mall_main_layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {
        // The null check keeps an existing list if initData runs again, so earlier adapter state
        // is not orphaned.
        if(recommendData==null){
            recommendData = new ArrayList<>();
        }
        mall_scroll.setOnShawnScrollChanged(new ShawnNestedScrollView.OnShawnScrollChanged() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                topCount=t;
                // With the 500 px threshold, t = 520 shows the to-top icon and t = 499 restores
                // the consumer-fair icon. The cast requires the host activity to be
                // MallMainActivity, or a ClassCastException is thrown.
                if(t>=500){
                    ((MallMainActivity)getActivity()).mallTab1Icon.setImageResource(R.mipmap.ic_mall_to_top_btn);
                }else{
                    ((MallMainActivity)getActivity()).mallTab1Icon.setImageResource(R.mipmap.icon_consumer_fair);
                }
            }
        });
        // The adapter is built over recommendData itself, so later in-place changes to that list
        // are what it displays.
        adapter = new MallForYouListAdapter(recommendData);
        for_you_list.setAdapter(adapter);
        showProgress(true);
        // The progress indicator is shown before the request so the user sees loading until data
        // arrives.
        getP().getPageData();
    }

    public void showPageData(ShopHomeData shopHomeData){
        if(shopHomeData!=null){
            // page_data arrives as a JSON string and is parsed into a list of sections. A null
            // response, null parse result or empty list leaves every view untouched.
            List<ShopHomeData.PageData> pageDataArrayList = GsonUtils.fromJson(shopHomeData.getPage_data(), GsonUtils.getListType(ShopHomeData.PageData.class));
            if(pageDataArrayList!=null&&pageDataArrayList.size()>0){
                // Sections are applied in order, so a repeated section name overwrites the earlier
                // one. For example, a second "goods" section replaces the first list, and a second
                // "image-adv" replaces the banner adapter.
                for(int z=0;z<pageDataArrayList.size();z++){
                    ShopHomeData.PageData pageData = pageDataArrayList.get(z);
                    //image-adv
                    if(pageData.getName().equals("image-adv")){
                        List<ShopHomeData.PageData.DataDTO.ImageListDTO> imageList = pageData.getData().getImageList();
                        BannerImageAdapter bannerImageAdapter = new BannerImageAdapter<ShopHomeData.PageData.DataDTO.ImageListDTO>(imageList){
                            @Override
                            public void onBindView(BannerImageHolder holder, ShopHomeData.PageData.DataDTO.ImageListDTO data, int position, int size) {
                                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                // Each banner image is stretched to fill its holder and loaded
                                // with a corner radius of 6. banner_null is passed as the fallback
                                // drawable.
                                GlideUtils.loadRoundImg(data.getImage().getSrc(), holder.imageView,6, R.mipmap.banner_null);
                            }
                        };
                        // The lifecycle observer lets the banner follow this fragment's lifecycle
                        // instead of needing manual start and stop calls.
                        banner1.setAdapter(bannerImageAdapter)
                                .addBannerLifecycleObserver(this)//添加生命周期观察者
                                .setIndicator(new RectangleIndicator(getActivity()));
                    }else if(pageData.getName().equals("magic-cube")){
                        //第一块是image1 第二块是image2
                        List<ShopHomeData.PageData.DataDTO.BlockListDTO> blockList = pageData.getData().getBlockList();
                        // Only the first two blocks are used. With three blocks the third is
                        // ignored, and with one block image2 keeps whatever it showed before.
                        for(int i=0;i<blockList.size();i++){
                            if(i==0){
                                GlideUtils.loadRoundImg(blockList.get(i).getLink().getImage().getSrc(), image1,6, R.mipmap.banner_null);
                            }else if(i==1){
                                GlideUtils.loadRoundImg(blockList.get(i).getLink().getImage().getSrc(), image2,6, R.mipmap.banner_null);
                            }
                        }
                    }else if(pageData.getName().equals("goods")){//精选商品 人气推荐
                        List<ShopsListBean.DataDTO.GoodsListDTO> goodsList = pageData.getData().getGoodsList();
                        if(goodsList!=null&&goodsList.size()>0){
                            // Clearing and refilling, rather than assigning a new list, preserves
                            // the shared instance the click handler indexes into.
                            recommendData.clear();
                            recommendData.addAll(goodsList);
                            adapter.setList(recommendData);
                        }else{
                            // An empty or missing goods list shows the empty view and leaves
                            // recommendData as it was.
                            showEmptyView(adapter,"还没有数据哦，休息一下！");
                        }
                    }

                }
            }
        }
    }

    @Override
    public void initListener() {
        // image1 and title2 both open GroupBuyActivity, and image2 and new_products_title both
        // open NewProductsActivity, so each pair behaves identically.
        image1.setOnClickListener(v->{
            startActivity(new Intent(getBaseActivity(), GroupBuyActivity.class));
        });

        image2.setOnClickListener(v->{
            startActivity(new Intent(getBaseActivity(), NewProductsActivity.class));
        });
        guohuo_layout.setOnClickListener(v->{
            //1522497892608217090
            Intent intent2desc = new Intent(getBaseActivity(), ShopGoodsListActivity.class);
            // ShopGoodsListActivity is always given the same four extras. The four category
            // layouts differ only in the fixed category id, with keywords, catId and sellerId left
            // blank.
            intent2desc.putExtra("keywords","");
            intent2desc.putExtra("category","1522497892608217090");
            intent2desc.putExtra("catId","");
            intent2desc.putExtra("sellerId","");
            startActivity(intent2desc);
        });
        zhubao_layout.setOnClickListener(v->{
            //1522381681295724545
            Intent intent2desc = new Intent(getBaseActivity(), ShopGoodsListActivity.class);
            intent2desc.putExtra("keywords","");
            intent2desc.putExtra("category","1522381681295724545");
            intent2desc.putExtra("catId","");
            intent2desc.putExtra("sellerId","");
            startActivity(intent2desc);
        });
        shishang_layout.setOnClickListener(v->{
            //1524303984464060418
            Intent intent2desc = new Intent(getBaseActivity(), ShopGoodsListActivity.class);
            intent2desc.putExtra("keywords","");
            intent2desc.putExtra("category","1524303984464060418");
            intent2desc.putExtra("catId","");
            intent2desc.putExtra("sellerId","");
            startActivity(intent2desc);
        });
        fuwuxiaofei_layout.setOnClickListener(v->{
            //1522788367999275010
            Intent intent2desc = new Intent(getBaseActivity(), ShopGoodsListActivity.class);
            intent2desc.putExtra("keywords","");
            intent2desc.putExtra("category","1522788367999275010");
            intent2desc.putExtra("catId","");
            intent2desc.putExtra("sellerId","");
            startActivity(intent2desc);
        });

        car_show.setOnClickListener(v->{//汽车
            Intent intent2desc = new Intent(getBaseActivity(), ShopGoodsListActivity.class);
            // The three show images filter by a keyword instead of a category, leaving category
            // blank.
            intent2desc.putExtra("keywords","汽车");
            intent2desc.putExtra("category","");
            intent2desc.putExtra("catId","");
            intent2desc.putExtra("sellerId","");
            startActivity(intent2desc);
        });
        yacht_show.setOnClickListener(v->{//游艇
            Intent intent2desc = new Intent(getBaseActivity(), ShopGoodsListActivity.class);
            intent2desc.putExtra("keywords","游艇");
            intent2desc.putExtra("category","");
            intent2desc.putExtra("catId","");
            intent2desc.putExtra("sellerId","");
            startActivity(intent2desc);
        });
        jewellery_show.setOnClickListener(v->{//珠宝
            Intent intent2desc = new Intent(getBaseActivity(), ShopGoodsListActivity.class);
            intent2desc.putExtra("keywords","珠宝");
            intent2desc.putExtra("category","");
            intent2desc.putExtra("catId","");
            intent2desc.putExtra("sellerId","");
            startActivity(intent2desc);
        });
        title2.setOnClickListener(v->{
            startActivity(new Intent(getBaseActivity(), GroupBuyActivity.class));
        });

        new_products_title.setOnClickListener(v->{
            startActivity(new Intent(getBaseActivity(), NewProductsActivity.class));
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent2desc = new Intent(getBaseActivity(), GoodsDetailActivity.class);
                // Only the goods id identifies the product. sku_id is passed empty, so no
                // particular variant is chosen.
                intent2desc.putExtra("goodId",recommendData.get(position).getGoods_id());
                intent2desc.putExtra("sku_id","");
                startActivity(intent2desc);
            }
        });
    }

    @Subscribe
    public void backTop(String backTop){
        if(backTop.equals("0")){
            // Posting queues the scroll on the view's message queue, so it runs on the UI thread
            // after pending layout, whichever thread delivered the event.
            mall_scroll.post(new Runnable() {
                @Override
                public void run() {
                    //让ScrollView滚动到顶部
                    mall_scroll.fullScroll(ScrollView.FOCUS_UP);
                }
            });
        }
    }

    public void showRecommod(ShopRecommendBean shopRecommendBean){
    }
}
