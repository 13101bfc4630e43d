/*
 * Refund request screen for one shop order. initView reads the order number from the launching
 * intent and binds the views, and initData then asks the presenter for that order's detail;
 * showPayMoney receives the paid amount from that detail. The user picks a reason from a bottom
 * dialog and types a contact value. submitRefund then sends the reason, order number, amount and
 * contact to the presenter.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ShopOrderDetailBean;
import com.sytavo.hainanexpo.presenter.ApplyRebateActivityP;
import com.sytavo.hainanexpo.widget.dialog.OrderCancelReasonDialog;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 申请退款
 */
public class ApplyRebateActivity extends BaseMvpActivity<ApplyRebateActivityP> {
    public TextView backButton, titleView;
    public RelativeLayout reasonLayout;
    public TextView reasonView,rebatePriceView;
    public EditText inputContent;
    public TextView confirmButton;
    /**
     * Overwritten in initView by the "orderSn" intent extra, which is null when the extra is
     * absent.
     */
    public String orderSn = "";
    /**
     * Choices offered in the reason dialog, in display order, held in a mutable ArrayList copy.
     */
    public List<String> reasons = new ArrayList<>(Arrays.asList(
            "商品无货", "不想要了", "商品信息填写错误", "地址信息填写错误", "商品降价", "其它"
    ));

    /**
     * Stays empty until the user confirms a reason in the dialog; submitRefund sends whatever
     * value it holds.
     */
    public String selectedReason = "";
    /**
     * String form of the paid amount, filled by showPayMoney and empty until the order detail has
     * been shown.
     */
    public String payMoney = "";

    @Override
    public int getLayoutId() {
        return R.layout.act_apply_rebate_layout;
    }

    @Override
    public void initData() {
        // Depends on orderSn having been read from the intent in initView.
        getP().getOrderDetail(orderSn);
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(v -> finish());

        reasonLayout.setOnClickListener(v -> {
            showReasonDialog(v);
        });

        confirmButton.setOnClickListener(v -> {
            submitRefund(v);
        });
    }

    private void showReasonDialog(View v) {
        // A new dialog is built on each tap, so no selection state carries over between openings.
        OrderCancelReasonDialog dialog = new OrderCancelReasonDialog(this, R.style.MyDialog, reasons, "取消原因");
        dialog.setComfirListener(new OrderCancelReasonDialog.OnComfirListener() {
            @Override
            public void comfir(String reason) {
                // The field keeps the reason for submitRefund, and the text view only displays it.
                selectedReason = reason;
                reasonView.setText(reason);
                dialog.dismiss();
            }
        });
        // Slide-in animation plus bottom gravity make the dialog appear as a bottom sheet.
        dialog.getWindow().setWindowAnimations(R.style.dialog_bottom_in_out);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);

        dialog.show();
    }

    private void submitRefund(View v) {
        // The contact value is trimmed first, so input made only of spaces is rejected like empty
        // input.
        if (TextUtils.isEmpty(inputContent.getText().toString().trim())) {
            showToast("请输入联系方式");
            return;
        }
        getP().cancelAfterSalesOrder(selectedReason, orderSn, payMoney, inputContent.getText().toString().trim());
    }

    @Override
    public void initView() {
        orderSn = getIntent().getStringExtra("orderSn");
        backButton = findViewById(R.id.mall_top_back);
        titleView = findViewById(R.id.top_title);
        titleView.setText("申请退款");
        rebatePriceView = findViewById(R.id.rebate_price);
        reasonLayout = findViewById(R.id.select_realsion_layout);
        reasonView = findViewById(R.id.reason);
        inputContent = findViewById(R.id.input_content);
        confirmButton = findViewById(R.id.confirm_btn);
    }

    public void showPayMoney(ShopOrderDetailBean orderBean){
        // The same amount is kept as a string for submission and shown in the price view.
        payMoney = String.valueOf(orderBean.getPay_money());
        rebatePriceView.setText(""+orderBean.getPay_money());
    }
}
