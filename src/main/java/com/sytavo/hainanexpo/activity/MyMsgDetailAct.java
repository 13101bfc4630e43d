/*
 * Shows one message with its reply state and lets the user reply, leave a new message or send a
 * business card to the other party. initView reads detailId, type and receiveOrMy from the
 * launching intent, and initData asks the presenter for the detail using the first two.
 * showMsgDetail fills the views and stores the guestbook type, user ids, item id, company and
 * logo, which the leave-message and card actions read later, so those actions depend on it having
 * run. receiveOrMy picks the other party: 0 uses fromUserId, and any other value uses toUserId.
 * onResume and onPause start and end a Baidu statistics page of the same name.
 */
package com.sytavo.hainanexpo.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.BusinessCardBean;
import com.sytavo.hainanexpo.bean.ExhibitorBuyerBean;
import com.sytavo.hainanexpo.bean.MyMsgDetailBean;
import com.sytavo.hainanexpo.presenter.MyMsgDetailActP;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;

import com.blankj.utilcode.util.KeyboardUtils;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

/**
 * @Description: 留言详情
 */
public class MyMsgDetailAct extends BaseMvpActivity<MyMsgDetailActP> {
    public String detailId = "";
    public String msgType = "";
    public TextView createTimeView;
    public TextView contentView;
    public LinearLayout replyContentLayout;
    public TextView replyTimeView;
    public TextView replyContentView;
    public LinearLayout replyLayout;
    public EditText replyInput;
    public int receiveOrMy = 0;//0-接收，1-我发出
    public String guestbookType = "";//留言簿类型 1-展品；2-采购商；3-采购品；
    public String toUserId = "";//接收用户id
    public String unionId;//展品或采购品id
    public String fromUserId;//发送用户id
    public String company;//采购商名称
    public String logo;//采购商头像

    @Override
    public int getLayoutId() {
        return R.layout.act_my_msg_detail;
    }

    @Override
    public void initData() {
        getP().getMsgDetail(detailId,msgType);
    }

    @Override
    public void initListener() {
        findViewById(R.id.login_back).setOnClickListener(view -> finish());
        // Tapping the title also closes the screen.
        findViewById(R.id.top_title).setOnClickListener(view -> onBackClick(view));
        findViewById(R.id.replayBtn).setOnClickListener(view -> onReplyClick(view));
        findViewById(R.id.leaving_msg_layout).setOnClickListener(view -> onLeaveMsgClick(view));
        findViewById(R.id.sendCardLayout).setOnClickListener(view -> onSendCardClick(view));
    }

    private void onReplyClick(View view) {
        if (TextUtils.isEmpty(replyInput.getText().toString())) {
            showToast("请输入需要回复的内容！");
            return;
        }
        // The keyboard hides before the presenter call, and the trimmed text is what gets sent.
        KeyboardUtils.hideSoftInput(this);
        getP().replyMsg(detailId,msgType, replyInput.getText().toString().trim());
    }

    private void onLeaveMsgClick(View view) {
        Intent intent = new Intent(this, LeavingMsgAct.class);
        ExhibitorBuyerBean exhibitorBuyer = new ExhibitorBuyerBean();
        // The target is the sender for a received message and the recipient for a sent one.
        exhibitorBuyer.setUserId(receiveOrMy == 0 ? fromUserId : toUserId);
        // guestbookType must already hold a number set by showMsgDetail. While it is still empty,
        // the click does nothing.
        if (TextUtils.isEmpty(guestbookType)) {
            return;
        }
        // For type "2" the extras carry guestbookType 2 and an exhibitorBuyer with logo and
        // company; types "1" and "3" instead add the item id as exhibitsId or purchaseId.
        intent.putExtra("guestbookType",Integer.valueOf(guestbookType));
        if (guestbookType.equals("1")) {//展品
            intent.putExtra("exhibitsId",unionId);
        }
        if (guestbookType.equals("2")) {//采购商
            exhibitorBuyer.setLogo(logo);
            exhibitorBuyer.setCompany(company);
        }
        if (guestbookType.equals("3")) {//采购品
            intent.putExtra("purchaseId",unionId);
        }
        intent.putExtra("exhibitorBuyer",exhibitorBuyer);
        intent.putExtra("fromCenter",1);
        startActivity(intent);
    }

