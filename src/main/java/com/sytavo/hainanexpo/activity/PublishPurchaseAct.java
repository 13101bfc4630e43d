/*
 * Collects and submits a purchase intention for a product passed in through the intent. initView
 * reads the extras, shows the product and company, and presets the start date to today and the end
 * date three months later. initData asks the presenter for the quantity-unit dictionary and the
 * buyer's profile, then for the country/area dictionary three seconds later. The presenter answers
 * through onQuantityUnitsLoaded, onBuyerInfoLoaded and onCountryAreasLoaded. The popup and date
 * pickers update parallel label/value state. onCommitClick checks three required inputs, builds a
 * JSON body with the stored session key, and sends it; openInquiryList is the success callback.
 */
package com.sytavo.hainanexpo.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ExhibitorBuyerBean;
import com.sytavo.hainanexpo.bean.ExhibitorBuyerInfoBean;
import com.sytavo.hainanexpo.bean.ExhibitsTypeBean;
import com.sytavo.hainanexpo.bean.PublishPurchaseComimtBean;
import com.sytavo.hainanexpo.presenter.PublishPurchaseActP;
import com.sytavo.hainanexpo.utils.DateUtils;
import com.sytavo.hainanexpo.utils.GlideUtils;
import com.sytavo.hainanexpo.utils.GsonUtil;
import com.sytavo.hainanexpo.utils.KeyboardUtils;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.lxj.xpopup.XPopup;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

public class PublishPurchaseAct extends BaseMvpActivity<PublishPurchaseActP> {

    /**
     * Read from the intent in initView and used immediately for logo and company, so the launching
     * intent must carry it.
     */
    public ExhibitorBuyerBean exhibitorBuyer;
    public String productName = "";
    public String productId = "";
    /**
     * 产品图片
     */
    public ImageView productImage;
    /**
     * 产品名称
     */
    public TextView productTitleView;
    /**
     * 所属企业
     */
    public TextView companyName;
    /**
     * 采购数量
     */
    public EditText quantityInput;
    /**
     * 数量单位
     */
    public TextView quantityUnitText;
    /**
     * Holds the dictionary value sent to the server, while quantityUnitText shows the matching
     * label.
     */
    public String quantityUnit = "";
    /**
     * 采购意向详情
     */
    public EditText detailInput;
    /**
     * 开始日期
     */
    public TextView startDateText;
    /**
     * 结束日期
     */
    public TextView endDateText;
    /**
     * 收货时间
     */
    public EditText receiveTimeInput;
    /**
     * 采购商名称
     */
    public EditText buyerNameInput;
    /**
     * 国家地区
     */
    public EditText countryAreaInput;
    /**
     * This value, not the field's text, is what gets submitted; it is set from the buyer profile,
     * the dictionary default or the popup.
     */
    public String countryArea = "";
    public String startDate = "";
    public String endDate = "";
    /**
     * Dates are "yyyy-MM-dd" strings; receiveTime stays empty until a receive date is picked.
     */
    public String receiveTime = "";
    /**
     * 邮箱
     */
    public EditText emailInput;
    /**
     * 电话
     */
    public EditText telInput;
    /**
     * 公司简介
     */
    public EditText companyRemarksInput;

