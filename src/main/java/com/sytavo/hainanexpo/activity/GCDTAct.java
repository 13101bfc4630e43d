/*
 * Runs the supply-and-purchase hall screen. initData shows a progress indicator, clears the
 * top-banner list and asks the presenter for data. The presenter then calls back the public show
 * methods. Those methods fill the purchase list and two vertical banners from shared lists that
 * build up across calls. Row taps open purchase details. Row buttons either share an item to a
 * WeChat mini-program or start a quote, and quoting is gated by the stored login state and user
 * type. Analytics page timing is bracketed in onResume and onPause.
 */
package com.sytavo.hainanexpo.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AnnouncementBannerAdapter2;
import app.adapter.CgxqBannerAdapter;
import app.adapter.PurchaseListAdapter;
import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.baidu.mobstat.StatService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.CgxqTopBannerBean;
import com.sytavo.hainanexpo.bean.GuidedTourBean;
import com.sytavo.hainanexpo.bean.PurchaseCompanyBean;
import com.sytavo.hainanexpo.bean.PurchaseListBean;
import com.sytavo.hainanexpo.bean.ZJProductBean;
import com.sytavo.hainanexpo.presenter.GCDTActP;
import com.sytavo.hainanexpo.utils.RegexUtil;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.utils.WXShareUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.ZoomOutPageTransformer;

import java.util.ArrayList;
import java.util.List;

import com.sytavo.hainanexpo.utils.BitmapUtil;

