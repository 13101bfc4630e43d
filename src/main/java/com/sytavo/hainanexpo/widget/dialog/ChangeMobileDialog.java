/*
 * Asks the user whether to change the bound phone number, shown as a full-width, centred dialog
 * fragment on top of AbsDialogFragment. onActivityCreated() fills the title from the "mobile"
 * argument and wires both buttons. onClick() fires the DialogCallback only for the change button,
 * before dismissing.
 */
package com.sytavo.hainanexpo.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sytavo.hainanexpo.R;

/**
 * 切换手机号码dialog
 */
public class ChangeMobileDialog extends AbsDialogFragment implements View.OnClickListener {

    private DialogCallback mCallback;

    @Override
    public boolean canCancel() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_change_mobile_layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRootView.findViewById(R.id.dg_change).setOnClickListener(this);
        mRootView.findViewById(R.id.dg_cancel).setOnClickListener(this);
        // Arguments must be set before the fragment is shown, because getArguments() is null
        // otherwise. A missing "mobile" key gives an empty number.
        String mobile = getArguments().getString("mobile", "");
        TextView mTitle = mRootView.findViewById(R.id.content_title);
        mTitle.setText("当前绑定的手机号为" + mobile);
    }

    @Override
    public int getDialogStyle() {
        return R.style.MyDialog;
    }

    @Override
    public void setWindowAttributes(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        // -1 is MATCH_PARENT, so the dialog spans the window width.
        attributes.width = -1;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        // The back key does not dismiss the fragment, so the user has to pick a button.
        setCancelable(false);
    }


    @Override
    public void onClick(View view) {
        if (!canClick()) return;

        if (view.getId() == R.id.dg_change) {
            if (mCallback != null) mCallback.onCall();
        }

        dismiss();
    }

    public void setDialogCallback(DialogCallback dialogCallback) {
        this.mCallback = dialogCallback;
    }

    public interface DialogCallback {
        void onCall();
    }
}
