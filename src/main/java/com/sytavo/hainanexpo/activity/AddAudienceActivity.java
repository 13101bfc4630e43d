/*
 * Lets the user add a new exhibition visitor (type 0) or edit an existing one, then submit that
 * visitor's identity through the presenter returned by getP(). Choosing a country/region comes
 * first: it narrows the certificate options to one, switches which form sections are visible and
 * whether labels are bilingual, and every other input checks countryCode before it acts.
 * certSelectType then decides which fields onSubmitClick validates and which presenter call
 * commitExhibitor makes. Photos are picked with Matisse after a READ-then-WRITE storage permission
 * chain, uploaded through the presenter, and counted only once setUploadedUrl stores their URLs.
 * In edit mode fillExhibitorDetail loads the saved visitor into the same fields.
 */
package com.sytavo.hainanexpo.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.PermissionUtils;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.bean.CountryNationBean;
import com.sytavo.hainanexpo.bean.ExhibitorDetailBean;
import com.sytavo.hainanexpo.bean.SelectExhibitorsBean;
import com.sytavo.hainanexpo.presenter.AddAudiencePresenter;
import com.sytavo.hainanexpo.utils.FileSizeUtil;
import com.sytavo.hainanexpo.utils.Glide4Engine;
import com.sytavo.hainanexpo.utils.GlideUtils;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;
import com.sytavo.hainanexpo.widget.dialog.CustomNationPopup;
import com.sytavo.hainanexpo.widget.dialog.CustomPopup;
import com.sytavo.hainanexpo.widget.dialog.SelectPPTipDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.lxj.xpopup.enums.PopupAnimation;
import com.sytavo.hainanexpo.base.BaseMvpActivity;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.lxj.xpopup.interfaces.OnSelectListener;
import androidx.core.content.PermissionChecker;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.lxj.xpopup.XPopup;
import com.sytavo.hainanexpo.utils.DateUtils;
import com.sytavo.hainanexpo.utils.DensityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.sytavo.hainanexpo.utils.UrlUtils;

/**
 * initView must run before initData, because initData reads type and, in edit mode, exhibitorData,
 * and both are set only in initView.
 */
public class AddAudienceActivity extends BaseMvpActivity<AddAudiencePresenter> {
    /**
     * Parallel lists: the code and display name of one nation share an index. The popup callback
     * turns a name back into a code with indexOf followed by get, so the name passed in must be
     * one of the loaded names.
     */
    private ArrayList<String> nationCodeList = new ArrayList<>();
    private ArrayList<String> nationNameList = new ArrayList<>();

    /**
     * Parallel country lists filled by onCountryNationLoaded; onCountrySelected maps a chosen name
     * back to its code by index in the same way.
     */
    private ArrayList<String> countryCodeList = new ArrayList<>();
    private ArrayList<String> countryNameList = new ArrayList<>();

    private EditText nameEdit, idEdit, phoneEdit, nationEdit, birthdayEdit, enNameEdit, enSurnameEdit,
    nationalityEdit;
    private TextView verifyBtn, titleTv, certificateTypeSelect, deleteBtn, tipTv, tipEnTv;
    private TextView nationalityTv, certificateTypeTv, idTv, birthdayTv, sexTv, uploadFaceTv1, uploadFaceTv2,
            passportHintTv, faceHintTv;
    private LinearLayout nationLayout, enSurnameLayout, realnameLayout, gangaoContentLayout, nationalityLayout;
    private RadioGroup sexRC;
    private RadioButton man,femalte;
    private ImageView certIv, faceIV;

    private Spinner typeSpinner;
    /**
     * Time of the last accepted submit tap, used by onSubmitClick to ignore taps that come less
     * than 2000 ms later.
     */
    private long lastClickTime;
    /**
     * Set only in edit mode, from the "editData" intent extra; its id identifies the visitor for
     * the detail fetch, the update calls and the delete call.
     */
    private SelectExhibitorsBean.DataDTO.ListDTO exhibitorData;
    /**
     * An empty string means "not chosen yet", and the validation compares against "". countryCode
     * stays empty until a country is picked, and nearly every handler refuses to act until then.
     * sex holds "0" or "1" and birthDate holds a yyyy-MM-dd string from the picker or the raw
     * value from the server.
     */
    private String nationCode = "", countryCode = "", birthDate = "", sex = "", certImgUrl = "", faceImgUrl = "";
    /**
     * 0 means add; any other value from the "type" intent extra means edit.
     */
    private int type = 0;
    /**
     * Display text of the last entry picked in the certificate popup.
     */
    private String selectCertType;
    /**
     * Options shown by the certificate popup. onCountrySelected and fillExhibitorDetail replace
     * the array with a single entry, and updateLabels reads certType[0], so it must never be
     * empty.
     */
    private String[] certType = {"居民身份证", "军官证", "护照", "港澳居民来往内地通行证", "台湾居民来往大陆通行证", };
    /**
     * 0 means no type chosen, 1 resident ID card, 3 passport, 4 and 5 the two travel permits,
     * following the name mapping in onCertTypeClick. The value is sent to the presenter as the id
     * type, and edit mode reads it back from the server's idtype.
     */
    private int certSelectType = 0;
    /**
     * Kept as fields so a popup that is still showing can be dismissed before a new one is built,
     * and so the selection callbacks can close it.
     */
    private CustomNationPopup customNationPopup;
    private CustomPopup customPopup;

    /**
     * SD卡的证件照照片路径
     */
    private String pPIv_Path = "";
    /**
     * SD卡的人脸照照片路径
     */
    private String faceIv_Path = "";
    /**
     * Request codes passed to Matisse.forResult that tell onActivityResult whether a certificate
     * photo or a face photo came back.
     */
    private final int FLAG_CHOOSE_IMG = 10001;
    private final int FLAG_CHOOSE_FACE = 10002;
    /**
     * Handled in onRequestPermissionsResult next to storageRequestCode.
     */
    private final int cameraRequestCode = 11003;
    /**
     * Shared by the READ and the WRITE request, so onRequestPermissionsResult handles both results
     * with the same branch.
     */
    private int storageRequestCode = 11004;


    /**
     * Negative-button handler of the storage prompt; it only closes the dialog and requests
     * nothing.
     */
    private static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * Positive-button handler: starts the permission chain and closes the prompt. The picker does
     * not open afterwards, so the user has to tap the photo area again.
     */
    private void onAuthorizeStorage(DialogInterface dialogInterface, int i) {
        requestPermission();

        dialogInterface.dismiss();
    }

