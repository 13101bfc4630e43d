/*
 * Downloads an invoice PDF from the "pdfUrl" extra into the app's external files folder under
 * download/, named after the "timeName" extra. It shows the file by loading the bundled asset page
 * index.html with the file path as its query. initView sets up the WebView and calls
 * checkPermissionAndDownload, which either downloads or opens a permission dialog; its buttons
 * lead to the settings screen, a runtime request, a second confirmation or closing the screen.
 * After the first resume, onResume repeats the check while the file is still missing, so returning
 * from settings retries. The save button either toasts the path of an existing file or downloads
 * with downloadRequested set, so the success callback announces it.
 */
package com.sytavo.hainanexpo.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.sytavo.hainanexpo.base.BaseMvpActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.presenter.PreViewPDFActivityP;
import com.sytavo.hainanexpo.utils.DownloadUtils;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;

import java.io.File;
import java.io.IOException;

import com.blankj.utilcode.util.FileUtils;

public class PreViewPDFActivity extends BaseMvpActivity<PreViewPDFActivityP> {

    public String pdfUrl = "";
    public String timeName = "";

    public TextView titleView;
    public WebView webView;
    public TextView saveButton;
    public String fileName = "";
    /**
     * Set only by the save button. The success callback shows the saved-path toast only when this
     * is true, then clears it, so automatic downloads stay silent.
     */
    public boolean downloadRequested = false;
    /**
     * Passed to both runtime requests. onRequestPermissionsResult compares against the same value,
     * 11004, written there as a literal.
     */
    public int permissionRequestCode = 11004;
    /**
     * The first onResume follows initView, which has already run the check, so it is skipped to
     * avoid a second dialog or download.
     */
    private boolean firstResume = true;

    private void onBackClick(View view) {
        finish();
    }

    private void onSaveClick(View view) {
        // onSaveClick, onResume, isInsideDownloadDir and downloadPdf all build this path the same
        // way, so they must agree on the "download/" folder and on fileName.
        if (FileUtils.isFileExists(new File(getExternalFilesDir("").getAbsolutePath() + "/download/" + fileName))) {
            showToast("文件已保存到:" + getExternalFilesDir("").getAbsolutePath() + "/download/" + fileName);
        } else {
            downloadRequested = true;
            downloadPdf();
        }
    }

    /**
     * The positive button carries the cancel text. In the first dialog (type 0) it opens a second
     * dialog of type 1 asking for confirmation; pressing it there closes the screen.
     */
    private void onPermissionDialogPositive(int requestType, DialogInterface dialog, int which) {
        if (requestType == 0) {
            showPermissionDialog("取消授权将无法查看开票详情，是否取消？", "取消并退出", "去授权", 1);
        } else {
            finish();
        }
        dialog.dismiss();
    }

    /**
     * The negative button carries the settings text. On Android 11 and later without all-files
     * access, it opens the system settings page for this package; otherwise it asks for runtime
     * storage permission.
     */
    private void onPermissionDialogNegative(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        } else {
            requestStoragePermission();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_preview_pdf_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        findViewById(R.id.top_back).setOnClickListener(this::onBackClick);
        saveButton.setOnClickListener(this::onSaveClick);
    }

    @Override
    public void initView() {
        pdfUrl = getIntent().getStringExtra("pdfUrl");
        timeName = getIntent().getStringExtra("timeName");
        titleView = findViewById(R.id.top_center_title);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("发票详情");
        saveButton = findViewById(R.id.top_right_text);
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setText("保存");

        webView = findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//设置js可以直接打开窗口，如window.open()，默认为false
        webSettings.setAllowFileAccess(true);//设置是否可以访问文件
        webSettings.setAllowFileAccessFromFileURLs(true);//在file域下是否能够执行其他file域下的脚本，默认值false
        webSettings.setAllowUniversalAccessFromFileURLs(true);//设置允许js访问任意源
        // Page scripts can call window.Android.showToast to raise a native toast.
        webView.addJavascriptInterface(new AndroidJsBridge(this), "Android");

        // For example, timeName "abc" gives "abc.pdf". A missing extra gives "null.pdf" through
        // string concatenation.
        fileName = timeName + ".pdf";
        checkPermissionAndDownload();
    }

