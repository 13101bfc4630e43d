/*
 * Shows one exhibitor's detail page: the company header, the collection state, a picture banner,
 * company facts, an HTML introduction and a two-column grid of recommended products. initView
 * binds the views and wires the grid adapter to recommendList. initData then asks the presenter
 * for the detail, and showDetail and showRecommendList take the loaded data. showDetail fills
 * shared fields (logo, company, userId, haveCollection) that the collect, message, card and share
 * handlers read later. initListener relies on initView having already assigned showMoreContacts
 * and adapter.
 */
package com.sytavo.hainanexpo.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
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
import com.sytavo.hainanexpo.bean.ZPDetailTJListBean;
import com.sytavo.hainanexpo.bean.ZsDetailBean;
import com.sytavo.hainanexpo.presenter.ExhibitorsDetailActP;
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
import com.sytavo.hainanexpo.utils.DateUtils;
import com.blankj.utilcode.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * An MVP activity whose presenter is an ExhibitorsDetailActP, reached through getP() for every
 * server request.
 */
public class ExhibitorsDetailAct extends BaseMvpActivity<ExhibitorsDetailActP> {

    //详情信息布局
    public LinearLayout infoLayout;
    //公司名称、所在地区、详情收起展开
    public TextView companyName,countryArea,showMoreContacts;
    //推荐列表
    public RecyclerView tjRecycler;
    //详情图片
    public ImageView detailImage;
    //详情标题、详情内容、展位
    public TextView detailTitle, introductionText, exhibitionHallText;
    //收藏
    public TextView collectView;
    //推荐列表
    public RecommendProductAdapter adapter;
    //分享用的logo图
    public Bitmap bitmap;
    //展示图
    public Banner banner;
    //详情内容网页
    public WebView contentWebView;

    //公司类型、公司注册资本、公司创立时间、公司规模、公司地址、公司邮箱、公司网址
    public TextView companyTypeText,registeredCapital,createDate,
            scaleText,address,email,website;

    /**
     * Read from the intent in initView. It is the key for the detail request, the collection calls
     * and the shared mini program path.
     */
    public String exhibitorsId = "";
    /**
     * The same list instance is handed to the adapter, so click positions index straight into it
     * and must match what the grid shows.
     */
    public List<ZPDetailTJListBean.DataBean.ListBean> recommendList = new ArrayList<>();

