/*
 * Drives the account screens through Robolectric. Each test builds real activities, taps and types
 * into their views, and then checks the screen, the SharePreferencesUtils preferences and the JSON
 * in backend.data. The ticket part of that JSON holds members, sessions and app versions; the
 * account part holds SMS codes and the image captcha. All tests share this data, so some first
 * remove a leftover SMS code or captcha and others restore a member's fields in a finally block.
 * The helpers at the end look up members and sessions by mobile number or key, wait for dialogs
 * and popup rows, register a gallery provider and move external storage.
 */
package com.sytavo.hainanexpo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sytavo.hainanexpo.activity.AboutEXPOActivity;
import com.sytavo.hainanexpo.activity.AuthenticationActivity;
import com.sytavo.hainanexpo.activity.ChangeMobileActivity;
import com.sytavo.hainanexpo.activity.EmoticonActivity;
import com.sytavo.hainanexpo.activity.ForgetPasswordActivity;
import com.sytavo.hainanexpo.activity.LoginActivity;
import com.sytavo.hainanexpo.activity.LogoutActivity;
import com.sytavo.hainanexpo.activity.MainActivity;
import com.sytavo.hainanexpo.activity.MyInfomationActivity;
import com.sytavo.hainanexpo.activity.MySettingActivity;
import com.sytavo.hainanexpo.activity.PermissionManagerActivity;
import com.sytavo.hainanexpo.activity.PersonalInfoCollectAct;
import com.sytavo.hainanexpo.activity.PersonalInfoCollectDetailAct;
import com.sytavo.hainanexpo.activity.UpgradeActivity;
import com.sytavo.hainanexpo.base.BaseConstant;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.utils.AesUtils;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import signin.WeChatApp;

