// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves: only what this app calls.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * A picker panel: a bar with cancel, title and confirm over a row of NumberPicker columns. It is
 * shown in a Dialog, or at the bottom of the decor view over a dimmed shade that closes it when
 * touched.
 */
public abstract class BasePickerView {

    protected final PickerOptions options;
    private View panel;
    private Dialog dialog;
    private FrameLayout shade;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
    }

    /** The columns. */
    protected abstract View createColumns(Context context);

    /** The confirm button was pressed. */
    protected abstract void onSubmit(View submitButton);

    /**
     * The panel is added and removed at once, with none of the slide-in and slide-out animation
     * that the library plays when it shows or dismisses a picker.
     */
    public void show() {
        Context context = options.context;
        if (panel == null) panel = createPanel(context);
        ViewGroup decor = options.decorView;
        if (decor == null && !options.isDialog) {
            Activity activity = findActivity(context);
            if (activity != null) decor = activity.findViewById(android.R.id.content);
        }
        if (options.isDialog || decor == null) {
            if (dialog == null) {
                dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(panel);
            }
            dialog.show();
        } else if (shade == null || shade.getParent() == null) {
            shade = new FrameLayout(context);
            shade.setBackgroundColor(0x60000000);
            shade.setOnClickListener(v -> dismiss());
            if (panel.getParent() != null) ((ViewGroup) panel.getParent()).removeView(panel);
            shade.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            decor.addView(shade, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        if (shade != null && shade.getParent() != null) ((ViewGroup) shade.getParent()).removeView(shade);
    }

    public boolean isShowing() {
        return (dialog != null && dialog.isShowing()) || (shade != null && shade.getParent() != null);
    }

    private View createPanel(Context context) {
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setClickable(true);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = new TextView(context);
        cancel.setText(options.cancelText);
        cancel.setTextColor(options.cancelColor);
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = new TextView(context);
        title.setText(options.titleText);
        title.setGravity(Gravity.CENTER);
        TextView submit = new TextView(context);
        submit.setText(options.submitText);
        submit.setTextColor(options.submitColor);
        submit.setPadding(pad, pad, pad, pad);
        submit.setOnClickListener(v -> {
            onSubmit(v);
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        box.addView(bar);
        box.addView(createColumns(context));
        return box;
    }

    /** A column with the options' text size. */
    protected NumberPicker newColumn(Context context) {
        NumberPicker column = new NumberPicker(context);
        column.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // The content text size has no effect here below API 29, because NumberPicker only offers
        // setTextSize from that level; the library's own wheels apply the size on every Android
        // version.
        if (options.contentTextSize > 0 && Build.VERSION.SDK_INT >= 29) {
            column.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize,
                    context.getResources().getDisplayMetrics()));
        }
        return column;
    }

    /** A row holding the columns side by side, each with equal width. */
    protected static LinearLayout newRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        return row;
    }

    protected static LinearLayout.LayoutParams columnParams() {
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
