/*
 * Hosts a five-tab home screen in which each tab's fragment is created the first time its tab is
 * chosen and is then hidden or shown inside one container. A tab click sets currentTab, calls
 * updateTabStyles to reset every tab to its unselected look, then calls showTabFragment to
 * highlight the chosen tab and make its fragment the only resumed one. currentTab is the value
 * sent as the search type when the search bar opens the search screen. The scan button goes
 * through a camera permission check, and the permission callback retries the scan; scan results
 * are forwarded to the consumer-fair fragment. showUnfinishedOrderTip, updateEmojiTip and
 * openUpgradePage are public entry points that show results such as the emoji tip banner or the
 * upgrade screen.
 */
package com.sytavo.hainanexpo.activity;

import androidx.core.content.PermissionChecker;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import app.fragment.ConsumerFairFragment;
import app.fragment.GuidedTourFragment;
import app.fragment.MineFragment;
import app.fragment.SessionActivitiesFragment;
import app.fragment.TourAroundFragment;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.AppUtils;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.OrderListBean;
import com.sytavo.hainanexpo.bean.UpdateBean;
import com.sytavo.hainanexpo.presenter.MainActivityP;
import com.sytavo.hainanexpo.utils.ActivityUtils;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.zxing.activity.CaptureActivity;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import com.sytavo.hainanexpo.utils.DateUtils;

import com.lxj.xpopup.XPopup;

public class MainActivity extends BaseMvpActivity<MainActivityP> {

    public LinearLayout topLayout;
    public RelativeLayout emojiTipLayout;
    public ImageView goToDownloadEmoji;
    public ImageView cancelDownload;
    public LinearLayout tab1Layout;
    public LinearLayout tab2Layout;
    public LinearLayout tab3Layout;
    public LinearLayout tab4Layout;
    public LinearLayout tab5Layout;
    public ImageView tab1Icon;
    public ImageView tab2Icon;
    public ImageView tab3Icon;
    public ImageView tab4Icon;
    public ImageView tab5Icon;
    public TextView tab1Text;
    public TextView tab2Text;
    public TextView tab3Text;
    public TextView tab4Text;
    public TextView tab5Text;
    public TextView tab3TextEn;
    public ImageView scanButton;
    public ImageView tab0Icon;

    public GuidedTourFragment guidedTourFragment;
    public SessionActivitiesFragment activityFragment;
    public ConsumerFairFragment consultationFragment;
    public TourAroundFragment digitalBlogFragment;
    public MineFragment myFragment;
    /**
     * Its background swaps between two images, one while tab index 2 is shown and one for every
     * other tab.
     */
    public LinearLayout bottomNavigation;

    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * can never exit.
     */
    public long lastBackPressTime;
    /**
     * Not a tab index: this is the value sent as "searchType". Tabs 0 to 4 set it to 6, 1, 3, 0
     * and 3. initView overwrites this initial 1 with 3.
     */
    public int currentTab = 1;
    public LinearLayout searchLayout;
    /**
     * Request code for CaptureActivity. Its result arrives in onActivityResult and is passed on to
     * consultationFragment.
     */
    public int scanRequestCode = 11002;
    /**
     * Must equal the literal 11003 case in onRequestPermissionsResult; change both together or a
     * granted permission will no longer retry the scan.
     */
    public int permissionRequestCode = 11003;

    /**
     * The mine tab sends the same search type, 3, as the consultation tab.
     */
    private void onMineTabClick(View v) {
        this.currentTab = 3;
        updateTabStyles(4);
        showTabFragment(4);
    }

    private void onScanClick(View v) {
        startScanWithPermission();
    }

    /**
     * The search type follows the last tab clicked, or is 3 before any click because initView sets
     * it.
     */
    private void onSearchClick(View v) {
        Intent intent = new Intent(this, TourAroundSearchActivity.class);
        intent.putExtra("searchType", this.currentTab);
        startActivity(intent);
    }

