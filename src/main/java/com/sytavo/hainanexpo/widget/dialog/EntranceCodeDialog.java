/*
 * Shows an entrance code image, loaded from codeUrl through GlideUtils.loadBase64Image, with the
 * holder's name, ID document type and masked ID number, in a full-width window centred on screen.
 * onActivityCreated reads all four values from the fragment arguments, fills the views found in
 * the root view, and sends both buttons to onClick. The save button only forwards to the callback
 * given to setDialogCallback, while the close button dismisses the dialog.
 */
package com.sytavo.hainanexpo.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.utils.GlideUtils;
import com.sytavo.hainanexpo.utils.RegexUtil;

public class EntranceCodeDialog extends AbsDialogFragment implements View.OnClickListener{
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
        return R.layout.dialog_entrance_code_layout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // Arguments must be set before the dialog is shown. A missing key gives "" rather than
        // null, so the equals checks below never see null.
        String  codeUrl = bundle.getString("codeUrl", "");
        String  nameEN = bundle.getString("nameEN", "");
        String  idType = bundle.getString("idType", "");
        String  idCode = bundle.getString("idCode", "");
        ImageView idUrlIV = mRootView.findViewById(R.id.idUrlIV);
        TextView name = mRootView.findViewById(R.id.name);
        TextView idTypeTv = mRootView.findViewById(R.id.idType);
        TextView idcodeTV = mRootView.findViewById(R.id.idcode);

        GlideUtils.loadBase64Image(mContext, codeUrl, idUrlIV);

        name.setText(nameEN);
        // Only the codes "1", "3", "4" and "5" map to a document label. Any other code, including
        // the "" default, leaves the type view with its layout text.
        if(idType.equals("1")){
            idTypeTv.setText("居民身份证");
        }else if(idType.equals("3")){
            idTypeTv.setText("护照");
        }else if(idType.equals("4")){
            idTypeTv.setText("港澳居民来往内地通行证");
        }else if(idType.equals("5")){
            idTypeTv.setText("台湾居民来往大陆通行证");
        }
        // The raw ID number is not shown directly; it goes through RegexUtil.cardIdHide first.
        idcodeTV.setText(RegexUtil.cardIdHide(idCode));
        mRootView.findViewById(R.id.saveBtn).setOnClickListener(this);
        mRootView.findViewById(R.id.close_dialog).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // When canClick() returns false, the click is dropped before either button is handled.
        if(!canClick())return;
        switch (v.getId()){
            case R.id.saveBtn:
                // Saving does not dismiss the dialog, and with no callback set it does nothing at
                // all.
                if(mCallback != null){
                    mCallback.onCall();
                }
                break;
            case R.id.close_dialog:
                dismiss();
                break;
        }
    }

    public void setDialogCallback(DialogCallback mCallback){
        this.mCallback = mCallback;
    }

    public interface DialogCallback {
        void onCall();
    }
}