    /**
     * Opens the certificate photo picker only after a country is chosen and storage access is
     * granted; without access it shows the prompt instead. The result comes back to
     * onActivityResult under FLAG_CHOOSE_IMG, and the upload waits for the tip dialog shown there.
     */
    private void onPickPassportClick(View v) {
        // 关闭软键盘
        KeyboardUtils.hideSoftInput(AddAudienceActivity.this);
        if (countryCode.equals("")) {
            showToast("请先选择国别/地区");
        } else {

            if (!PermissionUtils.isGranted("STORAGE")) {
                AffirmDialog.Builder builder = new AffirmDialog.Builder(this);
                builder.setTitle("温馨提示");
                builder.setCancelable(false);
                builder.setMessage("\"消博会\"想使用您的存储空间权限用于上传证件照");
                builder.setPositiveButton("去授权", (dialog, which) ->
        onAuthorizeStorage(dialog, which));
                builder.setNegativeButton("返回", (dialog, which) -> dismissDialog(dialog, which));
                builder.create().show();
            } else {
                // Allows one image only and turns camera capture off, so the capture strategy is
                // set but never used for a photo taken here.
                Matisse.from(this).choose(MimeType.ofImage())
                        .countable(true).maxSelectable(1).capture(false)
                        .captureStrategy(new CaptureStrategy(true, "com.sytavo.hainanexpo.fileprovider"))
                        .imageEngine(new Glide4Engine()).forResult(FLAG_CHOOSE_IMG);
            }
        }
    }

    /**
     * Same handler as onAuthorizeStorage, used by the face photo prompt.
     */
    private void onAuthorizeFace(DialogInterface dialogInterface, int i) {
        requestPermission();

        dialogInterface.dismiss();
    }

