/*
 * Shows the user's personal page: profile, real-name status, saved-item count, order shortcuts,
 * service entries and a route-check result, and sends taps on these to other activities. onResume
 * picks the path. When the stored isLogin flag is true it asks the presenter for the collection
 * count and the user info, which come back through showCollectCount and showUserInfo; showUserInfo
 * then requests app config and route info, which come back through getConig and
 * getRouteInfoSuccess. When the flag is false onResume resets those views itself and prompts for
 * login. The idCode, moblePhone and haveCard fields are filled only by showUserInfo and are read
 * later by click handlers and the route dialog.
 */
package com.sytavo.hainanexpo.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ClickUtils;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.AnnouncementDetailActivity;
import com.sytavo.hainanexpo.activity.AnnouncementListActivity;
import com.sytavo.hainanexpo.activity.AuthenticationActivity;
import com.sytavo.hainanexpo.activity.EmoticonActivity;
import com.sytavo.hainanexpo.activity.GeneralServicesActivtiy;
import com.sytavo.hainanexpo.activity.HealthInfoCollectActivity;
import com.sytavo.hainanexpo.activity.LoginActivity;
import com.sytavo.hainanexpo.activity.MyCertificatesActivity;
import com.sytavo.hainanexpo.activity.MyCollectionActivity;
import com.sytavo.hainanexpo.activity.MyInfomationActivity;
import com.sytavo.hainanexpo.activity.MyOrderActivity;
import com.sytavo.hainanexpo.activity.PaperTickerBindingActivity;
import com.sytavo.hainanexpo.activity.PersonalCommitmentActivity;
import com.sytavo.hainanexpo.base.BaseFragment;
import com.sytavo.hainanexpo.bean.AppConfigBean;
import com.sytavo.hainanexpo.bean.CollectCountBean;
import com.sytavo.hainanexpo.bean.MyUserInfoBean;
import com.sytavo.hainanexpo.bean.UserBean;
import com.sytavo.hainanexpo.presenter.MyFragmentP;
import com.sytavo.hainanexpo.utils.CountDownTimerUtils;
import com.sytavo.hainanexpo.utils.GlideUtils;
import com.sytavo.hainanexpo.utils.RegexUtil;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;
import com.sytavo.hainanexpo.widget.dialog.CheckRouteDialog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MyFragment extends BaseFragment<MyFragmentP> {

    private boolean isLogin = false;
    private TextView toLogin;
    private LinearLayout shipped_layout;
    private LinearLayout refund_layout;
    private LinearLayout received_layout;
    private LinearLayout service_layout2;
    private TextView bindPater;
    /**
     * Set only when the route dialog's get-code button is tapped, and sendMsgSuccess runs its
     * countdown on this view, so it is null before that first tap.
     */
    private TextView get_verification_code;
    private TextView edit_info;
    private LinearLayout my_collection;
    private LinearLayout my_exhibitioner;
    private LinearLayout pendding_layout;
    private LinearLayout my_appointment;
    private TextView real_name;
    private LinearLayout service_layout4;
    private LinearLayout service_layout5;
    private LinearLayout service_layout6;
    private LinearLayout service_layout1;
    private LinearLayout service_layout7;
    private TextView user_name;
    private ImageView user_avatar;
    private boolean isHidden = true;
    private ImageView health_info_collect;
    /**
     * Empty until showUserInfo stores the server's idcode; getConig and the certificates click
     * both read it.
     */
    private String idCode = "";
    /**
     * Filled by showUserInfo and used as the phone number for the route-info query, the SMS code
     * request and the travel-result request.
     */
    private String moblePhone = "";
    private RelativeLayout check_route_layout;
    private TextView collect_count;
    private TextView start_check_btn;
    private TextView dashuju;
    private TextView check_rout_result;
    private TextView route_result;
    private int haveCard = 0;
    private TextView real_name_txt;
    private TextView real_name_id_code;
    private ImageView emoji_btn;
    /**
     * Puts info into the argument Bundle instead of a constructor, because the framework recreates
     * fragments through the no-argument constructor and restores their arguments.
     */
    public static MyFragment newInstance(String info){
        Bundle bundle = new Bundle();
        MyFragment fragment = new MyFragment();
        bundle.putString("info",info);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Binds the view fields from the inflated layout. onResume, initListener and the presenter
     * callbacks all dereference these fields, so this must have run before any of them.
     */
    @Override
    protected void initView(View view) {
        isLogin = (boolean)SharePreferencesUtils.getParam(getBaseActivity().getApplicationContext(),"isLogin",false);
        service_layout2 = view.findViewById(R.id.service_layout2);
        edit_info = view.findViewById(R.id.edit_info);
        my_collection = view.findViewById(R.id.my_collection);
        my_exhibitioner = view.findViewById(R.id.my_exhibitioner);
        my_appointment = view.findViewById(R.id.my_appointment);
        real_name = view.findViewById(R.id.real_name);
        service_layout4 = view.findViewById(R.id.service_layout4);
        toLogin = view.findViewById(R.id.to_login);
        bindPater =  view.findViewById(R.id.binding_paper);
        pendding_layout = view.findViewById(R.id.pendding_layout);
        shipped_layout = view.findViewById(R.id.shipped_layout);
        received_layout = view.findViewById(R.id.received_layout);
        refund_layout = view.findViewById(R.id.refund_layout);
        user_name = view.findViewById(R.id.user_name);
        health_info_collect = view.findViewById(R.id.health_info_collect);
        user_avatar = view.findViewById(R.id.user_avatar);
        service_layout5 = view.findViewById(R.id.service_layout5);
        service_layout6 = view.findViewById(R.id.service_layout6);
        service_layout1 = view.findViewById(R.id.service_layout1);
        service_layout7 = view.findViewById(R.id.service_layout7);
        collect_count = view.findViewById(R.id.collect_count);
        emoji_btn = view.findViewById(R.id.emoji_btn);

        check_route_layout = view.findViewById(R.id.check_route_layout);
        real_name_txt = view.findViewById(R.id.real_name_txt);
        real_name_id_code = view.findViewById(R.id.real_name_id_code);
        start_check_btn = view.findViewById(R.id.start_check_btn);
        dashuju = view.findViewById(R.id.dashuju);
        check_rout_result = view.findViewById(R.id.check_rout_result);
        route_result = view.findViewById(R.id.route_result);

    }

    /**
     * Runs on every return to the page, so a login or logout made in another activity shows up
     * here. When logged in it only fires the two requests, and the views change when the presenter
     * calls back. When logged out it clears the real-name texts, shows zero saved items and resets
     * the route section through getRouteInfoSuccess(null). It then opens the login prompt, which
     * therefore appears on each resume while logged out, and loads the avatar last cached by
     * showUserInfo, with icon_default as the fallback.
     */
    @Override
    public void onResume() {
        super.onResume();

        if ((boolean)SharePreferencesUtils.getParam(getBaseActivity().getApplicationContext(),"isLogin",false)){
            getP().getCollectCount();
            getP().getUserInfo();
        }else {
            real_name.setText("实名认证");
            // Re-enables taps on the real-name entry, which showUserInfo disables for verified
            // users.
            real_name.setClickable(true);
            real_name_txt.setText("");
            real_name_id_code.setText("");
            collect_count.setText(" (0条)");
            getRouteInfoSuccess(null);
            checkIsLogin();
            user_name.setText("请先登录");
            GlideUtils.loadCirleImg((String)SharePreferencesUtils.getParam(getBaseActivity().getApplicationContext(),"avatar",""),user_avatar,R.mipmap.icon_default);


        }

    }

    /**
     * Keeps the latest shown/hidden state the host reports for this fragment; isHidden starts as
     * true before the first call.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden = hidden;
    }

    /**
     * Callback for the user-info request. It shows the nickname, or the username when the nickname
     * is empty. It caches nickName, avatar and policecheck in SharedPreferences, which lets the
     * logged-out branch of onResume still load the avatar, and it copies idcode, mobile and
     * haveCard into fields. A non-empty idcode marks the user as verified: the entry reads 已实名,
     * stops being clickable and shows the masked name and ID from RegexUtil. Otherwise it stays a
     * clickable 实名认证 entry.
     */
    public void showUserInfo(MyUserInfoBean.DataDTO dto) {
        if (dto.getNickName().equals("")){
            user_name.setText(dto.getUsername());
        }else{
            user_name.setText(dto.getNickName());
        }
        SharePreferencesUtils.setParam(getBaseActivity().getApplicationContext(),"nickName",dto.getNickName());
        SharePreferencesUtils.setParam(getBaseActivity().getApplicationContext(),"avatar",dto.getTitlePic());
        SharePreferencesUtils.setParam(getBaseActivity().getApplicationContext(),"policecheck",dto.getPolicecheck());
        GlideUtils.loadCirleImg(dto.getTitlePic(),user_avatar,R.mipmap.icon_default);
        // idCode is empty when the user has no real-name record, and it is passed as "idCode" to
        // the certificates page.
        this.idCode = dto.getIdcode();
        this.moblePhone = dto.getMobile();
        this.haveCard = dto.getHaveCard();
        if (!dto.getIdcode().equals("")){
            real_name.setText("已实名");
            // View.setOnClickListener makes a view clickable again, so this only holds if
            // initListener attached real_name's listener before this callback ran.
            real_name.setClickable(false);
            real_name_txt.setText(RegexUtil.nameHide(dto.getRealname()));
            real_name_id_code.setText(RegexUtil.idHide(dto.getIdcode()));
        }else{
            real_name.setText("实名认证");
            real_name.setClickable(true);
        }
        // These requests run after the fields are set, so getConig sees the current idCode
        // and the route query uses the current mobile number.
        getP().getAppConfig();
        getP().getRouteInfo(this.moblePhone);

    }

    /**
     * Callback for the app-config request. It acts only when the code is 1 and compares
     * checkScheduleFlag as a string, so a flag other than "1" or "0" leaves check_route_layout
     * unchanged.
     */
    public  void getConig(AppConfigBean bean){
        if(bean.getCode() == 1){
            if(bean.getData().getCheckScheduleFlag().equals("1")){
                if (!this.idCode.equals("")){

                    check_route_layout.setVisibility(View.GONE);
                }else{

                    check_route_layout.setVisibility(View.GONE);
                }
            }else if (bean.getData().getCheckScheduleFlag().equals("0")){
                check_route_layout.setVisibility(View.GONE);
            }

        }
    }



    /**
     * Caps the shown count at two digits: data 42 gives " (42条)" and 150 gives " (99+条)". Any
     * response code other than 1 shows zero instead of keeping the previous count.
     */
    public void showCollectCount(CollectCountBean bean) {

        if (bean.getCode()==1){
            if (bean.getData()<=99){

                collect_count.setText(" ("+bean.getData()+"条)");
            }else{
                collect_count.setText(" (99+条)");
            }

        }else{
            collect_count.setText(" (0条)");
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 提示用户先登录
     */
    private void checkIsLogin(){
        // Each call builds and shows a new dialog. The positive button dismisses it before opening
        // LoginActivity.
        AffirmDialog.Builder builder = new AffirmDialog.Builder(getBaseActivity());
        builder.setTitle("提示");
        builder.setMessage("您还未登录，请先登录！");

        // 设置Positive按钮资料
        builder.setPositiveButton("去登录", (dialog, which) -> {
            dialog.dismiss();
            startActivity(new Intent(getBaseActivity(), LoginActivity.class));
        });
        // 设置Negative按钮资料
        builder.setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
        });
        // 显示dialog
        builder.create().show();

    }


    /**
     * Shows the progress indicator only when logged in, since that is when onResume fires the
     * network requests.
     */
    @Override
    public void initData() {

        if ((boolean) SharePreferencesUtils.getParam(getBaseActivity().getApplicationContext(), "isLogin", false)) {
            showProgress(true);
        }

    }

    @Override
    public void initListener() {

        emoji_btn.setOnClickListener(view -> {
            startActivity(new Intent(getBaseActivity(), EmoticonActivity.class));
        });

        // ClickUtils.OnMultiClickListener counts taps that follow one another within 2000 ms. It
        // calls onBeforeTriggerClick with the running count until the count reaches 10, and at
        // that point calls onTriggerClick instead. Acting only on count 1 means a burst of taps
        // opens the mini program once; the count starts over after a pause longer than 2000 ms.
        start_check_btn.setOnClickListener(new ClickUtils.OnMultiClickListener(10,2000) {
            @Override
            public void onBeforeTriggerClick(View view, int i) {

                if (i==1){
                    // The WeChat API object is created on each tap. Without the WeChat app
                    // installed, the tap only shows a toast.
                    IWXAPI api  =  WXAPIFactory.createWXAPI(getBaseActivity(),"YOUR_WECHAT_APP_ID");
                    //判断是否安装微信
                    if (!api.isWXAppInstalled()){
                        Toast.makeText(getBaseActivity(),"您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
                    }else{
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINIPROGRAM_ID_1"; //原始微信ID
                        req.path = "pages/index/index?action=open&module=other&code=xiaobohuiheyan&source=xbh";//小程序路径
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;// 0-正式版，1-开发版，2-体验版
                        api.sendReq(req);
                    }
                }
            }

            @Override
            public void onTriggerClick(View view) {

            }

        });

        // Unlike the other gated entries, the name sends a logged-out user straight to
        // LoginActivity without showing the prompt dialog.
        user_name.setOnClickListener(v->{
            if (!(boolean)SharePreferencesUtils.getParam(getBaseActivity().getApplicationContext(),"isLogin",false)){
                startActivity(new Intent(getBaseActivity(), LoginActivity.class));
            }else{
                startActivity(new Intent(getBaseActivity(), MyInfomationActivity.class));
            }
        });
        user_avatar.setOnClickListener(v->{

            if ((boolean)SharePreferencesUtils.getParam(getBaseActivity().getApplicationContext(),"isLogin",false)){
                startActivity(new Intent(getBaseActivity(), MyInfomationActivity.class));
            }else{
                checkIsLogin();
            }

        });
        pendding_layout.setOnClickListener(v->{

            if ((boolean)SharePreferencesUtils.getParam(getBaseActivity().getApplicationContext(),"isLogin",false)){
                Intent intent =  new Intent(getBaseActivity(), MyOrderActivity.class);
                // The int under the key tabPositon is 0 for this entry, 1, 2 and 3 for the
                // shipped, received and refund entries, and 0 again for my_exhibitioner.
                // MyOrderActivity must read the key with this exact spelling.
                intent.putExtra("tabPositon",0);
                startActivity(intent);
            }else{
                checkIsLogin();
            }
        });
        shipped_layout.setOnClickListener(v->{

            if ((boolean)SharePreferencesUtils.getParam(getBaseActivity().getApplicationContext(),"isLogin",false)){
                Intent intent =  new Intent(getBaseActivity(), MyOrderActivity.class);
                intent.putExtra("tabPositon",1);
                startActivity(intent);
            }else{
                checkIsLogin();
            }
        });
        received_layout.setOnClickListener(v->{
            if ((boolean)SharePreferencesUtils.getParam(getBaseActivity().getApplicationContext(),"isLogin",false)){
                Intent intent =  new Intent(getBaseActivity(), MyOrderActivity.class);
                intent.putExtra("tabPositon",2);
                startActivity(intent);
            }else{

                checkIsLogin();
            }
        });
        refund_layout.setOnClickListener(v->{

            if ((boolean)SharePreferencesUtils.getParam(getBaseActivity().getApplicationContext(),"isLogin",false)) {

                Intent intent = new Intent(getBaseActivity(), MyOrderActivity.class);
                intent.putExtra("tabPositon", 3);
                startActivity(intent);
            } else {

                checkIsLogin();
            }


        });
        // Not gated on login. isFirstFillHealth defaults to true, so PersonalCommitmentActivity
        // opens until something stores false under that key; after that, taps go straight to
        // HealthInfoCollectActivity.
        health_info_collect.setOnClickListener(v->{
            if((boolean) SharePreferencesUtils.getParam(getBaseActivity().getApplicationContext(), "isFirstFillHealth", true)){
                startActivity(new Intent(getBaseActivity(), PersonalCommitmentActivity.class));

            }else {
                startActivity(new Intent(getBaseActivity(), HealthInfoCollectActivity.class));
            }
        });

        bindPater.setOnClickListener(v->{
            if ((boolean)SharePreferencesUtils.getParam(getBaseActivity().getApplicationContext(),"isLogin",false)){
                startActivity(new Intent(getBaseActivity(), PaperTickerBindingActivity.class));
            }else{

                checkIsLogin();
            }

        });
        toLogin.setOnClickListener(v->{

            startActivity(new Intent(getBaseActivity(), LoginActivity.class));


        });
        // Uses the same install check and launch as the route button, but for a different mini
        // program and page, and without multi-tap counting.
        service_layout1.setOnClickListener(view -> {
            IWXAPI api  =  WXAPIFactory.createWXAPI(getBaseActivity(),"YOUR_WECHAT_APP_ID");
            //判断是否安装微信
            if (!api.isWXAppInstalled()){
                Toast.makeText(getBaseActivity(),"您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
            }else{
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINIPROGRAM_ID_2"; //原始微信ID
                req.path = "doctor/pages/epidemicMeasures/index/index";//小程序路径
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;// 0-正式版，1-开发版，2-体验版
                api.sendReq(req);
            }


        });
        service_layout2.setOnClickListener(view -> {
            showToast("工程师正在努力开发中...");
        });
        edit_info.setOnClickListener(v->{

            if ((boolean)SharePreferencesUtils.getParam(getBaseActivity().getApplicationContext(),"isLogin",false)){
                startActivity(new Intent(getBaseActivity(), MyInfomationActivity.class));
            }else{
                checkIsLogin();
            }

        });
        my_collection.setOnClickListener(v->{

            if ((boolean)SharePreferencesUtils.getParam(getBaseActivity().getApplicationContext(),"isLogin",false)){
                startActivity(new Intent(getBaseActivity(), MyCollectionActivity.class));
            }else{
                checkIsLogin();

            }

        });
        my_exhibitioner.setOnClickListener(v->{
            if ((boolean)SharePreferencesUtils.getParam(getBaseActivity().getApplicationContext(),"isLogin",false)){
                Intent intent =  new Intent(getBaseActivity(), MyOrderActivity.class);
                intent.putExtra("tabPositon",0);
                startActivity(intent);
            }else{
                checkIsLogin();

            }

        });
        my_appointment.setOnClickListener(v->{
            if ((boolean)SharePreferencesUtils.getParam(getBaseActivity().getApplicationContext(),"isLogin",false)){
                Intent intent = new Intent(getBaseActivity(), MyCertificatesActivity.class);
                // idCode is empty until showUserInfo has run.
                intent.putExtra("idCode",idCode);
                startActivity(intent);
            }else{
                checkIsLogin();

            }

        });
        real_name.setOnClickListener(v-> {
            if ((boolean)SharePreferencesUtils.getParam(getBaseActivity().getApplicationContext(),"isLogin",false)){
                startActivity(new Intent(getBaseActivity(),AuthenticationActivity.class));
            }else{
                checkIsLogin();
            }

        });
        service_layout4.setOnClickListener(v->{

            Intent intent = new Intent(getBaseActivity(), AnnouncementDetailActivity.class);
            // channelId goes as an int here and for service_layout6 but as a String for
            // service_layout5. The receiving side must read it with the matching type, or it gets
            // the default.
            intent.putExtra("channelId",37154);
            startActivity(intent);

        });


        service_layout5.setOnClickListener(v->{
            Intent intent = new Intent(getBaseActivity(), AnnouncementListActivity.class);
            intent.putExtra("channelId","2371");
            intent.putExtra("typeId","2361");
            startActivity(intent);
        });
        service_layout6.setOnClickListener(v->{

            Intent intent = new Intent(getBaseActivity(), AnnouncementDetailActivity.class);
            intent.putExtra("channelId",37162);
            startActivity(intent);
        });
        service_layout7.setOnClickListener(view -> {
            startActivity(new Intent(getBaseActivity(), GeneralServicesActivtiy.class));
        });
    }

    /**
     * Opens the route-check dialog. Tapping its get-code button stores that button in
     * get_verification_code before requesting an SMS code for moblePhone, and sendMsgSuccess later
     * counts down on that stored button. Confirming queries the travel result with moblePhone and
     * the entered code, not the phone the dialog passes back, and then dismisses the dialog.
     */
    private void showCheckDialog(){
        CheckRouteDialog dialog = new CheckRouteDialog(getBaseActivity(),R.style.MyDialog);
        dialog.setGetCodeListenerr(new CheckRouteDialog.GetCodeListener() {
            @Override
            public void getCodeListener(View view) {
                get_verification_code = (TextView)view;
                getP().sendMsg(moblePhone);
            }
        });
        dialog.setAppointListener(new CheckRouteDialog.OnAppointmentListener() {
            @Override
            public void appointmentListener(String phone,String travelCode) {
                getP().getTraveResult(moblePhone,travelCode);
                dialog.dismiss();
            }
        });
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Presenter callback after the code is sent. It runs CountDownTimerUtils on the button saved
     * by the dialog with 60000 and 1000, so that button must already have been set through
     * showCheckDialog.
     */
    public void sendMsgSuccess() {
        new CountDownTimerUtils(get_verification_code, 60000, 1000).start();
    }

    /**
     * A null bean, as onResume passes when logged out, restores the start button and its caption
     * and hides the result rows. A non-null bean shows its message. Code "1" colours it #10B705
     * with the check icon on the left; any other code colours it #FF0000 and clears the icon, so
     * an icon from an earlier result does not remain.
     */
    public void getRouteInfoSuccess(UserBean bean) {

        if(bean != null){
            start_check_btn.setVisibility(View.GONE);
            dashuju.setVisibility(View.GONE);
            check_rout_result.setVisibility(View.VISIBLE);
            route_result.setVisibility(View.VISIBLE);
            check_rout_result.setText(bean.getMessage());
            if (bean.getCode().equals("1")){
                check_rout_result.setTextColor(Color.parseColor("#10B705"));
                Drawable drawable = getBaseActivity().getResources().getDrawable(R.mipmap.ic_route_result_check);
                check_rout_result.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
            }else{
                check_rout_result.setTextColor(Color.parseColor("#FF0000"));
                check_rout_result.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            }
        }else{
            start_check_btn.setVisibility(View.VISIBLE);
            dashuju.setVisibility(View.VISIBLE);
            check_rout_result.setVisibility(View.GONE);
            route_result.setVisibility(View.GONE);

        }
    }

    /**
     * Shows the same result display as the non-null branch of getRouteInfoSuccess, here for the
     * dialog's travel query. There is no null branch, so bean must not be null.
     */
    public void getTraveResulet(UserBean bean) {

        start_check_btn.setVisibility(View.GONE);
        dashuju.setVisibility(View.GONE);
        check_rout_result.setVisibility(View.VISIBLE);
        route_result.setVisibility(View.VISIBLE);
        if (bean.getCode().equals("1")){
            check_rout_result.setTextColor(Color.parseColor("#10B705"));
            Drawable drawable = getBaseActivity().getResources().getDrawable(R.mipmap.ic_route_result_check);
            check_rout_result.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
        }else{
            check_rout_result.setTextColor(Color.parseColor("#FF0000"));
            check_rout_result.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }
        check_rout_result.setText(bean.getMessage());
    }

    /**
     * The layout inflated for this fragment; it must contain every id that initView looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_layout;
    }
}
