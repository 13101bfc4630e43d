/*
 * Shows one purchase intention in one of two modes, chosen by the "types" intent extra. Mode "3"
 * shows a list of quotes, each with message and card-exchange buttons. Mode "4" shows the buyer
 * section, one quote with its exhibit lines, and the bottom message and card buttons. initView
 * must run first, since initData and initListener use the type, views and adapters it sets up.
 * bindData fills the views from a loaded detail and stores the counterpart's company and user id
 * in fields that the message and card-exchange handlers read later.
 */
package com.sytavo.hainanexpo.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobstat.StatService;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.BusinessCardBean;
import com.sytavo.hainanexpo.bean.ExhibitorBuyerBean;
import com.sytavo.hainanexpo.bean.YXCGSDetailBean;
import com.sytavo.hainanexpo.presenter.YXDetailActP;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;

import app.adapter.ExhibitsInfoAdapter;
import app.adapter.QuoteAdapter;
import com.sytavo.hainanexpo.base.BaseMvpActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>意向详情</p>
 */
public class YXDetailAct extends BaseMvpActivity<YXDetailActP> {

    /**
     * 采购商名称
     */
    public TextView cGS;
    /**
     * 品名
     */
    public TextView productName;
    /**
     * 类目
     */
    public TextView lM;
    /**
     * 有效期
     */
    public TextView limitedTime;
    /**
     * 采购商类型
     */
    public TextView purchaserType;
    /**
     * 国家地区
     */
    public TextView countryArea;
    /**
     * 购买类型
     */
    public TextView purchaseType;
    /**
     * 贸易术语
     */
    public TextView tradeTerm;
    /**
     * 数量
     */
    public TextView purchaseQuat;
    /**
     * 运输
     */
    public TextView translateType;
    /**
     * 支付条款
     */
    public TextView paymentTerms;
    /**
     * 详细介绍
     */
    public TextView yxDetail;
    //报价列表
    public RecyclerView czsList;
    /**
     * adapter
     */
    public QuoteAdapter cardsAdapter;
    //我的报价layout
    public LinearLayout quotLayout;

    /**
     * 详细报价
     */
    //是否有样品要求
    public TextView isRequirement;
    /**
     * 排名
     */
    public TextView ranking;
    //联系电话
    public TextView contactPhone;
    //官方网站
    public TextView officialWeb;
    //邮箱
    public TextView email;
    //采购情况
    public LinearLayout buyerLayout;
    //展品信息列表
    public RecyclerView exhibitInfoList;
    //adapter
    public ExhibitsInfoAdapter exhibitInfoAdapter;
    //底部按钮
    public LinearLayout bottomBtnLayout;

