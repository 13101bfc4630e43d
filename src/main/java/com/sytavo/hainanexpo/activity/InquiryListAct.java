/*
 * Shows a paged list of intention orders, filtered by a status tab, and sends row taps on to the
 * detail, quote and card-exchange screens. page, status and hasNextPage form the shared query
 * state. initData, pull-to-refresh, load-more and the three tab handlers set that state and call
 * the presenter's getIntentionOrderList. onListLoaded then merges each returned page into
 * listData, which backs the adapter. Row taps pass the row's ids and the screen's types to
 * InquiryDetailAct. The row quote button checks the saved login flag and the saved "types"
 * preference before opening GetQuoteNowAct.
 */
package com.sytavo.hainanexpo.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ProductsIntentionAdapter;
import com.sytavo.hainanexpo.base.BaseMvpActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.baidu.mobstat.StatService;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.BusinessCardBean;
import com.sytavo.hainanexpo.bean.ProductsIntentionOrderBean;
import com.sytavo.hainanexpo.presenter.InquiryListActP;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class InquiryListAct extends BaseMvpActivity<InquiryListActP> {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView msgList;
    public TextView allTab, replayTab, replayedTab;
    public View allLine, replayLine, replayedLine;
    public ProductsIntentionAdapter listAdapter;
    /**
     * types comes from the launching intent. It is handed to the adapter and forwarded to
     * InquiryDetailAct for every row.
     */
    public String types = "";
    public List<ProductsIntentionOrderBean.DataBean.ListBean> listData = new ArrayList<>();
    /**
     * page is 1-based. Refresh and every tab switch reset it to 1, and load-more raises it by one
     * before requesting.
     */
    public int page = 1;
    /**
     * status is the filter sent with every list request: "" for all, "未报价" for not quoted, "已报价"
     * for quoted.
     */
    public String status = "";
    /**
     * hasNextPage starts true and is updated only when a non-empty page arrives.
     */
    public boolean hasNextPage = true;

    @Override
    public int getLayoutId() {
        return R.layout.act_inquiry_list_layout;
    }

    @Override
    public void initView() {
       types =  getIntent().getStringExtra("types");

        allTab = findViewById(R.id.all);
        allLine = findViewById(R.id.allLine);
        replayTab = findViewById(R.id.replay);
        replayLine = findViewById(R.id.replayLine);
        replayedTab = findViewById(R.id.replayed);
        replayedLine = findViewById(R.id.replayedLine);
        refreshLayout = findViewById(R.id.srl_main);
        msgList = findViewById(R.id.msg_list);
        msgList.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new ProductsIntentionAdapter(types,listData);
        // Child clicks are delivered to onItemChildClick only for the view ids registered here. A
        // new button in the row layout needs its id added to this list.
        listAdapter.addChildClickViewIds(R.id.sendCardBtn,R.id.qoute);
        msgList.setAdapter(listAdapter);
    }

    @Override
    public void initData() {
        getP().getIntentionOrderList(page,status);

    }

    @Override
    public void initListener() {
        findViewById(R.id.login_back).setOnClickListener(v -> finish());
        findViewById(R.id.top_title).setOnClickListener(v -> onTitleClick(v));


        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets page to 1, so onListLoaded clears listData before adding the
                // fresh rows.
                page = 1;
                getP().getIntentionOrderList(page,status);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (hasNextPage) {
                    page++;
                    getP().getIntentionOrderList(page,status);
                } else {
                    // No request is made on this path. finishLoadMore is called here directly,
                    // because onListLoaded, which normally ends the loading state, will not run.
                    showToast("亲~~ 没有更多数据咯");
                    InquiryListAct.this.refreshLayout.finishLoadMore();
                }
            }
        });
        findViewById(R.id.allLayout).setOnClickListener(v -> onAllClick(v));
        findViewById(R.id.replayLayout).setOnClickListener(v -> onReplayClick(v));
        findViewById(R.id.replayedLayout).setOnClickListener(v -> onReplayedClick(v));

        listAdapter.setOnItemClickListener((adapter, view1, position) -> onItemClick(adapter, view1, position));
        listAdapter.setOnItemChildClickListener((adapter, view1, position) -> onItemChildClick(adapter, view1, position));

    }

    /**
     * The position indexes listData directly, because the adapter was built on this same list.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view1, int position) {
        Intent intent=new Intent(this, InquiryDetailAct.class);
        intent.putExtra("productId",listData.get(position).getProduct_id());
        intent.putExtra("pioId",listData.get(position).getId());
        intent.putExtra("types",types);
        startActivity(intent);
    }

    /**
     * The two id checks are independent, but a view has a single id, so at most one branch runs
     * per tap.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view1, int position) {
        if(view1.getId()==R.id.sendCardBtn){
            // The row's user id goes to getCards here, and handleCardResult receives a userId
            // parameter rather than reading a field.
            getP().getCards(listData.get(position).getUser_id());
        }
        if(view1.getId()==R.id.qoute){
            // An absent "isLogin" preference defaults to false and opens the login prompt.
            boolean isLogin = (boolean) SharePreferencesUtils.getParam(getApplicationContext(),"isLogin",false);
            if(isLogin){
                if(((String)SharePreferencesUtils.getParam(this,"types","")).equals("4")){
                    Intent intent = new Intent(this, GetQuoteNowAct.class);
                    // The row id is passed as "bcId" with type "2", the same extras
                    // InquiryDetailAct sends from its own quote button.
                    intent.putExtra("bcId", listData.get(position).getId());
                    intent.putExtra("type","2");
                    startActivity(intent);
                }else{
                    showToast("仅限参展商响应!");
                }
            }else{
                showLoginDialog();
            }

        }
    }

    public final void showLoginDialog(){
        AffirmDialog.Builder builder=new AffirmDialog.Builder(InquiryListAct.this);
        builder.setTitle("提示");
        builder.setMessage("您还未登录，请先登录！");
        builder.setPositiveButton("去登录",(dialog, which) -> goLogin(dialog,which));
        builder.setNegativeButton("取消",(dialog, which) -> dismissLoginDialog(dialog,which));
        builder.create().show();
    }

    private void goLogin(DialogInterface dialog, int which) {
        dialog.dismiss();
        startActivity(new Intent(this, LoginActivity.class));
    }

    public static void  dismissLoginDialog(DialogInterface dialog,int which){
        dialog.dismiss();
    }

    /**
     * Same branching as the detail screen's handler, except that the card-exchange partner comes
     * from the userId argument. A non-null bean with an empty card id and a null bean both show
     * the create-card prompt.
     */
    public  void  handleCardResult(BusinessCardBean.DataBean card_data,String userId){
        if(card_data!=null){
            String cardId=card_data.getCardId();
            // getCardId must not return null, because equals is called on it. An empty id counts
            // as no card.
            if(!cardId.equals("")){
                getP().createCardChange(cardId,userId);
            }else{
                AffirmDialog.Builder builder=new AffirmDialog.Builder(InquiryListAct.this);
                builder.setTitle("提示");
                builder.setMessage("您还未创建名片，请先去创建！");
                builder.setPositiveButton("去创建",(dialog, which) -> goEditCardOnly(dialog,which));
                builder.setNegativeButton("取消",(dialog, which) -> dismissCreateDialogOnly(dialog,which));
                builder.create().show();
            }
        }else{
            AffirmDialog.Builder builder=new AffirmDialog.Builder(InquiryListAct.this);
            builder.setTitle("提示");
            builder.setMessage("您还未创建名片，请先去创建！");
            builder.setPositiveButton("去创建",(dialog, which) -> goEditCard(dialog,which));
            builder.setNegativeButton("取消",(dialog, which) -> dismissCreateDialog(dialog,which));
            builder.create().show();
        }
    }

    private void  goEditCardOnly(DialogInterface dialog,int which){
        dialog.dismiss();
        startActivity(new Intent(this, EditMyBusinessCardAct.class));
    }

    public static void  dismissCreateDialogOnly(DialogInterface dialog,int which){
        dialog.dismiss();
    }

    private void  goEditCard(DialogInterface dialog,int which){
        dialog.dismiss();
        startActivity(new Intent(this, EditMyBusinessCardAct.class));
    }

    public static void  dismissCreateDialog(DialogInterface dialog,int which){
        dialog.dismiss();
    }

    /**
     * The title behaves exactly like the back button and closes the screen.
     */
    private void onTitleClick(View view) {
        finish();
    }

    /**
     * Each tab handler highlights its own label and underline and greys the other two. It then
     * sets status, resets page to 1 and reloads, so results from different filters are never mixed
     * in listData.
     */
    private void onAllClick(View view) {
        allTab.setTextColor(Color.parseColor("#000000"));
        allLine.setVisibility(View.VISIBLE);
        replayTab.setTextColor(Color.parseColor("#5E5E5E"));
        replayLine.setVisibility(View.GONE);
        replayedTab.setTextColor(Color.parseColor("#5E5E5E"));
        replayedLine.setVisibility(View.GONE);
        status = "";
        page=1;
        getP().getIntentionOrderList(page,status);
    }

    private void onReplayClick(View view) {
        allTab.setTextColor(Color.parseColor("#5E5E5E"));
        allLine.setVisibility(View.GONE);
        replayTab.setTextColor(Color.parseColor("#000000"));
        replayLine.setVisibility(View.VISIBLE);
        replayedTab.setTextColor(Color.parseColor("#5E5E5E"));
        replayedLine.setVisibility(View.GONE);
        status = "未报价";
        page=1;
        getP().getIntentionOrderList(page,status);
    }

    private void onReplayedClick(View view) {
        allTab.setTextColor(Color.parseColor("#5E5E5E"));
        allLine.setVisibility(View.GONE);
        replayTab.setTextColor(Color.parseColor("#5E5E5E"));
        replayLine.setVisibility(View.GONE);
        replayedTab.setTextColor(Color.parseColor("#000000"));
        replayedLine.setVisibility(View.VISIBLE);
        status = "已报价";
        page=1;
        getP().getIntentionOrderList(page,status);
    }

    /**
     * On page 1, a null or empty result shows the empty view and empties listData.
     * On later pages it only toasts. The two calls at the end run on every path.
     */
    public void onListLoaded(ProductsIntentionOrderBean.DataBean data){
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            // Example: page 1 with hasNextPage true stores true, and the next load-more requests
            // page 2. If page 2 returns rows with hasNextPage false, later load-more attempts only
            // toast.
            hasNextPage = data.getHasNextPage();
            if (page == 1) {
                listData.clear();
            }
            listData.addAll(data.getList());
            listAdapter.setList(listData);
        } else {
            // An empty result on a later page leaves hasNextPage unchanged and page already
            // incremented. Another load-more would then request the page after it.
            if (page == 1) {
                listAdapter.setList(null);
                showEmptyView(listAdapter, "");
            } else {
                showToast("亲~~ 没有更多数据咯");
            }
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page label matches the one in onPause, so StatService can pair the start and end
        // events for this screen.
        StatService.onPageStart(this, "询盘列表");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "询盘列表");
    }
}
