/*
 * Shows one purchase-intention record and lets the user share it to a chat session or go on to
 * submit a quote. initView reads the "purchaseId" extra and binds the views. initListener wires
 * the clicks and attaches a listener to cg_to_bj, so that field must already be bound when it
 * runs. initData asks the presenter for the record, and the presenter's result comes back through
 * showPurchaseInfo. That callback fills the views and sets logo_url, share_title and purchase_Id,
 * which the share and quote handlers read; until it arrives they stay empty strings.
 */
package com.sytavo.hainanexpo.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.PurchasetInfoBean;
import com.sytavo.hainanexpo.presenter.BuyingLeadsDetailActP;
import com.sytavo.hainanexpo.utils.GlideUtils;
import com.sytavo.hainanexpo.utils.RegexUtil;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.utils.WXShareUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;

import com.sytavo.hainanexpo.base.BaseMvpActivity;
import com.sytavo.hainanexpo.utils.DateUtils;
import com.sytavo.hainanexpo.utils.BitmapUtil;

public class BuyingLeadsDetailAct extends BaseMvpActivity<BuyingLeadsDetailActP> {
    /**
     * Id received from the launching screen; used both to fetch the record and as the id query
     * parameter in the shared mini-program path.
     */
    public String purchaseId="";
    public TextView detailTitleTv;
    public ImageView detailImg;
    public TextView industry;
    public TextView limitedTime;
    public TextView procurementType;
    public TextView supplierType;
    public TextView tradeTerm;
    public TextView transportMode;
    public TextView purchaseAmount;
    public TextView paymentTerms;
    public TextView procurement_conditions;
    public TextView purchaseIntentionDetails;
    public TextView enterprise;
    public TextView purchaserType;
    public TextView countryArea;
    public TextView enterpriseType;
    public TextView productType;
    public WebView detail_content;
    public LinearLayout cg_to_bj;
    public TextView bjTxt;
    public String share_title = "";
    
    /**
     * Filled from the server response, not from the intent, and passed to the quote screen as
     * "bcId"; it stays empty until showPurchaseInfo has run with data.
     */
    public String purchase_Id = "";//采购意向列表id
    /**
     * Buyer logo address from the response; an empty value makes sharing skip the download and use
     * the bundled logo.
     */
    public String logo_url = "" ;
    /**
     * Holds the last downloaded share thumbnail and is written from the background share thread.
     */
    public Bitmap map;

    @Override
    public int getLayoutId() {
        return R.layout.act_buying_leads_detail;
    }

    @Override
    public void initData() {
        getP().getPurchaseInfo(this.purchaseId);
    }

