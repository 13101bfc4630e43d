/*
 * Builds a message dialog with up to two buttons from the dialog_normal layout. Builder collects
 * the title, the two message texts, the button labels and listeners, the message gravity and
 * cancelability through chained setters. create() inflates the layout under the MyDialog theme,
 * stretches the window to full width, and wires or hides each view according to which values were
 * set. Nothing is applied before create(), so setters called after it do not affect a dialog that
 * is already built.
 */
package com.sytavo.hainanexpo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.sytavo.hainanexpo.R;

/**
 * 通用Dialog
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public CustomDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }


    /**
     * Each setter stores its value and returns the same Builder for chaining; the int overloads
     * read the resource text through context at once.
     */
    public static class Builder {
        private Context context;
        private String title;
        /**
         * message is later rendered from its plain text as HTML, while message1 is shown as given,
         * spans included, with links made clickable.
         */
        private SpannableString message;
        private SpannableString message1;
        private String positiveButtonText;
        private String negativeButtonText;
        private View contentView;
        private OnClickListener positiveButtonClickListener;
        private OnClickListener negativeButtonClickListener;
        /**
         * Default START; create() applies it to the main message view.
         */
        private int msgGravity = Gravity.START;
        private boolean cancelable = true;
        /**
         * When set, it takes precedence over message for the main message view and also recolors
         * the positive button.
         */
        private String firstClientMessage;
        /**
         * Points to the main message view of the latest create() call and is replaced on each
         * call.
         */
        private TextView messageText;


        public Builder(Context context) {
            this.context = context;
        }

        //是否可取消
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        //消息正文居中方式，默认左居中
        public Builder setMessageGravity(int gravity) {
            msgGravity = gravity;
            return this;
        }

        /**
         * Set the Dialog message from a SpannableString
         */
        public Builder setMessage(SpannableString message) {
            this.message = message;
            return this;
        }


        /**
         * Set the Dialog message from resource
         */
        public Builder setMessage(int message) {
            // The resource text is copied into a SpannableString, whether it comes back styled or
            // plain.
            this.message = new SpannableString(context.getText(message));
            return this;
        }


        /**
         * Set the Dialog message1 from a SpannableString
         */
        public Builder setMessage1(SpannableString message1) {
            this.message1 = message1;
            return this;
        }

        /**
         * Set the Dialog message1 from resource
         */
        public Builder setMessage1(int message1) {
            // Copied into a SpannableString, as in setMessage(int).
            this.message1 = new SpannableString(context.getText(message1));
            return this;
        }

        /**
         * 设置第一条消息
         */
        public Builder setFirstClientMessage(String message) {
            this.firstClientMessage = message;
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
         * Store a custom content view.
         */
        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * Set the positive button resource and it's listener
         */
        public Builder setPositiveButton(int positiveButtonText, OnClickListener listener) {
            this.positiveButtonText = (String) context.getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set the negative button resource and it's listener
         */
        public Builder setNegativeButton(int negativeButtonText, OnClickListener listener) {
            this.negativeButtonText = (String) context.getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Each call builds a fresh dialog from the Builder's current state; the button listeners
         * receive this dialog instance, so they can dismiss it.
         */
        public CustomDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final CustomDialog dialog = new CustomDialog(context, R.style.MyDialog);
            View layout = inflater.inflate(R.layout.dialog_normal, null);
            dialog.setContentView(layout);
            // MATCH_PARENT width with WRAP_CONTENT height makes the dialog span the screen
            // horizontally and take the height of its content.
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;//高度
            dialog.getWindow().setAttributes(params);
            // A null or empty title hides the title view entirely, so no blank row is left.
            if (title == null || title.equals("")) {
                ((TextView) layout.findViewById(R.id.title)).setVisibility(View.GONE);
            } else {
                ((TextView) layout.findViewById(R.id.title)).setVisibility(View.VISIBLE);
                ((TextView) layout.findViewById(R.id.title)).setText(title);
            }
            // set the confirm button
            if (positiveButtonText != null) {
                //设置确定按钮文本及颜色
                ((Button) layout.findViewById(R.id.positiveButton)).setText(positiveButtonText);
                // A positive label equal to 删除 gets the redfont color; the firstClientMessage
                // branch further down sets this button's color again and overrides it, because it
                // runs later.
                if (TextUtils.equals(positiveButtonText, "删除")) {
                    ((Button) layout.findViewById(R.id.positiveButton)).setTextColor(context.getResources().getColor(R.color.redfont));
                }
                // The click handler only forwards the dialog and BUTTON_POSITIVE to the listener
                // and does not dismiss anything, so the listener must call dismiss if it wants the
                // dialog closed. With a label but no listener, the button shows but does nothing
                // on click.
                if (positiveButtonClickListener != null) {
                    ((Button) layout.findViewById(R.id.positiveButton))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                // With no label, the button is hidden; the negative button follows the same rule.
                layout.findViewById(R.id.positiveButton).setVisibility(View.GONE);
            }
            // set the cancel button
            if (negativeButtonText != null) {
                ((Button) layout.findViewById(R.id.negativeButton)).setText(negativeButtonText);
                // The same forwarding as the positive button, with BUTTON_NEGATIVE as the code.
                if (negativeButtonClickListener != null) {
                    ((Button) layout.findViewById(R.id.negativeButton))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }
            } else {
                layout.findViewById(R.id.negativeButton).setVisibility(View.GONE);
            }
            // set the content message
            messageText = ((TextView) layout.findViewById(R.id.message));
            ((TextView) layout.findViewById(R.id.message1)).setMovementMethod(LinkMovementMethod.getInstance());
            ((TextView) layout.findViewById(R.id.message1)).setText(message1);

            // Precedence for the main message view: firstClientMessage first, then message, and
            // otherwise the view is hidden. message1 is set in every case, so a null message1 just
            // leaves that view empty.
            if (firstClientMessage != null) {
                SpannableString string = new SpannableString(firstClientMessage);
                // The span covers all but the last six characters. A 10-character string is
                // colored over indexes 0 to 4, which leaves the final six in the default color. A
                // string shorter than six characters is colored in full.
                string.setSpan(new ForegroundColorSpan(Color.parseColor("#ACACAC")), 0, firstClientMessage.length() >= 6 ? firstClientMessage.length() - 6 : firstClientMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                messageText.setText(string);
                //设置确定按钮文本颜色
                ((Button) layout.findViewById(R.id.positiveButton)).setTextColor(Color.parseColor("#00B289"));
            } else if (message != null) {
                messageText.setMovementMethod(LinkMovementMethod.getInstance());
                // Only the plain text of message reaches Html.fromHtml, so any spans on the
                // SpannableString are dropped and HTML tags in the text are interpreted;
                // LinkMovementMethod makes the resulting links respond to taps.
                messageText.setText(Html.fromHtml(message.toString()));
            } else {
                ((TextView) layout.findViewById(R.id.message)).setVisibility(View.GONE);
            }
            // Gravity is applied even when the message view has been hidden.
            messageText.setGravity(msgGravity);
            dialog.setContentView(layout);
            // Applied last, on the finished dialog. false blocks cancelling through the back key
            // and through a touch outside the dialog.
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
