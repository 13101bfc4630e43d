/*
 * Runs the form for publishing a procurement request. Option lists come from dictionary entries
 * that the presenter delivers to onDictionaryLoaded, and category entries that it delivers to
 * onCategoriesLoaded. Each picker shows labels but stores the matching dictionary value in a
 * String field. Choosing an exhibition area clears the category choice and requests that area's
 * categories. The date picker chain sets startDate and then endDate. submitRelease checks those
 * String fields in a fixed order, packs them into a ReleaseProcurementBean, serializes it to JSON
 * and hands it to the presenter.
 */
package com.sytavo.hainanexpo.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ExhibitsTypeBean;
import com.sytavo.hainanexpo.bean.ReleaseProcurementBean;
import com.sytavo.hainanexpo.presenter.ReleaseProcurementActP;
import com.sytavo.hainanexpo.utils.GsonUtil;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.sytavo.hainanexpo.utils.KeyboardUtils;
import com.sytavo.hainanexpo.utils.DateUtils;

import com.lxj.xpopup.XPopup;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

/**
 * The presenter is reached only through getP(), and onDictionaryLoaded, onCategoriesLoaded and
 * openFindBusiness are public so that other code can call back into the form.
 */
public class ReleaseProcurementAct extends BaseMvpActivity<ReleaseProcurementActP> {

    /**
     * The free-text fields are read only in submitRelease. The picker-backed fields are click
     * targets whose text shows the chosen label, never the stored value.
     */
    public EditText titleEdit;
    public EditText priceEdit; //采购金额
    public EditText quantityEdit; //采购数量
    public EditText remarksEdit; //备注
    public EditText transportEdit; //运输方式
    public EditText paymentMethodEdit; //支付条件
    public EditText tradeLingoEdit; //术语
    public EditText purchaseTypeEdit; //采购商类型
    public EditText countryAreaEdit; //采购区域
    public EditText supplierTypeEdit; //供应商类型
    public EditText exhibitionEdit;  //展区
    public EditText categoryEdit; //类目
    public EditText tradeFormsEdit; //采购方式
    /**
     * Shows the label of the chosen unit, while quantityUnit holds the value that is submitted;
     * priceUnitView and priceUnit work the same way.
     */
    public TextView quantityUnitView; //数量单位
    public TextView priceUnitView; //金额的单位
    public TextView startTimeView;
    public TextView endTimeView;

    /**
     * Both dates are yyyy-MM-dd strings, filled with defaults in initView, replaced by the date
     * pickers and compared as plain strings in submitRelease.
     */
    public String startDate;
    public String endDate;
    /**
     * Each of these holds a dictionary value, not a label, and stays null until the user picks one
     * or onDictionaryLoaded sets a default; submitRelease treats null or empty as not chosen.
     */
    public String transport;
    public String exhibitionArea;
    public String paymentMethod;
    public String purchaseType;
    public String category;
    public String supplierType;
    public String tradeForms;
    public String countryArea;
    public String tradeLingo;
    public String quantityUnit;
    public String priceUnit;


    @Override
    public int getLayoutId() {
        return R.layout.act_release_procurement_layout;
    }

    @Override
    public void initData() {
        // An empty type and code ask for the general dictionary, and most pickers repeat this same
        // call when their list is still empty.
        getP().getPdFLData("", "");
    }

