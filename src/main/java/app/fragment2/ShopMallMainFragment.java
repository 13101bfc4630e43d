/*
 * Shows the shop mall home page and sends taps on it to detail, list and group-buy screens.
 * initView binds views and registers the fragment on EventBus, and onDestroy unregisters it.
 * initData creates the "for you" adapter and sends the page and group-buy requests. initListener
 * attaches click handlers to that adapter, so initData must run before it. bindHomeData and
 * showGroupBuy take parsed data and fill the banner, the ad image, the two new-product slots, the
 * group-buy card and the list. They also store the goods ids that the click handlers later pass
 * on.
 */
package app.fragment2;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.shopmall.GoodsDetailActivity;
import com.sytavo.hainanexpo.activity.shopmall.GroupBuyActivity;
import com.sytavo.hainanexpo.activity.shopmall.MallMainActivity;
import com.sytavo.hainanexpo.activity.shopmall.NewProductsActivity;
import com.sytavo.hainanexpo.activity.shopmall.ShopGoodsListActivity;
import com.sytavo.hainanexpo.bean.GroupBuyBean;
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

import app.adapter.ForYouAdapter;

import com.sytavo.hainanexpo.base.BaseFragment;

import com.blankj.utilcode.util.GsonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ShopMallMainFragment extends BaseFragment<ShopMallMainFragmentP> {

    /**
     * Its scroll callback drives the host activity's tab icon, and a "0" event scrolls it back to
     * the top.
     */
    public ShawnNestedScrollView scrollView;
    public Banner banner;
    public RecyclerView forYouList;
    public ImageView carImage, yachtImage, jewelleryImage;
    public TextView groupBuyEntry, newProductsTitle;
    public LinearLayout importedLayout, jewelryLayout, fashionLayout, serviceLayout;
    public ImageView goods1Image, goods2Image, groupBuyImage, singleAdvImage;
    public TextView goods1Name, goods2Name, goods1Price, goods2Price, groupBuyPrice, groupBuyCount;
    public RelativeLayout goods1Layout, goods2Layout;
    /**
     * Shared with goodsAdapter. bindHomeData refills it in place and the item click indexes it by
     * position, so both must stay the same list instance.
     */
    public List<ShopsListBean.DataDTO.GoodsListDTO> goodsList;
    public ForYouAdapter goodsAdapter;
    /**
     * Last vertical scroll offset in pixels, updated on every scroll callback.
     */
    public int scrollY = 0;
    /**
     * An empty string means "not loaded yet". The slot click handlers do nothing until
     * bindHomeData replaces these with real ids.
     */
    public String goodId1 = "", goodId2 = "";
    /**
     * Filled from the first group-buy entry in showGroupBuy. It stays empty until then, so tapping
     * the group-buy image does nothing.
     */
    public String groupBuyGoodId = "";

    @Override
    public void initView(View view) {
        // Registered here and unregistered in onDestroy, so backTop receives String events for the
        // fragment's whole life.
        EventBus.getDefault().register(this);
        scrollView = view.findViewById(R.id.mall_scroll);
        banner = view.findViewById(R.id.banner1);
        // Sets the banner's gallery style before any adapter is attached in bindHomeData.
        banner.setBannerGalleryEffect(7, 8, 0.0F);

        newProductsTitle = view.findViewById(R.id.new_products_title);
        groupBuyEntry = view.findViewById(R.id.title2);

        forYouList = view.findViewById(R.id.for_you_list);
        // Vertical list. Its adapter is attached in initData, not here.
        forYouList.setLayoutManager(new LinearLayoutManager(getActivity()));

        carImage = view.findViewById(R.id.car_show);
        yachtImage = view.findViewById(R.id.yacht_show);
        jewelleryImage = view.findViewById(R.id.jewellery_show);

        importedLayout = view.findViewById(R.id.guohuo_layout);
        jewelryLayout = view.findViewById(R.id.zhubao_layout);
        fashionLayout = view.findViewById(R.id.shishang_layout);
        serviceLayout = view.findViewById(R.id.fuwuxiaofei_layout);

        ImageView guohuoImg = view.findViewById(R.id.guohuo_img);
        ImageView zhubaoImg = view.findViewById(R.id.zhubao_img);
        ImageView shenghuoImg = view.findViewById(R.id.shenghuo_img);
        ImageView xiaofeiImg = view.findViewById(R.id.xiaofei_img);

        goods1Layout = view.findViewById(R.id.xinpin_good_layout1);
        goods2Layout = view.findViewById(R.id.xinpin_good_layout2);

        goods1Image = view.findViewById(R.id.img1);
        goods2Image = view.findViewById(R.id.img2);
        groupBuyImage = view.findViewById(R.id.img3);
        groupBuyPrice = view.findViewById(R.id.price3);
        groupBuyCount = view.findViewById(R.id.pintuan);
        goods1Name = view.findViewById(R.id.good1);
        goods2Name = view.findViewById(R.id.good2);
        goods1Price = view.findViewById(R.id.price1);
        goods2Price = view.findViewById(R.id.price2);
        singleAdvImage = view.findViewById(R.id.image_tuangou);

        RelativeLayout tuangouLayout1 = view.findViewById(R.id.tuangou_item1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_mall_main_layout;
    }

    @Override
    public void initData() {
        // Created only once, so later calls keep the same instance that goodsAdapter was built on.
        if (goodsList == null) goodsList = new ArrayList<>();

        scrollView.setOnShawnScrollChanged(new ShawnNestedScrollView.OnShawnScrollChanged() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // t is the new vertical offset. At t = 499 the tab shows the consumer-fair icon,
                // and at t = 500 it switches to the back-to-top icon. The cast needs the host to
                // be a MallMainActivity, or it throws ClassCastException.
                scrollY = t;
                // Past 500px the tab icon turns into a back-to-top button
                if (t < 500) {
                    ((MallMainActivity) getActivity()).mallTab1Icon.setImageResource(R.mipmap.icon_consumer_fair);
                } else {
                    ((MallMainActivity) getActivity()).mallTab1Icon.setImageResource(R.mipmap.ic_mall_to_top_btn);
                }
            }
        });

        // The adapter is built on goodsList itself, not a copy. This is why bindHomeData can clear
        // and refill that list and then hand it back with setList.
        goodsAdapter = new ForYouAdapter(goodsList);
        forYouList.setAdapter(goodsAdapter);

        showProgress(true);

        getPresenter().getPageData();

        // Asks for group-buy goods with an empty first argument and 1. showGroupBuy reads only the
        // first entry of whatever data it is given.
        getPresenter().getGroupBuyGoods("", 1);
    }

    @Override
    public void initListener() {
        // groupBuyEntry gets a listener again below. A View keeps only its last OnClickListener,
        // so the later one is the handler that runs.
        groupBuyEntry.setOnClickListener(view -> openGroupBuy(view));
        goods1Layout.setOnClickListener(view -> openFirstGoods(view));
        goods2Layout.setOnClickListener(view -> openSecondGoods(view));
        groupBuyImage.setOnClickListener(view -> openThirdGoods(view));
        importedLayout.setOnClickListener(view -> openImportedGoods(view));
        jewelryLayout.setOnClickListener(view -> openJewelryCategory(view));
        fashionLayout.setOnClickListener(view -> openFashionCategory(view));
        serviceLayout.setOnClickListener(view -> openServiceCategory(view));

        carImage.setOnClickListener(view -> searchCar(view));
        yachtImage.setOnClickListener(view -> searchYacht(view));
        jewelleryImage.setOnClickListener(view -> searchJewelry(view));
        groupBuyEntry.setOnClickListener(view -> openGroupBuyList(view));
        newProductsTitle.setOnClickListener(view -> openNewProducts(view));

        // The position indexes goodsList through getGoodsList2. That list returns raw elements, so
        // each one is cast to the goods DTO before its goods_id is read.
        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getActivityContext(), GoodsDetailActivity.class);
                intent.putExtra("goodId", ((ShopsListBean.DataDTO.GoodsListDTO) getGoodsList2(ShopMallMainFragment.this).get(position)).getGoods_id());
                // Every detail screen opened from this page gets an empty sku_id, so no specific
                // SKU is preselected.
                intent.putExtra("sku_id", "");
                startActivity(intent);
            }
        });
    }

    private void scrollToTop(){
        // FOCUS_UP makes the scroll view scroll all the way to its top edge.
        scrollView.fullScroll(View.FOCUS_UP);
    }

    private void openGroupBuy(View view){
        startActivity(new Intent(getActivityContext(), GroupBuyActivity.class));
    }

    private void openFirstGoods(View view){
        // Guards against taps made before bindHomeData has filled the first row-two slot.
        if (!goodId1.equals("")) {
            Intent intent = new Intent(getActivityContext(), GoodsDetailActivity.class);
            intent.putExtra("goodId", goodId1);
            intent.putExtra("sku_id", "");
            startActivity(intent);
        }
    }

    private void searchJewelry(View view){
        Intent intent = new Intent(getActivityContext(), ShopGoodsListActivity.class);
        // Keyword searches like this one leave category empty. The category buttons below do the
        // reverse, with an empty keyword and a fixed category id. catId and sellerId are always
        // empty from this page.
        intent.putExtra("keywords", "珠宝");
        intent.putExtra("category", "");
        intent.putExtra("catId", "");
        intent.putExtra("sellerId", "");
        startActivity(intent);
    }

    private void openGroupBuyList(View view){
        startActivity(new Intent(getActivityContext(), GroupBuyActivity.class));
    }

    private void openNewProducts(View view){
        startActivity(new Intent(getActivityContext(), NewProductsActivity.class));
    }

    private void openSecondGoods(View view){
        if (!goodId2.equals("")) {
            Intent intent = new Intent(getActivityContext(), GoodsDetailActivity.class);
            intent.putExtra("goodId", goodId2);
            intent.putExtra("sku_id", "");
            startActivity(intent);
        }
    }

    private void openThirdGoods(View view){
        if (!groupBuyGoodId.equals("")) {
            Intent intent = new Intent(getActivityContext(), GoodsDetailActivity.class);
            intent.putExtra("goodId", groupBuyGoodId);
            intent.putExtra("sku_id", "");
            startActivity(intent);
        }
    }

    private void openImportedGoods(View view){
        Intent intent = new Intent(getActivityContext(), ShopGoodsListActivity.class);
        intent.putExtra("keywords", "");
        // The list screen gets this fixed category id as a string extra, with no keyword.
        intent.putExtra("category", "1522497892608217090");
        intent.putExtra("catId", "");
        intent.putExtra("sellerId", "");
        startActivity(intent);
    }

    private void openJewelryCategory(View view){
        Intent intent = new Intent(getActivityContext(), ShopGoodsListActivity.class);
        intent.putExtra("keywords", "");
        intent.putExtra("category", "1522381681295724545");
        intent.putExtra("catId", "");
        intent.putExtra("sellerId", "");
        startActivity(intent);
    }

    private void openFashionCategory(View view){
        Intent intent = new Intent(getActivityContext(), ShopGoodsListActivity.class);
        intent.putExtra("keywords", "");
        intent.putExtra("category", "1524303984464060418");
        intent.putExtra("catId", "");
        intent.putExtra("sellerId", "");
        startActivity(intent);
    }

    private void openServiceCategory(View view){
        Intent intent = new Intent(getActivityContext(), ShopGoodsListActivity.class);
        intent.putExtra("keywords", "");
        intent.putExtra("category", "1522788367999275010");
        intent.putExtra("catId", "");
        intent.putExtra("sellerId", "");
        startActivity(intent);
    }

    private void searchCar(View view) {
        Intent intent = new Intent(getActivityContext(), ShopGoodsListActivity.class);
        intent.putExtra("keywords", "汽车");
        intent.putExtra("category", "");
        intent.putExtra("catId", "");
        intent.putExtra("sellerId", "");
        startActivity(intent);
    }

    private void searchYacht(View view) {
        Intent intent = new Intent(getActivityContext(), ShopGoodsListActivity.class);
        intent.putExtra("keywords", "游艇");
        intent.putExtra("category", "");
        intent.putExtra("catId", "");
        intent.putExtra("sellerId", "");
        startActivity(intent);
    }

    public static ShopMallMainFragment newInstance(String info) {
        // Stores the given text under the argument key "info". Nothing else in this class reads
        // it.
        Bundle bundle = new Bundle();
        ShopMallMainFragment fragment = new ShopMallMainFragment();
        bundle.putString("info", info);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void showGroupBuy(GroupBuyBean bean){
        if (bean != null) {
            // A null bean, null data or an empty list leaves the group-buy card and groupBuyGoodId
            // unchanged.
            if (bean.getData() != null && bean.getData().size() > 0) {
                GroupBuyBean.DataDTO dataDTO = bean.getData().get(0);
                groupBuyGoodId = dataDTO.getGoods_id();
                GlideUtils.loadRoundImg(dataDTO.getImg_url(), groupBuyImage, 6, R.mipmap.banner_null);

                groupBuyPrice.setText("¥" + dataDTO.getPrice());
                // Html.fromHtml shows show_buy_num in bold red, followed by " /" and goods_num.
                // For example, 3 and 10 render as a red bold "3", then " /10" and the fixed
                // suffix.
                groupBuyCount.setText(Html.fromHtml("<strong><font color='#FF0000'>" + dataDTO.getShow_buy_num() +
                        "</font></strong> /" + dataDTO.getGoods_num() + " 人已拼团"));
            }
        }
    }

    public void showRecommend(ShopRecommendBean bean) {

    }

    public void bindHomeData(ShopHomeData data) {
        if (data != null) {
            // page_data holds a JSON string describing the page sections. Gson turns it into a
            // list of PageData, and each entry is routed by its name and template fields.
            List<ShopHomeData.PageData> pageList = GsonUtils.fromJson(data.getPage_data(), GsonUtils.getListType(ShopHomeData.PageData.class));
            if (pageList != null && pageList.size() > 0) {
                for (int i = 0; i < pageList.size(); i++) {
                    ShopHomeData.PageData pageBean = pageList.get(i);
                    // Sections are checked in order, and a later section of the same kind
                    // overwrites an earlier one. The name is tested first, so image_tpl is only
                    // read for "image-adv" sections and list_style only for "goods" sections. Any
                    // other name is skipped.
                    if (pageBean.getName().equals("image-adv") && pageBean.getData().getImage_tpl().equals("swiper")) {
                        List<ShopHomeData.PageData.DataDTO.ImageListDTO>imageList = pageBean.getData().getImageList();
                        banner.setAdapter(new BannerImageAdapter<ShopHomeData.PageData.DataDTO.ImageListDTO>(imageList) {
                            @Override
                            public void onBindView(BannerImageHolder holder, ShopHomeData.PageData.DataDTO.ImageListDTO bean, int position, int size) {
                                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                GlideUtils.loadRoundImg(bean.getImage().getSrc(), holder.imageView, 6, R.mipmap.banner_null);
                            }
                        }).addBannerLifecycleObserver(this).setIndicator(new RectangleIndicator(getActivity()));
                    } else if (pageBean.getName().equals("image-adv") && pageBean.getData().getImage_tpl().equals("single")) {
                        if (pageBean.getData().getImageList() != null && pageBean.getData().getImageList().size() > 0) {
                            // Only the first image of a "single" ad section is shown, and any
                            // others are ignored.
                            GlideUtils.loadRoundImg(pageBean.getData().getImageList().get(0).getImage().getSrc(), singleAdvImage, 6, R.mipmap.banner_null);
                        }
                    } else if (pageBean.getName().equals("goods") && pageBean.getData().getList_style().equals("single")) {
                        List<ShopsListBean.DataDTO.GoodsListDTO> list = pageBean.getData().getGoodsList();
                        if (list != null && list.size() > 0) {
                            // Refilled in place so the adapter and the click handler keep seeing
                            // the same list. When the section has no goods, goodsList is left as
                            // it was and the empty view is shown instead.
                            goodsList.clear();
                            goodsList.addAll(list);
                            goodsAdapter.setList(goodsList);
                        } else {
                            showEmptyView(goodsAdapter, "还没有数据哦，休息一下！");
                        }
                    } else if (pageBean.getName().equals("goods") && pageBean.getData().getList_style().equals("row-two")) {
                        List<ShopsListBean.DataDTO.GoodsListDTO> list = pageBean.getData().getGoodsList();
                        if (list != null && list.size() > 0) {
                            // Only indexes 0 and 1 fill the two product slots. For example, a list
                            // of three fills slot 1 and slot 2 and ignores the third. A list of
                            // one updates slot 1 only, so slot 2 keeps its earlier content and
                            // goodId2.
                            for (int j = 0; j < list.size(); j++) {
                                if (j == 0) {
                                    GlideUtils.loadRoundImg(list.get(j).getThumbnail(), goods1Image, 6, R.mipmap.banner_null);
                                    goods1Name.setText(list.get(j).getGoods_name());
                                    goods1Price.setText("¥ " + list.get(j).getPrice());
                                    goodId1 = list.get(j).getGoods_id();
                                } else if (j == 1) {
                                    GlideUtils.loadRoundImg(list.get(j).getThumbnail(), goods2Image, 6, R.mipmap.banner_null);
                                    goods2Name.setText(list.get(j).getGoods_name());
                                    goods2Price.setText("¥ " + list.get(j).getPrice());
                                    goodId2 = list.get(j).getGoods_id();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Subscribe
    public void backTop(String code){
        if(code.equals("0")){
            // Posting to the view queues the scroll on its UI thread. This matters because the
            // subscriber runs on whichever thread posted the event.
            scrollView.post(()->scrollToTop());
        }
    }

    /**
     * Returns the fragment's live goodsList, not a copy, as a raw List. Callers must cast each
     * element, as the item click handler does.
     */
    public static List getGoodsList2(ShopMallMainFragment fragment) {
        return fragment.goodsList;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus stops delivering events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
