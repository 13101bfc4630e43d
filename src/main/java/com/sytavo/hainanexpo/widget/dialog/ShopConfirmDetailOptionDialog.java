/*
 * A bottom-sheet style dialog that reuses one layout for six modes, picked by the type given to
 * the constructor: 0 payment and delivery time, 1 invoice details, 2 order coupons split into
 * usable and unusable, 3 product coupons to claim, 4 promotions, 5 withdrawal details. onCreate
 * sizes the window and calls initView, which shows only that mode's sections, builds that mode's
 * adapters and wires the click handlers. The data setters write into those adapters and views, so
 * they must run after the dialog has been created, and only in the mode that built them. Results
 * go back through the listener interfaces the caller sets, and taps that finish a choice also
 * dismiss the dialog.
 */
package com.sytavo.hainanexpo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.GoodDetailCouponBean;
import com.sytavo.hainanexpo.bean.GoodsPromotionBean;
import com.sytavo.hainanexpo.bean.MemberReceiptBean;
import com.sytavo.hainanexpo.bean.SearchHistoryBean;
import com.sytavo.hainanexpo.bean.ShopConfirmOrderDetailBean;
import com.sytavo.hainanexpo.bean.WithdrawHistoryBean;

import app.adapter.CouponAdapter;
import app.adapter.CouponAdapter2;
import app.adapter.PromotionAdapter;
import app.adapter.GoodTypeAdapter;
import app.adapter.ComprehensiveFilterAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.sytavo.hainanexpo.utils.NumberUtils;
import com.sytavo.hainanexpo.utils.ScreenUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class ShopConfirmDetailOptionDialog extends Dialog {

    /**
     * Kept for inflating and creating the saved-title popup in showListPop.
     */
    private Context mContext;
    /**
     * Mode selector from 0 to 5, fixed at construction; initView and the confirm handler branch on
     * it, and any other value shows no mode-specific section.
     */
    private int type;
    private TextView dialog_title;
    private TextView pay_type_tip, send_time_tip;
    private RecyclerView payType_recy, sendTime_recy, discount_recy;
    /**
     * One entry that is highlighted by default, so confirm in mode 0 always has a payment type.
     */
    private List<String> payTypes = new ArrayList<>(Arrays.asList("在线支付"));
    /**
     * setReceiveTime matches callers' values against these exact strings.
     */
    private List<String> sendTimes = new ArrayList<>(Arrays.asList("任意时间", "仅工作日", "仅休息日"));
    /**
     * Filled by setReceiptData; the mode 1 click handler compares entries against the same literal
     * strings to pick the receipt_type code.
     */
    private List<String> fapiaos = new ArrayList<>();
    private GoodTypeAdapter sendTimeAdapter;
    private String paymentType = "";
    private String receiveTime = "";
    private CouponAdapter2 couponAdapter;
    private CouponAdapter detailCouponAdapter;
    private PromotionAdapter promotionDialogAdapter;
    private String fapiaoType = "";
    /**
     * Coupons whose enable flag is not 0; copied into couponList when the usable tab is checked.
     */
    private List<ShopConfirmOrderDetailBean.CouponVO> couponVOUseList = new ArrayList<>();
    /**
     * Coupons whose enable flag is 0; copied into couponList when the unusable tab is checked.
     */
    private List<ShopConfirmOrderDetailBean.CouponVO> couponVOUnUseList = new ArrayList<>();
    /**
     * The list shown by couponAdapter; it is cleared and refilled in place rather than replaced.
     */
    private List<ShopConfirmOrderDetailBean.CouponVO> couponList = new ArrayList<>();
    private List<GoodDetailCouponBean.CouponListDTO> detailCouponList = new ArrayList<>();
    private List<GoodsPromotionBean> promotionList = new ArrayList<>();
    private String couponId = "";
    private RadioGroup discount_rg; //优惠券切换

    private ImageView close_dialog_btn;
    private RadioButton discountable, undiscountable;

    //发票默认参数
    private RelativeLayout receipt_layout;
    private TextView receipt_personer; //抬头类型
    private RadioGroup rg_receitp;
    private RadioButton rb_personer, rb_company;
    private EditText edit_company, edit_number; //公司名称和纳税人识别号
    private LinearLayout company_receiver_layout, company_layout;
    private LinearLayout receipt_receiver_info_layout;
    private EditText edit_receiver_phone, edit_receiver_email; //电子发票接收人信息和邮箱
    private TextView receipt_tip;
    private TextView good_detail;
    private RadioGroup rg_receipt_info;
    private RadioButton rb_good_detail, rb_good_category;
    private LinearLayout good_detail_category_layout; //商品详情分类布局
    /**
     * Invoice code sent on confirm: "VATORDINARY", "ELECTRO", or empty for no invoice, in which
     * case confirm sends nothing.
     */
    private String receipt_type = "";
    private String receipt_content = "商品明细";
    /**
     * Created on the first focus of the company field and reused after that; dismiss also closes
     * it.
     */
    private PopupWindow listPopupWindow;
    /**
     * Saved invoice titles without personal entries, offered in the popup under the company field.
     */
    private List<MemberReceiptBean> receiptBeanList = new ArrayList<>();
    private TextView comfir;
    //提现详情
    private LinearLayout withdraw_info_layout;
    private TextView withdraw_money, withdraw_status, withdraw_remark, withdraw_dayly,
            withdraw_verify_remark;

    public void setFapiaoTypeListener(GetFapiaoTypeListener getFapiaoTypeListener) {
        this.getFapiaoTypeListener = getFapiaoTypeListener;
    }

    private GetFapiaoTypeListener getFapiaoTypeListener;

    /**
     * Receives the display text of the invoice type on every tap, not the code stored in
     * receipt_type.
     */
    public interface GetFapiaoTypeListener {
        void getFapiaoTypeListener(String type);
    }

    /**
     * Matches by exact text, so an unknown value leaves the selection unchanged. It moves the
     * highlight and sets the receiveTime that confirm reports. Needs a non-null argument and a
     * created dialog of type 0, since sendTimeAdapter is built only there.
     */
    public void setReceiveTime(String receiveTime) {
        for (int i = 0; i < sendTimes.size(); i++) {
            if (receiveTime.equals(sendTimes.get(i))) {
                sendTimeAdapter.setSelectedPosition(i);
                this.receiveTime = receiveTime;
            }
        }
    }

    public interface GetTimeListener {
        void getTimeListener(String receiveTime);
    }

    private GetTimeListener getTimeListener;

    public void setTimeListener(GetTimeListener getTimeListener) {
        this.getTimeListener = getTimeListener;
    }

    /**
     * Appends rather than replaces, so calling it twice shows each coupon twice; null or empty
     * input leaves the list as it is. Needs a created dialog of mode 3, since detailCouponAdapter
     * is built only there.
     */
    public void setDetailCouponList(List<GoodDetailCouponBean.CouponListDTO> couponList) {
        if (couponList != null && couponList.size() > 0) {
            detailCouponList.addAll(couponList);
            detailCouponAdapter.setList(detailCouponList);
        }
    }

    /**
     * Appends like setDetailCouponList and needs a created dialog of mode 4, where
     * promotionDialogAdapter is built.
     */
    public void setDetailPromotionList(List<GoodsPromotionBean> promotionList) {
        if (promotionList != null && promotionList.size() > 0) {
            this.promotionList.addAll(promotionList);
            promotionDialogAdapter.setList(this.promotionList);
        }
    }

    /**
     * The amount goes through Double.parseDouble, so non-numeric text throws
     * NumberFormatException; the status must be non-null, since a switch on a null String throws
     * NullPointerException.
     */
    public void setWithdrawInfo(WithdrawHistoryBean.DataDTO dataDTO) {
        withdraw_money.setText(Html.fromHtml("提现金额：<font color='#FF0000'>¥" + NumberUtils.format(Double.parseDouble(dataDTO.getApply_money()), 2) + "</font>"));
        String status = "";
        // Maps the four known status codes to display text; any other code falls through and shows
        // the label with an empty value.
        switch (dataDTO.getStatus()) {
            case "TRANSFER_ACCOUNTS": //转账
                status = "已转账";
                break;
            case "VIA_AUDITING": //通过
                status = "审核通过";
                break;
            case "FAIL_AUDITING": //失败
                status = "审核失败";
                break;
            case "APPLY": //申请
                status = "申请中";
                break;
        }
        withdraw_status.setText("提现状态：" + status);
        withdraw_remark.setText("备注信息：" + dataDTO.getApply_remark());
        withdraw_dayly.setText("提现日志：" + dataDTO.getTransfer_remark());
        withdraw_verify_remark.setText("审核备注：" + dataDTO.getInspect_remark());
    }


    /**
     * Called only from confirm in mode 0, with the selected payment type and delivery time.
     */
    public interface GetPayTypeListener {
        void getCodeListener(String type, String timeType);
    }

    private GetPayTypeListener getPayTypeListener;

    public void setGetPayTypeListenerr(GetPayTypeListener getPayTypeListenerr) {
        this.getPayTypeListener = getPayTypeListenerr;
    }

    /**
     * Only stores the arguments; no view exists until onCreate runs initView.
     */
    public ShopConfirmDetailOptionDialog(Context context, int themeResId, int type) {
        super(context, themeResId);
        this.mContext = context;
        this.type = type;
    }

    /**
     * Looks up every view of the shared layout first, because each mode branch and the listeners
     * below use views from several sections.
     */
    private void initView() {
        dialog_title = findViewById(R.id.dialog_title);
        pay_type_tip = findViewById(R.id.pay_type_tip);
        payType_recy = findViewById(R.id.payType_recy);
        send_time_tip = findViewById(R.id.send_time_tip);
        sendTime_recy = findViewById(R.id.sendTime_recy);

        discount_rg = findViewById(R.id.discount_rg);
        discountable = findViewById(R.id.discountable);
        undiscountable = findViewById(R.id.undiscountable);
        discount_recy = findViewById(R.id.discount_recy);

        close_dialog_btn = findViewById(R.id.close_dialog_btn);

        //发票信息
        receipt_layout = findViewById(R.id.receipt_layout);
        receipt_personer = findViewById(R.id.receipt_personer);
        rg_receitp = findViewById(R.id.rg_receitp);
        rb_personer = findViewById(R.id.rb_personer);
        rb_company = findViewById(R.id.rb_company);
        company_receiver_layout = findViewById(R.id.company_receiver_layout);
        company_layout = findViewById(R.id.company_layout);
        edit_company = findViewById(R.id.edit_company);
        edit_number = findViewById(R.id.edit_number);
        receipt_receiver_info_layout = findViewById(R.id.receipt_receiver_info_layout);
        edit_receiver_phone = findViewById(R.id.edit_receiver_phone);
        edit_receiver_email = findViewById(R.id.edit_receiver_email);
        receipt_tip = findViewById(R.id.receipt_tip);
        good_detail = findViewById(R.id.good_detail);
        rg_receipt_info = findViewById(R.id.rg_receipt_info);
        rb_good_detail = findViewById(R.id.rb_good_detail);
        rb_good_category = findViewById(R.id.rb_good_category);
        good_detail_category_layout = findViewById(R.id.good_detail_category_layout);
        //提现详情
        withdraw_info_layout = findViewById(R.id.withdraw_info_layout);
        withdraw_money = findViewById(R.id.withdraw_money);
        withdraw_status = findViewById(R.id.withdraw_status);
        withdraw_remark = findViewById(R.id.withdraw_remark);
        withdraw_dayly = findViewById(R.id.withdraw_dayly);
        withdraw_verify_remark = findViewById(R.id.withdraw_verify_remark);
        comfir = findViewById(R.id.comfir);
        // Mode 0 shows both chip rows and selects the first item of each, so confirm works even if
        // the user taps nothing.
        if (type == 0) {
            dialog_title.setText("支付配送");
            pay_type_tip.setVisibility(View.VISIBLE);
            payType_recy.setVisibility(View.VISIBLE);
            send_time_tip.setVisibility(View.VISIBLE);
            sendTime_recy.setVisibility(View.VISIBLE);

            payType_recy.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            sendTime_recy.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            discount_rg.setVisibility(View.GONE);
            discount_recy.setVisibility(View.GONE);
            comfir.setVisibility(View.VISIBLE);
            GoodTypeAdapter typeItemAdapter = new GoodTypeAdapter(payTypes);
            payType_recy.setAdapter(typeItemAdapter);
            typeItemAdapter.setSelectedPosition(0);
            paymentType = payTypes.get(0);
            typeItemAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    typeItemAdapter.setSelectedPosition(position);
                    // paymentType and receiveTime start as the highlighted first items, so the
                    // confirm listener receives what is shown as selected.
                    paymentType = payTypes.get(position);
                }
            });

            sendTimeAdapter = new GoodTypeAdapter(sendTimes);
            sendTime_recy.setAdapter(sendTimeAdapter);
            sendTimeAdapter.setSelectedPosition(0);
            receiveTime = sendTimes.get(0);
            sendTimeAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    sendTimeAdapter.setSelectedPosition(position);
                    receiveTime = sendTimes.get(position);
                }
            });
        } else if (type == 1) {
            dialog_title.setText("发票");
            pay_type_tip.setVisibility(View.VISIBLE);
            payType_recy.setVisibility(View.VISIBLE);
            payType_recy.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            pay_type_tip.setText("发票类型");
            send_time_tip.setVisibility(View.GONE);
            sendTime_recy.setVisibility(View.GONE);
            discount_rg.setVisibility(View.GONE);
            discount_recy.setVisibility(View.GONE);
            comfir.setVisibility(View.VISIBLE);
            GoodTypeAdapter fapiaoAdapter = new GoodTypeAdapter(fapiaos);
            payType_recy.setAdapter(fapiaoAdapter);
            fapiaoAdapter.setSelectedPosition(0);
            fapiaoAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // The ordinary VAT type hides the e-invoice receiver fields and the category
                    // option, and shows the company fields again only if the company title is
                    // checked.
                    if (fapiaos.get(position).equals("增值税普通发票")) {
                        receipt_type = "VATORDINARY";
                        receipt_receiver_info_layout.setVisibility(View.GONE);
                        receipt_layout.setVisibility(View.VISIBLE);
                        if (rb_company.isChecked()) {
                            company_receiver_layout.setVisibility(View.VISIBLE);
                            company_layout.setVisibility(View.VISIBLE);
                        }
                        rb_good_category.setVisibility(View.GONE);
                        good_detail_category_layout.setVisibility(View.GONE);
                    } else if (fapiaos.get(position).equals("电子普通发票")) {
                        // The electronic type shows the receiver phone and email fields and the
                        // category option; the company name and tax number stay hidden unless the
                        // company title is checked.
                        receipt_type = "ELECTRO";
                        company_receiver_layout.setVisibility(View.VISIBLE);
                        company_layout.setVisibility(View.GONE);
                        receipt_receiver_info_layout.setVisibility(View.VISIBLE);
                        receipt_layout.setVisibility(View.VISIBLE);
                        rb_good_category.setVisibility(View.VISIBLE);
                        good_detail_category_layout.setVisibility(View.VISIBLE);
                        if (rb_company.isChecked()) { //单位状态下的底部布局
                            company_layout.setVisibility(View.VISIBLE);
                        }
                    } else if (fapiaos.get(position).equals("不开发票")) {
                        // Clearing receipt_type makes confirm skip building and sending an
                        // invoice.
                        receipt_type = "";
                        receipt_layout.setVisibility(View.GONE);
                    }
                    fapiaoAdapter.setSelectedPosition(position);
                    if (getFapiaoTypeListener != null)
                        getFapiaoTypeListener.getFapiaoTypeListener(fapiaos.get(position));
                }
            });
            // Focusing the company field shows the saved titles under it, and losing focus closes
            // them, so the popup never stays open after the user leaves the field.
            edit_company.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus){
                        showListPop(receiptBeanList);
                    }else{
                        if (listPopupWindow != null && listPopupWindow.isShowing()){
                            listPopupWindow.dismiss();
                        }
                    }
                }
            });
            //抬头类型，个人或单位，单位则选择纳税人识别号
            rg_receitp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    // Personal hides the whole company section; company shows both it and the
                    // inner name and tax number rows.
                    if (i == R.id.rb_personer) {
                        receipt_personer.setText("个人");
                        company_receiver_layout.setVisibility(View.GONE);
                    } else {
                        receipt_personer.setText("单位");
                        company_receiver_layout.setVisibility(View.VISIBLE);
                        company_layout.setVisibility(View.VISIBLE);
                    }
                }
            });
            //发票内容
            rg_receipt_info.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    if (i == R.id.rb_good_detail) {
                        good_detail.setText("商品明细");
                    } else {
                        good_detail.setText("商品分类");
                    }
                }
            });
            receipt_tip.setOnClickListener(view -> {
                receipt_tip.setVisibility(View.GONE);
            });
        } else if (type == 2) {
            dialog_title.setText("优惠券");
            pay_type_tip.setVisibility(View.GONE);
            payType_recy.setVisibility(View.GONE);
            send_time_tip.setVisibility(View.GONE);
            sendTime_recy.setVisibility(View.GONE);
            discount_rg.setVisibility(View.VISIBLE);
            discount_recy.setVisibility(View.VISIBLE);
            comfir.setVisibility(View.GONE);
            discount_recy.setLayoutManager(new LinearLayoutManager(getContext()));
            couponAdapter = new CouponAdapter2(couponList);
            discount_recy.setAdapter(couponAdapter);
            couponAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // In the unusable tab a tap only shows that coupon's error message and keeps
                    // the dialog open; in the usable tab it reports id, seller and amount and then
                    // closes.
                    if (undiscountable.isChecked()) {
                        ToastUtils.showShort(couponList.get(position).getError_msg());
                    } else {
                        couponId = couponList.get(position).getMember_coupon_id();
                        if (getCouponItemListtener != null)
                            getCouponItemListtener.getCouponItmeListerner(couponId, couponList.get(position).getSeller_id(), couponList.get(position).getAmount());
                        dismiss();
                    }
                }
            });
        } else if (type == 3) {
            dialog_title.setText("优惠券");
            pay_type_tip.setVisibility(View.GONE);
            payType_recy.setVisibility(View.GONE);
            send_time_tip.setVisibility(View.GONE);
            sendTime_recy.setVisibility(View.GONE);
            discount_rg.setVisibility(View.GONE);
            discount_recy.setVisibility(View.VISIBLE);
            comfir.setVisibility(View.GONE);
            discount_recy.setLayoutManager(new LinearLayoutManager(getContext()));
            detailCouponAdapter = new CouponAdapter(detailCouponList);
            discount_recy.setAdapter(detailCouponAdapter);
            // Only taps on the receive button inside a row count; a tap elsewhere on the row does
            // nothing.
            detailCouponAdapter.addChildClickViewIds(R.id.receive_btn_layout);
            detailCouponAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    if (getDetailCouponItemListtener != null)
                        getDetailCouponItemListtener.getDetailCouponItemListener(detailCouponList.get(position).getCoupon_id());
                    dismiss();
                }
            });
        } else if (type == 4) {
            dialog_title.setText("促销");
            pay_type_tip.setVisibility(View.GONE);
            payType_recy.setVisibility(View.GONE);
            send_time_tip.setVisibility(View.GONE);
            sendTime_recy.setVisibility(View.GONE);
            discount_rg.setVisibility(View.GONE);
            discount_recy.setVisibility(View.VISIBLE);
            comfir.setVisibility(View.GONE);
            discount_recy.setLayoutManager(new LinearLayoutManager(getContext()));
            promotionDialogAdapter = new PromotionAdapter(promotionList);
            discount_recy.setAdapter(promotionDialogAdapter);
        } else if (type == 5) {
            dialog_title.setText("提现详情");
            comfir.setVisibility(View.GONE);
            pay_type_tip.setVisibility(View.GONE);
            payType_recy.setVisibility(View.GONE);
            send_time_tip.setVisibility(View.GONE);
            sendTime_recy.setVisibility(View.GONE);
            discount_rg.setVisibility(View.GONE);
            discount_recy.setVisibility(View.GONE);

            withdraw_info_layout.setVisibility(View.VISIBLE);
        }

        close_dialog_btn.setOnClickListener(view -> {
            dismiss();
        });
        // Registered in every mode, but the radio group is visible only in mode 2, the only mode
        // where couponAdapter exists. For example, with 3 usable and 2 unusable coupons, checking
        // the unusable tab clears couponList and shows 2 rows.
        discount_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.discountable) {  //可使用的
                    couponList.clear();
                    couponList.addAll(couponVOUseList);
                } else if (i == R.id.undiscountable) {  //不可使用的
                    couponList.clear();
                    couponList.addAll(couponVOUnUseList);
                }
                couponAdapter.setList(couponList);
            }
        });

        // Mode 0 reports both choices. Mode 1 reports an invoice only when a type is chosen. Every
        // other mode, and every path that does not return early, ends by dismissing.
        comfir.setOnClickListener(view -> {
            if (type == 0) {
                if (getPayTypeListener != null)
                    getPayTypeListener.getCodeListener(paymentType, receiveTime);
            }
            if (type == 1) { //返回发票抬头信息
                if (!receipt_type.equals("")) {
                    MemberReceiptBean receiptBean = new MemberReceiptBean();
                    receiptBean.setReceipt_type(receipt_type);
                    //增值税普通发票和电子普通发票
                    receiptBean.setReceipt_title(rb_personer.isChecked() ? "个人" : edit_company.getText().toString().trim());
                    receiptBean.setTax_no(rb_company.isChecked() ? edit_number.getText().toString().trim() : "");
                    receiptBean.setReceipt_content(rb_good_detail.isChecked() ? "商品明细" : "商品分类");
                    // An e-invoice needs a receiver phone; when it is blank the handler returns
                    // before dismiss, so the dialog stays open. The email may be empty.
                    if (receipt_type.equals("ELECTRO")) {
                        if (TextUtils.isEmpty(edit_receiver_phone.getText().toString().trim())) {
                            ToastUtils.showShort("请输入收票人手机号");
                            return;
                        }
                        receiptBean.setMember_mobile(edit_receiver_phone.getText().toString().trim());
                        receiptBean.setMember_email(edit_receiver_email.getText().toString().trim());
                    }
                    if (comfirReceiptListener != null) {
                        comfirReceiptListener.comfirReceiptDataListener(receiptBean);
                    }
                }
            }
            dismiss();
        });
    }

    /**
     * The window is reused, but its content and adapter are rebuilt from the given list on each
     * call, and the first row starts highlighted.
     */
    private void showListPop(List<MemberReceiptBean> receiptBeanList) {
        if (listPopupWindow == null) {
            listPopupWindow = new PopupWindow(mContext);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.popu_member_receipt_layout, null);
        listPopupWindow.setContentView(view);
        listPopupWindow.setOutsideTouchable(true);
        RecyclerView receipt_title_recy = view.findViewById(R.id.receipt_title_recy);
        receipt_title_recy.setLayoutManager(new LinearLayoutManager(mContext));
        ComprehensiveFilterAdapter memberReceiptAdapter = new ComprehensiveFilterAdapter(receiptBeanList);
        receipt_title_recy.setAdapter(memberReceiptAdapter);
        memberReceiptAdapter.setSelectedPosition(0);
        memberReceiptAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Picking a title copies its name and tax number into the two fields and leaves
                // the popup open until focus moves or the dialog closes.
                memberReceiptAdapter.setSelectedPosition(position);
                MemberReceiptBean memberReceiptBean = receiptBeanList.get(position);
                edit_company.setText(memberReceiptBean.getReceipt_title());
                edit_number.setText(memberReceiptBean.getTax_no());
            }
        });

        listPopupWindow.showAsDropDown(edit_company);
    }

    /**
     * Closes the popup as well, so it does not stay on screen after the dialog window is gone.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (listPopupWindow != null && listPopupWindow.isShowing()){
            listPopupWindow.dismiss();
        }
    }

    /**
     * The content view must be set before initView, because every findViewById there reads from
     * it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shop_confirm_option_select_layout);
        Window dialogWindow = this.getWindow();

        // Full width and two thirds of the screen height in integer math; for example 1920 pixels
        // gives 1920 * 2 / 3 = 1280.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() * 2 / 3);
        this.setCanceledOnTouchOutside(true);
        initView();
    }

    /**
     * Sorts coupons by enable flag: 0 goes to the unusable list, any other value to the usable
     * list. The usable ones are then shown. For example, flags 1, 0, 1 give 2 shown and 1 held
     * back. Lists are appended to, not reset, and a created mode 2 dialog is required.
     */
    public void setCouponData(List<ShopConfirmOrderDetailBean.CouponVO> couponVOList) {
        if (couponVOList != null && couponVOList.size() > 0) {
            for (int i = 0; i < couponVOList.size(); i++) {
                if (couponVOList.get(i).getEnable() == 0) {
                    couponVOUnUseList.add(couponVOList.get(i));
                } else {
                    couponVOUseList.add(couponVOList.get(i));
                }
            }
            couponList.addAll(couponVOUseList);
            couponAdapter.setList(couponList);
        }
    }

    /**
     * Rebuilds the invoice-type choices with the no-invoice entry always first, then each type
     * whose status flag equals 1; flags 1 and 0 give two entries. Nothing here refreshes an
     * adapter, so call it before the dialog is created.
     */
    public void setReceiptData(SearchHistoryBean receiptSetttingBean) {
        if (fapiaos != null)
            fapiaos.clear();
        fapiaos.add("不开发票");
        if (receiptSetttingBean.getOrdin_receipt_status() == 1) {
            fapiaos.add("增值税普通发票");
        }
        if (receiptSetttingBean.getElec_receipt_status() == 1) {
            fapiaos.add("电子普通发票");
        }
    }

    /**
     * Receives the invoice bean built on confirm in mode 1.
     */
    public interface ComfirReceiptListener {
        void comfirReceiptDataListener(MemberReceiptBean receiptBean);
    }

    private ComfirReceiptListener comfirReceiptListener;

    public void setComfirReceiptListener(ComfirReceiptListener comfirReceiptListener) {
        this.comfirReceiptListener = comfirReceiptListener;
    }

    /**
     * Receives the chosen usable coupon's id, seller id and amount in mode 2.
     */
    public interface GetCouponItemListtener {
        void getCouponItmeListerner(String id, String seller_id, double amount);
    }

    private GetCouponItemListtener getCouponItemListtener;

    public void setGetCouponItemListtener(GetCouponItemListtener getCouponItemListtener) {
        this.getCouponItemListtener = getCouponItemListtener;
    }

    /**
     * Receives the coupon id whose receive button was tapped in mode 3.
     */
    public interface GetDetailCouponItemListener {
        void getDetailCouponItemListener(String id);
    }

    private GetDetailCouponItemListener getDetailCouponItemListtener;

    public void setGetDetailCouponItemListener(GetDetailCouponItemListener getDetailCouponItemListener) {
        this.getDetailCouponItemListtener = getDetailCouponItemListener;
    }

    /**
     * Needs a non-empty list, because the first entry prefills the fields: company name and tax
     * number unless it is personal, and phone and email when it is an e-invoice. Needs a created
     * mode 1 dialog for the edit fields.
     */
    public void setMemberReceiptInfo(List<MemberReceiptBean> receiptBeanList) {
        MemberReceiptBean receiptBean = receiptBeanList.get(0);
        if (!receiptBean.getReceipt_title().equals("个人")) {
            edit_company.setText(receiptBean.getReceipt_title());
            edit_number.setText(receiptBean.getTax_no());
        }
        if (receiptBean.getReceipt_type().equals("ELECTRO")) {
            edit_receiver_phone.setText(receiptBean.getMember_mobile());
            edit_receiver_email.setText(receiptBean.getMember_email());
        }
        if (this.receiptBeanList != null)
            this.receiptBeanList.clear();
        // Removes personal entries from the caller's own list while copying the rest. For example,
        // with titles personal, A, B: index 0 is removed, i drops to -1 and then rises to 0, so A
        // and B are both kept for the popup.
        for (int i = 0; i < receiptBeanList.size(); i++) {
            if (receiptBeanList.get(i).getReceipt_title().equals("个人")) {
                receiptBeanList.remove(i);
                // the next entry has moved into this index
                i--;
            } else {
                this.receiptBeanList.add(receiptBeanList.get(i));
            }
        }
    }
}
