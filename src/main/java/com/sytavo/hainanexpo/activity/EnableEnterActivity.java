/*
 * Walks a ticket holder through enabling entry in steps that swap the visible layouts: a warning
 * screen, a staff authorization code, a confirmation screen with a face photo, and finally an
 * entrance QR code. The name, ID code and order detail id arrive as intent extras in initView. The
 * authorization code and the photo upload both go to the presenter, and the public methods
 * showConfirmContentLayout and showEntranceQrCode advance the screen once results are in. The
 * photo is picked with Matisse and returned through onActivityResult, with storage permission
 * requested first. The returned code string is kept in faceBase64, shown in place, and decoded
 * again for a full-screen preview.
 */
package com.sytavo.hainanexpo.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.core.widget.NestedScrollView;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.presenter.EnableEnterActivityP;
import com.sytavo.hainanexpo.utils.FileSizeUtil;
import com.sytavo.hainanexpo.utils.Glide4Engine;
import com.sytavo.hainanexpo.utils.GlideUtils;
import com.sytavo.hainanexpo.utils.RegexUtil;
import com.sytavo.hainanexpo.widget.PinchImageView;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.List;

public class EnableEnterActivity extends BaseMvpActivity<EnableEnterActivityP> {
    public TextView tvTopCenterTitle, tvRealName, tvIdCard, tvUploadFaceTip, tvFaceTip, tvNext, tvConfirm;
    public String realName, idCode, orderDetailId;
    public NestedScrollView warnLayout, confirmContentLayout;
    public EditText inputAuthCode;
    public RelativeLayout authorizationLayout;
    public ImageView ivFace, ivIdQrcode;
    /**
     * Matches case 11004 in onRequestPermissionsResult, so a result for this request is handled
     * there.
     */
    public int storagePermissionRequestCode = 11004;
    public LinearLayout idQrcodeLayout;
    /**
     * An empty facePhotoPath means no photo is selected. An empty faceBase64 means no QR code has
     * been shown yet, which disables the preview tap.
     */
    public String facePhotoPath = "", faceBase64 = "";

    @Override
    public int getLayoutId() {
        return R.layout.act_enable_enter_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        findViewById(R.id.top_back).setOnClickListener(view -> finish());
        findViewById(R.id.next).setOnClickListener(this::onNextClick);
        findViewById(R.id.next1).setOnClickListener(this::onVerifyAuthCodeClick);
        findViewById(R.id.add_face_btn).setOnClickListener(this::onAddFaceClick);
        findViewById(R.id.dele_face_btn).setOnClickListener(this::onDeleteFaceClick);
        // tvConfirm and ivIdQrcode are fields assigned in initView, so these two lines need
        // initView to have run first; otherwise they call setOnClickListener on null.
        tvConfirm.setOnClickListener(this::requestEntranceQrCode);
        ivIdQrcode.setOnClickListener(this::showFacePreview);
    }

    @Override
    public void initView() {
        realName = getIntent().getStringExtra("realName");
        idCode = getIntent().getStringExtra("idCode");
        orderDetailId = getIntent().getStringExtra("orderDetailId");

        tvTopCenterTitle = findViewById(R.id.top_center_title);
        tvTopCenterTitle.setVisibility(View.VISIBLE);
        tvTopCenterTitle.setText("");
        tvRealName = findViewById(R.id.input_real_name);
        tvIdCard = findViewById(R.id.input_id);
        tvUploadFaceTip = findViewById(R.id.upload_faceTv1);
        ivFace = findViewById(R.id.faceIv);
        tvFaceTip = findViewById(R.id.faceIvTv);
        idQrcodeLayout = findViewById(R.id.id_qrcode_layout);
        ivIdQrcode = findViewById(R.id.idUrlIV);

        tvRealName.setText(realName);
        tvIdCard.setText(RegexUtil.cardIdHide(idCode));
        // realName sits between the two small styled spans, so it appears large and bold inside
        // the upload prompt.
        tvUploadFaceTip.setText(Html.fromHtml("<span style=\"letter-spacing:8px;font-family: 微软雅黑, &quot;Microsoft YaHei&quot;;\"><span style=\"font-size: 14px;\">请上传</span><strong><span style=\"line-height: 150%; font-size: 60px;\"><font color='#333333'>"
                + realName + "</font></span></strong><span style=\"font-size: 14px;\">半身端正的人脸照片，进行身份核验</span></span>"));

        warnLayout = findViewById(R.id.warn_layout);
        tvNext = findViewById(R.id.next);
        confirmContentLayout = findViewById(R.id.comfir_content_layout);
        tvConfirm = findViewById(R.id.comfir);
        authorizationLayout = findViewById(R.id.authorization_layout);
        inputAuthCode = findViewById(R.id.input_aut_code);
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 11003:
                // Both request codes handle a grant the same way. requestStoragePermission asks
                // again only if read or write storage is still missing, so once both are granted
                // the chain ends.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestStoragePermission();
                } else {
                    showToast("请至权限中心打开本应用的相机访问权限");
                }

                break;

