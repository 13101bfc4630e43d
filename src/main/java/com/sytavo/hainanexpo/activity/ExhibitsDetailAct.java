/*
 * Shows the detail screen for one product and lets the user act on it. initView binds views and
 * reads productId from the launching intent, and initListener wires the buttons, so initView must
 * run first. initData asks the presenter for the detail, and showDetail, showRecommendList and
 * showCardDialog take the results back. showDetail stores picture, exhibitorBuyer, productId,
 * productName and collectionState in fields, and the click handlers later read them, so several
 * actions do nothing or pass null until a detail has loaded. Most actions first check the saved
 * "isLogin" flag, and some also require the saved "types" value to be "3".
 */
package com.sytavo.hainanexpo.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.BusinessCardBean;
import com.sytavo.hainanexpo.bean.ExhibitorBuyerBean;
import com.sytavo.hainanexpo.bean.ExhibitsDetailBean;
import com.sytavo.hainanexpo.bean.ZPDetailTJListBean;
import com.sytavo.hainanexpo.presenter.ExhibitsDetailActP;
import com.sytavo.hainanexpo.utils.GlideUtils;
import com.sytavo.hainanexpo.utils.RegexUtil;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.utils.WXShareUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.sytavo.hainanexpo.widget.AsymmetricCornersTransform;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import app.adapter.RecommendProductAdapter;
import com.sytavo.hainanexpo.base.BaseMvpActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytavo.hainanexpo.utils.BitmapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The type argument is the presenter class; every getP() call in this activity goes to it.
 */
public class ExhibitsDetailAct extends BaseMvpActivity<ExhibitsDetailActP> {

    public NestedScrollView scrollView;
    public Banner banner;
    public TextView detailTitle, moqView, collectView, categoryView, companyView, priceView, productNameView,
            productSnView, productTypeView, productSizeView, materialView, shippingView, originView, featureView, description,
            showMoreView, remarkText;
    public LinearLayout detailInfoLayout;
    public ImageView centerImageView;
    /**
     * The recommendAdapter shares this list. showRecommendList replaces its contents in place, and
     * the recommendation click handlers use the clicked position as an index into it.
     */
    public List<ZPDetailTJListBean.DataBean.ListBean> recommendList = new ArrayList<>();

    public RecommendProductAdapter recommendAdapter;
    public RecyclerView tjRecycler;
    /**
     * Starts as the intent extra. showDetail then overwrites it with the server's id, and clicking
     * a recommended product overwrites it again, so every request and share uses the product
     * currently shown.
     */
    public String productId = "";
    /**
     * The banner adapter reads this list. It is cleared before each load and before each refill,
     * so pictures from an earlier product never stay.
     */
    public List<String> pictureUrls = new ArrayList<>();
    /**
     * Null until a successful showDetail. The exhibitor buttons return early on null, but the card
     * and recommendation-collect paths read its ids directly.
     */
    public ExhibitorBuyerBean exhibitorBuyer;
    /**
     * 1 means the current product is collected. The collect button reads it to choose between
     * removing and adding, and only showDetail updates it.
     */
    public Integer collectionState = 0;
    public String productName = "";
    /**
     * URL of the first product picture, used as the share thumbnail. When it is empty the share
     * falls back to the app logo.
     */
    public String picture = "";
    /**
     * A static accessor, so the nested anonymous Runnables in showDetail reread the field each
     * time they run.
     */
    public static WebView getDetailWebView(ExhibitsDetailAct act) {
        return act.detailWebView;
    }
    public WebView detailWebView;
    @Override
    public int getLayoutId() {
        return R.layout.act_exhibits_detail_layout;
    }

    @Override
    public void initData() {
        // Clears any earlier picture list before a new request, so nothing from a previous load
        // can still show in the banner.
        pictureUrls.clear();
        showProgress(true);
        // The progress indicator is shown first; the fetched detail comes back through showDetail.
        getP().getPdDetailData(productId);
    }

