/*
 * Shows one shop product's detail page: a gallery banner, price and SKU choice, promotions,
 * coupons, reviews, questions and answers, shop info, and a share popup. initView reads the intent
 * extras and binds the views. initData attaches the adapters and starts the first presenter
 * requests, whose results come back through the public show* methods. showGoodsDetail sends a
 * second wave of requests (shop, short URL, promotions or group-buy SKU, questions). skuId and
 * detailType (1 group-buy, 2 flash sale, otherwise normal) are shared state that choose the
 * purchase path and countdown mode. A background thread posts message 1000 each second to the
 * handler, which calls tick and redraws the countdown until timerRunning is cleared.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AskListAdapter2;
import app.adapter.CouponTagAdapter;
import app.adapter.CouponTagAdapter2;
import app.adapter.GalleryBannerAdapter;
import app.adapter.GoodGradeAdapter;
import app.adapter.GoodsDetailImgAdapter;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.bean.AddCartBackBean;
import com.sytavo.hainanexpo.bean.AskListBean;
import com.sytavo.hainanexpo.bean.CartsListBean;
import com.sytavo.hainanexpo.bean.GoodDetailCouponBean;
import com.sytavo.hainanexpo.bean.GoodsDetailBean;
import com.sytavo.hainanexpo.bean.GoodsGradeBean;
import com.sytavo.hainanexpo.bean.GoodsMobileIntroBean;
import com.sytavo.hainanexpo.bean.GoodsPromotionBean;
import com.sytavo.hainanexpo.bean.GoodsSkuBean;
import com.sytavo.hainanexpo.bean.PinTuanSkuBean;
import com.sytavo.hainanexpo.bean.ShopsListBean;
import com.sytavo.hainanexpo.presenter.GoodsDetailActivityP;
import com.sytavo.hainanexpo.utils.GlideUtils;
import com.sytavo.hainanexpo.utils.RegexUtil;
import com.sytavo.hainanexpo.utils.WXShareUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.sytavo.hainanexpo.widget.ShawnNestedScrollView;
import com.sytavo.hainanexpo.widget.dialog.ProductSkuDialog;
import com.sytavo.hainanexpo.widget.dialog.ShopConfirmDetailOptionDialog;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import com.gyf.immersionbar.ImmersionBar;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.blankj.utilcode.util.ActivityUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.ScreenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.sytavo.hainanexpo.utils.BitmapUtil;

import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * initData uses couponList, promotionsList and detailImgList, which initView binds, so initView
 * has to run before initData.
 */
public class GoodsDetailActivity extends BaseMvpActivity<GoodsDetailActivityP> {

    public Banner banner;
    public GalleryBannerAdapter bannerAdapter;
    /**
     * Backing list for the banner adapter; showGoodsDetail clears and refills it from the detail's
     * gallery.
     */
    public List<GoodsDetailBean.GalleryListDTO> galleryList = new ArrayList<>();
    public TextView goodPrice, detailTitle;
    public ImageView storeImg;
    public TextView storeName;
    public TextView addToCartView, buyNowView;
    public TextView cartCount;
    public GoodsDetailBean detailBean;
    public TextView gradeText;
    public TextView shopDescCredit;
    public TextView shopCredit, shippingService;
    public LinearLayout cartBtn, shareLayout;

    /**
     * Replaced in initView by the "goodId" extra; every presenter request for this product is
     * keyed by it.
     */
    public String goodId = "";
    /**
     * Replaced in initView by the "sku_id" extra, then possibly by showSkus, the SKU dialog
     * callbacks or showPintuanSku. showSkus and the click handlers call equals on it, so it must
     * be non-null by then, with an empty string meaning no SKU chosen.
     */
    public String skuId = "";
    /**
     * Mirrors the server's collect state and is written only by showCollectResult; onCollectClick
     * reads it to choose between collecting and removing.
     */
    public boolean collected = false;
    public ImageView collectImg;
    public LinearLayout collectLayout;
    public RecyclerView gradeList;
    public TextView evaluationTxt, seeAllEvaluate;
    /**
     * Starts at 1 and is replaced by the count the SKU dialog returns; it is sent as a string to
     * addToCart and buyNow.
     */
    public int quantity = 1;
    public TextView askBuyer;
    public LinearLayout sellerInfoLayout;
    public TextView allGoods;
    public TextView goStore;
    public ProductSkuDialog skuDialog;
    public TextView selectGoodType;
    public RelativeLayout selectGoodTypeLayout;
    public RelativeLayout gradeLayout;
    public LinearLayout buttonLayout;
    public TextView countSecond;
    public RelativeLayout couponLayout;
    public RelativeLayout groupLayout;
    public TextView pintuanPrice;
    public TextView pintuanPeopleNumber;
    public TextView pintuanSavePrice;
    public TextView pintuanOriginalPrice;
    public TextView actName;
    /**
     * Loop condition of runTimerLoop. tick clears it when the countdown passes zero, and onDestroy
     * clears it. After that, a new thread started by startCountdown would exit after one sleep.
     */
    public boolean timerRunning = true;
    public RelativeLayout countDownTimeLayout;
    public TextView groupEndTxt;
    public RelativeLayout pintuanLayout;
    /**
     * Countdown parts, set by setCountdown and decremented by tick on the main thread.
     */
    public long days, hours, minutes, seconds;
    /**
     * Starts from the "detailType" extra; showPromotions sets it to 2 for a flash sale with data.
     * setCountdown, the buy buttons, showGoodsDetail and goConfirmOrder all branch on it.
     */
    public int detailType = 0;
    public TextView groupPrice;
    public TextView originalPrice;
    public TextView countDay;
    public TextView countHour;
    public TextView countMinute;
    /**
     * activityId and promotionType come from the last SECKILL or GROUPBUY entry that carried
     * activity data. They stay empty otherwise and are forwarded with every addToCart and buyNow
     * request.
     */
    public String activityId = "";
    public String promotionType = "";
    public TextView priceSymbol;
    public TextView buyNumber, evaluateNumber;
    public ImageView backToTop;
    public ImageView detailImg;
    public TextView detailTxt, askTitle, askEmpty;
    public RecyclerView askList;
    public TextView noStock;
    public LinearLayout countDownLayout;
    public ShawnNestedScrollView nestScroll;
    /**
     * From the "saleNumber" extra; 0 hides the purchase count line.
     */
    public int saleNumber = 0;
    public RecyclerView couponList, promotionsList;
    public CouponTagAdapter couponAdapter;
    public CouponTagAdapter2 promotionAdapter;
    public TextView tuwenDetail;
    public RecyclerView detailImgList;
    public RelativeLayout promotionsLayout;

