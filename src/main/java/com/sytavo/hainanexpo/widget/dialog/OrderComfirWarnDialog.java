/*
 * Shows the phone number passed in the "mobile" argument in a centred, full-width dialog with
 * change and cancel buttons. onActivityCreated routes both buttons to onClick and writes the
 * message. onClick invokes the DialogCallback only for the change button, then dismisses the
 * dialog on either button.
 */
package com.sytavo.hainanexpo.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sytavo.hainanexpo.R;

/**
 * @ClassName: OrderComfirWarnDialog
 */
public class OrderComfirWarnDialog extends AbsDialogFragment implements View.OnClickListener {
    private DialogCallback mCallback;

    @Override
    public boolean canCancel() {
        return true;
    }

    @Override
    public int getDialogStyle() {
        return R.style.MyDialog;
    }

    @Override
    public void setWindowAttributes(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        setCancelable(false);
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_order_comfir_layout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRootView.findViewById(R.id.dg_change).setOnClickListener(this);
        mRootView.findViewById(R.id.dg_cancel).setOnClickListener(this);
        // Arguments must be set before the dialog is shown. With mobile "123" the text is the
        // fixed prefix followed by 123. A missing key gives "", so the text is the prefix alone.
        Bundle bundle = getArguments();
        String mobile = bundle.getString("mobile", "");
        TextView content_mobile = mRootView.findViewById(R.id.content_title);
        content_mobile.setText("当前绑定的手机号为" + mobile);
    }

    @Override
    public void onClick(View v) {
        // When canClick() returns false, the click is ignored and the dialog stays open.
        if(!canClick())return;
        if (v.getId() == R.id.dg_change) {
            // The callback runs before dismiss. Without a callback, the change button behaves like
            // cancel.
            if(mCallback != null){
                mCallback.onCall();
            }
        }
        dismiss();
    }

    public void setDialogCallback(OrderComfirWarnDialog.DialogCallback mCallback){
        this.mCallback = mCallback;
    }

    public interface DialogCallback {
        void onCall();
    }
}
