/*
 * Runs the in-app upgrade screen: it shows the UpdateBean.DataDTO passed as the updateData extra,
 * downloads the APK into BaseConstant.BASE_CACHE with okdownload, and hands the file to
 * DownloadUtils.launchOrInstallApp. A status number on updateData drives the flow: 0 not started,
 * 1 downloading, 2 paused, 3 finished. handleDownloadAction moves between these states on button
 * taps, onPause pauses a running download, and onResume relabels the start button from the status
 * and from whether the APK file exists. A forced update hides the cancel button, and storage
 * permission is checked on each resume through a two-step dialog that can exit the app.
 */
package com.sytavo.hainanexpo.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.PermissionUtils;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.base.BaseConstant;
import com.sytavo.hainanexpo.bean.UpdateBean;
import com.sytavo.hainanexpo.presenter.UpgradeActivityPresenter;
import com.sytavo.hainanexpo.utils.DownloadUtils;
import com.sytavo.hainanexpo.utils.MyDownloadListener;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;

import java.io.File;

import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher;

import com.blankj.utilcode.util.FileUtils;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import androidx.core.content.PermissionChecker;

public class UpgradeActivity extends BaseMvpActivity<UpgradeActivityPresenter> {

    public TextView titleView;
    public TextView versionView;
    public TextView sizeView;
    public TextView timeView;
    public TextView infoView;
    public TextView startButton;
    public TextView cancelButton;

    /**
     * Upgrade info from the intent; its status field is the download state, and MyDownloadListener
     * receives this same object.
     */
    public UpdateBean.DataDTO updateData;
    public ProgressBar progressBar;

    /**
     * 1 means a forced update; it stays 1 until initView reads the real value.
     */
    public int forceUpdate = 1;

    // 创建下载任务
    public com.liulishuo.okdownload.DownloadTask downloadTask;
    // 权限请求码
    public int permissionRequestCode = 11004;

