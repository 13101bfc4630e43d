/*
 * Shows the detail of one inquiry, chosen by the productId, pioId and types extras of the
 * launching intent. initView binds the views and an adapter over pioqDetails. initData asks the
 * presenter for getPuDetail when types is "3" and for getExDetail when it is "4". showPuDetail and
 * showExDetail fill the views and set the shared userId field; showPuDetail also sets company. The
 * leave-message screens and the card exchange read those fields later, so until a detail is shown
 * they hold "". Page statistics are started in onResume and ended in onPause under the same page
 * name.
 */
package com.sytavo.hainanexpo.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ExhibitsInfoAdapter2;
import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.baidu.mobstat.StatService;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.BusinessCardBean;
import com.sytavo.hainanexpo.bean.ExhibitorBuyerBean;
import com.sytavo.hainanexpo.bean.InquiryDetailBean;
import com.sytavo.hainanexpo.bean.InquiryExDetailBean;
import com.sytavo.hainanexpo.presenter.InquiryDetailActP;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;

import java.util.ArrayList;
import java.util.List;

public class InquiryDetailAct extends BaseMvpActivity<InquiryDetailActP> {

    public TextView productName,quantity,
            remarks, validPeriod, receiveTime, buyerName, countryArea, buyerEmail, buyerTel, companyRemarks, quoteCompanyText, requirementText, ranking, contactPhone, officialWeb, email, attachmentName;
    public LinearLayout quoteNowLayout, quotedBottomLayout, quoteBottomLayout, quoteCompanyLayout, quoteDetailLayout, productDetailLayout;
    public RecyclerView exhibitInfoList;
    public ExhibitsInfoAdapter2 exhibitAdapter;
    /**
     * types decides which loader initData calls. Only "3" and "4" start a request; any other value
     * leaves the screen unfilled.
     */
    public String productId = "", pioId = "",types;//  pioId:  采购意向ID
    /**
     * This same list instance backs exhibitAdapter. showPuDetail clears and refills it in place
     * rather than replacing it.
     */
    public List<InquiryDetailBean.DataBean.PioqDetail> pioqDetails = new ArrayList<>();

    /**
     * logo, company and userId start as "" and are copied into the ExhibitorBuyerBean passed to
     * LeavingMsgAct. userId is also the partner id for createCardChange.
     */
    public String logo="";
    public String company="";
    public String userId="";

    @Override
    public int getLayoutId() {
        return R.layout.act_inquiry_detail_layout;
    }

    @Override
    public void initView() {
        // getStringExtra returns null for a missing extra. types is later used with equals and no
        // null check, so callers must always supply it.
        productId = getIntent().getStringExtra("productId");
        pioId = getIntent().getStringExtra("pioId");
        types = getIntent().getStringExtra("types");

        productName = findViewById(R.id.productName);
        quantity = findViewById(R.id.quantity);
        remarks = findViewById(R.id.yxDetail);
        validPeriod = findViewById(R.id.limitedTime);
        receiveTime = findViewById(R.id.receiveTime);
        buyerName = findViewById(R.id.purchaseName);
        countryArea = findViewById(R.id.countryArea);
        buyerEmail = findViewById(R.id.purchaseEmail);
        buyerTel = findViewById(R.id.purchaseTel);
        companyRemarks = findViewById(R.id.companyProfile);
        quoteCompanyLayout = findViewById(R.id.qouteCompanyLayout);
        quoteCompanyText = findViewById(R.id.qouteCompany);
        quoteDetailLayout = findViewById(R.id.qouteDetailLayout);
        requirementText = findViewById(R.id.isRequirement);
        ranking = findViewById(R.id.ranking);
        contactPhone = findViewById(R.id.contactPhone);
        officialWeb = findViewById(R.id.officialWeb);
        email = findViewById(R.id.email);
        attachmentName = findViewById(R.id.attachmentName);

        TextView exhibitsName = findViewById(R.id.exhibitsName);
        TextView price = findViewById(R.id.price);
        TextView priceUnity = findViewById(R.id.priceUnity);
        TextView exhibitsQuantity = findViewById(R.id.exhibitsQuantity);
        TextView salesUnit = findViewById(R.id.salesUnit);
        TextView describe = findViewById(R.id.describe);

        productDetailLayout = findViewById(R.id.productDetailLayout);
        exhibitInfoList = findViewById(R.id.exhibitInfoList);
        // Returning false from canScrollVertically stops this RecyclerView from scrolling
        // vertically by itself.
        exhibitInfoList.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        exhibitAdapter = new ExhibitsInfoAdapter2(pioqDetails);
        exhibitInfoList.setAdapter(exhibitAdapter);

        quotedBottomLayout = findViewById(R.id.qoutedBottomLayout);
        quoteBottomLayout = findViewById(R.id.qouteBottomLayout);
        quoteNowLayout = findViewById(R.id.quoteNow);
    }

    @Override
    public void initData() {
        // Calling equals on types throws if types is null, so the "types" extra is required. Any
        // value other than "3" or "4" sends no request.
        if(types.equals("3")){
            getP().getPuDetail(productId, pioId);
        }else if(types.equals("4")){
            getP().getExDetail(productId, pioId);
        }

    }

