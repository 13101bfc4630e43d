/*
 * Shows one user's certificate detail screen. It has a four-step progress bar set from the status
 * and collection method in the launching Intent, and four check rows (hesuan, jiezhong, health
 * code and route code), each showing a pass state, a reason and an overall permission label.
 * initView reads the extras and binds every view, then initData starts loading through the
 * presenter. showUserInfo fills the check rows, stores userInfo and mobile, and then asks the
 * presenter for app config. showCertificatePermission combines that config with the stored
 * userInfo to choose which rows stay visible and which passes the label needs. The route dialog
 * and the SMS countdown share the stored mobile and codeView, and the icon hands off to a WeChat
 * mini program.
 */
package com.sytavo.hainanexpo.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sytavo.hainanexpo.base.BaseMvpActivity;
import com.baidu.mobstat.StatService;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.AppConfigBean;
import com.sytavo.hainanexpo.bean.MyUserInfoBean;
import com.sytavo.hainanexpo.bean.UserBean;
import com.sytavo.hainanexpo.presenter.MyCertificateDetailActivityP;
import com.sytavo.hainanexpo.utils.CountDownTimerUtils;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.widget.VerticalDashedLineView;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;
import com.sytavo.hainanexpo.widget.dialog.CheckRouteDialog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Views and flags are public fields, so the presenter can reach them. They stay null until
 * initView binds them.
 */
public class MyCertificateDetailActivity extends BaseMvpActivity<MyCertificateDetailActivityP> {
    /**
     * In every status branch of initView, exactly one of each pair progressLineN and
     * progressVerlineN is visible. A visible solid line marks segment N as reached, and a visible
     * dashed vertical line marks it as not reached yet.
     */
    public View progressLine1, progressLine2, progressLine3; //进度线
    public VerticalDashedLineView progressVerline1, progressVerline2, progressVerline3; //进度竖线
    /**
     * Each step's background is either the 5d30ff shape for a reached step or the b7b0ab shape for
     * a pending one.
     */
    public RelativeLayout progress1Layout, progress2Layout, progress3Layout, progress4Layout;
    public TextView progressText1, progressText2, progressText3, progressText4; //进度文本
    /**
     * These four row layouts are shown or hidden by showCertificatePermission, and all four are
     * hidden when showUserInfo gets null.
     */
    public RelativeLayout hesuanReportStatusLayout; //核酸进度展示开关
    public RelativeLayout jiezhongReportStatusLayout;  //接种进度展示开关
    public RelativeLayout healthCodeStatusLayout;  //健康码进度展示开关
    public RelativeLayout travalCodeStatusLayout;  //行程卡进度展示开关
    /**
     * Taken from the "CertificateStatus" extra. initView handles "", "1", "2", "3", "4" and "5".
     * Any other value leaves the progress views as the layout defines them.
     */
    public String certificateStatus;       //证件状态
    /**
     * The "" default is replaced by the "CollectionMethod" extra in initView. The value is
     * compared with "SelfPickup", "" and "ExpressDelivery" to choose the wording for steps 3 and
     * 4.
     */
    public String collectionMethod = "";   //领取方式

    public TextView passOrNoText;  //证件权限是否开通
    public ImageView healthInfoCollectIcon;  //健康信息采集小程序
    /**
     * Stored by showUserInfo and read by every branch of showCertificatePermission, which calls
     * its getters directly.
     */
    public MyUserInfoBean.DataDTO userInfo;

    public ImageView checkHesuanIcon, checkJiezhongIcon, checkHealthCodeIcon, checkTravalCodeIcon;
    public TextView hesuanReport, jiezhongReport, healthCodeReport, travalCodeReport;
    public TextView hesuanReportStatus, jiezhongReportStatus, healthCodeStatus, travalCodeReportStatus;
    public TextView hesuanReason, jiezhongReason, healthCodeReason, travalCodeReason;
    /**
     * Stays "" until showUserInfo copies the user's number. Both the SMS request and the route
     * result request in showCheckRouteDialog send this value.
     */
    public String mobile = ""; //手机号

    /**
     * Holds the dialog's get-code button as a TextView. It is assigned only when that button is
     * tapped, and startCountDown writes its ticks into it.
     */
    public TextView codeView;

    @Override
    public int getLayoutId() {
        return R.layout.act_my_certificate_detail_layout;
    }

    @Override
    public void initData() {
        // Starts the load chain. showUserInfo consumes the user details and then requests app
        // config itself, so nothing else needs to be requested here.
        getP().getUserInfo();
    }

    @Override
    public void initListener() {
        findViewById(R.id.certificate_back).setOnClickListener(v -> finish());
        // healthInfoCollectIcon is assigned in initView, so this line depends on initView having
        // already run.
        healthInfoCollectIcon.setOnClickListener(this::openMiniProgram);
    }