    @Override
    public void initListener() {
        // Both the title bar and the back control only finish the activity, so nothing typed into
        // the form is kept.
        findViewById(R.id.top_title).setOnClickListener(v -> {
            finish();
        });
        findViewById(R.id.login_back).setOnClickListener(this::closePage);
        purchaseTypeEdit.setOnClickListener(this::showPurchaseTypePicker);
        exhibitionEdit.setOnClickListener(this::showExhibitionPicker);
        categoryEdit.setOnClickListener(this::showCategoryPicker);
        supplierTypeEdit.setOnClickListener(this::showSupplierTypePicker);
        tradeFormsEdit.setOnClickListener(this::showTradeFormsPicker);
        countryAreaEdit.setOnClickListener(this::showCountryAreaPicker);
        findViewById(R.id.selectQunityUnity).setOnClickListener(this::showQuantityUnitPicker);
        tradeLingoEdit.setOnClickListener(this::showTradeLingoPicker);
        priceUnitView.setOnClickListener(this::showPriceUnitPicker);
        transportEdit.setOnClickListener(this::showTransportPicker);
        paymentMethodEdit.setOnClickListener(this::showPaymentMethodPicker);
        // Only the start picker is opened here; the end picker is opened from the start picker's
        // callback.
        findViewById(R.id.selectLimitTime).setOnClickListener(this::showStartDatePicker);
        findViewById(R.id.release_comit).setOnClickListener(this::submitRelease);

    }

    @Override
    public void initView() {
        titleEdit = findViewById(R.id.input_title);
        purchaseTypeEdit = findViewById(R.id.input_type);
        exhibitionEdit = findViewById(R.id.input_zq);
        categoryEdit = findViewById(R.id.input_lm);
        startTimeView = findViewById(R.id.time1);
        endTimeView = findViewById(R.id.time2);

        countryAreaEdit = findViewById(R.id.input_countryArea); //采购区域
        supplierTypeEdit = findViewById(R.id.input_supplier); //供应商类型
        tradeFormsEdit = findViewById(R.id.input_procurement_type); //采购方式
        quantityEdit = findViewById(R.id.input_purchase_quantity);
        quantityUnitView = findViewById(R.id.quantity_unity); //数量单位
        tradeLingoEdit = findViewById(R.id.input_trade_term); //国际贸易术语
        priceEdit = findViewById(R.id.input_purchase_amount);
        priceUnitView = findViewById(R.id.price_unity); //价格单位
        transportEdit = findViewById(R.id.input_mode_of_transport); //运输方式
        paymentMethodEdit = findViewById(R.id.input_mode_of_pay); //支付条件
        remarksEdit = findViewById(R.id.input_purchase_detail);
        //日期设置
        String format = "yyyy-MM-dd";
        //返回1970年1月1日至今的毫秒数
        long l = System.currentTimeMillis();
        // Defaults the start date to today, so the form can be submitted without touching the date
        // pickers.
        startDate = DateUtils.formatTime(l, format);
        startTimeView.setText(startDate);
        Calendar calendar = Calendar.getInstance();//日历对象
        // Calendar.add clamps the day to the target month's length, so day 31 moved into a 30-day
        // month becomes day 30 rather than spilling into the next month.
        calendar.add(Calendar.MONTH, 3);//从当前日期添加3个月
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        String date = sdf.format(calendar.getTime());
        endTimeView.setText(date);
        // The shown text and the endDate field get the same string, so what the user sees is what
        // gets submitted.
        endDate = date;
    }





    private void closePage(View view) {
        finish();
    }


    //选择采购商类型
    public ArrayList<String> purchaseTypeLabels = new ArrayList<>();
    /**
     * Labels and values are parallel lists filled together by onDictionaryLoaded, so position i in
     * one list always pairs with position i in the other.
     */
    public ArrayList<String> purchaseTypeValues = new ArrayList<>();
    /**
     * A value of -1 gives the list popup no checked row; onDictionaryLoaded sets it to 0 once a
     * default has been applied.
     */
    public int purchaseTypeIndex = -1;

    private void onPurchaseTypeSelected(int index, String label) {
        purchaseTypeIndex = index;
        // The value is found from the label's position. With labels [A, B] and values [x, y],
        // picking B gives index 1 and stores y. If two labels are equal, indexOf returns the first
        // one, so both map to the first value.
        int valueIndex = purchaseTypeLabels.indexOf(label);
        String value = purchaseTypeValues.get(valueIndex);
        purchaseType = value;
        purchaseTypeEdit.setText(label);
    }

