/*
 * Collects and submits real-name identity data in a form whose fields change with the chosen
 * country/region and ID type: resident ID card (idType 1), passport (3) or one of two travel
 * permits (4, 5). Picking a country from a server list sets countryCode, which fixes the single ID
 * type offered and which layouts show; picking that type in the type popup then sets idType.
 * Photos are chosen with Matisse, uploaded through the presenter, and come back as URLs through
 * setUploadedImageUrl. onVerifyClick checks the fields required for the current idType and, after
 * a confirm dialog, submitRealNameVerify calls the matching presenter request. Separately, a
 * background thread parses province.json into three nested lists for a city picker and reports
 * completion through messageHandler.
 */
package com.sytavo.hainanexpo.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.lxj.xpopup.enums.PopupAnimation;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.bean.AuthenticationBean;
import com.sytavo.hainanexpo.bean.CountryNationBean;
import com.sytavo.hainanexpo.bean.LocalCityBean;
import com.sytavo.hainanexpo.bean.MyUserInfoBean;
import com.sytavo.hainanexpo.presenter.AuthenticationPresenter;
import com.sytavo.hainanexpo.utils.FileSizeUtil;
import com.sytavo.hainanexpo.utils.GetJsonDataUtil;
import com.sytavo.hainanexpo.utils.Glide4Engine;
import com.sytavo.hainanexpo.utils.GlideUtils;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;
import com.sytavo.hainanexpo.widget.dialog.AuthenticationTipDialog;
import com.sytavo.hainanexpo.widget.dialog.CustomNationPopup;
import com.sytavo.hainanexpo.widget.dialog.CustomPopup;
import com.sytavo.hainanexpo.widget.dialog.SelectPPTipDialog;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.lxj.xpopup.interfaces.OnSelectListener;
import com.sytavo.hainanexpo.base.BaseMvpActivity;
import androidx.core.content.PermissionChecker;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lxj.xpopup.XPopup;
import com.sytavo.hainanexpo.utils.DateUtils;
import com.sytavo.hainanexpo.utils.DensityUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.sytavo.hainanexpo.utils.UrlUtils;

/**
 * 实名认证
 */
public class AuthenticationActivity extends BaseMvpActivity<AuthenticationPresenter> {

    /**
     * Time of the last verify tap that got past the 2-second repeat check in onVerifyClick; it
     * starts at 0, so the first tap always passes.
     */
    public long lastClickTime;

    public EditText verifyInput, enNameInput, enSurnameInput, nationalityInput, idNumberInput;
    public EditText nationInput, birthDateInput;
    /**
     * Options for the certificate type popup. onCountrySelected and some branches of
     * onAuthInfoLoaded set it, each time to a one-element array, so the user can only pick the
     * type the chosen country allows.
     */
    public String[] certificateTypes;

    /**
     * "0" or "1", set by the radio group or by saved info; empty means no choice yet, which
     * onVerifyClick rejects for ID types 3 to 5.
     */
    public String sexCode = "";
    public EditText realNameInput;
    public CheckBox commitmentCheck;
    //入口类型
    public int entryType;

    /**
     * Kept in a field so showNationPopup can close a popup that is still showing before it opens
     * another, and so the selection callback can dismiss it.
     */
    public CustomNationPopup nationPopup;

    public CustomPopup countryPopup;


    public ImageView backButton, idCardFrontImage, idCardObverseImage;

    public TextView titleText, tipText, tipEnText, nationalityLabel, certificateTypeLabel, idNumberLabel, birthDateLabel, sexLabel, faceLabel, halfBodyFaceLabel;

    public TextView verifyButton;


    //选择的证件类型名称
    public String selectedTypeName;
    public TextView faceHintText, certificateTypeSelectText;


    //证件类型选择
    public int idType = 1, verifyType;
    /**
     * Shows the result of the city picker as "province,city,area".
     */
    public TextView receiverAddrText;
    public TextView obverseText, frontText;

    public TextView commitmentText;
    public LinearLayout nationLayout, provinceLayout, gangaoLayout, realNameLayout, enNameLayout, nationalityLayout;
    private ArrayList<String> typeNames = new ArrayList<>(Arrays.asList("居民身份证", "护照", "港澳居民来往内地通行证", "台湾居民来往大陆通行证"));
    /**
     * Filled by loadCityData on the parse thread. Index i of cityNames holds the cities of
     * provinceNames index i, and areaNames.get(i).get(j) holds the areas of that province's city
     * j, which is the nested shape the three-wheel picker expects.
     */
    public ArrayList<String> provinceNames = new ArrayList<>();
    public ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> areaNames = new ArrayList<>();
    /**
     * nationCodes and nationNames are parallel lists: one index holds a code and its display name,
     * so names and codes convert through indexOf on one list and get on the other.
     */
    public ArrayList<String> nationCodes = new ArrayList<>();
    public ArrayList<String> nationNames = new ArrayList<>();
    /**
     * Parallel code and name lists for countries, filled together in onCountryListLoaded.
     */
    public ArrayList<String> countryCodes = new ArrayList<>();
    public ArrayList<String> countryNames = new ArrayList<>();
    /**
     * Empty until a nation is picked or loaded; onVerifyClick requires it only for idType 1.
     */
    public String nationCode = "";
    /**
     * Empty means no country chosen, which blocks the type popup, the nation popup and submission.
     */
    public String countryCode = "";
    /**
     * Holds "yyyy-MM-dd" from the date picker, or the server string unchanged when
     * onAuthInfoLoaded fills it.
     */
    public String birthDate = "";


    /**
     * Created at most once by messageHandler; the null check keeps a repeated start message from
     * parsing the file a second time.
     */
    public Thread loadThread;
    //城市数据是否解析完成
    public static boolean tipShown;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs there. Message 1 starts the parse thread and message 2, posted by
     * loadCityData from that thread, sets tipShown.
     */
    @SuppressLint("HandlerLeak")
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //开始解析城市数据
                case 1:
                    if (loadThread == null) {
                        loadThread = new Thread(() -> loadCityData());
                        loadThread.start();
                    }

