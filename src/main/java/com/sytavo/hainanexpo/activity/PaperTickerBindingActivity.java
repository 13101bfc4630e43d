/*
 * Binds a scanned paper ticket to a verified visitor, then opens the success screen. initView
 * takes the ticket key from the scanned text, and initData sends it to getFreeTicket.
 * showTicketInfo fills in the ticket and asks for user info, and checkRealNameStatus either blocks
 * with a dialog or asks for the member list. showExhibitors then auto-selects the visitor, and an
 * EventBus pick from SelectExhibitorsActivity can replace that choice. onBindClick sends ticketNo,
 * the typed code and exhibitorId to bindFreeTicket, and onBindSuccess forwards ticketType and
 * idType.
 */
package com.sytavo.hainanexpo.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.FreeTicketBean;
import com.sytavo.hainanexpo.bean.MyUserInfoBean;
import com.sytavo.hainanexpo.bean.SelectExhibitorsBean;
import com.sytavo.hainanexpo.presenter.PaperTickerBindingPresenter;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

/**
 * 纸票绑定
 */
public class PaperTickerBindingActivity extends BaseMvpActivity<PaperTickerBindingPresenter> {

    public TextView ticketName, ticketTime, ticketNumber, inputName, commitmentText, tipText;
    public EditText inputTicketCode;
    /**
     * ticketKey comes from the scan and is only used to fetch the ticket, ticketNo comes from the
     * fetched ticket and is used for binding, and exhibitorId plus idType describe the chosen
     * visitor; the three empty-string defaults are what gets sent if nothing fills them.
     */
    public String scanResult, ticketKey = "", ticketNo = "", exhibitorId = "", idType;
    /**
     * Time of the last accepted bind request; starting at 0 means the first valid click always
     * passes the 2000 ms check.
     */
    public long lastClickTime;
    public CheckBox commitmentCheck;
    public String ticketType = "";//票券类型

    @Override
    public int getLayoutId() {
        return R.layout.act_paper_ticket_binding_layout;
    }

    @Override
    public void initData() {
        showProgress(true);
        // ticketKey must already be parsed by initView, otherwise the empty default is requested.
        getP().getFreeTicket(ticketKey);
    }

    @Override
    public void initListener() {
        findViewById(R.id.binding_back).setOnClickListener(this::closePage);
        inputName.setOnClickListener(this::openExhibitorSelect);
        commitmentText.setOnClickListener(this::openNotice);
        findViewById(R.id.binding_btn).setOnClickListener(this::onBindClick);
    }

    /**
     * 返回上一页
     */
    private void closePage(View view) {
        finish();
    }

    /**
     * 选择观展人
     */
    private void openExhibitorSelect(View view) {
        Intent intent = new Intent(this, SelectExhibitorsActivity.class);
        intent.putExtra("selectType", 1);
        startActivity(intent);
    }

    /**
     * 承诺书
     */
    private void openNotice(View view) {
        Intent intent = new Intent(this, AnnouncementDetailActivity.class);
        intent.putExtra("channelId", 38512);
        startActivity(intent);
    }