    private static void dismissDialogFace(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * Same gate and prompt as the certificate picker, but the result arrives under
     * FLAG_CHOOSE_FACE, and onActivityResult starts that upload straight away with no tip dialog.
     */
    private void onAddFaceClick(View v) {
        // 关闭软键盘
        KeyboardUtils.hideSoftInput(AddAudienceActivity.this);
        if (countryCode.equals("")) {
            showToast("请先选择国别/地区");
        } else {
            if (!PermissionUtils.isGranted("STORAGE")) {
                AffirmDialog.Builder builder = new AffirmDialog.Builder(this);
                builder.setTitle("温馨提示");
                builder.setCancelable(false);
                builder.setMessage("\"消博会\"想使用您的存储空间权限用于上传人脸照片");
                builder.setPositiveButton("去授权", (dialog, which) ->
        onAuthorizeFace(dialog, which));
                builder.setNegativeButton("返回", (dialog, which) -> dismissDialogFace(dialog, which));
                builder.create().show();
            } else {
                Matisse.from(this).choose(MimeType.ofImage())
                        .countable(true).maxSelectable(1).capture(false)
                        .captureStrategy(new CaptureStrategy(true, "com.sytavo.hainanexpo.fileprovider"))
                        .imageEngine(new Glide4Engine()).forResult(FLAG_CHOOSE_FACE);
            }
        }
    }

    /**
     * Removes the face photo by clearing both the local path and the uploaded URL and showing the
     * hint again, so onSubmitClick will ask for a new one. It checks faceImgUrl and not the path,
     * so a photo that was picked but has no uploaded URL yet counts as absent and only produces
     * the toast.
     */
    private void onDeleteFaceClick(View v) {
        // 关闭软键盘
        KeyboardUtils.hideSoftInput(AddAudienceActivity.this);
        if (countryCode.equals("")) {
            showToast("请先选择国别/地区");
        } else {
            if (!faceImgUrl.equals("")) {
                faceIV.setVisibility(View.GONE);
                faceHintTv.setVisibility(View.VISIBLE);
                faceIv_Path = "";
                faceImgUrl = "";
            } else {
                showToast("请先选择正脸照片");
            }

        }
    }

    /**
     * Called from the confirm dialog once onSubmitClick has validated the form. In add mode, type
     * 1 calls the ID-card commit, which carries nationCode, and types 3 and above call the non-ID
     * commit with sex, birth date, country and both photo URLs. In edit mode the matching update
     * call also sends the visitor id from exhibitorData. For passports the name is built as given
     * name, comma, surname, the same form fillExhibitorDetail splits apart later.
     */
    private void commitExhibitor(String textName, String textIdCode, String TextenName, String textEnSurName, DialogInterface dialogInterface, int i) {
        showProgress("正在验证，请稍等...", false, false);
        showProgress(true);
        if (type == 0) {

            if (certSelectType ==
                    1) {
                getP().commitIdCardExhibitioner(textName, textIdCode, nationCode);
            } else if (certSelectType >= 3) {

                // Example: given name "John" and surname "Smith" are sent as "John,Smith"; for
                // types 4 and 5 the Chinese name field is sent unchanged.
                getP().commitNoIdCardExhibitioner(certSelectType == 3 ? TextenName + "," + textEnSurName : textName,
                        textIdCode, sex, birthDate, String.valueOf(certSelectType), countryCode, certImgUrl, faceImgUrl);
            }
        } else {
            com.blankj.utilcode.util.LogUtils.i("ppurl", certImgUrl, "faceUrl", faceImgUrl);

            if (certSelectType ==
                    1) {
                getP().updateIdCardExhibitioner(textName, textIdCode, String.valueOf(exhibitorData.getId()), nationCode);
            } else {
                getP().updateNoIdCardExhibitioner(certSelectType == 3 ? TextenName + "," + textEnSurName : textName,
                        textIdCode, sex, birthDate, String.valueOf(certSelectType), countryCode, certImgUrl, faceImgUrl,
                        String.valueOf(exhibitorData.getId
        ()));
            }
        }
        // The confirm dialog closes right after the request is sent; the progress indicator shown
        // above stays up while the request runs.
        dialogInterface.dismiss();
    }

    private static void cancelDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * Submit handler. A tap counts only if at least 2000 ms have passed since the last counted
     * tap; for example, taps at 10000 and 11500 ms give the "do not repeat" toast for the second
     * one. lastClickTime is updated before validation, so after fixing a field the user may have
     * to wait out the rest of the two seconds. Checks run in a fixed order and stop at the first
     * failure; passing all of them opens a confirm dialog whose OK button calls commitExhibitor.
     */
    private void onSubmitClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= 2000) {
            lastClickTime = currentTime;

            String textName = nameEdit.getText().toString().trim();
            String textIdCode = idEdit.getText().toString().trim();
            String TextenName = enNameEdit.getText().toString().trim();
            String textEnSurName = enSurnameEdit.getText().toString().trim();
            if (countryCode.equals("")) {
                showToast("请输入国别/地区！");
            } else if (certSelectType >= 1) {

                // The resident ID path needs a real name, a number that UrlUtils.isIdCard accepts,
                // and a nation code chosen from the nation popup.
                if (certSelectType == 1) {
                    // 身份证 只有大陆人员存在
                    if (TextUtils.isEmpty(textName)) {
                        showToast("请输入真实姓名！");
                        return;
                    } else if (!UrlUtils.isIdCard(textIdCode)) {
                        showToast("请输入正确的身份证号码！");
                        return;
                    } else if (TextUtils.isEmpty(nationCode)) {
                        showToast("请输入民族！");
                        return;
                    }
                } else if (certSelectType >= 3) {
                    if (certSelectType == 3) {
                        if (TextenName.equals("")) {
                            showToast("请输入英文名！");
                            return;
                        } else if (textEnSurName.equals("")) {
                            showToast("请输入英文姓！");
                            return;
                        }
                    }
                    if (certSelectType >= 4) {
                        if (TextUtils.isEmpty(textName)) {
                            showToast("请输入真实姓名！");
                            return;
                        }
                    }
                    if (textIdCode.equals("")) {
                        showToast("请输入正确的证件号码！");
                        return;
                    } else if (birthDate.equals("")) {
                        showToast("请输入出生日期！");
                        return;
                    } else if (sex.equals("")) {
                        showToast("请选择性别！");
                        return;
                    } else if (certImgUrl.equals("")) {
                        showToast("请上传证件照！");
                        return;
                    } else if (faceImgUrl.equals("")) {
                        showToast("请上传人脸照片！");
                        return;
                    }
                }

                // The confirm dialog cannot be cancelled by tapping outside; only its two buttons
                // close it.
                AffirmDialog.Builder builder = new AffirmDialog.Builder(this);
                builder.setTitle("请核对身份信息是否正确");
                // Shows the name in the same form it will be sent, with comma-joined English names
                // for passports.
                builder.setMessage("姓名：" + (certSelectType == 3 ? TextenName + "," + textEnSurName : textName) + "\n证件号：\n"
                        + textIdCode);
                builder.setCancelable(false);
                builder.setPositiveButton("确定", (dialog, which) -> commitExhibitor(textName, textIdCode,
                        TextenName, textEnSurName, dialog, which));
                builder.setNegativeButton("返回", (dialog, which) -> cancelDialog(dialog, which));
                builder.create().show();
            } else {
                showToast("请选择证件类型");
            }
        } else {
            showToast("请勿重复操作！");
        }
    }

    private static void cancelDialogFace(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * Asks for confirmation before deleting. The handler reads exhibitorData's id, so it is only
     * valid in edit mode; add mode hides deleteBtn in initView.
     */
    private void onDeleteExhibitorClick(View v) {
        AffirmDialog.Builder builder = new AffirmDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage("观展人删除后重新添加需再次进行身份核验，确认删除该观展人？ ");
        builder.setPositiveButton("确定", (dialog, which) -> onDeleteConfirm(dialog, which));
        builder.setNegativeButton("取消", (dialog, which) -> cancelDialogFace(dialog, which));
        builder.create().show();
    }

    /**
     * Sends the delete for the current visitor's id and closes the dialog without waiting for the
     * result.
     */
    private void onDeleteConfirm(DialogInterface dialogInterface, int i) {
        getP().delMemberList(String.valueOf(exhibitorData.getId()));
        dialogInterface.dismiss();
    }

    /**
     * Shows the current certType entries as a list attached under the selector, at the selector's
     * width. A picked name becomes certSelectType: the passport entry is matched by contains and
     * the other three by exact text, and a name that matches none of these tests leaves
     * certSelectType at its previous value. The label is updated in every case.
     */
    private void onCertTypeClick(View v) {
        // 关闭软键盘
        KeyboardUtils.hideSoftInput(AddAudienceActivity.this);
        if (countryCode.equals("")) {
            showToast("请先选择国别/地区");
        } else {
            new XPopup.Builder(this).atView(certificateTypeSelect).isDestroyOnDismiss(true).atView(certificateTypeSelect).hasShadowBg(Boolean.FALSE).popupWidth(certificateTypeSelect.getWidth()).popupAnimation(PopupAnimation.ScrollAlphaFromTop).asAttachList(certType, null, new OnSelectListener() {
                @Override
                public void onSelect(int index, String name) {
                    if (name.equals("居民身份证")) {
                        certSelectType = 1;
                    } else if (name.contains("护照 Passport")) {
                        certSelectType = 3;
                    } else if (name.equals("港澳居民来往内地通行证")) {
                        certSelectType = 4;
                    } else if (name.equals("台湾居民来往大陆通行证")) {
                        certSelectType = 5;
                    }
                    selectCertType = certType[index];
                    certificateTypeSelect.setText(name);

                    // These visibility switches repeat the ones in onCountrySelected, so that a
                    // type picked here and a country picked there leave the form in the same
                    // state.
                    if (certSelectType == 3) {// 护照 Passport
                        enSurnameLayout.setVisibility(View.VISIBLE);
                        gangaoContentLayout.setVisibility(View.VISIBLE);
                        realnameLayout.setVisibility(View.GONE);
                        nationLayout.setVisibility(View.GONE);
                        passportHintTv.setText("请上传本人护照照片");
                        certIv.setImageResource(R.mipmap.passport_sample);
                    } else if (certSelectType >= 4) {
                        realnameLayout.setVisibility(View.VISIBLE);
                        gangaoContentLayout.setVisibility(View.VISIBLE);
                        nationLayout.setVisibility(View.GONE);
                        enSurnameLayout.setVisibility(View.GONE);
                        passportHintTv.setText("请上传本人通行证照片");

                        if (certSelectType == 4) {
                            certIv.setImageResource(R.mipmap.gangao_sample);
                        } else if (certSelectType == 5) {
                            certIv.setImageResource(R.mipmap.taiwan_sample);
                        }

                    } else if (certSelectType == 1) {
                        //身份证
                        realnameLayout.setVisibility(View.VISIBLE);
                        enSurnameLayout.setVisibility(View.GONE);
                        gangaoContentLayout.setVisibility(View.GONE);
                        nationLayout.setVisibility(View.VISIBLE);
                    }
                }
            }).show();
        }
    }

    /**
     * Opens the nation popup only after a country is chosen.
     */
    private void onNationClick(View v) {
        // 关闭软键盘
        KeyboardUtils.hideSoftInput(AddAudienceActivity.this);
        if (countryCode.equals("")) {
            showToast("请先选择国别/地区");
        } else {
            showNationPopup();
        }
    }

    /**
     * Country selection is not gated, because it is the step that unlocks all the other inputs.
     */
    private void onCountryClick(View v) {
        // 关闭软键盘
        KeyboardUtils.hideSoftInput(AddAudienceActivity.this);
        showCountryPopup();
    }

    /**
     * Stores and shows the same yyyy-MM-dd string; a date of 7 May 1990 becomes "1990-05-07".
     */
    private void onBirthdaySelected(Date date, View v) {
        birthDate = formatDate(date);
        birthdayEdit.setText(formatDate(date));
    }

    /**
     * The date picker shows only the year, month and day columns. Its range starts at startDate
     * and ends at the current time, so future dates cannot be chosen. Calendar months start at
     * zero, so set(1900, 1, 23) means 23 February 1900.
     */
    private void onBirthdayClick(View v) {
        // 关闭软键盘
        KeyboardUtils.hideSoftInput(AddAudienceActivity.this);
        if (countryCode.equals("")) {
            showToast("请先选择国别/地区");
        } else {
            Calendar selectedDate = Calendar.getInstance();//系统当前时间
            Calendar startDate = Calendar.getInstance();
            startDate.set(1900, 1, 23);
            com.bigkoo.pickerview.view.TimePickerView pvTime = new TimePickerBuilder(AddAudienceActivity.this,
                    (date, view) -> onBirthdaySelected(date, view)).setType(new boolean[]{true
                    , true, true, false, false, false}).setLabel("年", "月", "日", "时", "分", "秒").setDate(selectedDate)
                    .setRangDate(startDate, selectedDate).setCyclic
        (false).build();
            pvTime.show();
        }
    }

    /**
     * Maps the checked radio button to "0" for male or "1" for female. Without a country the
     * button still shows as checked, but sex keeps its old value, so submit can still report it as
     * missing.
     */
    private void onSexChanged(RadioGroup group, int checkedId) {
        // 关闭软键盘
        KeyboardUtils.hideSoftInput(AddAudienceActivity.this);
        if (countryCode.equals("")) {
            showToast("请先选择国别/地区");
        } else {
            if (checkedId == R.id.sex_felman) {
                sex = "1";
            } else if (checkedId == R.id.sex_man) {
                sex = "0";
            }
        }
    }

    /**
     * Maps the chosen name to its code through the parallel lists, then resets certSelectType to 0
     * and gives certType the single option that fits the region. Only the 262 branch clears birth
     * date, sex and both photo URLs; the other branches keep them. Every branch other than 262
     * clears the nation and switches on the bilingual labels, and the popup is closed at the end.
     */
    private void onCountrySelected(String countryName) {
        nationalityEdit.setText(countryName);
        countryCode = countryCodeList.get(countryNameList.indexOf(countryName));
        com.blankj.utilcode.util.LogUtils.i("jordan", countryCode);
        certSelectType = 0;

        // Any code that matches none of the listed values, for example "1", falls through to the
        // passport branch.
        if (countryCode.equals("262")) {// 中国
            certType = new String[]{"居民身份证",};
            realnameLayout.setVisibility(View.VISIBLE);
            enSurnameLayout.setVisibility(View.GONE);
            gangaoContentLayout.setVisibility(View.GONE);
            nationLayout.setVisibility(View.VISIBLE);
            birthDate = "";
            sex = "";

            certImgUrl = "";
            faceImgUrl = "";
        } else if (countryCode.equals("265") || countryCode.equals("263")) {//澳门或者香港
            certType = new String[]{"港澳居民来往内地通行证",};
            realnameLayout.setVisibility(View.VISIBLE);
            gangaoContentLayout.setVisibility(View.VISIBLE);
            nationLayout.setVisibility(View.GONE);
            enSurnameLayout.setVisibility(View.GONE);
            passportHintTv.setText("请上传本人通行证照片");
            certIv.setImageResource(R.mipmap.gangao_sample);
        } else if (countryCode.equals("264")) {//台湾
            certType = new String[]{"台湾居民来往大陆通行证",};
            realnameLayout.setVisibility(View.VISIBLE);
            gangaoContentLayout.setVisibility(View.VISIBLE);
            nationLayout.setVisibility(View.GONE);
            enSurnameLayout.setVisibility(View.GONE);
            passportHintTv.setText("请上传本人通行证照片");
            certIv.setImageResource(R.mipmap.taiwan_sample);
        } else {// 其他国家
            certType = new String[]{"护照 Passport"};
            enSurnameLayout.setVisibility(View.VISIBLE);
            gangaoContentLayout.setVisibility(View.VISIBLE);
            realnameLayout.setVisibility(View.GONE);
            nationLayout.setVisibility(View.GONE);
            passportHintTv.setText("请上传本人护照照片");
            certIv.setImageResource(R.mipmap.passport_sample);
        }

        // 非中国大陆时清空已选民族
        if (!countryCode.equals("262")) {
            nationCode = "";
            nationEdit.setText("请输入民族");
        }
        // isEn is true for every code except 262, so the two permit regions get bilingual labels
        // as well.
        updateLabels(!countryCode.equals("262"));
        customPopup.dismiss();
    }

    /**
     * Asks for one permission at a time, READ first, then WRITE. Both requests use
     * storageRequestCode, and onRequestPermissionsResult calls this method again after each grant.
     * When both are granted nothing is requested, which ends the chain. The picker is not reopened
     * afterwards; the user has to tap again.
     */
    public final void requestPermission() {
        if (PermissionChecker.checkSelfPermission(AddAudienceActivity.this, android.Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(AddAudienceActivity.this,
                    new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, storageRequestCode);
        } else if (PermissionChecker.checkSelfPermission(AddAudienceActivity.this, android.Manifest.permission
                .WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(AddAudienceActivity.this,
                    new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, storageRequestCode);
        }
    }

    /**
     * 图片上传完成后记录地址
     *
     * @param uploadType 2：证件照 3：人脸照
     */
    public void setUploadedUrl(String url, int uploadType) {
        // Any other uploadType is ignored. These two fields are what onSubmitClick and the commit
        // calls read, not the local photo paths.
        if (uploadType == 2) {
            certImgUrl = url;
        } else if (uploadType == 3) {
            faceImgUrl = url;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_add_audience_layout;
    }

    @Override
    public void initData() {

        if (type == 0) {
            certSelectType = 0;
            verifyBtn.setVisibility(View.VISIBLE);
        } else {
            showProgress(true);
            getP().getExhibitorInfo(String.valueOf(exhibitorData.getId()));
        }

        // Both lists are requested in either mode; onNationLoaded and onCountryNationLoaded fill
        // the parallel lists and, in edit mode, the visible texts.
        getP().getNation();
        getP().getCountry();
    }

    @Override
    public void initView() {
        // Read first, because the title, the delete button and exhibitorData further down all
        // depend on it.
        type = getIntent().getIntExtra("type", 0);
        nameEdit = findViewById(R.id.input_real_name);
        idEdit = findViewById(R.id.input_id);
        // If the inserted text contains any lowercase letter, the whole inserted range is replaced
        // with its uppercase form; otherwise null keeps the input as typed. Typing "x" gives "X",
        // and pasting "ab12" gives "AB12". setFilters replaces the whole filter array, so any
        // filters this field had before are removed.
        InputFilter ig = new InputFilter() {
            public CharSequence filter(CharSequence src,int start,int end,Spanned dst,int dstart,int dend){
                for (int i = start; i < end; i++) {
                    if (Character.isLowerCase(src.charAt(i))){ // 含小写字母时整体转为大写
                        char[] dest = new char[end - start];
                        TextUtils.getChars(src,start,end,dest,0);
                        return new String(dest).toUpperCase();
                    }
                }
                return null;
            }
        };
        idEdit.setFilters(new InputFilter[]{ig});
        // These focus listeners only show a toast when no country is chosen; they do not stop the
        // user from typing.
        nameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && countryCode.equals("")) {
                    showToast("请先选择国别/地区");
                }
            }
        });

        idEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && countryCode.equals("")) {
                    showToast("请先选择国别/地区");
                }
            }
        });
        EditText inputNameEdit = findViewById(R.id.input_name);
        EditText idCodeEdit = findViewById(R.id.input_id_code);
        phoneEdit = findViewById(R.id.input_phone);
        verifyBtn = findViewById(R.id.verification_btn);
        typeSpinner = findViewById(R.id.id_type_spinner);
        titleTv = findViewById(R.id.top_center_title);
        titleTv.setVisibility(View.VISIBLE);
        tipTv = findViewById(R.id.tip);
        tipEnTv = findViewById(R.id.tip_en);
        // The font tag colours the sentence about the review time for non-ID-card visitors.
        tipTv.setText(Html.fromHtml("为确保顺利参展，请如实填写并仔细核对观展人身份信息，一旦保存将无法更改。<font color='#F435A1'>非居民身份证类型观展人身份审核预计1-2个工作日。</font>"));
        tipEnTv.setText(Html.fromHtml("In order to ensure that you can successfully participate in the exhibition, please fill " +
                "in your identity information truthfully, and carefully check it which cannot be changed once saved. <font color='#F435A1'>For visitors who provide identification documents other than resident ID cards, it is expected to take 1-2 working days to complete the verification.</font>"));
        deleteBtn = findViewById(R.id.del_exhibitor);
        if (type == 0) {
            titleTv.setText("添加观展人");
            deleteBtn.setVisibility(View.GONE);
        } else {
            titleTv.setText("编辑观展人");
            // Must be set before initData runs, which reads its id in edit mode.
            exhibitorData = (SelectExhibitorsBean.DataDTO.ListDTO) getIntent().getSerializableExtra("editData");
        }
        certificateTypeSelect = findViewById(R.id.certificate_type_select);
        gangaoContentLayout = findViewById(R.id.gangao_content_layout);
        nationLayout = findViewById(R.id.nation_layout);
        nationEdit = findViewById(R.id.nation);
        enNameEdit = findViewById(R.id.input_en_name);
        enSurnameEdit = findViewById(R.id.input_en_surname);


        birthdayEdit = findViewById(R.id.input_birthday);

        sexRC = findViewById(R.id.sex_select_layout);
        man = findViewById(R.id.sex_man);
        femalte = findViewById(R.id.sex_felman);

        //观展人信息表单
        nationalityTv = findViewById(R.id.nationalityTv);
        certificateTypeTv = findViewById(R.id.certificate_typeTV);
        idTv = findViewById(R.id.idTv);
        birthdayTv = findViewById(R.id.birthdayTv);
        sexTv = findViewById(R.id.sexTV);
        uploadFaceTv1 = findViewById(R.id.upload_faceTv1);
        uploadFaceTv2 = findViewById(R.id.upload_faceTv2);
        nationalityEdit = findViewById(R.id.input_nationality);
        passportHintTv = findViewById(R.id.txz_or_passport);
        certIv = findViewById(R.id.passportIV);
        RelativeLayout face_layout = findViewById(R.id.face_layout);
        faceIV = findViewById(R.id.faceIv);
        faceHintTv = findViewById(R.id.faceIvTv);
        ImageView dele_face_btn = findViewById(R.id.dele_face_btn);

        realnameLayout = findViewById(R.id.realname_layout);
        enSurnameLayout = findViewById(R.id.en_surname_name_layout);
        nationalityLayout = findViewById(R.id.nationality_layout);
        ImageView dele_country = findViewById(R.id.del_countryET);
        ImageView dele_nation = findViewById(R.id.del_nationET);
    }

    @Override
    public void initListener() {
        findViewById(R.id.top_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        deleteBtn.setOnClickListener((v) -> onDeleteExhibitorClick(v));

        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        certificateTypeSelect.setOnClickListener((v) -> onCertTypeClick(v));


        nationEdit.setOnClickListener((v) -> onNationClick(v));


        nationalityEdit.setOnClickListener((v) -> onCountryClick(v));


        verifyBtn.setOnClickListener((v) -> onSubmitClick(v));


        birthdayEdit.setOnClickListener((v) -> onBirthdayClick(v));


        sexRC.setOnCheckedChangeListener((group, checkedId) -> onSexChanged(group, checkedId));


        findViewById(R.id.pickPPIV).setOnClickListener((v) -> onPickPassportClick(v));


        findViewById(R.id.add_face_btn).setOnClickListener((v) -> onAddFaceClick(v));


        findViewById(R.id.dele_face_btn).setOnClickListener((v) -> onDeleteFaceClick(v));

    }

    /**
     * The lists are replaced only when the result holds at least one entry, so a null or empty
     * result keeps the previous ones. In edit mode the country text is set to a fixed value for id
     * type "1" and otherwise to the entry whose code equals the saved country. countryCode itself
     * is set in fillExhibitorDetail, not here.
     */
    public void onCountryNationLoaded(Result<List<CountryNationBean>> result) {

        if (result.getData() != null && result.getData().size() > 0) {
            countryCodeList.clear();
            countryNameList.clear();
            for (int i = 0; i < result.getData().size(); i++) {
                countryCodeList.add(result.getData().get(i).getCode());
                countryNameList.add(result.getData().get(i).getValue());
                if (type == 1) {// 编辑状态
                    if (exhibitorData.getIdtype().equals("1")) {//证件类型 1身份证
                        nationalityEdit.setText("中国China");
                    } else {
                        if (result.getData().get(i).getCode().equals(exhibitorData.getCountry())) {//国别
                            nationalityEdit.setText(result.getData().get(i).getValue());
                        }
                    }
                }
            }
        }
    }

    /**
     * Same replace-on-non-empty rule as for countries. In edit mode only an ID-card visitor gets
     * the saved nation's name shown. nationCode is not set here, so resubmitting an ID-card
     * visitor requires picking the nation again in the popup.
     */
    public void onNationLoaded(Result<List<CountryNationBean>> result) {
        if (result.getData() != null && result.getData().size() > 0) {
            nationCodeList.clear();
            nationNameList.clear();
            for (int i = 0; i < result.getData().size(); i++) {
                nationCodeList.add(result.getData().get(i).getCode());
                nationNameList.add(result.getData().get(i).getValue());
                if (type == 1) {
                    if (result.getData().get(i).getCode()
                            .equals(exhibitorData.getNation())) {
                        if (exhibitorData.getIdtype().equals("1")) {//证件类型
                            nationEdit.setText(result.getData().get(i).getValue());
                        }
                    }
                }
            }
        }

    }

    /**
     * 展示民族信息
     */
    public final void showNationPopup() {
        // A popup that exists but is no longer showing is simply replaced below.
        if (customNationPopup != null && customNationPopup.isShow()) {
            customNationPopup.dismiss();
            customNationPopup = null;
        }

        // Anchored to nationLayout, as wide as that layout, and capped at 200 by 250 dp.
        customNationPopup = (CustomNationPopup) new XPopup.Builder(this)
        .autoFocusEditText(true)
                .isDestroyOnDismiss(true)
                .atView(nationLayout)
                .hasShadowBg(Boolean.FALSE)
                .maxHeight(DensityUtils.dpToPx(200))
                .maxWidth(DensityUtils.dpToPx(250))
                .popupWidth(nationLayout.getWidth()).popupAnimation(PopupAnimation.ScrollAlphaFromBottom).asCustom(new CustomNationPopup
        (this))
                .show();
        customNationPopup.setPopCallback(new CustomNationPopup.PopCallback() {
            @Override
            public void onCall(String showValue) {
                nationEdit.setText(showValue);
                // showValue has to be one of the loaded nation names, or indexOf gives -1 and get
                // throws.
                nationCode = nationCodeList.get(nationNameList.indexOf(showValue));
                com.blankj.utilcode.util.LogUtils.i("jordan", nationCode);
                customNationPopup.dismiss();
            }
        });
    }

    /**
     * 展示国别信息
     */
    public final void showCountryPopup() {
        // Same replace-before-show rule as the nation popup.
        if (customPopup != null && customPopup.isShow()) {
            customPopup.dismiss();
            customPopup = null;
        }

        customPopup = (CustomPopup) new XPopup.Builder(this)
                .autoFocusEditText(true)
                .isDestroyOnDismiss(true)
                .atView(nationalityLayout)
                .hasShadowBg(Boolean.FALSE)
                .maxHeight(DensityUtils.dpToPx(250))
                .popupWidth(nationalityLayout.getWidth()).popupAnimation(PopupAnimation.ScrollAlphaFromBottom).asCustom(new CustomPopup
        (this))
                .show();
        // The selection goes to onCountrySelected, which closes this popup after it updates the
        // form.
        customPopup.setPopCallback(countryName -> onCountrySelected(countryName));
    }

    public final String formatDate(Date date) {

        // A new formatter in the default locale is built on every call, and the result is
        // zero-padded, for example "2001-01-09".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(date);
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "添加观展人");
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(this, "添加观展人");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == storageRequestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 继续申请剩余的存储权限
                requestPermission();
            } else {
                showToast("请至权限中心打开本应用的文件读写权限");
            }
        } else if (requestCode == cameraRequestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 继续申请剩余的存储权限
                requestPermission();
            } else {
                showToast("请至权限中心打开本应用的相机访问权限");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks (resultCode other than RESULT_OK) are ignored. Only the first path is
        // used, since the picker allows one image.
        if (requestCode == FLAG_CHOOSE_IMG && resultCode == RESULT_OK) {// 选择证件图片回调
            List<String> obtainResult = Matisse.obtainPathResult(data);

            pPIv_Path = obtainResult.get(0).toString();
            // The limit is strict: 4.0 MB passes and 4.1 MB does not. pPIv_Path is already
            // overwritten before the check, but preview and upload are skipped.
            if (FileSizeUtil.getFileOrFilesSize(pPIv_Path, FileSizeUtil.SIZETYPE_MB) > 4d) {
                showToast("上传图片大小上限为4M");
                return;
            }
            GlideUtils.loadImage(AddAudienceActivity.this, obtainResult.get(0).toString(), certIv);
            // The tip dialog receives the certificate type as a string, and the upload with
            // uploadType 2 starts only from its callback, so closing the dialog in another way
            // leaves certImgUrl unchanged.
            SelectPPTipDialog dialog = new SelectPPTipDialog();
            Bundle bundle = new Bundle();
            bundle.putString("type", String.valueOf(certSelectType));
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), "SelectPPTipDialog");
            dialog.setDialogCallback(new SelectPPTipDialog.DialogCallback() {
                @Override
                public void onCall() {
                    getP().uploadAvatar(new File(pPIv_Path), 2);
                }
            });

        } else if (requestCode == FLAG_CHOOSE_FACE && resultCode == RESULT_OK) {// 选择人脸图片回调

            List<String> obtainResult = Matisse.obtainPathResult(data);

            faceIv_Path = obtainResult.get(0).toString();
            if (FileSizeUtil.getFileOrFilesSize(faceIv_Path, FileSizeUtil.SIZETYPE_MB) > 4d) {
                showToast("上传图片大小上限为4M");
                return;
            }

            // Unlike the certificate photo, the face photo is previewed and uploaded right away
            // with uploadType 3; faceImgUrl changes only when setUploadedUrl is called.
            faceIV.setVisibility(View.VISIBLE);
            faceHintTv.setVisibility(View.GONE);
            GlideUtils.loadImage(AddAudienceActivity.this, obtainResult.get(0).toString(), faceIV);

            getP().uploadAvatar(new File(faceIv_Path), 3);
        }

    }

        /**
         * Builds a visitor object holding only the name, ID number and phone, posts it on the
         * default EventBus for any subscriber, and closes the screen. The certificate type, photos
         * and id are not included.
         */
        public void saveExhibitorAndFinish () {
            SelectExhibitorsBean.DataDTO.ListDTO data = new SelectExhibitorsBean.DataDTO.ListDTO();
            data.setName(nameEdit.getText().toString().trim());
            data.setIdcode(idEdit.getText().toString().trim());
            data.setMobile(phoneEdit.getText().toString().trim());
            EventBus.getDefault().post(data);
            finish();
        }



        /**
         * Fills the form from the saved visitor. A null result changes nothing, and an empty
         * idtype only resets certSelectType to 0. Otherwise the submit button stays visible only
         * when auditStatus is "-1", or when it is "1" for an ID-card visitor whose nation is
         * empty. certSelectType and countryCode are restored before any radio button is checked,
         * so the sex listener accepts the restored value.
         */
        public void fillExhibitorDetail (ExhibitorDetailBean result){
            if (result != null) {
                nameEdit.setText(result.getName());
                idEdit.setText(result.getIdcode());
                if (!result.getIdtype().equals("")) {
                    //如果是审核状态为驳回，或者原来是民族为空的Code
                    if (result.getAuditStatus().equals("-1") || (result.getAuditStatus().equals("1") &&
                            result.getIdtype().equals("1") && result.getNation().equals(""))) {
                        verifyBtn.setVisibility(View.VISIBLE);
                    } else {
                        verifyBtn.setVisibility(View.GONE);
                    }
                    // idtype must be numeric: "3" gives 3, and non-numeric text throws
                    // NumberFormatException.
                    certSelectType = Integer.parseInt(result.getIdtype());
                    // ID-card visitors are always placed in region 262, whatever country the
                    // server sent.
                    countryCode = result.getIdtype().equals("1") ? "262" : result.getCountry();
                    deleteBtn.setVisibility(View.VISIBLE);
                    if (result.getIdtype().equals("1")) {//身份证
                        certType = new String[]{"居民身份证"};
                        certificateTypeSelect.setText("居民身份证");
                        realnameLayout.setVisibility(View.VISIBLE);
                        enSurnameLayout.setVisibility(View.GONE);
                        gangaoContentLayout.setVisibility(View.GONE);
                        nationLayout.setVisibility(View.VISIBLE);
                        // The delete button is hidden when this ID number equals the "Idcode"
                        // value stored in shared preferences.
                        if (result.getIdcode().equals(SharePreferencesUtils.getParam(getApplicationContext(), "Idcode", ""))) {
                            deleteBtn.setVisibility(View.GONE);
                        } else {
                            deleteBtn.setVisibility(View.VISIBLE);
                        }
                        updateLabels(false);
                    } else if (result.getIdtype().equals("3")) {// 护照
                        certType = new String[]{"护照 Passport"};
                        enSurnameLayout.setVisibility(View.VISIBLE);
                        gangaoContentLayout.setVisibility(View.VISIBLE);
                        realnameLayout.setVisibility(View.GONE);
                        nationLayout.setVisibility(View.GONE);
                        passportHintTv.setText("请上传本人护照照片");
                        certIv.setImageResource(R.mipmap.passport_sample);
                        updateLabels(true);
                        certificateTypeSelect.setText("护照 Passport");
                        birthDate = result.getBirthDate();
                        // birthDate keeps the server's raw value, which is what a resubmit sends,
                        // while the field shows it reformatted as yyyy-MM-dd.
                        birthdayEdit.setText(DateUtils.format(DateUtils.parse(result.getBirthDate())
										, "yyyy-MM-dd"));

                        // Reverses the comma join in commitExhibitor: "John,Smith" puts "John" in
                        // the given-name field and "Smith" in the surname field. A name with no
                        // comma leaves both fields empty, so a resubmit will ask for them.
                        String tempStr = result.getName();
                        String[] tempStr1 = tempStr.split(",");
                        //如果拼接名字不为空
                        if (tempStr1.length > 1) {
                            enSurnameEdit.setText(tempStr1[1]);
                            enNameEdit.setText(tempStr1[0]);
                        }

                        sex = result.getSex();

                        // setChecked fires onSexChanged; countryCode is already set by then, so
                        // the listener stores the same value again instead of showing a toast.
                        if (sex.equals("0")) {
                            man.setChecked(true);
                        } else if (sex.equals("1")) {
                            femalte.setChecked(true);
                        }

                        // The stored URL lets a resubmit pass the photo check without a new
                        // upload; the preview is drawn from the base64 data in the response, not
                        // from the URL.
                        if(!result.getCertImgUrl().equals("")){
                            certImgUrl = result.getCertImgUrl();
                             GlideUtils.loadBase64Image(this,result.getCertImgData(),certIv);
                        }else{
                            certIv.setImageResource(R.mipmap.passport_sample);
                        }
                        if(!result.getFaceImgUrl().equals("")){
                            faceImgUrl = result.getFaceImgUrl();
                            faceIV.setVisibility(View.VISIBLE);
                            faceHintTv.setVisibility(View.GONE);
                            GlideUtils.loadBase64Image(this,result.getFaceImgData(),faceIV);
                        }else{
                            faceHintTv.setVisibility(View.VISIBLE);
                            faceIV.setVisibility(View.GONE);
                        }

                    } else if (result.getIdtype().equals("4")) {// 港澳居民来往内地通行证
                        certType = new String[]{"港澳居民来往内地通行证"};
                        certificateTypeSelect.setText("港澳居民来往内地通行证");
                        realnameLayout.setVisibility(View.VISIBLE);
                        gangaoContentLayout.setVisibility(View.VISIBLE);
                        nationLayout.setVisibility(View.GONE);
                        enSurnameLayout.setVisibility(View.GONE);
                        passportHintTv.setText("请上传本人通行证照片");
                        certIv.setImageResource(R.mipmap.gangao_sample);
                        updateLabels(false);
                        birthDate = result.getBirthDate();
                        birthdayEdit.setText(DateUtils.format(DateUtils.parse(result.getBirthDate())
										, "yyyy-MM-dd"));

                        sex = result.getSex();

                        if (sex.equals("0")) {
                            man.setChecked(true);
                        } else if (sex.equals("1")) {
                            femalte.setChecked(true);
                        }
                        if(!result.getCertImgUrl().equals("")){
                            certImgUrl = result.getCertImgUrl();
                            GlideUtils.loadBase64Image(this,result.getCertImgData(),certIv);
                        }else{
                            certIv.setImageResource(R.mipmap.gangao_sample);
                        }

                        if(!result.getFaceImgUrl().equals("")){
                            faceImgUrl = result.getFaceImgUrl();
                            faceIV.setVisibility(View.VISIBLE);
                            faceHintTv.setVisibility(View.GONE);
                            GlideUtils.loadBase64Image(this,result.getFaceImgData(),faceIV);
                        }else{
                            faceHintTv.setVisibility(View.VISIBLE);
                            faceIV.setVisibility(View.GONE);
                        }
                    } else if (result.getIdtype().equals("5")) {// 台湾居民来往大陆通行证
                        certType = new String[]{"台湾居民来往大陆通行证",};
                        realnameLayout.setVisibility(View.VISIBLE);
                        gangaoContentLayout.setVisibility(View.VISIBLE);
                        nationLayout.setVisibility(View.GONE);
                        enSurnameLayout.setVisibility(View.GONE);
                        passportHintTv.setText("请上传本人通行证照片");
                        certIv.setImageResource(R.mipmap.taiwan_sample);

                        certificateTypeSelect.setText("台湾居民来往大陆通行证");
                        updateLabels(false);
                        birthDate = result.getBirthDate();
                        birthdayEdit.setText(DateUtils.format(DateUtils.parse(result.getBirthDate())
										, "yyyy-MM-dd"));

                        sex = result.getSex();

                        if (sex.equals("0")) {
                            man.setChecked(true);
                        } else if (sex.equals("1")) {
                            femalte.setChecked(true);
                        }
                        if(!result.getCertImgUrl().equals("")){
                            certImgUrl = result.getCertImgUrl();
                            GlideUtils.loadBase64Image(this,result.getCertImgData(),certIv);
                        }else{
                            certIv.setImageResource(R.mipmap.taiwan_sample);
                        }
                        if(!result.getFaceImgUrl().equals("")){
                            faceImgUrl = result.getFaceImgUrl();
                            faceHintTv.setVisibility(View.GONE);
                            faceIV.setVisibility(View.VISIBLE);
                            GlideUtils.loadBase64Image(this,result.getFaceImgData(),faceIV);
                        }else{
                            faceHintTv.setVisibility(View.VISIBLE);
                            faceIV.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // No id type was stored, so the user has to pick a certificate type before
                    // submitting.
                    certSelectType = 0;
                }


            }

        }

        /**
         * Switches all form labels between Chinese only and Chinese with English (isEn true). The
         * certificate selector text is reset only in add mode, so edit mode keeps the restored
         * type name. The passport hint is rewritten only when certType[0] is the passport entry;
         * for the other types the hint set by the caller stays.
         */
        public final void updateLabels ( boolean isEn){
            if (isEn) {
                tipEnTv.setVisibility(View.VISIBLE);
                tipTv.setVisibility(View.GONE);
                nationalityTv.setText("国别/地区\nCountry/Region");
                certificateTypeTv.setText("证件类型\nID Type");
                idTv.setText("证件号码\nID Numbe");
                birthdayTv.setText("出生日期\nDate Of Birth");
                sexTv.setText("性别\nSex");
                man.setText("Male");
                femalte.setText("Female");
                birthdayEdit.setHint("Please Select A Date Of Birth");
                nationalityEdit.setHint("Please Enter Country/Region");
                idEdit.setHint("Please Enter Your ID Number");
                // In add mode this matches certSelectType having just been reset to 0 by
                // onCountrySelected.
                if (type == 0)
                    certificateTypeSelect.setText("Please Select");
                if (certType[0].contains("护照"))
                    passportHintTv.setText("请上传本人护照照片\nPlease upload your passport photo");
                uploadFaceTv1.setText("上传半身端正人脸照片\nPlease upload a half-length photo of you sitting upright");
                uploadFaceTv2.setVisibility(View.GONE);
                verifyBtn.setText("Save And Submit");
                deleteBtn.setText("Delete");
            } else {
                tipEnTv.setVisibility(View.GONE);
                tipTv.setVisibility(View.VISIBLE);
                nationalityTv.setText("国别/地区");
                certificateTypeTv.setText("证件类型");
                idTv.setText("证件号码");
                birthdayTv.setText("出生日期");
                sexTv.setText("性别");
                man.setText("男");
                femalte.setText("女");
                birthdayEdit.setHint("请选择出生日期");
                nationalityEdit.setHint("请输入国别/地区");
                idEdit.setHint("请输入证件号");
                if (type == 0)
                    certificateTypeSelect.setText("请选择");
                // In Chinese mode the passport hint drops its English line; other hints are left
                // as the caller set them.
                if (certType[0].contains("护照"))
                    passportHintTv.setText("请上传本人护照照片");
                uploadFaceTv1.setText("上传半身端正人脸照片");
                uploadFaceTv2.setVisibility(View.VISIBLE);
                verifyBtn.setText("保存提交");
                deleteBtn.setText("删除");
            }
        }
    }