    /**
     * Mode code from the intent. Only "3" and "4" are handled; any other value leaves every
     * section as the layout defines it and loads nothing.
     */
    public String type = "";
    public String purchaseId = "";
    /**
     * The same list instances are handed to the two adapters, so changing these lists changes what
     * the adapters show.
     */
    public List<YXCGSDetailBean.DataBean.QuotationListBean> cardList = new ArrayList<>();
    public List<YXCGSDetailBean.DataBean.QuotationBean.DetailListBean> detailList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.act_yx_detail_layout;
    }


    @Override
    public void initData() {
        // bindData appends with addAll, so both lists are emptied first to keep a repeated load
        // from showing rows twice.
        cardList.clear();
        detailList.clear();
        if (type.equals("3")) {
            buyerLayout.setVisibility(View.GONE);
            czsList.setVisibility(View.VISIBLE);
            quotLayout.setVisibility(View.GONE);
            bottomBtnLayout.setVisibility(View.GONE);
            // Quote-list mode: only the quote list is visible, and the purchase detail is
            // requested from the presenter.
            getP().getPurchaseDetail(purchaseId);
        } else if (type.equals("4")) {
            buyerLayout.setVisibility(View.VISIBLE);
            czsList.setVisibility(View.GONE);
            quotLayout.setVisibility(View.VISIBLE);
            bottomBtnLayout.setVisibility(View.VISIBLE);
            // Own-quote mode: the buyer section, the quote section and the bottom buttons are
            // shown instead of the quote list.
            getP().selectByIdOfEx(purchaseId);
        }
    }

    @Override
    public void initListener() {
        //返回
        findViewById(R.id.top_title).setOnClickListener(v -> {
            finish();
        });
        //返回
        findViewById(R.id.login_back).setOnClickListener(this::onBackClick);
        //我要留言
        findViewById(R.id.leaving_msg_layout).setOnClickListener(this::onLeavingMsgClick);
        //发送名片
        findViewById(R.id.sendCardLayout).setOnClickListener(this::onSendCardClick);
        //子列表点击事件
        cardsAdapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("types");
        purchaseId = getIntent().getStringExtra("purchaseId");

        NestedScrollView cgsScroll = findViewById(R.id.cgsScroll);

        //采购商名称
        cGS = findViewById(R.id.cgs);
        //品名
        productName = findViewById(R.id.productName);
        //类目
        lM = findViewById(R.id.lm);
        //有效期
        limitedTime = findViewById(R.id.limitedTime);
        //采购商类型
        purchaserType = findViewById(R.id.purchaserType);
        //国家
        countryArea = findViewById(R.id.countryArea);
        //采购类型
        purchaseType = findViewById(R.id.purchaseType);
        //贸易术语
        tradeTerm = findViewById(R.id.tradeTerm);
        //采购数量
        purchaseQuat = findViewById(R.id.purchaseQuat);
        //运输方式
        translateType = findViewById(R.id.translateType);
        //支付条款
        paymentTerms = findViewById(R.id.paymentTerms);
        //详情说明
        yxDetail = findViewById(R.id.yxDetail);
        //报价列表
        czsList = findViewById(R.id.czsList);
        // Turning off vertical scrolling makes the list lay out every row inside the
        // NestedScrollView, so only the outer view scrolls.
        czsList.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        cardsAdapter = new QuoteAdapter(cardList);
        // 设置需要点击的子控件的id（每个item的子控件都有相应的id，通过id设置监听）
        cardsAdapter.addChildClickViewIds(R.id.leaving_msg_layout, R.id.exchange_card_layout);
        czsList.setAdapter(cardsAdapter);

        buyerLayout = findViewById(R.id.cgs_layout);
        //报价
        quotLayout = findViewById(R.id.my_quot);
        //留样要求
        isRequirement = findViewById(R.id.isRequirement);
        //排名
        ranking = findViewById(R.id.ranking);
        contactPhone = findViewById(R.id.contactPhone);
        officialWeb = findViewById(R.id.officialWeb);
        email = findViewById(R.id.email);
        TextView attachmentName = findViewById(R.id.attachmentName);
        exhibitInfoList = findViewById(R.id.exhibitInfoList);
        // Same non-scrolling setup as the quote list, for the same reason.
        exhibitInfoList.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        exhibitInfoAdapter = new ExhibitsInfoAdapter(detailList);
        exhibitInfoList.setAdapter(exhibitInfoAdapter);
        //底部按钮
        bottomBtnLayout = findViewById(R.id.bottom_btn_layout);

    }

    /**
     * 返回
     */
    private void onBackClick(View view){
        finish();
    }

    //我要留言
    public String sellerUserId = "";
    public String logo = "";
    public String company = "";
    /**
     * Reads logo, company and sellerUserId, which stay empty strings until bindData has filled
     * them.
     */
    private void onLeavingMsgClick(View view) {
        Intent intent = new Intent(this, LeavingMsgAct.class);
        ExhibitorBuyerBean exhibitorBuyerBean = new ExhibitorBuyerBean();
        exhibitorBuyerBean.setLogo(logo);
        exhibitorBuyerBean.setCompany(company);
        exhibitorBuyerBean.setUserId(sellerUserId);
        intent.putExtra("exhibitorBuyer", exhibitorBuyerBean);
        intent.putExtra("guestbookType", 4);
        intent.putExtra("exhibitsId", "");
        intent.putExtra("purchaseId", purchaseId);
        intent.putExtra("fromCenter", 1);
        startActivity(intent);
    }

    //发送名片
    private void onSendCardClick(View view) {
        // An empty user id is sent; handleCardsResult then picks sellerUserId as the target
        // because this button is visible only in mode "4".
        showProgress(true);
        getP().getCards("");
    }

    /**
     * 子View的单击事件
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // In mode "3" the message goes to the owner of the tapped quote. Otherwise it goes to the
        // counterpart stored by bindData. The purchase id is taken from the tapped row in both
        // cases.
        if (view.getId() == R.id.leaving_msg_layout) {
            Intent intent = new Intent(this, LeavingMsgAct.class);
            ExhibitorBuyerBean exhibitorBuyerBean = new ExhibitorBuyerBean();
            if (type.equals("3")) {
                exhibitorBuyerBean.setCompany(cardList.get(position).getCompany());
                exhibitorBuyerBean.setUserId(cardList.get(position).getUserId());
            }else{
                exhibitorBuyerBean.setCompany(company);
                exhibitorBuyerBean.setUserId(sellerUserId);
            }
            intent.putExtra("exhibitorBuyer", exhibitorBuyerBean);
            intent.putExtra("guestbookType", 4);
            intent.putExtra("exhibitsId", "");
            intent.putExtra("purchaseId", cardList.get(position).getPurchaseId());
            intent.putExtra("fromCenter", 1);
            startActivity(intent);
        } else if (view.getId() == R.id.exchange_card_layout) {
            showProgress(true);
            // The row's user id goes with the request; in mode "3" handleCardsResult uses its
            // userId argument as the exchange target.
            getP().getCards(cardList.get(position).getUserId());
        }
    }

    /**
     * A null card, or a card whose id is empty, means the user has no card, and a dialog offers to
     * open EditMyBusinessCardAct. Otherwise a card exchange is requested: with userId in mode "3",
     * or with sellerUserId in any other mode.
     */
    public void handleCardsResult(BusinessCardBean.DataBean data, String userId) {
        if (data != null) {
            String cardId = data.getCardId();
            if (!cardId.equals("")) {
                if (type.equals("3")) {
                    getP().createCardChange(cardId, userId);
                } else {
                    getP().createCardChange(cardId, sellerUserId);
                }
            } else {
                AffirmDialog.Builder builder = new AffirmDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage("您还未创建名片，请先去创建！");
                builder.setPositiveButton("去创建", (dialog, which) -> {
                    dialog.dismiss();
                    startActivity(new Intent(this, EditMyBusinessCardAct.class));
                });
                builder.setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                });
                builder.create().show();
            }
        } else {
            AffirmDialog.Builder builder = new AffirmDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("您还未创建名片，请先去创建！");
            builder.setPositiveButton("去创建", (dialog, which) -> {
                dialog.dismiss();
                startActivity(new Intent(this, EditMyBusinessCardAct.class));
            });
            builder.setNegativeButton("取消", (dialog, which) -> {
                dialog.dismiss();
            });
            builder.create().show();
        }
    }

    /**
     * Each part of the detail is optional and bound only when present. Purchase and quotation
     * overwrite the text views, while the quote list is appended to cardList.
     */
    public void bindData(YXCGSDetailBean.DataBean data) {
        if (data != null) {
            if (data.getPurchase() != null) {
                YXCGSDetailBean.DataBean.PurchaseBean purchase = data.getPurchase();
                productName.setText(purchase.getTitle());
                lM.setText(purchase.getTopCategoryText() + ">" + purchase.getSubCategoryText());
                // Each date string keeps only the text before its first space, so "day time"
                // becomes "day"; the start and end are then joined with "至".
                limitedTime.setText(purchase.getStartDate().split(" ")[0] + "至" + purchase.getEndDate().split(" ")[0]);
                purchaserType.setText(purchase.getPurchaseTypeText());
                countryArea.setText(purchase.getCountryAreaText());
                purchaseType.setText(purchase.getTradeFormsText());
                tradeTerm.setText(purchase.getTradeLingoText());
                // Quantity and unit text are joined with no separator, so 5 and "kg" show as
                // "5kg".
                purchaseQuat.setText(purchase.getQuantity() + purchase.getQuantityUnitText());
                translateType.setText(purchase.getTransportText());
                paymentTerms.setText(purchase.getPaymentMethodText());
                yxDetail.setText(purchase.getRemarks());
                // In mode "4" the purchase owner is the counterpart, so the stored id and company
                // come from the purchase.
                if (type.equals("4")) {
                    sellerUserId = purchase.getUserId();
                    company = purchase.getCompany();
                    cGS.setText("采购商名称：" + company);
                }
            }

            if (data.getQuotation() != null) {
                YXCGSDetailBean.DataBean.QuotationBean quotation = data.getQuotation();
                // An IsFill value of "0" shows "否" (no); any other value shows "是" (yes).
                isRequirement.setText(quotation.getIsFill().equals("0") ? "否" : "是");
                ranking.setText(String.valueOf(quotation.getExpSort()));
                contactPhone.setText(quotation.getTel());
                officialWeb.setText(quotation.getWebsite());
                email.setText(quotation.getEmail());
                // Exhibit lines are appended only when the list is non-null and non-empty, so
                // detailList keeps what it had otherwise.
                if (data.getQuotation().getDetailList() != null && data.getQuotation().getDetailList().size() > 0) {
                    detailList.addAll(data.getQuotation().getDetailList());
                    exhibitInfoAdapter.setList(detailList);
                }
                // In mode "3" the counterpart is taken from the quotation owner.
                if (type.equals("3")) {
                    sellerUserId = quotation.getUserId();
                    company = quotation.getCompany();
                }
            }

            // An empty or missing quote list leaves the adapter unchanged.
            if (data.getQuotationList() != null && data.getQuotationList().size() > 0) {
                List<YXCGSDetailBean.DataBean.QuotationListBean> list = data.getQuotationList();
                cardList.addAll(list);
                cardsAdapter.setList(cardList);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The start and end calls use the same page label so that each visit's duration is paired
        // correctly.
        StatService.onPageStart(this, "意向详情");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "意向详情");
    }
}
