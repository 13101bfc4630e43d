package com.sytavo.hainanexpo.zxing.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.base.BaseMvpActivity;
import com.sytavo.hainanexpo.presenter.CaptureActivityPresonter;

import java.io.IOException;
import java.io.InputStream;

/**
 * 扫一扫. 这里没有相机可用, 画面由用户从相册选取的二维码图片代替; 图片交给 zxing 解码,
 * 解出的文字以 "qr_scan_result" 返回给 startActivityForResult 的调用方.
 */
public class CaptureActivity extends BaseMvpActivity<CaptureActivityPresonter> {

    /** request code of the image picker that stands in for the camera */
    public static final int PICK_FRAME_CODE = 10010;
    /** longest side a frame is scaled down to before decoding */
    private static final int MAX_FRAME_SIDE = 1024;

    public ImageView framePreview;

    @Override
    public int getLayoutId() {
        return R.layout.act_capture_layout;
    }

    @Override
    public void initView() {
        framePreview = findViewById(R.id.scan_preview);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        findViewById(R.id.top_back).setOnClickListener(v -> finish());
        findViewById(R.id.scan_pick).setOnClickListener(v -> pickFrame());
    }

    public final void pickFrame() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(Intent.createChooser(intent, "选择二维码图片"), PICK_FRAME_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_FRAME_CODE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Bitmap frame = loadFrame(data.getData());
        if (frame == null) {
            showToast("图片读取失败");
            return;
        }
        framePreview.setImageBitmap(frame);
        getP().decode(frame);
    }

    /**
     * Reads the picked image, sampled down so that its longest side is at most MAX_FRAME_SIDE.
     */
    public final Bitmap loadFrame(Uri uri) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        } catch (IOException | SecurityException e) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_FRAME_SIDE) {
            options.inSampleSize *= 2;
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    public void onDecodeFailed() {
        showToast("未识别到二维码，请重新选择");
    }

    public final void returnResult(String scanResult) {
        if (TextUtils.isEmpty(scanResult)) {
            onDecodeFailed();
            return;
        }
        Intent data = new Intent();
        data.putExtra("qr_scan_result", scanResult);
        setResult(RESULT_OK, data);
        finish();
    }
}
