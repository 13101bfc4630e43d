/*
 * Builds a confirmation dialog with a title, an optional message and up to two buttons through a
 * chained Builder. The Builder's setters only store texts, color resource ids, listeners and
 * cancelability. Nothing touches a view until create() inflates the layout, fills it and hides the
 * parts left unset. A button tap is passed to the stored DialogInterface.OnClickListener together
 * with the dialog and a BUTTON_POSITIVE or BUTTON_NEGATIVE code.
 */
package com.sytavo.hainanexpo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytavo.hainanexpo.R;

/**
 * 通用弹窗
 */
public class AffirmDialog extends Dialog{

    public AffirmDialog(Context context) {
        super(context);
    }

    /**
     * create() uses this constructor with R.style.DialogTheme. The one-argument constructor keeps
     * the platform's default dialog theme.
     */
    public AffirmDialog(Context context, int theme) {
        super(context, theme);
    }


    /**
     * Holds every setting as a plain field. Each setter returns this so calls can be chained, and
     * a second call to the same setter overwrites the first value.
     */
    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String mTvCancel;
        /**
         * Zero means unset: create() then falls back to R.color.color999999 for the cancel text.
         */
        private int cancelColorId = 0;
        /**
         * Zero leaves the cancel button's background as the layout defines it.
         */
        private int cancelBackgroudColorId = 0;
        private String mTvConfirm;
        /**
         * Zero means unset: create() then falls back to R.color.color383DE2 for the confirm text.
         */
        private int confirmColorId = 0;
        private int confirmBackgroudColorId = 0;
        /**
         * Applied through Dialog.setCancelable as the last step of create(); true unless changed.
         */
        private boolean cancelable = true;
        /**
         * Both are DialogInterface.OnClickListener, reached through Dialog. A null listener leaves
         * its button with no click handler.
         */
        private OnClickListener
                positiveButtonClickListener,
                negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set cancelable
         */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Set the Dialog message from String
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Set the Dialog message from resource
         */
        public Builder setMessage(int message) {
            // The resource is resolved immediately with the Builder's context, not when the dialog
            // is created.
            this.message = (String) context.getText(message);
            return this;
        }

        /**
         * Set the Dialog title from resource
         */
        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        /**
         * Set the Dialog title from String
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }



        /**
         * Set the positive button resource and it's listener
         */
        public Builder setPositiveButton(int confirm,
                                         OnClickListener listener) {
            // Setting non-null text here is what makes create() show the confirm button. The
            // listener may be null.
            this.mTvConfirm = (String) context.getText(confirm);
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set the positive button text and it's listener
         */
        public Builder setPositiveButton(String confirm, OnClickListener listener) {
            this.mTvConfirm = confirm;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButtonColorId(int colorId) {
            this.confirmColorId = colorId;
            return this;
        }


        public Builder setPositiveButtonBackgroudColorId(int colorId) {
            this.confirmBackgroudColorId = colorId;
            return this;
        }

        /**
         * Set the negative button resource and it's listener
         */
        public Builder setNegativeButton(int cancel,
                                         OnClickListener listener) {
            // Setting non-null text here is what makes create() show the cancel button. The
            // listener may be null.
            this.mTvCancel = (String) context.getText(cancel);
            this.negativeButtonClickListener = listener;
            return this;
        }


        /**
         * Set the negative button text color
         */
        public Builder setNegativeButtonColorId(int colorId) {
            this.cancelColorId = colorId;
            return this;
        }

        /**
         * Set the negative button background color
         */
        public Builder setNegativeButtonBackgroudColorId(int colorId) {
            this.cancelBackgroudColorId = colorId;
            return this;
        }

        /**
         * Set the negative button text and it's listener
         */
        public Builder setNegativeButton(String cancel, OnClickListener _listener) {
            this.mTvCancel = cancel;
            this.negativeButtonClickListener = _listener;
            return this;
        }

        /**
         * Create the custom dialog
         */
        public AffirmDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final AffirmDialog dialog = new AffirmDialog(context,
                    R.style.DialogTheme);
            // Inflated without a parent, so the LayoutParams passed to addContentView decide its
            // width and height.
            View layout = inflater.inflate(R.layout.affirm_dialog_layout, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // set the dialog title
            ((TextView) layout.findViewById(R.id.dialog_title)).setText(title);

            // set the confirm button
            if (mTvConfirm != null) {
                ((TextView) layout.findViewById(R.id.dialog_confirm))
                        .setText(mTvConfirm);
                ((TextView) layout.findViewById(R.id.dialog_confirm))
                        .setTextColor(context.getResources().getColor(confirmColorId != 0 ? confirmColorId : R.color.color383DE2));

                // With zero, the background from the layout file is kept.
                if (confirmBackgroudColorId != 0)
                    ((TextView) layout.findViewById(R.id.dialog_confirm))
                            .setBackgroundColor(context.getResources().getColor(confirmBackgroudColorId));

                // The handler only forwards the tap and does not dismiss. The listener has to
                // close the dialog it receives if it should close.
                if (positiveButtonClickListener != null) {
                    ((TextView) layout.findViewById(R.id.dialog_confirm))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    positiveButtonClickListener.onClick(
                                            dialog, DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                // if no confirm button just set the visibility to GONE
                layout.findViewById(R.id.dialog_confirm).setVisibility(
                        View.GONE);
                // The divider between the buttons is hidden whenever either button is missing, so
                // a single button stands alone.
                layout.findViewById(R.id.dialog_vertical_line).setVisibility(
                        View.GONE);
            }
            // set the cancel button
            if (mTvCancel != null) {
                ((TextView) layout.findViewById(R.id.dialog_cancel))
                        .setText(mTvCancel);

                ((TextView) layout.findViewById(R.id.dialog_cancel))
                        .setTextColor(context.getResources().getColor(cancelColorId != 0 ? cancelColorId : R.color.color999999));


                if (cancelBackgroudColorId != 0)
                    ((TextView) layout.findViewById(R.id.dialog_cancel))
                            .setBackgroundColor(context.getResources().getColor(cancelBackgroudColorId));

                // As with confirm, the tap is forwarded without dismissing, and a null listener
                // leaves the button inert.
                if (negativeButtonClickListener != null) {
                    ((TextView) layout.findViewById(R.id.dialog_cancel))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    negativeButtonClickListener.onClick(
                                            dialog,
                                            DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }
            } else {
                // if no cancel button just set the visibility to GONE
                layout.findViewById(R.id.dialog_cancel)
                        .setVisibility(View.GONE);
                // Hidden on this path too, so the divider shows only when both button texts are
                // set.
                layout.findViewById(R.id.dialog_vertical_line).setVisibility(
                        View.GONE);
            }

            // An unset message hides its view rather than leaving an empty gap. The title has no
            // such check and is always passed to setText, even when null.
            if (message != null) {
                ((TextView) layout.findViewById(R.id.dialog_message))
                        .setText(message);
            } else {
                // if no content present just set the visibility to GONE
                layout.findViewById(R.id.dialog_message)
                        .setVisibility(View.GONE);
            }
            dialog.setContentView(layout);
            // With false, the back key no longer closes the dialog.
            dialog.setCancelable(cancelable);
            // Returned unshown; the caller decides when to call show().
            return dialog;
        }
    }
}