    /**
     * 0 means this exhibitor is not collected and any other value means it is. The collect button
     * uses it to pick add or remove, and only showDetail updates it.
     */
    public Integer haveCollection = 0;
    /**
     * These stay empty until showDetail runs. An empty logo makes sharing use the bundled icon,
     * and userId is the counterpart for a card exchange.
     */
    public String logo = "",company = "",userId = "";
    public List<String> pictures = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.act_exhibitors_detail_layout;
    }

    @Override
    public void initData() {
        // pictures is cleared here and again in showDetail before it is refilled.
        pictures.clear();
        // Only the detail is requested here; the recommend list reaches showRecommendList
        // separately.
        getP().getZSDetail(exhibitorsId);
    }

    @Override
    public void initListener() {
        // Tapping the title and tapping back both close the page.
        findViewById(R.id.top_title).setOnClickListener(view -> finish());
        findViewById(R.id.login_back).setOnClickListener(view -> {
            finish();
        });
        // expanded starts false, so the first tap shows infoLayout with an up arrow and "收起". The
        // next tap hides it again with a down arrow and "展开".
        showMoreContacts.setOnClickListener((view)->{
            if (!expanded){
                showMoreContacts.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_zpsx_up), null, null, null);
                infoLayout.setVisibility(View.VISIBLE);
                expanded = true;
                showMoreContacts.setText("收起");
            }else {
                showMoreContacts.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_zpsx_down), null, null, null);
                infoLayout.setVisibility(View.GONE);
                expanded = false;
                showMoreContacts.setText("展开");
            }
        });
        findViewById(R.id.cg_collect).setOnClickListener(view -> {
            // The login flag is stored as a Boolean with default false, so a missing key counts as
            // logged out and opens the login dialog.
            Boolean isLogin = (Boolean) SharePreferencesUtils.getParam(getApplicationContext(), "isLogin", false);
            if (isLogin) {
                // The add or remove choice uses the value from the last showDetail, not a fresh
                // server state.
                if (haveCollection == 0) {
                    getP().collectionExhibitorBuyer(exhibitorsId);
                } else {
                    getP().removecollectionExhibitorBuyer(exhibitorsId);
                }
            } else {
                showLoginDialog();
            }
        });

        findViewById(R.id.leaving_msg_layout).setOnClickListener(view -> {
            Boolean isLogin = (Boolean) SharePreferencesUtils.getParam(getApplicationContext(), "isLogin", false);
            if (isLogin) {
                // Only a user whose stored types value is "3" may leave a message. A missing value
                // reads as "" and gets the toast.
                String types = ((String) SharePreferencesUtils.getParam(ExhibitorsDetailAct.this, "types", ""));
                if (types.equals("3")) {//买家才能发留言
                    Intent intent = new Intent(ExhibitorsDetailAct.this, LeavingMsgAct.class);
                    ExhibitorBuyerBean bean = new ExhibitorBuyerBean();
                    bean.setLogo(logo);
                    bean.setCompany(company);
                    bean.setUserId(userId);
                    intent.putExtra("exhibitorBuyer", bean);
                    // guestbookType 2 marks a message to the exhibitor itself, so exhibitsId is
                    // empty and the target is built from logo, company and userId. The per-product
                    // message below uses type 1 with the product id.
                    intent.putExtra("guestbookType", 2);
                    intent.putExtra("exhibitsId","");
                    intent.putExtra("purchaseId","");
                    startActivity(intent);
                }else {
                    showToast("您还不是采购商，不能进行该操作");
                }
            } else {
                showLoginDialog();
            }
        });
        findViewById(R.id.sendCard).setOnClickListener(view -> {
            Boolean isLogin = (Boolean) SharePreferencesUtils.getParam(this, "isLogin", false);
            if (isLogin) {
                String types = ((String) SharePreferencesUtils.getParam(this, "types", ""));
                if (types.equals("3")) {//买家才能发送名片
                    // Only the card request starts here; showCardDialog decides between exchanging
                    // and asking the user to create a card.
                    getP().getCards();
                }else {
                    showToast("您还不是采购商，不能进行该操作");
                }
            } else {
                showLoginDialog();
            }
        });
        findViewById(R.id.cg_share).setOnClickListener(this::onShareClick);

        // position indexes recommendList, which the adapter shares, to get the product id for the
        // detail page.
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            Intent intent = new Intent(this, ExhibitsDetailAct.class);
            intent.putExtra("productId", recommendList.get(position).getId());
            startActivity(intent);
        });

        // Only the two child ids registered in initView through addChildClickViewIds arrive here.
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            int id = view1.getId();
            if (id == R.id.cg_collect) {
                Boolean isLogin = (Boolean) SharePreferencesUtils.getParam(getApplicationContext(), "isLogin", false);
                if (isLogin) {
                    // Each product carries its own collection flag. The exhibitor id is sent along
                    // with the product id.
                    if (recommendList.get(position).getHaveCollection() == 0) {
                        getP().collectionProducts(recommendList.get(position).getId(), exhibitorsId);
                    } else {
                        getP().removCollectionProducts(recommendList.get(position).getId(), exhibitorsId);
                    }
                } else {
                    showLoginDialog();
                }
            } else if (id == R.id.leaving_msg) {
                Boolean isLogin = (Boolean) SharePreferencesUtils.getParam(getApplicationContext(), "isLogin", false);
                if (isLogin) {
                    String types = ((String) SharePreferencesUtils.getParam(ExhibitorsDetailAct.this, "types", ""));
                    if (types.equals("3")) {//买家才能发留言
                        Intent intent = new Intent(ExhibitorsDetailAct.this, LeavingMsgAct.class);
                        intent.putExtra("exhibitorBuyer", recommendList.get(position).getExhibitorBuyer());
                        intent.putExtra("guestbookType", 1);
                        intent.putExtra("exhibitsId", recommendList.get(position).getId());
                        intent.putExtra("purchaseId", "");
                        startActivity(intent);
                    }else {
                        showToast("您还不是采购商，不能进行该操作");
                    }
                } else {
                    showLoginDialog();
                }
            }
        });
    }

    /**
     * Toggle state for the contact info block, read and flipped only by the showMoreContacts
     * listener.
     */
    public boolean expanded = false;

    @Override
    public void initView() {

        // getStringExtra returns null when the extra is absent, and that value then replaces the
        // "" default.
        exhibitorsId = getIntent().getStringExtra("exhibitorsId");

        NestedScrollView nestedScrollView = (NestedScrollView) findViewById(R.id.nestScroll);
        detailImage = findViewById(R.id.detial_img);
        banner = findViewById(R.id.detial_banner);
        detailTitle = findViewById(R.id.detial_title);
        collectView = findViewById(R.id.cg_collect);
        exhibitionHallText = findViewById(R.id.jxzs_zw);
        ImageView jxzs_img = findViewById(R.id.detail_center_img);
        introductionText = findViewById(R.id.detail_txt);
        contentWebView = findViewById(R.id.detail_content);
        companyName = findViewById(R.id.company_name);
        countryArea = findViewById(R.id.countryArea);
        infoLayout = findViewById(R.id.info_detail_layout);

        companyTypeText = findViewById(R.id.lx);
        registeredCapital = findViewById(R.id.zb);
        createDate = findViewById(R.id.clsj);
        scaleText = findViewById(R.id.gm);
        address = findViewById(R.id.addr);
        email = findViewById(R.id.email);
        website = findViewById(R.id.website);
        showMoreContacts = findViewById(R.id.showMoreContacts);
        tjRecycler = findViewById(R.id.tjRecy);

        // The recommend grid has two columns.
        tjRecycler.setLayoutManager(new GridLayoutManager(this, 2));

        // The adapter wraps recommendList itself, and only the two registered child views report
        // child clicks.
        adapter = new RecommendProductAdapter(recommendList);
        adapter.addChildClickViewIds(R.id.leaving_msg,R.id.cg_collect);
        tjRecycler.setAdapter(adapter);
    }

    /**
     * Repeats the detail request without clearing pictures, so showDetail can refresh collection
     * state and the fields.
     */
    public void loadZsDetail() {
        getP().getZSDetail(exhibitorsId);
    }

    /**
     * A non-empty cardId starts a card exchange with the exhibitor's userId. An empty cardId or
     * null data both show the same prompt leading to EditMyBusinessCardAct.
     */
    public void showCardDialog(BusinessCardBean.DataBean data) {
        if (data != null) {
            String cardId = data.getCardId();
            if (!cardId.equals("")) {
                getP().createCardChange(cardId, userId);
            } else {
                AffirmDialog.Builder builder = new AffirmDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage("您还未创建名片，请先去创建！");
                builder.setPositiveButton("去创建", (dialog, which) -> {
                    dialog.dismiss();
                    Intent i= new Intent(ExhibitorsDetailAct.this, EditMyBusinessCardAct.class);
                    startActivity(i);
                });
                builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
                builder.create().show();
            }
        } else {
            AffirmDialog.Builder builder = new AffirmDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("您还未创建名片，请先去创建！");
            builder.setPositiveButton("去创建", (dialog, which) -> {
                dialog.dismiss();
                startActivity(new Intent(ExhibitorsDetailAct.this, EditMyBusinessCardAct.class));
            });
            builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
            builder.create().show();
        }
    }

    /**
     * Shared by every action that needs a login. Confirming opens LoginActivity, and cancelling
     * only dismisses the dialog.
     */
    public final void showLoginDialog() {
        AffirmDialog.Builder builder = new AffirmDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("您还未登录，请先登录！");
        builder.setPositiveButton("去登录", (dialog, which) -> {
            dialog.dismiss();
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        });
        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        AffirmDialog affirmDialog = builder.create();
        affirmDialog.show();
    }
    /**
     * A null bean or null data leaves every view and field unchanged.
     */
    public void showDetail(ZsDetailBean detailBean){
        if (detailBean != null && detailBean.getData() != null) {
            ZsDetailBean.DataBean data = detailBean.getData();

            logo = data.getLogo();
            GlideUtils.loadImage(ExhibitorsDetailAct.this,data.getLogo(),detailImage);
            detailTitle.setText(data.getCompany());
            // The icon is the collected one only for the value 1. Any other value shows the plain
            // collect icon.
            haveCollection = data.getHaveCollection();
            if (data.getHaveCollection() == 1) {
                collectView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_cg_collected), null, null, null);
            } else {
                collectView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_cg_collect), null, null, null);
            }
            // The hall and booth parts only add a "|" when they are non-empty, while the region
            // part has no check of its own. For example, hall "A", region "R1" and booth "12" give
            // "展位：A|R1|12", and an empty hall gives "展位：R1|12".
            exhibitionHallText.setText("展位：" + data.getExhibitionHallText() + (data.getExhibitionHallText().equals("") ? "" :"|") + data.getHallRegionText() + (data.getBooth().equals("")?"" :"|") + data.getBooth());

            // The banner appears only when the first picture is set. Pictures 1 to 4 are then
            // added in order with empties skipped, so pictures 1 and 3 alone give two slides.
            if (data.getPicture1().equals("")){
                banner.setVisibility(View.GONE);
            }else {
                banner.setVisibility(View.VISIBLE);
                pictures.clear();
                if(!data.getPicture1().equals("")){
                    pictures.add(data.getPicture1());
                }
                if(!data.getPicture2().equals("")){
                    pictures.add(data.getPicture2());
                }
                if(!data.getPicture3().equals("")){
                    pictures.add(data.getPicture3());
                }
                if(!data.getPicture4().equals("")){
                    pictures.add(data.getPicture4());
                }
                // Each slide stretches its image with FIT_XY, shows banner_null if loading fails,
                // and gets an AsymmetricCornersTransform with 20 and 20.
                BannerImageAdapter bannerImageAdapter = new BannerImageAdapter<String>(pictures) {
                    // 重写绑定方法
                    @Override
                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                        holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        // 图片加载自己实现
                        Glide.with(ExhibitorsDetailAct.this).load(data)
                                .error(R.mipmap.banner_null)
                                .transform(new AsymmetricCornersTransform(ExhibitorsDetailAct.this, 20, 20))
                                .into(holder.imageView);
                    }
                };
                // Registering this activity as a lifecycle observer ties the banner to the page's
                // lifecycle.
                banner.setAdapter(bannerImageAdapter).addBannerLifecycleObserver(this);
            }
            companyName.setText(data.getCompany());
            countryArea.setText(data.getCountryAreaText());
            companyTypeText.setText(data.getCompanyTypeText());
            registeredCapital.setText(data.getRegisteredCapital());
            // The raw creation date is parsed and shown again as yyyy-MM-dd, for example
            // "2020-05-01".
            createDate.setText(DateUtils.formatDate(DateUtils.parseDate(data.getCreateDate()),"yyyy-MM-dd"));
            scaleText.setText(data.getScaleEnterprisesText());
            address.setText(data.getAddress());
            email.setText(data.getEmail());
            website.setText(data.getSiteUrl());
            introductionText.setText(data.getIntroduction());

            // The introduction goes into introductionText as plain text and into the WebView as
            // HTML through RegexUtil.setHtml, with a null base URL and UTF-8.
            contentWebView.loadDataWithBaseURL(null, RegexUtil.setHtml(data.getIntroduction()),"text/html",
                    "utf-8",null);
            // Once the page has loaded, this waits 1000 ms and then posts to the WebView. There it
            // measures the view with UNSPECIFIED specs and sets the layout height to the measured
            // height, so the view takes its content height.
            contentWebView.setWebViewClient(new WebViewClient(){
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    // The Handler is created inside onPageFinished and posts back to that thread's
                    // looper after the delay.
                    Handler handler = new Handler();

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The view is fetched again at each step and used only when it is not
                            // null.
                            if (getContentWebView(ExhibitorsDetailAct.this)!=null){
                                getContentWebView(ExhibitorsDetailAct.this).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (getContentWebView(ExhibitorsDetailAct.this)!=null){
                                            getContentWebView(ExhibitorsDetailAct.this).measure(View.MeasureSpec.UNSPECIFIED,
                                                    View.MeasureSpec.UNSPECIFIED);
                                            int resH = getContentWebView(ExhibitorsDetailAct.this).getMeasuredHeight();
                                            ViewGroup.LayoutParams layoutParams = getContentWebView(ExhibitorsDetailAct.this).getLayoutParams();
                                            layoutParams.height = resH; //设定WebView的高度
                                            getContentWebView(ExhibitorsDetailAct.this).setLayoutParams(layoutParams);
                                        }
                                    }
                                });
                            }
                        }
                    }, 1000);
                }
            });

            // company and userId are set last and later feed the message target, the card exchange
            // and the share title.
            company = data.getCompany();
            userId = data.getUserId();
        }
    }
    /**
     * Returns the activity's current contentWebView, which the delayed resize reads on each
     * access.
     */
    public static WebView getContentWebView(ExhibitorsDetailAct act){
        return act.contentWebView;
    }
    /**
     * The list is replaced only when the response holds at least one item. Otherwise the adapter
     * gets an empty view and recommendList keeps whatever it held.
     */
    public void showRecommendList(ZPDetailTJListBean dataTJListBean) {
        if (dataTJListBean != null && dataTJListBean.getData() != null && dataTJListBean.getData().getList() != null && dataTJListBean.getData().getList().size() > 0) {
            recommendList.clear();
            recommendList.addAll(dataTJListBean.getData().getList());
            adapter.setList(recommendList);
        } else {
            showEmptyView(adapter,"");
        }
    }

    /**
     * With a logo, the bitmap is built on a new thread in shareToWx. Without one, the bundled
     * ic_login_logo is decoded and shared at once on the calling thread.
     */
    private void onShareClick(View view) {
        if(!logo.equals("")){
            new Thread(this::shareToWx).start();
        }else {
            WXShareUtils.getInstance(this)
                    .shareMiniProgram("YOUR_MINI_PROGRAM_ID", "packageB/pages/gongcaidating/exhibitorDetail/exhibitorDetail?id=" + exhibitorsId,company
                            , BitmapFactory.decodeResource(getResources(), R.mipmap.ic_login_logo), company, SendMessageToWX.Req.WXSceneSession);
        }
    }

    /**
     * The result of ImageUtils.getBitmap(logo) is kept in the bitmap field. If it is null, the
     * share falls back to the bundled icon, with the same path, title and session scene.
     */
    private void shareToWx() {
        if((bitmap = ImageUtils.getBitmap(logo))!=null){
            WXShareUtils.getInstance(this)
                    .shareMiniProgram("YOUR_MINI_PROGRAM_ID", "packageB/pages/gongcaidating/exhibitorDetail/exhibitorDetail?id=" + exhibitorsId, company
                            , bitmap,
                            company, SendMessageToWX.Req.WXSceneSession);
        }else {
            WXShareUtils.getInstance(this)
                    .shareMiniProgram("YOUR_MINI_PROGRAM_ID", "packageB/pages/gongcaidating/exhibitorDetail/exhibitorDetail?id=" + exhibitorsId,company
                            , BitmapFactory.decodeResource(getResources(), R.mipmap.ic_login_logo),company, SendMessageToWX.Req.WXSceneSession);
        }
    }

    /**
     * Marks the start of the "展商详情" page for StatService. The end call in onPause uses the same
     * label so the two pair up.
     */
    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(this, "展商详情");
    }

    /**
     * Ends the StatService page opened in onResume, with the identical label.
     */
    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "展商详情");
    }

}
