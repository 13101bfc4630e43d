/*
 * Shows one business card and lets the user exchange cards with its owner. The card arrives as a
 * serialized BusinessCardBean.DataBean under the extra cardDetail. initView fills the views from
 * it and sets the exchange button's look by the card's status. The exchange button passes the card
 * id and user id to the presenter, and the my-card button posts a String event on the default
 * EventBus before closing the screen.
 */
package com.sytavo.hainanexpo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.BusinessCardBean;
import com.sytavo.hainanexpo.presenter.BusinessCardDetailActP;
import com.sytavo.hainanexpo.widget.AsymmetricCornersTransform;

import org.greenrobot.eventbus.EventBus;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

public class BusinessCardDetailAct extends BaseMvpActivity<BusinessCardDetailActP> {
    public TextView nameView;
    public ImageView logoView;
    public TextView positionView;
    public TextView companyView;
    public TextView telView;
    public TextView emailView;
    /**
     * Card shown here; set from the intent extra in initView and read again on exchange, so it
     * must be non-null for both.
     */
    public BusinessCardBean.DataBean cardData;
    public TextView exchangeTextView;
    public LinearLayout exchangeLayout;

    private void onBackClick(View view) {
        finish();
    }
    private void onExchangeClick(View view) {
        // Shows progress, then asks the presenter to exchange using this card's id and its owner's
        // user id.
        showProgress(true);
        getP().exchangeMyBuenissCard(this.cardData.getCardId(), this.cardData.getUserId());
    }
    private void onMyCardClick(View view) {
        // Sends the String "1" to subscribers of the default EventBus, then closes this screen.
        EventBus.getDefault().post("1");
        finish();
    }
    @Override
    public int getLayoutId() {
        return R.layout.act_business_card_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Both the title and the back arrow close the screen.
        findViewById(R.id.top_title).setOnClickListener(view -> finish());
        findViewById(R.id.login_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.exchangeMyBuenissCard).setOnClickListener(this::onExchangeClick);
        findViewById(R.id.myBuenissCard).setOnClickListener(this::onMyCardClick);
    }

    @Override
    public void initView() {
        cardData = (BusinessCardBean.DataBean) getIntent().getSerializableExtra("cardDetail");
        logoView = findViewById(R.id.logo);
        nameView = findViewById(R.id.name);
        positionView = findViewById(R.id.position);
        companyView =  findViewById(R.id.company);
        telView = findViewById(R.id.tel);
        emailView = findViewById(R.id.email);
        exchangeTextView = findViewById(R.id.exchangeText);
        exchangeLayout = findViewById(R.id.exchangeMyBuenissCard);
        // Loads the logo with Glide, showing zixun_null if loading fails, and applies
        // AsymmetricCornersTransform with 20 and 20.
        Glide.with(this).load(cardData.getTitlePic()).error(R.mipmap.zixun_null).transform(
                new AsymmetricCornersTransform(this, 20.0F, 20.0F)
        ).into(logoView);
        nameView.setText(cardData.getName());
        positionView.setText("职位：" + cardData.getPost());
        companyView.setText(cardData.getCompany());
        telView.setText(cardData.getMobile());
        emailView.setText(cardData.getEmail());
        // Status "1" shows the exchanged state with a grey background, done text and clicking
        // turned off; "0" shows the exchange prompt. Any other value keeps the layout's default
        // look.
        if (cardData.getStatus().equals("1")) {
            exchangeLayout.setBackgroundResource(R.drawable.shape_eeeeee_emty_ra9);
            exchangeLayout.setClickable(false);
            exchangeTextView.setText("交换成功");
        } else if (cardData.getStatus().equals("0")) {
            exchangeLayout.setBackgroundResource(R.drawable.shape_4056f3_ra5);
            exchangeTextView.setText("交换名片");
            exchangeLayout.setClickable(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "名片详情");
    }
    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(this, "名片详情");
    }
}