    @Override
    public void initListener() {
        findViewById(R.id.top_title).setOnClickListener((view) -> {
            finish();
        });
        // Both the title and the back control close the screen.
        findViewById(R.id.login_back).setOnClickListener(this::onBackClick);
        showMoreView.setOnClickListener(this::onShowMoreClick);
        findViewById(R.id.leaving_msg).setOnClickListener(this::onLeaveMsgClick);
        findViewById(R.id.leaving_msg_bottom).setOnClickListener(this::onLeaveMsgBottomClick);
        findViewById(R.id.cg_collect).setOnClickListener(this::onCollectClick);
        findViewById(R.id.cg_share).setOnClickListener(this::onShareClick);
        recommendAdapter.setOnItemClickListener(this::onRecommendItemClick);
        recommendAdapter.setOnItemChildClickListener(this::onRecommendChildClick);
        findViewById(R.id.publishPurchase).setOnClickListener(this::onPublishPurchaseClick);
        findViewById(R.id.viewExhibitor).setOnClickListener(this::onViewExhibitorClick);
        findViewById(R.id.sendCard).setOnClickListener(this::onSendCardClick);
        // The "change_zs" button and the "viewExhibitor" button open the same exhibitor page.
        findViewById(R.id.change_zs).setOnClickListener(this::onChangeZsClick);
    }

    private void onChangeZsClick(View view) {
        // Does nothing until showDetail has provided an exhibitor.
        if (exhibitorBuyer == null) return;
        Intent intent = new Intent(this, ExhibitorsDetailAct.class);
        intent.putExtra("exhibitorsId", exhibitorBuyer.getExhibitorId());
        startActivity(intent);
    }

    private void onSendCardClick(View view) {
        // The login flag is stored as a boolean with default false, and "types" as a string with
        // default "". Only "3" lets the request through; other values get a toast and a missing
        // login gets the login prompt.
        if ((boolean) SharePreferencesUtils.getParam(this, "isLogin", false)) {
            String tradeIdentity = (String) SharePreferencesUtils.getParam(this, "types", "");
            if (tradeIdentity.equals("3")) {
                // The card data the presenter fetches is of the kind showCardDialog accepts.
                getP().getCards();
            } else {
                showToast("您还不是采购商，不能进行该操作");
            }
        } else {
            showLoginDialog();
        }
    }

    private void onViewExhibitorClick(View view) {
        if (exhibitorBuyer == null) return;
        Intent intent = new Intent(this, ExhibitorsDetailAct.class);
        intent.putExtra("exhibitorsId", exhibitorBuyer.getExhibitorId());
        startActivity(intent);
    }

    private void onPublishPurchaseClick(View view) {
        if ((boolean) SharePreferencesUtils.getParam(this, "isLogin", false)) {
            String tradeIdentity = (String) SharePreferencesUtils.getParam(this, "types", "");
            if (tradeIdentity.equals("3")) {
                Intent intent = new Intent(this, PublishPurchaseAct.class);
                // Passes the current exhibitor, product name and id. exhibitorBuyer is null if the
                // detail has not loaded yet.
                intent.putExtra("exhibitorBuyer", exhibitorBuyer);
                intent.putExtra("productName", productName);
                intent.putExtra("productId", productId);
                startActivity(intent);
            } else {
                showToast("您还不是采购商，不能进行该操作");
            }
        } else {
            showLoginDialog();
        }
    }

