/*
 * Runs the health declaration form shown under the title set in initView. initView binds the
 * views, and initListener turns radio, spinner and button events into plain int and string fields.
 * initData asks the presenter for user info; fillUserInfo then pre-fills the name, stores haveCard
 * and requests the app config, which applyAppConfig uses to show or hide whole form sections. Each
 * of the four image slots opens the Matisse picker under its own request code, and
 * onActivityResult previews and uploads the picked picture right away. submitForm checks the name
 * and the commitment box, then sends all collected fields in one saveHealthy call.
 */
package com.sytavo.hainanexpo.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.PermissionUtils;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.AppConfigBean;
import com.sytavo.hainanexpo.bean.MyUserInfoBean;
import com.sytavo.hainanexpo.presenter.FillInHealthInfoPresenter;
import com.sytavo.hainanexpo.utils.Glide4Engine;
import com.sytavo.hainanexpo.utils.GlideUtils;

import com.sytavo.hainanexpo.base.BaseMvpActivity;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import androidx.core.content.PermissionChecker;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.sytavo.hainanexpo.utils.DateUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;

/**
 * The presenter, reached through getP(), does the network work and calls back into fillUserInfo,
 * applyAppConfig and onUploadSuccess.
 */
public class FillInHealthInfoActivity extends BaseMvpActivity<FillInHealthInfoPresenter>{
    /**
     * Local path of the picture picked for request code 1000; stays "" until a pick succeeds and
     * is not part of the submitForm call.
     */
    public String hesuanPicPath = "";
    /**
     * Like hesuanPicPath, these three hold the paths for request codes 1001, 1002 and 1003 in that
     * order.
     */
    public String jiezhongPicPath = "";
    public String healthCodePicPath = "";
    public String travelCodePicPath = "";
    /**
     * Section containers that applyAppConfig shows or hides; jiezhongCountLayout is instead
     * toggled by the jiezhong radio group.
     */
    public LinearLayout healthStatusLayout, hesuanLayout, gaofengxianLayout, zaihainanLayout, jiezhongLayout, jiezhongCountLayout, hesuanTimeLayout;;
    public EditText nameInput, workUnitInput, gaofengxianLocation;
    public ImageView hesuanReportPic, jiezhongReportPic, healthCodeReportPic, travelCodeReportPic;
    public TextView titleView, hesuanSelectBtn, jiezhongSelectBtn, healthCodeSelectBtn, travelCodeSelectBtn, hesuanTimeView, commitmentLink, changeBatchBtn, submitBtn;
    public View hesuanTimeDivider, gaofengxianDivider, healthStatusDivider;
    /**
     * Full "yyyy-MM-dd HH:mm:ss" timestamp set by the time picker and sent as-is, so it is "" if
     * no time was ever picked.
     */
    public String hesuanTime = "";
    /**
     * Group listeners fire only on a change, so these starting values are what submitForm sends
     * for any group the user never touches; healthStatus uses 0, 1, 2 for rb_lv, rb_huang,
     * rb_hong.
     */
    public int healthStatus = 0;
    /**
     * The yes/no groups store 1 for yes and 0 for no.
     */
    public int hesuanResult = 1;
    public int gaofengxianResult = 0;
    public int jiezhongResult = 0;
    public int zaihainanResult = 1;
    public Spinner jiezhongCountSpinner;
    public RadioGroup healthStatusGroup, hesuanGroup, gaofengxianGroup, zaihainanGroup, jiezhongGroup;
    public CheckBox commitmentCheck;
    public String[] jiezhongCountOptions = {"1", "2", "3"};
    /**
     * Sent by submitForm; holds "" until the spinner's onItemSelected has run.
     */
    public String jiezhongCount = "";
    /**
     * Taken from user info; 0 makes applyAppConfig read the viewer flag set, any other value the
     * plain flag set.
     */
    public int haveCard = 0;
    /**
     * onRequestPermissionsResult compares against the literals 11003 and 11004, so changing these
     * two fields also means changing those literals.
     */
    public int cameraRequestCode = 11003;
    public int storageRequestCode = 11004;
    @Override
    public int getLayoutId() {
        return R.layout.act_fill_in_health_info_layout;
    }

