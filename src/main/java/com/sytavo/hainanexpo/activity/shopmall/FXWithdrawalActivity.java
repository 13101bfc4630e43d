/*
 * Lets the user withdraw commission. initData shows a progress dialog and asks the presenter for
 * the withdrawable amount and the withdrawal history. The amount returns through showCanRebate,
 * which stores canRebate and shows it to two decimals. The history returns through
 * showWithdrawHistory, which refills the shared historyList. submitWithdraw checks the typed
 * amount against canRebate before the presenter sends it with the remark; the settings button
 * opens WithdrawalSettingActivity.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.base.BaseMvpActivity;
import com.sytavo.hainanexpo.bean.WithdrawHistoryBean;
import com.sytavo.hainanexpo.presenter.FXWithdrawalActivityP;
import com.sytavo.hainanexpo.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

import app.adapter.WithdrawHistoryAdapter;

/**
 * 申请提现: shows the withdrawable commission, sends a withdrawal of the amount entered with an
 * optional remark, and lists the earlier withdrawals.
 */
public class FXWithdrawalActivity extends BaseMvpActivity<FXWithdrawalActivityP> {
    public ImageView backView;
    public TextView titleView, canRebateText, allButton, submitButton, settingButton;
    public EditText amountInput, remarkInput;
    public RecyclerView historyRecycler;
    public WithdrawHistoryAdapter historyAdapter;
    /**
     * The adapter is built on this list, and showWithdrawHistory refills it in place.
     */
    public List<WithdrawHistoryBean.DataDTO> historyList = new ArrayList<>();
    /**
     * The withdrawable amount from showCanRebate; 0 until it arrives.
     */
    public double canRebate = 0;

    @Override
    public int getLayoutId() {
        return R.layout.act_fx_withdrawal_layout;
    }

    @Override
    public void initView() {
        backView = findViewById(R.id.top_back);
        titleView = findViewById(R.id.top_center_title);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("申请提现");
        canRebateText = findViewById(R.id.withdrawable_commission);
        amountInput = findViewById(R.id.input_withdraw_money);
        remarkInput = findViewById(R.id.input_withdraw_remark);
        allButton = findViewById(R.id.withdraw_all);
        submitButton = findViewById(R.id.withdraw_submit);
        settingButton = findViewById(R.id.withdraw_setting);
        historyRecycler = findViewById(R.id.withdraw_history_list);
        historyRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        historyAdapter = new WithdrawHistoryAdapter(historyList);
        historyRecycler.setAdapter(historyAdapter);
        showProgress(true);
        getP().getCanRebate();
        getP().getWithdrawHistory();
    }

    @Override
    public void initListener() {
        backView.setOnClickListener(view -> finish());
        // Copies canRebate, formatted by NumberUtils to two places, into the amount field.
        allButton.setOnClickListener(view -> amountInput.setText(NumberUtils.format(canRebate, 2)));
        submitButton.setOnClickListener(this::submitWithdraw);
        settingButton.setOnClickListener(view -> startActivity(new Intent(this, WithdrawalSettingActivity.class)));
    }

    private void submitWithdraw(View view) {
        String amount = amountInput.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            showToast("请输入提现金额");
            return;
        }
        // Text that fails to parse is treated as 0, so "abc" gets the same toast as "0" or "-5".
        double value;
        try {
            value = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            value = 0;
        }
        if (value <= 0) {
            showToast("请输入正确的提现金额");
            return;
        }
        // canRebate stays 0 until showCanRebate runs, so before then every positive amount is
        // refused. With canRebate 100, an input of 100.01 is refused and 100 passes.
        if (value > canRebate) {
            showToast("提现金额不能大于可提现金额");
            return;
        }
        showProgress(true);
        // The trimmed text as typed goes to the presenter, not the parsed double, so "010.50" is
        // sent as written.
        getP().applyWithdraw(amount, remarkInput.getText().toString().trim());
    }

    /**
     * The amount comes from the message field of the response; a value that is not a number reads
     * as 0.
     */
    public void showCanRebate(String amount) {
        try {
            // Double.parseDouble throws NullPointerException for a null amount, which is why that
            // exception is caught along with NumberFormatException.
            canRebate = Double.parseDouble(amount);
        } catch (NumberFormatException | NullPointerException e) {
            canRebate = 0;
        }
        canRebateText.setText(NumberUtils.format(canRebate, 2));
    }

    public void showWithdrawHistory(WithdrawHistoryBean historyBean) {
        // Cleared before refilling so repeated calls do not pile up entries. A missing or empty
        // data list leaves it empty and sets the 暂无提现记录 empty view.
        historyList.clear();
        if (historyBean.getData() != null && historyBean.getData().size() > 0) {
            historyList.addAll(historyBean.getData());
            historyAdapter.setList(historyList);
        } else {
            historyAdapter.setList(historyList);
            showEmptyView(historyAdapter, "暂无提现记录");
        }
    }
}
