/*
 * Keeps two layers. Finished strokes are drawn into cacheBitmap through cacheCanvas, while the
 * stroke in progress lives in path and is drawn over the bitmap each frame. Down starts path,
 * moves extend it with quadratic curves through midpoints, and up or cancel draws it into the
 * bitmap and empties it. Strokes are stored only after onSizeChanged has created the bitmap.
 */
package com.sytavo.hainanexpo.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

/**
 * 手写签名: 手指划过的轨迹画在一张与视图同大小的缓存位图上
 */
public class SignatureView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Bitmap cacheBitmap;
    private Canvas cacheCanvas;
    /**
     * Previous touch point, used as the control point of the next curve segment.
     */
    private float lastX;
    private float lastY;

    public SignatureView(Context context) {
        super(context);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap old = cacheBitmap;
        // A new bitmap is made at each size change and the old one is copied in at its top-left
        // corner, so strokes survive a resize. Parts outside a smaller size are lost.
        cacheBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        cacheCanvas = new Canvas(cacheBitmap);
        // White fill, so the saved signature is opaque rather than transparent.
        cacheCanvas.drawColor(Color.WHITE);
        if (old != null) {
            cacheCanvas.drawBitmap(old, 0, 0, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cacheBitmap != null) {
            canvas.drawBitmap(cacheBitmap, 0, 0, null);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Curves around the previous point towards the midpoint with the current one,
                // which smooths corners. E.g. last (0,0) and now (10,20) end the segment at
                // (5,10).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ends at the lift-off point and stores the stroke in the bitmap. Clearing path
                // keeps onDraw from drawing the stroke twice.
                path.lineTo(x, y);
                if (cacheCanvas != null) {
                    cacheCanvas.drawPath(path, paint);
                }
                path.reset();
                break;
            default:
                // Other actions, such as a second finger going down, leave the path and the last
                // point unchanged.
                return super.onTouchEvent(event);
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    /**
     * 清除签名
     */
    public void clear() {
        path.reset();
        if (cacheCanvas != null) {
            // Paints the same bitmap white instead of replacing it, so a bitmap already taken from
            // getCachebBitmap stays the live one.
            cacheCanvas.drawColor(Color.WHITE);
        }
        invalidate();
    }

    /**
     * 当前签名的位图; 视图尚未测量时为 null
     */
    public Bitmap getCachebBitmap() {
        // Returns the live bitmap itself, which later strokes and clear() go on changing.
        return cacheBitmap;
    }
}