            case 11004:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestStoragePermission();
                } else {
                    showToast("请至权限中心打开本应用的文件读写权限");
                }

                break;

            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10002 is the request code passed to forResult in onAddFaceClick. A cancelled picker does
        // not return RESULT_OK and is ignored.
        if (requestCode == 10002 && resultCode == RESULT_OK) {
            List<String> mPathList = Matisse.obtainPathResult(data);
            //获取图片路径
            //显示图片
            if (FileSizeUtil.getFileOrFilesSize(mPathList.get(0).toString(), FileSizeUtil.SIZETYPE_MB) > 4) {
                showToast("上传图片大小上限为4M");
            } else {
                facePhotoPath = mPathList.get(0).toString();
                ivFace.setVisibility(View.VISIBLE);
                tvFaceTip.setVisibility(View.GONE);
                GlideUtils.loadImage(EnableEnterActivity.this, mPathList.get(0).toString(), ivFace);
            }
        }
    }

    private void onNextClick(View v) {
        warnLayout.setVisibility(View.GONE);
        tvNext.setVisibility(View.GONE);
        authorizationLayout.setVisibility(View.VISIBLE);
    }

    /* 验证授权码 */
    private void onVerifyAuthCodeClick(View v) {
        if (!TextUtils.isEmpty(inputAuthCode.getText().toString().trim())) {
            getP().verifyAuthCode(inputAuthCode.getText().toString().trim());
        } else {
            showToast("请工作人员输入授权码");
        }
    }

    private void onAddFaceClick(View v) {
        // Without storage permission the picker is not opened, and the user must tap again after
        // granting it.
        if (!PermissionUtils.isGranted("STORAGE")) {
            AffirmDialog.Builder builder = new AffirmDialog.Builder(this);
            builder.setTitle("温馨提示");
            builder.setCancelable(false);
            builder.setMessage("\"消博会\"想使用您的存储空间权限用于上传图片");
            builder.setPositiveButton("去授权", (dialog, which) -> {
                requestStoragePermission();
                dialog.dismiss();
            });
            builder.setNegativeButton("返回", (dialog, which) -> {
                dialog.dismiss();
            });
            builder.create().show();
            return;
        }
        Matisse.from(EnableEnterActivity.this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(1)
                .originalEnable(false)
                .captureStrategy(new CaptureStrategy(true, "com.sytavo.hainanexpo.fileprovider"))
                .imageEngine(new Glide4Engine())
                .forResult(10002);
    }

    /* 申请存储空间权限 */
    public final void requestStoragePermission() {
        // Requests both permissions together if either is missing. The result comes back under
        // storagePermissionRequestCode.
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, storagePermissionRequestCode);
        }
    }

    private void onDeleteFaceClick(View v) {
        if (facePhotoPath.equals("")) {
            showToast("请先上传人脸照片");
        } else {
            ivFace.setVisibility(View.GONE);
            // Clearing the path makes requestEntranceQrCode refuse until a new photo is chosen.
            facePhotoPath = "";
        }
    }

    /* 展示确认信息 */
    public void showConfirmContentLayout() {
        authorizationLayout.setVisibility(View.GONE);
        confirmContentLayout.setVisibility(View.VISIBLE);
        tvConfirm.setVisibility(View.VISIBLE);
    }

    /* 入场验证 */
    private void requestEntranceQrCode(View v) {
        if (facePhotoPath.equals("")) {
            showToast("请上传人脸照片");
        } else {
            // Progress is shown before the upload. The file sent is the path chosen in the picker,
            // together with orderDetailId from the intent.
            showProgress(false);
            getP().getIdCardEntranceQRCode(new File(facePhotoPath), orderDetailId);
        }
    }

    public void showEntranceQrCode(String codeUrl) {
        // An empty string leaves the confirmation step on screen and stores nothing.
        if (!codeUrl.equals("")) {
            faceBase64 = codeUrl;
            confirmContentLayout.setVisibility(View.GONE);
            tvConfirm.setVisibility(View.GONE);
            idQrcodeLayout.setVisibility(View.VISIBLE);
            tvTopCenterTitle.setText("入场二维码");
            GlideUtils.loadBase64Image(EnableEnterActivity.this, codeUrl, ivIdQrcode);
        }
    }

    private void showFacePreview(View v) {
        // There is nothing to preview until showEntranceQrCode has stored a code.
        if (faceBase64.equals("")) {
            return;
        } else {
            View popView = LayoutInflater.from(this).inflate(R.layout.image_dialog_layout, null);
            PinchImageView photoView = popView.findViewById(R.id.popu_photoview);

            // The stored string is decoded from Base64 to bytes and then to a Bitmap, which Glide
            // hands to the zoomable view.
            byte[] decode = Base64.decode(faceBase64, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);

            Glide.with(this)
                    .asBitmap()
                    .load(bitmap)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable
                                Transition<? super Bitmap> transition) {
                            photoView.setImageBitmap(resource);
                        }
                    });
            // Full-screen popup anchored below the tapped view. Tapping the image, or touching
            // outside it, closes the popup.
            PopupWindow mPop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mPop.setOutsideTouchable(true);
            mPop.setAnimationStyle(R.style.Widget_AppCompat_PopupWindow);
            photoView.setOnClickListener(view -> {
                mPop.dismiss();
            });

            mPop.showAsDropDown(v);
        }
    }

}
