/*
 * Confirmation screen shown after a payment or a ticket binding. initView reads the title,
 * ticketType and idType extras, shows the title and success text, and uses ticketType to hide or
 * show the help links. initData then shows a non-cancelable tip whose wording depends on idType.
 * The bottom buttons either open the order list or go home and close the purchase screens.
 */
package com.sytavo.hainanexpo.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.ActivityUtils;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.presenter.PaySuccessPresenter;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

/**
 * 订单支付成功页面
 */
public class PaySuccessActivity extends BaseMvpActivity<PaySuccessPresenter> {

    public TextView successText, jtxlProblem, lpzxProblem, szxProblem, problemTitle;
    /**
     * All three are set from extras in initView, and initData reads idType, so initView has to run
     * first.
     */
    public String title = "", ticketType = "", idType;

    @Override
    public int getLayoutId() {
        return R.layout.act_pay_success_layout;
    }

    @Override
    public void initData() {
        // The custom view is set on the window after show(), because showing an AlertDialog
        // installs its own layout, which would otherwise replace the custom one.
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.DialogTheme).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_pay_success_tip_layout, null);
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setContentView(view);
        TextView message = view.findViewById(R.id.msg);
        // With idType "1" the highlighted lead says to bring the original ID card; any other value
        // says to use the entry QR code; both end with "入场!".
        message.setText(Html.fromHtml("<font color='#EB1C4A'><big>"+(idType.equals("1") ? "请携带身份证原件" : "凭入场二维码")+"</big></font>入场!"));
        view.findViewById(R.id.iKnow).setOnClickListener(view1 -> {
            dismissDialog(dialog, view1);
        });
    }

    /**
     * Only closes the tip; the view argument exists to match the click lambda.
     */
    public static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    @Override
    public void initListener() {
        problemTitle.setOnClickListener(this::openTrafficGuide);
        jtxlProblem.setOnClickListener(this::openPoliceNotice);
        lpzxProblem.setOnClickListener(this::openFirstNotice);
        szxProblem.setOnClickListener(this::openSecondNotice);
        findViewById(R.id.use_now_btn).setOnClickListener(this::onUseNowClick);
        findViewById(R.id.back_to_home).setOnClickListener(this::onBackHomeClick);
    }

    private void openTrafficGuide(View view) {
        Intent intent = new Intent(this, TrafficGuidanceActivity.class);
        startActivity(intent);
    }

    private void openPoliceNotice(View view) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("htmlUrl", "http://police.haikou.gov.cn/ztzl/gajj/gzdt/202303/t1228322.shtml");
        intent.putExtra("showType", 3);
        startActivity(intent);
    }

    private void openFirstNotice(View view) {
        Intent intent = new Intent(this, AnnouncementDetailActivity.class);
        intent.putExtra("channelId", 39044);
        startActivity(intent);
    }

    private void openSecondNotice(View view) {
        Intent intent = new Intent(this, AnnouncementDetailActivity.class);
        intent.putExtra("channelId", 39045);
        startActivity(intent);
    }

    /**
     * 立即使用
     */
    private void onUseNowClick(View view) {
        // A paid order just closes this screen; any other title, such as "绑票成功" from binding,
        // first opens MyOrderActivity on tab 0.
        if (!title.equals("支付成功")) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(this, MyOrderActivity.class));
            intent.putExtra("tabPositon", 0);
            startActivity(intent);
        }
        finish();
    }

    /**
     * 返回主页
     */
    private void onBackHomeClick(View view) {
        startActivity(new Intent(this, MainActivity.class));
        // Closes the order detail and ticket purchase screens, if they are open, so that going
        // back from home does not return to them.
        ActivityUtils.finishActivity(OrderDetailActivity.class);
        ActivityUtils.finishActivity(GoBuyTicketActivity.class);
        finish();
    }

    @Override
    public void initView() {
        title = getIntent().getStringExtra("title");
        ticketType = getIntent().getStringExtra("ticketType");
        idType = getIntent().getStringExtra("idType");
        findViewById(R.id.top_back).setVisibility(View.GONE);
        findViewById(R.id.top_title).setVisibility(View.GONE);
        TextView titleText = findViewById(R.id.top_center_title);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(title);
        successText = findViewById(R.id.success_text);
        successText.setText("恭喜，" + title + "！");
        jtxlProblem = findViewById(R.id.jtxl_problem);
        lpzxProblem = findViewById(R.id.lpzx_problem);
        szxProblem = findViewById(R.id.szx_problem);
        problemTitle = findViewById(R.id.problem_title);
        // Types "1" and "3" hide both extra links, "2" and "4" show only szx, and "5" shows only
        // lpzx; other types keep the layout defaults, and jtxl is never changed.
        if (ticketType.equals("1") || ticketType.equals("3")) {
            lpzxProblem.setVisibility(View.GONE);
            szxProblem.setVisibility(View.GONE);
        } else if (ticketType.equals("2") || ticketType.equals("4")) {
            lpzxProblem.setVisibility(View.GONE);
            szxProblem.setVisibility(View.VISIBLE);
        } else if (ticketType.equals("5")) {
            lpzxProblem.setVisibility(View.VISIBLE);
            szxProblem.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(PaySuccessActivity.this, "支付成功");
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(PaySuccessActivity.this, "支付成功");
    }
}
