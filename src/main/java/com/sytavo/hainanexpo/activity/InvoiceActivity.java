/*
 * Collects invoice details for the order named by the OutTradeNo extra and hands them to the
 * presenter for submission. initView reads the order number and price from the launching Intent
 * and binds the form. The radio group switches invoiceType between "1" and "2", clearing the name
 * and taxpayer fields and showing or hiding the taxpayer row. The save button runs submitInvoice,
 * which checks the fields in a fixed order and stops at the first failure with a toast before
 * calling postInvoice. dispatchTouchEvent hides the soft keyboard when a press lands outside the
 * focused EditText, and onResume and onPause bracket the page for analytics.
 */
package com.sytavo.hainanexpo.activity;

import android.content.Context;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.presenter.InvoiceActivityPresenter;

import com.sytavo.hainanexpo.base.BaseMvpActivity;
import com.sytavo.hainanexpo.utils.UrlUtils;

/**
 * 类名描述: 开具发票
 */
public class InvoiceActivity extends BaseMvpActivity<InvoiceActivityPresenter> {
    public ImageView backView;

    public TextView titleView;

    public TextView tipView;

    public RadioGroup typeGroup;

    public EditText unitInput;

    public EditText taxpayerInput;

    public EditText addrInput;

    public EditText mobileInput;

    public LinearLayout taxpayerLayout;

    public TextView unitNameView;

    public TextView saveView;

    public TextView priceView;

    @Override
    public int getLayoutId() {
        return R.layout.act_expo_invoice_layout;
    }

    @Override
    public void initData() {

    }

    /**
     * Set from the Intent in initView; getStringExtra returns null when the extra is absent, so
     * this can be null despite the empty default.
     */
    public String price = "";

    public String outTradeNo = "";

    @Override
    public void initView() {
        outTradeNo = getIntent().getStringExtra("OutTradeNo");
        price = getIntent().getStringExtra("price");

        backView = findViewById(R.id.top_back);

        titleView = findViewById(R.id.top_center_title);
        titleView.setText("开具发票");
        titleView.setVisibility(View.VISIBLE);


        tipView = findViewById(R.id.carousel_tip);
        typeGroup = findViewById(R.id.rg_is_hesuan);
        unitInput = findViewById(R.id.input_unit);
        taxpayerInput = findViewById(R.id.input_taxpayer_number);
        addrInput = findViewById(R.id.input_register_addr);
        mobileInput = findViewById(R.id.input_register_mobile);
        RadioButton qyRb = findViewById(R.id.rb_qy);
        RadioButton grRb = findViewById(R.id.rb_gr);
        unitNameView = findViewById(R.id.unit_name);
        taxpayerLayout = findViewById(R.id.taxpayer_number_layout);
        priceView = findViewById(R.id.invoice_price);
        priceView.setText(price);
        saveView = findViewById(R.id.save);
    }

    /**
     * Starts at "1", matching the layout's initial state; rb_qy sets "1" and rb_gr sets "2", and
     * only "1" makes the taxpayer number mandatory in submitInvoice.
     */
    public String invoiceType = "1";

    @Override
    public void initListener() {
        backView.setOnClickListener(v -> finish());

        // Both branches clear the name and taxpayer inputs, so text typed for one invoice type is
        // never sent under the other; type "2" also hides the taxpayer row.
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_qy:
                        invoiceType="1";
                        unitNameView.setText("开票名称");
                        unitInput.setText("");
                        taxpayerInput.setText("");
                        unitInput.setHint("请输入单位名称");
                        taxpayerLayout.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_gr:
                        invoiceType="2";
                        unitInput.setText("");
                        taxpayerInput.setText("");
                        unitNameView.setText("姓名");
                        unitInput.setHint("请输入姓名");
                        taxpayerLayout.setVisibility(View.GONE);
                        break;
                }
            }
        });

        saveView.setOnClickListener(v->{
            submitInvoice(v);
        });
    }

    /**
     * Checks run in order: name, taxpayer number (type "1" only), email present, then email
     * format; the mobile field is sent unchecked. All values are trimmed, so "  Ann  " is sent as
     * "Ann".
     */
    private void submitInvoice(View view) {
        String companyName = unitInput.getText().toString().trim();
        if(TextUtils.isEmpty(companyName)){
            showToast("请输入开票名称！");
            return;
        }
        if(invoiceType.equals("1")){
            if(TextUtils.isEmpty(taxpayerInput.getText().toString().trim())){
                showToast("请输入纳税人识别号");
                return;
            }
        }
        // The addrInput field holds the email address that is validated and sent here.
        String email = addrInput.getText().toString().trim();
        if(TextUtils.isEmpty(email)){
            showToast("请输入电子邮箱！");
            return;
        }
        if(!UrlUtils.isEmail(email)){
            showToast("请输入正确的电子邮箱！");
            return;

        }
        // The progress indicator is shown only after every check passes, so a failed check never
        // leaves it on screen.
        showProgress(true);
        getP().postInvoice(invoiceType,companyName,taxpayerInput.getText().toString().trim(),email,mobileInput.getText().toString().trim(),outTradeNo);
    }

    /**
     * 按下时若点击位置不在当前获得焦点的输入框内，则隐藏软键盘并隐藏光标
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is handled, so the keyboard is hidden once per press rather than on
        // every move.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // isTouchOutside returns false for a null focus or a non-EditText focus, so v is a
            // non-null EditText whenever this branch runs.
            if (isTouchOutside(v, ev)) {
                hideKeyboard(v.getWindowToken());
                if (v instanceof EditText)
                    ((EditText) v).setCursorVisible(false);
                // Moving focus to tipView takes it off the EditText, so the keyboard does not
                // reopen for the old field.
                tipView.requestFocus();
            } else {
                if (v instanceof EditText) {
                    ((EditText) v).setCursorVisible(true);
                }
            }
        }
        // The event is always passed on, so the touched view still receives the press after the
        // keyboard is hidden.
        return super.dispatchTouchEvent(ev);
    }


    // 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要隐藏
    public final boolean isTouchOutside(View v, MotionEvent event) {
        // Example: an EditText at window position (100, 200) sized 300 by 80 counts as touched
        // only for 100 < x < 400 and 200 < y < 280; a press exactly on an edge counts as outside.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    public final void hideKeyboard(IBinder token) {
        // A null token means no focused window to close the keyboard for, so nothing is done.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(this, "开具发票");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same page name as onResume, since start and end are paired by that name.
        StatService.onPageEnd(this, "开具发票");
    }
}