    @Override
    public void initListener() {
        findViewById(R.id.login_back).setOnClickListener(v -> finish());
        findViewById(R.id.top_title).setOnClickListener(v -> finish());
        // The top and bottom leave-message entries build identical intents. The same holds for the
        // two send-card entries, so a change to one should be mirrored in the other.
        findViewById(R.id.leaving_msg_layout).setOnClickListener(this::openLeavingMsg);
        findViewById(R.id.bottom_leaving_msg_layout).setOnClickListener(this::openBottomLeavingMsg);
        findViewById(R.id.send_card_layout).setOnClickListener(this::requestCards);
        findViewById(R.id.sendCardLayout).setOnClickListener(this::requestCardsBottom);
        findViewById(R.id.quoteNow).setOnClickListener(this::onQuoteNowClick);
    }

    /**
     * The values copied here are whatever the last loaded detail set; before any detail arrives
     * they are "". exhibitsId is sent empty and purchaseId carries pioId.
     */
    private void openLeavingMsg(View v) {
        Intent intent = new Intent(this, LeavingMsgAct.class);
        ExhibitorBuyerBean msg=new ExhibitorBuyerBean();
        msg.setLogo(logo);
        msg.setCompany(company);
        msg.setUserId(userId);
        intent.putExtra("exhibitorBuyer",msg);
        intent.putExtra("guestbookType",3);
        intent.putExtra("exhibitsId","");
        intent.putExtra("purchaseId",pioId);
        intent.putExtra("fromCenter",1);
        startActivity(intent);
    }

    private void openBottomLeavingMsg(View v) {
        Intent intent = new Intent(this, LeavingMsgAct.class);
        ExhibitorBuyerBean msg=new ExhibitorBuyerBean();
        msg.setLogo(logo);
        msg.setCompany(company);
        msg.setUserId(userId);
        intent.putExtra("exhibitorBuyer",msg);
        intent.putExtra("guestbookType",3);
        intent.putExtra("exhibitsId","");
        intent.putExtra("purchaseId",pioId);
        intent.putExtra("fromCenter",1);
        startActivity(intent);
    }

    private void requestCards(View view) {
        // The progress indicator is shown before getCards is called. Nothing in this class hides
        // it again.
        showProgress(true);
        getP().getCards();
    }

    private void requestCardsBottom(View view) {
        showProgress(true);
        getP().getCards();
    }

    /**
     * Handles a card bean. A non-null bean with a non-empty card id starts createCardChange
     * against the userId of the shown detail. A null bean, or one with an empty id, opens the same
     * create-card prompt, whose positive button opens EditMyBusinessCardAct.
     */
    public void  handleCardResult(BusinessCardBean.DataBean card_data){
        if(card_data!=null){
            String cardId=card_data.getCardId();
            // getCardId must not return null here, because equals is called on it. An empty id is
            // treated the same as having no card.
            if(!cardId.equals("")){
                getP().createCardChange(cardId,userId);
            }else{
                AffirmDialog.Builder builder=new AffirmDialog.Builder(InquiryDetailAct.this);
                builder.setTitle("提示");
                builder.setMessage("您还未创建名片，请先去创建！");
                builder.setPositiveButton("去创建",(dialog, which) -> goEditCardOnly(dialog,which));
                builder.setNegativeButton("取消",(dialog, which) -> dismissDialogOnly(dialog,which));
                builder.create().show();
            }
        }else{
            AffirmDialog.Builder builder=new AffirmDialog.Builder(InquiryDetailAct.this);
            builder.setTitle("提示");
            builder.setMessage("您还未创建名片，请先去创建！");
            builder.setPositiveButton("去创建",(dialog, which) -> goEditCard(dialog,which));
            builder.setNegativeButton("取消",(dialog, which) -> dismissDialog(dialog,which));
            builder.create().show();
        }
    }

    private void  goEditCardOnly(DialogInterface dialog,int which){
        dialog.dismiss();
        startActivity(new Intent(this, EditMyBusinessCardAct.class));
    }

    public static void  dismissDialogOnly(DialogInterface dialog,int which){
        dialog.dismiss();
    }

    private void  goEditCard(DialogInterface dialog,int which){
        dialog.dismiss();
        startActivity(new Intent(this, EditMyBusinessCardAct.class));
    }

    public static void  dismissDialog(DialogInterface dialog,int which){
        dialog.dismiss();
    }

    private void onQuoteNowClick(View view) {
        // This check reads the saved "types" preference, not the types field taken from the
        // intent. Only the preference value "4" opens GetQuoteNowAct; any other value only shows
        // the restriction toast.
        if(((String)SharePreferencesUtils.getParam(this,"types","")).equals("4")){
            Intent intent = new Intent(this, GetQuoteNowAct.class);
            // pioId is passed as "bcId", together with type "2".
            intent.putExtra("bcId", pioId);
            intent.putExtra("type","2");
            startActivity(intent);
        }else{
            showToast("仅限参展商响应!");
        }

    }

