/*
 * Shows a full-screen appointment form dialog where the user types a company name, contact name,
 * phone and remarks and picks a date. onCreate sets the layout and then calls initView, which
 * binds the views and routes clicks on the mask, the date row and the confirm button to onClick.
 * Picking a date opens a year-month-day wheel picker inside content_layout and writes the
 * formatted result into appoint_time. Confirming reads the fields back, checks the required ones
 * in order and passes them to the OnAppointmentListener given through setAppointListener.
 */
package com.sytavo.hainanexpo.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sytavo.hainanexpo.R;

import com.bigkoo.pickerview.builder.TimePickerBuilder;


import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SessionAppointmentDialog extends Dialog implements View.OnClickListener {

    /**
     * Context kept from the constructor and used both for the validation toasts and for building
     * the time picker.
     */
    private Context mContext;

    private View marks;

    private EditText input_company_name,input_contact_name,input_contact_phone,input_remarks;

    private TextView appoint_time,add_btn;

    private LinearLayout select_appoint_time_layout,content_layout;

    /**
     * When this is null the confirm button does nothing at all, not even the empty-field checks.
     */
    private OnAppointmentListener appointmentListener;

    private OnTimeSelectListener timeSelectListener;

    /**
     * Receives the trimmed company name, contact name, phone and remarks plus the date text
     * exactly as shown; by the time it is called, name, contact, phone and date are all non-empty,
     * while remarks may be empty.
     */
    public interface OnAppointmentListener {
        /**
         * 选择预约信息
         * @param companys
         * @param contactName
         * @param contactPhone
         * @param appoint_time
         * @param remarks
         */
        void appointmentListener(String companys,String contactName,String contactPhone,String appoint_time,String remarks);
    }

    public interface OnTimeSelectListener {
        /**
         * 选择预约时间
         */
        void timeSelectListener();
    }

    public SessionAppointmentDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_appointment_layout);   //设置弹出页面
        setCanceledOnTouchOutside(true); //设置点击外部关闭弹窗
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);   //获取window属性，重置宽高
        // Must run after setContentView, since findViewById searches the content that was just set
        // and would return null before it.
        initView();
    }

    private void initView() {
        marks = findViewById(R.id.marks);
        input_company_name = findViewById(R.id.input_company_name);
        input_contact_name = findViewById(R.id.input_contact_name);
        input_contact_phone = findViewById(R.id.input_contact_phone);
        appoint_time = findViewById(R.id.appoint_time);
        input_remarks = findViewById(R.id.input_remarks);
        content_layout = findViewById(R.id.content_layout);
        select_appoint_time_layout = findViewById(R.id.select_appoint_time_layout);
        add_btn = findViewById(R.id.add_btn);
        marks.setOnClickListener(this);
        select_appoint_time_layout.setOnClickListener(this);
        add_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the mask, the date row and the confirm button get this listener in initView, so any
        // other id simply falls to default.
        switch (view.getId()) {
            case R.id.marks:
                //蒙层
                dismiss();
                break;
            case R.id.add_btn:
                //确定按钮
                if (appointmentListener != null){
                    String company_name = input_company_name.getText().toString().trim();
                    String contact_name = input_contact_name.getText().toString().trim();
                    String contact_phone = input_contact_phone.getText().toString().trim();
                    String remarks = input_remarks.getText().toString().trim();
                    // The date text is not trimmed; it holds whatever the picker callback last
                    // wrote into appoint_time.
                    String t = appoint_time.getText().toString();
                    // Checks run in field order and only the first empty field is reported; the
                    // dialog is not dismissed here, even on success, so closing it is left to the
                    // listener or the mask.
                    if (TextUtils.isEmpty(company_name)) {
                        Toast.makeText(mContext,"请输入公司名称",Toast.LENGTH_SHORT).show();
                    }else if (TextUtils.isEmpty(contact_name)) {
                        Toast.makeText(mContext,"请输入联系人姓名",Toast.LENGTH_SHORT).show();
                    }else if (TextUtils.isEmpty(contact_phone)) {
                        Toast.makeText(mContext,"请输入联系电话",Toast.LENGTH_SHORT).show();
                    }else if (TextUtils.isEmpty(t)) {
                        Toast.makeText(mContext,"请选择预约时间",Toast.LENGTH_SHORT).show();
                    }else {
                        appointmentListener.appointmentListener(company_name,contact_name,contact_phone,t,remarks);
                    }

                }
                break;

            case R.id.select_appoint_time_layout:
                //选择预约时间
                Calendar startDate = Calendar.getInstance();
                Calendar selectedDate = Calendar.getInstance();
                selectedDate.set(1900, 1, 23);
                Calendar endDate = Calendar.getInstance();
                // Calendar months are zero-based, so the month value passed here is one less than
                // the month it stands for.
                endDate.set(2022, 3, 16);

                // The picker's confirm callback formats the chosen Date with getTime and writes it
                // into appoint_time, which the confirm branch later reads back.
                new TimePickerBuilder(mContext, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {

                        String t = getTime(date);

                        appoint_time.setText(t);
                    }

                })
                        //年月日时分秒 的显示与否
                        .setType(new boolean[]{true, true, true, false, false, false})
                        //年月日时分秒 的单位文字
                        .setLabel("年","月","日","时","分","秒")
                        //初始选中时间
                        .setDate(startDate)
                        //可选的最小时间和最大时间
                        .setRangDate(startDate,endDate)
                        //弹出位置的父布局
                        .setDecorView(content_layout)
                        //不以对话框形式显示
                        .isDialog(false)
                        //创建
                        .build()
                        .show();
                break;

            default:
                break;
        }
    }

    /**
     * Builds a new yyyy-MM-dd formatter on each call, using the default locale and time zone;
     * month and day are zero-padded, so day 7 of month 5 yields a string ending in -05-07.
     */
    private String getTime(Date date) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 传参
     * @param appointmentListener
     */
    public void setAppointListener(OnAppointmentListener appointmentListener){
        this.appointmentListener = appointmentListener;
    }

    public void setTimeSelectListener(OnTimeSelectListener timeSelectListener){
        this.timeSelectListener = timeSelectListener;
    }
}
