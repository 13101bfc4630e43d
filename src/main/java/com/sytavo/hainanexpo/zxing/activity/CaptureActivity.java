/*
 * Scans one code and hands its text back. initData asks barcodeView for a single decode, and the
 * first result goes to returnResult, which sets RESULT_OK with the text under "qr_scan_result" and
 * then finishes. The camera preview runs only between onResume and onPause.
 */
package com.sytavo.hainanexpo.zxing.activity;

import android.content.Intent;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.base.BaseMvpActivity;
import com.sytavo.hainanexpo.presenter.CaptureActivityPresonter;

/**
 * 扫一扫. 相机画面由 zxing-android-embedded 的 DecoratedBarcodeView 扫描解码,
 * 解出的文字以 "qr_scan_result" 返回给 startActivityForResult 的调用方.
 */
public class CaptureActivity extends BaseMvpActivity<CaptureActivityPresonter> {

    public DecoratedBarcodeView barcodeView;

    @Override
    public int getLayoutId() {
        return R.layout.act_capture_layout;
    }

    @Override
    public void initView() {
        barcodeView = findViewById(R.id.scan_view);
    }

    @Override
    public void initData() {
        // barcodeView is assigned in initView, so this call relies on initView having run first.
        barcodeView.decodeSingle(result -> returnResult(result.getText()));
    }

    @Override
    public void initListener() {
        // Finishing without setResult leaves the caller with RESULT_CANCELED and no data.
        findViewById(R.id.top_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        barcodeView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        barcodeView.pause();
    }

    public final void returnResult(String scanResult) {
        Intent data = new Intent();
        data.putExtra("qr_scan_result", scanResult);
        setResult(RESULT_OK, data);
        finish();
    }
}
