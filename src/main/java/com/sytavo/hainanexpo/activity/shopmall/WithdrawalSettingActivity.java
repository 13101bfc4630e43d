/*
 * A form for the bank account used for withdrawals, with fields for the account name, bank, card
 * number and bank opening number. initData asks the presenter for the saved values, and
 * showBankParams fills them into the four fields. Save validates the trimmed inputs and, only if
 * all four are non-empty, shows progress and passes them to the presenter.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.BankParamsBean;

import com.sytavo.hainanexpo.presenter.WithdrawalSettingPresenter;

public class WithdrawalSettingActivity extends BaseMvpActivity<WithdrawalSettingPresenter> {
    public ImageView backView;
    public TextView titleView, saveButton;
    public EditText nameInput,bankNameInput,openingNumberInput,bankCardInput;

    @Override
    public int getLayoutId() {
        return R.layout.act_withdrawal_setting_layout;
    }

    @Override
    public void initView() {
        backView = findViewById(R.id.top_back);
        titleView = findViewById(R.id.top_center_title);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("提现设置");

        nameInput = findViewById(R.id.input_name);
        bankNameInput = findViewById(R.id.input_bank_name);
        openingNumberInput = findViewById(R.id.input_kaihu_number);
        bankCardInput = findViewById(R.id.input_bank_number);

        saveButton = findViewById(R.id.save);

    }

    @Override
    public void initData() {
        getP().loadBankParams();
    }

    @Override
    public void initListener() {
        backView.setOnClickListener(view -> finish());

        saveButton.setOnClickListener(this::submitWithdrawalSetting);
    }

    // 保存设置
    private void submitWithdrawalSetting(View view) {
        // Inputs are trimmed, so a field holding only spaces counts as empty.
        String name = nameInput.getText().toString().trim();
        String bankName = bankNameInput.getText().toString().trim();
        String bankCard = bankCardInput.getText().toString().trim();
        String openingNumber = openingNumberInput.getText().toString().trim();

        // The checks run in a fixed order: name, bank, card number, opening number. The first
        // empty field shows its prompt and stops. For example, if both the name and the card are
        // empty, only the name prompt appears.
        if (TextUtils.isEmpty(name)) {
            showToast("请输入户名");
            return;
        }

        if (TextUtils.isEmpty(bankName)) {
            showToast("请输入所属银行");
            return;
        }

        if (TextUtils.isEmpty(bankCard)) {
            showToast("请输入银行卡号");
            return;
        }

        if (TextUtils.isEmpty(openingNumber)) {
            showToast("请输入开户行号");
            return;
        }
        // Progress is shown only after all four checks pass, just before the request is sent.
        showProgress(true);
        // Arguments are passed as name, bank name, card number, opening number. Note that the card
        // number comes before the opening number here, unlike the on-screen field order.
        getP().submitWithdrawal(name,bankName,bankCard,openingNumber);
    }

    /**
     * A null bean leaves the fields as they are, so the user can still type the values by hand.
     */
    public void showBankParams(BankParamsBean params) {
        if (params != null) {
            nameInput.setText(params.getMember_name());
            bankNameInput.setText(params.getBank_name());
            bankCardInput.setText(params.getBank_card());
            openingNumberInput.setText(params.getOpening_num());
        }
    }

}
