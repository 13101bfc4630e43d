/*
 * Runs the account tab: it binds the tab's views, sends each tap to an activity, a WeChat mini
 * program or a dialog, and shows the data its presenter returns. Most taps first read the saved
 * "isLogin" preference and show a shared login prompt when it is false. Profile data comes in
 * through applyUserInfo, which sets realNameStatus, idCode, idType, nation and types. The
 * real-name, appointment, inquiry and health handlers branch on those fields, so they use whatever
 * the last applyUserInfo call stored. onResume asks the presenter for user info and the collection
 * list each time the tab resumes, and applyUserInfo then requests the app configuration.
 */
package app.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.AnnouncementListActivity;
import com.sytavo.hainanexpo.activity.AuthenticationActivity;
import com.sytavo.hainanexpo.activity.ContactUsActivity;
import com.sytavo.hainanexpo.activity.EmoticonActivity;
import com.sytavo.hainanexpo.activity.GeneralServicesActivtiy;
import com.sytavo.hainanexpo.activity.HealthInfoCollectActivity;
import com.sytavo.hainanexpo.activity.InquiryListAct;
import com.sytavo.hainanexpo.activity.InvoiceRecodeListActivity;
import com.sytavo.hainanexpo.activity.LeaveMsgListAct;
import com.sytavo.hainanexpo.activity.LoginActivity;
import com.sytavo.hainanexpo.activity.LogoutActivity;
import com.sytavo.hainanexpo.activity.MyBusinessCardListAct;
import com.sytavo.hainanexpo.activity.MyCertificatesActivity;
import com.sytavo.hainanexpo.activity.MyCollectionActivity;
import com.sytavo.hainanexpo.activity.MyInfomationActivity;
import com.sytavo.hainanexpo.activity.MyOrderActivity;
import com.sytavo.hainanexpo.activity.MySettingActivity;
import com.sytavo.hainanexpo.activity.PaperTickerBindingActivity;
import com.sytavo.hainanexpo.activity.PersonalCommitmentActivity;
import com.sytavo.hainanexpo.activity.PurchaseIntentionAct;
import com.sytavo.hainanexpo.activity.SelectExhibitorsActivity;
import com.sytavo.hainanexpo.activity.WebViewActivity;
import com.sytavo.hainanexpo.bean.AppConfigBean;
import com.sytavo.hainanexpo.bean.MyUserInfoBean;
import com.sytavo.hainanexpo.bean.UserBean;
import com.sytavo.hainanexpo.presenter.MyFragmentP;
import com.sytavo.hainanexpo.utils.CountDownTimerUtils;
import com.sytavo.hainanexpo.utils.GlideUtils;
import com.sytavo.hainanexpo.utils.RegexUtil;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.sytavo.hainanexpo.base.BaseFragment;

import com.sytavo.hainanexpo.utils.ThrottleClickListener;
import com.sytavo.hainanexpo.utils.UrlUtils;

/**
 * The presenter type given to BaseFragment is what getPresenter() returns. The public methods
 * applyUserInfo, updateCollectCount, openCertificates, applyAppConfig, showCheckResult and
 * showRouteResult take presenter results.
 */
public class MineFragment extends BaseFragment<MyFragmentP> {

    public LinearLayout serviceLayout2;
    public TextView editInfo;
    public LinearLayout myCollection;
    public LinearLayout myExhibitioner;
    public LinearLayout myAppointment;
    public TextView realName;
    public LinearLayout serviceLayout4;
    public TextView toLogin;
    public TextView bindingPaper;

    public LinearLayout penddingLayout;
    public LinearLayout shippedLayout;
    public LinearLayout receivedLayout;
    public LinearLayout refundLayout;
    public TextView userName;
    public ImageView healthInfoCollect;
    public ImageView userAvatar;
    public LinearLayout serviceLayout5;
    public LinearLayout serviceLayout6;
    public LinearLayout serviceLayout1;
    public LinearLayout parkingLayout;
    public LinearLayout collectLayout;
    public LinearLayout invoiceLayout;
    public LinearLayout mySettingLayout;
    public LinearLayout consumptionMapLayout;
    public LinearLayout serviceLayout7;

    public TextView collectCount;
    public ImageView emojiBtn;
    public TextView startCheckBtn;
    public TextView bigDataBtn;
    public TextView countdownView;
    public TextView checkRouteResult;
    public TextView routeResult;
    public TextView realNameTxt;
    public TextView realNameIdCode;
    public TextView myType;
    /**
     * Holds "" until applyUserInfo runs, and then the server's status string. The handlers here
     * treat "1" as verified, "2" as under review, "-1" as rejected and "0" as not yet started.
     */
    public String realNameStatus = "";
    /**
     * Empty until user info arrives; openHealthInfo treats an empty value as "not verified" and
     * shows the verify prompt instead of the health forms.
     */
    public String idCode = "";
    /**
     * Last avatar URL loaded into userAvatar. Comparing against it lets applyUserInfo skip
     * reloading the image when a refresh returns the same picture.
     */
    public String avatarUrl = "";
    /**
     * User type code copied from user info. It is "" before the first load, so the inquiry,
     * purchase-intention and message-list screens get an empty "types" extra if they are opened
     * before that.
     */
    public String types = "";