    @Override
    public void initData() {
        // The adapter lists jiezhongCountOptions in order, and the spinner listener maps positions
        // back onto the same order.
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(FillInHealthInfoActivity.this, R.layout.item_select, jiezhongCountOptions);
        jiezhongCountSpinner.setAdapter(arrayAdapter);
        jiezhongCountSpinner.setSelection(0);
        // Starts the load chain: the user info reply reaches fillUserInfo, which then requests the
        // app config.
        getP().getUserInfo();
    }

    @Override
    public void initListener() {
        findViewById(R.id.top_back).setOnClickListener(v -> {
            finish();
        });

        // Each group listener only copies a code into its field; an id not listed in the switch
        // leaves the field unchanged.
        healthStatusGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_lv:
                    healthStatus = 0;
                    break;
                case R.id.rb_huang:
                    healthStatus = 1;
                    break;
                case R.id.rb_hong:
                    healthStatus = 2;
                    break;
            }
        });

        hesuanGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_hesuan_yes:
                    hesuanResult = 1;
                    break;
                case R.id.rb_hesuan_no:
                    hesuanResult = 0;
                    break;
            }
        });

        // Choosing yes also shows the location input; choosing no hides it but keeps its text,
        // which submitForm still sends.
        gaofengxianGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.gaofengxian_yes:
                    gaofengxianResult = 1;
                    gaofengxianLocation.setVisibility(View.VISIBLE);
                    break;
                case R.id.gaofengxian_no:
                    gaofengxianResult = 0;
                    gaofengxianLocation.setVisibility(View.GONE);
                    break;
            }
        });

        zaihainanGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.zaihainan_yes:
                    zaihainanResult = 1;
                    break;
                case R.id.zaihainan_no:
                    zaihainanResult = 0;
                    break;
            }
        });

        // The count layout follows the yes/no choice, but jiezhongCount keeps its last value
        // either way and is always sent.
        jiezhongGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.jiezhong_yes:
                    jiezhongResult = 1;
                    jiezhongCountLayout.setVisibility(View.VISIBLE);
                    break;
                case R.id.jiezhong_no:
                    jiezhongResult = 0;
                    jiezhongCountLayout.setVisibility(View.GONE);
                    break;
            }
        });

        hesuanTimeView.setOnClickListener(v -> {
            showHesuanTimePicker(v);
        });

        commitmentLink.setOnClickListener(v -> {
            openCommitment(v);
        });
        hesuanSelectBtn.setOnClickListener(v -> {
            pickHesuanReport(v);
        });
        jiezhongSelectBtn.setOnClickListener(v -> {
            pickJiezhongReport(v);
        });
        healthCodeSelectBtn.setOnClickListener(v -> {
            pickHealthCodeReport(v);
        });
        travelCodeSelectBtn.setOnClickListener(v -> {
            pickTravelCodeReport(v);
        });

        // Positions 0, 1, 2 map to "1", "2", "3", matching jiezhongCountOptions; any other
        // position leaves jiezhongCount as it was.
        jiezhongCountSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        jiezhongCount = "1";
                        break;
                    case 1:
                        jiezhongCount = "2";
                        break;
                    case 2:
                        jiezhongCount = "3";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        submitBtn.setOnClickListener(v -> {
            submitForm(v);
        });

    }

    @Override
    public void initView() {
        // The default title view is hidden and the centred title used in its place.
        findViewById(R.id.top_title).setVisibility(View.GONE);
        titleView = (TextView) findViewById(R.id.top_center_title);
        titleView.setText("入场防疫申报");
        titleView.setVisibility(View.VISIBLE);

        hesuanSelectBtn = (TextView) findViewById(R.id.hesuan_select_btn);
        jiezhongSelectBtn = (TextView) findViewById(R.id.jiezhong_select_btn);
        healthCodeSelectBtn = (TextView) findViewById(R.id.health_code_select_btn);
        travelCodeSelectBtn = (TextView) findViewById(R.id.travel_code_select_btn);

        hesuanReportPic = (ImageView) findViewById(R.id.hesuan_report_pic);
        jiezhongReportPic = (ImageView) findViewById(R.id.jiezhong_report_pic);
        healthCodeReportPic = (ImageView) findViewById(R.id.health_code_report_pic);
        travelCodeReportPic = (ImageView) findViewById(R.id.travel_code_report_pic);

        commitmentCheck = (CheckBox) findViewById(R.id.personer_commitment_check);
        // The box starts checked, so the commitment check in submitForm passes unless the user
        // unchecks it.
        commitmentCheck.setChecked(true);
        commitmentLink = (TextView) findViewById(R.id.personer_commitment);
        changeBatchBtn = (TextView) findViewById(R.id.change_a_batch);
        // Underlines the text by replacing the paint flags.
        changeBatchBtn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        submitBtn = (TextView) findViewById(R.id.submit);
        nameInput = (EditText) findViewById(R.id.report_name);
        workUnitInput = (EditText) findViewById(R.id.report_workUnit);

        healthStatusGroup = (RadioGroup) findViewById(R.id.rg_jiankangma_status);
        RadioButton rb1 = (RadioButton) findViewById(R.id.rb_lv);
        RadioButton rb2 = (RadioButton) findViewById(R.id.rb_huang);
        RadioButton rb3 = (RadioButton) findViewById(R.id.rb_hong);
        hesuanGroup = (RadioGroup) findViewById(R.id.rg_is_hesuan);
        RadioButton rb4 = (RadioButton) findViewById(R.id.rb_hesuan_yes);
        RadioButton rb5 = (RadioButton) findViewById(R.id.rb_hesuan_no);
        gaofengxianGroup = (RadioGroup) findViewById(R.id.rg_is_gaofengxian);
        RadioButton rb6 = (RadioButton) findViewById(R.id.gaofengxian_yes);
        RadioButton rb7 = (RadioButton) findViewById(R.id.gaofengxian_no);
        gaofengxianLocation = (EditText) findViewById(R.id.eidit_gaofengxian_location);
        zaihainanGroup = (RadioGroup) findViewById(R.id.rg_is_zaihainan);
        RadioButton rb8 = (RadioButton) findViewById(R.id.zaihainan_yes);
        RadioButton rb9 = (RadioButton) findViewById(R.id.zaihainan_no);
        jiezhongGroup = (RadioGroup) findViewById(R.id.rg_is_jiezhong);
        RadioButton rb10 = (RadioButton) findViewById(R.id.jiezhong_yes);
        RadioButton rb11 = (RadioButton) findViewById(R.id.jiezhong_no);
        hesuanTimeView = (TextView) findViewById(R.id.select_hesuan_time);
        jiezhongCountLayout = (LinearLayout) findViewById(R.id.jiezhong_count_layout);
        EditText jiezhongCountInput = (EditText) findViewById(R.id.eidit_jiezhong_count);

        healthStatusLayout = (LinearLayout) findViewById(R.id.health_status_layout);
        healthStatusDivider = findViewById(R.id.line1);
        hesuanLayout = (LinearLayout) findViewById(R.id.hesuan_layout);
        View line2 = findViewById(R.id.line2);
        hesuanTimeLayout = (LinearLayout) findViewById(R.id.hesuan_time_select_layout);
        hesuanTimeDivider = findViewById(R.id.line3);
        gaofengxianLayout = (LinearLayout) findViewById(R.id.gaofengxian_layout);
        gaofengxianDivider = findViewById(R.id.line4);
        zaihainanLayout = (LinearLayout) findViewById(R.id.zaihainan_layout);
        jiezhongLayout = (LinearLayout) findViewById(R.id.jiezhong_layout);
        View line5 = findViewById(R.id.line5);

        jiezhongCountSpinner = (Spinner) findViewById(R.id.jiezong_count_spinner);
    }

    private void showHesuanTimePicker(View v) {
        // Used both as the initial selection and as the end of the range, so the picker opens on
        // the current time.
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 23);//------------------------------------------------设置合算日期范围
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 1, 1);
        // the selectable range ends at the current time
        new TimePickerBuilder(FillInHealthInfoActivity.this, (date, view) -> {
            hesuanTime = DateUtils.format(date, "yyyy-MM-dd HH:mm:ss");
            hesuanTimeView.setText(DateUtils.format(date, "yyyy-MM-dd HH:mm"));
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setDate(selectedDate).setRangDate(startDate, selectedDate).isDialog(false).build().show();
    }

    private void openCommitment(View v) {
        Intent intent = new Intent(FillInHealthInfoActivity.this, PersonalCommitmentActivity.class);
        intent.putExtra("firstRead", 1);
        startActivity(intent);
    }

    /**
     * Request codes 1000 to 1003 name the four image slots; onActivityResult and uploadPhoto use
     * the same numbers to tell them apart.
     */
    private void pickHesuanReport(View v) {
        pickImage(1000);
    }

    private void pickJiezhongReport(View v) {
        pickImage(1001);
    }

    private void pickHealthCodeReport(View v) {
        pickImage(1002);
    }

    private void pickTravelCodeReport(View v) {
        pickImage(1003);
    }

    private void submitForm(View v) {
        // Checks run in order and the first failure shows its toast and returns before any
        // progress dialog is shown.
        if (TextUtils.isEmpty(nameInput.getText().toString())) {
            showToast("请输入姓名！");
            return;
        }
        if (!commitmentCheck.isChecked()) {
            showToast("请先阅读并同意防疫健康承诺书");
            return;
        }
        // Reached only once both checks pass.
        showProgress("正在上传数据...", true, true);
        // Sends every selection as a string code in this order; the pictures are not part of this
        // call because each one is uploaded when it is picked.
        getP().saveHealthy(nameInput.getText().toString().trim(), workUnitInput.getText().toString().trim(), String.valueOf(healthStatus),
                String.valueOf(gaofengxianResult), gaofengxianLocation.getText().toString().trim(), String.valueOf(jiezhongResult), jiezhongCount,
                String.valueOf(hesuanResult), hesuanTime, String.valueOf(zaihainanResult));
    }

    public final void pickImage(int requestCode) {
        // If the check fails only the permission request runs and the picker is not opened, so the
        // user must tap the slot again after granting.
        if (!PermissionUtils.isGranted("CAMERA", "STORAGE")) {
            requestCameraPermission();
        } else {
            // Allows one image with camera capture enabled, writing captures through the given
            // file provider authority and loading thumbnails with Glide4Engine; the result returns
            // to onActivityResult with the same requestCode.
            Matisse.from(FillInHealthInfoActivity.this)
                    .choose(MimeType.ofImage())
                    .capture(true)
                    .maxSelectable(1)
                    .countable(true)
                    .captureStrategy(new CaptureStrategy(true, "com.sytavo.hainanexpo.fileprovider"))
                    .imageEngine(new Glide4Engine())
                    .forResult(requestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch requires RESULT_OK, so a cancelled pick leaves the earlier path and preview
        // as they were.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            // maxSelectable(1) in pickImage means the first path is the only one.
            List<String> photos = Matisse.obtainPathResult(data);
            hesuanPicPath = photos.get(0).toString();
            hesuanSelectBtn.setVisibility(View.GONE);
            hesuanReportPic.setVisibility(View.VISIBLE);
            // Shows the preview with corner radius 6 and banner_null as the placeholder image.
            GlideUtils.loadRoundImg(photos.get(0).toString(), hesuanReportPic, 6, R.mipmap.banner_null);
            try {
                // Opening and closing a stream checks the file can be read; if not, the
                // FileNotFoundException (an IOException) is caught and the upload skipped,
                // although the preview is already showing.
                new FileInputStream(hesuanPicPath).close();
                File file = new File(hesuanPicPath);
                getP().uploadPhoto(file, 1000);
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else if (requestCode == 1001 && resultCode == RESULT_OK) {
            // Same steps as the 1000 branch, for the jiezhong slot under code 1001.
            List<String> photos = Matisse.obtainPathResult(data);
            jiezhongPicPath = photos.get(0).toString();
            jiezhongSelectBtn.setVisibility(View.GONE);
            jiezhongReportPic.setVisibility(View.VISIBLE);
            GlideUtils.loadRoundImg(photos.get(0).toString(), jiezhongReportPic, 6, R.mipmap.banner_null);
            try {
                new FileInputStream(jiezhongPicPath).close();
                File file = new File(jiezhongPicPath);
                getP().uploadPhoto(file, 1001);
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            // Same steps as the 1000 branch, for the health code slot under code 1002.
            List<String> photos = Matisse.obtainPathResult(data);
            healthCodePicPath = photos.get(0).toString();
            healthCodeSelectBtn.setVisibility(View.GONE);
            healthCodeReportPic.setVisibility(View.VISIBLE);
            GlideUtils.loadRoundImg(photos.get(0).toString(), healthCodeReportPic, 6, R.mipmap.banner_null);
            try {
                new FileInputStream(healthCodePicPath).close();
                File file = new File(healthCodePicPath);
                getP().uploadPhoto(file, 1002);
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else if (requestCode == 1003 && resultCode == RESULT_OK) {
            // Same steps as the 1000 branch, for the travel code slot under code 1003.
            List<String> photos = Matisse.obtainPathResult(data);
            travelCodePicPath = photos.get(0).toString();
            travelCodeSelectBtn.setVisibility(View.GONE);
            travelCodeReportPic.setVisibility(View.VISIBLE);
            GlideUtils.loadRoundImg(photos.get(0).toString(), travelCodeReportPic, 6, R.mipmap.banner_null);
            try {
                new FileInputStream(travelCodePicPath).close();
                File file = new File(travelCodePicPath);
                getP().uploadPhoto(file, 1003);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On a grant requestCameraPermission runs again and asks for the next missing permission,
        // storage after camera, or does nothing once all are granted; the picker is not reopened
        // here.
        if (requestCode == 11003) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestCameraPermission();
            } else {
                showToast("请至权限中心打开本应用的相机访问权限");
                return;
            }
        } else if (requestCode == 11004) {
            // Only grantResults[0] is checked, although the storage request asks for read and
            // write together.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestCameraPermission();
            } else {
                showToast("请至权限中心打开本应用的文件读写权限");
                return;
            }
        }
    }

    public void fillUserInfo(MyUserInfoBean.DataDTO data) {
        // With null data the name stays empty and the config is never requested, so every section
        // keeps its layout default visibility.
        if (data != null) {
            nameInput.setText(data.getRealname());
            // Stored before getAppConfig is called so applyAppConfig can pick the matching flag
            // set.
            haveCard = data.getHaveCard();
            getP().getAppConfig();
        }
    }

    public void applyAppConfig(AppConfigBean appConfigBean) {
        // A reply code other than 1 changes nothing on screen.
        if (appConfigBean.getCode() == 1) {
            // Every flag is compared with the string "1": "1" shows its sections and any other
            // string hides them. For example, haveCard 0 with getViewerCheckFlag "0" hides
            // hesuanLayout, hesuanTimeLayout and hesuanTimeDivider.
            if (haveCard == 0) {
                if (appConfigBean.getData().getViewerHealthFlag().equals("1")) {
                    healthStatusLayout.setVisibility(View.VISIBLE);
                    healthStatusDivider.setVisibility(View.VISIBLE);
                } else {
                    healthStatusLayout.setVisibility(View.GONE);
                    healthStatusDivider.setVisibility(View.GONE);
                }

                if (appConfigBean.getData().getViewerCheckFlag().equals("1")) {
                    hesuanLayout.setVisibility(View.VISIBLE);
                    hesuanTimeLayout.setVisibility(View.VISIBLE);
                    hesuanTimeDivider.setVisibility(View.VISIBLE);
                } else {
                    hesuanLayout.setVisibility(View.GONE);
                    hesuanTimeLayout.setVisibility(View.GONE);
                    hesuanTimeDivider.setVisibility(View.GONE);
                }

                // The route flag drives two sections, gaofengxian and zaihainan, and the
                // gaofengxian divider together.
                if (appConfigBean.getData().getViewerRouteFlag().equals("1")) {
                    gaofengxianLayout.setVisibility(View.VISIBLE);
                    zaihainanLayout.setVisibility(View.VISIBLE);
                    gaofengxianDivider.setVisibility(View.VISIBLE);
                } else {
                    gaofengxianLayout.setVisibility(View.GONE);
                    zaihainanLayout.setVisibility(View.GONE);
                    gaofengxianDivider.setVisibility(View.GONE);
                }

                if (appConfigBean.getData().getViewerVaccinumFlag().equals("1")) {
                    jiezhongLayout.setVisibility(View.VISIBLE);
                } else {
                    jiezhongLayout.setVisibility(View.GONE);
                }
            } else {
                // Same four section rules as above, read from the plain flags used for a nonzero
                // haveCard.
                if (appConfigBean.getData().getHealthFlag().equals("1")){
                    healthStatusLayout.setVisibility(View.VISIBLE);
                    healthStatusDivider.setVisibility(View.VISIBLE);
                } else {
                    healthStatusLayout.setVisibility(View.GONE);
                    healthStatusDivider.setVisibility(View.GONE);
                }

                if (appConfigBean.getData().getCheckFlag().equals("1")){
                    hesuanLayout.setVisibility(View.VISIBLE);
                    hesuanTimeLayout.setVisibility(View.VISIBLE);
                    hesuanTimeDivider.setVisibility(View.VISIBLE);
                } else {
                    hesuanLayout.setVisibility(View.GONE);
                    hesuanTimeLayout.setVisibility(View.GONE);
                    hesuanTimeDivider.setVisibility(View.GONE);
                }

                if (appConfigBean.getData().getRouteFlag().equals("1")){
                    gaofengxianLayout.setVisibility(View.VISIBLE);
                    zaihainanLayout.setVisibility(View.VISIBLE);
                    gaofengxianDivider.setVisibility(View.VISIBLE);
                } else {
                    gaofengxianLayout.setVisibility(View.GONE);
                    zaihainanLayout.setVisibility(View.GONE);
                    gaofengxianDivider.setVisibility(View.GONE);
                }

                if (appConfigBean.getData().getVaccinumFlag().equals("1")){
                    jiezhongLayout.setVisibility(View.VISIBLE);
                } else {
                    jiezhongLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The path and request code are not used, so every slot shows the same toast.
     */
    public void onUploadSuccess(String s, int requestCode) {
        showToast("上传成功");
    }

    /**
     * Asks in two stages: if camera is missing it requests only that and returns, and storage is
     * requested only on a later call, which the grant handler makes. With everything granted it
     * returns without doing anything.
     */
    public final void requestCameraPermission() {
        if (PermissionChecker.checkSelfPermission(FillInHealthInfoActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(FillInHealthInfoActivity.this, new String[]{Manifest.permission.CAMERA}, cameraRequestCode);
            return;
        }
        // Read and write are checked together and requested together under storageRequestCode if
        // either is missing.
        if (PermissionChecker.checkSelfPermission(FillInHealthInfoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || PermissionChecker.checkSelfPermission(FillInHealthInfoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(FillInHealthInfoActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, storageRequestCode);
            return;
        }
    }
}