    @Override
    public void initView() {
        // Precondition: the starting intent must carry updateData, because every later method
        // dereferences it.
        updateData = (UpdateBean.DataDTO) getIntent().getSerializableExtra("updateData");

        titleView = findView(R.id.title);
        versionView = findView(R.id.version);
        sizeView = findView(R.id.size);
        timeView = findView(R.id.time);
        infoView = findView(R.id.info);

        startButton = findView(R.id.start);
        cancelButton = findView(R.id.cancel);

        progressBar = findView(R.id.progressbar_downloading);

        titleView.setText(updateData.getAppName());
        SpannableString spannableString1 = new SpannableString(versionView.getText().toString() + updateData.getVersion());
        // The span starts at index 3, so the first three characters (the label text from the
        // layout) keep their color and only what follows is grey; e.g. a 3-character label
        // followed by "2.1.0" greys exactly "2.1.0".
        spannableString1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color999999)), 3, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置颜色
        versionView.setText(spannableString1);

        // 创建一个SpannableString对象，并设置第二个子字符串的颜色
        SpannableString spannableString2 = new SpannableString(sizeView.getText().toString() +updateData.getAppSize());
        // Same scheme, with the grey span starting after a 4-character label.
        spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color999999)), 4, spannableString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置颜色
        sizeView.setText(spannableString2);

        // 创建一个SpannableString对象，并设置第二个子字符串的颜色
        SpannableString spannableString3 = new SpannableString(timeView.getText().toString() + updateData.getCreateTime());
        // Same scheme, with the grey span starting after a 5-character label.
        spannableString3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color999999)), 5, spannableString3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置颜色
        timeView.setText(spannableString3);
        // 在TextView上显示文本
        infoView.setText(infoView.getText().toString() + updateData.getUpdateContent());


        forceUpdate = updateData.getForceUpdate();
        if (forceUpdate == 1) {
            // With a forced update the cancel button is gone, so the user cannot dismiss the
            // screen with it.
            cancelButton.setVisibility(View.GONE);
        }

        // Status is reset to 0 on every launch, so onResume labels a leftover APK file from an
        // earlier visit 开始下载 rather than as paused.
        updateData.setStatus(0);
        File file = new File(BaseConstant.BASE_CACHE);
        // Creates the directory the download writes into; mkdirs just returns false if the
        // directory already exists.
        file.mkdirs();

        // okdownload-wide setting: at most one download task runs at a time.
        DownloadDispatcher.setMaxParallelRunningCount(1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_upgrade_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        startButton.setOnClickListener(this::onStartButtonClick);
        cancelButton.setOnClickListener(this::onCancelButtonClick);
    }

    /**
     * Generic helper; the view type is inferred from the field it is assigned to, so no cast is
     * needed.
     */
    public final <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps the download from running on after the screen is gone.
        if (downloadTask != null)
            downloadTask.cancel();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Same path that createDownloadTask writes to (BASE_CACHE + name + version + ".apk"); this
        // path, onResume and onStartButtonClick must stay in sync with it.
        File file = new File(BaseConstant.BASE_CACHE + updateData.getAppName() + updateData.getVersion() + ".apk");
        if (FileUtils.isFileExists(file)) {
            // A running download is paused when the screen leaves the foreground, and the button
            // offers to resume it.
            if (updateData.getStatus() == 1) {
                if (downloadTask != null)
                    downloadTask.cancel();
                updateData.setStatus(2);
                startButton.setText("继续下载");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        File file = new File(BaseConstant.BASE_CACHE + updateData.getAppName() + updateData.getVersion() + ".apk");
        if (FileUtils.isFileExists(file)) {
            // Relabels the button from the status: 3 install, 2 resume, 1 pause, anything else
            // start.
            if (updateData.getStatus() == 3) {
                startButton.setText("安装");
            } else if (updateData.getStatus() == 2) {
                startButton.setText("继续下载");
            } else if (updateData.getStatus() == 1) {
                startButton.setText("暂停下载");
            } else {
                startButton.setText("开始下载");
            }
        } else {
            // With no file there is nothing to resume, so status returns to 0 and the next tap
            // creates and enqueues the task.
            updateData.setStatus(0);
            startButton.setText("立即更新");
        }

        // Runs on every resume, so returning from the settings screen checks the permission again.
        checkStoragePermission();
    }

    public final void checkStoragePermission() {
        // When the check fails, a confirmation dialog offers to open settings; id 0 marks it as
        // the first prompt.
        if (!PermissionUtils.isGranted("CAMERA", "STORAGE")) {
            String message = "下载安装需要获取文件访问权限，是否去设置？";
            showConfirmDialog(message, "取消", "设置", 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 11004 equals permissionRequestCode. A grant calls requestStoragePermission again, which
        // asks for the next missing permission: read, then write, then on Android 11+ the
        // all-files settings page.
        if (requestCode == 11004) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestStoragePermission();
            } else {
                showToast("请至权限中心打开本应用的文件读写权限");
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // For a forced update, skipping super prevents the activity's default close on a touch
        // outside its window.
        if (forceUpdate == 1) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // The back key is consumed whether or not the update is forced, so it never closes this
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void onAuthorizeDialogClick(int code, DialogInterface dialog, int which) {
        // id 0 is the first prompt, and declining it shows a second prompt with id 1; declining
        // that one finishes and exits the whole app.
        if (code == 0) {
            String message = "取消授权将无法体验最新版本，是否取消？";
            showConfirmDialog(message, "取消并退出", "去授权", 1);
        } else {
            finish();
            com.blankj.utilcode.util.AppUtils.exitApp();
        }
        dialog.dismiss();
    }


    private void onStartButtonClick(View v) {
        File file = new File(BaseConstant.BASE_CACHE + updateData.getAppName() + updateData.getVersion() + ".apk");
        // Installs only when the file exists and status is 3; every other case goes through
        // handleDownloadAction.
        if (FileUtils.isFileExists(file) && updateData.getStatus() == 3) {
            DownloadUtils.launchOrInstallApp(this, updateData.getAppName() + updateData.getVersion() + ".apk");
        } else {
            handleDownloadAction();
        }
    }

    private void onCancelButtonClick(View v) {
        finish();
    }

    private void onSettingsDialogClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // On Android 11+ without all-files access the user is sent to that settings page;
        // otherwise the runtime permissions are requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                // 授权
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                requestStoragePermission();
            }
        } else {
            // 低于R的手机也是调用该方法来申请权限
            requestStoragePermission();
        }
    }

    public final void handleDownloadAction() {
        // Default label, used by the paths that start or resume a download.
        String buttonText = "暂停"; // 默认按钮文本
        // Example sequence: a first tap at status 0 creates and enqueues the task (status 1, label
        // 暂停); a second tap cancels it (status 2, 继续下载); a third tap enqueues the same task again
        // (status 1).
        if (updateData.getStatus() == 0) {
            createDownloadTask(); // 创建下载任务
            // A new listener is attached on each enqueue, and it updates the same updateData,
            // progress bar and button.
            downloadTask.enqueue(new MyDownloadListener(updateData, progressBar, startButton)); // 设置下载监听器
            updateData.setStatus(1); // 更新状态为正在下载
        } else if (updateData.getStatus() == 1) {
            if (downloadTask != null)
                downloadTask.cancel(); // 停止当前下载任务
            updateData.setStatus(2); // 更新状态为暂停下载
            buttonText = "继续下载"; // 更新按钮文本为继续下载
        } else if (updateData.getStatus() == 2) {
            if (downloadTask != null) {
                downloadTask.enqueue(new MyDownloadListener(updateData, progressBar, startButton)); // 设置下载监听器
            }
            updateData.setStatus(1); // 更新状态为正在下载
        } else if (updateData.getStatus() == 3) {
            DownloadUtils.launchOrInstallApp(UpgradeActivity.this, updateData.getAppName() +updateData.getVersion() + ".apk");
            Toast.makeText(this, "下载完成", Toast.LENGTH_SHORT).show();
            buttonText = "安装"; // 更新按钮文本为安装
        } else {
            // An unknown status leaves the button text unchanged.
            return;
        }
        startButton.setText(buttonText); // 设置按钮文本
    }


    public final void createDownloadTask() {
        // The task is built once per activity, and pause and resume reuse the same task object.
        if (downloadTask == null) {
            // appUrl from the server is treated as a path appended to a fixed host.
            String downloadUrl = "https://portal.app.example" + updateData.getAppUrl();
            // The file name matches the path checked in onPause, onResume and onStartButtonClick;
            // progress callbacks come at most every 16 ms, and a task whose file is already
            // complete passes without downloading again.
            downloadTask = new com.liulishuo.okdownload.DownloadTask.Builder(downloadUrl, new File(BaseConstant.BASE_CACHE))
                    .setFilename(updateData.getAppName() + updateData.getVersion() + ".apk") // 设置文件名
                    .setMinIntervalMillisCallbackProcess(16)
                    .setPassIfAlreadyCompleted(true)
                    .build();
        }
    }

    /**
     * The positive (grey) button runs onAuthorizeDialogClick with this id, and the negative (blue)
     * button runs onSettingsDialogClick; the dialog is not cancelable, so the user must pick one
     * of them.
     */
    public final void showConfirmDialog(String message, String positiveButtonText, String negativeButtonText, int id) {
        AffirmDialog.Builder builder = new AffirmDialog.Builder(UpgradeActivity.this);
        builder.setTitle("温馨提示");
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButtonColorId(R.color.color999999);
        builder.setNegativeButtonColorId(R.color.color383DE2);
        builder.setPositiveButton(positiveButtonText, (dialog, which) -> onAuthorizeDialogClick(id, dialog, which));
        builder.setNegativeButton(negativeButtonText, (dialog, which) ->
                onSettingsDialogClick(dialog, which));
        builder.create().show();
    }

    public final void requestStoragePermission() {
        // Each call requests only the first missing permission; the result comes back in
        // onRequestPermissionsResult, which calls this method again.
        if (PermissionChecker.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, permissionRequestCode);
        } else if (PermissionChecker.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, permissionRequestCode);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
}
