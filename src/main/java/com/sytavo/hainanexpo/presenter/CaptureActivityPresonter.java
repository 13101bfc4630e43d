package com.sytavo.hainanexpo.presenter;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.sytavo.hainanexpo.zxing.activity.CaptureActivity;

import com.sytavo.hainanexpo.base.BasePresenter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Decodes the frames CaptureActivity hands over (zxing core) and reports the text to the view.
 */
public class CaptureActivityPresonter extends BasePresenter<CaptureActivity> {

    /**
     * Looks for a QR code (or another zxing format) in the frame: first with the local-threshold
     * binarizer, then with the global one, which copes better with evenly lit pictures.
     */
    public void decode(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        MultiFormatReader reader = new MultiFormatReader();
        String text = null;
        try {
            text = reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
        } catch (NotFoundException e) {
            try {
                text = reader.decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), hints).getText();
            } catch (NotFoundException ignored) {
                // no code in this frame either way
            }
        }
        if (!isAttachView()) {
            return;
        }
        if (text == null) {
            getV().onDecodeFailed();
        } else {
            getV().returnResult(text);
        }
    }
}
