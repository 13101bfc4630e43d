/*
 * Edits the member's VAT-invoice qualification record through a presenter. initData asks for the
 * stored record, which comes back through showZpzzDetail and sets zpzz. submitZpzz reads and
 * checks the six fields, then sends an update carrying zpzz's id and status, or a create when zpzz
 * is null. A successful submit returns through showZpzzResult, which adopts the returned record.
 * The delete button is shown only after one of those two methods has accepted a record with an id.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.base.BaseMvpActivity;
import com.sytavo.hainanexpo.bean.MemberZpzzBean;
import com.sytavo.hainanexpo.presenter.CreateTicketActivityP;

/**
 * 增票资质: the member's company details for VAT invoices. The stored record is loaded on entry;
 * submitting creates it when there is none yet and updates it otherwise.
 */
public class CreateTicketActivity extends BaseMvpActivity<CreateTicketActivityP> {
    public ImageView backView;
    public TextView titleView, statusText, submitButton, deleteButton;
    public EditText companyNameInput, taxpayerCodeInput, registerAddressInput, registerTelInput,
            bankNameInput, bankAccountInput;
    /**
     * The stored record; null until showZpzzDetail brings one with an id.
     */
    public MemberZpzzBean zpzz;

    @Override
    public int getLayoutId() {
        return R.layout.act_create_ticket_layout;
    }

    @Override
    public void initView() {
        backView = findViewById(R.id.top_back);
        titleView = findViewById(R.id.top_center_title);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("增票资质");
        companyNameInput = findViewById(R.id.input_company_name);
        taxpayerCodeInput = findViewById(R.id.input_taxpayer_code);
        registerAddressInput = findViewById(R.id.input_register_address);
        registerTelInput = findViewById(R.id.input_register_tel);
        bankNameInput = findViewById(R.id.input_bank_name);
        bankAccountInput = findViewById(R.id.input_bank_account);
        statusText = findViewById(R.id.zpzz_status);
        submitButton = findViewById(R.id.save);
        deleteButton = findViewById(R.id.delete);
        // Hidden at first because deleting needs zpzz's id; showZpzzDetail and showZpzzResult make
        // it visible once a record with an id exists.
        deleteButton.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        getP().getZpzzDetail();
    }

    @Override
    public void initListener() {
        backView.setOnClickListener(view -> finish());
        submitButton.setOnClickListener(this::submitZpzz);
        deleteButton.setOnClickListener(view -> {
            // Guards against a tap while no record is stored, since getId would otherwise be
            // called on null.
            if (zpzz != null) {
                getP().deleteZpzz(zpzz.getId());
            }
        });
    }

    private void submitZpzz(View view) {
        MemberZpzzBean bean = new MemberZpzzBean();
        bean.setCompany_name(companyNameInput.getText().toString().trim());
        bean.setTaxpayer_code(taxpayerCodeInput.getText().toString().trim());
        bean.setRegister_address(registerAddressInput.getText().toString().trim());
        bean.setRegister_tel(registerTelInput.getText().toString().trim());
        bean.setBank_name(bankNameInput.getText().toString().trim());
        bean.setBank_account(bankAccountInput.getText().toString().trim());
        // The checks run in form order and stop at the first empty field, so at most one toast
        // appears. Because the values are trimmed first, a field of only spaces counts as empty: "
        // " trims to "" and shows 请输入单位名称.
        if (TextUtils.isEmpty(bean.getCompany_name())) {
            showToast("请输入单位名称");
            return;
        }
        if (TextUtils.isEmpty(bean.getTaxpayer_code())) {
            showToast("请输入纳税人识别码");
            return;
        }
        if (TextUtils.isEmpty(bean.getRegister_address())) {
            showToast("请输入注册地址");
            return;
        }
        if (TextUtils.isEmpty(bean.getRegister_tel())) {
            showToast("请输入注册电话");
            return;
        }
        if (TextUtils.isEmpty(bean.getBank_name())) {
            showToast("请输入开户银行");
            return;
        }
        if (TextUtils.isEmpty(bean.getBank_account())) {
            showToast("请输入银行账户");
            return;
        }
        // The form has no inputs for id and status, so an update copies both from the stored
        // record onto the new bean; with no stored record the request is a create.
        if (zpzz != null) {
            bean.setId(zpzz.getId());
            bean.setStatus(zpzz.getStatus());
            getP().putZpzz(bean);
        } else {
            getP().createZpzz(bean);
        }
    }

    /**
     * Fills the form from the stored record. A record without an id counts as none, so the form
     * stays empty and submitting creates one.
     */
    public void showZpzzDetail(MemberZpzzBean bean) {
        // The empty path also clears statusText and hides delete, so a previously loaded record
        // leaves nothing on screen and the next submit is a create.
        if (bean == null || TextUtils.isEmpty(bean.getId())) {
            zpzz = null;
            companyNameInput.setText("");
            taxpayerCodeInput.setText("");
            registerAddressInput.setText("");
            registerTelInput.setText("");
            bankNameInput.setText("");
            bankAccountInput.setText("");
            statusText.setText("");
            deleteButton.setVisibility(View.GONE);
            return;
        }
        zpzz = bean;
        companyNameInput.setText(bean.getCompany_name());
        taxpayerCodeInput.setText(bean.getTaxpayer_code());
        registerAddressInput.setText(bean.getRegister_address());
        registerTelInput.setText(bean.getRegister_tel());
        bankNameInput.setText(bean.getBank_name());
        bankAccountInput.setText(bean.getBank_account());
        showStatus(bean);
        deleteButton.setVisibility(View.VISIBLE);
    }

    /**
     * A create or update went through: the returned record becomes the stored one.
     */
    public void showZpzzResult(MemberZpzzBean bean) {
        showToast("提交成功");
        // A reply without an id leaves zpzz as it was, so after a create whose reply lacks an id,
        // the next submit is again a create.
        if (bean != null && !TextUtils.isEmpty(bean.getId())) {
            zpzz = bean;
            showStatus(bean);
            deleteButton.setVisibility(View.VISIBLE);
        }
    }

    private void showStatus(MemberZpzzBean bean) {
        // For a status S and remark R the text reads 审核状态：S, then R on a second line; an empty
        // remark adds no second line.
        String status = "审核状态：" + bean.getStatus();
        if (!TextUtils.isEmpty(bean.getAudit_remark())) {
            status += "\n" + bean.getAudit_remark();
        }
        statusText.setText(status);
    }
}
