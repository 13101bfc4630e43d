/*
 * Shows a drawing surface for a signature and previews it. initView builds a SignatureView in
 * code, puts it in the fl_view frame and wires two buttons: one clears the surface, the other
 * copies its cached bitmap into the iv_sign image.
 */
package com.sytavo.hainanexpo.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytavo.hainanexpo.base.BaseMvpActivity;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.presenter.SignTestActivityP;
import com.sytavo.hainanexpo.widget.SignatureView;

public class SignTestActivity extends BaseMvpActivity<SignTestActivityP> {

    public SignatureView signatureView;
    public ImageView signImage;

    @Override
    public int getLayoutId() {
        return R.layout.act_sign_layout;
    }

    @Override
    public void initView() {
        signImage = findViewById(R.id.iv_sign);
        FrameLayout fl = findViewById(R.id.fl_view);
        // The view is created here rather than inflated, so signatureView is set only once
        // initView has run, and both click handlers depend on that.
        signatureView = new SignatureView(this);
        fl.addView(signatureView);
        signatureView.requestFocus();
        findViewById(R.id.btn_clear).setOnClickListener(this::clearSignature);
        findViewById(R.id.btn_ok).setOnClickListener(this::showSignature);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    private void clearSignature(View view) {
        signatureView.clear();
    }

    private void showSignature(View view) {
        Bitmap b = signatureView.getCachebBitmap();
        signImage.setImageBitmap(b);
    }

}
