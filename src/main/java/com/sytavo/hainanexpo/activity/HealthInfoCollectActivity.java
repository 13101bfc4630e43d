/*
 * Shows the entry health-declaration screen: four requirement sections (health, check, route,
 * vaccinum) whose visibility and HTML text come from an AppConfigBean, plus buttons that open a
 * WeChat mini program or the report result screen. initView binds every view field, initListener
 * wires the back, report and check_info buttons, and initData asks the presenter for the user
 * info. onUserInfoLoaded stores haveCard and only then asks the presenter for the app config.
 * showRequirements reads haveCard, so that field must be set before it runs; otherwise the default
 * 0 picks the no-card branch.
 */
package com.sytavo.hainanexpo.activity;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.AppConfigBean;
import com.sytavo.hainanexpo.bean.MyUserInfoBean;
import com.sytavo.hainanexpo.presenter.HealthInfoCollectPresenter;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class HealthInfoCollectActivity extends BaseMvpActivity<HealthInfoCollectPresenter> {

    public TextView centerTitle;
    /**
     * The index n in requirementLayoutN, requirementLabelN and requirementLineN names one section:
     * 1 health, 2 check, 3 route, 4 vaccinum. showRequirements always shows or hides a layout and
     * its line together.
     */
    public RelativeLayout requirementLayout1, requirementLayout2, requirementLayout3,requirementLayout4;
    /**
     * Title and body views for each section; showRequirements fills all eight from HTML strings
     * whether or not the section is visible.
     */
    public TextView healthTitle, healthContext, checkTitle, checkContext, routeTitle, routeContext,vaccinumTitle,vaccinumContext;
    public TextView requirementLabel1, requirementLabel2, requirementLabel3, requirementLabel4;
    public View requirementLine1, requirementLine2, requirementLine3, requirementLine4;
    /**
     * Card state taken from the user info. A value of 0 makes showRequirements use the viewer*
     * config flags for section 1, and any other value makes it use the plain flags. It stays 0
     * until onUserInfoLoaded runs.
     */
    public int haveCard = 0;

    @Override
    public int getLayoutId() {
        // The layout must contain every id bound in initView and initListener; otherwise
        // findViewById returns null and the later calls on that field throw.
        return R.layout.act_health_info_collect_layout;
    }

    @Override
    public void initData() {
        // Only the user info is requested here; the app config is requested from onUserInfoLoaded,
        // so the config request is made only after haveCard has been stored.
        getP().getUserInfo();
    }

    @Override
    public void initListener() {
        findViewById(R.id.top_back).setOnClickListener(v -> finish());

        //前往小程序
        findViewById(R.id.report).setOnClickListener(v -> {
            launchMiniProgram(v);
        });

        //查看申报结果
        findViewById(R.id.check_info).setOnClickListener(v -> {
            openHealthReport(v);
        });
    }

    @Override
    public void initView() {
        // The top bar's top_title is hidden and top_center_title carries the screen title instead.
        findViewById(R.id.top_title).setVisibility(View.GONE);
        centerTitle = findViewById(R.id.top_center_title);
        centerTitle.setVisibility(View.VISIBLE);
        centerTitle.setText("入场防疫申报");

        // Views are bound in section order; checkTitle and checkContext come from the hesuan_title
        // and hesuan_context ids. showRequirements dereferences all of these fields, so it must
        // not run before initView.
        requirementLayout1 = findViewById(R.id.requirement_layout1);
        healthTitle = findViewById(R.id.health_title);
        healthContext = findViewById(R.id.health_context);
        requirementLayout2 = findViewById(R.id.requirement_layout2);
        checkTitle = findViewById(R.id.hesuan_title);
        checkContext = findViewById(R.id.hesuan_context);
        requirementLayout3 = findViewById(R.id.requirement_layout3);
        routeTitle = findViewById(R.id.route_title);
        routeContext = findViewById(R.id.route_context);
        requirementLayout4 = findViewById(R.id.requirement_layout4);
        vaccinumTitle = findViewById(R.id.vaccinum_title);
        vaccinumContext = findViewById(R.id.vaccinum_context);
        requirementLabel1 = findViewById(R.id.requirement1);
        requirementLabel2 = findViewById(R.id.requirement2);
        requirementLabel3 = findViewById(R.id.requirement3);
        requirementLabel4 = findViewById(R.id.requirement4);
        requirementLine1 = findViewById(R.id.requirement_line1);
        requirementLine2 = findViewById(R.id.requirement_line2);
        requirementLine3 = findViewById(R.id.requirement_line3);
        requirementLine4 = findViewById(R.id.requirement_line4);
    }


    /**
     * Creates a new IWXAPI with the app id on each tap. If isWXAppInstalled reports no WeChat
     * client, only a Toast is shown and no request is sent; otherwise a launch request is built
     * and handed to the client.
     */
    private void launchMiniProgram(View v) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        if (!api.isWXAppInstalled()) {
            Toast.makeText(HealthInfoCollectActivity.this, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
        } else {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID";  // 填小程序原始id
            // The query string is passed to the mini program page as is; changing it changes what
            // that page receives.
            req.path = "pages/index/index?action=open&module=other&code=xiaobohuiheyan&source=xbh";   //拉起小程序页面的可带参路径
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
        }
    }

    /**
     * Starts the result screen with no extras; that screen requests its own data in its initData.
     */
    private void openHealthReport(View v) {
        // 打开上报结果页面
        startActivity(new Intent(this, HealthReportResultActivity.class));
    }

    /**
     * Applies a config response. When getCode() is 1, it sets each section's visibility and label,
     * then fills all titles and texts. The nested ifs look dependent, but every path checks the
     * next flag the same way, so within a branch each section follows its own flag alone. A flag
     * counts as on only when it equals "1"; any other value hides the section, and a null flag
     * throws NullPointerException from equals. A hidden section keeps its old label text, because
     * the label is set only on the visible path.
     */
    public void showRequirements(AppConfigBean bean) {
        // Any code other than 1 skips the whole body, so the sections keep whatever visibility the
        // layout gave them.
        if (bean.getCode() == 1) {
            String checkFlag = bean.getData().getCheckFlag();//核酸flag
            String vaccinumFlag = bean.getData().getVaccinumFlag();//疫苗flag
            String healthFlag = bean.getData().getHealthFlag();//健康码flag
            String routeFlag = bean.getData().getRouteFlag();//行程卡flag

            String viewerCheckFlag = bean.getData().getViewerCheckFlag();   //是否显示核酸模块
            String viewerVaccinumFlag = bean.getData().getViewerVaccinumFlag();//是否显示疫苗模块
            String viewerHealthFlag = bean.getData().getViewerHealthFlag();//是否显示健康码显示
            String viewerRouteFlag = bean.getData().getViewerRouteFlag();//是否显示行程卡显示

            // 未持证时先按观众配置显示
            if (haveCard == 0) {
                // With haveCard at 0, viewerHealthFlag drives section 1. If it is "1", sections 2
                // to 4 follow viewerCheckFlag, viewerRouteFlag and viewerVaccinumFlag. Example:
                // viewer flags health "1", check "0", route "1", vaccinum "1" show sections 1, 3
                // and 4 and hide section 2.
                if (viewerHealthFlag.equals("1")) {
                    requirementLayout1.setVisibility(View.VISIBLE);
                    requirementLine1.setVisibility(View.VISIBLE);
                    requirementLabel1.setText("要求");
                    if (viewerCheckFlag.equals("1")) {
                        requirementLayout2.setVisibility(View.VISIBLE);
                        requirementLine2.setVisibility(View.VISIBLE);
                        requirementLabel2.setText("要求");
                        if (viewerRouteFlag.equals("1")) {
                            requirementLayout3.setVisibility(View.VISIBLE);
                            requirementLine3.setVisibility(View.VISIBLE);
                            requirementLabel3.setText("要求");
                            if (viewerVaccinumFlag.equals("1")) {
                                requirementLayout4.setVisibility(View.VISIBLE);
                                requirementLine4.setVisibility(View.VISIBLE);
                                requirementLabel4.setText("要求");
                            } else {
                                // Hiding sets both the layout and its divider to GONE, so neither
                                // takes space and no stray line remains where the section was.
                                requirementLayout4.setVisibility(View.GONE);
                                requirementLine4.setVisibility(View.GONE);
                            }
                        } else {
                            requirementLayout3.setVisibility(View.GONE);
                            requirementLine3.setVisibility(View.GONE);
                            if (viewerVaccinumFlag.equals("1")) {
                                requirementLayout4.setVisibility(View.VISIBLE);
                                requirementLine4.setVisibility(View.VISIBLE);
                                requirementLabel4.setText("要求");
                            } else {
                                requirementLayout4.setVisibility(View.GONE);
                                requirementLine4.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        requirementLayout2.setVisibility(View.GONE);
                        requirementLine2.setVisibility(View.GONE);
                        if (viewerRouteFlag.equals("1")) {
                            requirementLayout3.setVisibility(View.VISIBLE);
                            requirementLine3.setVisibility(View.VISIBLE);
                            requirementLabel3.setText("要求");
                            if (viewerVaccinumFlag.equals("1")) {
                                requirementLayout4.setVisibility(View.VISIBLE);
                                requirementLine4.setVisibility(View.VISIBLE);
                                requirementLabel4.setText("要求");
                            } else {
                                requirementLayout4.setVisibility(View.GONE);
                                requirementLine4.setVisibility(View.GONE);
                            }
                        } else {
                            requirementLayout3.setVisibility(View.GONE);
                            requirementLine3.setVisibility(View.GONE);
                            if (viewerVaccinumFlag.equals("1")) {
                                requirementLayout4.setVisibility(View.VISIBLE);
                                requirementLine4.setVisibility(View.VISIBLE);
                                requirementLabel4.setText("要求");
                            } else {
                                requirementLayout4.setVisibility(View.GONE);
                                requirementLine4.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    requirementLayout1.setVisibility(View.GONE);
                    requirementLine1.setVisibility(View.GONE);
                    // When viewerHealthFlag is not "1", section 1 is hidden and sections 2 to 4
                    // are chosen by checkFlag, routeFlag and vaccinumFlag, the same flags the
                    // card-holder branch below uses.
                    if (checkFlag.equals("1")) {
                        requirementLayout2.setVisibility(View.VISIBLE);
                        requirementLine2.setVisibility(View.VISIBLE);
                        requirementLabel2.setText("要求");
                        if (routeFlag.equals("1")) {
                            requirementLayout3.setVisibility(View.VISIBLE);
                            requirementLine3.setVisibility(View.VISIBLE);
                            requirementLabel3.setText("要求");
                            if (vaccinumFlag.equals("1")) {
                                requirementLayout4.setVisibility(View.VISIBLE);
                                requirementLine4.setVisibility(View.VISIBLE);
                                requirementLabel4.setText("要求");
                            } else {
                                requirementLayout4.setVisibility(View.GONE);
                                requirementLine4.setVisibility(View.GONE);
                            }
                        } else {
                            requirementLayout3.setVisibility(View.GONE);
                            requirementLine3.setVisibility(View.GONE);
                            if (vaccinumFlag.equals("1")) {
                                requirementLayout4.setVisibility(View.VISIBLE);
                                requirementLine4.setVisibility(View.VISIBLE);
                                requirementLabel4.setText("要求");
                            } else {
                                requirementLayout4.setVisibility(View.GONE);
                                requirementLine4.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        requirementLayout2.setVisibility(View.GONE);
                        requirementLine2.setVisibility(View.GONE);
                        if (routeFlag.equals("1")) {
                            requirementLayout3.setVisibility(View.VISIBLE);
                            requirementLine3.setVisibility(View.VISIBLE);
                            requirementLabel3.setText("要求");
                            if (vaccinumFlag.equals("1")) {
                                requirementLayout4.setVisibility(View.VISIBLE);
                                requirementLine4.setVisibility(View.VISIBLE);
                                requirementLabel4.setText("要求");
                            } else {
                                requirementLayout4.setVisibility(View.GONE);
                                requirementLine4.setVisibility(View.GONE);
                            }
                        } else {
                            requirementLayout3.setVisibility(View.GONE);
                            requirementLine3.setVisibility(View.GONE);
                            if (vaccinumFlag.equals("1")) {
                                requirementLayout4.setVisibility(View.VISIBLE);
                                requirementLine4.setVisibility(View.VISIBLE);
                                requirementLabel4.setText("要求");
                            } else {
                                requirementLayout4.setVisibility(View.GONE);
                                requirementLine4.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            } else {
                // With haveCard non-zero, the plain flags decide all four sections. Example:
                // healthFlag "1", checkFlag "0", routeFlag "1", vaccinumFlag "0" shows sections 1
                // and 3 and hides sections 2 and 4.
                if (healthFlag.equals("1")) {
                    requirementLayout1.setVisibility(View.VISIBLE);
                    requirementLine1.setVisibility(View.VISIBLE);
                    requirementLabel1.setText("要求");
                    if (checkFlag.equals("1")) {
                        requirementLayout2.setVisibility(View.VISIBLE);
                        requirementLine2.setVisibility(View.VISIBLE);
                        requirementLabel2.setText("要求");
                        if (routeFlag.equals("1")) {
                            requirementLayout3.setVisibility(View.VISIBLE);
                            requirementLine3.setVisibility(View.VISIBLE);
                            requirementLabel3.setText("要求");
                            if (vaccinumFlag.equals("1")) {
                                requirementLayout4.setVisibility(View.VISIBLE);
                                requirementLine4.setVisibility(View.VISIBLE);
                                requirementLabel4.setText("要求");
                            } else {
                                requirementLayout4.setVisibility(View.GONE);
                                requirementLine4.setVisibility(View.GONE);
                            }
                        } else {
                            requirementLayout3.setVisibility(View.GONE);
                            requirementLine3.setVisibility(View.GONE);
                            if (vaccinumFlag.equals("1")) {
                                requirementLayout4.setVisibility(View.VISIBLE);
                                requirementLine4.setVisibility(View.VISIBLE);
                                requirementLabel4.setText("要求");
                            } else {
                                requirementLayout4.setVisibility(View.GONE);
                                requirementLine4.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        requirementLayout2.setVisibility(View.GONE);
                        requirementLine2.setVisibility(View.GONE);
                        if (routeFlag.equals("1")) {
                            requirementLayout3.setVisibility(View.VISIBLE);
                            requirementLine3.setVisibility(View.VISIBLE);
                            requirementLabel3.setText("要求");
                            if (vaccinumFlag.equals("1")) {
                                requirementLayout4.setVisibility(View.VISIBLE);
                                requirementLine4.setVisibility(View.VISIBLE);
                                requirementLabel4.setText("要求");
                            } else {
                                requirementLayout4.setVisibility(View.GONE);
                                requirementLine4.setVisibility(View.GONE);
                            }
                        } else {
                            requirementLayout3.setVisibility(View.GONE);
                            requirementLine3.setVisibility(View.GONE);
                            if (vaccinumFlag.equals("1")) {
                                requirementLayout4.setVisibility(View.VISIBLE);
                                requirementLine4.setVisibility(View.VISIBLE);
                                requirementLabel4.setText("要求");
                            } else {
                                requirementLayout4.setVisibility(View.GONE);
                                requirementLine4.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    // When healthFlag is not "1", only section 1 is hidden; sections 2 to 4 still
                    // follow checkFlag, routeFlag and vaccinumFlag exactly as in the branch above.
                    requirementLayout1.setVisibility(View.GONE);
                    requirementLine1.setVisibility(View.GONE);
                    if (checkFlag.equals("1")) {
                        requirementLayout2.setVisibility(View.VISIBLE);
                        requirementLine2.setVisibility(View.VISIBLE);
                        requirementLabel2.setText("要求");
                        if (routeFlag.equals("1")) {
                            requirementLayout3.setVisibility(View.VISIBLE);
                            requirementLine3.setVisibility(View.VISIBLE);
                            requirementLabel3.setText("要求");
                            if (vaccinumFlag.equals("1")) {
                                requirementLayout4.setVisibility(View.VISIBLE);
                                requirementLine4.setVisibility(View.VISIBLE);
                                requirementLabel4.setText("要求");
                            } else {
                                requirementLayout4.setVisibility(View.GONE);
                                requirementLine4.setVisibility(View.GONE);
                            }
                        } else {
                            requirementLayout3.setVisibility(View.GONE);
                            requirementLine3.setVisibility(View.GONE);
                            if (vaccinumFlag.equals("1")) {
                                requirementLayout4.setVisibility(View.VISIBLE);
                                requirementLine4.setVisibility(View.VISIBLE);
                                requirementLabel4.setText("要求");
                            } else {
                                requirementLayout4.setVisibility(View.GONE);
                                requirementLine4.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        requirementLayout2.setVisibility(View.GONE);
                        requirementLine2.setVisibility(View.GONE);
                        if (routeFlag.equals("1")) {
                            requirementLayout3.setVisibility(View.VISIBLE);
                            requirementLine3.setVisibility(View.VISIBLE);
                            requirementLabel3.setText("要求");
                            if (vaccinumFlag.equals("1")) {
                                requirementLayout4.setVisibility(View.VISIBLE);
                                requirementLine4.setVisibility(View.VISIBLE);
                                requirementLabel4.setText("要求");
                            } else {
                                requirementLayout4.setVisibility(View.GONE);
                                requirementLine4.setVisibility(View.GONE);
                            }
                        } else {
                            requirementLayout3.setVisibility(View.GONE);
                            requirementLine3.setVisibility(View.GONE);
                            if (vaccinumFlag.equals("1")) {
                                requirementLayout4.setVisibility(View.VISIBLE);
                                requirementLine4.setVisibility(View.VISIBLE);
                                requirementLabel4.setText("要求");
                            } else {
                                requirementLayout4.setVisibility(View.GONE);
                                requirementLine4.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            // The text is set after the visibility and regardless of it. Html.fromHtml turns tags
            // in the config strings into styled text. The order here differs from the section
            // order, but each view gets its own section's strings.
            healthTitle.setText(Html.fromHtml(bean.getData().getHealthTitle()));//健康码标题
            healthContext.setText(Html.fromHtml(bean.getData().getHealthText()));//健康码内容

            checkTitle.setText(Html.fromHtml(bean.getData().getCheckTitle()));//核酸标题
            checkContext.setText(Html.fromHtml(bean.getData().getCheckText()));//核酸内容

            vaccinumTitle.setText(Html.fromHtml(bean.getData().getVaccinumTitle()));//疫苗标题
            vaccinumContext.setText(Html.fromHtml(bean.getData().getVaccinumText()));//疫苗内容

            routeTitle.setText(Html.fromHtml(bean.getData().getRouteTitle()));//行程卡标题
            routeContext.setText(Html.fromHtml(bean.getData().getRouteText()));//行程卡内容
        }
    }

    /**
     * Receives the loaded user data. It stores getHaveCard() into haveCard first and only then
     * requests the app config, so showRequirements, which reads haveCard, sees the loaded card
     * state rather than the default 0.
     */
    public void onUserInfoLoaded(MyUserInfoBean.DataDTO data) {
        haveCard = data.getHaveCard();
        getP().getAppConfig();
    }
}
