/*
 * Bottom sheet that shows a sample image chosen by the "type" argument, with an upload button that
 * reports through DialogCallback. AbsDialogFragment supplies the layout, style and window hooks
 * overridden here. The arguments must contain "type", because it is dereferenced without a null
 * check.
 */
package com.sytavo.hainanexpo.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.sytavo.hainanexpo.R;

public class SelectPPTipDialog extends AbsDialogFragment implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_selectpp_tip_layout;
    }

    @Override
    public boolean canCancel() {
        return true;
    }

    @Override
    public int getDialogStyle() {
        return R.style.MyDialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        String type = getArguments().getString("type");
        ImageView sampleIv = (ImageView) mRootView.findViewById(R.id.sampleIv);
        // Type "3" shows passport_sample; any other value shows huzhao_sample.
        sampleIv.setImageResource(type.equals("3")? R.mipmap.passport_sample:R.mipmap.huzhao_sample);

        mRootView.findViewById(R.id.upload).setOnClickListener(this);
        mRootView.findViewById(R.id.close_dialog).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class's canClick gates every click. Upload and close both dismiss the sheet,
        // and upload first calls mCallback when one is set.
        if (!canClick())
            return;
        switch (v.getId()) {
            case R.id.upload:
                if (mCallback != null) {
                    mCallback.onCall();
                }
                break;
        }
        dismiss();
    }

    private DialogCallback mCallback;

    public void setDialogCallback(DialogCallback callback) {
        this.mCallback = callback;
    }

    public interface DialogCallback {

        void onCall();
    }

    @Override
    public void setWindowAttributes(Window window) {
        // The window spans the screen width at the height of its content and sits at the bottom
        // edge.
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
        setCancelable(false);
    }
}
