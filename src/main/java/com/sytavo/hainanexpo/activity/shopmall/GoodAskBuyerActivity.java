/*
 * Lets the user post a question about a goods item. initView reads a GoodsDetailBean from the
 * "detailBean" extra and shows its thumbnail and name. initListener keeps the anonymity flag in
 * step with the checkbox and updates a live character count. onAskClick checks for at least 3
 * trimmed characters and then asks the presenter to post the goods id, the text and the flag.
 * onAskSuccess shows a toast and closes the screen when it gets a non-null result.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.AskCallBackBean;
import com.sytavo.hainanexpo.bean.GoodsDetailBean;
import com.sytavo.hainanexpo.presenter.GoodAskBuyerActivityP;
import com.sytavo.hainanexpo.utils.GlideUtils;

import com.gyf.immersionbar.ImmersionBar;

public class GoodAskBuyerActivity extends BaseMvpActivity<GoodAskBuyerActivityP> {
    public GoodsDetailBean goodsDetail;
    public TextView titleText, goodNameText, inputLengthText, askButton;
    public ImageView goodImage;
    public EditText askContent;
    public CheckBox hideNameCheckBox;
    /**
     * Starts as "NO", so a box the user never touches sends "NO".
     */
    public String hideNameFlag = "NO";

    @Override
    public int getLayoutId() {
        return R.layout.act_goods_ask_buyer_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        findViewById(R.id.mall_top_back).setOnClickListener(view->finish());
        hideNameCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The checkbox state is turned into the strings "YES" or "NO" that postAsk sends.
                hideNameFlag = b ? "YES" : "NO";
            }
        });

        askContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The count is the raw length, spaces included, while onAskClick trims: "  abc "
                // shows 6/120 here. The 120 is only displayed and is not enforced in this code.
                inputLengthText.setText("(3个字以上)    " + charSequence.length() + "/" + 120);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        askButton.setOnClickListener(this::onAskClick);
    }

    private void onAskClick(View v) {
        String conntent = askContent.getText().toString().trim();
        // Trimming comes before the length check, so "ab " becomes "ab", has length 2 and is
        // rejected with a toast.
        if (TextUtils.isEmpty(conntent) || conntent.length() < 3) {
            showToast("提问字数不能少于3个哦");
            return;
        }
        // goodsDetail comes from initView, so this needs the "detailBean" extra to have been
        // present.
        getP().postAsk(goodsDetail.getGoods_id(), conntent, hideNameFlag);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        goodsDetail = (GoodsDetailBean) getIntent().getSerializableExtra("detailBean");

        titleText = findViewById(R.id.top_title);
        titleText.setText("问问买家");
        goodImage = findViewById(R.id.good_img);
        goodNameText = findViewById(R.id.good_name);
        // Uses a corner radius of 5 and a placeholder image while loading or when no image is
        // available.
        GlideUtils.loadRoundImg(goodsDetail.getThumbnail(), goodImage, 5, R.mipmap.ic_null_placeholder);
        goodNameText.setText(goodsDetail.getGoods_name());
        askContent = findViewById(R.id.ask_content);
        hideNameCheckBox = findViewById(R.id.hide_name);
        inputLengthText = findViewById(R.id.input_length);
        askButton = findViewById(R.id.ask__btn);
    }

    public void onAskSuccess(AskCallBackBean callBackBean) {
        // A null result leaves the screen open with no message.
        if (callBackBean != null) {
            showToast("发布成功！");
            finish();
        }
    }
}
