/*
 * Shows a paged, pull-to-refresh list of content items for one channel, whose id and a type id
 * arrive as intent extras. initView reads the extras, builds the adapter over the shared dataList,
 * picks the title from the channel id and adds channel-specific parts such as the service button
 * or a mini-program header. initListener then wires refresh and load-more to the presenter, which
 * hands each page back through onDataLoaded. pageNo is the shared cursor: refresh sets it to 1,
 * load-more advances it, and onDataLoaded reads it to choose between replacing and appending. The
 * title text also serves as the analytics page name.
 */
package com.sytavo.hainanexpo.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobstat.StatService;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ContentDTOX;
import com.sytavo.hainanexpo.presenter.AnnouncementListPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.adapter.AnnouncementListAdapter;
import com.sytavo.hainanexpo.base.BaseMvpActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sytavo.hainanexpo.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class AnnouncementListActivity extends BaseMvpActivity<AnnouncementListPresenter> {
    public TextView titleView;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public ImageView customerServiceBtn;
    /**
     * Backing list handed to the adapter in initView; onDataLoaded changes it in place rather than
     * replacing it.
     */
    public List<ContentDTOX> dataList = new ArrayList();
    public AnnouncementListAdapter adapter;
    /**
     * Page of the most recent request; 1 means the result replaces the list, anything higher means
     * it is appended.
     */
    public int pageNo = 1;
    /**
     * Channel id sent with every list request; the 2301 case in initView rewrites it to a
     * comma-joined pair.
     */
    public String channelId = "";
    public String typeId = "";
    private void onBackClick(View view) {
        finish();
    }

    /**
     * Opens the detail screen for the tapped item, passing the item's id under the key channelId.
     */
    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Intent intent = new Intent(this, AnnouncementDetailActivity.class);
        intent.putExtra("channelId", dataList.get(position).getId());
        startActivity(intent);
    }
    /**
     * Opens the in-app web view on a chat page with showType 7; initView makes this button visible
     * for the help-center channel.
     */
    private void onCustomerServiceClick(View view) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("htmlUrl", "https://agent.fairhost.example/chat/YOUR_CHAT_ID");
        intent.putExtra("showType", 7);
        startActivity(intent);
    }
    /**
     * Launches the mini program through the WeChat open SDK as a release build; if WeChat is not
     * installed, only a toast is shown and no request is sent.
     */
    private void onMiniProgramClick(View view) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        if (!api.isWXAppInstalled()) {
            Toast.makeText(this, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
        } else {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID";
            req.path = "mdd/pages/index/index?mddid=12938";
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            api.sendReq(req);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_announcement_list_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Uses adapter and customerServiceBtn, which initView assigns, so initView must run first
        // or these calls throw NullPointerException.
        findViewById(R.id.login_back).setOnClickListener(this::onBackClick);
        // onRefresh restarts from page 1 and onLoadMore asks for the next page. Both use a page size of 10, which
        // should stay the same in both places.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                getP().getDataList(channelId, typeId, 10, pageNo);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNo is advanced before the request so that onDataLoaded sees the page being
                // loaded; an empty page still leaves it advanced.
                pageNo++;
                getP().getDataList(channelId, typeId,10, pageNo);
            }
        });
        adapter.setOnItemClickListener(this::onItemClick);
        customerServiceBtn.setOnClickListener(this::onCustomerServiceClick);
    }

    @Override
    public void initView() {
        channelId = getIntent().getStringExtra("channelId");
        typeId = getIntent().getStringExtra("typeId");
        titleView = findViewById(R.id.top_title);
        refreshLayout = findViewById(R.id.srl_main);
        recyclerView = findViewById(R.id.announcement_list);
        // There is no separate first load: autoRefresh triggers the onRefresh listener set in
        // initListener, which requests page 1.
        refreshLayout.autoRefresh();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AnnouncementListAdapter(dataList);
        recyclerView.setAdapter(adapter);
        customerServiceBtn = findViewById(R.id.customer_service_btn);
        // Each known channel id selects a fixed title; an id not listed keeps the layout's default
        // title and gets no extras.
        if (channelId.equals("2311")) {
            titleView.setText("通知公告");
        } else if (channelId.equals("2332")) {
            titleView.setText("海南简介");
        } else if (channelId.equals("2333")) {
            titleView.setText("海南故事");
        } else if (channelId.equals("2334")) {
            titleView.setText("海南特色");
        } else if (channelId.equals("2335")) {
            titleView.setText("招商引资");
        } else if (channelId.equals("2336")) {
            titleView.setText("海南宣传片");
        } else if (channelId.equals("2337")) {
            titleView.setText("海南资讯");
        } else if (channelId.equals("2371")) { //帮助中心
            titleView.setText("帮助中心");
            customerServiceBtn.setVisibility(View.VISIBLE);
        } else if (channelId.equals("2301")) { //会展资讯
            // From here on, list requests carry both channel ids as one comma-joined string.
            channelId = "2301,2302";
            titleView.setText("会展资讯");
        } else if (channelId.equals("2442")) {
            titleView.setText("消博攻略");
            // Header image shown above the list items; its height is converted from 78dp, while
            // the margins are set as raw pixel values.
            ImageView mafengwoITem = new ImageView(this);
            mafengwoITem.setImageResource(R.mipmap.icon_mafengwo);
            mafengwoITem.setScaleType(ImageView.ScaleType.FIT_XY);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(78.0f));
            params.bottomMargin = 28;
            params.leftMargin = 28;
            params.rightMargin = 28;
            params.topMargin = 35;
            mafengwoITem.setLayoutParams(params);
            adapter.addHeaderView(mafengwoITem);
            mafengwoITem.setOnClickListener(this::onMiniProgramClick);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume and onPause both use the title text as the page name, so the title must stay
        // the same while the page is visible for start and end to pair up.
        StatService.onPageEnd(this, titleView.getText().toString());
    }
    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(this, titleView.getText().toString());
    }

    /**
     * Receives one page of results. A non-empty page replaces the list when pageNo is 1 and is
     * appended otherwise: a refresh returning 10 items gives 10, and a following load-more of 10
     * gives 20. A null or empty page leaves the list unchanged. Both indicators are finished in
     * every case, so whichever one is running stops.
     */
    public void onDataLoaded(List<ContentDTOX> dataList) {
        if (dataList != null && dataList.size() > 0) {
            if (pageNo == 1) {
                this.dataList.clear();
            }
            this.dataList.addAll(dataList);
            adapter.setList(this.dataList);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