    private void onSendCardClick(View view) {
        showProgress(false);
        getP().getCards();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initView() {
        // A missing detailId or type extra leaves these null in place of the empty-string
        // defaults.
        detailId = getIntent().getStringExtra("detailId");
        msgType = getIntent().getStringExtra("type");
        receiveOrMy = getIntent().getIntExtra("receiveOrMy",0);
        createTimeView = (TextView) findViewById(R.id.createTime);
        contentView = (TextView) findViewById(R.id.content);
        replyContentLayout = (LinearLayout) findViewById(R.id.replay_content_layout);
        replyTimeView = (TextView) findViewById(R.id.replayedTime);
        replyContentView = (TextView) findViewById(R.id.replayedContent);
        replyLayout = (LinearLayout) findViewById(R.id.replay_layout);
        replyInput = (EditText) findViewById(R.id.input_replay);
    }

    public void showMsgDetail(MyMsgDetailBean.DataBean dataBean) {
        if (dataBean != null) {
            createTimeView.setText(dataBean.getCreate_time());
            contentView.setText(dataBean.getTxt());
            guestbookType = dataBean.getGuestbook_type();
            toUserId = dataBean.getTo_user_id();
            unionId = dataBean.getUinon_id();
            fromUserId = dataBean.getFrom_user_id();
            company = dataBean.getCompany();
            logo = dataBean.getLogo();
            // Under status "0", the reply box shows only for a received message and the reply
            // section stays hidden. Any other status hides the box and shows the stored reply with
            // its time.
            if (dataBean.getReply_status().equals("0")) {
                if (receiveOrMy == 0) {
                    replyLayout.setVisibility(View.VISIBLE);
                }else{
                    replyLayout.setVisibility(View.GONE);
                }
                replyContentLayout.setVisibility(View.GONE);
            }else{
                replyLayout.setVisibility(View.GONE);
                replyContentLayout.setVisibility(View.VISIBLE);
                replyTimeView.setText(dataBean.getReply_time());
                replyContentView.setText(dataBean.getReply_txt());
            }

        }
    }

    /**
     * 发送名片，未创建名片时提示去创建
     * @param dataBean 名片信息
     */
    public void handleCardInfo(BusinessCardBean.DataBean dataBean) {
        if (dataBean != null) {
            String cardId = dataBean.getCardId();
            // A non-empty cardId is exchanged with the other party chosen by receiveOrMy. An empty
            // id or a null bean brings up the create prompt instead, and both prompts lead to
            // EditMyBusinessCardAct.
            if (!cardId.equals("")) {
                if (receiveOrMy == 0) {
                    getP().createCardChange(cardId,fromUserId);
                }else{
                    getP().createCardChange(cardId,toUserId);
                }
            }else{

                AffirmDialog.Builder dlBuilder =new AffirmDialog.Builder(this);
                dlBuilder.setTitle("提示");
                dlBuilder.setMessage("您还未创建名片，请先去创建！");
                dlBuilder.setPositiveButton("去创建", (dialog, which) -> {
                    goToCreateCard(dialog, which);
                });
                dlBuilder.setNegativeButton("取消", (dialog, which) -> dismissDialog(dialog,which));
                dlBuilder.create().show();

            }
        }else {

            AffirmDialog.Builder dlBuilder =new AffirmDialog.Builder(this);
            dlBuilder.setTitle("提示");
            dlBuilder.setMessage("您还未创建名片，请先去创建！");
            dlBuilder.setPositiveButton("去创建", (dialog, which) -> {
                goToEditCard(dialog, which);
            });
            dlBuilder.setNegativeButton("取消", (dialog, which) -> cancelDialog(dialog,which));
            dlBuilder.create().show();
        }
    }

    private void goToCreateCard(DialogInterface dialog, int which) {
        dialog.dismiss();
        startActivity(new Intent(MyMsgDetailAct.this, EditMyBusinessCardAct.class));
    }

    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void goToEditCard(DialogInterface dialog, int which) {
        dialog.dismiss();
        startActivity(new Intent(MyMsgDetailAct.this, EditMyBusinessCardAct.class));
    }

    public static void cancelDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same page name as onResume so the start and end calls pair up.
        StatService.onPageEnd(this,"留言详情");
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(this,"留言详情");
    }
}
