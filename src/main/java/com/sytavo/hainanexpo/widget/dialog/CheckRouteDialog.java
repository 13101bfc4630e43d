/*
 * Full-screen dialog for booking a dedicated car. It shows the user's stored phone number, takes a
 * verification code and hands both to the caller. onCreate() inflates the layout and wires the
 * views. onClick() routes the code request and the submit tap to two caller-supplied listeners and
 * closes on the close button. Submitting does not dismiss, so the caller decides when to close it.
 */
package com.sytavo.hainanexpo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.utils.RegexUtil;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 预约专车弹窗
 */
public class CheckRouteDialog extends Dialog implements View.OnClickListener {

    private Context mContext;

    private View marks;
    private TextView contact_phone;
    private EditText input_verification_code;
    private TextView get_verification_code;
    private TextView start_check_btn;
    private CheckBox check_agreement;

    private OnAppointmentListener appointmentListener;
    private GetCodeListener getCodeListener;

    public CheckRouteDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;

    }

    private String getTime(Date date) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        return format.format(date);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView() looks up its views, or findViewById would
        // return null.
        setContentView(R.layout.dialog_check_route_layout);
        // Taps outside do not close it, which leaves close_dialog_btn and the back key as the ways
        // out.
        setCanceledOnTouchOutside(false);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        initView();
    }
    private void initView() {

        marks = findViewById(R.id.marks);
        contact_phone = findViewById(R.id.contact_phone);
        input_verification_code = findViewById(R.id.input_verification_code);
        get_verification_code = findViewById(R.id.get_verification_code);
        start_check_btn = findViewById(R.id.start_check_btn);
        check_agreement = findViewById(R.id.check_agreement);

        // Reads mobilePhone from shared preferences, empty if absent, and shows it through
        // RegexUtil.phoneNoHide. This displayed text is what start_check_btn later submits, not
        // the stored value itself.
        contact_phone.setText(RegexUtil.phoneNoHide((String) SharePreferencesUtils.getParam(mContext.getApplicationContext(), "mobilePhone","")));

        marks.setOnClickListener(this);
        get_verification_code.setOnClickListener(this);
        start_check_btn.setOnClickListener(this);
        findViewById(R.id.close_dialog_btn).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_verification_code:
                if (getCodeListener != null) {
                    // The listener receives the tapped view so the caller can update it. Without a
                    // listener the tap does nothing.
                    getCodeListener.getCodeListener(v);
                }
                break;
            case R.id.close_dialog_btn:
                dismiss();
                break;
            case R.id.start_check_btn:
               // Without an appointment listener the submit tap does nothing, not even validation.
               // Both fields are trimmed, then checked phone first and code second. For example,
               // code " 12 " is sent as "12", and an empty phone shows only the phone toast.
               if (appointmentListener != null) {
                   String phone = contact_phone.getText().toString().trim();
                   String code = input_verification_code.getText().toString().trim();
                   if (TextUtils.isEmpty(phone)) {
                       Toast.makeText(mContext, "请输入联系电话", Toast.LENGTH_SHORT).show();
                   }else if (TextUtils.isEmpty(code)) {
                       Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
                   } else {
                      appointmentListener.appointmentListener(phone, code);
                   }
               }
                break;
        }
    }

    /**
      获取验证码
     */
    public void setGetCodeListenerr(GetCodeListener listener) {
        this.getCodeListener = listener;
    }
    public interface GetCodeListener {
        void getCodeListener(View view);
    }

    public void setAppointListener(OnAppointmentListener listener) {
        this.appointmentListener = listener;
    }
    public interface OnAppointmentListener {
        void appointmentListener(String phone, String code);
    }
}