    /**
     * Parallel lists: the label at index i belongs to the value at index i. The matching callbacks
     * refill both together.
     */
    public ArrayList<String> quantityUnitLabels = new ArrayList<>();
    public ArrayList<String> quantityUnitValues = new ArrayList<>();
    public ArrayList<String> countryAreaLabels = new ArrayList<>();
    public ArrayList<String> countryAreaValues = new ArrayList<>();
    /**
     * Index of the selected label, passed to the popup so the current choice is shown as checked.
     */
    public int quantityUnitIndex = 0;
    public int countryAreaIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.act_publish_purchase;
    }

    @Override
    public void initData() {
        getP().getPdFLData("quantityUnit");
        getP().getExhibitorBuyerInfo();
        // Requested 3000 ms later. If the buyer profile has arrived by then, countryArea is
        // already set and onCountryAreasLoaded only looks up its index instead of defaulting to
        // the first entry.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                getP().getPdFLData("countryArea");
            }
        }, 3000);
    }

    @Override
    public void initListener() {
        /**
         * 返回
         */
        findViewById(R.id.top_title).setOnClickListener( v -> finish());
        /**
         * 返回
         */
        findViewById(R.id.login_back).setOnClickListener( v -> onBackClick(v));
        /**
         * 选择数量单位
         */
        quantityUnitText.setOnClickListener(v -> onQuantityUnitClick(v));
        /**
         * 选择开始时间
         */
        findViewById(R.id.selectLimitTime).setOnClickListener(v -> onStartDateClick(v));
        /**
         * 选择收货时间
         */
        findViewById(R.id.selectReceiveTimeLayout).setOnClickListener(v -> onReceiveDateClick(v));
        /**
         * 选择国家地区
         */
        findViewById(R.id.selectCountryArea).setOnClickListener(v -> onCountryAreaClick(v));

        /**
         * 提交意图
         */
        findViewById(R.id.commit).setOnClickListener( v -> onCommitClick(v));
    }

    @Override
    public void initView() {
        /*** 获取传递参数 */
        exhibitorBuyer = (ExhibitorBuyerBean) getIntent().getSerializableExtra("exhibitorBuyer");
        productName = getIntent().getStringExtra("productName");
        productId = getIntent().getStringExtra("productId");

        productImage = findViewById(R.id.img);
        productTitleView = findViewById(R.id.title);
        companyName = findViewById(R.id.company);

        GlideUtils.loadImage(PublishPurchaseAct.this, exhibitorBuyer.getLogo(), productImage);
        productTitleView.setText(productName);
        companyName.setText(exhibitorBuyer.getCompany());

        quantityInput =findViewById(R.id.input_purchase_amount);
        quantityUnitText = findViewById(R.id.quantityUnitTxt);
        detailInput = findViewById(R.id.input_purchase_detail);
        startDateText = findViewById(R.id.time1);
        endDateText = findViewById(R.id.time2);
        receiveTimeInput = findViewById(R.id.time3);
        buyerNameInput = findViewById(R.id.input_purchaser);
        countryAreaInput = findViewById(R.id.input_country_area);
        emailInput = findViewById(R.id.input_purchaser_email);
        telInput = findViewById(R.id.input_purchaser_tel);
        companyRemarksInput = findViewById(R.id.input_company_rofile);
        // The start date defaults to today in "yyyy-MM-dd" form.
        startDate = DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd");
        startDateText.setText(startDate);
        // 创建一个Calendar的实例
        Calendar calendar = Calendar.getInstance();
        // 将月份向后移3个月
        calendar.add(Calendar.MONTH, 3);
        // 创建一个SimpleDateFormat实例来格式化输出
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // 从Calendar获取日期
        Date newDate = calendar.getTime();
        // 格式化日期
        endDate = sdf.format(newDate);
        endDateText.setText(endDate);
    }

    /**
     * 选择数量单位
     * @param view
     */
    private void onQuantityUnitClick(View view){
        KeyboardUtils.hideKeyboard(PublishPurchaseAct.this);
        // With no units loaded yet, a tap only re-requests them; the user must tap again once
        // onQuantityUnitsLoaded has filled the list.
        if(null == quantityUnitLabels || quantityUnitLabels.size() == 0) {
            getP().getPdFLData("quantityUnit");
        } else {
            new XPopup.Builder(PublishPurchaseAct.this)
                    .dismissOnBackPressed(Boolean.TRUE)
                    .atView(view)
                    .asCenterList("请选择数量单位", quantityUnitLabels.toArray(new String[]{}), null, quantityUnitIndex,
                            (which, value) -> {
                                quantityUnitIndex = which;
                                // The value is found by the first label equal to the chosen one,
                                // so with duplicate labels the first duplicate's value is used.
                                quantityUnit = quantityUnitValues.get(quantityUnitLabels.indexOf(value));
                                quantityUnitText.setText(value);
                            })
                    .show();
        }
    }

/**
 * 格式化日期的方法
 */