/** App update, unfinished-ticket tip, logins, register, passwords, real name, profile and account. */
public class AccountJobsTest extends AppTestCase {
    /**
     * Mobile number of a member already present in the ticket data. Tests that change this member
     * restore the field they changed.
     */
    private static final String ZHANGSAN = "13800000001";
    /**
     * Set before every test. It is used to grant permissions, read preferences and catch started
     * activities.
     */
    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
    }

    // ---- jobs ----

    @Test
    public void newVersionOpensTheUpgradeScreenWhichDownloadsThePackage() throws Exception {
        // A version entry added to appVersions so that MainActivity's start-up check is expected
        // to open UpgradeActivity. The finally block removes it again so later tests see no
        // update.
        JsonObject v = JsonParser.parseString("{\"appId\":1,\"appName\":\"消博会\",\"version\":\"1.1.4\",\"systemType\":\"android\","
                + "\"status\":1,\"isNew\":1,\"forceUpdate\":0,\"appSize\":\"39M\",\"appUrl\":\"/app/expo-1.1.4.apk\","
                + "\"createTime\":\"2026-04-01 09:00:00\",\"releaseTime\":\"2026-04-01 09:00:00\",\"remark\":\"\",\"updateContent\":\"展区导航\"}").getAsJsonObject();
        ticket().getAsJsonArray("appVersions").add(v);
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            Intent upgrade = waitForStarted(UpgradeActivity.class);
            // External storage is moved under SD_PATH before the upgrade screen is built, so
            // FileProvider's cached paths are rebuilt for that directory.
            storageAt(new File(BaseConstant.SD_PATH));
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            UpgradeActivity screen = Robolectric.buildActivity(UpgradeActivity.class, upgrade).setup().get();
            assertEquals("消博会", text(screen, R.id.title));
            assertTrue(text(screen, R.id.info).endsWith("展区导航"));
            ShadowStatFs.registerStats(BaseConstant.BASE_CACHE, 100000, 100000, 100000); // free space on the device
            click(screen, R.id.start);
            // The start button's text changes once the download is done, and only then is the file
            // checked.
            waitFor(() -> "安装".equals(text(screen, R.id.start)));
            // The expected file name joins the appName and version from the JSON above, placed
            // under BASE_CACHE.
            File apk = new File(BaseConstant.BASE_CACHE + "消博会1.1.4.apk");
            assertTrue(Files.readAllBytes(apk.toPath()).length > 0);
            // Takes whatever activity is started next; it must be a package-install view of the
            // downloaded file.
            Intent install = waitForStarted(null);
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
        } finally {
            ticket().getAsJsonArray("appVersions").remove(v);
        }
    }

    @Test
    public void unfinishedTicketTipLeadsToTheEmoticonsWhichSave() throws Exception {
        signIn(ZHANGSAN);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Once signed in, the main screen is expected to show the emoji tip after its data
        // arrives.
        waitFor(() -> main.emojiTipLayout.getVisibility() == View.VISIBLE);
        main.goToDownloadEmoji.performClick();
        EmoticonActivity emoticons = Robolectric.buildActivity(EmoticonActivity.class, waitForStarted(EmoticonActivity.class)).setup().get();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registered under MediaStore.AUTHORITY, so the long-press save writes its image through
        // Gallery.
        Gallery gallery = Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        emoticons.findViewById(R.id.emoticon_qrcode2).performLongClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Exactly one insert happened, and the file it handed out was written.
        assertEquals(1, gallery.saved.size());
        assertTrue(gallery.saved.get(0).length() > 0);
    }

    @Test
    public void smsLoginOfANewNumberAsksForRealName() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("loginType", 1)).setup().get();
        // Removing the old captcha makes captchaText wait for the one this screen requests.
        backend.data.getAsJsonObject("account").remove("captcha");
        click(login, R.id.msg_login);
        type(login, R.id.input_user_account, "13900000009");
        type(login, R.id.input_imgCaptcha, captchaText());
        click(login, R.id.send_msg_btn);
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The SMS code that backend.data holds for this number is typed into the password field.
        type(login, R.id.input_password, smsCode("13900000009"));
        ((CheckBox) login.findViewById(R.id.check_agreement)).setChecked(true);
        click(login, R.id.login_btn);
        Dialog tip = waitForDialog("您还未实名，请先去实名认证！");
        tip.findViewById(R.id.dialog_confirm).performClick();
        waitForStarted(AuthenticationActivity.class);
        // A session now exists for the newly created member's userid.
        assertEquals(member("13900000009").get("userid").getAsString(), sessionUser(pref("sessionKey")));
        assertEquals("13900000009", pref("mobilePhone"));
    }

    @Test
    public void passwordLoginDecryptsTheAnswer() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.input_user_account, "zhangsan");
        type(login, R.id.input_password, "Expo2026a");
        ((CheckBox) login.findViewById(R.id.check_agreement)).setChecked(true);
        click(login, R.id.login_btn);
        waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // the request carried the account encrypted, the answer's fields are decrypted into the preferences
        byte[] sent = android.util.Base64.decode(lastRequest("/member/login/account").p("mobile"), android.util.Base64.DEFAULT);
        assertEquals("zhangsan", new String(AesUtils.decrypt(sent, "YOUR_AES_KEY".getBytes(), "AES/CBC/PKCS7Padding", "YOUR_AES_IV".getBytes())));
        assertTrue(lastRequest("/member/login/account").body.contains("password="));   // in the body, not the address
        assertEquals(ZHANGSAN, pref("account"));
        assertEquals("110101199003074514", pref("Idcode"));
        // The session key stored on the device maps to this member's userid.
        assertEquals("10001", sessionUser(pref("sessionKey")));
    }

    @Test
    public void oneKeyLoginSignsInTheSimsNumber() {
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS);
        // The SIM reports the number with a country prefix, and the screen is expected to show it
        // without the prefix, as ZHANGSAN.
        shadowOf(tm).setLine1Number("+8613800000001");
        shadowOf(tm).setSimOperator("46000");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.one_key_login);
        waitFor(() -> ZHANGSAN.equals(text(login, R.id.one_key_phone)));
        assertEquals("一键登录", text(login, R.id.top_center_title));
        assertEquals("1", lastRequest("/ocl/getMobile").p("type"));
        ((CheckBox) login.findViewById(R.id.check_agreement)).setChecked(true);
        click(login, R.id.login_btn);
        waitFor(() -> "10001".equals(sessionUser(pref("sessionKey"))));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.id_tab5);
        // After the one-key sign-in, the profile tab must show this member as verified.
        waitFor(() -> "已实名".equals(((TextView) main.myFragment.getView().findViewById(R.id.real_name)).getText().toString()));
    }

    @Test
    public void weChatLoginSignsInTheBoundMember() throws Exception {
        PackageInfo weChat = new PackageInfo();
        // Installs a package under WeChatApp.PACKAGE so the app finds it present; the finally
        // block removes it.
        weChat.packageName = WeChatApp.PACKAGE;
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = WeChatApp.PACKAGE;
        shadowOf(app.getPackageManager()).installPackage(weChat);
        try {
            ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
            LoginActivity login = screen.get();
            click(login, R.id.weixin_login);
            Intent request = waitForStarted(null);
            // The sign-in request is addressed to that package.
            assertEquals(WeChatApp.PACKAGE, request.getComponent().getPackageName());
            // WXEntryActivity receives the answer that WeChatApp.answerAuth builds for this
            // openid, and the activity it starts is discarded on the next line.
            Robolectric.buildActivity(WXEntryActivity.class, WeChatApp.answerAuth(app, request, "wx-openid-zhangsan")).setup();
            shadowOf(app).getNextStartedActivity();
            // Pausing and resuming makes the login screen read the answer, as
            // signInServicesThatCannotAnswer also does after setting wxCode.
            screen.pause().resume();
            waitFor(() -> "10001".equals(sessionUser(pref("sessionKey"))));
            assertEquals(ZHANGSAN, pref("account"));
        } finally {
            shadowOf(app.getPackageManager()).removePackage(WeChatApp.PACKAGE);
        }
    }

    @Test
    public void registerCreatesTheMemberAndOffersRealName() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.regist);
        // Registering opens ForgetPasswordActivity, and its title shows which mode the intent
        // selected.
        Intent open = waitForStarted(ForgetPasswordActivity.class);
        ForgetPasswordActivity reg = Robolectric.buildActivity(ForgetPasswordActivity.class, open).setup().get();
        assertEquals("账号注册", text(reg, R.id.top_center_title));
        type(reg, R.id.input_user_phone, "13900000008");
        click(reg, R.id.send_msg_btn);
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        type(reg, R.id.input_code, smsCode("13900000008"));
        type(reg, R.id.input_new_password, "Expo2026b");
        type(reg, R.id.input_new_password_comfir, "Expo2026b");
        click(reg, R.id.submit);
        waitForDialog("您还未实名，是否去实名认证！");
        JsonObject m = member("13900000008");
        assertEquals("Expo2026b", m.get("password").getAsString());
        assertEquals(m.get("userid").getAsString(), sessionUser(pref("sessionKey")));
        assertTrue(lastRequest("/member/register").body.contains("passwd=Expo2026b"));
        assertEquals("", pref("password"));   // the password is not kept on the device
    }

    @Test
    public void forgotPasswordSetsANewOne() {
        // The extra type 1 opens the password-reset mode; type 0 opens the register mode, as used
        // in registerRefusesATakenNumberAndMismatchedPasswords.
        ForgetPasswordActivity reset = Robolectric.buildActivity(ForgetPasswordActivity.class, new Intent().putExtra("type", 1)).setup().get();
        assertEquals("找回密码", text(reset, R.id.top_center_title));
        type(reset, R.id.input_user_phone, ZHANGSAN);
        backend.data.getAsJsonObject("account").getAsJsonObject("smsCodes").remove(ZHANGSAN);   // a code another test had sent
        click(reset, R.id.send_msg_btn);
        // A stored code for the number means the send request reached the backend.
        waitFor(() -> smsCodeOrNull(ZHANGSAN) != null);
        type(reset, R.id.input_code, smsCode(ZHANGSAN));
        type(reset, R.id.input_new_password, "Reset2026x");
        type(reset, R.id.input_new_password_comfir, "Reset2026x");
        click(reset, R.id.submit);
        waitFor(reset::isFinishing);
        assertEquals("密码重置成功，请使用新密码登录", ShadowToast.getTextOfLatestToast());
        assertEquals("Reset2026x", member(ZHANGSAN).get("password").getAsString());
        // Restores the original password so later tests can still sign in as this member.
        member(ZHANGSAN).addProperty("password", "Expo2026a");
    }

    @Test
    public void changePasswordFromTheSettings() {
        // A fresh member that is signed in and has a known old password.
        String mobile = newMember("13900000010", "Old2026pass");
        MySettingActivity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        click(settings, R.id.change_password_layout);
        ForgetPasswordActivity change = Robolectric.buildActivity(ForgetPasswordActivity.class, waitForStarted(ForgetPasswordActivity.class)).setup().get();
        assertEquals("修改密码", text(change, R.id.top_center_title));
        // In change mode the old password is typed instead of an SMS code.
        type(change, R.id.input_old_password, "Old2026pass");
        type(change, R.id.input_new_password, "New2026pass");
        type(change, R.id.input_new_password_comfir, "New2026pass");
        click(change, R.id.submit);
        waitFor(change::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("New2026pass", member(mobile).get("password").getAsString());
    }

    @Test
    public void realNameWithAnIdCard() {
        String mobile = newMember("13900000011", "");
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        // The country, nation and province lists fill after start-up, so the popups are opened
        // only once they hold data.
        waitFor(() -> auth.countryNames.size() > 0 && auth.nationNames.size() > 0 && auth.provinceNames.contains("海南省"));
        click(auth, R.id.input_nationality);
        // Waits until the popup's list has drawn the row before picking it.
        waitFor(() -> drawn(ShadowDialog.getLatestDialog().findViewById(R.id.popRecy), "中国China"));
        pickInPopup("中国China");
        click(auth, R.id.nation);
        waitFor(() -> drawn(ShadowDialog.getLatestDialog().findViewById(R.id.popRecy), "汉族"));
        pickInPopup("汉族");
        type(auth, R.id.input_real_name, "李四");
        type(auth, R.id.input_id, "460106198506152315");
        click(auth, R.id.verification_btn);
        // The confirm dialog repeats the name and ID number before anything is sent.
        waitForDialog("姓名：李四\n证件号：\n460106198506152315").findViewById(R.id.dialog_confirm).performClick();
        waitFor(auth::isFinishing);
        assertEquals("实名认证成功", ShadowToast.getTextOfLatestToast());
        JsonObject m = member(mobile);
        // The ID-card path ends at status "1", unlike the "2" of the passport path, which waits
        // for review.
        assertEquals("1", m.get("realNameStatus").getAsString());
        assertEquals("01", m.get("nation").getAsString());
        assertEquals("1985-06-15", m.get("birthDate").getAsString());
    }

    @Test
    public void editProfileAndAvatar() throws Exception {
        String mobile = newMember("13900000012", "");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyInfomationActivity info = Robolectric.buildActivity(MyInfomationActivity.class).setup().get();
        // A new member's default nickname ends with the last four digits of the mobile number:
        // 13900000012 gives 0012.
        waitFor(() -> "用户0012".equals(text(info, R.id.edit_nickname)));
        click(info, R.id.change_avatar);
        File photo = photo("avatar.jpg");
        // Answers the picker started by change_avatar with the photo's file URI.
        shadowOf(info).receiveResult(shadowOf(app).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        type(info, R.id.edit_nickname, "阿李");
        // Choosing type3 is expected to store types "3".
        click(info, R.id.type3);
        click(info, R.id.update_btn);
        waitFor(info::isFinishing);
        JsonObject m = member(mobile);
        assertEquals("阿李", m.get("nickName").getAsString());
        assertEquals("3", m.get("types").getAsString());
        String url = m.get("titlePic").getAsString();
        // The stored avatar URL must return exactly the uploaded bytes, and the avatar preference
        // must keep the same URL.
        assertEquals(photo.length(), backendGet(url).length);
        assertEquals(url, pref("avatar"));
    }

    @Test
    public void unbindingTheRealNameNeedsTheSmsCodeAndSignsOut() {
        String mobile = newMember("13900000021", "");
        // Marks the member as verified so the unbind entry has something to unbind.
        member(mobile).addProperty("realname", "赵六");
        member(mobile).addProperty("realNameStatus", "1");
        MyInfomationActivity info = Robolectric.buildActivity(MyInfomationActivity.class).setup().get();
        click(info, R.id.jiebang_layout);
        Dialog check = ShadowDialog.getLatestDialog();
        check.findViewById(R.id.get_verification_code).performClick();
        waitFor(() -> smsCodeOrNull(mobile) != null);
        // The dialog shows the number masked, keeping the first three and last four digits.
        assertEquals("139****0021", ((TextView) check.findViewById(R.id.contact_phone)).getText().toString());
        ((EditText) check.findViewById(R.id.input_verification_code)).setText(smsCode(mobile));
        check.findViewById(R.id.start_check_btn).performClick();
        waitForDialog("解绑实名将清除您账号相关所有信息，请谨慎操作！").findViewById(R.id.dialog_confirm).performClick();
        // Unbinding signs the user out to LoginActivity.
        waitForStarted(LoginActivity.class);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0", member(mobile).get("realNameStatus").getAsString());
        assertEquals("", member(mobile).get("realname").getAsString());
    }

    @Test
    public void changeMobileThenSignInAgain() {
        String mobile = newMember("13900000013", "");
        MySettingActivity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        waitFor(() -> "139****0013".equals(text(settings, R.id.user_phone)));
        click(settings, R.id.change_phone_layout);
        // dialogFragment waits past the dialog's tap throttle before the change button is tapped.
        dialogFragment(settings, "ChangeMobileDialog").getDialog().findViewById(R.id.dg_change).performClick();
        ChangeMobileActivity change = Robolectric.buildActivity(ChangeMobileActivity.class, waitForStarted(ChangeMobileActivity.class)).setup().get();
        assertEquals(mobile, text(change, R.id.orig_mobile));
        click(change, R.id.first_get_code);
        waitFor(() -> smsCodeOrNull(mobile) != null);
        type(change, R.id.verifi_code, smsCode(mobile));
        click(change, R.id.change_next_step);
        // The first code checks the old number, and only after that does the new-number step
        // appear.
        waitFor(() -> change.confirmLayout.getVisibility() == View.VISIBLE);
        type(change, R.id.ed_new_mobile, "13900000113");
        click(change, R.id.comfir_get_code);
        waitFor(() -> smsCodeOrNull("13900000113") != null);
        type(change, R.id.ed_comfir_very_code, smsCode("13900000113"));
        click(change, R.id.change_comfirm);
        waitFor(() -> change.successLayout.getVisibility() == View.VISIBLE);
        assertEquals("当前手机号为：13900000113", text(change, R.id.dg_currrent_phone));
        assertNotNull(member("13900000113"));
        // Advances the main looper by three seconds so the delayed move to the login screen can
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitForStarted(LoginActivity.class);
        // Changing the mobile clears the session key on the device.
        assertEquals("", pref("sessionKey"));
    }

    @Test
    public void logOutFromTheSettings() {
        newMember("13900000014", "");
        // Read before logging out so the backend session can be checked afterwards.
        String key = pref("sessionKey");
        MySettingActivity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        click(settings, R.id.logout_btn);
        dialogFragment(settings, "LogoutTipDialog").getDialog().findViewById(R.id.dg_logout).performClick();
        waitForStarted(LoginActivity.class);
        assertFalse((Boolean) SharePreferencesUtils.getParam(app, "isLogin", false));
        // The backend no longer maps the old key to any user.
        assertNull(sessionUser(key));
    }

    @Test
    public void deactivateTheAccountAndUndo() {
        String mobile = newMember("13900000015", "");
        MySettingActivity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        // Waits until the settings screen holds this member's mobile.
        waitFor(() -> settings.mobile.equals(mobile));
        click(settings, R.id.write_off);
        LogoutActivity off = Robolectric.buildActivity(LogoutActivity.class, waitForStarted(LogoutActivity.class)).setup().get();
        // The agreement content and the tip step must both be present before the box is ticked.
        waitFor(() -> lastRequest("/content/39752") != null && off.tipLayout.getVisibility() == View.VISIBLE);
        ((CheckBox) off.findViewById(R.id.check_agreement)).setChecked(true);
        click(off, R.id.tip_next_step);
        // A new member has no unfinished orders, so the bill step stays hidden.
        waitFor(() -> lastRequest("/order/getUnfinishedOrderCount") != null && off.billInfoLayout.getVisibility() == View.GONE);
        click(off, R.id.next_step1);
        click(off, R.id.reason_2);
        click(off, R.id.next_step2);
        click(off, R.id.send_msg);
        waitFor(() -> smsCodeOrNull(mobile) != null);
        type(off, R.id.very_code_et, smsCode(mobile));
        click(off, R.id.next_step3);
        // step reaches 4 once the code is accepted, and the member is then marked with
        // cancelStatus 1.
        waitFor(() -> off.step == 4);
        assertEquals(1, member(mobile).get("cancelStatus").getAsInt());

        // opened again while the cancellation is pending, it offers to undo it
        LogoutActivity pending = Robolectric.buildActivity(LogoutActivity.class).setup().get();
        waitFor(() -> pending.confirmWriteOffButton.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, pending.cancelWriteOffButton.getVisibility());
        click(pending, R.id.cancel_write_off);
        waitFor(pending::isFinishing);
        assertEquals("已撤销注销申请", ShadowToast.getTextOfLatestToast());
        // Undoing sets cancelStatus back to 0.
        assertEquals(0, member(mobile).get("cancelStatus").getAsInt());
    }

    @Test
    public void settingsPages() {
        signIn(ZHANGSAN);
        member(ZHANGSAN).addProperty("types", "2");   // 媒体, as chosen on 我的资料
        MySettingActivity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        click(settings, R.id.about_app_layout);
        AboutEXPOActivity about = Robolectric.buildActivity(AboutEXPOActivity.class, waitForStarted(AboutEXPOActivity.class)).setup().get();
        assertEquals("1.1.3", text(about, R.id.versionTV));
        click(settings, R.id.sys_permission_layout);
        PermissionManagerActivity permissions = Robolectric.buildActivity(PermissionManagerActivity.class, waitForStarted(PermissionManagerActivity.class)).setup().get();
        // The page's last child is the entry that opens the system details screen for this app.
        ViewGroup page = (ViewGroup) ((ViewGroup) permissions.findViewById(android.R.id.content)).getChildAt(0);
        page.getChildAt(page.getChildCount() - 1).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, waitForStarted(null).getAction());
        click(settings, R.id.personal_info_layout);
        PersonalInfoCollectAct collect = Robolectric.buildActivity(PersonalInfoCollectAct.class, waitForStarted(PersonalInfoCollectAct.class)).setup().get();
        waitFor(() -> collect.userInfo != null);
        click(collect, R.id.mobile_layout);
        PersonalInfoCollectDetailAct detail = Robolectric.buildActivity(PersonalInfoCollectDetailAct.class, waitForStarted(PersonalInfoCollectDetailAct.class)).setup().get();
        assertEquals("手机号", text(detail, R.id.collect_pro));
        assertEquals("138****0001", text(detail, R.id.collect_content));
        click(collect, R.id.info_type_layout);
        PersonalInfoCollectDetailAct identity = Robolectric.buildActivity(PersonalInfoCollectDetailAct.class, waitForStarted(PersonalInfoCollectDetailAct.class)).setup().get();
        // The types "2" set above is shown as the identity on the detail page.
        assertEquals("媒体", text(identity, R.id.collect_content));
    }

    @Test
    public void anEndedSessionSendsTheUserToLogin() throws Exception {
        signIn(ZHANGSAN);
        // A second SMS sign-in for the same member ends the first session.
        signInElsewhere(ZHANGSAN);
        // Any screen that then calls the backend is expected to receive the expiry answer.
        Robolectric.buildActivity(MySettingActivity.class).setup();
        Intent login = waitForStarted(LoginActivity.class);
        // The login screen starts with a cleared task, and isLogin is reset to false.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse((Boolean) SharePreferencesUtils.getParam(app, "isLogin", true));
        // the toast is posted to the main thread after the login screen was started
        waitFor(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---- rules, branches, error paths ----

    @Test
    public void loginChecksFieldsAgreementAndTheServersAnswer() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With both fields empty, the account check comes first.
        click(login, R.id.login_btn);
        assertEquals("请先输入账号！", ShadowToast.getTextOfLatestToast());
        type(login, R.id.input_user_account, "zhangsan");
        type(login, R.id.input_password, "wrong-pass1");
        click(login, R.id.login_btn);
        // An unticked agreement is refused even when both fields are filled.
        assertEquals("请先阅读并同意相关协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R.id.check_agreement)).setChecked(true);
        click(login, R.id.login_btn);
        // The wrong password leaves the screen open and stores no session.
        waitFor(() -> toastShown("账号或密码错误"));
        assertFalse(login.isFinishing());
        assertEquals("", pref("sessionKey"));
        // a wrong SMS code is refused too
        backend.data.getAsJsonObject("account").remove("captcha");
        backend.data.getAsJsonObject("account").getAsJsonObject("smsCodes").remove(ZHANGSAN);   // a code another test had sent
        click(login, R.id.msg_login);
        type(login, R.id.input_user_account, ZHANGSAN);
        String captcha = captchaText();
        click(login, R.id.send_msg_btn);
        waitFor(() -> toastShown("图形验证码错误"));   // no code without the image captcha's text
        assertNull(smsCodeOrNull(ZHANGSAN));
        type(login, R.id.input_imgCaptcha, captcha);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));   // else the button takes it for a double tap
        click(login, R.id.send_msg_btn);
        waitFor(() -> smsCodeOrNull(ZHANGSAN) != null);
        // Types a code sure to differ from the real one: "111111" when the real code is "000000",
        // and "000000" otherwise.
        type(login, R.id.input_password, "000000".equals(smsCode(ZHANGSAN)) ? "111111" : "000000");
        ((CheckBox) login.findViewById(R.id.check_agreement)).setChecked(true);   // the switch of mode unticked it
        click(login, R.id.login_btn);
        waitFor(() -> toastShown("验证码错误或已失效"));
        assertEquals("", pref("sessionKey"));
    }

    @Test
    public void aCancelledAccountGoesToTheCancellationScreenOnLogin() {
        // Marks the seeded member as cancelling; the finally block puts cancelStatus back to 0.
        member(ZHANGSAN).addProperty("cancelStatus", 1);
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            type(login, R.id.input_user_account, ZHANGSAN);
            type(login, R.id.input_password, "Expo2026a");
            ((CheckBox) login.findViewById(R.id.check_agreement)).setChecked(true);
            click(login, R.id.login_btn);
            Intent off = waitForStarted(LogoutActivity.class);
            // The cancellation screen receives the status and the mobile from the login answer.
            assertEquals(1, off.getIntExtra("cancelStatus", 0));
            assertEquals(ZHANGSAN, off.getStringExtra("mobile"));
        } finally {
            member(ZHANGSAN).addProperty("cancelStatus", 0);
        }
    }

    @Test
    public void registerRefusesATakenNumberAndMismatchedPasswords() {
        ForgetPasswordActivity reg = Robolectric.buildActivity(ForgetPasswordActivity.class, new Intent().putExtra("type", 0)).setup().get();
        click(reg, R.id.submit);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.input_user_phone, ZHANGSAN);
        // Every field is valid except the mobile, which ZHANGSAN already uses.
        type(reg, R.id.input_code, "123456");
        type(reg, R.id.input_new_password, "Expo2026c");
        type(reg, R.id.input_new_password_comfir, "Expo2026c");
        click(reg, R.id.submit);
        waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        type(reg, R.id.input_user_phone, "13900000018");
        // Only the confirmation differs now, so the mismatch is the one refusal left.
        type(reg, R.id.input_new_password_comfir, "Expo2026d");
        // Resets the screen's own tap throttle so this submit is not dropped as a repeat tap; the
        // same is done before each retry below.
        reg.lastClickTime = 0;
        click(reg, R.id.submit);
        waitFor(() -> "两次输入的密码不一致".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refusal created a member.
        assertNull(member("13900000018"));
    }

    @Test
    public void realNameChecksTheFormAndTheServerRefusesAnIdInUse() {
        newMember("13900000019", "");
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        waitFor(() -> auth.countryNames.size() > 0 && auth.nationNames.size() > 0);
        click(auth, R.id.verification_btn);
        // The checks run in order: nationality first, then the ID number's format, then the
        // nation.
        assertEquals("请输入国别/地区！", ShadowToast.getTextOfLatestToast());
        click(auth, R.id.input_nationality);
        pickInPopup("中国China");
        type(auth, R.id.input_real_name, "王五");
        // A 14-character ID number fails the format check and raises a toast at once.
        type(auth, R.id.input_id, "11010119900307");
        auth.lastClickTime = 0;
        click(auth, R.id.verification_btn);
        assertEquals("请输入正确的身份证号码！", ShadowToast.getTextOfLatestToast());
        type(auth, R.id.input_id, "110101199003074514");
        auth.lastClickTime = 0;
        click(auth, R.id.verification_btn);
        assertEquals("请输入民族！", ShadowToast.getTextOfLatestToast());
        click(auth, R.id.nation);
        pickInPopup("回族");
        auth.lastClickTime = 0;
        click(auth, R.id.verification_btn);
        waitForDialog("姓名：王五\n证件号：\n110101199003074514").findViewById(R.id.dialog_confirm).performClick();
        // This is the Idcode that passwordLoginDecryptsTheAnswer stores for ZHANGSAN, so the
        // backend refuses it for another member.
        waitFor(() -> "该身份证已被其他账号实名".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(auth.isFinishing());
    }

    @Test
    public void realNameWithAPassportUploadsThePhotosForReview() throws Exception {
        String mobile = newMember("13900000020", "");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        // Moves external storage to the parent of the public Pictures folder, so the photo paths
        // fall under it.
        storageAt(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile());
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        waitFor(() -> auth.countryNames.size() > 0);
        click(auth, R.id.input_nationality);
        pickInPopup("英国United Kingdom");
        // The ID type and the birth date are set directly instead of through their pickers.
        auth.idType = 3;
        type(auth, R.id.input_en_name, "John");
        type(auth, R.id.input_en_surname, "Smith");
        type(auth, R.id.input_id, "P1234567");
        auth.birthDate = "1980-01-02";
        click(auth, R.id.sex_felman);
        click(auth, R.id.add_face_btn);
        shadowOf(auth).receiveResult(shadowOf(app).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo("face.jpg"))));
        waitFor(() -> !auth.faceImageUrl.isEmpty());
        click(auth, R.id.pickPPIV);
        shadowOf(auth).receiveResult(shadowOf(app).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo("passport.jpg"))));
        // The passport photo is uploaded only after the tip dialog's upload button is tapped.
        dialogFragment(auth, "SelectPPTipDialog").getDialog().findViewById(R.id.upload).performClick();
        waitFor(() -> !auth.certImageUrl.isEmpty());
        click(auth, R.id.verification_btn);
        waitForDialog("姓名：John,Smith\n证件号：\nP1234567").findViewById(R.id.dialog_confirm).performClick();
        waitFor(auth::isFinishing);
        JsonObject m = member(mobile);
        // A passport goes to review with status "2", unlike the "1" of an ID card.
        assertEquals("2", m.get("realNameStatus").getAsString());
        // The given name and family name are joined with a comma.
        assertEquals("John,Smith", m.get("realname").getAsString());
        assertEquals("3", m.get("idType").getAsString());
        assertEquals("1", m.get("sex").getAsString());
    }

    @Test
    public void signInServicesThatCannotAnswer() {
        // no SIM number: the one-key sign-in is refused; a WeChat user bound to no member signs nobody in
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = screen.get();
        // No line1 number was set, so fetching the SIM's number fails.
        click(login, R.id.one_key_login);
        waitFor(() -> "取号失败，请使用其他方式登录".equals(ShadowToast.getTextOfLatestToast()));
        ((CheckBox) login.findViewById(R.id.check_agreement)).setChecked(true);
        click(login, R.id.login_btn);   // 登录 all the same: the token names no number, the server refuses it
        waitFor(() -> toastShown("本机号码校验失败，请使用其他方式登录"));
        assertEquals("", pref("sessionKey"));
        // Stores as wxCode an openid that no member is bound to, encoded as URL-safe Base64
        // without wrapping or padding; the resume below reads it.
        SharePreferencesUtils.setParam(app, "wxCode", android.util.Base64.encodeToString("wx-openid-nobody:1".getBytes(),
                android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING));
        screen.pause().resume();
        waitFor(() -> "该微信未绑定账号，请先使用手机号登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", pref("sessionKey"));
    }

    @Test
    public void withoutASessionNothingSendsTheUserToLogin() throws Exception {
        // never signed in: the server answers "not signed in", which is no session expiry
        MySettingActivity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        // Waits for the profile request, then checks that its answer started no activity.
        waitFor(() -> lastRequest("/member/getInfo") != null);
        settleRequests();   // the stand-in has answered and the app has taken the answer
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("", settings.mobile);
    }

    // ---- helpers ----

    /** The device's gallery (MediaStore): keeps each image saved into it. */
    public static class Gallery extends ContentProvider {
        /**
         * Files handed out by insert; a row's id is its index in this list.
         */
        final List<File> saved = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Files are named gallery0.jpg, gallery1.jpg and so on, because the size is read
            // before the add.
            saved.add(new File(getContext().getCacheDir(), "gallery" + saved.size() + ".jpg"));
            // The new file's index, size minus one, becomes the row id appended to the URI.
            return ContentUris.withAppendedId(uri, saved.size() - 1);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Maps the id back to its file; an id that was never handed out throws
            // IndexOutOfBoundsException.
            return ParcelFileDescriptor.open(saved.get((int) ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Every update reports one changed row without storing anything.
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Returns no query results; this provider only takes inserts and file writes.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }
    }

    /** Puts the external storage where the app's paths and its FileProvider expect it, as on a device. */
    static void storageAt(File dir) throws Exception {
        ShadowEnvironment.setExternalStorageDirectory(dir.toPath());
        // FileProvider caches its path setup for each authority in the static sCache; clearing it
        // makes the next use rebuild the paths under the new directory.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    static JsonObject ticket() {
        // The ticket part of backend.data, which holds members, sessions and appVersions.
        return backend.data.getAsJsonObject("ticket");
    }

    static JsonObject member(String mobile) {
        // A linear scan by mobile that returns null when nothing matches. The object returned is
        // the live entry, so addProperty on it changes backend.data itself.
        for (JsonElement e : ticket().getAsJsonArray("members")) {
            if (e.getAsJsonObject().get("mobile").getAsString().equals(mobile)) return e.getAsJsonObject();
        }
        return null;
    }

    static String sessionUser(String key) {
        // Null when the key has no session, as after a logout.
        JsonElement id = ticket().getAsJsonObject("sessions").get(key);
        return id == null ? null : id.getAsString();
    }

    static String smsCodeOrNull(String mobile) {
        // The code last stored for this mobile, or null when none was sent or it was removed.
        JsonElement code = backend.data.getAsJsonObject("account").getAsJsonObject("smsCodes").get(mobile);
        return code == null ? null : code.getAsString();
    }

    /** The text of the image captcha the screen asked for, once the stand-in has drawn it. */
    static String captchaText() {
        // Waits until some captcha is stored, which is why callers first remove an old one.
        waitFor(() -> backend.data.getAsJsonObject("account").has("captcha"));
        return backend.data.getAsJsonObject("account").get("captcha").getAsString();
    }

    static String smsCode(String mobile) {
        String code = smsCodeOrNull(mobile);
        // Fails the test and names the number when no code is stored.
        assertNotNull("no SMS code for " + mobile, code);
        return code;
    }

    String pref(String key) {
        // A missing key gives ""; any other value is turned into its string form, so a boolean
        // reads "true" or "false".
        return String.valueOf(SharePreferencesUtils.getParam(app, key, ""));
    }

    /** The same member signs in on another device. */
    void signInElsewhere(String mobile) {
        // Signs in by SMS as a second login for the same number.
        smsLogin(mobile);
    }

    /** A member that signed up by SMS code just now (with the password, if any), signed in. */
    String newMember(String mobile, String password) {
        // signIn must leave a member for this number, because its password is set right after; ""
        // means no password.
        signIn(mobile);
        member(mobile).addProperty("password", password);
        return mobile;
    }

    static byte[] backendGet(String url) throws Exception {
        // Uses a client configured by RetrofitManager.apiRedirect and returns the whole response
        // body as bytes.
        okhttp3.Response r = RetrofitManager.apiRedirect(new okhttp3.OkHttpClient.Builder()).build()
                .newCall(new okhttp3.Request.Builder().url(url).build()).execute();
        return r.body().bytes();
    }

    File photo(String name) throws Exception {
        File f = new File(app.getCacheDir(), name);
        // A small file with fixed bytes in the cache directory, enough for an upload to send and
        // to be compared by length.
        Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4, 5, 6, 7, 8});
        return f;
    }

    static Dialog waitForDialog(String message) {
        // Waits until the latest dialog is showing and its dialog_message equals message; a dialog
        // without that view never matches.
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            if (d == null || !d.isShowing()) return false;
            TextView m = d.findViewById(R.id.dialog_message);
            return m != null && message.equals(m.getText().toString());
        });
        // Returns the dialog the wait matched, which is still the latest one.
        return ShadowDialog.getLatestDialog();
    }

    static DialogFragment dialogFragment(FragmentActivity a, String tag) {
        // its buttons take a tap only past half a second of uptime
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Null when no fragment has that tag.
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Picks the row with that text in the list popup now showing. */
    static void pickInPopup(String text) {
        waitFor(() -> {
            RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.popRecy);
            if (list == null || list.getAdapter() == null) return false;
            // A fixed measure and layout make the RecyclerView create its rows without a real
            // window.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 5000);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // A row matches on its own text or, for a layout row, on text found inside it.
                if (row instanceof TextView ? text.equals(((TextView) row).getText().toString()) : containsText(row, text)) {
                    row.performClick();
                    return true;
                }
            }
            return false;
        });
    }


    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }


}