    private void showPurchaseTypePicker(View v) {
        KeyboardUtils.hideKeyboard(this);
        String title = "请选择采购商类型";
        // An empty list means the dictionary has not arrived yet. Instead of opening an empty
        // popup, the click re-sends the dictionary request, and the user must tap again after it
        // loads.
        boolean isNotEmpty = purchaseTypeLabels != null && purchaseTypeLabels.size() != 0;
        if (isNotEmpty) {
            new XPopup.Builder(this).dismissOnTouchOutside(true)
                    .atView(v)
                    .asCenterList(title, purchaseTypeLabels.toArray(new String[0]), null,
                            purchaseTypeIndex, this::onPurchaseTypeSelected)
                    .show();
        } else {
            getP().getPdFLData("", "");
        }
    }

    //选择展区
    public ArrayList<String> exhibitionLabels = new ArrayList<>();
    public ArrayList<String> exhibitionValues = new ArrayList<>();
    /**
     * This third parallel list holds each area's dict code, which is the key used to request that
     * area's categories, while exhibitionValues holds what is submitted.
     */
    public ArrayList<String> exhibitionCodes = new ArrayList<>();
    public int exhibitionIndex = -1;

    private void onExhibitionSelected(int index, String label) {
        exhibitionIndex = index;
        int valueIndex = exhibitionLabels.indexOf(label);
        String value = exhibitionValues.get(valueIndex);
        exhibitionArea = value;
        exhibitionEdit.setText(label);
        // Read at the same position as the value, so it relies on exhibitionCodes being filled in
        // step with the label and value lists.
        topCategoryCode = exhibitionCodes.get(valueIndex);
        // Categories depend on the chosen area, so choosing an area clears the earlier category
        // pick and requests that area's categories.
        category = null;
        categoryIndex = -1;
        categoryEdit.setText("");
        categoryLabels.clear();
        categoryValues.clear();
        // Asks for categories keyed by the chosen area's code; onCategoriesLoaded replaces the
        // category lists that were just cleared.
        getP().getPdFLData("topCategory", topCategoryCode); //请求类目
    }

    private void showExhibitionPicker(View v) {
        KeyboardUtils.hideKeyboard(this);
        String title = "请选择展区";
        boolean isNotEmpty = exhibitionLabels != null && exhibitionLabels.size() != 0;
        if (isNotEmpty) {
            new XPopup.Builder(this).dismissOnTouchOutside(true)
                    .atView(v)
                    .asCenterList(title, exhibitionLabels.toArray(new String[0]), null,
                            exhibitionIndex, this::onExhibitionSelected)
                    .show();
        } else {
            getP().getPdFLData("", "");
        }
    }



    //选择类目
    public String topCategoryCode = "";
    public ArrayList<String> categoryLabels = new ArrayList<>();
    public ArrayList<String> categoryValues = new ArrayList<>();
    public int categoryIndex = -1;

    private void onCategorySelected(int index, String label) {
        categoryIndex = index;
        int valueIndex = categoryLabels.indexOf(label);
        String value = categoryValues.get(valueIndex);
        category = value;
        categoryEdit.setText(label);
    }

    private void showCategoryPicker(View v) {
        KeyboardUtils.hideKeyboard(this);
        String title = "请选择类目";
        boolean isNotEmpty = categoryLabels != null && categoryLabels.size() != 0;
        if (isNotEmpty) {
            new XPopup.Builder(this).dismissOnTouchOutside(true)
                    .atView(v)
                    .asCenterList(title, categoryLabels.toArray(new String[0]), null,
                            categoryIndex, this::onCategorySelected)
                    .show();
        } else {
            // Categories are never part of the general dictionary parsed by onDictionaryLoaded, so
            // this fallback repeats the area-keyed request rather than the general one.
            getP().getPdFLData("topCategory", topCategoryCode);
        }
    }

    //选择供应商类型

    public ArrayList<String> supplierTypeLabels = new ArrayList<>();
    public ArrayList<String> supplierTypeValues = new ArrayList<>();
    /**
     * onDictionaryLoaded gives no default for supplier type, exhibition area or category, so the
     * user has to pick these three before submitRelease will pass.
     */
    public int supplierTypeIndex = -1;