    public RelativeLayout cgyxLayout;
    public LinearLayout cgyxContent;
    public LinearLayout cgyxBtn;
    public LinearLayout xpBtn;
    public LinearLayout myCardBtn;
    public LinearLayout myLeaveMsgBtn;
    /**
     * idType and nation are assigned only in applyUserInfo, in the same step that can set
     * realNameStatus to "1". That is why the "1" branches below can read them.
     */
    public String idType;
    public String nation;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_layout;
    }

    /**
     * Stores the given text under the "info" argument key; the views in this class do not read it
     * back.
     */
    public static MineFragment newInstance(String info) {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        args.putString("info", info);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View parentView) {
        // Only looks up the views; click wiring happens in initListener. collectCountView and
        // checkRouteLayout are local lookups that are not kept in fields.
        boolean islogin = (boolean) SharePreferencesUtils.getParam(getHostContext().getApplicationContext(), "isLogin", false);
        serviceLayout2 = parentView.findViewById(R.id.service_layout2);
        editInfo = parentView.findViewById(R.id.edit_info);
        myCollection = parentView.findViewById(R.id.my_collection);

        myExhibitioner = parentView.findViewById(R.id.my_exhibitioner);
        myAppointment = parentView.findViewById(R.id.my_appointment);
        realName = parentView.findViewById(R.id.real_name);
        myType = parentView.findViewById(R.id.my_type);
        serviceLayout4 = parentView.findViewById(R.id.service_layout4);
        toLogin = parentView.findViewById(R.id.to_login);
        bindingPaper = parentView.findViewById(R.id.binding_paper);

        penddingLayout = parentView.findViewById(R.id.pendding_layout);
        shippedLayout = parentView.findViewById(R.id.shipped_layout);
        receivedLayout = parentView.findViewById(R.id.received_layout);
        refundLayout = parentView.findViewById(R.id.refund_layout);
        userName = parentView.findViewById(R.id.user_name);
        healthInfoCollect = parentView.findViewById(R.id.health_info_collect);
        userAvatar = parentView.findViewById(R.id.user_avatar);
        serviceLayout5 = parentView.findViewById(R.id.service_layout5);
        serviceLayout6 = parentView.findViewById(R.id.service_layout6);
        serviceLayout1 = parentView.findViewById(R.id.service_layout1);
        parkingLayout = parentView.findViewById(R.id.parking_layout);
        collectLayout = parentView.findViewById(R.id.collect_layout);
        collectCount = parentView.findViewById(R.id.collectCount);
        invoiceLayout = parentView.findViewById(R.id.invoice_layout);
        mySettingLayout = parentView.findViewById(R.id.my_setting_layout);
        consumptionMapLayout = parentView.findViewById(R.id.consumption_map_layout);
        serviceLayout7 = parentView.findViewById(R.id.service_layout7);
        TextView collectCountView = parentView.findViewById(R.id.collect_count);
        emojiBtn = parentView.findViewById(R.id.emoji_btn);
        RelativeLayout checkRouteLayout = parentView.findViewById(R.id.check_route_layout);
        realNameTxt = parentView.findViewById(R.id.real_name_txt);
        realNameIdCode = parentView.findViewById(R.id.real_name_id_code);
        startCheckBtn = parentView.findViewById(R.id.start_check_btn);
        bigDataBtn = parentView.findViewById(R.id.dashuju);
        checkRouteResult = parentView.findViewById(R.id.check_rout_result);
        routeResult = parentView.findViewById(R.id.route_result);

        cgyxLayout = parentView.findViewById(R.id.cgyx);
        cgyxContent = parentView.findViewById(R.id.cgyx_content);
        cgyxBtn = parentView.findViewById(R.id.cgyx_btn);
        xpBtn = parentView.findViewById(R.id.xp_btn);
        myCardBtn = parentView.findViewById(R.id.my_card_btn);
        myLeaveMsgBtn = parentView.findViewById(R.id.my_leave_msg_btn);
    }

    public void startCountDown() {
        // Counts down 60000 ms in 1000 ms steps on countdownView, which is 60 ticks of one second
        // each.
        CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(countdownView, R.color.colorFFE94E9C, 60000L, 1000L);
        mCountDownTimerUtils.start();
    }


    @Override
    public void initData() {
        // The loading indicator is started only for a logged-in user, because only that case
        // triggers the user-info request in onResume.
        boolean islogin = (boolean) SharePreferencesUtils.getParam(getHostContext().getApplicationContext(), "isLogin", false);
        if (islogin) {
            showLoading(true);
        }
    }

    @Override
    public void initListener() {
        // Every listener is attached here, so initView must have filled all fields first, or
        // setOnClickListener would run on a null view.
        emojiBtn.setOnClickListener(v -> {
            openEmoticons(v);
        });
        cgyxBtn.setOnClickListener(v -> openPurchaseIntention(v));
        // onThrottleClick receives a running click count. Only the click counted as 1 launches the
        // mini program; later counts in the same run do nothing.
        startCheckBtn.setOnClickListener(new ThrottleClickListener(10, 2000L) {
            @Override
            public void onIgnoredClick(View v) {

            }

            @Override
            public void onThrottleClick(View v, int clickTimes) {
                // The check goes inside the clickTimes == 1 test so that repeated taps within one
                // throttle window open at most one mini program.
                if (clickTimes == 1) {
                    // A fresh IWXAPI is created on each tap. The installed check comes before
                    // building the request, so a device without WeChat only gets the toast.
                    IWXAPI api = WXAPIFactory.createWXAPI(getHostContext(), "YOUR_WX_APP_ID");
                    //判断是否安装微信客户端，未安装则弹出提示框
                    if (!api.isWXAppInstalled()) {
                        Toast.makeText(getHostContext(), "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
                    } else {
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINI_PROGRAM_ID_1"; // 填写微信小程序原始id
                        req.path = "pages/index/index?action=open&module=other&code=xiaobohuiheyan&source=xbh";
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                        api.sendReq(req);
                    }

                }
            }
        });
        userName.setOnClickListener(v -> {
            openLoginOrInfo(v);
        });
        userAvatar.setOnClickListener(v -> {
            openPersonalInfoLogged(v);
        });
        penddingLayout.setOnClickListener(v -> {
            openPendingOrders(v);
        });
        shippedLayout.setOnClickListener(v -> {
            openShippedOrders(v);
        });
        receivedLayout.setOnClickListener(v -> {
            openReceivedOrders(v);
        });
        refundLayout.setOnClickListener(v -> {
            openRefundOrders(v);
        });
        healthInfoCollect.setOnClickListener(v -> {
            openHealthInfo(v);
        });


        bindingPaper.setOnClickListener(v -> openPaperTicketBinding(v));
        toLogin.setOnClickListener(v -> openLogin(v));
        xpBtn.setOnClickListener(v -> openInquiryList(v));
        myCardBtn.setOnClickListener(v -> openBusinessCards(v));
        myLeaveMsgBtn.setOnClickListener(v -> openLeaveMsgList(v));
        serviceLayout1.setOnClickListener(v -> openWxMiniProgramDoctor(v));
        parkingLayout.setOnClickListener(v -> openWxMiniProgramB(v));
        consumptionMapLayout.setOnClickListener(v -> openWxMiniProgramC(v));
        collectLayout.setOnClickListener(v -> openCollections(v));
        invoiceLayout.setOnClickListener(v -> openInvoiceList(v));
        mySettingLayout.setOnClickListener(v -> openSettings(v));

        serviceLayout2.setOnClickListener(v -> openQueryWeb(v));
        editInfo.setOnClickListener(v -> openPersonalInfo(v));
        myCollection.setOnClickListener(v -> handleRealNameClick(v));
        myExhibitioner.setOnClickListener(v -> openOrdersTab0(v));
        myAppointment.setOnClickListener(v -> openAppointment(v));
        realName.setOnClickListener(v -> handleRealNameStatus(v));
        serviceLayout4.setOnClickListener(v -> openContactUs(v));
        serviceLayout5.setOnClickListener(v -> openAnnouncements(v));
        serviceLayout6.setOnClickListener(v -> openContactUsChannel2(v));
        serviceLayout7.setOnClickListener(v -> openGeneralServices(v));
    }

    /**
     * Same launch sequence as the check button, with a different mini program id and page path and
     * no throttling. A fast double tap can therefore send two requests.
     */
    private void openWxMiniProgramDoctor(View v) {
        IWXAPI api = WXAPIFactory.createWXAPI(getHostContext(), "YOUR_WX_APP_ID");
        //判断是否安装微信客户端，未安装则弹出提示框
        if (!api.isWXAppInstalled()) {
            Toast.makeText(getHostContext(), "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
        } else {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID_2"; // 填写微信小程序原始id
            req.path = "doctor/pages/epidemicMeasures/index/index";
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            api.sendReq(req);
        }
    }

    /**
     * Parking entry: same installed-check-then-send sequence, opening the "pages/index/home" page
     * of its mini program.
     */
    private void openWxMiniProgramB(View v) {
        IWXAPI api = WXAPIFactory.createWXAPI(getHostContext(), "YOUR_WX_APP_ID");
        //判断是否安装微信客户端，未安装则弹出提示框
        if (!api.isWXAppInstalled()) {
            Toast.makeText(getHostContext(), "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
        } else {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID_3"; // 填写微信小程序原始id
            req.path = "pages/index/home";
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            api.sendReq(req);
        }
    }

    /**
     * Consumption map entry: same sequence, opening the index page of its mini program.
     */
    private void openWxMiniProgramC(View v) {
        IWXAPI api = WXAPIFactory.createWXAPI(getHostContext(), "YOUR_WX_APP_ID");
        //判断是否安装微信客户端，未安装则弹出提示框
        if (!api.isWXAppInstalled()) {
            Toast.makeText(getHostContext(), "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
        } else {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID_4"; // 填写微信小程序原始id
            req.path = "pages/index/index";
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            api.sendReq(req);
        }
    }

    @Override
public void onPause() {
    // The page name passed here must match the one in onResume's onPageStart, so the statistics
    // library can pair the start and end of each visit.
    super.onPause();
    // 页面埋点
    StatService.onPageEnd(getActivity(), "我的");
}


    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(getActivity(), "我的");
        // The login flag is read again on every resume, so a login or logout done in another
        // activity shows up when the user comes back to this tab.
        boolean islogin = (boolean) SharePreferencesUtils.getParam(getHostContext().getApplicationContext(), "isLogin", false);
        if (islogin) {
            // Both requests go through the presenter. Their results come back to applyUserInfo and
            // updateCollectCount.
            getPresenter().getUserInfo();
            getPresenter().getCollectList();
        } else {
            // The logged-out path clears the real-name, collection and name views, then shows the
            // prompt. userName ends as "立即登录" because that second setText runs after the clear.
            // The purchase-intention section is hidden as in applyUserInfo for non-buyer types.
            realName.setText("实名认证");
            realNameTxt.setText("");
            realNameIdCode.setText("");
            collectCount.setText("我的收藏(0条)");
            userName.setText("");
            showLoginDialog();
            userName.setText("立即登录");
            cgyxLayout.setVisibility(View.GONE);
            cgyxContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    private void openInvoiceList(View v) {
        // This and the other gated handlers repeat the same pattern: read "isLogin" at click time,
        // open the screen if true, otherwise call showLoginDialog.
        boolean isLogin = (boolean) SharePreferencesUtils.getParam(getHostContext().getApplicationContext(), "isLogin", false);
        if (isLogin) {
            Intent invoiceIntent = new Intent(getHostContext(), InvoiceRecodeListActivity.class);
            startActivity(invoiceIntent);
        } else {
            showLoginDialog();
        }
    }

    private void openSettings(View v) {
        boolean isLogin = (boolean) SharePreferencesUtils.getParam(getHostContext().getApplicationContext(), "isLogin", false);
        if (isLogin) {
            Intent intent = new Intent(getHostContext(), MySettingActivity.class);
            startActivity(intent);
        } else {
            showLoginDialog();
        }
    }


    private void openQueryWeb(View v) {
        /**跳转到查询系统*/
        Intent intentToWXWebHTML = new Intent(getHostContext(), WebViewActivity.class);
        // Opens the in-app web view on a fixed address passed under the "htmlUrl" extra. No login
        // is needed.
        intentToWXWebHTML.putExtra("htmlUrl","http://12345xcx.newhkic.cn/yqzzcx/");
        startActivity(intentToWXWebHTML);
    }

    private void openPersonalInfo(View v) {
        boolean isLogin = (boolean) SharePreferencesUtils.getParam(getHostContext().getApplicationContext(), "isLogin", false);
        if (isLogin) {
            Intent intent = new Intent(getHostContext(), MyInfomationActivity.class);
            startActivity(intent);
        } else {
            showLoginDialog();
        }
    }

    private void openOrdersTab0(View v) {
        boolean isLogin = (boolean) SharePreferencesUtils.getParam(getHostContext().getApplicationContext(), "isLogin", false);
        if (isLogin) {
            Intent intent = new Intent(getHostContext(), MyOrderActivity.class);
            // Order list opened on tab 0. openPendingOrders opens the same tab; shipped, received
            // and refund use 1, 2 and 3. The "tabPositon" key must match, character for character,
            // the key the receiving activity reads.
            intent.putExtra("tabPositon", 0);
            startActivity(intent);
        } else {
            showLoginDialog();
        }
    }


    private void goToLogin(DialogInterface dialog, int pos){
        // The dialog is dismissed before the login activity starts, so the prompt is gone when the
        // user returns.
        dialog.dismiss();
        Intent toLogin = new Intent(getHostContext(), LoginActivity.class);
        startActivity(toLogin);
    }

    public static void dismissLoginDialog(DialogInterface dialog, int pos){
        dialog.dismiss();
    }
    /**
     * Shared prompt for every gated handler: the positive button goes to LoginActivity and the
     * negative one only closes the dialog.
     */
    public final void showLoginDialog(){
        AffirmDialog.Builder aBuilder = new AffirmDialog.Builder(getHostContext());
        aBuilder.setTitle("提示")
                .setMessage("您还未登录，请先登录！")
        .setPositiveButton("去登录", (dialog, pos) -> goToLogin(dialog, pos))
        .setNegativeButton("取消", (dialog, pos) -> dismissLoginDialog(dialog, pos))
        .create().show();
    }

    private void reAuthenticateType(DialogInterface dialog, int pos){
            // Passes type 1, the re-verification mode marked by the inline comment. goAuthenticate
            // below opens the same activity without the extra, for a user who has never verified.
            Intent mainIntent = new Intent(getHostContext(), AuthenticationActivity.class);
            mainIntent.putExtra("type",1);//实名认证
            startActivity(mainIntent);
            dialog.dismiss();
    }
    private void goAuthenticate(DialogInterface dialog, int pos){
            Intent mainIntent = new Intent(getHostContext(), AuthenticationActivity.class);
            startActivity(mainIntent);
            dialog.dismiss();
    }
    /**
     * Static because it touches only the dialog it is given and no fragment state.
     */
    public static void dismissPendingDialog(DialogInterface dialog, int pos){
        //审核中，点击确定关闭提示框
        dialog.dismiss();
    }

    private void openEmoticons(View v) {
        Intent intentEmoticons = new Intent(getHostContext(), EmoticonActivity.class);
        startActivity(intentEmoticons);
    }
    private void completeRealNameInfo(DialogInterface dialog, int pos){
        Intent intentToAuthenticate = new Intent(getHostContext(), AuthenticationActivity.class);
        intentToAuthenticate.putExtra("type", 1);//实名认证
        startActivity(intentToAuthenticate);
        dialog.dismiss();
    }
    public static void dismissRealNameDialog(DialogInterface dialog, int pos){
        dialog.dismiss();
    }
    /**
     * Branch order matters. Login is checked first, then real-name status, then whether the nation
     * field is complete. Only a verified user with complete data reaches the token request.
     */
    private void openAppointment(View v) {
        boolean isLogin = (boolean) SharePreferencesUtils.getParam(getHostContext().getApplicationContext(), "isLogin", false);
        if (!isLogin) {
            showLoginDialog();
        } else {
            AffirmDialog.Builder bBuilder = null;
            // For a status other than "-1", "0" or "2" (for example the initial "" before user
            // info arrives), the builder keeps only its title and is still shown below with no
            // message or button.
            if (!realNameStatus.equals("1")) {
                bBuilder = new AffirmDialog.Builder(getHostContext());
                bBuilder.setTitle("提示");
                if (realNameStatus.equals("-1")) {
                    bBuilder.setMessage("您实名不通过，请先去实名认证！");
                    // Rejected and unverified users get a dialog that cannot be cancelled, so the
                    // only way out is the verify button. The under-review dialog leaves cancelable
                    // unchanged.
                    bBuilder.setCancelable(false);
                    bBuilder.setPositiveButton("重新认证", (dialog, pos) -> reAuthenticateType(dialog, pos));
                } else if (realNameStatus.equals("0")) {
                    bBuilder.setMessage("您还未实名，请先去实名认证！");
                    bBuilder.setCancelable(false);
                    bBuilder.setPositiveButton("去认证", (dialog, pos) -> goAuthenticate(dialog, pos));
                } else if (realNameStatus.equals("2")) {
                    bBuilder.setMessage("您提交的实名认证正在审核中，请耐心等待!");
                    bBuilder.setPositiveButton("确定", (dialog, pos) -> dismissPendingDialog(dialog, pos));
                }
            } else {
                // Verified users with idType "1" and an empty nation must complete their data
                // first. The same test appears in handleRealNameStatus, handleRealNameClick and
                // applyUserInfo.
                if(idType.equals("1")&&nation.equals("")){
                    bBuilder = new AffirmDialog.Builder(getHostContext());
                    bBuilder.setTitle("提示");
                    bBuilder.setMessage("请您完善实名信息");
                    bBuilder.setCancelable(false);
                    bBuilder.setPositiveButton("去完善", (dialog, pos) -> completeRealNameInfo(dialog, pos));
                }else{
                    // The loading indicator is started before the token request, so the user sees
                    // progress while it runs. openCertificates is the method here that takes a
                    // token and opens the certificates screen with idCode.
                    showLoading(true);
                    getPresenter().getToken();
                }
            }
            // The null check matters because the complete-data path leaves bBuilder null when the
            // token request is made instead.
            if (bBuilder != null)
                bBuilder.create().show();
        }
    }

    private void openCollections(View v) {
        boolean isLogin = (boolean) SharePreferencesUtils.getParam(getHostContext().getApplicationContext(), "isLogin", false);
        if (isLogin) {
            Intent intent = new Intent(getHostContext(), MyCollectionActivity.class);
            startActivity(intent);
        } else {
            showLoginDialog();
        }
    }

    private void openShippedOrders(View v) {
        boolean isLogin = (boolean) SharePreferencesUtils.getParam(getHostContext().getApplicationContext(), "isLogin", false);
        if (isLogin) {
            Intent intent = new Intent(getHostContext(), MyOrderActivity.class);
            intent.putExtra("tabPositon", 1);
            startActivity(intent);
        } else {
            showLoginDialog();
        }

    }

    private void openReceivedOrders(View v) {
        boolean isLogin = (boolean) SharePreferencesUtils.getParam(getHostContext().getApplicationContext(), "isLogin", false);
        if (isLogin) {
            Intent intent = new Intent(getHostContext(), MyOrderActivity.class);
            intent.putExtra("tabPositon", 2);
            startActivity(intent);
        } else {
            showLoginDialog();
        }
    }

    private void openRefundOrders(View v) {
        boolean isLogin = (boolean) SharePreferencesUtils.getParam(getHostContext().getApplicationContext(), "isLogin", false);
        if (isLogin) {
            Intent intent = new Intent(getHostContext(), MyOrderActivity.class);
            intent.putExtra("tabPositon", 3);
            startActivity(intent);
        } else {
            showLoginDialog();
        }
    }


    private void openAnnouncements(View v) {
        Intent intent = new Intent(getHostContext(), AnnouncementListActivity.class);
        // The announcement list is opened with fixed channel and type ids as string extras. No
        // login is needed.
        intent.putExtra("channelId","2371");
        intent.putExtra("typeId","2361");
        startActivity(intent);
    }

    private void openContactUs(View v) {
        Intent contactUsIntent = new Intent(getHostContext(), ContactUsActivity.class);
        // The two contact entries open the same activity and differ only in the channelId extra;
        // openContactUsChannel2 passes the other id.
        contactUsIntent.putExtra("channelId", "37154");
        startActivity(contactUsIntent);
    }

    private void openInquiryList(View v) {
        Intent intent = new Intent(getHostContext(), InquiryListAct.class);
        // Passes the current types code; see the field note on its initial empty value.
        intent.putExtra("types",types);
        startActivity(intent);
    }

    /**
     * Either starts AuthenticationActivity or shows an informational dialog, never both. intent
     * stays null on the dialog paths, and that null decides which of the two happens at the end.
     */
    private void handleRealNameStatus(View v) {
        boolean isLogin = (boolean) SharePreferencesUtils.getParam(getHostContext().getApplicationContext(), "isLogin", false);
        if (isLogin) {
            AffirmDialog.Builder aBuilder = new AffirmDialog.Builder(getHostContext());
            aBuilder.setTitle("提示");
            Intent intent = null;
            // Status "0" opens verification with no extra, and "-1" adds type 1. Both set intent,
            // so no dialog is shown for them.
            if (realNameStatus.equals("0")) {
                intent = new Intent(getHostContext(), AuthenticationActivity.class);
            } else if (realNameStatus.equals("-1")) {
                intent = new Intent(getHostContext(), AuthenticationActivity.class);
                intent.putExtra("type", 1);//实名认证
            } else if (realNameStatus.equals("1")) {
                // A verified user with idType "1" and an empty nation gets no response here. The
                // completion prompt for that case comes from applyUserInfo and
                // handleRealNameClick.
                if(idType.equals("1")&&nation.equals("")){
                    return;
                }else{
                    aBuilder.setMessage("您已认证过，无需再次认证！");
                    aBuilder.setPositiveButton("确定", (dialog, pos) -> dismissAlreadyDialog(dialog, pos));
                }
            } else if (realNameStatus.equals("2")) {
                aBuilder.setMessage("您提交的实名认证正在审核中，请耐心等待!");
                aBuilder.setPositiveButton("确定", (dialog, pos) -> dismissReviewDialog(dialog, pos));
            } else {
                // Any other status, including "" before user info loads, returns without feedback.
                return;
            }
            if (intent != null) {
                    startActivity(intent);
            }else{
                aBuilder.create().show();
            }
        } else {
            showLoginDialog();
        }
    }
    public static void dismissReviewDialog(DialogInterface dialog, int pos) {
        dialog.dismiss();
    }
    public static void dismissAlreadyDialog(DialogInterface dialog, int pos) {
        dialog.dismiss();
    }
    public static void dismissHealthDialog(DialogInterface dialog, int pos) {
        dialog.dismiss();
    }

    private void openPurchaseIntention(View v) {
        Intent intent = new Intent(getHostContext(), PurchaseIntentionAct.class);
        intent.putExtra("types",types);
        startActivity(intent);
    }
    /**
     * Dismisses first and then opens verification without the type extra, as for a user who has
     * never verified.
     */
    private void goAuthenticateHealth(DialogInterface dialog, int pos){
        dialog.dismiss();
        Intent intent = new Intent(getHostContext(), AuthenticationActivity.class);
        startActivity(intent);//实名认证
    }
    private void openHealthInfo(View v) {
        boolean isLogin = (boolean) SharePreferencesUtils.getParam(getHostContext().getApplicationContext(), "isLogin", false);
        Intent intent = null;
        if (isLogin) {
            // An empty idCode, which is also the value before user info loads, is treated as
            // unverified. The dialog here has a cancel button, unlike the appointment prompts.
            if (idCode.equals("")) {
                AffirmDialog.Builder aBuilder = new AffirmDialog.Builder(getHostContext());
                aBuilder.setTitle("提示")
                        .setMessage("您还未实名，请先去实名认证！")
                        .setCancelable(false)
                        .setPositiveButton("去认证",(dialog, pos) -> goAuthenticateHealth(dialog,pos))
                        .setNegativeButton("取消", (dialog, pos) -> dismissHealthDialog(dialog,pos)).create().show();
            } else {
                // "isFirstFillHealth" defaults to true, so a user with no stored flag sees the
                // commitment screen first. This class only reads the flag; it never writes it.
                boolean isHealthFirstFill = (boolean) SharePreferencesUtils.getParam(getHostContext().getApplicationContext(), "isFirstFillHealth", true);
                if (isHealthFirstFill) {
                    intent = new Intent(getHostContext(), PersonalCommitmentActivity.class);
                } else {
                    intent = new Intent(getHostContext(), HealthInfoCollectActivity.class);
                }
                startActivity(intent);
            }
        } else {
            showLoginDialog();
        }
    }

    private void openGeneralServices(View v) {
        Intent generalServicesIntent = new Intent(getHostContext(), GeneralServicesActivtiy.class);
        startActivity(generalServicesIntent);
    }

    private void openPersonalInfoLogged(View v) {
        boolean isLogin = (boolean) SharePreferencesUtils.getParam(getHostContext().getApplicationContext(), "isLogin", false);
        if (isLogin) {
            Intent intent = new Intent(getHostContext(), MyInfomationActivity.class);
            startActivity(intent);
        } else {
            showLoginDialog();
        }
    }

    private void openPendingOrders(View v) {
        boolean isLogin = (boolean) SharePreferencesUtils.getParam(getHostContext().getApplicationContext(), "isLogin", false);
        if(isLogin){
            Intent intent = new Intent(getHostContext(), MyOrderActivity.class);
            intent.putExtra("tabPositon", 0);
            startActivity(intent);
        }else{
            showLoginDialog();
        }
    }


    /**
     * Unlike the gated handlers, this never shows the prompt: a logged-out tap goes straight to
     * LoginActivity and a logged-in tap goes to the profile screen.
     */
    private void openLoginOrInfo(View v) {

        Intent intent = null;
        boolean isLogin = (boolean) SharePreferencesUtils.getParam(getHostContext().getApplicationContext(), "isLogin", false);
        if (!isLogin) {
            intent = new Intent(getHostContext(), LoginActivity.class);
        } else {
            intent = new Intent(getHostContext(), MyInfomationActivity.class);
        }
        startActivity(intent);
    }

    private void reAuthenticate(DialogInterface dialog, int pos) {
            Intent mainIntent = new Intent(getHostContext(), AuthenticationActivity.class);
            mainIntent.putExtra("type",1);//实名认证
            startActivity(mainIntent);
            dialog.dismiss();
    }
    private void goAuthenticateNow(DialogInterface dialog, int pos) {
            Intent mainIntent = new Intent(getHostContext(), AuthenticationActivity.class);
            startActivity(mainIntent);
            dialog.dismiss();
    }
    public static void dismissAuditDialog(DialogInterface dialog, int pos) {
        dialog.dismiss();
    }
    private void completeRealNameDialog(DialogInterface dialog, int pos) {
        Intent intentToAuthenticate = new Intent(getHostContext(), AuthenticationActivity.class);
        intentToAuthenticate.putExtra("type", 1);//实名认证
        startActivity(intentToAuthenticate);
        dialog.dismiss();
    }
    /**
     * Same decision tree as openAppointment, but the verified-and-complete branch opens exhibitor
     * selection with selectType 2 instead of requesting a token. The completion dialog here also
     * has a cancel button.
     */
    private void handleRealNameClick(View v) {
        boolean isLogin = (boolean) SharePreferencesUtils.getParam(getHostContext().getApplicationContext(), "isLogin", false);
        if (!isLogin) {
            showLoginDialog();
        } else {
            AffirmDialog.Builder bBuilder = null;
            // As in openAppointment, a status outside the four known values produces a shown
            // dialog that has only its title.
            if (!realNameStatus.equals("1")) {
                bBuilder = new AffirmDialog.Builder(getHostContext());
                bBuilder.setTitle("提示");
                if (realNameStatus.equals("-1")) {
                    bBuilder.setMessage("您实名不通过，请先去实名认证！");
                    bBuilder.setCancelable(false);
                    bBuilder.setPositiveButton("重新认证",(dialog, pos) ->  reAuthenticate(dialog, pos));
                } else if (realNameStatus.equals("0")) {
                    bBuilder.setMessage("您还未实名，请先去实名认证！");
                    bBuilder.setCancelable(false);
                    bBuilder.setPositiveButton("去认证",(dialog, pos) ->goAuthenticateNow(dialog, pos));
                } else if (realNameStatus.equals("2")) {
                    bBuilder.setMessage("您提交的实名认证正在审核中，请耐心等待!");
                    bBuilder.setPositiveButton("确定", (dialog, pos) -> dismissAuditDialog(dialog, pos));
                }
            } else {
                if(idType.equals("1")&&nation.equals("")){
                    bBuilder = new AffirmDialog.Builder(getHostContext());
                    bBuilder.setTitle("提示");
                    bBuilder.setMessage("请您完善实名信息");
                    bBuilder.setCancelable(false);
                    bBuilder.setPositiveButton("去完善", (dialog, pos) -> completeRealNameDialog(dialog, pos));
                    bBuilder.setNegativeButton("取消", (dialog, pos) -> dismissRealNameDialog(dialog, pos));
                }else{
                    Intent intentToOrder = new Intent(getHostContext(), SelectExhibitorsActivity.class);
                    intentToOrder.putExtra("selectType", 2);
                    startActivity(intentToOrder);
                }
            }
            if (bBuilder != null)
                bBuilder.create().show();
        }
    }


    public void applyUserInfo(MyUserInfoBean.DataDTO data){
        // A cancelStatus of 0 or below means the account is usable and its data is applied. Any
        // positive value skips all UI updates and opens LogoutActivity.
        if (data.getCancelStatus()<=0) {

            // The display name falls back to the username when the nickname is empty. For example,
            // nickname "" with username "u1" shows "u1".
            if (data.getNickName().equals("")) {
                userName.setText(data.getUsername());
            } else {
                userName.setText(data.getNickName());
            }

            types = data.getTypes();
            // Types "3" and "4" show the purchase-intention section, matching the buyer and
            // exhibitor labels set below. Type "2" gets the media label but not the section.
            if (types.equals("3")||types.equals("4")) {
                cgyxLayout.setVisibility(View.VISIBLE);
                cgyxContent.setVisibility(View.VISIBLE);
            } else {
                cgyxLayout.setVisibility(View.GONE);
                cgyxContent.setVisibility(View.GONE);
            }

            // The type and several profile fields are saved to preferences so other screens can
            // read them without this fragment.
            SharePreferencesUtils.setParam(getHostContext().getApplicationContext(), "types", types);
            if(types.equals("3")) {
                myType.setVisibility(View.VISIBLE);
                myType.setText("采购商");
            }else if(types.equals("4")) {
                myType.setVisibility(View.VISIBLE);
                myType.setText("展商");
            }else if(types.equals("2")) {
                myType.setVisibility(View.VISIBLE);
                myType.setText("媒体");
            }else{
                myType.setVisibility(View.GONE);
            }
            SharePreferencesUtils.setParam(getHostContext().getApplicationContext(), "nickName", data.getNickName());
            SharePreferencesUtils.setParam(getHostContext().getApplicationContext(), "Realname", data.getRealname());
            SharePreferencesUtils.setParam(getHostContext().getApplicationContext(), "avatar", data.getTitlePic());
            SharePreferencesUtils.setParam(getHostContext().getApplicationContext(), "policecheck", data.getPolicecheck());
            SharePreferencesUtils.setParam(getHostContext(), "realNameStatus", data.getRealNameStatus());

            // Because avatarUrl starts as "", the first response with a non-empty picture always
            // loads it. Later responses reload only when the picture value changes.
            if (!avatarUrl.equals(data.getTitlePic())) {
                avatarUrl = data.getTitlePic();
                // relative avatar paths are resolved against the API root
                String photoUrl = UrlUtils.isHttpUrl(avatarUrl) ? data.getTitlePic() : "https://tickets.example/api/" + avatarUrl;
                // Loads the picture as a circle, with new_head_default as the placeholder.
                GlideUtils.loadCirleImg(photoUrl, userAvatar, R.mipmap.new_head_default);
            }
            idCode = data.getIdcode();
            // These four fields are updated together so the click handlers never see a status from
            // one response mixed with an id type from another.
            realNameStatus = data.getRealNameStatus();
            idType = data.getIdType();
            nation = data.getNation();
            if (data.getRealNameStatus().equals("1")) {
                // Only a verified status shows the name and id number, each masked by RegexUtil.
                // Other statuses leave those two views as they were.
                realNameTxt.setText(RegexUtil.nameHide(data.getRealname()));
                realNameIdCode.setText(RegexUtil.cardIdHide(data.getIdcode()));
                // This is shown on every user-info load while the data stays incomplete, which
                // includes each onResume, because it is not cancelable and has no negative button.
                if(data.getIdType().equals("1")&&data.getNation().equals("")) {
                    AffirmDialog.Builder dialog = new AffirmDialog.Builder(getHostContext());
                    dialog.setTitle("提示");
                    dialog.setMessage("请您完善实名信息");
                    dialog.setCancelable(false);
                    dialog.setPositiveButton("去完善", (dialog1, pos) -> completeRealNameOnLoad(dialog1, pos))
                            .create().show();
                }
                realName.setText("已实名");
            } else if (data.getRealNameStatus().equals("2")) {
                realName.setText("实名待审核");
            } else if (data.getRealNameStatus().equals("-1")) {
                realName.setText("实名未通过");
            } else if (data.getRealNameStatus().equals("0")) {
                realName.setText("去实名");
            }
            // The config request runs only after a usable account is applied, so a cancelled
            // account never changes the invoice entry.
            getPresenter().getAppConfig();
        }else{
            Intent intentLogout = new Intent(getHostContext(), LogoutActivity.class);
            startActivity(intentLogout);
        }
    }

    private void completeRealNameOnLoad(DialogInterface dialog, int pos){
        // Dismisses before starting verification in re-verification mode (type 1), the same target
        // as the other completion buttons.
        dialog.dismiss();
        Intent intent = new Intent(getHostContext(), AuthenticationActivity.class);
        intent.putExtra("type", 1);//实名认证
        startActivity(intent);
    }

    public void updateCollectCount(int count){
        // Counts above 99 are capped in the label. For example, 42 shows "我的收藏(42条)" while 150
        // shows "我的收藏(99+条)".
        if (count <= 99) {
            collectCount.setText("我的收藏(" + count + "条)");
        } else {
            collectCount.setText("我的收藏(99+条)");
        }
    }
    public void openCertificates(String token){
        Intent intentMyCertificates = new Intent(getHostContext(), MyCertificatesActivity.class);
        // Sends the idCode stored by the last applyUserInfo together with the token given by the
        // caller.
        intentMyCertificates.putExtra("idCode",idCode);
        intentMyCertificates.putExtra("token",token);
        startActivity(intentMyCertificates);
    }

    public void applyAppConfig(AppConfigBean bean){
        // Only a response with code 1 changes anything. Any other code leaves the invoice entry's
        // visibility and the saved values unchanged.
        if (bean.getCode()==1) {
            // isOpenInvoice 0 hides the invoice entry, and any other value shows it. The value and
            // the WeChat open-platform app id are saved for other screens.
            if(bean.getData().getIsOpenInvoice()==0){
                invoiceLayout.setVisibility(View.GONE);
            }else{
                invoiceLayout.setVisibility(View.VISIBLE);
            }
            SharePreferencesUtils.setParam(getHostContext().getApplicationContext(), "WxOpenAppID", bean.getData().getWxOpenAppID());
            SharePreferencesUtils.setParam(getHostContext().getApplicationContext(), "isOpenInvoice", bean.getData().getIsOpenInvoice());
        }
    }

    private void openPaperTicketBinding(View v) {
        boolean isLogin = (boolean) SharePreferencesUtils.getParam(getHostContext().getApplicationContext(), "isLogin", false);
        if (isLogin) {
            Intent bindingTicketIntent = new Intent(getHostContext(), PaperTickerBindingActivity.class);
            // Always passes an empty "scanResult" extra when opened from this tab.
            bindingTicketIntent.putExtra("scanResult", "");
            startActivity(bindingTicketIntent);
        } else {
            showLoginDialog();
        }
    }

    private void openLogin(View v) {
        Intent toLogin = new Intent(getHostContext(), LoginActivity.class);
        startActivity(toLogin);
    }

    private void openContactUsChannel2(View v) {
        Intent contactUsIntent = new Intent(getHostContext(), ContactUsActivity.class);
        contactUsIntent.putExtra("channelId", "37162");
        startActivity(contactUsIntent);
    }

    /**
     * No login check here or in the message list; these screens open for any user.
     */
    private void openBusinessCards(View v) {
        Intent intent = new Intent(getHostContext(), MyBusinessCardListAct.class);
        startActivity(intent);
    }

    private void openLeaveMsgList(View v) {
        Intent intent = new Intent(getHostContext(), LeaveMsgListAct.class);
        intent.putExtra("types",types);
        startActivity(intent);
    }
    public void showCheckResult(UserBean bean){
        // Switches the route area from the two action buttons to the result views before filling
        // them in.
        startCheckBtn.setVisibility(View.GONE);
        bigDataBtn.setVisibility(View.GONE);
        checkRouteResult.setVisibility(View.VISIBLE);
        routeResult.setVisibility(View.VISIBLE);
        // Code "1" shows the message in green with the check icon on the left. Any other code
        // shows it in red and clears the icon, so an earlier success does not leave the icon
        // behind.
        if(bean.getCode().equals("1")){
            checkRouteResult.setTextColor(Color.parseColor("#10B705"));
            Drawable drawable= getHostContext().getResources().getDrawable(R.mipmap.ic_route_result_check);
            // 直接设置
            checkRouteResult.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }else{
            checkRouteResult.setTextColor(Color.parseColor("#FF0000"));
            checkRouteResult.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        checkRouteResult.setText(bean.getMessage());
    }

    /**
     * Unlike showCheckResult, this accepts null. A null bean puts the two buttons back and hides
     * the result views, so it also resets the area.
     */
    public void showRouteResult(UserBean bean){
        if (bean != null) {
            startCheckBtn.setVisibility(View.GONE);
            bigDataBtn.setVisibility(View.GONE);
            checkRouteResult.setVisibility(View.VISIBLE);
            routeResult.setVisibility(View.VISIBLE);
            // The text is set before the color and icon, which shows the same result as
            // showCheckResult's order.
            checkRouteResult.setText(bean.getMessage());
            if(bean.getCode().equals("1")){
                checkRouteResult.setTextColor(Color.parseColor("#10B705"));
                Drawable drawable= getHostContext().getResources().getDrawable(R.mipmap.ic_route_result_check);
                // 直接设置
                checkRouteResult.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }else{
                checkRouteResult.setTextColor(Color.parseColor("#FF0000"));
                checkRouteResult.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        } else {
            startCheckBtn.setVisibility(View.VISIBLE);
            bigDataBtn.setVisibility(View.VISIBLE);
            checkRouteResult.setVisibility(View.GONE);
            routeResult.setVisibility(View.GONE);
        }
    }

}
