/*
 * Shows a distribution member's commission summary and links to the withdrawal, order, goods,
 * recommendation and withdraw-detail screens. initData makes three presenter requests, and the
 * public show methods fill the views from the results. showBillMember requests the withdraw
 * history only once a non-null bill member arrives. The order-price total adds historyMoney and
 * withdrawableCommission, which come from two separate callbacks in either order, so each callback
 * recomputes the total from the value the other has stored.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.BillMemberBean;
import com.sytavo.hainanexpo.bean.DistributionVO;
import com.sytavo.hainanexpo.bean.WithdrawHistoryBean;
import com.sytavo.hainanexpo.presenter.FenXiaoManagerActivityP;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

import com.sytavo.hainanexpo.utils.NumberUtils;

public class FenXiaoManagerActivity extends BaseMvpActivity<FenXiaoManagerActivityP> {
    /**
     * Both start as empty strings but initView replaces them with intent extras, which are null
     * when the extra is missing.
     */
    public String memberId = "", memberFace = "";
    public ImageView backButton, portraitImage;
    public TextView nameText, accumulatedCommissionText, commissionCountText, totalSalesText,
            rebateButton, withdrawableCommissionText, withdrawingText, withdrawSuccessText,
            lowerCountText, withdrawCountText, orderPriceText, orderCountText;
    public RelativeLayout commissionLayout;
    /**
     * Kept from showBillMember so onOrderClick can pass it on; while it is null, tapping the order
     * button does nothing.
     */
    public BillMemberBean billMember;
    /**
     * Set by showWithdrawableCommission and added into the total in showWithdrawHistory. It stays
     * 0 until that callback runs, which then recomputes the total if the history has arrived.
     */
    public double withdrawableCommission = 0;
    /**
     * Boxed so that null can mean the history has not arrived; showWithdrawableCommission checks
     * this before it updates the total.
     */
    private Double historyMoney;

    @Override
    public int getLayoutId() {
        return R.layout.act_fenxiao_manager_layout;
    }

    @Override
    public void initData() {
        // Only the bill-member request takes memberId; the other two requests take no arguments.
        getP().getBillMember(memberId);
        getP().getCanRebate();
        getP().getLowerList();
    }

    @Override
    public void initListener() {
        // Uses the views found in initView, so it must run after initView or these fields are
        // still null.
        backButton.setOnClickListener(view -> {
            finish();
        });
        // The rebate button and the commission layout open the same withdrawal screen.
        rebateButton.setOnClickListener(this::onRebateClick);
        commissionLayout.setOnClickListener(this::onCommissionClick);
        // These views are not kept in fields, so they are looked up here when their listeners are
        // attached.
        findViewById(R.id.fx_order_btn).setOnClickListener(this::onOrderClick);
        findViewById(R.id.fenxiao_good_layout).setOnClickListener(this::onGoodsClick);
        findViewById(R.id.my_recomend_layout).setOnClickListener(this::onRecommendClick);
        findViewById(R.id.withdraw_detail_layout).setOnClickListener(this::onWithdrawDetailClick);
    }

    @Override
    public void initView() {
        memberId = getIntent().getStringExtra("memberId");
        memberFace = getIntent().getStringExtra("memberFace");
        backButton = findViewById(R.id.top_back);
        portraitImage = findViewById(R.id.fenxiao_portrait);
        nameText = findViewById(R.id.fenxiao_name);
        TextView typeText = findViewById(R.id.fenxiao_type);
        accumulatedCommissionText = findViewById(R.id.accumulated_commission);
        commissionCountText = findViewById(R.id.commission_count);
        totalSalesText = findViewById(R.id.total_sales);
        GlideUtils.loadCirleImg(memberFace, portraitImage, R.mipmap.icon_default);
        withdrawableCommissionText = findViewById(R.id.withdrawable_commission);
        rebateButton = findViewById(R.id.rebate_btn);

        withdrawingText = findViewById(R.id.withdrawableing);
        withdrawSuccessText = findViewById(R.id.withdrawable_success);
        lowerCountText = findViewById(R.id.xiaxian_count);
        withdrawCountText = findViewById(R.id.tixian_count);
        orderPriceText = findViewById(R.id.order_price);
        orderCountText = findViewById(R.id.order_count);
        commissionLayout = findViewById(R.id.fx_commission_layout);
    }

    private void onRebateClick(View v) {
        startActivity(new Intent(this, FXWithdrawalActivity.class));
    }

    private void onCommissionClick(View v) {
        startActivity(new Intent(this, FXWithdrawalActivity.class));
    }

    private void onOrderClick(View v) {
        if (billMember != null) {
            Intent intent = new Intent(this, FxOrderActivity.class);
            intent.putExtra("billMemberBean", billMember);
            startActivity(intent);
        }
    }

    private void onGoodsClick(View v) {
        Intent intent = new Intent(this, ShopGoodsListActivity.class);
        intent.putExtra("keywords", "");
        intent.putExtra("category", "");
        intent.putExtra("catId", "");
        intent.putExtra("sellerId", "");
        startActivity(intent);
    }

    private void onRecommendClick(View v) {
        startActivity(new Intent(this, MyRecommendActivity.class));
    }

    private void onWithdrawDetailClick(View v) {
        startActivity(new Intent(this, WithdrawDetailListActivity.class));
    }

    /**
     * Amounts arrive as strings; each is parsed with Double.parseDouble, which throws on null or
     * non-numeric text, then passed to NumberUtils.format with 2 decimals.
     */
    public void showBillMember(BillMemberBean billMemberBean) {
        if (billMemberBean != null) {
            billMember = billMemberBean;
            nameText.setText(billMemberBean.getMember_name());
            accumulatedCommissionText.setText(NumberUtils.format(Double.parseDouble(billMemberBean.getPush_money()), 2));
            commissionCountText.setText(NumberUtils.format(Double.parseDouble(billMemberBean.getFinal_money()), 2));
            totalSalesText.setText(NumberUtils.format(Double.parseDouble(billMemberBean.getReturn_order_money()), 2));
            orderCountText.setText(billMemberBean.getOrder_count() + " 笔");
            // The withdraw history is requested only from here, after the bill member is stored.
            getP().getWithdrawHistory();
        } else {
            accumulatedCommissionText.setText("0.00");
            commissionCountText.setText("0.00");
            totalSalesText.setText("0.00");
            orderCountText.setText("0 笔");
        }
    }

    public void showWithdrawableCommission(String amount) {
        // Stored before the text is set so that a later showWithdrawHistory includes it in the
        // total.
        withdrawableCommission = Double.parseDouble(amount);
        withdrawableCommissionText.setText(NumberUtils.format(Double.parseDouble(amount), 2));
        // If the history arrived first, e.g. 15 in history, this adds the 2.5 commission to give
        // 17.5; if not, showWithdrawHistory computes the total later.
        if (historyMoney != null) {
            orderPriceText.setText("¥ " + NumberUtils.format(historyMoney + withdrawableCommission, 2));
        }
    }

    public void showLowerList(List<DistributionVO> lowerList) {
        // A null or empty list shows "0 人".
        if (lowerList != null && lowerList.size() > 0) {
            int downlineCount = 0;
            for (int i = 0; i < lowerList.size(); i++) {
                // For three direct members with downlines 2, 0 and 4, this sums to 6, and the
                // label shows 3 + 6 = 9.
                downlineCount += lowerList.get(i).getDownline();
                Double.parseDouble(lowerList.get(i).getRebate_total());
            }
            // direct lower members plus their downlines
            lowerCountText.setText((lowerList.size() + downlineCount) + " 人");
        } else {
            lowerCountText.setText("0 人");
        }
    }

    public void showWithdrawHistory(WithdrawHistoryBean historyBean) {
        // Only the data list may be null or empty; historyBean itself is dereferenced.
        if (historyBean.getData() != null && historyBean.getData().size() > 0) {
            List<WithdrawHistoryBean.DataDTO> list = historyBean.getData();
            double outMoney = 0;
            double inMoney = 0;
            for (int i = 0; i < list.size(); i++) {
                // TRANSFER_ACCOUNTS amounts go to the success label and APPLY amounts to the
                // in-progress label; entries with any other status count toward neither.
                if (list.get(i).getStatus().equals("TRANSFER_ACCOUNTS")) {
                    inMoney += Double.parseDouble(list.get(i).getApply_money());
                } else if (list.get(i).getStatus().equals("APPLY")){
                    outMoney += Double.parseDouble(list.get(i).getApply_money());
                }
            }
            withdrawingText.setText("" + NumberUtils.format(outMoney, 2));
            withdrawSuccessText.setText("" + NumberUtils.format(inMoney, 2));
            // The count comes from getData_total rather than the list size, so it can differ from
            // the number of entries summed above.
            withdrawCountText.setText(historyBean.getData_total() + " 笔");
            // Shown with 2 decimals. For example 10 + 5 + 2.5 gives "¥ 17.50".
            historyMoney = inMoney + outMoney;
            orderPriceText.setText("¥ " + NumberUtils.format(inMoney + outMoney + withdrawableCommission, 2));
        } else {
            // Set to 0.0 rather than left null, so that a later showWithdrawableCommission still
            // refreshes the total.
            historyMoney = 0.0;
            withdrawingText.setText("0.00");
            withdrawSuccessText.setText("0.00");
            withdrawCountText.setText("0 笔");
            orderPriceText.setText("¥ " + NumberUtils.format(withdrawableCommission, 2));
        }

    }
}
