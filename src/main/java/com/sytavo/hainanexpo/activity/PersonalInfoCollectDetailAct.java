/*
 * Shows one collected personal data item: its label, its value, and fixed text on why and where it
 * is used. The label and value come from the "type" and "content" extras set by
 * PersonalInfoCollectAct. initView does all the work, showing an image row for the avatar and a
 * text row for every other type; initData is empty.
 */
package com.sytavo.hainanexpo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytavo.hainanexpo.base.BaseMvpActivity;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.presenter.PersonalInfoCollectDetailActP;
import com.sytavo.hainanexpo.utils.GlideUtils;
import com.sytavo.hainanexpo.utils.RegexUtil;

public class PersonalInfoCollectDetailAct extends BaseMvpActivity<PersonalInfoCollectDetailActP> {

    /**
     * Replaced in initView by the "type" extra, which drives every branch below.
     */
    public String type = "";
    /**
     * Holds a picture address, a phone number, a sex or identity code, or plain text, depending on
     * type.
     */
    public String content;

    public TextView proTitle;
    public ImageView avatarImage;
    public TextView contentText;
    public TextView goalText;
    public TextView usageScenarioText;

    @Override
    public int getLayoutId() {
        return R.layout.act_personal_info_collect_deatil_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        findViewById(R.id.top_back).setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        content = getIntent().getStringExtra("content");

        findViewById(R.id.top_title).setVisibility(View.GONE);
        TextView txtTitle = (TextView) findViewById(R.id.top_center_title);
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText("收集情况");

        proTitle = (TextView) findViewById(R.id.collect_pro);
        avatarImage = (ImageView) findViewById(R.id.collect_avatar);
        contentText = (TextView) findViewById(R.id.collect_content);
        goalText = (TextView) findViewById(R.id.collect_goal);
        usageScenarioText = (TextView) findViewById(R.id.collect_usage_scenario);

        proTitle.setText(type);
        // Only the avatar uses the image view: its content is loaded through GlideUtils and the
        // text view is hidden.
        if (type.equals("头像")) {
            avatarImage.setVisibility(View.VISIBLE);
            contentText.setVisibility(View.GONE);
            GlideUtils.loadImage(this, content, avatarImage);
            goalText.setText("完善网络身份标识");
            usageScenarioText.setText("修改个人资料时");
        } else {
            avatarImage.setVisibility(View.GONE);
            contentText.setVisibility(View.VISIBLE);
            if (type.equals("手机号")) {
                goalText.setText("用于创建账号、登录、找回账号密码，保护账号安全");
                usageScenarioText.setText("修改消博会绑定关系等安全设置时");
                // The number goes through RegexUtil.phoneNoHide before it is shown.
                contentText.setText(RegexUtil.phoneNoHide(content));
            } else {
                goalText.setText("用户自行完善设置");
                usageScenarioText.setText("修改个人资料时");
                if (type.equals("性别")) {
                    // Only "1" shows female; any other value, such as "0" or "2", shows male.
                    if (content.equals("1")) {
                        contentText.setText("女");
                    } else {
                        contentText.setText("男");
                    }
                } else if (type.equals("身份")) {
                    // Codes "1" to "4" map to the four visitor roles.
                    if (content.equals("1")) {
                        contentText.setText("普通观众");
                    } else if (content.equals("2")) {
                        contentText.setText("媒体");
                    } else if (content.equals("3")) {
                        contentText.setText("采购商");
                    } else if (content.equals("4")) {
                        contentText.setText("参展商");
                    } else {
                        // An unknown identity code leaves the content text as the layout set it;
                        // the goal and usage texts above have already been filled in.
                        return;
                    }
                } else {
                    // Name and birthday reach this branch and show the value unchanged.
                    contentText.setText(content);
                }
            }
        }
    }
}
