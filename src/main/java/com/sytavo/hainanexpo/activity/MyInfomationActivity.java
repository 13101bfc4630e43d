/*
 * Lets the user view and edit their profile. initView binds the views, initListener wires the
 * clicks, and initData asks the presenter for the profile; showUserInfo, when handed that profile,
 * fills the form and seeds the sex, birthDate, userType and avatarUrl fields. Radio changes, the
 * date picker and setAvatarUrl keep those fields current, and onUpdateClick sends them with the
 * trimmed nickname to updateMember. A new avatar goes through a storage permission chain, an image
 * picker with request code 200 and a 3 MB check before upload. Unbinding uses a code dialog whose
 * pressed get-code button becomes codeView for startCountDown, then a second confirmation before
 * unBundleMember.
 */
package com.sytavo.hainanexpo.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.PermissionUtils;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.MyUserInfoBean;
import com.sytavo.hainanexpo.presenter.MyInfomationPresenter;
import com.sytavo.hainanexpo.utils.CountDownTimerUtils;
import com.sytavo.hainanexpo.utils.FileSizeUtil;
import com.sytavo.hainanexpo.utils.Glide4Engine;
import com.sytavo.hainanexpo.utils.GlideUtils;
import com.sytavo.hainanexpo.utils.RegexUtil;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;
import com.sytavo.hainanexpo.widget.dialog.CheckRouteDialog;

import com.gyf.immersionbar.ImmersionBar;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import com.zhihu.matisse.internal.entity.CaptureStrategy;

import androidx.core.content.PermissionChecker;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @Description: 我的资料界面
 */
public class MyInfomationActivity extends BaseMvpActivity<MyInfomationPresenter> {
    public TextView titleView;
    public ImageView topBackView;
    public EditText nicknameEdit;
    public RelativeLayout birthTimeLayout;
    public TextView birthView;
    public RadioGroup sexGroup;
    public RadioButton manRadio;
    public RadioButton femaleRadio;
    public TextView phoneView;
    public TextView changeAvatarView;
    public ImageView avatarView;
    public RadioGroup typeGroup;
    public RadioButton type1Radio;
    public RadioButton type2Radio;
    public RadioButton type3Radio;
    public RadioButton type4Radio;
    public TextView updateButton;
    public TextView logoutButton;
    public RelativeLayout unbindLayout;
    /**
     * Local path of the last picked image; it is set in onActivityResult even when the size check
     * then rejects the file.
     */
    public String imagePath = "";
    /**
     * Avatar address sent with updateMember and cached by onUpdateSuccess; showUserInfo sets it
     * from the profile and afterwards only setAvatarUrl replaces it, so picking an image alone
     * leaves it unchanged.
     */
    public String avatarUrl = "";

    /**
     * Sex code sent on update: "0" for the man radio, "1" for the other one, or the server's
     * number as text after showUserInfo. It stays empty until one of those runs.
     */
    public String sex = "";
    /**
     * Birth date sent on update, either as yyyy-MM-dd text from the picker or exactly as the
     * server returned it.
     */
    public String birthDate = "";
    /**
     * Type code sent on update: "1" to "4" from the type radios, or the server's raw types value.
     */
    public String userType = "";

    /**
     * Request code for the read and write storage requests; onRequestPermissionsResult matches the
     * literal 11004, so the two must stay equal.
     */
    public int storageRequestCode = 11004;
    /**
     * The check dialog's get-code button, assigned in showUnbindDialog and needed by
     * startCountDown.
     */
    public TextView codeView ;

    @Override
    public int getLayoutId() {
        return R.layout.act_my_infomation_layout;
    }

    @Override
    public void initData() {
        // Only fetches the profile; no server data appears until showUserInfo receives it.
        getP().getUserInfo();
    }

    @Override
    public void initListener() {
        topBackView.setOnClickListener(view -> finish());
        changeAvatarView.setOnClickListener(view -> onAvatarClick(view));
        sexGroup.setOnCheckedChangeListener((group, checkedId) -> onSexChanged(group, checkedId));
        typeGroup.setOnCheckedChangeListener((group, checkedId) -> onTypeChanged(group, checkedId));
        findViewById(R.id.change_login_password_layout).setOnClickListener(v -> onChangePasswordClick(v));
        findViewById(R.id.logout_layout).setOnClickListener(v -> onLogoutLayoutClick(v));
        findViewById(R.id.yonghuxieyi_layout).setOnClickListener(v -> onUserAgreementClick(v));
        findViewById(R.id.yinsi_layout).setOnClickListener(v -> onPrivacyClick(v));
        unbindLayout.setOnClickListener(view -> onUnbindClick(view));
        birthTimeLayout.setOnClickListener(view -> showBirthPicker(view));
        updateButton.setOnClickListener(view -> onUpdateClick(view));
        logoutButton.setOnClickListener(view -> onLogoutClick(view));
    }