    @Override
    public void initView() {
        // Both extras are dereferenced with equals below, so the Intent must carry them. An empty
        // status is grouped with "1" and "2".
        certificateStatus = getIntent().getStringExtra("CertificateStatus");
        collectionMethod = getIntent().getStringExtra("CollectionMethod");


        ImageView refundProgressImg1 = (ImageView) findViewById(R.id.refund_progress_img1);
        // Each segment has a solid horizontal line and a dashed vertical line bound side by side.
        // The branches below toggle them as a pair.
        progressLine1 = findViewById(R.id.refund_progress_line1);
        progressVerline1 = (VerticalDashedLineView) findViewById(R.id.refund_progress_verline1);
        ImageView refundProgressImg2 = (ImageView) findViewById(R.id.refund_progress_img2);
        progressLine2 = findViewById(R.id.refund_progress_line2);
        progressVerline2 = (VerticalDashedLineView) findViewById(R.id.refund_progress_verline2);
        ImageView refundProgressImg3 = (ImageView) findViewById(R.id.refund_progress_img3);
        progressLine3 = findViewById(R.id.refund_progress_line3);
        progressVerline3 = (VerticalDashedLineView) findViewById(R.id.refund_progress_verline3);
        ImageView refundProgressImg4 = (ImageView) findViewById(R.id.refund_progress_img4);
        progress1Layout = (RelativeLayout) findViewById(R.id.refund_progress1_layout);
        progress2Layout = (RelativeLayout) findViewById(R.id.refund_progress2_layout);
        progress3Layout = (RelativeLayout) findViewById(R.id.refund_progress3_layout);
        progress4Layout = (RelativeLayout) findViewById(R.id.refund_progress4_layout);
        progressText1 = (TextView) findViewById(R.id.refund_progress1);
        progressText2 = (TextView) findViewById(R.id.refund_progress2);
        progressText3 = (TextView) findViewById(R.id.refund_progress3);
        progressText4 = (TextView) findViewById(R.id.refund_progress4);
        // These are the four check rows' icon, label, status text and reason views, which
        // showUserInfo fills in.
        checkHesuanIcon = findViewById(R.id.is_check_hesuan);
        checkJiezhongIcon = findViewById(R.id.is_check_jiezhong);
        checkHealthCodeIcon = findViewById(R.id.is_check_health_code);
        checkTravalCodeIcon = findViewById(R.id.is_check_traval_code);
        hesuanReport = findViewById(R.id.hesuan_report);
        jiezhongReport = findViewById(R.id.jiezhong_report);
        healthCodeReport = findViewById(R.id.health_code);
        travalCodeReport = findViewById(R.id.traval_code_report);
        hesuanReportStatus = findViewById(R.id.hesuan_report_status);
        jiezhongReportStatus = findViewById(R.id.jiezhong_status1);
        healthCodeStatus = findViewById(R.id.health_code_status);
        travalCodeReportStatus = findViewById(R.id.traval_code_report_status);
        hesuanReason = findViewById(R.id.hesuan_report_reson);
        jiezhongReason = findViewById(R.id.jiezhong_reson);
        healthCodeReason = findViewById(R.id.health_code_reson);
        travalCodeReason = findViewById(R.id.traval_code_report_reson);
        // These are the row containers that showCertificatePermission hides when the matching
        // config flag is not "1".
        hesuanReportStatusLayout = findViewById(R.id.hesuan_report_status_layout);
        jiezhongReportStatusLayout = findViewById(R.id.jiezhong_report_status_layout);
        healthCodeStatusLayout = findViewById(R.id.health_code_status_layout);
        travalCodeStatusLayout = findViewById(R.id.traval_code_status_layout);
        passOrNoText = findViewById(R.id.is_pass_or_no);
        healthInfoCollectIcon = findViewById(R.id.health_info_collect);

        // Steps 1 and 2 are marked reached and steps 3 and 4 pending. For example, with status "2"
        // segment 1 is solid, segments 2 and 3 are dashed, and steps 3 and 4 get the b7b0ab
        // background with haft_white text.
        if (certificateStatus.equals("") || certificateStatus.equals("1") || certificateStatus.equals("2")) {
            progressLine1.setVisibility(View.VISIBLE);
            progressVerline1.setVisibility(View.GONE);
            progressLine2.setVisibility(View.GONE);
            progressVerline2.setVisibility(View.VISIBLE);
            progressLine3.setVisibility(View.GONE);
            progressVerline3.setVisibility(View.VISIBLE);
            // The checked icon goes on the left of the text (first argument), and the other sides
            // are cleared.
            progressText1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.new_certificate_status_checked), null, null, null);
            progressText2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.new_certificate_status_checked), null, null, null);
            progress1Layout.setBackgroundResource(R.drawable.shape_certificate_status_5d30ff_ra21);
            progress2Layout.setBackgroundResource(R.drawable.shape_certificate_status_5d30ff_ra21);
            progress3Layout.setBackgroundResource(R.drawable.shape_certificate_status_b7b0ab_ra21);
            progress4Layout.setBackgroundResource(R.drawable.shape_certificate_status_b7b0ab_ra21);

            progressText1.setTextColor(getResources().getColor(R.color.white));
            progressText2.setTextColor(getResources().getColor(R.color.white));
            progressText3.setTextColor(getResources().getColor(R.color.haft_white));
            progressText4.setTextColor(getResources().getColor(R.color.haft_white));
        } else if (certificateStatus.equals("3")) {
            progressLine1.setVisibility(View.VISIBLE);
            progressVerline1.setVisibility(View.GONE);
            progressLine2.setVisibility(View.VISIBLE);
            progressVerline2.setVisibility(View.GONE);
            progressLine3.setVisibility(View.GONE);
            progressVerline3.setVisibility(View.VISIBLE);
            progressText1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.new_certificate_status_checked), null, null, null);
            progressText2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.new_certificate_status_checked), null, null, null);
            progressText3.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.new_certificate_status_checked), null, null, null);
            progress1Layout.setBackgroundResource(R.drawable.shape_certificate_status_5d30ff_ra21);
            progress2Layout.setBackgroundResource(R.drawable.shape_certificate_status_5d30ff_ra21);
            progress3Layout.setBackgroundResource(R.drawable.shape_certificate_status_5d30ff_ra21);
            progress4Layout.setBackgroundResource(R.drawable.shape_certificate_status_b7b0ab_ra21);
            progressText1.setTextColor(getResources().getColor(R.color.white));
            progressText2.setTextColor(getResources().getColor(R.color.white));
            progressText3.setTextColor(getResources().getColor(R.color.white));
            progressText4.setTextColor(getResources().getColor(R.color.haft_white));

            // "SelfPickup" and an empty method both get the pickup wording, and "ExpressDelivery"
            // gets the mailing wording. Any other method leaves the layout's text for steps 3 and
            // 4.
            if (collectionMethod.equals("SelfPickup") || collectionMethod.equals("")) {
                progressText3.setText("已制证待领取");
                progressText4.setText("已领取");
            } else if (collectionMethod.equals("ExpressDelivery")) {
                progressText3.setText("已制证待邮寄");
                progressText4.setText("已邮寄");
            }
        } else if (certificateStatus.equals("4")) {
            progressLine1.setVisibility(View.VISIBLE);
            progressVerline1.setVisibility(View.GONE);
            progressLine2.setVisibility(View.VISIBLE);
            progressVerline2.setVisibility(View.GONE);
            progressLine3.setVisibility(View.VISIBLE);
            progressVerline3.setVisibility(View.GONE);
            progressText1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.new_certificate_status_checked), null, null, null);
            progressText2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.new_certificate_status_checked), null, null, null);
            progressText3.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.new_certificate_status_checked), null, null, null);
            progressText4.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.new_certificate_status_checked), null, null, null);
            progress1Layout.setBackgroundResource(R.drawable.shape_certificate_status_5d30ff_ra21);
            progress2Layout.setBackgroundResource(R.drawable.shape_certificate_status_5d30ff_ra21);
            progress3Layout.setBackgroundResource(R.drawable.shape_certificate_status_5d30ff_ra21);
            progress4Layout.setBackgroundResource(R.drawable.shape_certificate_status_5d30ff_ra21);

            progressText1.setTextColor(getResources().getColor(R.color.white));
            progressText2.setTextColor(getResources().getColor(R.color.white));
            progressText3.setTextColor(getResources().getColor(R.color.white));
            progressText4.setTextColor(getResources().getColor(R.color.white));

            // This uses the same method-to-wording rule as status "3", so steps 3 and 4 read the
            // same as there.
            if (collectionMethod.equals("SelfPickup") || collectionMethod.equals("")) {
                progressText3.setText("已制证待领取");
                progressText4.setText("已领取");
            } else if (collectionMethod.equals("ExpressDelivery")) {
                progressText3.setText("已制证待邮寄");
                progressText4.setText("已邮寄");
            }
        } else if (certificateStatus.equals("5")) {
            progressLine1.setVisibility(View.VISIBLE);
            progressVerline1.setVisibility(View.GONE);
            progressLine2.setVisibility(View.VISIBLE);
            progressVerline2.setVisibility(View.GONE);
            progressLine3.setVisibility(View.VISIBLE);
            progressVerline3.setVisibility(View.GONE);
            progressText1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.new_certificate_status_checked), null, null, null);
            progressText2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.new_certificate_status_checked), null, null, null);
            progressText3.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.new_certificate_status_checked), null, null, null);
            progress1Layout.setBackgroundResource(R.drawable.shape_certificate_status_5d30ff_ra21);
            progress2Layout.setBackgroundResource(R.drawable.shape_certificate_status_5d30ff_ra21);
            progress3Layout.setBackgroundResource(R.drawable.shape_certificate_status_5d30ff_ra21);
            progress4Layout.setBackgroundResource(R.drawable.shape_certificate_status_5d30ff_ra21);
            progressText4.setText("已作废");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name must match the one passed to onPageStart, because StatService pairs the
        // start and end calls by name to time the visit.
        StatService.onPageEnd(this, "证件详情");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so each visible period is reported as one page view.
        StatService.onPageStart(this, "证件详情");
    }

    /**
     * Chooses which check rows to show from config flags. The label then reads as activated only
     * if every shown check's pass value is "1". For example, with healthFlag "1", checkFlag "0",
     * routeFlag "1" and vaccinumFlag "0", the health and route rows show and the label is
     * activated only when HealthCodePass and RouteCodePass are both "1".
     */
    public void showCertificatePermission(AppConfigBean data) {
        // For any code other than 1 nothing changes, so the rows and label stay as showUserInfo
        // left them.
        if (data.getCode() == 1) {
            String checkFlag = data.getData().getCheckFlag();
            String vaccinumFlag = data.getData().getVaccinumFlag();
            String healthFlag = data.getData().getHealthFlag();
            String routeFlag = data.getData().getRouteFlag();
            String ViewercheckFlag = data.getData().getViewerCheckFlag();
            String ViewervaccinumFlag = data.getData().getViewerVaccinumFlag();
            String ViewerhealthFlag = data.getData().getViewerHealthFlag();
            String ViewerrouteFlag = data.getData().getViewerRouteFlag();

            // A HaveCard value of 0 selects the Viewer* flag set. Any other value selects the
            // plain flag set, which is run through the same decision tree.
            if (userInfo.getHaveCard() == 0 ) {
                // The tree nests health, then hesuan, then route, then jiezhong, giving 16 leaves
                // per flag set. In each leaf the label condition ANDs exactly the passes of the
                // rows made visible on that path.
                if(ViewerhealthFlag.equals("1")){
                    healthCodeStatusLayout.setVisibility(View.VISIBLE);
                    if (ViewercheckFlag.equals("1")) {//有无核酸报告
                        hesuanReportStatusLayout.setVisibility(View.VISIBLE);
                        if (ViewerrouteFlag.equals("1")) {//有无行程码
                            travalCodeStatusLayout.setVisibility(View.VISIBLE);
                            if (ViewervaccinumFlag.equals("1")) {//有无接种记录
                                jiezhongReportStatusLayout.setVisibility(View.VISIBLE);
                                // With all four Viewer flags at "1", all four passes must be "1".
                                // A single "0" or any other value turns the label grey with the
                                // not-open text.
                                if(userInfo.getCheckProvePass().equals("1") && userInfo.getHealthCodePass().equals("1") && userInfo.getRouteCodePass().equals("1") && userInfo.getVaccinationPass().equals("1")){
                                    passOrNoText.setText("证件权限已激活");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_82c14c_ra20);
                                }else{
                                    passOrNoText.setText("证件权限未开通");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_8b8685_ra20);
                                }
                            } else {
                                jiezhongReportStatusLayout.setVisibility(View.GONE);
                                if(userInfo.getCheckProvePass().equals("1") && userInfo.getHealthCodePass().equals("1") && userInfo.getRouteCodePass().equals("1")){
                                    passOrNoText.setText("证件权限已激活");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_82c14c_ra20);
                                }else{
                                    passOrNoText.setText("证件权限未开通");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_8b8685_ra20);
                                }
                            }
                        }else{
                            travalCodeStatusLayout.setVisibility(View.GONE);
                            if (ViewervaccinumFlag.equals("1")) {//有无接种记录
                                jiezhongReportStatusLayout.setVisibility(View.VISIBLE);
                                if(userInfo.getCheckProvePass().equals("1") && userInfo.getHealthCodePass().equals("1") && userInfo.getVaccinationPass().equals("1")){
                                    passOrNoText.setText("证件权限已激活");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_82c14c_ra20);
                                }else{
                                    passOrNoText.setText("证件权限未开通");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_8b8685_ra20);
                                }
                            } else {
                                jiezhongReportStatusLayout.setVisibility(View.GONE);
                                // Here only health and hesuan are enabled, so route and jiezhong
                                // passes are ignored even if they are "0".
                                if(userInfo.getCheckProvePass().equals("1") && userInfo.getHealthCodePass().equals("1")){
                                    passOrNoText.setText("证件权限已激活");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_82c14c_ra20);
                                }else{
                                    passOrNoText.setText("证件权限未开通");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_8b8685_ra20);
                                }
                            }
                        }
                    } else {
                        hesuanReportStatusLayout.setVisibility(View.GONE);
                        if (ViewerrouteFlag.equals("1")) {//有无行程码
                            travalCodeStatusLayout.setVisibility(View.VISIBLE);
                            if (ViewervaccinumFlag.equals("1")) {//有无接种记录
                                jiezhongReportStatusLayout.setVisibility(View.VISIBLE);
                                if (userInfo.getHealthCodePass().equals("1") && userInfo.getRouteCodePass().equals("1") && userInfo.getVaccinationPass().equals("1")) {
                                    passOrNoText.setText("证件权限已激活");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_82c14c_ra20);
                                } else {
                                    passOrNoText.setText("证件权限未开通");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_8b8685_ra20);
                                }
                            } else {
                                jiezhongReportStatusLayout.setVisibility(View.GONE);
                                if (userInfo.getHealthCodePass().equals("1") && userInfo.getRouteCodePass().equals("1")) {
                                    passOrNoText.setText("证件权限已激活");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_82c14c_ra20);
                                } else {
                                    passOrNoText.setText("证件权限未开通");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_8b8685_ra20);
                                }
                            }
                        }else{
                            travalCodeStatusLayout.setVisibility(View.GONE);
                            if (ViewervaccinumFlag.equals("1")) {//有无接种记录
                                jiezhongReportStatusLayout.setVisibility(View.VISIBLE);
                                if (userInfo.getHealthCodePass().equals("1") && userInfo.getVaccinationPass().equals("1")) {
                                    passOrNoText.setText("证件权限已激活");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_82c14c_ra20);
                                } else {
                                    passOrNoText.setText("证件权限未开通");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_8b8685_ra20);
                                }
                            } else {
                                jiezhongReportStatusLayout.setVisibility(View.GONE);
                                // Only the health row is enabled on this path, so HealthCodePass
                                // alone decides the label.
                                if (userInfo.getHealthCodePass().equals("1")) {
                                    passOrNoText.setText("证件权限已激活");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_82c14c_ra20);
                                }else{
                                    passOrNoText.setText("证件权限未开通");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_8b8685_ra20);
                                }
                            }
                        }
                    }
                }else{
                    healthCodeStatusLayout.setVisibility(View.GONE);
                    if (ViewercheckFlag.equals("1")) {//有无核酸报告
                        hesuanReportStatusLayout.setVisibility(View.VISIBLE);
                        if (ViewerrouteFlag.equals("1")) {//有无行程码
                            travalCodeStatusLayout.setVisibility(View.VISIBLE);
                            if (ViewervaccinumFlag.equals("1")) {//有无接种记录
                                jiezhongReportStatusLayout.setVisibility(View.VISIBLE);
                                if(userInfo.getCheckProvePass().equals("1")  && userInfo.getRouteCodePass().equals("1") && userInfo.getVaccinationPass().equals("1")){
                                    passOrNoText.setText("证件权限已激活");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_82c14c_ra20);
                                }else{
                                    passOrNoText.setText("证件权限未开通");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_8b8685_ra20);
                                }
                            } else {
                                jiezhongReportStatusLayout.setVisibility(View.GONE);
                                if(userInfo.getCheckProvePass().equals("1")  && userInfo.getRouteCodePass().equals("1")){
                                    passOrNoText.setText("证件权限已激活");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_82c14c_ra20);
                                }else{
                                    passOrNoText.setText("证件权限未开通");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_8b8685_ra20);
                                }
                            }
                        }else{
                            travalCodeStatusLayout.setVisibility(View.GONE);
                            if (ViewervaccinumFlag.equals("1")) {//有无接种记录
                                jiezhongReportStatusLayout.setVisibility(View.VISIBLE);
                                if(userInfo.getCheckProvePass().equals("1") && userInfo.getVaccinationPass().equals("1")){
                                    passOrNoText.setText("证件权限已激活");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_82c14c_ra20);
                                }else{
                                    passOrNoText.setText("证件权限未开通");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_8b8685_ra20);
                                }
                            } else {
                                jiezhongReportStatusLayout.setVisibility(View.GONE);
                                // With the health row hidden and only hesuan enabled,
                                // CheckProvePass alone decides the label.
                                if(userInfo.getCheckProvePass().equals("1")){
                                    passOrNoText.setText("证件权限已激活");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_82c14c_ra20);
                                }else{
                                    passOrNoText.setText("证件权限未开通");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_8b8685_ra20);
                                }
                            }
                        }
                    } else {
                        hesuanReportStatusLayout.setVisibility(View.GONE);
                        if (ViewerrouteFlag.equals("1")) {//有无行程码
                            travalCodeStatusLayout.setVisibility(View.VISIBLE);
                            if (ViewervaccinumFlag.equals("1")) {//有无接种记录
                                jiezhongReportStatusLayout.setVisibility(View.VISIBLE);
                                if (userInfo.getRouteCodePass().equals("1") && userInfo.getVaccinationPass().equals("1")) {
                                    passOrNoText.setText("证件权限已激活");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_82c14c_ra20);
                                } else {
                                    passOrNoText.setText("证件权限未开通");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_8b8685_ra20);
                                }
                            } else {
                                jiezhongReportStatusLayout.setVisibility(View.GONE);
                                if (userInfo.getRouteCodePass().equals("1")) {
                                    passOrNoText.setText("证件权限已激活");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_82c14c_ra20);
                                }else{
                                    passOrNoText.setText("证件权限未开通");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_8b8685_ra20);
                                }
                            }
                        }else{
                            travalCodeStatusLayout.setVisibility(View.GONE);
                            if (ViewervaccinumFlag.equals("1")) {//有无接种记录
                                jiezhongReportStatusLayout.setVisibility(View.VISIBLE);
                                if (userInfo.getVaccinationPass().equals("1")) {
                                    passOrNoText.setText("证件权限已激活");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_82c14c_ra20);
                                } else {
                                    passOrNoText.setText("证件权限未开通");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_8b8685_ra20);
                                }
                            } else {
                                jiezhongReportStatusLayout.setVisibility(View.GONE);
                                // No row is enabled, so there is no pass to judge and the label is
                                // hidden instead of being given a state.
                                passOrNoText.setVisibility(View.GONE);
                            }
                        }
                    }
                }

            } else {
                // This is the same tree as the Viewer branch, using the checkFlag, vaccinumFlag,
                // healthFlag and routeFlag values.
                if(healthFlag.equals("1")){//健康码有无权限
                    healthCodeStatusLayout.setVisibility(View.VISIBLE);
                    if (checkFlag.equals("1")) {//有无核酸报告
                        hesuanReportStatusLayout.setVisibility(View.VISIBLE);
                        if (routeFlag.equals("1")) {//有无行程码
                            travalCodeStatusLayout.setVisibility(View.VISIBLE);
                            if (vaccinumFlag.equals("1")) {//有无接种记录
                                jiezhongReportStatusLayout.setVisibility(View.VISIBLE);
                                // Every check is enabled, so the label needs all four passes to be
                                // "1", the same rule showUserInfo applied provisionally.
                                if(userInfo.getCheckProvePass().equals("1") && userInfo.getHealthCodePass().equals("1") && userInfo.getRouteCodePass().equals("1") && userInfo.getVaccinationPass().equals("1")){
                                    passOrNoText.setText("证件权限已激活");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_82c14c_ra20);
                                }else{
                                    passOrNoText.setText("证件权限未开通");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_8b8685_ra20);
                                }
                            } else {
                                jiezhongReportStatusLayout.setVisibility(View.GONE);
                                if(userInfo.getCheckProvePass().equals("1") && userInfo.getHealthCodePass().equals("1") && userInfo.getRouteCodePass().equals("1")){
                                    passOrNoText.setText("证件权限已激活");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_82c14c_ra20);
                                }else{
                                    passOrNoText.setText("证件权限未开通");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_8b8685_ra20);
                                }

                            }
                        } else {
                            travalCodeStatusLayout.setVisibility(View.GONE);
                            if (vaccinumFlag.equals("1")) {//有无接种记录
                                jiezhongReportStatusLayout.setVisibility(View.VISIBLE);
                                if(userInfo.getCheckProvePass().equals("1") && userInfo.getHealthCodePass().equals("1") && userInfo.getVaccinationPass().equals("1")){
                                    passOrNoText.setText("证件权限已激活");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_82c14c_ra20);
                                }else{
                                    passOrNoText.setText("证件权限未开通");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_8b8685_ra20);
                                }
                            } else {
                                jiezhongReportStatusLayout.setVisibility(View.GONE);
                                if(userInfo.getCheckProvePass().equals("1") && userInfo.getHealthCodePass().equals("1")){
                                    passOrNoText.setText("证件权限已激活");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_82c14c_ra20);
                                }else{
                                    passOrNoText.setText("证件权限未开通");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_8b8685_ra20);
                                }
                            }
                        }
                    } else {
                        hesuanReportStatusLayout.setVisibility(View.GONE);
                        if (routeFlag.equals("1")) {//有无行程码
                            travalCodeStatusLayout.setVisibility(View.VISIBLE);
                            if (vaccinumFlag.equals("1")) {//有无接种记录
                                jiezhongReportStatusLayout.setVisibility(View.VISIBLE);
                                if(userInfo.getHealthCodePass().equals("1") && userInfo.getRouteCodePass().equals("1") && userInfo.getVaccinationPass().equals("1")){
                                    passOrNoText.setText("证件权限已激活");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_82c14c_ra20);
                                }else{
                                    passOrNoText.setText("证件权限未开通");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_8b8685_ra20);
                                }
                            } else {
                                jiezhongReportStatusLayout.setVisibility(View.GONE);
                                if(userInfo.getHealthCodePass().equals("1") && userInfo.getRouteCodePass().equals("1")){
                                    passOrNoText.setText("证件权限已激活");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_82c14c_ra20);
                                }else{
                                    passOrNoText.setText("证件权限未开通");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_8b8685_ra20);
                                }
                            }
                        } else {
                            travalCodeStatusLayout.setVisibility(View.GONE);
                            if (vaccinumFlag.equals("1")) {//有无接种记录
                                jiezhongReportStatusLayout.setVisibility(View.VISIBLE);
                                if(userInfo.getHealthCodePass().equals("1") && userInfo.getVaccinationPass().equals("1")){
                                    passOrNoText.setText("证件权限已激活");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_82c14c_ra20);
                                }else{
                                    passOrNoText.setText("证件权限未开通");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_8b8685_ra20);
                                }
                            } else {
                                jiezhongReportStatusLayout.setVisibility(View.GONE);
                                // Only the health row is enabled on this path, so HealthCodePass
                                // alone decides the label.
                                if(userInfo.getHealthCodePass().equals("1")){
                                    passOrNoText.setText("证件权限已激活");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_82c14c_ra20);
                                }else{
                                    passOrNoText.setText("证件权限未开通");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_8b8685_ra20);
                                }
                            }
                        }
                    }
                }else{//隐藏健康码
                    healthCodeStatusLayout.setVisibility(View.GONE);
                    if (checkFlag.equals("1")) {//有无核酸报告
                        hesuanReportStatusLayout.setVisibility(View.VISIBLE);
                        if (routeFlag.equals("1")) {//有无行程码
                            travalCodeStatusLayout.setVisibility(View.VISIBLE);
                            if (vaccinumFlag.equals("1")) {//有无接种记录
                                jiezhongReportStatusLayout.setVisibility(View.VISIBLE);
                                // The health row is hidden, so HealthCodePass is left out, and
                                // hesuan, route and jiezhong must all pass.
                                if(userInfo.getCheckProvePass().equals("1") && userInfo.getRouteCodePass().equals("1") && userInfo.getVaccinationPass().equals("1")){
                                    passOrNoText.setText("证件权限已激活");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_82c14c_ra20);
                                }else{
                                    passOrNoText.setText("证件权限未开通");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_8b8685_ra20);
                                }
                            } else {
                                jiezhongReportStatusLayout.setVisibility(View.GONE);
                                if(userInfo.getCheckProvePass().equals("1") && userInfo.getRouteCodePass().equals("1")){
                                    passOrNoText.setText("证件权限已激活");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_82c14c_ra20);
                                }else{
                                    passOrNoText.setText("证件权限未开通");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_8b8685_ra20);
                                }

                            }
                        } else {
                            travalCodeStatusLayout.setVisibility(View.GONE);
                            if (vaccinumFlag.equals("1")) {//有无接种记录
                                jiezhongReportStatusLayout.setVisibility(View.VISIBLE);
                                if(userInfo.getCheckProvePass().equals("1") && userInfo.getVaccinationPass().equals("1")){
                                    passOrNoText.setText("证件权限已激活");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_82c14c_ra20);
                                }else{
                                    passOrNoText.setText("证件权限未开通");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_8b8685_ra20);
                                }
                            } else {
                                jiezhongReportStatusLayout.setVisibility(View.GONE);
                                if(userInfo.getCheckProvePass().equals("1")){
                                    passOrNoText.setText("证件权限已激活");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_82c14c_ra20);
                                }else{
                                    passOrNoText.setText("证件权限未开通");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_8b8685_ra20);
                                }
                            }
                        }
                    } else {
                        hesuanReportStatusLayout.setVisibility(View.GONE);
                        if (routeFlag.equals("1")) {//有无行程码
                            travalCodeStatusLayout.setVisibility(View.VISIBLE);
                            if (vaccinumFlag.equals("1")) {//有无接种记录
                                jiezhongReportStatusLayout.setVisibility(View.VISIBLE);
                                if(userInfo.getRouteCodePass().equals("1") && userInfo.getVaccinationPass().equals("1")){
                                    passOrNoText.setText("证件权限已激活");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_82c14c_ra20);
                                }else{
                                    passOrNoText.setText("证件权限未开通");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_8b8685_ra20);
                                }
                            } else {
                                jiezhongReportStatusLayout.setVisibility(View.GONE);
                                if(userInfo.getRouteCodePass().equals("1")){
                                    passOrNoText.setText("证件权限已激活");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_82c14c_ra20);
                                }else{
                                    passOrNoText.setText("证件权限未开通");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_8b8685_ra20);
                                }
                            }
                        } else {
                            travalCodeStatusLayout.setVisibility(View.GONE);
                            if (vaccinumFlag.equals("1")) {//有无接种记录
                                jiezhongReportStatusLayout.setVisibility(View.VISIBLE);
                                // Only the jiezhong row is enabled, so VaccinationPass alone
                                // decides the label.
                                if(userInfo.getVaccinationPass().equals("1")){
                                    passOrNoText.setText("证件权限已激活");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_82c14c_ra20);
                                }else{
                                    passOrNoText.setText("证件权限未开通");
                                    passOrNoText.setBackgroundResource(R.drawable.shape_8b8685_ra20);
                                }
                            } else {
                                jiezhongReportStatusLayout.setVisibility(View.GONE);
                                // This is the all-flags-off leaf of the non-viewer set. The label
                                // is hidden just as in the Viewer branch.
                                passOrNoText.setVisibility(View.GONE);
                            }

                        }
                    }
                }

            }
        }

    }

    /**
     * A non-null result is shown as a dismiss-only message dialog. A null result reopens the route
     * verification dialog, so the user can request a code and try again.
     */
    public void showCheckResult(UserBean data) {
        if (data != null) {
            AffirmDialog.Builder builder = new AffirmDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage(data.getMessage());
            builder.setNegativeButton("确定", (dialog, which) -> dialog.dismiss());
            builder.create().show();
        } else {
            showCheckRouteDialog();
        }
    }

    /**
     * A code of "1" reloads user info, which refreshes the rows, the label and the config through
     * showUserInfo. Any other code shows the server message without changing the screen.
     */
    public void handleUserResult(UserBean data) {
        if (data.getCode().equals("1")) {
            getP().getUserInfo();
        } else {
            AffirmDialog.Builder builder = new AffirmDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage(data.getMessage());
            builder.setNegativeButton("确定", (dialog, which) -> dialog.dismiss());
            builder.create().show();
        }

    }

    /**
     * 打开微信小程序
     */
    private void openMiniProgram(View v) {
        // userName is the mini program id that WXLaunchMiniProgram expects, and path is the page
        // to open along with its query parameters.
        String userName = "MINI_PROGRAM_ID_PLACEHOLDER";
        String path = "pages/index/index?action=open&module=other&code=xiaobohuiheyan&source=xbh";  //拉起小程序页面的可带参数路径
        // The api object is built with the app id on every tap, and it is only used to check for
        // the client and send this one request.
        IWXAPI api = WXAPIFactory.createWXAPI(MyCertificateDetailActivity.this, "WX_APP_ID_PLACEHOLDER");
        // Without the client installed, only a short toast is shown, and the preference below is
        // left unchanged.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(this, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
        } else {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName; // 填小程序原始id
            req.path = path;
            // This requests the release build of the mini program, not a test or preview build.
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版
            api.sendReq(req);
            // Set to false only after the launch request has been sent, whether or not the user
            // finishes anything in the mini program.
            SharePreferencesUtils.setParam(getApplicationContext(), "isFirstFillHealth", false);
        }
    }


    //开始倒计时
    public void startCountDown() {
        // It runs for 60000 ms and ticks every 1000 ms, giving 60 ticks on codeView. codeView is
        // only set after a get-code tap in the route dialog, so this must follow that tap.
        new CountDownTimerUtils(codeView, R.color.colorFFE94E9C, 60000L, 1000L).start();
    }

    /**
     * 显示行程码验证弹窗
     */
    public final void showCheckRouteDialog() {
        // A new dialog is created on each call, and its listeners capture this activity's mobile
        // and codeView.
        CheckRouteDialog dialog = new CheckRouteDialog(this, R.style.MyDialog);
        dialog.setGetCodeListenerr(new CheckRouteDialog.GetCodeListener() {
            @Override
            public void getCodeListener(View view) {
                // The tapped view is kept so that startCountDown can count down on the button
                // itself. The SMS goes to the stored mobile, which is still "" if user info has
                // not arrived.
                codeView = (TextView) view;
                getP().sendMsg(mobile);
            }
        });
        dialog.setAppointListener(new CheckRouteDialog.OnAppointmentListener() {
            @Override
            public void appointmentListener(String num, String code) {
                // The num argument is not passed on. The request uses the stored mobile together
                // with the entered code, and the dialog closes before any result comes back.
                getP().getTraveResult(mobile, code);
                dialog.dismiss();
            }
        });
        // This centres the dialog on screen. The window exists because the dialog has been
        // constructed with a context and style.
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    //显示用户详情信息
    public void showUserInfo(MyUserInfoBean.DataDTO data) {
        // Fills the four check rows and stores the data that later calls depend on. Only after
        // that does it request app config, so showCertificatePermission finds userInfo already
        // set.
        if (data != null) {
            userInfo = data;
            mobile = data.getMobile();
            // This provisional label needs all four passes. showCertificatePermission can then
            // replace it with a rule that counts only the enabled checks.
            if(data.getCheckProvePass().equals("1") && data.getVaccinationPass().equals("1") && data.getHealthCodePass().equals("1") && data.getRouteCodePass().equals("1")){
                passOrNoText.setText("证件权限已激活");
                passOrNoText.setBackgroundResource(R.drawable.shape_82c14c_ra20);
            }else{
                passOrNoText.setText("证件权限未开通");
                passOrNoText.setBackgroundResource(R.drawable.shape_8b8685_ra20);
            }

            // Each check follows the same pattern. "0" gives the unpass icon, the invalid text and
            // the DB2B48 red styling, and shows the reason only if the remark is non-empty. "1"
            // gives the pass icon and green styling and hides the reason. Any other value leaves
            // the row unchanged.
            if (data.getCheckProvePass().equals("0")) {//核酸验证状态
                checkHesuanIcon.setImageResource(R.mipmap.ic_certificate_unpass);
                hesuanReportStatus.setText("无效");
                hesuanReportStatus.setTextColor(getResources().getColor(R.color.colorDB2B48));
                hesuanReport.setBackgroundResource(R.drawable.shape_db2b48_ra6);
                // With an empty remark, the reason view's visibility is not touched, so it keeps
                // whatever state the layout or an earlier call gave it.
                if (!data.getCheckProveRemake().equals("")) {
                    hesuanReason.setVisibility(View.VISIBLE);
                    hesuanReason.setText(data.getCheckProveRemake());
                }
            } else if (data.getCheckProvePass().equals("1")){
                checkHesuanIcon.setImageResource(R.mipmap.ic_certificate_pass);
                hesuanReportStatus.setText("已通过");
                hesuanReportStatus.setTextColor(getResources().getColor(R.color.color82C14C));
                hesuanReport.setBackgroundResource(R.drawable.shape_82c14c_ra6);
                hesuanReason.setVisibility(View.GONE);
            }

            // The jiezhong row uses VaccinationPass and VaccinationRemake with the same 0 and 1
            // handling as the hesuan row.
            if (data.getVaccinationPass().equals("0")) {  //疫苗接种验证状态
                checkJiezhongIcon.setImageResource(R.mipmap.ic_certificate_unpass);
                jiezhongReportStatus.setText("无效");
                jiezhongReportStatus.setTextColor(getResources().getColor(R.color.colorDB2B48));
                jiezhongReport.setBackgroundResource(R.drawable.shape_db2b48_ra6);
                if (!data.getVaccinationRemake().equals("")) {
                    jiezhongReason.setVisibility(View.VISIBLE);
                    jiezhongReason.setText(data.getVaccinationRemake());
                }
            } else if (data.getVaccinationPass().equals("1")){
                checkJiezhongIcon.setImageResource(R.mipmap.ic_certificate_pass);
                jiezhongReportStatus.setText("已通过");
                jiezhongReportStatus.setTextColor(getResources().getColor(R.color.color82C14C));
                jiezhongReport.setBackgroundResource(R.drawable.shape_82c14c_ra6);
                jiezhongReason.setVisibility(View.GONE);
            }

            // The health code row uses HealthCodePass and HealthCodeRemake with the same rule.
            if (data.getHealthCodePass().equals("0")) {  //健康码验证状态
                checkHealthCodeIcon.setImageResource(R.mipmap.ic_certificate_unpass);
                healthCodeStatus.setText("无效");
                healthCodeStatus.setTextColor(getResources().getColor(R.color.colorDB2B48));
                healthCodeReport.setBackgroundResource(R.drawable.shape_db2b48_ra6);
                if (!data.getHealthCodeRemake().equals("")) {
                    healthCodeReason.setVisibility(View.VISIBLE);
                    healthCodeReason.setText(data.getHealthCodeRemake());
                }
            } else if (data.getHealthCodePass().equals("1")){
                checkHealthCodeIcon.setImageResource(R.mipmap.ic_certificate_pass);
                healthCodeStatus.setText("已通过");
                healthCodeStatus.setTextColor(getResources().getColor(R.color.color82C14C));
                healthCodeReport.setBackgroundResource(R.drawable.shape_82c14c_ra6);
                healthCodeReason.setVisibility(View.GONE);
            }

            // The route row uses RouteCodePass and RouteCodeRemake with the same rule.
            if (data.getRouteCodePass().equals("0")) {  //行程码验证状态
                checkTravalCodeIcon.setImageResource(R.mipmap.ic_certificate_unpass);
                travalCodeReportStatus.setText("无效");
                travalCodeReportStatus.setTextColor(getResources().getColor(R.color.colorDB2B48));
                travalCodeReport.setBackgroundResource(R.drawable.shape_db2b48_ra6);
                if (!data.getRouteCodeRemake().equals("")) {
                    travalCodeReason.setVisibility(View.VISIBLE);
                    travalCodeReason.setText(data.getRouteCodeRemake());
                }
            } else if (data.getRouteCodePass().equals("1")){
                checkTravalCodeIcon.setImageResource(R.mipmap.ic_certificate_pass);
                travalCodeReportStatus.setText("已通过");
                travalCodeReportStatus.setTextColor(getResources().getColor(R.color.color82C14C));
                travalCodeReport.setBackgroundResource(R.drawable.shape_82c14c_ra6);
                travalCodeReason.setVisibility(View.GONE);
            }

            // Called last, after userInfo has been assigned, because the config handler reads
            // userInfo's pass values and HaveCard.
            getP().getAppConfig();
        } else {
            // Without user data all four rows are hidden. The label is left as it was, and no
            // config is requested.
            hesuanReportStatusLayout.setVisibility(View.GONE);
            jiezhongReportStatusLayout.setVisibility(View.GONE);
            healthCodeStatusLayout.setVisibility(View.GONE);
            travalCodeStatusLayout.setVisibility(View.GONE);
        }
    }

}