    /**
     * Receives taps only on the two child ids registered in initView. Any other id falls to the
     * empty default branch.
     */
    private void onRecommendChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.leaving_msg:
                if ((boolean) SharePreferencesUtils.getParam(getApplicationContext(), "isLogin", false)) {
                    String tradeIdentity = (String) SharePreferencesUtils.getParam(this, "types", "");
                    if (tradeIdentity.equals("3")) {
                        Intent intent = new Intent(this, LeavingMsgAct.class);
                        // The message screen gets the recommended item's own exhibitor and id, not
                        // those of the product shown at the top.
                        intent.putExtra("exhibitorBuyer", recommendList.get(position).getExhibitorBuyer());
                        intent.putExtra("guestbookType", 1);
                        intent.putExtra("exhibitsId", recommendList.get(position).getId());
                        intent.putExtra("purchaseId", "");
                        startActivity(intent);
                    } else {
                        showToast("您还不是采购商，不能进行该操作");
                    }
                } else {
                    showLoginDialog();
                }
                break;
            case R.id.cg_collect:
                if ((boolean) SharePreferencesUtils.getParam(getApplicationContext(), "isLogin", false)) {
                    // A value of 0 means not collected, so it adds; any other value removes. Both
                    // calls pass the page's exhibitorBuyer exhibitor id, so they need showDetail
                    // to have run.
                    if (recommendList.get(position).getHaveCollection() == 0) {
                        getP().collectionProducts(recommendList.get(position).getId(),
                                exhibitorBuyer.getExhibitorId());
                    } else {
                        getP().removCollectionProducts(recommendList.get(position).getId(),
                                exhibitorBuyer.getExhibitorId());
                    }
                } else {
                    showLoginDialog();
                }
                break;
            default:
                break;
        }

    }

    private void onRecommendItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reloads the screen in place for the tapped product instead of opening a new activity.
        // showDetail then overwrites all fields and views, and the scroll jumps back to the top.
        productId = recommendList.get(position).getId();
        getP().getPdDetailData(productId);
        scrollView.scrollTo(0, 0);

    }

    private void onShareClick(View view) {
        // With a picture URL, the bitmap is loaded on a new thread so the UI thread does not wait
        // on it. Without one, the share runs right away with the bundled logo as thumbnail.
        if (!picture.equals("")) {
            new Thread(() -> shareToWx()).start();
        } else {
            // The mini-program path carries the product id as its "id" query parameter, and the
            // product name is used as both title and description.
            WXShareUtils.getInstance(this).shareMiniProgram("YOUR_MINI_PROGRAM_ID",
                    "packageB/pages/gongcaidating/productsDetail/productsDetail?id=" + productId,
                    productName,
                    BitmapFactory.decodeResource(getResources(), R.mipmap.ic_login_logo), productName, SendMessageToWX.Req.WXSceneSession);
        }
    }

    /**
     * Written by the worker thread in shareToWx.
     */
    public Bitmap shareBitmap;

    /**
     * Runs on the background thread started by onShareClick, and the share call is also made from
     * that thread. If loadBitmap returns null, the logo is used just as when there is no picture.
     */
    private void shareToWx() {
        shareBitmap = BitmapUtil.loadBitmap(picture);
        if (shareBitmap != null) {
            WXShareUtils.getInstance(this).shareMiniProgram("YOUR_MINI_PROGRAM_ID",
                    "packageB/pages/gongcaidating/productsDetail/productsDetail?id=" + productId,
                    productName,
                    shareBitmap, productName, SendMessageToWX.Req.WXSceneSession);
        } else {
            WXShareUtils.getInstance(this).shareMiniProgram("YOUR_MINI_PROGRAM_ID",
                    "packageB/pages/gongcaidating/productsDetail/productsDetail?id=" + productId,
                    productName,
                    BitmapFactory.decodeResource(getResources(), R.mipmap.ic_login_logo), productName, SendMessageToWX.Req.WXSceneSession);
        }
    }

    /**
     * Chooses add or remove from collectionState as of the last showDetail. Nothing here updates
     * that state or the icon, and an empty exhibitor id is passed for this page's own product.
     */
    private void onCollectClick(View view) {
        if ((boolean) SharePreferencesUtils.getParam(getApplicationContext(), "isLogin", false)) {
            if (collectionState == 1) {
                getP().removCollectionProducts(productId, "");
            } else {
                getP().collectionProducts(productId, "");
            }
        } else {
            showLoginDialog();
        }
    }

    /**
     * Same as onLeaveMsgClick, for the bottom button. Both send the current product id with
     * guestbookType 1 and an empty purchaseId.
     */
    private void onLeaveMsgBottomClick(View view) {
        if ((boolean) SharePreferencesUtils.getParam(getApplicationContext(), "isLogin", false)) {
            String tradeIdentity = (String) SharePreferencesUtils.getParam(this, "types", "");
            if (tradeIdentity.equals("3")) {
                Intent intent = new Intent(this, LeavingMsgAct.class);
                intent.putExtra("exhibitorBuyer", exhibitorBuyer);
                intent.putExtra("guestbookType", 1);
                intent.putExtra("exhibitsId", productId);
                intent.putExtra("purchaseId", "");
                startActivity(intent);
            } else {
                showToast("您还不是采购商，不能进行该操作");
            }
        } else {
            showLoginDialog();
        }

    }

    private void onLeaveMsgClick(View view) {
        if ((boolean) SharePreferencesUtils.getParam(getApplicationContext(), "isLogin", false)) {
            String tradeIdentity = (String) SharePreferencesUtils.getParam(this, "types", "");
            if (tradeIdentity.equals("3")) {
                Intent intent = new Intent(this, LeavingMsgAct.class);
                intent.putExtra("exhibitorBuyer", exhibitorBuyer);
                intent.putExtra("guestbookType", 1);
                intent.putExtra("exhibitsId", productId);
                intent.putExtra("purchaseId", "");
                startActivity(intent);
            } else {
                showToast("您还不是采购商，不能进行该操作");
            }
        } else {
            showLoginDialog();
        }
    }

    /**
     * Starts false, so the first tap on showMoreView expands the extra detail block.
     */
    public boolean expanded = false;

    /**
     * Each tap flips three things together: the visibility of detailInfoLayout, the arrow icon (up
     * when open) and the label.
     */
    private void onShowMoreClick(View view) {
        if (!expanded) {
            showMoreView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_zpsx_up), null, null, null);
            detailInfoLayout.setVisibility(View.VISIBLE);
            expanded = true;
            showMoreView.setText("收起");
        } else {
            showMoreView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_zpsx_down),
                    null, null, null);
            detailInfoLayout.setVisibility(View.GONE);
            expanded = false;
            showMoreView.setText("展开");
        }

    }

    @Override
    public void initView() {
        // getStringExtra returns null when the launcher sets no "productId". initData still sends
        // that value to the presenter.
        productId = getIntent().getStringExtra("productId");
        scrollView = findViewById(R.id.nestScroll);
        banner = findViewById(R.id.detial_banner);
        ImageView image = findViewById(R.id.detial_img);
        detailTitle = findViewById(R.id.detial_title);
        moqView = findViewById(R.id.moq);
        collectView = findViewById(R.id.cg_collect);
        categoryView = findViewById(R.id.zw);
        companyView = findViewById(R.id.qy);
        priceView = findViewById(R.id.prices);
        productNameView = findViewById(R.id.discrice);
        productSnView = findViewById(R.id.bh);
        detailInfoLayout = findViewById(R.id.detail_info_layout);
        productTypeView = findViewById(R.id.xh);
        productSizeView = findViewById(R.id.cc);
        materialView = findViewById(R.id.cz);
        shippingView = findViewById(R.id.fhd);
        originView = findViewById(R.id.ycd);
        featureView = findViewById(R.id.cptz);
        description = findViewById(R.id.ms);
        showMoreView = findViewById(R.id.showMoreInfo);
        centerImageView = findViewById(R.id.detail_center_img);
        remarkText = findViewById(R.id.detail_txt);

        tjRecycler = findViewById(R.id.tjRecy);
        // Recommendations are laid out in a two-column grid.
        tjRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        recommendAdapter = new RecommendProductAdapter(recommendList);
        // Registers the message and collect buttons inside each item, so their taps go to
        // onRecommendChildClick instead of the item click.
        recommendAdapter.addChildClickViewIds(R.id.leaving_msg, R.id.cg_collect);
        tjRecycler.setAdapter(recommendAdapter);

        detailWebView = findViewById(R.id.detail_content);
    }

    /**
     * Acts only when the response code is 1 and data is present. Any other response leaves every
     * field and view as it was.
     */
    public void showDetail(ExhibitsDetailBean bean) {
        if (bean.getCode() == 1 && bean.getData() != null) {
            ExhibitsDetailBean.DataBean data = bean.getData();
            picture = data.getPicture1();
            exhibitorBuyer = data.getExhibitorBuyer();
            productId = data.getId();
            detailTitle.setText(data.getProductName());
            productName = data.getProductName();
            collectionState = data.getHaveCollection();
            // The collect icon reflects the server state: a filled icon for 1 and an outline icon
            // otherwise.
            if (data.getHaveCollection() == 1) {
                collectView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_cg_collected),
                        null, null, null);
            } else {
                collectView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_cg_collect),
                        null, null, null);
            }
            // Only when showPriceStatus is "1" does it show the price range in red. For example,
            // min 10 and max 20 render "10-20" followed by the unit text. Any other status shows
            // the fixed negotiable-price text.
            if (data.getShowPriceStatus().equals("1")) {
                priceView.setText(Html.fromHtml("<font color='#E60404'><strong><big>" + data.getMinPrice() + "-" + data.getMaxPrice() + "</big></strong></font>" + data.getPriceUnitText()));
            } else {
                priceView.setText(Html.fromHtml("<font color='#E60404'><strong><big>价格详谈</big></strong></font>"));
            }
            // The quantity and unit are joined with no separator, so 100 and "件" display as
            // "100件".
            moqView.setText(data.getMoq() + data.getMoqUnit());
            categoryView.setText(data.getSubCategoryText());
            // The company line is empty when the product has no exhibitor.
            companyView.setText(data.getExhibitorBuyer() != null ? data.getExhibitorBuyer().getCompany() : "");
            productNameView.setText(data.getProductName());
            productSnView.setText(data.getProductSn());
            productTypeView.setText(data.getProductType());
            productSizeView.setText(data.getProductSize());
            materialView.setText(data.getProductMaterial());
            shippingView.setText(data.getShippingLocations());
            originView.setText(data.getOriginalCountry());
            // Every '[' and ']' is removed from the value's string form. A list printing as "[a,
            // b]" becomes "a, b", and brackets inside the text are removed too.
            description.setText(data.getTxtsCleanHtml().toString().replace("[", "").replace("]", ""));
            featureView.setText(data.getFeature());
            // picture2 also feeds the banner, so the same image can appear in both places.
            GlideUtils.loadImage(this, data.getPicture2(), centerImageView);
            remarkText.setText(data.getProductRemark());

            // The HTML is loaded with a null base URL, after RegexUtil.setHtml has rewritten it.
            detailWebView.loadDataWithBaseURL(null, RegexUtil.setHtml(data.getDetails()),
                    "text/html", "utf-8", null);
            // Once the page has loaded, resize the WebView to its measured content height
            detailWebView.setWebViewClient(new WebViewClient(){
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Waits 1000 ms after the page finishes, then posts to the WebView's own
                    // queue. measure(0,0) uses UNSPECIFIED for both dimensions, so the measured
                    // height is the full content height. That height becomes the layout height, so
                    // the whole page is laid out inside the NestedScrollView. Each step checks the
                    // field again in case it is null.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getDetailWebView(ExhibitsDetailAct.this) != null) {
                                getDetailWebView(ExhibitsDetailAct.this).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (getDetailWebView(ExhibitsDetailAct.this) != null) {
                                            getDetailWebView(ExhibitsDetailAct.this).
                                                    measure(0,0);
                                            int mh =
                                                    getDetailWebView(ExhibitsDetailAct.this).getMeasuredHeight();
                                            ViewGroup.LayoutParams layoutParams =
                                                    getDetailWebView(ExhibitsDetailAct.this).getLayoutParams();
                                            layoutParams.height = mh;
                                            getDetailWebView(ExhibitsDetailAct.this).setLayoutParams(layoutParams);
                                        }
                                    }
                                });
                            }
                        }
                    },1000);
                }
            });

            // The banner is hidden only when all four picture fields are empty. Otherwise only the
            // non-empty ones are added in order, so having picture1 and picture3 gives a two-page
            // banner.
            if (data.getPicture1().equals("") && data.getPicture2().equals("") && data.getPicture3().equals("")
                    && data.getPicture4().equals("")) {
                banner.setVisibility(View.GONE);
            } else {
                banner.setVisibility(View.VISIBLE);
                pictureUrls.clear();
                if (!data.getPicture1().equals(""))
                    pictureUrls.add(data.getPicture1());
                if (!data.getPicture2().equals(""))
                    pictureUrls.add(data.getPicture2());
                if (!data.getPicture3().equals(""))
                    pictureUrls.add(data.getPicture3());
                if (!data.getPicture4().equals(""))
                    pictureUrls.add(data.getPicture4());
                // A new adapter is set on every load. The lifecycle observer ties the banner's
                // auto-play to this activity.
                banner.setAdapter(new BannerImageAdapter<String>(pictureUrls) {
                    @Override
                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                        // Each page is stretched to fill the view. Failed loads show the
                        // banner_null image, and the corner transform gets 20 and 20 as arguments.
                        holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        Glide.with(ExhibitsDetailAct.this)
                                .load(data)
                                .error(R.mipmap.banner_null)
                                .transform(new AsymmetricCornersTransform(ExhibitsDetailAct.this,20, 20))
                                .into(holder.imageView);
                    }
                }).addBannerLifecycleObserver(this);
            }
            // Asks the presenter for data about this product's exhibitor. It is skipped when there
            // is no exhibitor.
            if (data.getExhibitorBuyer() != null) {
                getP().getByExhibitor(data.getExhibitorBuyer().getExhibitorId());
            }
        }

    }

    /**
     * A null or empty result shows the adapter's empty view and leaves the old list untouched.
     * Otherwise the shared list is refilled and passed to the adapter again.
     */
    public void showRecommendList(ZPDetailTJListBean bean) {
        if (bean == null || bean.getData() == null || bean.getData().getList() == null ||
                bean.getData().getList().size() <= 0) {
            showEmptyView(recommendAdapter, "");
        } else {
            recommendList.clear();
            recommendList.addAll(bean.getData().getList());
            recommendAdapter.setList(recommendList);
        }
    }

    /**
     * Shared prompt for every action that needs login. Confirming opens LoginActivity, and
     * cancelling only dismisses the dialog.
     */
    public final void showLoginDialog() {
        AffirmDialog.Builder builder = new AffirmDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("您还未登录，请先登录！");
        builder.setPositiveButton("去登录", (dialog1, which) -> {
            dialog1.dismiss();
            startActivity(new Intent(this, LoginActivity.class));
        });

        builder.setNegativeButton("取消", (dialog1, which) -> {
            dialog1.dismiss();
        });
        builder.create().show();
    }


    /**
     * A non-empty card id starts a card exchange with the exhibitor's user id, which needs
     * exhibitorBuyer to be set. A null bean and an empty card id both show the same prompt to go
     * and create a card.
     */
    public void showCardDialog(BusinessCardBean.DataBean dataBean) {
        if (dataBean != null) {
            String cardId = dataBean.getCardId();
            if (!cardId.equals("")) {
                getP().createCardChange(cardId, exhibitorBuyer.getUserId());
            } else {
                AffirmDialog.Builder builder = new AffirmDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage("您还未创建名片，请先去创建！");
                builder.setPositiveButton("去创建", (dialog1, which) -> {
                    dialog1.dismiss();
                    startActivity(new Intent(this, EditMyBusinessCardAct.class));
                });

                builder.setNegativeButton("取消", (dialog1, which) -> {
                    dialog1.dismiss();
                });
                builder.create().show();
            }
        } else {
            AffirmDialog.Builder builder = new AffirmDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("您还未创建名片，请先去创建！");
            builder.setPositiveButton("去创建", (dialog1, which) -> {
                dialog1.dismiss();
                startActivity(new Intent(this, EditMyBusinessCardAct.class));
            });

            builder.setNegativeButton("取消", (dialog1, which) -> {
                dialog1.dismiss();
            });
            builder.create().show();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page-statistics session under the same page name that onResume starts, so each
        // visit is recorded as one start and end pair.
        StatService.onPageEnd(this, "展品详情");
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(this, "展品详情");
    }

    /**
     * Same effect as tapping the title: the activity closes.
     */
    private void onBackClick(View view) {
        finish();
    }
}