    private void onSupplierTypeSelected(int index, String label) {
        supplierTypeIndex = index;
        int valueIndex = supplierTypeLabels.indexOf(label);
        String value = supplierTypeValues.get(valueIndex);
        supplierType = value;
        supplierTypeEdit.setText(label);
    }

    private void showSupplierTypePicker(View v) {
        KeyboardUtils.hideKeyboard(this);
        String title = "请选择供应商类型";
        boolean isNotEmpty = supplierTypeLabels != null && supplierTypeLabels.size() != 0;
        if (isNotEmpty) {
            new XPopup.Builder(this).dismissOnTouchOutside(true)
                    .atView(v)
                    .asCenterList(title, supplierTypeLabels.toArray(new String[0]), null,
                            supplierTypeIndex, this::onSupplierTypeSelected)
                    .show();
        } else {
            getP().getPdFLData("", "");
        }
    }


    //弹出采购方式
    public ArrayList<String> tradeFormsLabels = new ArrayList<>();
    public ArrayList<String> tradeFormsValues = new ArrayList<>();
    public int tradeFormsIndex = -1;

    private void onTradeFormsSelected(int index, String label) {
        tradeFormsIndex = index;
        int valueIndex = tradeFormsLabels.indexOf(label);
        String value = tradeFormsValues.get(valueIndex);
        tradeForms = value;
        tradeFormsEdit.setText(label);
    }

    private void showTradeFormsPicker(View v) {
        KeyboardUtils.hideKeyboard(this);
        String title = "请选择采购类型";
        boolean isNotEmpty = tradeFormsLabels != null && tradeFormsLabels.size() != 0;
        if (isNotEmpty) {
            new XPopup.Builder(this).dismissOnTouchOutside(true)
                    .atView(v)
                    .asCenterList(title, tradeFormsLabels.toArray(new String[0]), null,
                            tradeFormsIndex, this::onTradeFormsSelected)
                    .show();
        } else {
            getP().getPdFLData("", "");
        }
    }


    //采购区域
    public ArrayList<String> countryAreaLabels = new ArrayList<>();
    public ArrayList<String> countryAreaValues = new ArrayList<>();
    public int countryAreaIndex = -1;

    private void onCountryAreaSelected(int index, String label) {
        countryAreaIndex = index;
        int valueIndex = countryAreaLabels.indexOf(label);
        String value = countryAreaValues.get(valueIndex);
        countryArea = value;
        countryAreaEdit.setText(label);
    }

    private void showCountryAreaPicker(View v) {
        KeyboardUtils.hideKeyboard(this);
        String title = "请选择采购类型";
        boolean isNotEmpty = countryAreaLabels != null && countryAreaLabels.size() != 0;
        if (isNotEmpty) {
            new XPopup.Builder(this).dismissOnTouchOutside(true)
                    .atView(v)
                    .asCenterList(title, countryAreaLabels.toArray(new String[0]), null,
                            countryAreaIndex, this::onCountryAreaSelected)
                    .show();
        } else {
            getP().getPdFLData("", "");
        }
    }

    //数量的单位
    public ArrayList<String> quantityUnitLabels = new ArrayList<>();   //临时的存储器
    public ArrayList<String> quantityUnitValues = new ArrayList<>();   //临时的存储器
    /**
     * Set to 0 by onDictionaryLoaded, which also fills quantityUnit, so a unit is always
     * preselected once the dictionary has loaded.
     */
    public int quantityUnitIndex = -1;

    //选择数量的单位
    private void showQuantityUnitPicker(View v) {
        KeyboardUtils.hideKeyboard(this);
        String title = "请选择数量单位";
        boolean isNotEmpty = quantityUnitLabels != null && quantityUnitLabels.size() != 0;
        if (isNotEmpty) {
            new XPopup.Builder(this).dismissOnTouchOutside(true)
                    .atView(v)
                    .asCenterList(title, quantityUnitLabels.toArray(new String[0]), null,
                            quantityUnitIndex, this::onQuantityUnitSelected)
                    .show();
        } else {
            getP().getPdFLData("", "");
        }
    }