    /**
     * 绑定纸票
     */
    private void onBindClick(View view) {
        // Trimming makes a code of only spaces count as empty, so it is rejected here.
        String inputCode = inputTicketCode.getText().toString().trim();
        if (TextUtils.isEmpty(inputCode)) {
            showToast("请输入绑定码");
            return;
        }
        if (!commitmentCheck.isChecked()) {
            showToast("请先阅读并同意相关协议");
            return;
        }
        // Debounce, checked only after both validations pass: an accepted click at 10000 ms blocks
        // one at 11500 (gap 1500) but lets one at 12000 through (gap 2000).
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= 2000) {
            lastClickTime = currentClickTime;
            showProgress(true);
            // exhibitorId is whatever showExhibitors or getExhibitor last set, and stays empty if
            // neither picked anyone.
            getP().bindFreeTicket(ticketNo, inputCode, exhibitorId);
        } else {
            showToast("请勿重复操作！");
        }
    }

    /**
     * Fills the ticket card, then always asks for user info, even for a null bean, so that the
     * real-name check and the visitor auto-selection still run.
     */
    public void showTicketInfo(FreeTicketBean bean) {
        if (bean != null) {
            // Kept for onBindSuccess, which passes it on to PaySuccessActivity to choose which
            // help links appear.
            ticketType = bean.getTickettype();
            ticketName.setText(bean.getTitle());
            // Type "4" shows the date and the session name, separated by spaces; type "3" shows
            // only the date; any other type leaves the time text unchanged.
            if (bean.getTickettype().equals("4")) {
                //需要显示门票日期
                ticketTime.setText(bean.getTicketdate() + "     " + bean.getSessionName());
            } else if (bean.getTickettype().equals("3")) {
                ticketTime.setText(bean.getTicketdate());
            }
            ticketNumber.setText(bean.getTicketno());
            // This number, not the scanned ticketKey, is what bindFreeTicket later receives.
            ticketNo = bean.getTicketno();
            String verificationcode = bean.getVerificationcode();
        }
        //绑定，需要实名根据实名信息自动选择观展人
        getP().getUserInfo();
    }

    public void showExhibitors(List<SelectExhibitorsBean.DataDTO.ListDTO> dataDTOList) {
        if (dataDTOList != null && dataDTOList.size() > 0) {
            for (int i = 0; i < dataDTOList.size(); i++) {
                // Selects the entry whose id is 1 and whose audit status is "1"; if several match,
                // the last one wins, and if none match, the current selection and label are kept.
                if (dataDTOList.get(i).getId() == 1 && dataDTOList.get(i).getAuditStatus().equals("1")) {
                    //查找当前实名用户
                    exhibitorId = String.valueOf(dataDTOList.get(i).getId());
                    idType = dataDTOList.get(i).getIdtype();
                    inputName.setText(dataDTOList.get(i).getName());
                }
            }
        } else {
            // A null or empty list only resets the label; exhibitorId and idType keep their
            // previous values.
            inputName.setText("请选择观展人");
        }
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so getExhibitor can receive a selection
        // only while this screen exists.
        EventBus.getDefault().register(this);
        scanResult = getIntent().getStringExtra("scanResult");
        ticketName = findViewById(R.id.ticket_name);
        ticketTime = findViewById(R.id.ticket_time);
        ticketNumber = findViewById(R.id.ticket_number);
        inputTicketCode = findViewById(R.id.input_ticket_code);
        inputName = findViewById(R.id.input_name);
        TextView inputIdNumber = findViewById(R.id.input_id_code);
        TextView inputPhoneNumber = findViewById(R.id.input_phone);
        tipText = findViewById(R.id.zp_tip);
        LinearLayout layoutCheck = findViewById(R.id.personer_commitment_check_layout);
        commitmentText = findViewById(R.id.personer_commitment);
        commitmentText.setText(Html.fromHtml("我已阅读并同意<font color='#B7C9FF'>《入馆承诺书》、《未成年监护（管）人承诺函》、《身份证信息采集用途》</font>"));
        commitmentCheck = findViewById(R.id.personer_commitment_check);
        tipText.setText(Html.fromHtml("温馨提示：<br/> 1. 门票实名信息一旦绑定<strong><font color='#B7C9FF'>不可修改</font></strong>。 <br/>2. 绑定居民身份证，持<strong><font color='#B7C9FF'>居民身份证原件</font></strong>通过自助闸机入馆。<br/>3. 绑定护照、回乡证、台胞证等身份证件，凭绑定后生成的<strong><font color='#B7C9FF'>入场二维码</font></strong>入场。"));

        // For a scan such as "x?key=ABC" the split gives ["x?key", "ABC"] and ticketKey becomes
        // "ABC"; for "a=b=c" only "b" is taken; with no "=" ticketKey stays "".
        String[] split = scanResult.split("=");
        if (split.length > 1) {
            ticketKey = split[1];
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page-view span that onResume starts under the same label, so both strings must
        // stay identical.
        StatService.onPageEnd(PaperTickerBindingActivity.this, "绑定门票");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the page-view span that onPause ends.
        StatService.onPageStart(PaperTickerBindingActivity.this, "绑定门票");
    }

    /**
     * Uses only the first item of the posted list. This overrides the automatic pick from
     * showExhibitors, idType included, which onBindSuccess forwards.
     */
    @Subscribe
    public void getExhibitor(List<SelectExhibitorsBean.DataDTO.ListDTO> selectExhibitorsBeanList) {
        if (selectExhibitorsBeanList != null && selectExhibitorsBeanList.size() > 0) {
            SelectExhibitorsBean.DataDTO.ListDTO selectExhibitorsBean = selectExhibitorsBeanList.get(0);
            inputName.setText(selectExhibitorsBean.getName());
            exhibitorId = String.valueOf(selectExhibitorsBean.getId());
            idType = selectExhibitorsBean.getIdtype();
        }
    }

    /**
     * Gatekeeper reached from showTicketInfo: status is saved to preferences first; status "1"
     * loads the member list unless the identity type is "1" with an empty nation, in which case it
     * asks for completion; "-1", "0" and "2" get their own blocking dialogs.
     */
    public void checkRealNameStatus(MyUserInfoBean.DataDTO userInfo) {
        if (userInfo != null) {
            SharePreferencesUtils.setParam(PaperTickerBindingActivity.this, "realNameStatus", userInfo.getRealNameStatus());
            Dialog dialog = null;
            if (userInfo.getRealNameStatus().equals("1")) {
                //已实名，校验证件信息
                if (userInfo.getIdType().equals("1") && userInfo.getNation().equals("")) {
                    AffirmDialog.Builder builder = new AffirmDialog.Builder(PaperTickerBindingActivity.this);
                    builder.setTitle("提示");
                    builder.setMessage("请您完善实名信息");
                    builder.setCancelable(false);
                    builder.setPositiveButton("去完善", this::goAuthenticate);
                    dialog = builder.create();

                } else {
                    // Verified users skip the dialog entirely; returning here avoids the show call
                    // below.
                    getP().getMemberList();
                    return;
                }
            } else {
                // Non-cancelable, so the user can leave only through the positive button; a status
                // other than "-1", "0" or "2" gets a title-only dialog with no button.
                AffirmDialog.Builder builder = new AffirmDialog.Builder(PaperTickerBindingActivity.this);
                builder.setCancelable(false);
                builder.setTitle("提示");
                if (userInfo.getRealNameStatus().equals("-1")) {
                    builder.setMessage("实名不通过，请先去实名认证！");
                    builder.setPositiveButton("重新认证", this::goReauthenticate);
                } else if (userInfo.getRealNameStatus().equals("0")) {
                    builder.setMessage("您还未实名，请先去实名认证！");
                    builder.setPositiveButton("去认证", this::goCertify);
                } else if (userInfo.getRealNameStatus().equals("2")) {
                    builder.setMessage("您提交的实名认证正在审核中，请耐心等待!");
                    builder.setPositiveButton("确定", PaperTickerBindingActivity::dismissDialog);
                }
                dialog = builder.create();
            }
            dialog.show();
        }
    }

    /**
     * Opens authentication with type 1 and closes this screen, so binding is not resumed when the
     * user comes back.
     */
    private void goAuthenticate(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(PaperTickerBindingActivity.this, AuthenticationActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
        finish();
    }

    private void goReauthenticate(DialogInterface dialog, int which) {
        Intent intent = new Intent(PaperTickerBindingActivity.this, AuthenticationActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
        dialog.dismiss();
        finish();
    }

    /**
     * Same as goReauthenticate but without the type extra, for users who have never applied.
     */
    private void goCertify(DialogInterface dialog, int which) {
        startActivity(new Intent(PaperTickerBindingActivity.this, AuthenticationActivity.class));
        dialog.dismiss();
        finish();
    }

    /**
     * Used for the "under review" case: it only closes the dialog, so the member list is never
     * requested and no visitor is auto-selected.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public void onBindSuccess() {
        showToast("绑定成功！");
        Intent intent = new Intent(this, PaySuccessActivity.class);
        intent.putExtra("title", "绑票成功");
        intent.putExtra("ticketType", ticketType);
        // idType decides the entry message in PaySuccessActivity: "1" asks for the original ID
        // card, anything else the entry QR code.
        intent.putExtra("idType", idType);
        startActivity(intent);
        finish();
    }
}
