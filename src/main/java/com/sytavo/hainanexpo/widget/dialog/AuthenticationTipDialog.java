/*
 * Shows a bottom popup, built on XPopup's BottomPopupView, asking the user to accept how identity
 * card data is used. initPopupContent() wires the close, agreement-link and agree buttons. Only
 * the close path reports back through PopCallback.
 */
package com.sytavo.hainanexpo.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.AnnouncementDetailActivity;

/**
 * 身份证信息提示弹窗
 */
public class AuthenticationTipDialog extends BottomPopupView {
    public AuthenticationTipDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_authentication_tip_layout;
    }

    /**
     * Optional; when null, closing just dismisses.
     */
    private PopCallback mCallback;


    @Override
    public void initPopupContent() {
        super.initPopupContent();
        CheckBox mCheckAgreement = findViewById(R.id.check_agreement);
        TextView mContent = findViewById(R.id.content);

        findViewById(R.id.close).setOnClickListener(view -> {

            if (mCallback != null) mCallback.onCall();

            dismiss();
        });
        // Opens AnnouncementDetailActivity with a fixed channelId extra to show the agreement,
        // while the popup stays open.
        findViewById(R.id.yonghuxieyi).setOnClickListener(v -> {

            Intent intent = new Intent(getContext(), AnnouncementDetailActivity.class);
            intent.putExtra("channelId", 38502);
            getContext().startActivity(intent);
        });
        findViewById(R.id.agreeBtn).setOnClickListener(view -> {

            // Agreeing requires the checkbox. If it is unchecked, a short toast asks the user to
            // tick it and the popup stays open. If it is checked, the popup dismisses without
            // calling mCallback.
            if (!mCheckAgreement.isChecked()) {
                ToastUtils.showShort("请先勾选同意《身份证信息采集用途》");
                return;
            }

            dismiss();
        });
    }

    public void setPopCallback(PopCallback callback) {
        mCallback = callback;
    }

    public interface PopCallback {
        void onCall();
    }
}
