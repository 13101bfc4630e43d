/*
 * Collects a guestbook message for the exhibitor or buyer passed in the launch intent, optionally
 * with contact details, and hands it to the presenter as JSON. initView reads the intent extras
 * and binds the views. initData then uses fromCenter to hide or show the company and contact
 * sections and, when they are shown, asks the presenter for buyer info, whose first entry
 * setBuyerInfo can use to prefill the inputs. submitLeaveMsg checks the inputs in order, builds a
 * CommitLeaveMsgBean with the stored session key and posts its Gson string through the presenter.
 */
package com.sytavo.hainanexpo.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.CommitLeaveMsgBean;
import com.sytavo.hainanexpo.bean.ExhibitorBuyerBean;
import com.sytavo.hainanexpo.bean.ExhibitorBuyerInfoBean;
import com.sytavo.hainanexpo.presenter.LeavingMsgActP;
import com.sytavo.hainanexpo.utils.GlideUtils;
import com.sytavo.hainanexpo.utils.GsonUtil;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import java.util.List;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

public class LeavingMsgAct extends BaseMvpActivity<LeavingMsgActP> {
    public TextView nameView;
    public ImageView logoView;
    public LinearLayout companyLayout;
    public LinearLayout contactLayout;
    public EditText messageInput;
    public EditText contactNameInput;
    public EditText contactPhoneInput;
    public EditText companyNameInput;

    public ExhibitorBuyerBean exhibitorBuyer;
    /**
     * Defaults to 1 when the intent has no guestbookType. Values 1, 2 and 3 choose the union id in
     * submitLeaveMsg; any other value leaves it unset.
     */
    public int guestbookType = 1;
    /**
     * Reassigned from the intent in initView, so it can become null when the extra is absent; the
     * empty default only holds before that.
     */
    public String exhibitsId = "";
    public String purchaseId = "";
    /**
     * initData tests for 1 and submitLeaveMsg tests for 0. With 1 the company and contact layouts
     * are hidden and their checks skipped; with 0 they are shown and required. A value such as 2
     * shows the layouts without requiring them.
     */
    public int fromCenter = 0;

    @Override
    public int getLayoutId() {
        return R.layout.act_leaving_msg_layout;
    }

    @Override
    public void initListener() {
        findViewById(R.id.top_title).setOnClickListener(view -> finish());
        findViewById(R.id.login_back).setOnClickListener(this::onBackClicked);
        findViewById(R.id.comit_msg).setOnClickListener(this::submitLeaveMsg);
    }

    @Override
    public void initData() {
        if (fromCenter == 1) {
            companyLayout.setVisibility(View.GONE);
            contactLayout.setVisibility(View.GONE);
        } else {
            companyLayout.setVisibility(View.VISIBLE);
            contactLayout.setVisibility(View.VISIBLE);
            // exhibitorBuyer is null when the intent carried no such extra. The header then keeps
            // its layout defaults, but the presenter request below still runs.
            if (exhibitorBuyer != null) {
                GlideUtils.loadImage(LeavingMsgAct.this, exhibitorBuyer.getLogo(), logoView);
                nameView.setText(exhibitorBuyer.getCompany());
            }
            getP().getExhibitorBuyerInfo();
        }
    }

    @Override
    public void initView() {
        // These fields are all read by initData and submitLeaveMsg, so this method must run before
        // initData.
        exhibitorBuyer = (ExhibitorBuyerBean) getIntent().getSerializableExtra("exhibitorBuyer");
        guestbookType = getIntent().getIntExtra("guestbookType", 1);
        exhibitsId = getIntent().getStringExtra("exhibitsId");
        purchaseId = getIntent().getStringExtra("purchaseId");
        fromCenter = getIntent().getIntExtra("fromCenter", 0);
        logoView = (ImageView) findViewById(R.id.zs_logo);
        nameView = (TextView) findViewById(R.id.zs_name);
        messageInput = (EditText) findViewById(R.id.input_msg);
        contactNameInput = (EditText) findViewById(R.id.contact_name);
        contactPhoneInput = (EditText) findViewById(R.id.contact_phone);
        companyNameInput = (EditText) findViewById(R.id.contact_company_name);
        companyLayout = (LinearLayout) findViewById(R.id.company_layout);
        contactLayout = (LinearLayout) findViewById(R.id.contact_layout);
    }

