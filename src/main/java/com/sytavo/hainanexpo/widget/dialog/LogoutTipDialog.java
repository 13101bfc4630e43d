/*
 * Asks the user to confirm a logout in a full-width dialog anchored to the bottom of the window.
 * onActivityCreated makes this instance the click listener of the logout and cancel buttons.
 * onClick runs the registered DialogCallback only for the logout button, then dismisses the dialog
 * on either button.
 */
package com.sytavo.hainanexpo.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.sytavo.hainanexpo.R;

/**
 * @ClassName: LogoutTipDialog
 * @Description: (退出)
 */
public class LogoutTipDialog extends AbsDialogFragment implements View.OnClickListener {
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
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        setCancelable(false);
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_logout_tip_layout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRootView.findViewById(R.id.dg_logout).setOnClickListener(this);
        mRootView.findViewById(R.id.dg_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // When canClick() returns false, the click is ignored and the dialog stays open.
        if(!canClick())return;
        if (v.getId() == R.id.dg_logout) {
            // The callback runs before dismiss, so it is invoked while the dialog is still
            // showing. With no callback set, the logout button just closes the dialog like cancel.
            if(mCallback != null){
                mCallback.onCall();
            }
        }
        dismiss();
    }

    public void setDialogCallback(DialogCallback mCallback){
        this.mCallback = mCallback;
    }

    public interface DialogCallback {
        void onCall();
    }
}