    @Override
    public void initListener() {
        // The title and the back button both just close this screen.
        findViewById(R.id.top_title).setOnClickListener((v)->{
            finish();
        });
        findViewById(R.id.login_back).setOnClickListener((v)->{
            finish();
        });
        // With a logo address, the bitmap is fetched on a new thread so the download does not run
        // on the UI thread; a null result falls back to the bundled ic_login_logo. Every branch
        // sends the same page path with purchaseId appended and share_title as both title and
        // description.
        findViewById(R.id.cg_share).setOnClickListener((v) -> { //分享
            if (!logo_url.equals("")) {
                new Thread(() -> {
                    map = BitmapUtil.getBitmapFromUrl(logo_url);
                    if (map != null) {
                        WXShareUtils.getInstance(this).shareMiniProgram("gh_3feac508990b", "packageB/pages/gongcaidating/purchaseIntentionDetail/purchaseIntentionDetail?id=" + purchaseId, share_title, map, share_title, SendMessageToWX.Req.WXSceneSession);
                    } else {
                        WXShareUtils.getInstance(this).shareMiniProgram("gh_3feac508990b", "packageB/pages/gongcaidating/purchaseIntentionDetail/purchaseIntentionDetail?id=" + purchaseId, share_title, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_login_logo), share_title, SendMessageToWX.Req.WXSceneSession);
                    }
                }).start();
            } else {
                // No logo address, so the bundled logo is decoded right here and the share is sent
                // without a background thread.
                WXShareUtils.getInstance(this).shareMiniProgram("gh_3feac508990b", "packageB/pages/gongcaidating/purchaseIntentionDetail/purchaseIntentionDetail?id=" + purchaseId, share_title, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_login_logo), share_title, SendMessageToWX.Req.WXSceneSession);
            }
        });
        cg_to_bj.setOnClickListener((v) -> {
            // The login flag is read from preferences with a default of false, so a missing key is
            // treated as logged out.
            boolean isLogin = (boolean) SharePreferencesUtils.getParam(getApplicationContext(), "isLogin", false);
            if (isLogin) {
                String userType = (String) SharePreferencesUtils.getParam(this, "types", "");
                // Only the stored user type "4" may open the quote screen; any other type gets the
                // exhibitors-only toast.
                if (userType.equals("4")) {
                    Intent intent = new Intent(BuyingLeadsDetailAct.this, GetQuoteNowAct.class);
                    intent.putExtra("bcId", purchase_Id);
                    // Fixed type "1" tells the quote screen which kind of item the bcId refers to.
                    intent.putExtra("type", "1");
                    startActivity(intent);
                } else {
                    showToast("仅限参展商响应!");
                }
            } else {
                showLoginDialog();
            }
        });
    }

    @Override
    public void initView() {
        // getStringExtra returns null when the extra is absent, and that null is then what
        // initData passes to the presenter.
        purchaseId = getIntent().getStringExtra("purchaseId");
        detailTitleTv = findViewById(R.id.detial_title);
        detailImg = findViewById(R.id.detial_img);
        ImageView detailCenterImg = findViewById(R.id.detail_center_img);
        industry = findViewById(R.id.industry);
        limitedTime = findViewById(R.id.limitedTime);
        procurementType = findViewById(R.id.procurement_type);
        supplierType = findViewById(R.id.supplierType);
        tradeTerm = findViewById(R.id.tradeTerm);
        transportMode = findViewById(R.id.transportMode);
        purchaseAmount = findViewById(R.id.purchaseAmount);
        paymentTerms = findViewById(R.id.paymentTerms);
        procurement_conditions = findViewById(R.id.procurementConditions);
        purchaseIntentionDetails = findViewById(R.id.purchaseIntentionDetails);
        enterprise = findViewById(R.id.enterprise);
        purchaserType = findViewById(R.id.purchaserType);
        countryArea = findViewById(R.id.countryArea);
        enterpriseType = findViewById(R.id.enterpriseType);
        productType = findViewById(R.id.productType);
        TextView detailTxt = findViewById(R.id.detail_txt);
        detail_content = findViewById(R.id.detail_content);
        cg_to_bj = findViewById(R.id.cg_to_bj);
        bjTxt = findViewById(R.id.bjTxt);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume; both must use the same page name so the statistics
        // SDK can match the visit's start and end.
        StatService.onPageEnd(this, "采购意向详情页");
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(this, "采购意向详情页");
    }

    /**
     * The positive button dismisses the dialog and opens the login screen through goToLogin; the
     * negative button only dismisses it.
     */
    public final void showLoginDialog(){
        AffirmDialog.Builder mDiaLog=new AffirmDialog.Builder(this);
        mDiaLog.setTitle("提示");
        mDiaLog.setMessage("您还未登录，请先登录！");
        mDiaLog.setPositiveButton("去登录", (dialog, which) -> {
            goToLogin(dialog,which);
        });
        mDiaLog.setNegativeButton("取消",(dialog,which)->{
            dialog.dismiss();
        });
        AffirmDialog mDiaLog1=mDiaLog.create();
        mDiaLog1.show();
    }

    private void goToLogin(DialogInterface diaLog,int which){
        diaLog.dismiss();
        startActivity(new Intent(this,LoginActivity.class));
    }

    /**
     * When either the bean or its data is null, nothing is updated, so the share and quote
     * handlers keep their empty defaults.
     */
    public void showPurchaseInfo(PurchasetInfoBean bean) {
        if (bean != null && bean.getData() != null) {
            PurchasetInfoBean.DataBean dataBean = bean.getData();
            logo_url = dataBean.getExhibitorBuyer().getLogo();
            share_title = dataBean.getTitle();
            purchase_Id = dataBean.getId();
            // The buyer image view is hidden when the logo string is empty and shown otherwise.
            if (dataBean.getExhibitorBuyer().getLogo().equals("")) {
                detailImg.setVisibility(View.GONE);
            } else {
                detailImg.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(this,dataBean.getExhibitorBuyer().getPicture1(),detailImg);
            }
            detailTitleTv.setText(dataBean.getTitle());
            industry.setText(dataBean.getSubCategoryText());
            // Each date keeps only the text before its first space, so values of the form "D T"
            // and "E T" show as "D至E".
            limitedTime.setText(dataBean.getStartDate().split(" ")[0] + "至" + dataBean.getEndDate().split(" ")[0]);
            procurementType.setText(dataBean.getTradeFormsText());
            supplierType.setText(dataBean.getSupplierTypeText());
            tradeTerm.setText(dataBean.getTradeLingoText());
            transportMode.setText(dataBean.getTransportText());
            // Amount and quantity are shown as the raw value directly followed by its unit text,
            // for example 100 plus the unit label.
            purchaseAmount.setText(dataBean.getPrice() + dataBean.getPriceUnitText());
            paymentTerms.setText(dataBean.getPaymentMethodText());
            procurement_conditions.setText(dataBean.getQuantity() + dataBean.getQuantityUnitText());
            purchaseIntentionDetails.setText(dataBean.getRemarks());
            enterprise.setText(dataBean.getExhibitorBuyer().getCompany());
            purchaserType.setText(dataBean.getExhibitorBuyer().getBusinessTypeText());
            countryArea.setText(dataBean.getExhibitorBuyer().getCountryAreaText());
            enterpriseType.setText(dataBean.getExhibitorBuyer().getCompanyTypeText());
            productType.setText(dataBean.getExhibitorBuyer().getProductPatternText());
            // The buyer introduction is passed through RegexUtil.setHtml and loaded with a null
            // base URL as UTF-8 HTML.
            String html = RegexUtil.setHtml(dataBean.getExhibitorBuyer().getIntroduction());
            detail_content.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            // After the page finishes, the code waits 1000 ms, then posts to the WebView and
            // measures it with measure(0, 0). That is an UNSPECIFIED spec, so the measured height
            // is the full content height. Setting that height on the layout params lets the whole
            // introduction show at once inside the surrounding layout.
            detail_content.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Both null checks guard the delayed work, which runs a second or more
                            // after the page load.
                            if (detail_content != null) {
                                detail_content.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (detail_content != null) {
                                            detail_content.measure(0, 0);
                                            int wvHeight = detail_content.getMeasuredHeight();
                                            ViewGroup.LayoutParams layoutParams = detail_content.getLayoutParams();
                                            layoutParams.height = wvHeight;
                                            detail_content.setLayoutParams(layoutParams);
                                        }
                                    }
                                });
                            }
                        }
                    }, 1000);
                }
            });
            // The quote button is disabled when the status is "1" or when the current time is past
            // the end date; for example, an end time one millisecond in the past makes the
            // difference positive and the button shows "已结束".
            String status = dataBean.getProcessStatus();
            long endTime = DateUtils.dateToMillis(dataBean.getEndDate());
            if (status.equals("1") || System.currentTimeMillis() - endTime > 0) {
                cg_to_bj.setClickable(false);
                bjTxt.setTextColor(Color.parseColor("#999999"));
                cg_to_bj.setBackgroundResource(R.drawable.shape_left_top10_right_bottom10_eeeeee);
                bjTxt.setText("已结束");
            } else {
                // Open records restore the clickable state, the white text, the blue background
                // and the "去报价" label, so a later call with an open record undoes the disabled
                // look.
                cg_to_bj.setClickable(true);
                bjTxt.setTextColor(Color.parseColor("#ffffff"));
                cg_to_bj.setBackgroundResource(R.drawable.shape_left_top10_right_bottom10_4056f3);
                bjTxt.setText("去报价");
            }
        }
    }
}