    /**
     * The banner is hidden before EmoticonActivity starts, so it is gone when the user returns.
     */
    private void onEmojiDownloadClick(View v) {
        this.emojiTipLayout.setVisibility(View.GONE);
        startActivity(new Intent(this, EmoticonActivity.class));
    }

    private void onEmojiCancelClick(View v) {
        this.emojiTipLayout.setVisibility(View.GONE);
    }

    /**
     * Every tab handler keeps the same order: set currentTab, reset styles, then show the
     * fragment. Calling showTabFragment first would let updateTabStyles wipe the selected icon and
     * text colour.
     */
    private void onGuidedTourTabClick(View v) {
        this.currentTab = 6;
        updateTabStyles(0);
        showTabFragment(0);
    }

    private void onActivityTabClick(View v) {
        this.currentTab = 1;
        updateTabStyles(1);
        showTabFragment(1);
    }

    private void onConsultationTabClick(View v) {
        this.currentTab = 3;
        updateTabStyles(2);
        showTabFragment(2);
    }

    private void onDigitalBlogTabClick(View v) {
        this.currentTab = 0;
        updateTabStyles(3);
        showTabFragment(3);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // Tapping anywhere on the banner dismisses it, just as the cancel button does.
        this.emojiTipLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MainActivity.this.emojiTipLayout.setVisibility(View.GONE);
            }
        });
        this.goToDownloadEmoji.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MainActivity.this.onEmojiDownloadClick(v);
            }
        });
        this.cancelDownload.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MainActivity.this.onEmojiCancelClick(v);
            }
        });
        this.tab1Layout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MainActivity.this.onGuidedTourTabClick(v);
            }
        });
        this.tab2Layout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MainActivity.this.onActivityTabClick(v);
            }
        });
        this.tab3Layout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MainActivity.this.onConsultationTabClick(v);
            }
        });
        this.tab4Layout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MainActivity.this.onDigitalBlogTabClick(v);
            }
        });
        this.tab5Layout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MainActivity.this.onMineTabClick(v);
            }
        });
        this.scanButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MainActivity.this.onScanClick(v);
            }
        });
        this.searchLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MainActivity.this.onSearchClick(v);
            }
        });
    }

    @Override
    public void initView() {
        // Crash reporting is set up before any view lookup, so failures in the rest of setup are
        // reported.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        // Sets the accent colour globally for every XPopup dialog shown later.
        XPopup.setPrimaryColor(getResources().getColor(R.color.color4056F3));
        this.topLayout = (LinearLayout) findViewById(R.id.top_layout);
        this.emojiTipLayout = (RelativeLayout) findViewById(R.id.emoji_tip_layout);
        this.goToDownloadEmoji = (ImageView) findViewById(R.id.go_to_download_emoji);
        this.cancelDownload = (ImageView) findViewById(R.id.cancel_download);
        this.tab1Layout = (LinearLayout) findViewById(R.id.id_tab1);
        this.tab2Layout = (LinearLayout) findViewById(R.id.id_tab2);
        this.tab3Layout = (LinearLayout) findViewById(R.id.id_tab3);
        this.tab4Layout = (LinearLayout) findViewById(R.id.id_tab4);
        this.tab5Layout = (LinearLayout) findViewById(R.id.id_tab5);
        this.tab1Icon = (ImageView) findViewById(R.id.id_tab_img1);
        this.tab2Icon = (ImageView) findViewById(R.id.id_tab_img2);
        this.tab3Icon = (ImageView) findViewById(R.id.id_tab_img3);
        this.tab4Icon = (ImageView) findViewById(R.id.id_tab_img4);
        this.tab5Icon = (ImageView) findViewById(R.id.id_tab_img5);
        findViewById(R.id.tab_img3);
        this.tab1Text = (TextView) findViewById(R.id.tab_text1);
        this.tab2Text = (TextView) findViewById(R.id.tab_text2);
        this.tab3Text = (TextView) findViewById(R.id.tab_text3);
        this.tab4Text = (TextView) findViewById(R.id.tab_text4);
        this.tab5Text = (TextView) findViewById(R.id.tab_text5);
        findViewById(R.id.tab_text1_en);
        findViewById(R.id.tab_text2_en);
        this.tab3TextEn = (TextView) findViewById(R.id.tab_text3_en);
        findViewById(R.id.tab_text4_en);
        findViewById(R.id.tab_text5_en);
        this.bottomNavigation = (LinearLayout) findViewById(R.id.bottom_navigation);
        this.tab0Icon = (ImageView) findViewById(R.id.tab_img0);
        this.scanButton = (ImageView) findViewById(R.id.scan_btn);
        this.searchLayout = (LinearLayout) findViewById(R.id.search_layout);
        // Startup shows tab index 2 and sets currentTab to 3, the same result as
        // onConsultationTabClick. This call also creates consultationFragment, which
        // onActivityResult depends on.
        updateTabStyles(2);
        showTabFragment(2);
        this.currentTab = 3;
        // The default is false, so a missing "isLogin" preference skips the unfinished-order
        // query.
        if (((Boolean) SharePreferencesUtils.getParam(getApplicationContext(), "isLogin", Boolean.FALSE)).booleanValue()) {
            getP().getUnfinishedOrderCount();
        }
        // The update check runs whether or not the user is logged in.
        getP().updateApk();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, including scan code 11002. consultationFragment is non-null
        // only because initView already showed tab 2.
        this.consultationFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Two presses less than 2000 ms apart exit the app. Example: a press at t shows the toast
        // and stores t; a press at t+1500 exits; a press at t+2500 shows the toast again and
        // stores the new time.
        if (System.currentTimeMillis() - this.lastBackPressTime < 2000) {
            super.onBackPressed();
            // After the default back handling, every activity tracked by ActivityUtils is finished
            // and the process is ended.
            ActivityUtils.getInstance().finishAllActivity();
            AppUtils.exitApp();
            return;
        }
        Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
        this.lastBackPressTime = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same page label as onResume, so Baidu statistics can pair the start and end of
        // each visit.
        StatService.onPageEnd(this, "首页");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Both an empty grantResults (an interrupted request) and a denial end in a toast.
            // After a grant the scan is retried, and this time it opens the scanner.
            case 11003:
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showToast("请至权限中心打开本应用的相机访问权限");
                    return;
                } else {
                    startScanWithPermission();
                    return;
                }
            // Handled like 11003 but with the storage-permission toast. A grant here also
            // re-enters the camera scan path.
            case 11004:
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showToast("请至权限中心打开本应用的文件读写权限");
                    return;
                } else {
                    startScanWithPermission();
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Must match the label passed to StatService.onPageEnd in onPause.
        StatService.onPageStart(this, "首页");
    }

    /**
     * Resets all five tabs to the unselected icon and grey text whatever index is passed;
     * showTabFragment then applies the selected look for one tab.
     */
    public void updateTabStyles(int index) {
        // The top layout is hidden on every tab switch.
        this.topLayout.setVisibility(View.GONE);
        this.tab1Icon.clearAnimation();
        this.tab2Icon.clearAnimation();
        this.tab0Icon.clearAnimation();
        this.tab4Icon.clearAnimation();
        this.tab5Icon.clearAnimation();
        this.tab1Icon.setImageResource(R.mipmap.new_icon_guided_tour);
        this.tab2Icon.setImageResource(R.mipmap.new_icon_activity);
        // Restores the middle tab's icon and texts and hides tab0Icon, undoing what case 2 of
        // showTabFragment changes, so leaving tab 2 brings back the normal middle button.
        this.tab3Icon.setVisibility(View.VISIBLE);
        this.tab3TextEn.setVisibility(View.VISIBLE);
        this.tab3Text.setVisibility(View.VISIBLE);
        this.tab0Icon.setVisibility(View.GONE);
        this.bottomNavigation.setBackgroundResource(R.mipmap.bg_bottom_navigation_new4);
        this.tab4Icon.setImageResource(R.mipmap.new_icon_tour_around);
        this.tab5Icon.setImageResource(R.mipmap.new_icon_person_one);
        this.tab1Text.setTextColor(getResources().getColor(R.color.colorA2A2A0));
        this.tab2Text.setTextColor(getResources().getColor(R.color.colorA2A2A0));
        this.tab3Text.setTextColor(getResources().getColor(R.color.colorA2A2A0));
        this.tab4Text.setTextColor(getResources().getColor(R.color.colorA2A2A0));
        this.tab5Text.setTextColor(getResources().getColor(R.color.colorA2A2A0));
    }

    /**
     * Builds one transaction that first hides every existing fragment, then adds or shows the
     * chosen one. An index outside 0 to 4 still commits a transaction that only hides.
     */
    public void showTabFragment(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideAllFragments(transaction);
        switch (index) {
            case 0:
                this.tab1Icon.setImageResource(R.mipmap.new_icon_guided_tour_select);
                this.tab1Text.setTextColor(getResources().getColor(R.color.black));
                // The field keeps the instance, so later selections show that same fragment
                // instead of adding a second copy to id_content.
                if (this.guidedTourFragment == null) {
                    this.guidedTourFragment = GuidedTourFragment.newInstance("导览");
                    transaction.add(R.id.id_content, this.guidedTourFragment);
                } else {
                    transaction.show(this.guidedTourFragment);
                }
                // Paired with the STARTED cap in hideAllFragments, only the visible fragment
                // reaches RESUMED, so fragment onResume and onPause follow tab visibility.
                transaction.setMaxLifecycle(this.guidedTourFragment, Lifecycle.State.RESUMED);
                break;
            case 1:
                this.tab2Icon.setImageResource(R.mipmap.new_icon_activity_select);
                this.tab2Text.setTextColor(getResources().getColor(R.color.black));
                if (this.activityFragment == null) {
                    this.activityFragment = SessionActivitiesFragment.newInstance("会期活动");
                    transaction.add(R.id.id_content, this.activityFragment);
                } else {
                    transaction.show(this.activityFragment);
                }
                transaction.setMaxLifecycle(this.activityFragment, Lifecycle.State.RESUMED);
                break;
            // Tab 2 gets no colour change. Instead its icon and texts are hidden, tab0Icon takes
            // their place, and the navigation bar gets a different background.
            case 2:
                this.tab3Icon.setVisibility(View.GONE);
                this.tab3Text.setVisibility(View.GONE);
                this.tab3TextEn.setVisibility(View.GONE);
                this.tab0Icon.setVisibility(View.VISIBLE);
                this.bottomNavigation.setBackgroundResource(R.mipmap.bg_bottom_navigation_ou4);
                if (this.consultationFragment == null) {
                    this.consultationFragment = ConsumerFairFragment.newInstance("消博会");
                    transaction.add(R.id.id_content, this.consultationFragment);
                } else {
                    transaction.show(this.consultationFragment);
                }
                transaction.setMaxLifecycle(this.consultationFragment, Lifecycle.State.RESUMED);
                break;
            case 3:
                this.tab4Icon.setImageResource(R.mipmap.new_icon_tour_around_select);
                this.tab4Text.setTextColor(getResources().getColor(R.color.black));
                if (this.digitalBlogFragment == null) {
                    this.digitalBlogFragment = TourAroundFragment.newInstance("数字消博");
                    transaction.add(R.id.id_content, this.digitalBlogFragment);
                } else {
                    transaction.show(this.digitalBlogFragment);
                }
                transaction.setMaxLifecycle(this.digitalBlogFragment, Lifecycle.State.RESUMED);
                break;
            case 4:
                this.tab5Icon.setImageResource(R.mipmap.new_icon_person_one_select);
                this.tab5Text.setTextColor(getResources().getColor(R.color.black));
                if (this.myFragment == null) {
                    this.myFragment = MineFragment.newInstance("我的");
                    transaction.add(R.id.id_content, this.myFragment);
                } else {
                    transaction.show(this.myFragment);
                }
                transaction.setMaxLifecycle(this.myFragment, Lifecycle.State.RESUMED);
                break;
        }
        // commit schedules the transaction, so the fragment changes are applied after this method
        // returns, not during it.
        transaction.commit();
    }

    /**
     * Acts only on fragments already created; null fields are skipped. Each hidden fragment is
     * capped at STARTED so it pauses while out of view.
     */
    public final void hideAllFragments(FragmentTransaction transaction) {
        if (this.guidedTourFragment != null) {
            transaction.hide(this.guidedTourFragment);
            transaction.setMaxLifecycle(this.guidedTourFragment, Lifecycle.State.STARTED);
        }
        if (this.activityFragment != null) {
            transaction.hide(this.activityFragment);
            transaction.setMaxLifecycle(this.activityFragment, Lifecycle.State.STARTED);
        }
        if (this.consultationFragment != null) {
            transaction.hide(this.consultationFragment);
            transaction.setMaxLifecycle(this.consultationFragment, Lifecycle.State.STARTED);
        }
        if (this.digitalBlogFragment != null) {
            transaction.hide(this.digitalBlogFragment);
            transaction.setMaxLifecycle(this.digitalBlogFragment, Lifecycle.State.STARTED);
        }
        if (this.myFragment != null) {
            transaction.hide(this.myFragment);
            transaction.setMaxLifecycle(this.myFragment, Lifecycle.State.STARTED);
        }
    }

    /**
     * Shows the emoji tip banner when at least one order has a detail whose use flag is "0" and
     * whose ticket date has not yet ended. A null or empty list does nothing.
     */
    public void showUnfinishedOrderTip(List<OrderListBean.DataDTO.OrderListDTO> orderList) {
        if (orderList != null) {
            if (orderList.size() > 0) {
                // An order is added once for each qualifying detail, so the same order can appear
                // several times. Only whether the list is empty matters.
                ArrayList arrayList = new ArrayList();
                for (int i = 0; i < orderList.size(); i++) {
                    for (int j = 0; j < orderList.get(i).getOrderDetail().size(); j++) {
                        OrderListBean.DataDTO.OrderListDTO.OrderDetailDTO orderDetailBean = orderList.get(i).getOrderDetail().get(j);
                        // a ticket stays valid until the end of its date
                        long ticketEndTime = DateUtils.parseToMillis(orderDetailBean.getTicketdate() + " 24:00", "yyyy/MM/dd HH:mm");
                        // Example: a detail with use flag "0" and tomorrow's date counts. A detail
                        // with flag "1", or one whose date has already ended, is skipped.
                        if (orderDetailBean.getUseflag().equals("0") && ticketEndTime > System.currentTimeMillis()) {
                            arrayList.add(orderList.get(i));
                        }
                    }
                }
                // This only shows the banner and never hides it, so a banner that is already
                // visible stays visible when nothing qualifies.
                if (arrayList.size() > 0) {
                    this.emojiTipLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Example: 2.0 shows the banner, while 0.0 or any negative value hides it.
     */
    public void updateEmojiTip(double value) {
        this.emojiTipLayout.setVisibility(value > 0.0d ? View.VISIBLE : View.GONE);
    }

    public void openUpgradePage(UpdateBean.DataDTO data) {
        Intent intent = new Intent(this, UpgradeActivity.class);
        // putExtra with this object compiles only because DataDTO is Serializable or Parcelable;
        // UpgradeActivity reads it back under "updateData".
        intent.putExtra("updateData", data);
        startActivity(intent);
    }

    /**
     * Without the permission, camera access is requested. Once it is granted,
     * onRequestPermissionsResult calls back into this method, so the scanner opens without a
     * second tap.
     */
    public final void startScanWithPermission() {
        // The permission is checked on every call, so a permission revoked in system settings
        // triggers a new request.
        if (PermissionChecker.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            // The scan result comes back through onActivityResult with request code 11002.
            startActivityForResult(new Intent(this, CaptureActivity.class), this.scanRequestCode);
        } else {
            // The request is asynchronous; its answer arrives in onRequestPermissionsResult under
            // code 11003.
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, this.permissionRequestCode);
        }
    }
}