    private void onBackClicked(View view) {
        finish();
    }

    public void setBuyerInfo(List<ExhibitorBuyerInfoBean.DataBean> exhibitors) {
        // A null or empty list leaves the inputs as they are. Only index 0 is used, so a list of
        // three entries fills the fields from the first one.
        if (exhibitors != null && exhibitors.size() > 0) {
            ExhibitorBuyerInfoBean.DataBean dataBean = exhibitors.get(0);
            contactNameInput.setText(dataBean.getContacts());
            companyNameInput.setText(dataBean.getCompany());
            contactPhoneInput.setText(dataBean.getTel());
        }
    }

    private void submitLeaveMsg(View view) {
        CommitLeaveMsgBean commitLeaveMsgBean = new CommitLeaveMsgBean();
        // The session key comes from shared preferences and falls back to an empty string when
        // none is stored.
        commitLeaveMsgBean.setSessionKey((String) SharePreferencesUtils.getParam(this, "sessionKey", ""));
        CommitLeaveMsgBean.BeanBean beanBean = new CommitLeaveMsgBean.BeanBean();
        // Without exhibitorBuyer no recipient id is set on the bean.
        if (exhibitorBuyer != null) {
            beanBean.setToUserId(String.valueOf(exhibitorBuyer.getUserId()));
        }
        beanBean.setGuestbookType(String.valueOf(guestbookType));
        // The union id depends on what the message refers to
        switch (guestbookType) {
            case 1:
                beanBean.setUinonId(exhibitsId);
                break;
            case 2:
                beanBean.setUinonId("");
                break;
            case 3:
                beanBean.setUinonId(purchaseId);
                break;
        }
        // The checks run in this order: message, contact name, phone, company. The first empty
        // field shows a toast and returns before anything is posted.
        if (TextUtils.isEmpty(messageInput.getText())) {
            showToast("\u8bf7\u8f93\u5165\u7559\u8a00\u5185\u5bb9!");
            return;
        } else {
            beanBean.setTxt(messageInput.getText().toString());
        }
        // Contact details are only collected when the contact layouts are shown
        if (fromCenter == 0) {
            if (TextUtils.isEmpty(contactNameInput.getText())) {
                showToast("\u8bf7\u8f93\u5165\u8054\u7cfb\u4eba!");
                return;
            } else {
                beanBean.setContacts(contactNameInput.getText().toString());
            }
            if (TextUtils.isEmpty(contactPhoneInput.getText())) {
                showToast("\u8bf7\u8f93\u5165\u8054\u7cfb\u7535\u8bdd!");
                return;
            } else {
                beanBean.setTel(contactPhoneInput.getText().toString());
            }
            if (TextUtils.isEmpty(companyNameInput.getText())) {
                showToast("\u8bf7\u8f93\u5165\u4f01\u4e1a\u540d\u79f0!");
                return;
            } else {
                beanBean.setCompany(companyNameInput.getText().toString());
            }
        }
        // The bean is attached only after every applicable check has passed. It is then serialized
        // with Gson and handed to the presenter as a string.
        commitLeaveMsgBean.setBean(beanBean);
        String beanString = GsonUtil.GsonString(commitLeaveMsgBean);
        getP().postLeaveMsg(beanString);
    }

    /**
     * onPause and onResume report the page end and start to Baidu Mobile Statistics under the same
     * page label, so each visit is timed.
     */
    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "\u7559\u8a00");
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(this, "\u7559\u8a00");
    }
}