    /**
     * Filled by loadThumbnail on a worker thread and recycled in onPause; shareToWx falls back to
     * the launcher logo while it is null.
     */
    public Bitmap shareThumb;
    /**
     * Holds only MINUS, HALF_PRICE and FULL_DISCOUNT promotions. It backs promotionAdapter and the
     * type 4 option dialog.
     */
    public List<GoodsPromotionBean> promotions = new ArrayList<>();
    /**
     * Parsed mobile intro entries. They back detailImgAdapter and the picture viewer opened from
     * an item click.
     */
    public List<GoodsMobileIntroBean> introList = new ArrayList<>();
    public GoodsDetailImgAdapter detailImgAdapter;
    /**
     * At most two questions, filled by showAskList.
     */
    public List<AskListBean.DataDTO> askItems = new ArrayList<>();
    public AskListAdapter2 askAdapter;
    /**
     * Null until showShop runs, so the store, all-goods and shop-home taps do nothing before that.
     */
    public ShopsListBean.DataDTO shopInfo;
    /**
     * Empty until showShareUrl runs; onShareClick ignores taps while it is empty.
     */
    public String shareUrl = "";
    public List<GoodDetailCouponBean.CouponListDTO> coupons = new ArrayList<>();
    public ShopConfirmDetailOptionDialog optionDialog;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread. Ticks posted by the timer thread therefore update views on the main thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1000: {
                    // tick runs first, so the text shows the already decremented values. When tick
                    // ends the countdown it hides the time layout, and the text below is still set
                    // once more.
                    tick();
                    String day = "";
                    // Days of 10 or more are shown as they are, 1 to 9 are padded (5 gives "05"),
                    // and 0 hides the day view. The view is not shown again from here, and the
                    // empty day string leaves only the suffix.
                    if (days >= 10) {
                        day = day + days;
                    } else if (days > 0 && days < 10) day = "0" + days;
                    else{
                        countDay.setVisibility(View.GONE);
                    }
                    String hour = "";
                    // Hours, minutes and seconds are always two digits: 7 becomes "07", 12 stays
                    // "12".
                    if (hours < 10) hour += "0";
                    hour += hours;
                    String min = "";
                    if (minutes < 10) min += "0";
                    min += minutes;
                    String s = "";
                    if (seconds < 10) s += "0";
                    s += seconds;
                    countDay.setText(day + "天");
                    countHour.setText(hour);
                    countMinute.setText(min);
                    countSecond.setText(s);
                    break;
                }
            }
        }
    };
    public PopupWindow sharePopup;
    public List<GoodsSkuBean> skuList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.act_goods_detail_layout;
    }

    @Override
    public void initData() {
        // The progress indicator started here is hidden in showGoodsDetail once the detail
        // arrives.
        showProgress(true);
        // Each adapter wraps its field list; later setList calls pass the same lists back after
        // they have been refilled.
        promotionAdapter = new CouponTagAdapter2(promotions);
        promotionsList.setAdapter(promotionAdapter);
        couponAdapter = new CouponTagAdapter(coupons);
        couponList.setAdapter(couponAdapter);
        detailImgAdapter = new GoodsDetailImgAdapter(introList);
        detailImgList.setAdapter(detailImgAdapter);
        // These four requests need only goodId. The requests that depend on the seller or on
        // detailType are sent from showGoodsDetail.
        getP().getDetailInfo(goodId);
        getP().getGoodsSkuInfo(goodId);
        getP().checkGoodCollect(goodId);
        getP().getGoodGradeList(goodId);
    }

    @Override
    public void initListener() {
        findViewById(R.id.mall_top_back).setOnClickListener(this::onBackClick);
        // The cast selects the NestedScrollView listener type for the method reference.
        nestScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);
        backToTop.setOnClickListener(this::onBackToTopClick);
        shareLayout.setOnClickListener(this::onShareClick);
        couponLayout.setOnClickListener(this::onCouponsClick);
        promotionsLayout.setOnClickListener(this::onPromotionsClick);
        seeAllEvaluate.setOnClickListener(this::onGradeListClick);
        addToCartView.setOnClickListener(this::onAddToCartClick);
        askBuyer.setOnClickListener(this::onAskClick);
        sellerInfoLayout.setOnClickListener(this::onShopHomeClick);
        allGoods.setOnClickListener(this::onShopAllGoodsClick);
        // Static method reference, because onServiceClick is declared static.
        findViewById(R.id.kefu).setOnClickListener(GoodsDetailActivity::onServiceClick);
        goStore.setOnClickListener(this::onGoStoreClick);
        buyNowView.setOnClickListener(this::onBuyNowClick);
        selectGoodTypeLayout.setOnClickListener(this::onSkuSelectClick);
        gradeLayout.setOnClickListener(this::onGradeClick);
        cartBtn.setOnClickListener(this::onShopNavClick);
        collectLayout.setOnClickListener(this::onCollectClick);
        // Builds a throwaway GoodsDetailBean whose gallery holds each intro entry's content as the
        // original image. ShowPictureActivity then receives the same extras as from the banner,
        // and positions stay aligned with the adapter because every entry, text ones included, is
        // copied.
        detailImgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                GoodsDetailBean photoData = new GoodsDetailBean();
                List<GoodsDetailBean.GalleryListDTO> data1 = new ArrayList<>();
                for (int i = 0; i < introList.size(); i++) {
                    GoodsDetailBean.GalleryListDTO items = new GoodsDetailBean.GalleryListDTO();
                    items.setOriginal(introList.get(i).getContent());
                    data1.add(items);
                }
                photoData.setGallery_list(data1);
                Intent imgShow = new Intent(GoodsDetailActivity.this, ShowPictureActivity.class);
                imgShow.putExtra("detailBean", photoData);
                imgShow.putExtra("currentPosition", position);
                startActivity(imgShow);
            }
        });
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy; getSelectSku is the subscriber method.
        EventBus.getDefault().register(GoodsDetailActivity.this);

        ImmersionBar.with(this).statusBarDarkFont(false).init();
        goodId = getIntent().getStringExtra("goodId");
        skuId = getIntent().getStringExtra("sku_id");
        // A default of 0 means the purchase count is hidden below.
        saleNumber=getIntent().getIntExtra("saleNumber",0);
        detailType = getIntent().getIntExtra("detailType", 0);
        banner = findViewById(R.id.detail_banner);
        shareLayout = findViewById(R.id.detail_share);
        WebView rc = findViewById(R.id.intro_web);
        goodPrice = findViewById(R.id.good_price);
        priceSymbol = findViewById(R.id.price_symbol);
        detailTitle = findViewById(R.id.detail_title);
        storeImg = findViewById(R.id.store_img);
        storeName = findViewById(R.id.store_name);
        addToCartView = findViewById(R.id.add_to_cart);
        buyNowView = findViewById(R.id.buy_now);
        cartCount = findViewById(R.id.cart_count);
        collectLayout = findViewById(R.id.collect_detail_layout);
        collectImg = findViewById(R.id.collect_img);
        cartBtn = findViewById(R.id.good_cart_btn);
        evaluationTxt = findViewById(R.id.evaluation_txt);
        gradeText = findViewById(R.id.grade_text);
        tuwenDetail = findViewById(R.id.tuwen_detail);
        gradeList = findViewById(R.id.grade_list);
        gradeList.setLayoutManager(new LinearLayoutManager(GoodsDetailActivity.this) {
            //禁止列表自身滚动，由外层滚动视图处理
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        seeAllEvaluate = findViewById(R.id.see_all_evaluate);
        shopDescCredit = findViewById(R.id.shop_good_descrip);
        shopCredit = findViewById(R.id.shop_credit);
        shippingService = findViewById(R.id.shipping_service);
        selectGoodTypeLayout = findViewById(R.id.select_good_type_layout);
        selectGoodType = findViewById(R.id.select_good_type);
        gradeLayout = findViewById(R.id.grade_layout);
        askBuyer = findViewById(R.id.ask_buyer);
        sellerInfoLayout = findViewById(R.id.seller_info_layout);
        allGoods = findViewById(R.id.all_goods);
        goStore = findViewById(R.id.go_store);
        backToTop = findViewById(R.id.back_to_top);
        nestScroll = findViewById(R.id.nestScroll);
        countDownLayout = findViewById(R.id.group_count_down_layout);
        pintuanLayout = findViewById(R.id.pintuan_layout);
        groupLayout = findViewById(R.id.group_layout);
        pintuanPrice = findViewById(R.id.pintuan_price);
        pintuanPeopleNumber = findViewById(R.id.pintuan_people_number);
        pintuanSavePrice = findViewById(R.id.pintuan_save_price);
        pintuanOriginalPrice = findViewById(R.id.pintuan_original_price);
        groupPrice = findViewById(R.id.group_price);
        originalPrice = findViewById(R.id.original_price);
        countDay = findViewById(R.id.gourp_count_day);
        countHour = findViewById(R.id.gourp_count_hour);
        countMinute = findViewById(R.id.gourp_count_minute);
        countSecond = findViewById(R.id.gourp_count_second);
        countDownTimeLayout = findViewById(R.id.group_count_down_time);
        groupEndTxt = findViewById(R.id.group_end_txt);
        promotionsLayout = findViewById(R.id.select_promotions_layout);
        TextView text1 = findViewById(R.id.promotions1);
        TextView text2 = findViewById(R.id.promotions2);
        TextView text3 = findViewById(R.id.promotions3);
        couponLayout = findViewById(R.id.select_coupon_layout);
        TextView text4 = findViewById(R.id.coupon1);
        couponList = findViewById(R.id.coupon_list);
        // Coupon and promotion tags scroll as horizontal rows.
        couponList.setLayoutManager(new LinearLayoutManager(GoodsDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
        promotionsList = findViewById(R.id.promotions_list);
        promotionsList.setLayoutManager(new LinearLayoutManager(GoodsDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
        actName = findViewById(R.id.act_name);
        detailImg = findViewById(R.id.detail_img);
        detailTxt = findViewById(R.id.detail_txt);
        askTitle = findViewById(R.id.detail_ask_txt);
        askEmpty = findViewById(R.id.ask_buyed);
        askList = findViewById(R.id.ask_list);
        askList.setLayoutManager(new LinearLayoutManager(GoodsDetailActivity.this));
        buyNumber = findViewById(R.id.buy_nub);
        evaluateNumber = findViewById(R.id.evaluate_nub);
        buttonLayout = findViewById(R.id.addcart_buy_button_layout);
        noStock = findViewById(R.id.detail_no_cost);
        detailImgList = findViewById(R.id.detail_img_list);
        detailImgList.setLayoutManager(new LinearLayoutManager(GoodsDetailActivity.this) {
            //禁止列表自身滚动，由外层滚动视图处理
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        if (saleNumber != 0) {
            buyNumber.setVisibility(View.VISIBLE);
            buyNumber.setText(saleNumber + "人已购买");
        } else {
            buyNumber.setVisibility(View.GONE);
        }
    }

    /**
     * Any GoodsSkuBean posted on the default EventBus refreshes the cart count; null events are
     * ignored. With no thread mode given, it runs on the posting thread.
     */
    @Subscribe
    public void getSelectSku(GoodsSkuBean bean) {
        if (bean != null) {
            getP().getCartsList();
        }
    }

    /*优惠券点击*/
    private void onCouponsClick(View view) {
        // An empty list means no dialog is opened, so the row does nothing when tapped.
        if (coupons != null && coupons.size() > 0) {
            //优惠券列表弹窗
            showOptionDialog(3);
        }
    }

    /*活动点击*/
    private void onPromotionsClick(View view) {
        if (promotions != null && promotions.size() > 0) {
            //活动列表弹窗展示
            showOptionDialog(4);
        }
    }

    @SuppressLint("SetTextI18n")
    public void showPromotions(List<GoodsPromotionBean> data) {
        if (data != null && data.size() > 0) {
            if (promotions != null) promotions.clear();
            for (int i = 0; i < data.size(); i++) {
                GoodsPromotionBean bean = data.get(i);
                if (bean.getPromotion_type().equals("SECKILL")) {//限时抢购
                    // The layout switch happens before the data check, so a SECKILL entry without
                    // data still hides the plain price.
                    countDownLayout.setVisibility(View.VISIBLE);
                    pintuanLayout.setVisibility(View.GONE);
                    groupLayout.setVisibility(View.VISIBLE);
                    priceSymbol.setVisibility(View.GONE);
                    goodPrice.setVisibility(View.GONE);
                    // OR-ing the flag adds strike-through while keeping the view's other paint
                    // flags.
                    originalPrice.setPaintFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    if (bean.getSeckill_goods_vo() != null) {
                        // Must be set before setCountdown, which treats its argument as remaining
                        // seconds only when detailType is 2.
                        detailType = 2;
                        // Flash-sale prices and remaining time arrive as strings and are parsed
                        // here. Group-buy values below are passed straight to NumberUtils.format.
                        setCountdown(Long.parseLong(bean.getSeckill_goods_vo().getDistance_end_time()));
                        groupPrice.setText("¥ " + RegexUtil.changTVsize(NumberUtils.format(Double.parseDouble(bean.getSeckill_goods_vo().getSeckill_price()), 2)));
                        originalPrice.setText("¥ " + RegexUtil.changTVsize(NumberUtils.format(Double.parseDouble(bean.getSeckill_goods_vo().getOriginal_price()), 2)));
                        actName.setText("限时抢购");
                    } else {
                        // Skips recording activityId and promotionType for a flash sale without
                        // data.
                        continue;
                    }
                } else if (bean.getPromotion_type().equals("GROUPBUY")) {//团购
                    countDownLayout.setVisibility(View.VISIBLE);
                    pintuanLayout.setVisibility(View.GONE);
                    groupLayout.setVisibility(View.VISIBLE);
                    priceSymbol.setVisibility(View.GONE);
                    goodPrice.setVisibility(View.GONE);
                    originalPrice.setPaintFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    if (bean.getGroupbuy_goods_vo() != null) {
                        // The end time is treated as an epoch value in seconds, because detailType
                        // is not 2 on this path unless an earlier entry set it.
                        setCountdown(bean.getEnd_time());
                        groupPrice.setText("¥ " + RegexUtil.changTVsize(NumberUtils.format(bean.getGroupbuy_goods_vo().getPrice(), 2)));
                        originalPrice.setText("¥ " + RegexUtil.changTVsize(NumberUtils.format(bean.getGroupbuy_goods_vo().getOriginal_price(), 2)));
                        actName.setText("团购活动");
                    } else {
                        continue;
                    }
                } else if (bean.getPromotion_type().equals("MINUS") || bean.getPromotion_type().equals("HALF_PRICE") ||
                        bean.getPromotion_type().equals("FULL_DISCOUNT")) {
                    promotionsLayout.setVisibility(View.VISIBLE);
                    countDownLayout.setVisibility(View.GONE);
                    priceSymbol.setVisibility(View.VISIBLE);
                    goodPrice.setVisibility(View.VISIBLE);
                    // Discount promotions only fill the list; continue keeps them from overwriting
                    // activityId and promotionType.
                    promotions.add(bean);
                    continue;
                } else {
                    continue;
                }
                activityId = bean.getActivity_id();
                promotionType = bean.getPromotion_type();
            }
            promotionAdapter.setList(promotions);
        } else {
            // Null or empty data restores the plain price and hides both activity rows.
            promotionsLayout.setVisibility(View.GONE);
            countDownLayout.setVisibility(View.GONE);
            priceSymbol.setVisibility(View.VISIBLE);
            goodPrice.setVisibility(View.VISIBLE);
        }
    }

    /*商品收藏*/
    private void onCollectClick(View view) {
        // The request goes out, then refreshCollectState immediately shows a toast based on the
        // state before the tap and asks the server again. For example, with collected true, the
        // delete is sent, the cancel message appears, and showCollectResult later resets the icon.
        if (collected) {
            getP().deletCollectGood(goodId);
        } else {
            getP().collectGood(goodId);
        }
        refreshCollectState();
    }

    //购物车按钮
    private void onShopNavClick(View view) {
        // Closes these mall screens if they are open, opens MallMainActivity with bottomTab 3, and
        // finishes this page, so none of them remain under the main screen.
        ActivityUtils.finishActivity(ShopGoodsListActivity.class);
        ActivityUtils.finishActivity(ShopMallCollectActivity.class);
        ActivityUtils.finishActivity(ShopOrderDetailActivity.class);
        ActivityUtils.finishActivity(ShopOrderListActivity.class);
        ActivityUtils.finishActivity(ShopStoreHomeActivity.class);
        Intent intent = new Intent(this, MallMainActivity.class);
        intent.putExtra("bottomTab", 3);
        startActivity(intent);
        finish();
    }

    //规格选择
    private void onSkuSelectClick(View view) {
        showSkuDialog();
    }

    //所有评价点击
    private void onGradeClick(View view) {
        // Both the grade row and the see-all link open the same review list for goodId.
        Intent grade = new Intent(GoodsDetailActivity.this, GoodsGradeListActivity.class);
        grade.putExtra("goodId", goodId);
        startActivity(grade);
    }

    //查看全部评价
    private void onGradeListClick(View view) {
        Intent grade = new Intent(this, GoodsGradeListActivity.class);
        grade.putExtra("goodId", goodId);
        startActivity(grade);
    }

    //直接购买
    private void onBuyNowClick(View view) {
        // Non-group goods pick a SKU in the dialog first. Group-buy goods send the skuId from
        // showPintuanSku and the current quantity straight to the group-buy cart.
        if (detailType != 1) {
            showSkuDialog();
        } else {
            showProgress(true);
            getP().addToPintuanCart(skuId, quantity);
        }
    }

    //进入店铺
    private void onGoStoreClick(View view) {
        if (shopInfo != null) {
            Intent intent = new Intent(this, ShopStoreHomeActivity.class);
            // currentBtnTab 0 opens the store home tab; the all-goods link passes 1.
            intent.putExtra("currentBtnTab", 0);
            intent.putExtra("seller_id", shopInfo.getShop_id());
            startActivity(intent);
        }
    }

    //客服
    public static void onServiceClick(View view) {

    }

    //所有宝贝点击
    private void onShopAllGoodsClick(View view) {
        if (shopInfo != null) {
            Intent intent = new Intent(this, ShopStoreHomeActivity.class);
            intent.putExtra("currentBtnTab", 1);
            intent.putExtra("seller_id", shopInfo.getShop_id());
            startActivity(intent);
        }
    }

    //进入店铺
    private void onShopHomeClick(View view) {
        if (shopInfo != null) {
            Intent intent = new Intent(this, ShopStoreHomeActivity.class);
            intent.putExtra("currentBtnTab", 0);
            intent.putExtra("seller_id", shopInfo.getShop_id());
            startActivity(intent);
        }
    }

    //问大家点击
    private void onAskClick(View view) {
        // Passes the whole loaded detail; nothing happens before showGoodsDetail has stored it.
        if (detailBean != null) {
            Intent ask = new Intent(this, GoodsAskActivity.class);
            ask.putExtra("detailBean", detailBean);
            startActivity(ask);
        }
    }

    //商品规格列表
    public void showSkus(List<GoodsSkuBean> skus) {
        // Cleared even when the new list is empty, which makes showSkuDialog report that no SKU is
        // available.
        if (skuList != null) skuList.clear();
        if (skus != null && skus.size() > 0) {
            skuList.addAll(skus);
            // Zero enable_quantity on the first SKU hides the cart and buy buttons and shows the
            // out-of-stock view.
            if (skuList.get(0).getEnable_quantity() == 0) {
                buttonLayout.setVisibility(View.GONE);
                noStock.setVisibility(View.VISIBLE);
            } else {
                buttonLayout.setVisibility(View.VISIBLE);
                noStock.setVisibility(View.GONE);
            }
            StringBuilder skuType = new StringBuilder();
            if (skuId.equals("")) {
                List<GoodsSkuBean.SpecListDTO> specList = null;
                skuId = skus.get(0).getSku_id();
                goodPrice.setText(RegexUtil.changTVsize(NumberUtils.format(skus.get(0).getPrice(), 2)));
                specList = skus.get(0).getSpec_list();
                if (specList != null && specList.size() > 0) {
                    for (int j = 0; j < specList.size(); j++) {
                        if (j == specList.size() - 1) {
                            skuType.append(specList.get(j).getSpec_value());
                        } else {
                            skuType.append(specList.get(j).getSpec_value()).append("-");
                        }
                    }
                } else {
                    skuType.append("1件");
                }
            } else {
                for (int i = 0; i < skus.size(); i++) {
                    if (skus.get(i).getSku_id().equals(skuId)) {
                        List<GoodsSkuBean.SpecListDTO> specList = skus.get(i).getSpec_list();
                        goodPrice.setText(RegexUtil.changTVsize(NumberUtils.format(skus.get(i).getPrice(), 2)));
                        if (specList != null && specList.size() > 0) {
                            for (int j = 0; j < specList.size(); j++) {
                                if (j == specList.size() - 1) {
                                    skuType.append(specList.get(j).getSpec_value()).append(" 1 件");
                                } else {
                                    skuType.append(specList.get(j).getSpec_value()).append("-");
                                }
                            }
                        } else {
                            skuType.append("1 件");
                        }
                        break;
                    } else if (i == skus.size() - 1) {
                        //未找到对应规格时默认取第一个
                        List<GoodsSkuBean.SpecListDTO> specList = null;
                        skuId = skus.get(0).getSku_id();
                        goodPrice.setText(RegexUtil.changTVsize(NumberUtils.format(skus.get(0).getPrice(), 2)));
                        specList = skus.get(0).getSpec_list();
                        if (specList != null && specList.size() > 0) {
                            for (int j = 0; j < specList.size(); j++) {
                                if (j == specList.size() - 1) {
                                    skuType.append(specList.get(j).getSpec_value());
                                } else {
                                    skuType.append(specList.get(j).getSpec_value()).append("-");
                                }
                            }
                        } else {
                            skuType.append("1件");
                        }
                    }
                }
            }
            selectGoodType.setText(skuType.toString());

        }
    }

    /**
     * Adds getNum over every SKU in every cart group: groups holding 2 and 1+3 items give 6. A
     * null result hides the badge, and an empty cart list shows "0".
     */
    public void showCartCount(CartsListBean carts) {
        if (carts != null) {
            int count = 0;
            cartCount.setVisibility(View.VISIBLE);
            if (carts.getCart_list() != null && carts.getCart_list().size() > 0) {
                for (int i = 0; i < carts.getCart_list().size(); i++) {
                    for (int j = 0; j < carts.getCart_list().get(i).getSku_list().size(); j++) {
                        count += carts.getCart_list().get(i).getSku_list().get(j).getNum();
                    }
                }
                cartCount.setText(String.valueOf(count));
            } else {
                cartCount.setText("0");
            }

        } else {
            cartCount.setVisibility(View.GONE);
        }

    }

    @SuppressLint("SetTextI18n")
    public void showGoodsDetail(GoodsDetailBean detail) {
        // Stored for later use by showSkuDialog (thumbnail), onAskClick, the banner viewer and
        // sharing.
        this.detailBean = detail;
        if (galleryList != null) galleryList.clear();
        galleryList.addAll(detail.getGallery_list());
        // A new adapter is built on every call. The click listener passes the whole detail and the
        // tapped position, so the viewer pages through the gallery.
        bannerAdapter = new GalleryBannerAdapter(galleryList);
        banner.setAdapter(bannerAdapter).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                Intent bannerShow = new Intent(GoodsDetailActivity.this, ShowPictureActivity.class);
                bannerShow.putExtra("detailBean", detailBean);
                bannerShow.putExtra("currentPosition", position);
                startActivity(bannerShow);
            }
        }).addBannerLifecycleObserver(this);
        detailTitle.setText(detail.getGoods_name());
        gradeText.setText("好评率：" + detail.getGrade() + "%");
        // mobile_intro holds a JSON array as text and is parsed into a list of intro entries with
        // Gson.
        List<GoodsMobileIntroBean> intros = (List<GoodsMobileIntroBean>) GsonUtils.fromJson(detail.getMobile_intro(),
                GsonUtils.getListType(GoodsMobileIntroBean.class));
        if (intros != null && intros.size() > 0) {
            if (introList != null) introList.clear();
            introList.addAll(intros);
            // A single entry is shown in detailImg or detailTxt. Several entries go to the image
            // list. No entries shows only the end-of-page line.
            if (intros.size() == 1) {
                detailImg.setVisibility(View.VISIBLE);
                detailImgList.setVisibility(View.GONE);
                if (intros.get(0).getType().equals("image")) {
                    // Decoded as a bitmap in RGB_565, which uses two bytes per pixel instead of
                    // four. The transformed result is cached on disk.
                    Glide.with(GoodsDetailActivity.this)
                            .asBitmap()
                            .load(intros.get(0).getContent())
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .format(DecodeFormat.PREFER_RGB_565)
                            .placeholder(R.drawable.loading)
                            .error(R.mipmap.banner_null)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> transition) {
                                    int h = resource.getHeight();
                                    int w = resource.getWidth();
                                    LinearLayout.LayoutParams layoutParams =
                                            (LinearLayout.LayoutParams) detailImg.getLayoutParams();
                                    layoutParams.width = ScreenUtils.getScreenWidth();
                                    // Keeps the image's aspect ratio at full screen width. A
                                    // 750x1500 image on a 1080 screen gives 1080*1500/750 = 2160.
                                    // Multiplying before dividing keeps integer precision, and the
                                    // cast assumes detailImg sits in a LinearLayout.
                                    layoutParams.height = layoutParams.width * h / w;
                                    detailImg.setLayoutParams(layoutParams);
                                    detailImg.setImageBitmap(resource);
                                }

                                @Override
                                public void onLoadStarted(Drawable placeholder) {
                                    detailImg.setImageDrawable(placeholder);
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    detailImg.setImageDrawable(errorDrawable);
                                }
                            });

                } else if (intros.get(0).getType().equals("text")) {
                    detailImg.setVisibility(View.GONE);
                    detailImgList.setVisibility(View.GONE);
                    detailTxt.setVisibility(View.VISIBLE);
                    detailTxt.setText(intros.get(0).getContent());
                }
            } else {
                detailImg.setVisibility(View.GONE);
                detailImgList.setVisibility(View.VISIBLE);
                detailImgAdapter.setList(introList);
            }
        } else {
            detailImg.setVisibility(View.GONE);
            detailImgList.setVisibility(View.GONE);
            tuwenDetail.setText("——————到底了哦——————");
        }
        // Closes the progress indicator that initData opened.
        hideProgress();
        // Records the view under the product path; the second argument is empty.
        getP().viewGoodRecode("goods-module/goods/" + goodId, "");
        getP().getShopInfo(detail.getSeller_id());
        getP().getShortUrl(goodId);
        // Group-buy pages load their group-buy SKU instead of promotions and coupons, so their
        // coupon and promotion rows are not filled from here.
        if (detailType != 1) {
            getP().getPromotion(goodId);
            getP().getPromotionCoupons(goodId);//商品使用的优惠券列表
        } else {
            getP().getPintuanSku(skuId);
        }
        getP().getGoodAsk(goodId);//获取问答列表
    }

    /**
     * A new adapter is built over the returned page of reviews. The counts show data_total, the
     * server total, rather than the list size.
     */
    public void showGrades(GoodsGradeBean goodsGradeBean) {
        if (goodsGradeBean != null && goodsGradeBean.getData() != null && goodsGradeBean.getData().size() > 0) {
            evaluateNumber.setVisibility(View.VISIBLE);
            evaluateNumber.setText(goodsGradeBean.getData_total() + "条评价");
            evaluationTxt.setText("评价(" + goodsGradeBean.getData_total() + ")");
            gradeList.setVisibility(View.VISIBLE);
            seeAllEvaluate.setVisibility(View.VISIBLE);
            GoodGradeAdapter gradeAdapter = new GoodGradeAdapter(goodsGradeBean.getData());
            gradeList.setAdapter(gradeAdapter);
        } else {
            evaluateNumber.setVisibility(View.GONE);
            evaluationTxt.setText("暂无评价");
            gradeList.setVisibility(View.GONE);
            seeAllEvaluate.setVisibility(View.GONE);
        }
    }

    //优惠券和活动列表弹窗显示
    public final void showOptionDialog(int type) {
        if (optionDialog != null) optionDialog = null;
        optionDialog = new ShopConfirmDetailOptionDialog(GoodsDetailActivity.this, R.style.MyDialog, type);
        optionDialog.getWindow().setWindowAnimations(R.style.dialog_bottom_in_out);
        optionDialog.getWindow().setGravity(Gravity.BOTTOM);
        optionDialog.show();
        if (type == 3) {
            optionDialog.setDetailCouponList(coupons);//优惠券列表
            optionDialog.setGetDetailCouponItemListener(new ShopConfirmDetailOptionDialog.GetDetailCouponItemListener() {
                @Override
                public void getDetailCouponItemListener(String couponTemplateId) {
                    getP().receiveCouponById(couponTemplateId);
                }
            });
        } else if (type == 4) {
            optionDialog.setDetailPromotionList(promotions);//活动列表
        }
    }

    /**
     * A null shop is ignored, so shopInfo keeps any earlier value and the store links stay
     * inactive.
     */
    public void showShop(ShopsListBean.DataDTO shop) {
        if (shop != null) {
            shopInfo = shop;
            shopDescCredit.setText(String.valueOf(shop.getShop_description_credit()));
            shopCredit.setText(String.valueOf(shop.getShop_credit()));
            shippingService.setText(String.valueOf(shop.getShop_service_credit()));
            GlideUtils.loadImage(this, shop.getShop_logo(), storeImg);
            storeName.setText(shop.getShop_name());
        }
    }

    /**
     * Shows at most two questions but labels the link with the full count: five questions give two
     * rows and a "view all 5" link. askListBean itself must not be null.
     */
    public void showAskList(AskListBean askListBean) {
        if (askListBean.getData() != null && askListBean.getData().size() > 0) {
            if (askItems != null) askItems.clear();
            List<AskListBean.DataDTO> d = askListBean.getData();
            if (d.size() > 2) {
                for (int i = 0; i < 2; i++) {
                    askItems.add(d.get(i));
                }
            } else {
                askItems.addAll(d);
            }
            askAdapter = new AskListAdapter2(askItems);
            askList.setAdapter(askAdapter);
            askTitle.setText("问答");
            askEmpty.setVisibility(View.GONE);
            askList.setVisibility(View.VISIBLE);
            askBuyer.setText("查看全部" + d.size() + "条问题");
        } else {
            askTitle.setText("暂无问答");
            askEmpty.setVisibility(View.VISIBLE);
            askList.setVisibility(View.GONE);
            askBuyer.setText("问问买家");
        }
    }

    /**
     * Only a message equal to "true" counts as collected; a null result or any other message
     * clears the state and the icon.
     */
    public void showCollectResult(Result result) {
        if (result != null && result.getMessage().equals("true")) {
            collectImg.setImageResource(R.mipmap.ic_good_collected);
            collected = true;
        } else {
            collected = false;
            collectImg.setImageResource(R.mipmap.ic_good_collect);
        }
        // The cart badge is refreshed after every collect check, including the first one from
        // initData.
        getP().getCartsList();
    }

    /**
     * The toast is chosen from collected before the new check returns, so it describes the action
     * just requested.
     */
    public void refreshCollectState() {
        showToast(collected ? "取消成功" : "收藏成功");
        getP().checkGoodCollect(goodId);
    }

    public final void showSkuDialog() {
        // Needs detailBean loaded for the thumbnail. The dialog instance is reused across opens,
        // with height set to two thirds of ScreenUtils.getScreenHeight().
        if (skuList != null && skuList.size() > 0) {
            if (skuDialog == null) {
                skuDialog = new ProductSkuDialog(this);
            }
            // Window animation, size, gravity and outside-touch cancel are applied again on every
            // open. setData then replaces the data and both callbacks after show().
            skuDialog.getWindow().setWindowAnimations(R.style.dialog_bottom_in_out);
            skuDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() * 2 / 3);
            skuDialog.getWindow().setGravity(Gravity.BOTTOM);
            skuDialog.setCanceledOnTouchOutside(true);
            skuDialog.show();
            // Both callbacks store the chosen SKU and count, update the price and label, then send
            // the request: onAdded adds to the cart, and buyNow buys directly.
            skuDialog.setData(skuList, detailBean.getThumbnail(), new ProductSkuDialog.Callback() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onAdded(GoodsSkuBean skuBean, int p) {
                    //显示选择的商品规格
                    skuId = skuBean.getSku_id();
                    quantity = p;
                    goodPrice.setText(RegexUtil.changTVsize(NumberUtils.format(skuBean.getPrice(), 2)));
                    List<GoodsSkuBean.SpecListDTO> specList = skuBean.getSpec_list();
                    StringBuilder skuType = new StringBuilder();
                    if (specList != null && specList.size() > 0) {
                        for (int j = 0; j < specList.size(); j++) {
                            if (j == specList.size() - 1) {
                                skuType.append(specList.get(j).getSpec_value()).append(" 1 件");
                            } else {
                                skuType.append(specList.get(j).getSpec_value()).append("-");
                            }
                        }
                    } else {
                        skuType.append("1 件");
                    }
                    selectGoodType.setText(skuType.toString());
                    // The request is skipped when the chosen SKU has an empty id.
                    if (!skuId.equals(""))
                        getP().addToCart(skuId, String.valueOf(quantity), activityId, promotionType);
                }
            }, new ProductSkuDialog.BuyNowCallBack() {
                @Override
                public void buyNow(GoodsSkuBean skuBean, int p) {
                    //显示选择的商品规格
                    skuId = skuBean.getSku_id();
                    quantity = p;
                    goodPrice.setText(RegexUtil.changTVsize(NumberUtils.format(skuBean.getPrice(), 2)));
                    List<GoodsSkuBean.SpecListDTO> specList = skuBean.getSpec_list();
                    StringBuilder skuType = new StringBuilder();
                    if (specList != null && specList.size() > 0) {
                        for (int j = 0; j < specList.size(); j++) {
                            if (j == specList.size() - 1) {
                                skuType.append(specList.get(j).getSpec_value()).append(" 1 件");
                            } else {
                                skuType.append(specList.get(j).getSpec_value()).append("-");
                            }
                        }
                    } else {
                        skuType.append("1 件");
                    }
                    selectGoodType.setText(skuType.toString());
                    if (!skuId.equals(""))
                        getP().buyNow(skuId, String.valueOf(quantity), activityId, promotionType);
                }
            });
        } else {
            // Shown when showSkus has not yet delivered any SKU or delivered none.
            showToast("暂无可选规格");
        }


    }

    /**
     * Thread running runTimerLoop; kept so startCountdown can tell whether one is still alive.
     */
    private Thread timerThread;

    public final void startCountdown() {
        // Starts a thread running runTimerLoop unless one is already running.
        if (timerThread != null && timerThread.isAlive()) return;
        timerThread = new Thread(this::runTimerLoop);
        timerThread.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(GoodsDetailActivity.this);
        // Ends the timer loop after its current sleep; the thread is not interrupted.
        timerRunning = false;
        if (sharePopup != null && sharePopup.isShowing()) {
            sharePopup.dismiss();
            sharePopup = null;
        }
    }

    /**
     * Sleeps first, so the first tick arrives one second after start. Exceptions, interruption
     * included, are printed, and the loop goes on while timerRunning is true.
     */
    private void runTimerLoop() {
        while (timerRunning) {
            try {
                Thread.sleep(1000);
                // Message.obtain takes a message from the platform's pool instead of allocating
                // one.
                Message m = Message.obtain();
                m.what = 1000;
                handler.sendMessage(m);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Decrements with borrowing: 1d 00:00:00 becomes 0d 23:59:59. When days drops below zero, the
     * countdown stops. Pending ticks are removed, the loop flag is cleared, and the time layout is
     * swapped for the end text. It runs on the main thread through the handler, so it can touch
     * views.
     */
    public final void tick() {
        seconds--;
        if (seconds < 0) {
            minutes--;
            seconds = 59;
            if (minutes < 0) {
                minutes = 59;
                hours--;
                if (hours < 0) {
                    hours = 23;
                    days--;
                    if (days < 0) {
                        handler.removeMessages(1000);
                        timerRunning = false;
                        countDownTimeLayout.setVisibility(View.GONE);
                        groupEndTxt.setVisibility(View.VISIBLE);
                    }
                }

            }
        }
    }

    //detailType为2时传入剩余秒数，否则传入结束时间戳（秒）
    public final void setCountdown(long millisInFuture) {

        // The argument is in seconds and is scaled to milliseconds. With detailType 2 it is the
        // remaining time. Otherwise it is an end timestamp, and the current time is subtracted
        // from it.
        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;
        long currentDate = System.currentTimeMillis();
        long millisTime = millisInFuture * 1000;
        long interval = 0;
        if (detailType == 2) {
            interval = millisTime;
        } else {
            if (millisInFuture > 0) {
                interval = millisTime - currentDate;
            } else {
                interval = millisTime - currentDate;
            }
        }
        // Splits the interval into parts: 90061 seconds left is 90,061,000 ms, giving 1 day, 1
        // hour, 1 minute and 1 second.
        days = interval / daysInMilli;
        hours = interval % daysInMilli / hoursInMilli;
        minutes = interval % hoursInMilli / minutesInMilli;
        seconds = interval % minutesInMilli / secondsInMilli;
        // No timer starts when the interval is zero or less.
        if (interval > 0) startCountdown();
    }

    /**
     * Switches the page to group-buy mode. skuId is replaced by the group-buy SKU, and the
     * countdown uses the end time parsed as seconds. The saving is origin minus sales price: 99.00
     * - 79.50 shows 19.50. The cart button shows the single-purchase price and the buy button the
     * group price. Coupons are hidden. A null SKU restores the plain price.
     */
    public void showPintuanSku(PinTuanSkuBean skuBean) {
        if (skuBean != null) {
            skuId = skuBean.getSku_id();
            countDownLayout.setVisibility(View.VISIBLE);
            pintuanLayout.setVisibility(View.VISIBLE);
            groupLayout.setVisibility(View.GONE);
            priceSymbol.setVisibility(View.GONE);
            goodPrice.setVisibility(View.GONE);
            setCountdown(Long.parseLong(skuBean.getEnd_time()));
            pintuanPrice.setText("¥ " + RegexUtil.changTVsize(NumberUtils.format(Double.parseDouble(skuBean.getSales_price()), 2)));
            pintuanOriginalPrice.setText("¥ " + skuBean.getOrigin_price());
            pintuanOriginalPrice.setPaintFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            pintuanSavePrice.setText("拼团省 ¥" + RegexUtil.changTVsize(NumberUtils.format(Double.parseDouble(skuBean.getOrigin_price()) - Double.parseDouble(skuBean.getSales_price()), 2)));
            pintuanPeopleNumber.setText(skuBean.getRequired_num() + "人拼团");
            // The "\n" puts the price and the purchase type on two lines inside each button.
            addToCartView.setText("¥ " + skuBean.getOrigin_price() + "\n单独购买");
            buyNowView.setText("¥ " + skuBean.getSales_price() + "\n" + skuBean.getRequired_num() + "人拼团");
            couponLayout.setVisibility(View.GONE);
        } else {
            countDownLayout.setVisibility(View.GONE);
            priceSymbol.setVisibility(View.VISIBLE);
            goodPrice.setVisibility(View.VISIBLE);
        }
    }

    private void scrollToTop() {
        nestScroll.fullScroll(View.FOCUS_UP);
    }

    private void onBackToTopClick(View view) {
        // Posted to the scroll view's queue so the full scroll to the top runs after pending work
        // on that view.
        nestScroll.post(this::scrollToTop);
    }

    /*返回*/
    private void onBackClick(View view) {
        finish();
    }

    /**
     * The thumbnail starts loading on a new thread while the popup opens; sharing before it
     * finishes uses the logo instead.
     */
    private void onShareClick(View view) {
        //弹窗分享
        if (!shareUrl.equals("")) {
            new Thread(this::loadThumbnail).start();
            showSharePopup(view);
        }
    }

    /**
     * Runs off the main thread and writes shareThumb, which onPause may recycle and clear.
     */
    private void loadThumbnail() {
        shareThumb = BitmapUtil.loadBitmap(detailBean.getThumbnail());
    }

    /**
     * For group-buy goods this button sends buyNow with the group-buy skuId, matching the
     * single-purchase label set in showPintuanSku. Other goods open the SKU dialog.
     */
    private void onAddToCartClick(View view) {
        //加入购物车
        if (detailType == 1) {//拼团
            if (!skuId.equals("")) {
                showProgress(true);
                getP().buyNow(skuId, String.valueOf(quantity), activityId, promotionType);
            }
        } else {//普通商品
            showSkuDialog();
        }
    }

    /*添加购物车成功*/
    public void onAddCartSuccess(AddCartBackBean backBean) {
        // A null response shows nothing; otherwise the cart badge is reloaded.
        if (backBean != null) {
            showToast("已加入购物车");
            getP().getCartsList();
        }

    }

    /*立即购买跳转*/
    public void goConfirmOrder() {
        Intent confirmOrder = new Intent(this, ShopConfirmOrderDetailActivity.class);
        // "way" is sent only for non-group purchases. detailType and skuId always go to the order
        // screen.
        if (detailType != 1) confirmOrder.putExtra("way", "BUY_NOW");
        confirmOrder.putExtra("detailType", detailType);//拼团:1，限时抢购:2，普通:0
        confirmOrder.putExtra("sku_id", skuId);
        startActivity(confirmOrder);
    }

    private void onScrollChanged(NestedScrollView nestedScrollView,
                                 int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The back-to-top button appears once the page has scrolled 200 pixels or more.
        if (scrollY >= 200) {
            backToTop.setVisibility(View.VISIBLE);
        } else {
            backToTop.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new full-width popup at the bottom on each open, with three actions: the shaded
     * area dismisses it, one button copies the link, and one shares it.
     */
    public final void showSharePopup(View v) {
        if (sharePopup != null) sharePopup = null;
        // Inflated with no parent, so the popup sizes it with the layout parameters given next.
        View p = LayoutInflater.from(this).inflate(R.layout.dialog_share_pop_layout, null, false);
        sharePopup = new PopupWindow(p, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sharePopup.setOutsideTouchable(true);
        sharePopup.setAnimationStyle(R.style.dialog_bottom_in_out);
        sharePopup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        p.findViewById(R.id.mark).setOnClickListener(this::dismissSharePopup);//阴影
        p.findViewById(R.id.copy_url).setOnClickListener(this::copyShareUrl);//复制链接
        p.findViewById(R.id.share_wx).setOnClickListener(this::shareToWx);//微信分享
    }

    private void dismissSharePopup(View view) {
        sharePopup.dismiss();
    }

    private void copyShareUrl(View view) {
        // The link is copied as a plain-text clip labelled "text"; the popup closes only when the
        // clipboard service is available.
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("text", shareUrl);
        if (cmb != null) {
            cmb.setPrimaryClip(clipData);
            showToast("商品链接已复制到剪贴板");
            sharePopup.dismiss();
        }
    }

    private void shareToWx(View view) {
        // The goods name serves as both title and description, and WXSceneSession sends the link
        // to a single chat.
        if (shareThumb != null) {
            WXShareUtils.getInstance(this)
                    .shareUrl(shareUrl, detailBean.getGoods_name(), shareThumb,
                            detailBean.getGoods_name(), SendMessageToWX.Req.WXSceneSession);
        } else {
            WXShareUtils.getInstance(this)
                    .shareUrl(shareUrl, detailBean.getGoods_name(), BitmapFactory.decodeResource(getResources(),
                                    R.mipmap.ic_login_logo),
                            detailBean.getGoods_name(), SendMessageToWX.Req.WXSceneSession);
        }
    }

    public void showShareUrl(Result result) {
        if (result != null) {
            // Keeps the part of the returned message after its first question mark and appends the
            // goods id. A message of "a?b=1" contributes "b=1", so the message must contain a
            // question mark.
            shareUrl = "https://buyer-api-mall.mall.example/wap/goods-module/goods?su=?" +
                    result.getMessage().split("\\?")[1] + "&goods_id=" + goodId;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The popup is closed and the thumbnail recycled whenever the page leaves the foreground;
        // the next share tap loads the thumbnail again.
        if (sharePopup != null && sharePopup.isShowing())
            sharePopup.dismiss();
        if (shareThumb != null && !shareThumb.isRecycled()) {
            shareThumb.recycle();
            shareThumb = null;
        }
    }

    public void showCoupons(List<GoodDetailCouponBean> list) {
        // Only the first group's coupon list is shown; a missing or empty list hides the coupon
        // row.
        if (list != null && list.size() > 0 && list.get(0).getCoupon_list() != null && list.get(0).getCoupon_list().size() > 0) {
            couponLayout.setVisibility(View.VISIBLE);
            if (coupons != null) coupons.clear();
            coupons.addAll(list.get(0).getCoupon_list());
            couponAdapter.setList(coupons);
        } else {
            couponLayout.setVisibility(View.GONE);
        }
    }
}