public class GCDTAct extends BaseMvpActivity<GCDTActP> {
    /**
     * topBanner is built from bannerData; zjBanner is built from zj, and is hidden when zj ends up
     * empty.
     */
    public Banner topBanner, zjBanner;
    public TextView infoText;
    public PurchaseListAdapter purchaseAdapter;
    public RecyclerView purchaseList;
    public Bitmap bitmap;
    /**
     * Backs purchaseAdapter directly, so click positions index into this list.
     */
    public List<PurchaseListBean.ContentBean> purchaseItems = new ArrayList<>();
    /**
     * Both lists only grow inside the show methods; bannerData is cleared only in initData, and zj
     * is cleared only when new product data arrives.
     */
    public List<CgxqTopBannerBean> zj = new ArrayList<>(), bannerData = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.act_gcdt;
    }

    @Override
    public void initData() {
        // bannerData is cleared before the request, so a reload does not append to stale banner
        // entries.
        showProgress(true);
        bannerData.clear();
        getP().PurchaseCompany();
    }

    @Override
    public void initListener() {
        findViewById(R.id.login_back).setOnClickListener(v -> finish());

        findViewById(R.id.top_title).setOnClickListener(this::finishPage);
        findViewById(R.id.importCgs).setOnClickListener(this::openAnnouncement);
        // purchaseAdapter is created in initView, so this only works after initView has run.
        purchaseAdapter.setOnItemClickListener(this::openPurchaseDetail);
        purchaseAdapter.setOnItemChildClickListener(this::onItemChildClick);
        findViewById(R.id.cgxq_more).setOnClickListener(this::openFindBusiness);
    }

    @Override
    public void initView() {
        topBanner = (Banner) findViewById(R.id.cgxqBanner);
        zjBanner = (Banner) findViewById(R.id.zjBanner);
        infoText = (TextView) findViewById(R.id.xqxx);
        purchaseList = (RecyclerView) findViewById(R.id.cgxqRecy);
        purchaseList.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.btom_cgxq_layout);
        purchaseAdapter = new PurchaseListAdapter(purchaseItems);
        // Only these two child ids reach onItemChildClick; any other view inside a row is ignored
        // there.
        purchaseAdapter.addChildClickViewIds(R.id.cg_to_bj, R.id.cg_share);
        purchaseList.setAdapter(purchaseAdapter);
    }

    private void openFindBusiness(View v) {
        startActivity(new Intent(this, FindBusinessAct.class));
    }

    private void finishPage(View view) {
        finish();
    }


    private void openAnnouncement(View v) {
        Intent intent = new Intent(this, AnnouncementDetailActivity.class);
        intent.putExtra("channelId", 40795);  // 传递 channelId
        startActivity(intent);
    }

    //采购详情
    private void openPurchaseDetail(BaseQuickAdapter adapter, View view, int position) {
        Intent detailIntent = new Intent(this, BuyingLeadsDetailAct.class);

        // The position comes from the adapter, whose list is purchaseItems, so it matches the
        // tapped row.
        detailIntent.putExtra("purchaseId", purchaseItems.get(position).getId());

        startActivity(detailIntent);
    }

    //分享采购
    private void sharePurchase(int position) {
        // Loads the exhibitor logo from its address; the caller runs this on a new Thread so the
        // load stays off the UI thread.
        bitmap = BitmapUtil.loadBitmap(purchaseItems.get(position).getExhibitorBuyer().getLogo());
        // If the logo cannot be loaded, the app launcher logo is used as the thumbnail instead,
        // and the share still goes out.
        if (bitmap != null) {
            WXShareUtils.getInstance(this).shareMiniProgram("gh_3feac508990b", "packageB/pages/gongcaidating/purchaseIntentionDetail/purchaseIntentionDetail?id=" + purchaseItems.get(position).getId(), purchaseItems.get(position).getTitle(), bitmap, purchaseItems.get(position).getTitle(), SendMessageToWX.Req.WXSceneSession);
        } else {
            WXShareUtils.getInstance(this).shareMiniProgram("gh_3feac508990b", "packageB/pages/gongcaidating/purchaseIntentionDetail/purchaseIntentionDetail?id=" + purchaseItems.get(position).getId(), purchaseItems.get(position).getTitle(), BitmapFactory.decodeResource(getResources(), R.mipmap.ic_login_logo), purchaseItems.get(position).getTitle(), SendMessageToWX.Req.WXSceneSession);
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.cg_share) {// 分享
            // With no buyer or an empty logo, there is nothing to download, so the share goes out
            // at once with the bundled logo and no thread is started.
            if (purchaseItems.get(position).getExhibitorBuyer() != null && !purchaseItems.get(position).getExhibitorBuyer().getLogo().equals("")) {
                new Thread(() -> sharePurchase(position)).start();
            } else {
                WXShareUtils.getInstance(this).shareMiniProgram("gh_3feac508990b", "packageB/pages/gongcaidating/purchaseIntentionDetail/purchaseIntentionDetail?id=" + purchaseItems.get(position).getId(), purchaseItems.get(position).getTitle(), BitmapFactory.decodeResource(getResources(), R.mipmap.ic_login_logo), purchaseItems.get(position).getTitle(), SendMessageToWX.Req.WXSceneSession);

            }

        } else if (view.getId() == R.id.cg_to_bj) {//采购即点击前往报价
            // The login flag defaults to false, so a missing preference is treated as logged out
            // and shows the login dialog.
            if (((Boolean) SharePreferencesUtils.getParam(getApplicationContext(), "isLogin", false))) {
                // Only a stored type of "4" (exhibitor) may open the quote screen; any other
                // logged-in type gets a toast instead.
                if (SharePreferencesUtils.getParam(GCDTAct.this, "types", "").equals("4")) {//参展商
                    Intent intent = new Intent(GCDTAct.this, GetQuoteNowAct.class);
                    intent.putExtra("bcId", purchaseItems.get(position).getId());
                    // The purchase id goes out as "bcId", together with the fixed type "1" the
                    // quote screen receives.
                    intent.putExtra("type", "1");
                    startActivity(intent);
                } else {
                    showToast("仅限参展商响应!");
                }
            } else {
                showLoginDialog();
            }
        }
    }

    /**
     * The positive button dismisses the dialog before opening LoginActivity; this screen stays on
     * the back stack underneath.
     */
    public final void showLoginDialog() {
        AffirmDialog.Builder builder = new AffirmDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("您还未登录，请先登录！");
        builder.setPositiveButton("去登录", (dialog, which) -> {
            dialog.dismiss();
            // 跳转到登录页面
            startActivity(new Intent(this, LoginActivity.class));
        });
        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    //显示采购信息
    public void showPurchases(PurchaseListBean purchaseListBean) {
        // Only a non-empty page replaces the rows. On null or empty, the old rows stay and only
        // the count drops to 0.
        if (purchaseListBean != null && purchaseListBean.getContent() != null && purchaseListBean.getContent().size() > 0) {
            purchaseItems.clear();
            purchaseItems.addAll(purchaseListBean.getContent());
            // The count shown is the server's total, not the number loaded. For example, a total
            // of 37 with 10 rows loaded shows an enlarged red 37.
            infoText.setText(Html.fromHtml("已发布<font color='#F53131'><big>" + purchaseListBean.getTotalElements() + "</big></font>条采购需求信息"));
            purchaseAdapter.setList(purchaseItems);
        } else {
            infoText.setText(Html.fromHtml("已发布<font color='#F53131'><big>" + 0 + "</big></font>条采购需求信息"));
        }

    }

    //轮播图企业信息
    public void showCompanyBanner(PurchaseCompanyBean.DataBean dataBean) {
        // Appends company entries as type 1, with only the first text field set; nothing is
        // cleared here.
        if (dataBean.getList() != null && dataBean.getList().size() > 0) {
            for (int i = 0; i < dataBean.getList().size(); i++) {
                bannerData.add(new CgxqTopBannerBean(dataBean.getList().get(i), "", "", 1));
            }
        }

    }

    //轮播图业务信息
    public void showProductBanner(ZJProductBean data) {
        if (data.getData() != null && data.getData().size() > 0) {
            for (int i = 0; i < data.getData().size(); i++) {
                ZJProductBean.DataBean dataBean = data.getData().get(i);
                // Product entries are type 2 and carry the from-company and to-company names.
                bannerData.add(new CgxqTopBannerBean(dataBean.getFromcompany(), dataBean.getTocompany(), "", 2));
            }
        }
    }

    //轮播图导览信息
    public void showTourBanner(List<GuidedTourBean.DataDTO> list) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                GuidedTourBean.DataDTO dataDTO = list.get(i);
                // Tour entries are type 3 and carry only the title.
                bannerData.add(new CgxqTopBannerBean("", "", dataDTO.getTitle(), 3));
            }
        }

        // 每页显示 4 条
        CgxqBannerAdapter cgxqBannerAdapter = new CgxqBannerAdapter(this, RegexUtil.groupArrayList(bannerData, 4));
        topBanner.setAdapter(cgxqBannerAdapter)
                .setOrientation(Banner.VERTICAL)
                .addBannerLifecycleObserver(this);
    }

    //展just产品数据初始化
    public void showZjProducts(ZJProductBean data) {
        if (data.getData() != null && data.getData().size() > 0) {
            // Cleared only when products arrive. An empty product response keeps the old entries,
            // and new tour entries are still appended after them.
            zj.clear();
            for (int i = 0; i < data.getData().size(); i++) {
                ZJProductBean.DataBean dataBean = data.getData().get(i);
                zj.add(new CgxqTopBannerBean(dataBean.getFromcompany(), dataBean.getTocompany(), "", 2));
            }
        }

    }

    //展just导览数据初始化
    public void showZjTourBanner(List<GuidedTourBean.DataDTO> list) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                GuidedTourBean.DataDTO dataDTO = list.get(i);
                zj.add(new CgxqTopBannerBean("", "", dataDTO.getTitle(), 3));
            }
        }
        // 展示广告轮播
        if (zj != null && zj.size() > 0) {
            zjBanner.setVisibility(View.VISIBLE);
            zjBanner.setAdapter(new AnnouncementBannerAdapter2(zj))
                    .setOrientation(Banner.VERTICAL)
                    .setPageTransformer(new ZoomOutPageTransformer())  // 添加动画效果
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {

                        }
                    })
                    .addBannerLifecycleObserver(GCDTAct.this);
        } else {
            zjBanner.setVisibility(View.GONE);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // The page name must match the one passed to onPageStart, so the start and end events pair
        // up.
        StatService.onPageEnd(this, "供采大厅");
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(this, "供采大厅");
    }


}