    @Override
    public void initView() {
        topBackView = (ImageView)findViewById(R.id.top_back);
        ImmersionBar.with(this).titleBar(topBackView).statusBarDarkFont(true).init();
        titleView = (TextView)findViewById(R.id.top_title);
        titleView.setText("我的资料");
        nicknameEdit = (EditText)findViewById(R.id.edit_nickname);
        birthTimeLayout = (RelativeLayout)findViewById(R.id.birth_time_select_layout);
        birthView = (TextView)findViewById(R.id.select_birth);
        sexGroup = (RadioGroup)findViewById(R.id.sex_select_layout);
        manRadio = (RadioButton)findViewById(R.id.sex_man);
        femaleRadio = (RadioButton)findViewById(R.id.sex_felman);
        phoneView = (TextView)findViewById(R.id.change_phone);
        // Shows the masked number cached under mobilePhone straight away; showUserInfo later
        // overwrites it with the server's mobile.
        phoneView.setText(RegexUtil.phoneNoHide((String) SharePreferencesUtils.getParam(getApplicationContext(),"mobilePhone","")));
        changeAvatarView = (TextView)findViewById(R.id.change_avatar);
        avatarView = (ImageView)findViewById(R.id.my_avatar);
        typeGroup = (RadioGroup)findViewById(R.id.type_select_layout);
        type1Radio = (RadioButton)findViewById(R.id.type1);
        type2Radio = (RadioButton)findViewById(R.id.type2);
        type3Radio = (RadioButton)findViewById(R.id.type3);
        type4Radio = (RadioButton)findViewById(R.id.type4);
        updateButton = (TextView)findViewById(R.id.update_btn);
        logoutButton = (TextView)findViewById(R.id.logout_btn);
        unbindLayout = (RelativeLayout)findViewById(R.id.jiebang_layout);
    }