public final String formatDate(Date date) {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    return sdf.format(date);
}

    /**
     * 选择开始时间
     * @param view
     */
    private void onStartDateClick(View view){
        /* ***********************************************选择时间**********************************************/
        KeyboardUtils.hideKeyboard(this);
        /*** 默认选中时间 */
        Calendar selectedDate  = Calendar.getInstance();
        Calendar startDate  = Calendar.getInstance();
        // Calendar months are zero-based, so month argument 1 is February. These bounds limit both
        // pickers, except that the end picker starts at the picked start date, and set() keeps
        // the current time of day.
        startDate .set(2000,1,23);
        // Upper bound for both pickers: five years from now.
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, 5);
        /*** 显示 */
        new TimePickerBuilder(PublishPurchaseAct.this, (date, v) -> {
            // this.startDate is the String field; the bare startDate in this method is the local
            // Calendar bound.
            this.startDate = formatDate(date);
            startDateText.setText(formatDate(date));
            Calendar pickedStart = Calendar.getInstance();
            pickedStart.setTime(date);
            /*** 显示 */
            new TimePickerBuilder(PublishPurchaseAct.this, (date2, v2) -> {
                this.endDate = formatDate(date2);
                endDateText.setText(formatDate(date2));
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .setTitleText("结束时间")
                    .setDate(selectedDate)
                    .setRangDate(pickedStart,endDate)
                    .setCyclic(false)
                    .build()
                    .show();
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setTitleText("开始时间")
                .setDate(selectedDate)
                .setRangDate(startDate,endDate)
                .setCyclic(false)
                .build()
                .show();
    }

    /**
     * 选择收货时间
     * @param view
     */
    private void onReceiveDateClick(View view){
        /* ***********************************************选择时间**********************************************/
        KeyboardUtils.hideKeyboard(this);
        /*** 默认选中时间 */
        Calendar selectedDate  = Calendar.getInstance();
        // Same bounds as the start picker; the receive date is not checked against the start or
        // end dates.
        Calendar startDate  = Calendar.getInstance();
        startDate .set(2000,1,23);
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, 5);
        /*** 显示 */
        new TimePickerBuilder(PublishPurchaseAct.this, (date, v) -> {
            receiveTime = formatDate(date);
            receiveTimeInput.setText(formatDate(date));
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setTitleText("收货时间")
                .setDate(selectedDate)
                .setRangDate(startDate,endDate)
                .setCyclic(false)
                .build()
                .show();
    }

    /**
     * 选择国家、地区
     * @param view
     */
    private void onCountryAreaClick(View view){
        KeyboardUtils.hideKeyboard(PublishPurchaseAct.this);
        // Like the unit picker: an empty list triggers a reload instead of a popup.
        if(countryAreaLabels.size() > 0) {
            new XPopup.Builder(PublishPurchaseAct.this)
                    .dismissOnBackPressed(Boolean.TRUE)
                    .asCenterList("请选择国家地区", countryAreaLabels.toArray(new String[]{}), null, countryAreaIndex,
                            (which, value) -> {
                                countryAreaIndex = which;
                                // Label-to-value lookup as for units, so duplicate labels resolve
                                // to the first match.
                                countryArea = countryAreaValues.get(countryAreaLabels.indexOf(value));
                                countryAreaInput.setText(value);
                            })
                    .show();
        }else {
            getP().getPdFLData("countryArea");
        }
    }

    /**
     * 返回
     * @param v
     */
    private void onBackClick(View v) {
        finish();
    }

    /**
     * 提交意图
     * @param v
     */
    private void onCommitClick(View v){
        // Only quantity, detail and buyer name are required; email, phone, country/area and
        // receive time may be sent empty.
        if(TextUtils.isEmpty(quantityInput.getText())) {
            showToast("请输入采购数量！");
            return;
        }
        if(TextUtils.isEmpty(detailInput.getText())) {
            showToast("请输入采购意向详情！");
            return;
        }
        if(TextUtils.isEmpty(buyerNameInput.getText())) {
            showToast("请输入采购商名称！");
            return;
        }
        PublishPurchaseComimtBean publishPurchaseComimtBean = new PublishPurchaseComimtBean();
        // The session key comes from shared preferences and goes into the outer bean next to the
        // form data.
        String sessionKey = (String) SharePreferencesUtils.getParam(PublishPurchaseAct.this, "sessionKey", "");
        publishPurchaseComimtBean.setSessionKey(sessionKey);

        PublishPurchaseComimtBean.BeanBean beanBean = new PublishPurchaseComimtBean.BeanBean();
        beanBean.setProductId(productId);
        beanBean.setRemarks(detailInput.getText().toString().trim());
        beanBean.setQuantity(quantityInput.getText().toString().trim());
        beanBean.setQuantityUnit(quantityUnit);
        beanBean.setBuyerName(buyerNameInput.getText().toString().trim());
        beanBean.setEmail(emailInput.getText().toString().trim());
        beanBean.setTel(telInput.getText().toString().trim());
        beanBean.setCountryArea(countryArea);
        beanBean.setCompanyRemarks(companyRemarksInput.getText().toString().trim());
        beanBean.setStartDate(startDate);
        beanBean.setEndDate(endDate);
        beanBean.setReceiveTime(receiveTime);
        beanBean.setLanguageId("1");

        publishPurchaseComimtBean.setBean(beanBean);
        // Gson serialises the whole bean, the nested bean included, into the request body passed
        // to the presenter.
        String jsonParam= GsonUtil.GsonString(publishPurchaseComimtBean);
        getP().productsIntentionOrder(jsonParam);
    }


    /**
     * 页面监控
     */
    @Override
    public void onPause() {
        super.onPause();
        // Baidu Mobile Stats pairs onPageStart and onPageEnd by page name, so both use the same
        // string to measure time on this screen.
        StatService.onPageEnd(this, "采购意向");
    }

    /**
     * 页面监控
     */
    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(this, "采购意向");
    }

    /**
     * 请求国家、地区数据回调
     * @param listBean
     */
    public void onCountryAreasLoaded(ExhibitsTypeBean listBean) {
        // A result with null or empty data leaves the previous lists and selection untouched;
        // listBean itself is not checked for null.
        if (listBean.getData() != null && listBean.getData().size() > 0) {
            countryAreaLabels.clear();
            countryAreaValues.clear();
            List<ExhibitsTypeBean.DataBean> data = listBean.getData();
            for (int i = 0; i < data.size(); i++) {
                countryAreaLabels.add(data.get(i).getDictLabel());
                countryAreaValues.add(data.get(i).getDictValue());
            }

            // With no country set yet, the first entry becomes the default. Otherwise the loop
            // picks the index whose value matches the buyer's country; the last match wins, and
            // with no match the old index stays.
            if(countryArea.equals("")) {
                countryAreaIndex = 0;
                countryArea = countryAreaValues.get(0);
                countryAreaInput.setText(countryAreaLabels.get(0));

            }else {
                for (int i = 0; i < countryAreaLabels.size(); i++) {
                    if(countryAreaValues.get(i).equals(countryArea)) {
                        countryAreaIndex = i;
                    }
                }
            }

        }
    }

    /**
     * 请求用户信息，自动填充采购商信息
     * @param dataBeanList
     */
    public void onBuyerInfoLoaded(List<ExhibitorBuyerInfoBean.DataBean> dataBeanList) {
        // Only the first entry fills the form. countryAreaIndex is not changed here;
        // onCountryAreasLoaded sets it when the dictionary arrives afterwards.
        if(null != dataBeanList && dataBeanList.size() > 0) {
            ExhibitorBuyerInfoBean.DataBean dataBean = dataBeanList.get(0);
            buyerNameInput.setText(dataBean.getCompany());
            countryAreaInput.setText(dataBean.getCountryAreaText());
            emailInput.setText(dataBean.getEmail());
            telInput.setText(dataBean.getTel());
            countryArea = dataBean.getCountryArea();
        }
    }

    /**
     * 请求采购数量单位数据回调
     * @param listBean
     */
    public void onQuantityUnitsLoaded(ExhibitsTypeBean listBean) {
        if (listBean.getData() != null && listBean.getData().size() > 0) {
            List<ExhibitsTypeBean.DataBean> data = listBean.getData();
            quantityUnitLabels.clear();
            quantityUnitValues.clear();
            for (int i = 0; i < data.size(); i++) {
                quantityUnitLabels.add(data.get(i).getDictLabel());
                quantityUnitValues.add(data.get(i).getDictValue());
            }
            // Each successful load resets the unit to the first entry, replacing any unit picked
            // before a reload.
            quantityUnitText.setText(quantityUnitLabels.get(0));
            quantityUnit = quantityUnitValues.get(0);
            quantityUnitIndex = 0;
        }
    }

    /**
     * 提交采购意向回调，跳到采购清单
     */
    public void openInquiryList() {
        // finish() follows startActivity, so back from the inquiry list does not return to the
        // submitted form.
        Intent intent = new Intent(PublishPurchaseAct.this, InquiryListAct.class);
        intent.putExtra("types", "3");
        startActivity(intent);
        finish();
    }

}