                    break;
                //解析数据完成
                case 2:
                    tipShown = true;
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.act_authentication_layout;
    }

    @Override
    public void initData() {
        // A non-zero entryType loads saved info, and onAuthInfoLoaded then fetches the nation and
        // country lists itself. A zero entryType makes the identity fields editable and fetches
        // both lists directly.
        if (entryType != 0) {
            getP().getRealNameInfo();
        } else {
            nationalityInput.setClickable(true);
            certificateTypeSelectText.setClickable(true);
            realNameInput.setFocusable(true);
            realNameInput.setFocusableInTouchMode(true);
            idNumberInput.setFocusable(true);
            idNumberInput.setFocusableInTouchMode(true);
            getP().getNation();
            getP().getCountry();

        }
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(v -> finish());
        certificateTypeSelectText.setOnClickListener(this::onCertificateTypeClick);
        nationInput.setOnClickListener(this::onNationFieldClick);
        nationalityInput.setOnClickListener(this::onCountryFieldClick);
        // This listener and the next one only show a toast when the field gains focus without a
        // country; focus and typing still go ahead.
        realNameInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (countryCode.equals("")) {
                        showToast("请先选择国别/地区");
                    }
                }
            }
        });
        idNumberInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (countryCode.equals("")) {
                        showToast("请先选择国别/地区");
                    }
                }
            }
        });
        birthDateInput.setOnClickListener(this::showBirthDatePicker);
        sexRadioGroup.setOnCheckedChangeListener(this::onSexChecked);
        findViewById(R.id.pickPPIV).setOnClickListener(this::onPickPassportPhoto);
        findViewById(R.id.add_face_btn).setOnClickListener(this::onPickFacePhoto);
        findViewById(R.id.dele_face_btn).setOnClickListener(this::onDeleteFacePhoto);
        // Any position other than 0 brings up a notice that only the first document type allows
        // buying tickets; the selection itself stays as chosen.
        idTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                if (arg2 != 0) {
                    AffirmDialog.Builder builder = new AffirmDialog.Builder(AuthenticationActivity.this);
                    builder.setTitle("温馨提示");
                    builder.setMessage("\t\t\t\t购票观展仅限于“中国大陆居民身份证”，使用" + arg0.getItemAtPosition(arg2) + "实名认证无法购票观展。");
                    builder.setPositiveButton("确定", (dialog, which) -> dialog.dismiss());
                    builder.create().show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        // Position 0 sets verifyType 1 with a phone-number hint, and position 1 sets verifyType 2
        // with a bank-card hint. Any other position leaves verifyType unchanged, and it stays 0
        // until this listener first fires.
        verifyTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                if (arg2 == 0) {
                    verifyInput.setHint("请输入手机号码");
                    verifyType = 1;
                } else if (arg2 == 1) {
                    verifyInput.setHint("请输入银行卡号");
                    verifyType = 2;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        findViewById(R.id.front_btn_layout).setOnClickListener(this::onPickFrontCard);
        findViewById(R.id.obverse_btn_layout).setOnClickListener(this::onPickObverseCard);
        provinceLayout.setOnClickListener(this::onSelectCityClick);
        commitmentText.setOnClickListener(this::showPurposeDialog);
        verifyButton.setOnClickListener(this::onVerifyClick);

    }

    @Override
    public void initView() {
        // Read from the "type" extra. The default 0 means a fresh form with no saved info loaded.
        entryType = getIntent().getIntExtra("type", 0);
        backButton = findViewById(R.id.top_back);
        titleText = findViewById(R.id.top_center_title);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText("实名认证");
        tipText = findViewById(R.id.tip);
        tipEnText = findViewById(R.id.tip_en);
        tipEnText.setText(Html.fromHtml("In order to ensure that you can successfully participate in the exhibition, please fill in your identity information truthfully, and carefully check it which cannot be changed once saved. <font color='#F435A1'>For visitors who provide identification documents other than resident ID cards, it is expected to take 1-2 working days to complete the verification.</font>"));
        tipText.setText(Html.fromHtml("为确保顺利参展，请如实填写并仔细核对本人身份信息，一旦保存将无法更改。<font color='#F435A1'>非居民身份证类型观展人身份审核预计1-2个工作日。</font>"));
        realNameInput = findViewById(R.id.input_real_name);
        idNumberInput = findViewById(R.id.input_id);
        // Forces the ID number to upper case. If the inserted range holds any lowercase letter,
        // the whole range comes back upper-cased as the replacement; returning null keeps the
        // input as typed. For example, pasting "ab12" gives "AB12", while typing "7" finds no
        // lowercase letter and returns null.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (Character.isLowerCase(source.charAt(i))) {
                        // Convert the input character to uppercase and return it
                        char[] v = new char[end - start];
                        TextUtils.getChars(source, start, end, v, 0);
                        return new String(v).toUpperCase();
                    }
                }
                return null;
            }
        };
        // setFilters replaces the view's whole filter array, so after this call only this filter
        // applies to the ID field.
        idNumberInput.setFilters(new InputFilter[]{filter});
        EditText mobileInput = findViewById(R.id.input_mobile);
        //身份证正面按钮
        frontButton = findViewById(R.id.front_btn);
        //身份证反面按钮
        obverseButton = findViewById(R.id.obverse_btn);
        //身份证正面图片
        idCardFrontImage = findViewById(R.id.id_card_front);
        //身份证反面图片
        idCardObverseImage = findViewById(R.id.id_card_obverse);

        obverseText = findViewById(R.id.obverse_txt);
        frontText = findViewById(R.id.front_txt);
        commitmentText = findViewById(R.id.personer_commitment);
        commitmentText.setText(Html.fromHtml("我已阅读<font color='#FF0101'>《身份证信息采集用途》</font>"));
        commitmentCheck = findViewById(R.id.personer_commitment_check);
        idTypeSpinner = findViewById(R.id.id_type_spinner);
        certificateTypeSelectText = findViewById(R.id.certificate_type_select);
        LinearLayout verLayout = findViewById(R.id.very_layout);
        verifyTypeSpinner = findViewById(R.id.very_type_spinner);
        verifyInput = findViewById(R.id.input_very);
        //选择省份城市区
        provinceLayout = findViewById(R.id.select_provice_city_layout);
        receiverAddrText = findViewById(R.id.input_receiver_addr);
        EditText detailAddrInput = findViewById(R.id.input_detail_addr);
        gangaoLayout = findViewById(R.id.gangao_content_layout);
        nationLayout = findViewById(R.id.nation_layout);
        nationInput = findViewById(R.id.nation);
        enNameInput = findViewById(R.id.input_en_name);
        enSurnameInput = findViewById(R.id.input_en_surname);
        nationalityLabel = findViewById(R.id.nationalityTv);
        certificateTypeLabel = findViewById(R.id.certificate_typeTV);
        idNumberLabel = findViewById(R.id.idTv);
        birthDateLabel = findViewById(R.id.birthdayTv);
        sexLabel = findViewById(R.id.sexTV);
        faceLabel = findViewById(R.id.upload_faceTv1);
        halfBodyFaceLabel = findViewById(R.id.upload_faceTv2);
        birthDateInput = findViewById(R.id.input_birthday);
        sexRadioGroup = findViewById(R.id.sex_select_layout);
        maleRadio = findViewById(R.id.sex_man);
        femaleRadio = findViewById(R.id.sex_felman);
        nationalityInput = findViewById(R.id.input_nationality);
        passportHintText = findViewById(R.id.txz_or_passport);
        passportImage = findViewById(R.id.passportIV);
        RelativeLayout faceLayout = findViewById(R.id.face_layout);
        faceImage = findViewById(R.id.faceIv);
        faceHintText = findViewById(R.id.faceIvTv);
        ImageView deleFaceBtn = findViewById(R.id.dele_face_btn);
        realNameLayout = findViewById(R.id.realname_layout);
        enNameLayout = findViewById(R.id.en_surname_name_layout);
        nationalityLayout = findViewById(R.id.nationality_layout);
        verifyButton = findViewById(R.id.verification_btn);
        ImageView delcountryET = findViewById(R.id.del_countryET);
        ImageView delNationET = findViewById(R.id.del_nationET);
        // 开始解析城市数据
        tipShown = false;
        // tipShown is static and can still be true from an earlier instance, so it is reset just
        // before the parse starts; the city picker stays closed until the new parse reports back.
        messageHandler.sendEmptyMessage(1);
        ((AuthenticationTipDialog) new XPopup.Builder(AuthenticationActivity.this).hasShadowBg(true).enableDrag(true).isDestroyOnDismiss(true).dismissOnTouchOutside(false).asCustom(new AuthenticationTipDialog(this)).show()).setPopCallback(new AuthenticationTipDialog.PopCallback() {
            @Override
            public void onCall() {
                finish();
            }
        });

    }

    /**
     * Opens a drop-down under the type text that lists only certificateTypes, then sets idType and
     * switches layouts to match the entry picked.
     */
    private void onCertificateTypeClick(View view) {
        KeyboardUtils.hideSoftInput(AuthenticationActivity.this);
        // Requiring a country first keeps the popup from opening before onCountrySelected has
        // assigned certificateTypes, since both are set in the same call there.
        if (countryCode.equals("")) {
            showToast("请先选择国别/地区");
            return;
        }
        new XPopup.Builder(AuthenticationActivity.this)
                .atView(certificateTypeSelectText)
                .isDestroyOnDismiss(true)
                .atView(certificateTypeSelectText)
                .hasShadowBg(false)
                .popupWidth(certificateTypeSelectText.getWidth())
                .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                .asAttachList(certificateTypes, null, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // Maps the shown text to idType: resident ID card to 1, "护照 Passport" to
                        // 3, and the two permits to 4 and 5. For example, picking "护照 Passport"
                        // sets 3. Text that matches none of these keeps the previous idType.
                        if (text.equals("居民身份证")) {
                            idType = 1;
                        } else if (text.equals("护照 Passport")) {
                            idType = 3;
                        } else if (text.equals("港澳居民来往内地通行证")) {
                            idType = 4;
                        } else if (text.equals("台湾居民来往大陆通行证")) {
                            idType = 5;
                        }
                        selectedTypeName = certificateTypes[position];
                        certificateTypeSelectText.setText(text);
                        // Passport shows English name fields and the photo section and hides the
                        // Chinese name and nation. ID card shows name and nation only. Both
                        // permits show the Chinese name and the photo section, each with its own
                        // sample image.
                        if (idType == 3) {
                            enNameLayout.setVisibility(View.VISIBLE);
                            gangaoLayout.setVisibility(View.VISIBLE);
                            realNameLayout.setVisibility(View.GONE);
                            nationLayout.setVisibility(View.GONE);
                            passportHintText.setText("请上传本人护照照片");
                            passportImage.setImageResource(R.mipmap.passport_sample);
                        } else if (idType == 1) {
                            realNameLayout.setVisibility(View.VISIBLE);
                            enNameLayout.setVisibility(View.GONE);
                            gangaoLayout.setVisibility(View.GONE);
                            nationLayout.setVisibility(View.VISIBLE);
                        } else if (idType >= 4) {
                            realNameLayout.setVisibility(View.VISIBLE);
                            gangaoLayout.setVisibility(View.VISIBLE);
                            nationLayout.setVisibility(View.GONE);
                            enNameLayout.setVisibility(View.GONE);
                            passportHintText.setText("请上传本人通行证照片");
                            if (idType == 4) {
                                passportImage.setImageResource(R.mipmap.gangao_sample);
                            } else if (idType == 5) {
                                passportImage.setImageResource(R.mipmap.taiwan_sample);
                            }
                        }
                    }
                })
                .show();
    }

    /**
     * Shows a blocking progress indicator, then sends the request that matches idType: for 1,
     * name, number and nationCode; for 3 to 5, the name, number, sex, birth date, type, country
     * and both uploaded image URLs. The confirm dialog closes after the request is made.
     */
    private void submitRealNameVerify(String realName, String idNumber, String enName, String enSurname, DialogInterface dialog, int which) {
        showProgress("正在验证，请稍等...", false, false);
        if (idType == 1) {
            getP().realNameIdCard(realName, idNumber, nationCode);
        } else if (idType >= 3) {

            // A passport name is sent as "given,surname". For example, given "A" and surname "B"
            // are sent as "A,B". Permit types send the Chinese realName instead.
            getP().realNameNonIdCard(idType == 3 ? enName + "," + enSurname : realName, idNumber, sexCode, birthDate, String.valueOf(idType), countryCode, certImageUrl, faceImageUrl);
        }
        dialog.dismiss();
    }

    /**
     * Checks the form for the current idType and shows a confirm dialog; nothing is sent until the
     * user presses 确定 in that dialog.
     */
    private void onVerifyClick(View view) {

        long currentClickTime = System.currentTimeMillis();
        // With lastClickTime at 10000 ms, a tap at 11500 ms gives a difference of 1500, which is
        // under 2000, so it is rejected and lastClickTime stays 10000.
        if (currentClickTime - lastClickTime < 2000L) { // 防抖间隔2秒
            // 连续点击无效
            showToast("请勿重复操作！");
            return;
        }
        // Recorded before validation, so a tap that fails a check still starts the window. A retry
        // within 2 s of a "missing field" toast shows the repeat-tap toast instead.
        lastClickTime = currentClickTime;
        String realName = realNameInput.getText().toString().trim();
        String idNumber = idNumberInput.getText().toString().trim();
        String nation = nationInput.getText().toString().trim();
        String name = enNameInput.getText().toString().trim();
        String surname = enSurnameInput.getText().toString().trim();

        // Checks run in order and stop at the first failure, so only one toast shows per tap. The
        // country comes first, then fields for the specific type.
        if (countryCode.equals("")) {
            showToast("请输入国别/地区！");
            return;
        } else if (idType < 1) {
            showToast("请选择证件类型");
            return;
        } else if (idType == 1) {
            //身份证实名认证
            if (TextUtils.isEmpty(realName)) {
                showToast("请输入真实姓名！");
                return;
            }
            if (!UrlUtils.isIdCard(idNumber)) {
                showToast("请输入正确的身份证号码！");
                return;
            }
            if (TextUtils.isEmpty(nationCode)) {
                showToast("请输入民族！");
                return;
            }
        } else if (idType >= 3) {

            // A passport needs both English given name and surname; the Chinese name field is
            // hidden for this type.
            if (idType == 3) {
                if (name.equals("")) {
                    showToast("请输入英文名！");
                    return;
                }
                if (surname.equals("")) {
                    showToast("请输入英文姓！");
                    return;
                }
            }
            // Both permit types use the Chinese real name instead of English names.
            if (idType >= 4) {
                if (TextUtils.isEmpty(realName)) {
                    showToast("请输入真实姓名！");
                    return;
                }
            }

            // From here on, the checks apply to all of types 3 to 5: number, birth date, sex, and
            // both uploaded image URLs. A photo that was picked but has not finished uploading
            // still counts as missing.
            if (idNumber.equals("")) {
                showToast("请输入正确的证件号码！");
                return;
            }
            if (birthDate.equals("")) {
                showToast("请输入出生日期！");
                return;
            }
            if (sexCode.equals("")) {
                showToast("请选择性别！");
                return;
            }
            if (certImageUrl.equals("")) {
                showToast("请上传证件照！");
                return;
            }
            if (faceImageUrl.equals("")) {
                showToast("请上传人脸照片！");
                return;
            }

        }
        // The dialog shows the name in the form it will be sent: "given,surname" for a passport
        // and the Chinese name otherwise.
        AffirmDialog.Builder builder = new AffirmDialog.Builder(AuthenticationActivity.this);
        builder.setTitle("请核对身份信息是否正确");
        builder.setMessage("姓名：" + (idType == 3 ? name + "," + surname : realName) + "\n证件号：\n" + idNumber);
        builder.setCancelable(false);
        builder.setPositiveButton("确定", (dialog, which) -> submitRealNameVerify(realName, idNumber, name, surname, dialog, which));
        builder.setNegativeButton("返回", (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }


    private void onCountryFieldClick(View view) {
        showCountryPopup();
    }

    private void showBirthDatePicker(View view) {
        KeyboardUtils.hideSoftInput(AuthenticationActivity.this);
        Calendar selectedDate = Calendar.getInstance();
        Calendar minDate = Calendar.getInstance();
        // Calendar months count from 0, so (1900, 1, 23) is 23 February 1900, the earliest date
        // that can be picked. The latest date and the starting position are both the current
        // moment.
        minDate.set(1900, 1, 23);
        // The six booleans turn on only the year, month and day wheels; the hour, minute and
        // second labels are given but not shown.
        new TimePickerBuilder(AuthenticationActivity.this, (date, v) -> {//选中事件回调
            onBirthDateSelected(date, v);
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setDate(selectedDate)
                .setRangDate(minDate, selectedDate)
                .isCenterLabel(false)
                .build()
                .show();
    }

    private void onBirthDateSelected(Date date, View v) {
        // Both the stored value and the shown text use "yyyy-MM-dd"; for example, 5 March 1990
        // becomes "1990-03-05".
        birthDate = formatDate(date);
        birthDateInput.setText(formatDate(date));

    }

    public final String formatDate(Date date) {
        // A new formatter is built on each call with the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * sex_man gives "0" and sex_felman gives "1", the same codes onAuthInfoLoaded maps back to the
     * radio buttons. Any other id leaves sexCode unchanged.
     */
    private void onSexChecked(RadioGroup radioGroup, int checkedId) {
        KeyboardUtils.hideSoftInput(AuthenticationActivity.this);
        switch (checkedId) {
            case R.id.sex_man:
                sexCode = "0";
                break;
            case R.id.sex_felman:
                sexCode = "1";
                break;
            default:
                break;
        }
    }

    /**
     * Builds "key=value" pairs joined by "&" from the key, ID number, mobile, name and timestamp,
     * MD5-hashes the string's bytes in the platform default charset, and sends the digest as
     * Arrays.toString of the byte array. mobile is empty until onUserInfoLoaded has run.
     */
    public void submitSubmailVerify(String timestamp) {
        String appkey = "YOUR_APP_KEY";
        String realname = realNameInput.getText().toString().trim();
        String idcard = idNumberInput.getText().toString().trim();
        StringBuilder sb = new StringBuilder();
        sb.append("appkey=" + appkey);
        sb.append("&idNo=" + idcard);
        sb.append("&mobile=" + mobile);
        sb.append("&name=" + realname);
        sb.append("& timestamp=" + timestamp);
        String string = sb.toString();
        byte[] sret = EncryptUtils.encryptMD5((string).getBytes());
        getP().submailVerify(realname, idcard, mobile, Arrays.toString(sret), timestamp);
    }

    /**
     * Set from user info in onUserInfoLoaded and read by submitSubmailVerify.
     */
    public String mobile = "";

    /**
     * With null data nothing happens: mobile stays as it was and real-name info is not requested.
     */
    public void onUserInfoLoaded(MyUserInfoBean.DataDTO data) {
        if (data != null) {
            mobile = data.getMobile();
            getP().getRealNameInfo();
        }
    }

    /**
     * Fills the form from saved real-name data, picks the layout from idType and countryCode, and
     * then requests the nation and country lists so those callbacks can turn the saved codes into
     * names.
     */
    public void onAuthInfoLoaded(Result<AuthenticationBean> dataDTOResult) {
        if (dataDTOResult.getData() != null) {
            AuthenticationBean info = dataDTOResult.getData();
            // parseInt throws NumberFormatException when the saved idType is not a plain integer
            // string.
            idType = Integer.parseInt(info.getIdType());
            // A saved type of "1" forces countryCode to "262", the same code that
            // onCountrySelected maps to the resident ID layout.
            if (dataDTOResult.getData().getIdType().equals("1")) {
                countryCode = "262";
            } else {
                countryCode =
                        info.getCountry();
            }
            idNumberInput.setText(info.getIdcode());

            // Passport branch: switches to bilingual labels first, because applyModeLabels resets
            // the type text, and then sets "护照 Passport" over it.
            if (idType == 3) {
                applyModeLabels(true);
                certificateTypes = new String[]{"护照 Passport"};
                enNameLayout.setVisibility(View.VISIBLE);
                gangaoLayout.setVisibility(View.VISIBLE);
                realNameLayout.setVisibility(View.GONE);
                nationLayout.setVisibility(View.GONE);
                passportHintText.setText("请上传本人护照照片");
                passportImage.setImageResource(R.mipmap.passport_sample);
                certificateTypeSelectText.setText("护照 Passport");
                birthDateInput.setText(info.getBirthDate());
                birthDate = info.getBirthDate();
                // Reverses the "given,surname" form sent by submitRealNameVerify; for example,
                // "A,B" fills given A and surname B. A name with no comma leaves both English
                // fields empty.
                String[] nameArray = info.getRealname().split(",");

                if (nameArray.length > 1) {
                    enSurnameInput.setText(nameArray[1]);
                    enNameInput.setText(nameArray[0]);

                }

                sexCode = info.getSex();
                if (sexCode.equals("0")) {
                    maleRadio.setChecked(true);
                } else if (sexCode.equals("1")) {
                    femaleRadio.setChecked(true);
                }
                // Keeping the saved URL lets a resubmission pass the photo check without a new
                // upload. The preview is drawn from the base64 data, not from the URL.
                if (!info.getCertImgUrl().equals("")) {
                    certImageUrl = info.getCertImgUrl();
                    GlideUtils.loadBase64Image(this, info.getCertImgData(), passportImage);
                } else {
                    passportImage.setImageResource(R.mipmap.passport_sample);
                }
                if (info.getFaceImgUrl().equals("")) {
                    faceHintText.setVisibility(View.VISIBLE);
                    faceImage.setVisibility(View.GONE);
                } else {
                    faceImageUrl = info.getFaceImgUrl();
                    faceImage.setVisibility(View.VISIBLE);
                    faceHintText.setVisibility(View.GONE);
                    GlideUtils.loadBase64Image(this, info.getFaceImgData(), faceImage);
                    GlideUtils.loadBase64Image(this, info.getFaceImgData(), faceImage);

                }
            } else {
                applyModeLabels(false);
                realNameInput.setText(info.getRealname());

                // Codes 263 and 265 share one permit layout and 264 uses the other. Any other code
                // with a non-passport type assigns no certificateTypes here.
                if (countryCode.equals("262")) {
                    certificateTypes = new String[]{"居民身份证"};
                    certificateTypeSelectText.setText("居民身份证");
                    realNameLayout.setVisibility(View.VISIBLE);
                    enNameLayout.setVisibility(View.GONE);
                    gangaoLayout.setVisibility(View.GONE);
                    nationLayout.setVisibility(View.VISIBLE);
                    nationCode = info.getNation();
                    // When the saved nation is empty, the country, type, name and ID number fields
                    // are made non-interactive.
                    if (nationCode.equals("")) {
                        nationalityInput.setClickable(false);
                        certificateTypeSelectText.setClickable(false);
                        realNameInput.setFocusable(false);
                        realNameInput.setFocusableInTouchMode(false);
                        idNumberInput.setFocusable(false);
                        idNumberInput.setFocusableInTouchMode(false);
                    }

                } else if (countryCode.equals("265") || countryCode.equals("263")) {
                    certificateTypes = new String[]{"港澳居民来往内地通行证"};

                    realNameLayout.setVisibility(View.VISIBLE);
                    gangaoLayout.setVisibility(View.VISIBLE);
                    nationLayout.setVisibility(View.GONE);
                    enNameLayout.setVisibility(View.GONE);
                    passportHintText.setText("请上传本人通行证照片");
                    passportImage.setImageResource(R.mipmap.gangao_sample);
                    birthDate = info.getBirthDate();
                    // The field shows the saved date reparsed and formatted as yyyy-MM-dd, while
                    // birthDate keeps the server string unchanged.
                    birthDateInput.setText(DateUtils.format(DateUtils.parse(info.getBirthDate()), "yyyy-MM-dd"));
                    sexCode = info.getSex();
                    if (sexCode.equals("0")) {
                        maleRadio.setChecked(true);
                    } else if (sexCode.equals("1")) {
                        femaleRadio.setChecked(true);
                    }
                    if (!info.getCertImgUrl().equals("")) {
                        certImageUrl = info.getCertImgUrl();
                        GlideUtils.loadBase64Image(this, info.getCertImgData(), passportImage);
                    } else {
                        passportImage.setImageResource(R.mipmap.gangao_sample);
                    }
                    if (info.getFaceImgUrl().equals("")) {
                        faceHintText.setVisibility(View.VISIBLE);
                        faceImage.setVisibility(View.GONE);
                    } else {
                        faceImageUrl = info.getFaceImgUrl();
                        faceImage.setVisibility(View.VISIBLE);
                        faceHintText.setVisibility(View.GONE);
                        GlideUtils.loadBase64Image(this, info.getFaceImgData(), faceImage);

                    }
                } else if (countryCode.equals("264")) {
                    certificateTypes = new String[]{"台湾居民来往大陆通行证"};
                    realNameLayout.setVisibility(View.VISIBLE);
                    gangaoLayout.setVisibility(View.VISIBLE);
                    nationLayout.setVisibility(View.GONE);
                    enNameLayout.setVisibility(View.GONE);
                    passportHintText.setText("请上传本人通行证照片");
                    passportImage.setImageResource(R.mipmap.taiwan_sample);

                    birthDate = info.getBirthDate();
                    birthDateInput.setText(DateUtils.format(DateUtils.parse(info.getBirthDate()), "yyyy-MM-dd"));
                    sexCode = info.getSex();
                    if (sexCode.equals("0")) {
                        maleRadio.setChecked(true);
                    } else if (sexCode.equals("1")) {
                        femaleRadio.setChecked(true);
                    }
                    if (!info.getCertImgUrl().equals("")) {
                        certImageUrl = info.getCertImgUrl();
                        GlideUtils.loadBase64Image(this, info.getCertImgData(), passportImage);
                    } else {
                        passportImage.setImageResource(R.mipmap.taiwan_sample);
                    }
                    if (info.getFaceImgUrl().equals("")) {
                        faceHintText.setVisibility(View.VISIBLE);
                        faceImage.setVisibility(View.GONE);
                    } else {
                        faceImageUrl = info.getFaceImgUrl();
                        faceHintText.setVisibility(View.GONE);
                        faceImage.setVisibility(View.VISIBLE);
                        GlideUtils.loadBase64Image(this, info.getFaceImgData(), faceImage);
                    }

                }
            }


        }
        // Runs whether or not data was present. Because it comes after countryCode and nationCode
        // are set, the list callbacks can show the saved names.
        getP().getNation();
        getP().getCountry();

    }

    public void onPhotoSaved() {
    }


    /**
     * Replaces both nation lists together to keep their indexes aligned. A null or empty result
     * leaves the previous lists untouched.
     */
    public void onNationListLoaded(Result<List<CountryNationBean>> dataResult) {
        if (dataResult.getData() != null && dataResult.getData().size() > 0) {
            nationCodes.clear();
            nationNames.clear();
            for (int i = 0; i < dataResult.getData().size(); i++) {
                nationCodes.add(dataResult.getData().get(i).getCode());
                nationNames.add(dataResult.getData().get(i).getValue());
            }
            if (entryType != 0) {
                if (!nationCode.equals("")) {
                    // A saved code missing from the list makes indexOf return -1, and get(-1) then
                    // throws IndexOutOfBoundsException.
                    nationInput.setText(nationNames.get(nationCodes.indexOf(nationCode)));
                }
            }
        }
    }

    public void onCountryListLoaded(Result<List<CountryNationBean>> dataResult) {
        if (dataResult.getData() != null && dataResult.getData().size() > 0) {
            countryCodes.clear();
            countryNames.clear();
            for (int i = 0; i < dataResult.getData().size(); i++) {
                countryCodes.add(dataResult.getData().get(i).getCode());
                countryNames.add(dataResult.getData().get(i).getValue());
            }
            // Only entryType 1 shows a saved country, and unlike the nation callback this is not
            // any non-zero value. For idType 1 fixed text is shown, with no lookup.
            if (entryType == 1) {
                if (idType == 1) {
                    nationalityInput.setText("中国China");
                } else {
                    nationalityInput.setText(countryNames.get(countryCodes.indexOf(countryCode)));
                }
            }
        }
    }

    /**
     * true gives bilingual Chinese/English labels with English hints and a visible English tip;
     * false gives Chinese only. Both reset the type text to a placeholder, so callers that show a
     * chosen type set that text after this call.
     */
    public final void applyModeLabels(boolean isEnglish) {
        if (isEnglish) {
            tipEnText.setVisibility(View.VISIBLE);
            tipText.setVisibility(View.GONE);
            titleText.setText("Real-name Authentication");
            nationalityLabel.setText("国别/地区\nCountry/Region");
            certificateTypeLabel.setText("证件类型\nID Type");
            idNumberLabel.setText("证件号码\nID Numbe");
            birthDateLabel.setText("出生日期\nDate Of Birth");
            sexLabel.setText("性别\nSex");
            maleRadio.setText("Male");
            femaleRadio.setText("Female");

            birthDateInput.setHint("Please Select A Date Of Birth");
            nationalityInput.setHint("Please Enter Country/Region");
            idNumberInput.setHint("Please Enter Your ID Number");
            certificateTypeSelectText.setText("Please Select");
            passportHintText.setText("请上传本人护照照片\nPlease upload your passport photo");
            faceLabel.setText("上传人脸照片\nPlease upload your face photo");
            halfBodyFaceLabel.setText("上传半身端正的人脸照片\nPlease upload a half-length photo of you sitting upright");
            verifyButton.setText("Save And Submit");


        } else {
            tipEnText.setVisibility(View.GONE);
            tipText.setVisibility(View.VISIBLE);
            titleText.setText("实名认证");
            nationalityLabel.setText("国别/地区");
            certificateTypeLabel.setText("证件类型");
            idNumberLabel.setText("证件号码");
            birthDateLabel.setText("出生日期");
            sexLabel.setText("性别");
            maleRadio.setText("男");
            femaleRadio.setText("女");

            birthDateInput.setHint("请选择出生日期");
            nationalityInput.setHint("请输入国别/地区");
            idNumberInput.setHint("请输入证件号");
            certificateTypeSelectText.setText("请选择");
            passportHintText.setText("请上传本人护照照片");
            faceLabel.setText("上传人脸照片");
            halfBodyFaceLabel.setText("上传半身端正的人脸照片");
            verifyButton.setText("保存提交");


        }
    }

    public final void showNationPopup() {
        // Closes a popup that is still open before building a new one, so only one stays attached
        // to the nation row.
        if (nationPopup != null && nationPopup.isShow()) {
            nationPopup.dismiss();
            nationPopup = null;
        }
        nationPopup = (CustomNationPopup) new XPopup.Builder(AuthenticationActivity.this)
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .atView(nationLayout)
                .hasShadowBg(false)
                .maxHeight(DensityUtils.dp2px(200.0F))
                .popupHeight(DensityUtils.dp2px(250.0F))
                .popupWidth(nationLayout.getWidth())
                .popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
                .asCustom(new CustomNationPopup(this))
                .show();
        // The chosen name becomes a code by its index in nationNames, which relies on the popup
        // offering names from that same list.
        nationPopup.setPopCallback(new CustomNationPopup.PopCallback() {
            @Override
            public void onCall(String nationName) {
                nationInput.setText(nationName);
                nationCode = nationCodes.get(nationNames.indexOf(nationName));
                LogUtils.i("lumen", nationCode);
                nationPopup.dismiss();
            }
        });

    }

    public final void showCountryPopup() {
        // Same pattern as showNationPopup: an open popup closes first and the new one is anchored
        // to the nationality row at its width.
        if (countryPopup != null && countryPopup.isShow()) {
            countryPopup.dismiss();
            countryPopup = null;
        }
        countryPopup = (CustomPopup) new XPopup.Builder(AuthenticationActivity.this)
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .atView(nationalityLayout)
                .hasShadowBg(false)
                .maxHeight(DensityUtils.dp2px(250.0F))
                .popupWidth(nationalityLayout.getWidth())
                .popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
                .asCustom(new CustomPopup(this))
                .show();
        // The selection handler sets countryCode and the layout, then dismisses this popup itself.
        countryPopup.setPopCallback(this::onCountrySelected);
    }

    private void onCountrySelected(String countryName) {
        nationalityInput.setText(countryName);
        // countryName must be an entry of countryNames. The code is found by index because
        // countryNames and countryCodes are filled together in onCountryListLoaded.
        countryCode = countryCodes.get(countryNames.indexOf(countryName));
        LogUtils.i("lumen", countryCode);
        // The resident ID branch clears birth date, sex and both image URLs, which only the other
        // types send, and keeps nationCode.
        if (countryCode.equals("262")) {
            certificateTypes = new String[]{"居民身份证"};
            realNameLayout.setVisibility(View.VISIBLE);
            enNameLayout.setVisibility(View.GONE);
            gangaoLayout.setVisibility(View.GONE);
            nationLayout.setVisibility(View.VISIBLE);
            birthDate = "";
            sexCode = "";
            certImageUrl = "";
            faceImageUrl = "";

        } else if (countryCode.equals("265") || countryCode.equals("263")) {
            // Permit branches clear nationCode and reset the nation text, since only the resident
            // ID type sends a nation.
            certificateTypes = new String[]{"港澳居民来往内地通行证"};

            realNameLayout.setVisibility(View.VISIBLE);
            gangaoLayout.setVisibility(View.VISIBLE);
            nationLayout.setVisibility(View.GONE);
            enNameLayout.setVisibility(View.GONE);
            passportHintText.setText("请上传本人通行证照片");
            passportImage.setImageResource(R.mipmap.gangao_sample);
            nationCode = "";
            nationInput.setText("请输入民族");
        } else if (countryCode.equals("264")) {
            certificateTypes = new String[]{"台湾居民来往大陆通行证"};
            realNameLayout.setVisibility(View.VISIBLE);
            gangaoLayout.setVisibility(View.VISIBLE);
            nationLayout.setVisibility(View.GONE);
            enNameLayout.setVisibility(View.GONE);
            passportHintText.setText("请上传本人通行证照片");
            passportImage.setImageResource(R.mipmap.taiwan_sample);
            nationCode = "";
            nationInput.setText("请输入民族");
        } else {
            // Any code other than 262 to 265 falls through to the passport layout. idType is not
            // changed here, so the user must still pick the type from the popup.
            certificateTypes = new String[]{"护照 Passport"};
            enNameLayout.setVisibility(View.VISIBLE);

            gangaoLayout.setVisibility(View.VISIBLE);
            realNameLayout.setVisibility(View.GONE);
            nationLayout.setVisibility(View.GONE);
            passportHintText.setText("请上传本人护照照片");
            passportImage.setImageResource(R.mipmap.passport_sample);
            nationCode = "";
            nationInput.setText("请输入民族");
            // Passport gets bilingual labels and returns early, so the Chinese-only call at the
            // end of the method does not override them.
            applyModeLabels(true);
            countryPopup.dismiss();
            return;
        }
        applyModeLabels(false);
        countryPopup.dismiss();
    }

    /**
     * Taps do nothing, with no message, until loadCityData has posted its done message and
     * tipShown is true.
     */
    private void onSelectCityClick(View view) {
        if (tipShown) {
            KeyboardUtils.hideSoftInput(AuthenticationActivity.this);
            showCityPicker();
        }
    }

    public final void showCityPicker() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
//回调方法，城市选择器返回值
                String cityString = ((provinceNames.size() > 0) ? provinceNames.get(options1) : "") + "," +
                        ((cityNames.size() > 0) && (cityNames.get(options1).size() > 0) ?
                                cityNames.get(options1).get(options2) : "") + "," +
                        ((cityNames.size() > 0) && (areaNames.get(options1).size() > 0) && (areaNames.get(options1).get(options2).size() > 0)
                                ? areaNames.get(options1).get(options2).get(options3) : "");
                //结果回调
                receiverAddrText.setText(cityString);
            }
        })
        //标题
                .setTitleText("城市选择")
                //确定按钮文字颜色
                .setSubmitColor(Color.BLACK)
                //取消按钮文字颜色
                .setCancelColor(Color.BLACK)
                //文字大小
                .setContentTextSize(18)
                .build();
        //设置三级联动效果
        pvOptions.setPicker(provinceNames, cityNames, areaNames);

        //弹出选择器
        pvOptions.show();
    }

    /**
     * Pressing 已读 is what ticks the commitment checkbox.
     */
    private void onPurposeAccepted(DialogInterface dialog, int which) {
        commitmentCheck.setChecked(true);
        dialog.dismiss();
    }

    public static void dismissDialogDecline(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Shows what the collected identity data is used for; the positive button marks it as read and
     * the negative button only closes the dialog.
     */
    private void showPurposeDialog(View view) {
        AffirmDialog.Builder builder = new AffirmDialog.Builder(AuthenticationActivity.this);
        builder.setTitle("身份证信息采集用途");
        builder.setMessage("\t\t\t\t根据现行法律以及公安、防疫部门对大型活动实名制的要求，实名制的项目在购票时需要提供你的实名信息，并在接收方采取严格信息保护措施的前提下，向主办机构/活动场馆/出票方提供你的实名信息，用于出票、入场核验身份或防疫调查，实名信息包括姓名、身份证（护照/港澳居民来往内地通行证/台湾居民来往大陆通行证）。");
        builder.setPositiveButton("已读", (dialog, which) -> onPurposeAccepted(dialog, which));
        builder.setNegativeButton("取消", (dialog, which) -> dismissDialogDecline(dialog, which));
        builder.create().show();
    }

    private void onNationFieldClick(View view) {
        KeyboardUtils.hideSoftInput(AuthenticationActivity.this);
        // The nation popup needs a country first, just like the type popup and the name fields.
        if (countryCode.equals("")) {
            showToast("请先选择国别/地区");

        } else {
            showNationPopup();
        }
    }

    private void onPickPassportPhoto(View view) {
        KeyboardUtils.hideSoftInput(AuthenticationActivity.this);
        // When PermissionUtils.isGranted returns false, an explanation dialog is shown instead. The picker opens only
        // on a later tap.
        if (!PermissionUtils.isGranted("STORAGE")) {
            AffirmDialog.Builder builder = new AffirmDialog.Builder(AuthenticationActivity.this);
            builder.setTitle("温馨提示");
            builder.setCancelable(false);
            builder.setMessage("\"消博会\"想使用您的存储空间权限用于上传证件照");
            builder.setPositiveButton("去授权", (dialog, which) -> onStoragePermissionAccepted(dialog, which));
            builder.setNegativeButton("返回", (dialog, which) -> dismissDialogCancel(dialog, which));
            builder.create().show();
        } else {
            // Opens the gallery for one image with the camera turned off; the result comes back
            // under request code 10001 in onActivityResult.
            Matisse.from(AuthenticationActivity.this)
                    .choose(MimeType.ofImage())
                    .countable(true)
                    .maxSelectable(1)
                    .capture(false)
                    .captureStrategy(new CaptureStrategy(true, "com.sytavo.hainanexpo.fileprovider"))
                    .imageEngine(new Glide4Engine())//选择图片引擎ImageEngine
                    .forResult(10001);
        }
    }

    /**
     * Starts the storage permission chain and closes the dialog; the picker does not open until
     * the user taps again.
     */
    private void onStoragePermissionAccepted(DialogInterface dialog, int which) {
        requestStoragePermission();

        dialog.dismiss();
    }

    private void onPickFacePhoto(View view) {
        KeyboardUtils.hideSoftInput(AuthenticationActivity.this);
        // The face photo needs both camera and storage. When they are granted, the picker allows
        // camera capture and returns under request code 10002.
        if (!PermissionUtils.isGranted("CAMERA", "STORAGE")) {
            AffirmDialog.Builder builder = new AffirmDialog.Builder(AuthenticationActivity.this);
            builder.setTitle("温馨提示");
            builder.setCancelable(false);
            builder.setMessage("\"消博会\"想使用您的相机、存储空间权限用于上传人脸照片");
            builder.setPositiveButton("去授权", (dialog, which) -> onCameraSettingsAccepted(dialog, which));
            builder.setNegativeButton("返回", (dialog, which) -> dismissDialogKeep(dialog, which));
            builder.create().show();
        } else {
            Matisse.from(AuthenticationActivity.this)
                    .choose(MimeType.ofImage())
                    .countable(true)
                    .maxSelectable(1)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, "com.sytavo.hainanexpo.fileprovider"))
                    .imageEngine(new Glide4Engine())//选择图片引擎ImageEngine
                    .forResult(10002);
        }

    }

    /**
     * Asks for camera first with request code 11003, and granting it leads
     * onRequestPermissionsResult to ask for storage. If camera is already granted, it goes
     * straight to storage.
     */
    private void onCameraSettingsAccepted(DialogInterface dialog, int which) {
        if (PermissionChecker.checkSelfPermission(AuthenticationActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 11003);
        } else {
            requestStoragePermission();
        }

        dialog.dismiss();
    }

    public static void dismissDialogKeep(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onDeleteFacePhoto(View view) {
        KeyboardUtils.hideSoftInput(AuthenticationActivity.this);

        // Clears both the local path and the uploaded URL, so submission needs a new face upload.
        // With no URL yet, for example while an upload is still pending, only a toast is shown.
        if (!faceImageUrl.equals("")) {
            faceImage.setVisibility(View.GONE);
            faceHintText.setVisibility(View.VISIBLE);
            faceImagePath = "";
            faceImageUrl = "";

        } else {
            showToast("请先选择正脸照片");
        }

    }

    private void onPickFrontCard(View view) {
        // Asks for storage permission and opens a one-image picker with capture in the same tap;
        // the result comes back under request code 200.
        requestStoragePermission();
        Matisse.from(AuthenticationActivity.this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(1)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.sytavo.hainanexpo.fileprovider"))
                .imageEngine(new Glide4Engine())//选择图片引擎ImageEngine
                .forResult(200);
    }

    private void onPickObverseCard(View view) {
        // Same as the front card but returns under request code 300, which onActivityResult
        // handles with no size check.
        requestStoragePermission();
        Matisse.from(AuthenticationActivity.this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(1)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.sytavo.hainanexpo.fileprovider"))
                .imageEngine(new Glide4Engine())//选择图片引擎ImageEngine
                .forResult(300);
    }


    /**
     * Local paths of the last picked images. A path is stored even when the size check then
     * rejects the image.
     */
    public String frontImagePath = "", passportImagePath = "", faceImagePath = "";
    public RadioGroup sexRadioGroup;
    public RadioButton maleRadio, femaleRadio;
    public TextView passportHintText;
    public ImageView passportImage, faceImage;
    public ImageView frontButton, obverseButton;
    public Spinner idTypeSpinner, verifyTypeSpinner;
    // 请求码
    public int storageRequestCode = 11004;
    /**
     * Server URLs from setUploadedImageUrl or from saved info. Empty means not uploaded, which
     * blocks submission for types 3 to 5.
     */
    public String certImageUrl = "", faceImageUrl = "";

    /**
     * 动态获取权限
     */
    public final void requestStoragePermission() {
        //设置权限
        if (PermissionChecker.checkSelfPermission(AuthenticationActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //申请READ_EXTERNAL_STORAGE权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    storageRequestCode);
            // Each return asks for one permission at a time. Trace: neither permission granted, so
            // READ is requested; on grant the result callback calls this method again and WRITE is
            // requested; on that grant the next call finds both and does nothing.
            return;
        }
        // Reached only when read access is already granted.
        if (PermissionChecker.checkSelfPermission(AuthenticationActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //申请WRITE_EXTERNAL_STORAGE权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    storageRequestCode);
            return;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == RESULT_OK) {
            // maxSelectable(1) means index 0 is the only selection.
            List<String> paths = Matisse.obtainPathResult(data);
            frontImagePath = paths.get(0).toString();
            double picsize = FileSizeUtil.getFileOrFilesSize(frontImagePath, FileSizeUtil.SIZETYPE_MB);
            // Images over 4 MB are rejected with a toast, and one of exactly 4.0 MB is accepted;
            // FileSizeUtil reports the size in megabytes.
            if (picsize > 4) {
                showToast("上传图片大小上限为4M");
            } else {
                frontButton.setVisibility(View.GONE);
                frontText.setVisibility(View.GONE);
                idCardFrontImage.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(this, paths.get(0).toString(), idCardFrontImage);

            }
        } else if (requestCode == 300 && resultCode == RESULT_OK) {

            //得到选择的图片文件列表
            List<String> paths = Matisse.obtainPathResult(data);
            // The back-side path is only shown as a preview and is not stored.
            String obserpath = paths.get(0).toString();
            obverseButton.setVisibility(View.GONE);
            obverseText.setVisibility(View.GONE);
            idCardObverseImage.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(this, paths.get(0).toString(), idCardObverseImage);

        } else if (requestCode == 10001 && resultCode == RESULT_OK) {
            List<String> paths = Matisse.obtainPathResult(data);
            passportImagePath = paths.get(0).toString();
            double picsize = FileSizeUtil.getFileOrFilesSize(passportImagePath, FileSizeUtil.SIZETYPE_MB);
            if (picsize > 4) {
                showToast("上传图片大小上限为4M");
            } else {
                GlideUtils.loadImage(this, paths.get(0).toString(), passportImage);
                // Upload waits until the user confirms in SelectPPTipDialog, which gets idType as
                // its "type" argument. Cancelling leaves certImageUrl unchanged.
                SelectPPTipDialog dialog = new SelectPPTipDialog();
                Bundle bundle = new Bundle();
                bundle.putString("type", String.valueOf(idType));
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "SelectPPTipDialog");
                dialog.setDialogCallback(new SelectPPTipDialog.DialogCallback() {
                    @Override
                    public void onCall() {
                        // Image type 2 matches the certImageUrl branch of setUploadedImageUrl.
                        getP().uploadAvatar(new File(passportImagePath), 2);
                    }
                });
            }
        } else if (requestCode == 10002 && resultCode == RESULT_OK) {
            List<String> paths = Matisse.obtainPathResult(data);
            faceImagePath = paths.get(0).toString();
            double picsize = FileSizeUtil.getFileOrFilesSize(faceImagePath, FileSizeUtil.SIZETYPE_MB);
            if (picsize > 4) {
                showToast("上传图片大小上限为4M");
            } else {
                faceImage.setVisibility(View.VISIBLE);
                faceHintText.setVisibility(View.GONE);

                GlideUtils.loadImage(this, paths.get(0).toString(), faceImage);
                // The face photo uploads right after preview with type 3, which matches the
                // faceImageUrl branch of setUploadedImageUrl.
                getP().uploadAvatar(new File(faceImagePath), 3);
            }
        }
    }


    /**
     * Runs on loadThread. It reads province.json as a list of provinces, each with cities and each
     * city with area names, and flattens that into the three nested name lists.
     */
    public final void loadCityData() {
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        String json = getJsonDataUtil.getJson(this, "province.json");
        ArrayList<LocalCityBean> localCityBeans = (ArrayList<LocalCityBean>) GsonUtils.fromJson(json, GsonUtils.getListType(LocalCityBean.class));
        ArrayList<String> tempNames = new ArrayList<>();
        for (int i = 0; i < localCityBeans.size(); i++) {
            tempNames.add(localCityBeans.get(i).getName());
            ArrayList<String> cityTempNames = new ArrayList<>();
            ArrayList<ArrayList<String>> areaTempNames = new ArrayList<>();
            for (int j = 0; j < localCityBeans.get(i).getCity().size(); j++) {
                cityTempNames.add(localCityBeans.get(i).getCity().get(j).getName());
                ArrayList<String> areaPickerTempNames = new ArrayList<>();
                for (int k = 0; k < localCityBeans.get(i).getCity().get(j).getArea().size(); k++) {
                    areaPickerTempNames.add(localCityBeans.get(i).getCity().get(j).getArea().get(k));
                }
                areaTempNames.add(areaPickerTempNames);
            }
            cityNames.add(cityTempNames);
            areaNames.add(areaTempNames);

        }
        // cityNames and areaNames grow inside the loop, while provinceNames receives every
        // province at once at the end, just before the done message goes out.
        provinceNames.addAll(tempNames);
        // 通知省市区数据解析完成
        messageHandler.sendEmptyMessage(2);
    }

    public static void dismissDialogCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (messageHandler != null) {
            // Removing pending messages keeps the start and done messages from reaching
            // handleMessage after the activity is destroyed.
            messageHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page end and page start use the same label so each visit is recorded as one paired
        // interval.
        StatService.onPageEnd(this, "身份验证");
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(this, "身份验证");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A storage grant calls requestStoragePermission again so the next missing storage
        // permission is requested; a denial points the user to the system permission settings.
        if (requestCode == storageRequestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestStoragePermission();
            } else {
                showToast("请至权限中心打开本应用的文件读写权限");
            }

        } else if (requestCode == 11003) {
            // A camera grant moves on to the storage permissions, completing the chain started in
            // onCameraSettingsAccepted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestStoragePermission();
            } else {
                showToast("请至权限中心打开本应用的相机访问权限");
            }

        }
    }

    /**
     * Type 2 stores the certificate URL and type 3 the face URL, matching the uploadAvatar calls
     * in onActivityResult. Other types are ignored.
     */
    public void setUploadedImageUrl(String url, int imageType) {
        if (imageType == 2) {
            certImageUrl = url;
        } else if (imageType == 3) {
            faceImageUrl = url;
        }
    }
}