    /**
     * 上传头像结果回调
     * @param requestCode 请求码
     * @param resultCode 返回码
     * @param data 数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the code passed to forResult in onAvatarClick; a cancelled picker returns another
        // result code and is ignored.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            List<String> list = Matisse.obtainPathResult(data);
            // The picker allows a single image, so only the first path is used.
            imagePath = list.get(0).toString();
            // Size in megabytes; a 3.2 MB file exceeds 3.0, so the toast shows and neither the
            // preview nor the upload happens.
            if (FileSizeUtil.getFileOrFilesSize(imagePath, FileSizeUtil.SIZETYPE_MB) > 3.0) {
                showToast("上传头像大小上限为3M");
                return;
            }
            // The preview comes from the local file before the upload has finished.
            GlideUtils.loadCirleImg(list.get(0).toString(),avatarView,R.mipmap.new_head_default);
            File file = new File(imagePath);
            getP().uploadAvatar(file);
        }
    }

    /**
     * 动态权限获取结果回调
     * @param requestCode 请求码
     * @param permissions 动态权限
     * @param grantResults 授权结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both codes re-enter requestStoragePermission on a grant, so each call asks for the next
        // missing permission: granting read leads to the write request, and granting write leads
        // to the all-files settings check. A denial or an empty result only shows a toast.
        switch (requestCode) {
            case 11003:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestStoragePermission();
                } else {
                    showToast("请至权限中心打开本应用的相机访问权限");
                }
                break;
            case 11004:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestStoragePermission();
                } else {
                    showToast("请至权限中心打开本应用的文件读写权限");
                }
                break;
        }
    }

    /**
     * 申请上传头像存储权限
     */
    public final void requestStoragePermission() {
        // Asks for at most one permission per call: the first still missing in the order read,
        // write, manage external storage. Read and write share storageRequestCode; manage
        // external storage is granted on its system settings page.
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, storageRequestCode);
        }else if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, storageRequestCode);
        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && !Environment.isExternalStorageManager()) {
            startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + getPackageName())));
        }
    }

    /**
     * 记录头像地址
     * @param avatarUrl 头像地址
     */
    public void setAvatarUrl(String avatarUrl) {
        // Only stores the address; it is sent on the next updateMember call and cached in
        // preferences on success.
        this.avatarUrl = avatarUrl;
    }

    private void onUpdateClick(View v) {
        // Sends whatever the fields hold now; any field not yet set by showUserInfo or by a user
        // change goes as an empty string.
        getP().updateMember(nicknameEdit.getText().toString().trim(),
                sex,birthDate,userType,avatarUrl);
    }

    /**
     * 保存修改后的头像和昵称并关闭界面
     */
    public void onUpdateSuccess() {
        SharePreferencesUtils.setParam(getApplicationContext(),"avatar",avatarUrl);
        SharePreferencesUtils.setParam(getApplicationContext(),"nickName",nicknameEdit.getText().toString().trim());
        showToast("修改成功！");
        finish();
    }

    private void onLogoutClick(View v) {
        getP().logOutBack();
    }

    /**
     * 注销
     */
    public void clearLoginInfo() {
        // Removes the login keys one by one, then opens LoginActivity and finishes this screen so
        // back does not return here.
        SharePreferencesUtils.clearAll(getApplicationContext(),"sessionKey");
        SharePreferencesUtils.clearAll(getApplicationContext(),"password");
        SharePreferencesUtils.clearAll(getApplicationContext(),"avatar");
        SharePreferencesUtils.clearAll(getApplicationContext(),"isLogin");
        SharePreferencesUtils.clearAll(getApplicationContext(),"nickName");
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    /**
     * 验证码倒计时
     */
    public void startCountDown() {
        // Counts down 60 seconds in 1-second ticks on codeView, so the get-code handler in
        // showUnbindDialog must have set codeView before this runs.
        CountDownTimerUtils timerUtils = new CountDownTimerUtils(
                codeView, R.color.colorFFE94E9C,60000L, 1000L);
        timerUtils.start();
    }

    /**
     * 显示用户信息
     * @param dataBean 用户信息
     */
    public void showUserInfo(MyUserInfoBean.DataDTO dataBean) {
        if (dataBean != null) {
            SharePreferencesUtils.setParam(this,"realNameStatus",dataBean.getRealNameStatus());
            nicknameEdit.setText(dataBean.getNickName());
            GlideUtils.loadCirleImg(dataBean.getTitlePic(),avatarView,R.mipmap.new_head_default);
            // Sex 0 checks the man radio and every other value checks the female one; for example,
            // 2 checks female while the sex field below becomes "2".
            if (dataBean.getSex()==0){
                manRadio.setChecked(true);
            }else {
                femaleRadio.setChecked(true);
            }
            birthView.setText(dataBean.getBirthDate());
            phoneView.setText(RegexUtil.phoneNoHide(dataBean.getMobile()));
            // Only types "1" to "4" check a radio; any other value leaves the group as it was,
            // though userType still takes the raw value.
            if (dataBean.getTypes().equals("1")){
                type1Radio.setChecked(true);
            }else if (dataBean.getTypes().equals("2")){
                type2Radio.setChecked(true);
            }else if (dataBean.getTypes().equals("3")){
                type3Radio.setChecked(true);
            }else if (dataBean.getTypes().equals("4")){
                type4Radio.setChecked(true);
            }
            // These are copied last, so the submitted fields match the server values whatever the
            // radio listeners wrote while the radios were being checked.
            avatarUrl = dataBean.getTitlePic();
            birthDate = dataBean.getBirthDate();
            userType = dataBean.getTypes();
            sex = String.valueOf(dataBean.getSex());
        }
    }

    private void onPrivacyClick(View v) {
        Intent intent = new Intent(this, AnnouncementDetailActivity.class);
        intent.putExtra("channelId",38042);
        startActivity(intent);
    }

    private void onUserAgreementClick(View v) {
        Intent intent = new Intent(this, AnnouncementDetailActivity.class);
        intent.putExtra("channelId",39205);
        startActivity(intent);
    }

    private void onLogoutLayoutClick(View v) {
        startActivity(new Intent(this, LogoutActivity.class));
    }

    private void onChangePasswordClick(View v) {
        Intent intent = new Intent(this, ForgetPasswordActivity.class);
        intent.putExtra("type",2);
        startActivity(intent);
    }

    private void onTypeChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            // These codes match the ones showUserInfo compares against.
            case R.id.type1:
                userType = "1";
                break;
            case R.id.type2:
                userType = "2";
                break;
            case R.id.type3:
                userType = "3";
                break;
            case R.id.type4:
                userType = "4";
                break;
        }
    }

    private void onSexChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            // 0 and 1 follow the check in showUserInfo, where 0 selects the man radio.
            case R.id.sex_man:
                sex = "0";
                break;
            case R.id.sex_felman:
                sex = "1";
                break;
        }
    }

    private void onAvatarClick(View v) {
        // Without storage access, a non-cancelable dialog explains the need and its positive
        // button starts requestStoragePermission; after granting, the user has to tap change again
        // to open the picker.
        if (!PermissionUtils.isGranted("STORAGE")) {
            AffirmDialog.Builder dlBuilder =new AffirmDialog.Builder(this);
            dlBuilder.setTitle("温馨提示");
            dlBuilder.setCancelable(false);
            dlBuilder.setMessage("\"消博会\"想使用您的存储空间权限用于修改头像");
            dlBuilder.setPositiveButton("去授权", (dialog, which) -> {
                confirmStoragePermission(dialog, which);
            });
            dlBuilder.setNegativeButton("返回", (dialog, which) -> dismissDialog(dialog,which));
            dlBuilder.create().show();
        }else {
            // Image-only picker with one selectable item and camera capture off; the result
            // arrives in onActivityResult under code 200.
            Matisse.from(this).choose(MimeType.ofImage())
                    .countable(true)
                    .maxSelectable(1)
                    .capture(false)
                    .captureStrategy(new CaptureStrategy(true,"com.sytavo.hainanexpo.fileprovider"))
                    .imageEngine(new Glide4Engine())
                    .forResult(200);
        }
    }

    private void confirmStoragePermission(DialogInterface dialog, int which) {
        // Requests the permission first, then dismisses the explanation dialog.
        requestStoragePermission();
        dialog.dismiss();
    }

    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onUnbindClick(View view) {
        showUnbindDialog();
    }

    /**
     * 选择出生日期
     */
    private void showBirthPicker(View view) {
        // The picker opens on today and allows dates from 23 February 1900 (Calendar months count
        // from 0) up to today, so no future birth date can be chosen.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 23);
        Calendar.getInstance().set(2100, 1, 1);
        // Only the year, month and day columns are shown; the time labels are set, but their
        // columns stay hidden.
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The field and the label get the same yyyy-MM-dd text.
                birthDate = formatDate(date);
                birthView.setText(formatDate(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setCyclic(false)
                .build()
                .show();
    }

    public final String formatDate(Date date) {
        // Builds a new formatter per call with the default locale; for example, 5 March 1990 gives
        // "1990-03-05".
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * 弹出解绑实名确认弹框
     */
    public final void showUnbindDialog() {
        // Runs in two steps: the check dialog collects the SMS code, then a separate confirmation
        // starts the unbind with that code.
        CheckRouteDialog routeDialog = new CheckRouteDialog(this, R.style.MyDialog);
        routeDialog.setGetCodeListenerr(new CheckRouteDialog.GetCodeListener() {
            @Override
            public void getCodeListener(View view) {
                // The pressed button is kept so startCountDown can run its timer on it.
                codeView = (TextView) view;
                // The code goes to the mobilePhone cached in preferences, not to a number typed
                // into the dialog.
                getP().sendMsg((String) SharePreferencesUtils.getParam(getApplicationContext(),"mobilePhone",""));
            }
        });
        routeDialog.setAppointListener(new CheckRouteDialog.OnAppointmentListener() {
            @Override
            public void appointmentListener(String phone, String code) {

                AffirmDialog.Builder dlBuilder =new AffirmDialog.Builder(MyInfomationActivity.this);
                dlBuilder.setTitle("温馨提示");
                dlBuilder.setMessage("解绑实名将清除您账号相关所有信息，请谨慎操作！");
                dlBuilder.setPositiveButton("确定解绑", (dialog, which) -> {
                    confirmUnbind(code, dialog, which);
                });
                dlBuilder.setNegativeButton("取消", (dialog, which) -> cancelDialog(dialog, which));
                dlBuilder.create().show();

                // The check dialog closes as soon as the confirmation opens; cancelling the
                // confirmation does not reopen it.
                routeDialog.dismiss();
            }

            private void cancelDialog(DialogInterface dialog, int which) {
                dialog.dismiss();
            }

            private void confirmUnbind(String code, DialogInterface dialog, int which) {
                // Progress is shown before the request. code comes from the check dialog.
                showProgress(true);
                getP().unBundleMember(code);
                dialog.dismiss();
            }
        });

        // Centers the dialog before it is shown.
        Window window = routeDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        routeDialog.show();
    }
}