    /**
     * The unit is never checked by submitRelease, so it relies on the default from
     * onDictionaryLoaded or on this pick.
     */
    private void onQuantityUnitSelected(int index, String label) {
        quantityUnitIndex = index;
        int valueIndex = quantityUnitLabels.indexOf(label);
        String value = quantityUnitValues.get(valueIndex);
        quantityUnit = value;
        quantityUnitView.setText(label);
    }

    //国际贸易术语
    public ArrayList<String> tradeLingoLabels = new ArrayList<>();
    public ArrayList<String> tradeLingoValues = new ArrayList<>();
    public int tradeLingoIndex = -1;

    private void showTradeLingoPicker(View v) {
        KeyboardUtils.hideKeyboard(this);
        String title = "请选择贸易术语";
        boolean isNotEmpty = tradeLingoLabels != null && tradeLingoLabels.size() != 0;
        if (isNotEmpty) {
            new XPopup.Builder(this).dismissOnTouchOutside(true)
                    .atView(v)
                    .asCenterList(title, tradeLingoLabels.toArray(new String[0]), null,
                            tradeLingoIndex, this::onTradeLingoSelected)
                    .show();
        } else {
            getP().getPdFLData("", "");
        }
    }

    private void onTradeLingoSelected(int index, String label) {
        tradeLingoIndex = index;
        int valueIndex = tradeLingoLabels.indexOf(label);
        String value = tradeLingoValues.get(valueIndex);
        tradeLingo = value;
        tradeLingoEdit.setText(label);
    }

    //支付条件
    public ArrayList<String> paymentMethodLabels = new ArrayList<>();
    public ArrayList<String> paymentMethodValues = new ArrayList<>();
    public int paymentMethodIndex = -1;

    private void showPaymentMethodPicker(View v) {
        KeyboardUtils.hideKeyboard(this);
        String title = "请选择支付条件";
        boolean isNotEmpty = paymentMethodLabels != null && paymentMethodLabels.size() != 0;
        if (isNotEmpty) {
            new XPopup.Builder(this).dismissOnTouchOutside(true)
                    .atView(v)
                    .asCenterList(title, paymentMethodLabels.toArray(new String[0]), null,
                            paymentMethodIndex, this::onPaymentMethodSelected)
                    .show();
        } else {
            getP().getPdFLData("", "");
        }
    }

    private void onPaymentMethodSelected(int index, String label) {
        paymentMethodIndex = index;
        int valueIndex = paymentMethodLabels.indexOf(label);
        String value = paymentMethodValues.get(valueIndex);
        paymentMethod = value;
        paymentMethodEdit.setText(label);
    }

    //运输方式
    public ArrayList<String> transportLabels = new ArrayList<>();
    public ArrayList<String> transportValues = new ArrayList<>();
    public int transportIndex = -1;

    private void showTransportPicker(View v) {
        KeyboardUtils.hideKeyboard(this);
        String title = "请选择运输方式";
        boolean isNotEmpty = transportLabels != null && transportLabels.size() != 0;
        if (isNotEmpty) {
            new XPopup.Builder(this).dismissOnTouchOutside(true)
                    .atView(v)
                    .asCenterList(title, transportLabels.toArray(new String[0]), null,
                            transportIndex, this::onTransportSelected)
                    .show();
        } else {
            getP().getPdFLData("", "");
        }
    }

    private void onTransportSelected(int index, String label) {
        transportIndex = index;
        int valueIndex = transportLabels.indexOf(label);
        String value = transportValues.get(valueIndex);
        transport = value;
        transportEdit.setText(label);
    }


    public ArrayList<String> priceUnitLabels = new ArrayList<>();   //临时的存储器
    public ArrayList<String> priceUnitValues = new ArrayList<>();   //临时的存储器
    /**
     * Same role as quantityUnitIndex, but for the currency unit shown next to the amount.
     */
    public int priceUnitIndex = -1;

