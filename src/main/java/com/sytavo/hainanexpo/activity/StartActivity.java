/*
 * Splash screen that either asks for privacy consent or moves on to MainActivity. The stored
 * "isFirst" flag decides the path. On first launch a non-cancelable privacy dialog appears;
 * agreeing stores the flag, schedules the shared timerTask and starts the SDKs, while refusing
 * opens a warning dialog that either reopens the privacy dialog or exits. On later launches the
 * task is scheduled at once, together with the SDK setup. The skip button and onDestroy both
 * cancel the shared timer.
 */
package com.sytavo.hainanexpo.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import com.sytavo.hainanexpo.base.BaseMvpActivity;
import com.baidu.mobstat.StatService;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.base.App;
import com.sytavo.hainanexpo.presenter.StartActivityP;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.widget.dialog.CustomDialog;
import com.tencent.smtt.sdk.QbSdk;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class StartActivity extends BaseMvpActivity<StartActivityP> {

    public Timer timer;
    public TimerTask timerTask;
    public TextView skipButton;
    /**
     * Defaults to true and is overwritten in initView from the stored preference. It decides
     * whether consent is asked before any SDK starts.
     */
    public boolean firstLaunch = true;
    @Override
    public int getLayoutId() {
        return R.layout.act_start_layout;
    }

    @Override
    public void initView() {
        firstLaunch = (boolean) SharePreferencesUtils.getParam(getApplicationContext(), "isFirst", true);
        timer = new Timer();
        skipButton = findViewById(R.id.skip_btn);
        Banner banner = findViewById(R.id.banner);

        // The task runs on the Timer's own thread 1500 ms after it is scheduled, then starts
        // MainActivity and finishes this screen.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Intent intent = new Intent(StartActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        };

        // On first launch neither the timer nor the SDKs start here; both wait for the agree
        // button in showPrivacyDialog.
        if (firstLaunch) {
            showPrivacyDialog();

        } else {
            //1500毫秒后执行run里面的跳转
            timer.schedule(timerTask, 1500);
            initSdk();
        }


    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        skipButton.setOnClickListener(v -> {
            // Cancelling and nulling the timer stops the pending task from starting MainActivity
            // again after this click has already done so. onDestroy checks the same null.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            startActivity(new Intent(StartActivity.this, MainActivity.class));
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    public final SpannableString createPrivacyMessage() {
        String message = "<font color='#000000'><big>欢迎来到消费品博览会！</big></font><br />" +
                "为了更好地保护您的权益，在此为您介绍在服务的过程中我们将如何规范安全地收集、存储、保护、使用及对外提供您的信息，请您充分了解：" +
                "<br />" +
                "1、为保障APP的稳定运行或提供服务，消费品博览会APP需要向您申请必要的手机权限，包括相机、存储权限（用于头像设置及其他上传文件的操作）以及隐私权政策中所列举的其他使用具体功能时所需要申请的权限类型。当您开启权限后，消费品博览会APP才会收集必要的信息。" +
                "<br />" +
                "2、为优化产品体验，我们使用百度统计SDK收集设备标识符和页面访问数据。请阅读《隐私政策》并确认是否同意。" +
                "<br />" +
                "3、我们会努力采取各种安全技术保护您的个人信息";

        SpannableString spannableString = new SpannableString(message);
        return spannableString;
    }

    /**
     * Picks the channelId by type: "1" gives 39205, "2" gives 38042, and any other value keeps the
     * 38042 default. type must not be null, because equals is called on it.
     */
    public final void openAnnouncement(String type) {
        Intent intentOld = new Intent(this, AnnouncementDetailActivity.class);
        int channelId = 38042;
        if (type.equals("1")) {
            //用户协议
            channelId = 39205;
        } else if (type.equals("2")) {
            //隐私政策
            channelId = 38042;
        }
        intentOld.putExtra("channelId", channelId);
        startActivity(intentOld);
    }

    /**
     * Marks two ranges of the 17-character line, with exclusive ends. Indices 8 to 12 cover 用户协议
     * and call openAnnouncement("1"). Indices 13 to 17 cover 隐私政策 and call openAnnouncement("2").
     * Index 12, the joining 和, stays plain. The offsets are fixed, so any edit to the text means
     * recounting them.
     */
    public final SpannableString createPrivacySpannable() {
        String privacyText = "您可以阅读完整版用户协议和隐私政策";
        SpannableString spannableString = new SpannableString(privacyText);


        spannableString.setSpan(new UnderlineSpan(), 8, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openAnnouncement("1");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 8, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color0D33E1)), 8, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openAnnouncement("2");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.color0D33E1));
            }
        }, 13, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color0D33E1)), 13, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * Starts the QbSdk web core and StatService. It is called only after consent, either stored
     * from an earlier launch or just given in the privacy dialog. Both QbSdk init callbacks are
     * empty, so nothing waits for the core to be ready.
     */
    public final void initSdk() {
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.initX5Environment(App.getInstance().getApplicationContext(), new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean flag) {

            }

            @Override
            public void onCoreInitFinished() {

            }
        });
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        StatService.setAppKey("YOUR_BAIDU_APP_KEY");
        StatService.setDebugOn(false);
        // Authorisation is set to true before start is called, and the consent behind it has
        // already been given by the time initSdk runs.
        StatService.setAuthorizedState(App.getInstance(), true);
        StatService.start(App.getInstance());
    }


    /**
     * Second-chance dialog after a refusal. It cannot be cancelled, so the user must either go
     * back to the privacy dialog or exit.
     */
    public final void showWarningDialog() {
        CustomDialog.Builder warmTipDialogBuilder = new CustomDialog.Builder(this);
        Dialog warmTipDialog = warmTipDialogBuilder
                .setTitle("温馨提示")
                .setMessage(new SpannableString("您的信息仅用于为您提供服务，消费品博览会 会坚决保障您的隐私信息安全。" +
                        "\n" +
                        "如果您仍不同意本隐私协议，很遗憾我们将无法继续为您服务。"))
                .setCancelable(false)
                .setPositiveButton("再次查看", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A new privacy dialog is built on each return, with fresh spans and
                        // listeners.
                        showPrivacyDialog();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("不同意并退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        com.blankj.utilcode.util.AppUtils.exitApp();

                    }
                })
                .create();
        warmTipDialog.show();
    }

    public final void showPrivacyDialog() {
        CustomDialog.Builder privacyDialogBuilder = new CustomDialog.Builder(this);
        Dialog privacyDialog = privacyDialogBuilder
                .setTitle("隐私保护提示")
                .setMessage(createPrivacyMessage())
                .setMessage1(createPrivacySpannable())
                .setCancelable(false)
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Stored before scheduling, so the next launch takes the timed path in
                        // initView even if this screen closes before the task fires.
                        SharePreferencesUtils.setParam(getApplicationContext(), "isFirst", false);
                        //1500毫秒后执行run里面的跳转
                        timer.schedule(timerTask, 1500);
                        initSdk();
                        dialog.dismiss();

                    }
                })
                .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showWarningDialog();
                        dialog.dismiss();
                    }
                })
                .create();
        privacyDialog.show();
    }


}