    public void showExDetail(InquiryExDetailBean.DataBean data){
        if (data != null) {
            productName.setText(data.getProduct_name());
            // Quantity and unit are joined with no separator, so 100 with unit "kg" displays as
            // "100kg".
            quantity.setText(data.getQuantity()+data.getQuantity_unit());
            remarks.setText(data.getRemarks());

            String startDate=data.getStart_date();
            String endDate=data.getEnd_date();
            // Each date keeps only the text before its first space. A value "A B" therefore shows
            // as "A", which drops any time part. Both dates must be non-null.
            validPeriod.setText(startDate.split(" ")[0] + " 至 " +endDate.split(" ")[0]);
            // The receive time is cut at the first space in the same way and must also be
            // non-null.
            receiveTime.setText(data.getReceive_time().split(" ")[0]);
            buyerName.setText(data.getBuyer_name());
            countryArea.setText(data.getCountry_area());
            buyerEmail.setText(data.getEmail() );
            buyerTel.setText(data.getTel());
            companyRemarks.setText(data.getCompany_remarks());
            // On this path only userId is set. company and logo keep their earlier values.
            userId=data.getUser_id();
            String status=data.getQuotation_status();
            // Only the exact status "已报价" hides the quote-now button; any other non-null status
            // shows it. A null status throws.
            if(status.equals("已报价")){
                quoteNowLayout.setVisibility(View.GONE);
            }else{
                quoteNowLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public void showPuDetail(InquiryDetailBean.DataBean detailBean) {
        if (detailBean != null) {
            // If products is null, the product name is left unchanged and userId is not updated.
            InquiryDetailBean.DataBean.ProductsBean products = detailBean.getProducts();
            if (products != null) {
                productName.setText(products.getProductName());
            }

            InquiryDetailBean.DataBean.PioBean pio = detailBean.getPio();
            if (products != null) {
                userId=products.getUserId();
            }
            // If pio is null, every buyer and period field keeps its previous text and company is
            // not updated.
            if (pio != null) {
                quantity.setText(pio.getQuantity()+pio.getQuantityUnit());
                remarks.setText(pio.getRemarks());

                String startDate=pio.getStartDate();
                String endDate=pio.getEndDate();
                validPeriod.setText(startDate.split(" ")[0] + " 至 " +endDate.split(" ")[0]);
                receiveTime.setText(pio.getReceiveTime().split(" ")[0]);
                buyerName.setText(pio.getBuyerName());
                countryArea.setText(pio.getCountryAreaText());
                buyerEmail.setText(pio.getEmail() );
                buyerTel.setText(pio.getTel());
                companyRemarks.setText(pio.getCompanyRemarks());
                company=detailBean.getPio().getBuyerName();
            }


            // Both branches hide quoteBottomLayout and show quotedBottomLayout. Only the quote
            // company and quote detail sections depend on whether pioq is present.
            if (detailBean.getPioq() != null) {
                quoteCompanyLayout.setVisibility(View.VISIBLE);
                quoteDetailLayout.setVisibility(View.VISIBLE);
                quoteBottomLayout.setVisibility(View.GONE);
                quotedBottomLayout.setVisibility(View.VISIBLE);

                quoteCompanyText.setText((pio != null ? pio.getBuyerName() : "") + "报价");
                // isFill must be non-null. "1" displays "是" and any other value displays "否".
                requirementText.setText(detailBean.getPioq().getIsFill().equals("1") ? "是" : "否");
                ranking.setText(detailBean.getPioq().getExpSort());
                contactPhone.setText(detailBean.getPioq().getTel());
                officialWeb.setText(detailBean.getPioq().getWebsite());
                email.setText(detailBean.getPioq().getEmail());
                // Only the first attachment's file name is shown. With no attachments,
                // attachmentName keeps its previous text.
                if (detailBean.getPioq().getAttachment() != null && detailBean.getPioq().getAttachment().size() > 0) {
                    attachmentName.setText(detailBean.getPioq().getAttachment().get(0).getFileName());
                }

            } else {
                quoteCompanyLayout.setVisibility(View.GONE);
                quoteDetailLayout.setVisibility(View.GONE);
                quoteBottomLayout.setVisibility(View.GONE);
                quotedBottomLayout.setVisibility(View.VISIBLE);
            }

            // A null or empty detail list hides productDetailLayout and leaves pioqDetails
            // unchanged. A non-empty one replaces its contents and hands the same list to the
            // adapter.
            if (detailBean.getPioqDetail() != null && detailBean.getPioqDetail().size() > 0) {
                productDetailLayout.setVisibility(View.VISIBLE);
                pioqDetails.clear();
                pioqDetails.addAll(detailBean.getPioqDetail());
                exhibitAdapter.setList(pioqDetails);
            } else {
                productDetailLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart and onPageEnd use the same page label so StatService can pair them. Changing
        // one label without the other splits the statistics.
        StatService.onPageStart(this, "采购意向详情");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "采购意向详情");
    }
}