    //选择金额的单位
    private void showPriceUnitPicker(View v) {
        KeyboardUtils.hideKeyboard(this);
        String title = "请选择金额单位";
        boolean isNotEmpty = priceUnitLabels != null && priceUnitLabels.size() != 0;
        if (isNotEmpty) {
            new XPopup.Builder(this).dismissOnTouchOutside(true)
                    .atView(v)
                    .asCenterList(title, priceUnitLabels.toArray(new String[0]), null,
                            priceUnitIndex, this::onPriceUnitSelected)
                    .show();
        } else {
            getP().getPdFLData("", "");
        }
    }

    private void onPriceUnitSelected(int index, String label) {
        priceUnitIndex = index;
        int valueIndex = priceUnitLabels.indexOf(label);
        String value = priceUnitValues.get(valueIndex);
        priceUnit = value;
        priceUnitView.setText(label);
    }

    private void showStartDatePicker(View v) {
        KeyboardUtils.hideKeyboard(this);
        // The start picker opens on today's date.
        final Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2000, 1, 23);
        Calendar endDate = Calendar.getInstance();
        // The upper limit is five years after today, and the same Calendar is passed on as the end
        // picker's upper limit.
        endDate.add(Calendar.YEAR, 5);
        new TimePickerBuilder(this, (date, v1) -> {
            onStartDatePicked(selectedDate, startDate, endDate, date, v1);
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setTitleText("开始时间")
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setCyclic(false)
                .build()
                .show();
    }

    private void onStartDatePicked(Calendar selectedDate, Calendar startDate, Calendar endDate,
                                   Date date,
                                   View v) {
        // The startDate parameter is a Calendar that hides the String field of the same name, so
        // the field must be written through this.
        this.startDate = formatDate(date);
        startTimeView.setText(formatDate(date));
        // Opens on today's date; the range starts at the chosen start date.
        Calendar pickedStart = Calendar.getInstance();
        pickedStart.setTime(date);
        // The end picker opens straight after a start date is chosen, so picking dates is a
        // two-step chain started from one click.
        new TimePickerBuilder(this, (date1, v1) -> {
            onEndDatePicked(date1, v1);
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setTitleText("结束时间")
                .setDate(selectedDate)
                .setRangDate(pickedStart, endDate)
                .setCyclic(false)
                .build()
                .show();
    }

    private void onEndDatePicked(Date date, View v) {
        // If the end picker is dismissed, endDate keeps its earlier value, which may now be before
        // the new start; submitRelease catches that case.
        endDate = formatDate(date);
        endTimeView.setText(formatDate(date));
    }


    //提交发布采购
    private void submitRelease(View view) {
        // The checks run in a fixed order, and the first one that fails shows its message and
        // returns, so only one problem is reported per tap.
        if (TextUtils.isEmpty(titleEdit.getText().toString())) {
            showToast("请输入标题类目");
            return;
        }
        if (TextUtils.isEmpty(quantityEdit.getText().toString())) {
            showToast("请输入采购数量");
            return;
        }
        if (TextUtils.isEmpty(priceEdit.getText().toString())) {
            showToast("请输入采购金额");
            return;
        }
        if (TextUtils.isEmpty(purchaseType)) {
            showToast("请选择采购商类型");
            return;
        }
        if (TextUtils.isEmpty(exhibitionArea)) {
            showToast("请选择展区");
            return;
        }
        if (TextUtils.isEmpty(category)) {
            showToast("请选择类目");
            return;
        }
        if (TextUtils.isEmpty(startDate)) {
            showToast("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(endDate)) {
            showToast("请选择结束时间");
            return;
        }
        // String order matches date order here only because both strings are zero-padded
        // yyyy-MM-dd. For example, month 09 sorts before month 10, whereas unpadded 9 would sort
        // after 10.
        if (endDate.compareTo(startDate) < 0) {
            showToast("结束时间不能早于开始时间");
            return;
        }
        if (TextUtils.isEmpty(supplierType)) {
            showToast("请选择供应商类型");
            return;
        }
        if (TextUtils.isEmpty(tradeForms)) {
            showToast("请选择采购类型");
            return;
        }
        if (TextUtils.isEmpty(countryArea)) {
            showToast("请选择国家地区");
            return;
        }
        if (TextUtils.isEmpty(tradeLingo)) {
            showToast("请选择运贸易术语");
            return;
        }
        if (TextUtils.isEmpty(transport)) {
            showToast("请选择运输方式");
            return;
        }

        if (TextUtils.isEmpty(paymentMethod)) {
            showToast("请选择支付条件");
            return;
        }

        ReleaseProcurementBean bean = new ReleaseProcurementBean();
        // Falls back to an empty string when no session key has been stored, and the request is
        // still sent.
        String sessionKey = (String) SharePreferencesUtils.
                getParam(this, "sessionKey", "");
        bean.setSessionKey(sessionKey);
        bean.setLanguageId("1");
        bean.setTitle(titleEdit.getText().toString().trim());
        bean.setPurchaseType(purchaseType);
        // The chosen exhibition area's value goes out as the top category and the chosen category
        // as the sub-category.
        bean.setTopCategory(exhibitionArea);
        bean.setSubCategory(category);
        bean.setStartDate(startDate);
        bean.setEndDate(endDate);
        bean.setSupplierType(supplierType);
        bean.setTradeForms(tradeForms);
        bean.setTradeLingo(tradeLingo);
        // Amount and quantity are sent as trimmed text and are never parsed here, so no numeric
        // check is done on the client.
        bean.setPrice(priceEdit.getText().toString().trim());
        // Units are not among the checks above, so they are null unless onDictionaryLoaded has set
        // defaults or the user has picked one.
        bean.setPriceUnit(priceUnit);
        bean.setQuantity(quantityEdit.getText().toString().trim());
        bean.setQuantityUnit(quantityUnit);
        bean.setTransport(transport);
        bean.setPaymentMethod(paymentMethod);
        bean.setRemarks(remarksEdit.getText().toString().trim());
        bean.setCountryArea(countryArea);
        // The whole form goes to the presenter as one JSON string, after the progress indicator is
        // shown.
        String data = GsonUtil.GsonString(bean);
        showProgress(false);
        getP().createPurchase(data);

    }

    //选择时间format
    public final String formatDate(Date date) {
        // A new formatter is built on each call, so no SimpleDateFormat instance, which is not
        // thread-safe, is shared between callers.
        String format = "yyyy-MM-dd";
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(date);
    }

    //获取到字典数据
    public void onDictionaryLoaded(List<ExhibitsTypeBean.DataBean> data) {
        // A null or empty list leaves every option list and current choice as it was.
        if (data != null && data.size() > 0) {
            // Category lists are cleared too, even though they are refilled only by
            // onCategoriesLoaded, so a category picked earlier has to be loaded again through its
            // area.
            purchaseTypeLabels.clear();
            purchaseTypeValues.clear();
            categoryLabels.clear();
            categoryValues.clear();
            exhibitionLabels.clear();
            exhibitionValues.clear();
            exhibitionCodes.clear();
            supplierTypeLabels.clear();
            supplierTypeValues.clear();
            tradeLingoLabels.clear();
            tradeLingoValues.clear();
            transportLabels.clear();
            transportValues.clear();
            paymentMethodLabels.clear();
            paymentMethodValues.clear();
            quantityUnitLabels.clear();
            quantityUnitValues.clear();
            priceUnitLabels.clear();
            priceUnitValues.clear();
            tradeFormsLabels.clear();
            tradeFormsValues.clear();
            countryAreaLabels.clear();
            countryAreaValues.clear();

            // Each entry is routed to the lists of its dict type in the order it arrives, and
            // entries of any other type are skipped.
            for (int i = 0; i < data.size(); i++) {
                ExhibitsTypeBean.DataBean value = data.get(i);
                String dictType = value.getDictType();
                if (dictType.equals("purchaseType")) {
                    purchaseTypeLabels.add(value.getDictLabel());
                    purchaseTypeValues.add(value.getDictValue());
                } else if (dictType.equals("topCategory")) {
                    exhibitionLabels.add(value.getDictLabel());
                    exhibitionValues.add(value.getDictValue());
                    exhibitionCodes.add(value.getDictCode());
                } else if (dictType.equals("supplierType")) {
                    supplierTypeLabels.add(value.getDictLabel());
                    supplierTypeValues.add(value.getDictValue());
                }else if (dictType.equals("tradeForms")) {
                    tradeFormsLabels.add(value.getDictLabel());
                    tradeFormsValues.add(value.getDictValue());
                }else if (dictType.equals("tradeLingo")) {
                    tradeLingoLabels.add(value.getDictLabel());
                    tradeLingoValues.add(value.getDictValue());
                }else if (dictType.equals("transport")) {
                    transportLabels.add(value.getDictLabel());
                    transportValues.add(value.getDictValue());
                }else if (dictType.equals("paymentMethod")) {
                    paymentMethodLabels.add(value.getDictLabel());
                    paymentMethodValues.add(value.getDictValue());
                }else if (dictType.equals("quantityUnit")) {
                    quantityUnitLabels.add(value.getDictLabel());
                    quantityUnitValues.add(value.getDictValue());
                }else if (dictType.equals("priceUnit")) {
                    priceUnitLabels.add(value.getDictLabel());
                    priceUnitValues.add(value.getDictValue());
                }else if (dictType.equals("countryArea")) {
                    countryAreaLabels.add(value.getDictLabel());
                    countryAreaValues.add(value.getDictValue());
                }
            }

            // Eight of the fields are preselected with their first entry. This relies on the data
            // holding at least one entry for each of those eight types, because get(0) on an empty
            // list throws.
            quantityUnitIndex = 0;
            quantityUnitView.setText(quantityUnitLabels.get(0));
            quantityUnit=quantityUnitValues.get(0);
            //金额
            priceUnitIndex = 0;
            priceUnitView.setText(priceUnitLabels.get(0));
            priceUnit=priceUnitValues.get(0);
            //国家地区
            countryAreaIndex=0;
            countryArea=countryAreaValues.get(0);
            countryAreaEdit.setText(countryAreaLabels.get(0));
            //采购商类型
            purchaseTypeIndex=0;
            purchaseType=purchaseTypeValues.get(0);
            purchaseTypeEdit.setText(purchaseTypeLabels.get(0));
            //采购方式
            tradeFormsIndex=0;
            tradeForms=tradeFormsValues.get(0);
            tradeFormsEdit.setText(tradeFormsLabels.get(0));
            //贸易术语
            tradeLingoIndex=0;
            tradeLingo=tradeLingoValues.get(0);
            tradeLingoEdit.setText(tradeLingoLabels.get(0));
            //运输方式
            transportIndex=0;
            transport=transportValues.get(0);
            transportEdit.setText(transportLabels.get(0));
            //支付条件
            paymentMethodIndex=0;
            paymentMethod=paymentMethodValues.get(0);
            paymentMethodEdit.setText(paymentMethodLabels.get(0));
        }
    }

    public void onCategoriesLoaded(List<ExhibitsTypeBean.DataBean> data) {
        // A non-empty result replaces the category options; an empty one leaves the lists as they
        // were, which after an area change means still empty.
        if (data != null && data.size() > 0) {
            categoryLabels.clear();
            categoryValues.clear();
            for (int i = 0; i < data.size(); i++) {
                ExhibitsTypeBean.DataBean value = data.get(i);
                categoryLabels.add(value.getDictLabel());
                categoryValues.add(value.getDictValue());
            }
        }
    }

    public void openFindBusiness(){
        // Finishing right after starting the next screen means Back from there does not return to
        // this form.
        startActivity(new Intent(this,FindBusinessAct.class));
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the analytics page timer that onResume opened under the same page name.
        StatService.onPageEnd(this, "发布采购意向");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opens the page timer each time the form comes to the front; onPause closes it.
        StatService.onPageStart(this, "发布采购意向");
    }
}