    public static class AndroidJsBridge {
        public Context context;
        public AndroidJsBridge(Context context) {
            this.context = context;
        }
        @JavascriptInterface
        public void showToast(String msg) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, since each request asks for a single permission. A
        // denial shows a toast and leaves the screen without a file.
        if (requestCode == 11004) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadPdf();
            } else {
                showToast("请至权限中心打开本应用的文件读写权限");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
        } else if (!FileUtils.isFileExists(new File(getExternalFilesDir("").getAbsolutePath() + "/download/" + fileName))) {
            checkPermissionAndDownload();
        }
    }

    /**
     * Called from initView and from later resumes. It downloads directly when the check passes;
     * otherwise it shows the type 0 dialog.
     */
    public final void checkPermissionAndDownload() {
        if (!PermissionUtils.isGranted("STORAGE")) {
            showPermissionDialog("查看开票详情需要获取文件访问权限，是否去设置？", "取消", "设置", 0);
        } else {
            downloadPdf();
        }
    }

    /**
     * Resolves the download folder and the folder-plus-name to canonical paths and accepts the
     * name only when it lies strictly inside the folder. For example, "a.pdf" passes, while
     * "../a.pdf" resolves to the parent and fails. Appending the separator stops a sibling such as
     * "download2/a.pdf" from matching as a prefix. An IOException while resolving counts as
     * outside.
     */
    private boolean isInsideDownloadDir(String name) {
        try {
            File base = new File(getExternalFilesDir("").getAbsolutePath() + "/download/").getCanonicalFile();
            File target = new File(base, name).getCanonicalFile();
            return target.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    public final void downloadPdf() {
        // A rejected name is only logged; no progress or toast is shown.
        if (!isInsideDownloadDir(fileName)) {
            LogUtils.e("onDownloadFailed invalid file name");
            return;
        }
        showProgress(true);
        // Callbacks touch the WebView and toasts through runOnUiThread, so that work runs on the
        // main thread whichever thread DownloadUtils calls back on.
        DownloadUtils.download(pdfUrl, getExternalFilesDir("").getAbsolutePath() + "/download/", fileName, new DownloadUtils.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                hideProgress();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (downloadRequested) {
                            downloadRequested = false;
                            showToast("文件已保存到:" + file.getAbsolutePath());
                        }
                        // The absolute path is appended after "?" as the query of the asset page
                        // URL.
                        webView.loadUrl("file:///android_asset/index.html?" + file.getAbsolutePath());
                    }
                });
            }

            @Override
            public void onDownloading(int progress) {
                LogUtils.e("onDownloading" + progress);
            }

            @Override
            public void onDownloadFailed(Exception error) {
                hideProgress();
                LogUtils.e("onDownloadFailed" + error.getMessage());
                runOnUiThread(() -> showToast("下载失败，请稍后重试"));
            }
        });
    }

    /**
     * Builds a non-cancelable confirmation with a grey positive and a blue negative button.
     * requestType is carried into the positive handler, so the same builder serves both the first
     * prompt (0) and the exit confirmation (1).
     */
    public final void showPermissionDialog(String message, String posiBtnTxt, String negBtnTxt, int requestType) {
        AffirmDialog.Builder builder = new AffirmDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButtonColorId(R.color.color999999);
        builder.setNegativeButtonColorId(R.color.color383DE2);
        builder.setPositiveButton(posiBtnTxt, (dialog, which) -> onPermissionDialogPositive(requestType, dialog, which));
        builder.setNegativeButton(negBtnTxt, (dialog, which) -> onPermissionDialogNegative(dialog, which));
        builder.create().show();
    }

    public final void requestStoragePermission() {
        // 拒绝读、写文件权限，则询问用户打开
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, permissionRequestCode);
        } else if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, permissionRequestCode);
        } else {
            downloadPdf();
        }
    }
}
