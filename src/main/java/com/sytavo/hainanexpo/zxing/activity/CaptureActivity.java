package com.sytavo.hainanexpo.zxing.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.base.BaseMvpActivity;
import com.sytavo.hainanexpo.presenter.CaptureActivityPresonter;

/**
 * 扫一扫. 这里没有相机可用, 扫码由手动输入(键入或粘贴二维码内容)代替;
 * 确认后以 "qr_scan_result" 返回给 startActivityForResult 的调用方.
 */
public class CaptureActivity extends BaseMvpActivity<CaptureActivityPresonter> {

    public EditText scanInput;

    @Override
    public int getLayoutId() {
        return R.layout.act_capture_layout;
    }

    @Override
    public void initView() {
        scanInput = findViewById(R.id.scan_input);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        findViewById(R.id.top_back).setOnClickListener(v -> finish());
        findViewById(R.id.scan_confirm).setOnClickListener(v -> returnResult(scanInput.getText().toString().trim()));
    }

    public final void returnResult(String scanResult) {
        if (TextUtils.isEmpty(scanResult)) {
            showToast("请输入二维码内容");
            return;
        }
        Intent data = new Intent();
        data.putExtra("qr_scan_result", scanResult);
        setResult(RESULT_OK, data);
        finish();
    }
}
