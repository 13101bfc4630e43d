/*
 * Shows two paged message lists, an inbox of messages left for the user and an outbox of messages
 * the user left, switched by two tabs. isInbox decides whether the refresh, load-more, tab and
 * resume paths call inbox or outbox on the presenter, and pageNo is the page being requested.
 * onInboxLoaded and onOutboxLoaded append results to receiveList or sendList, replacing them when
 * pageNo is 1, and record hasNextPage from each non-empty page to gate load-more. Tapping a row
 * opens MyMsgDetailAct with the message id, its type and a receiveOrMy flag of 0 for inbox or 1
 * for outbox.
 */
package com.sytavo.hainanexpo.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobstat.StatService;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.MyReceiveMsgListBean;
import com.sytavo.hainanexpo.presenter.LeaveMsgListActP;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.MessageAdapter;
import app.adapter.MessageAdapter2;
import com.sytavo.hainanexpo.base.BaseMvpActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名描述: 留言列表
 */
public class LeaveMsgListAct extends BaseMvpActivity<LeaveMsgListActP> {

    public SmartRefreshLayout refreshLayout;

    public RecyclerView recyclerView;

    /**
     * Attached to the RecyclerView while isInbox is true; replaced with a fresh instance each time
     * the inbox tab is chosen.
     */
    public MessageAdapter2 receiveAdapter;//收件箱  留言给我的

    /**
     * Attached only while isInbox is false; replaced with a fresh instance each time the outbox
     * tab is chosen.
     */
    public MessageAdapter sendAdapter;//发件箱  我留言的

    public List<MyReceiveMsgListBean.DataBean.ListBean> receiveList = new ArrayList<>();

    public List<MyReceiveMsgListBean.DataBean.ListBean> sendList = new ArrayList<>();

    /**
     * Counts from 1; refresh, tab switches and onResume reset it to 1, and only load-more raises
     * it.
     */
    public int pageNo = 1;

    /**
     * Selects the request and the result handler that apply; true matches the inbox adapter
     * attached in initView.
     */
    public boolean isInbox = true;

    public View replayLine;
    public View replayedLine;
    public TextView replayTab;
    public TextView replayedTab;
    /**
     * Read from the Intent and passed to both adapters on every rebuild; not otherwise used here.
     */
    public String types = "";
    /**
     * Taken from the last non-empty page of either tab; tab switches and refreshes do not reset
     * it, so it keeps its old value until a non-empty page arrives.
     */
    public Boolean hasNextPage = true;

    @Override
    public int getLayoutId() {
        return R.layout.act_my_leaving_msg_list_layout;
    }

    @Override
    public void initData() {
        pageNo=1;
    }

    @Override
    public void initView() {
        types = getIntent().getStringExtra("types");
        replayTab = findViewById(R.id.replay);
        replayLine = findViewById(R.id.replayLine);
        replayedTab = findViewById(R.id.replayed);
        replayedLine = findViewById(R.id.replayedLine);
        refreshLayout = findViewById(R.id.srl_main);
        recyclerView = findViewById(R.id.msg_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        receiveAdapter = new MessageAdapter2(types,receiveList);
        sendAdapter = new MessageAdapter(types,sendList);
        recyclerView.setAdapter(receiveAdapter);
    }

    @Override
    public void initListener() {
        findViewById(R.id.login_back).setOnClickListener(v->{
            onBackClick(v);
        });

        findViewById(R.id.top_title).setOnClickListener(v->{
            onTopTitleClick(v);
        });

        findViewById(R.id.replayLayout).setOnClickListener(v->{
            onReplayTabClick(v);
        });
        findViewById(R.id.replayedLayout).setOnClickListener(v->{
            onReplayedTabClick(v);
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo=1;
                if(isInbox){
                    getP().inbox(pageNo);
                }else{
                    getP().outbox(pageNo);
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: on page 2 with hasNextPage true the next request is for page 3; when
                // false no request is made, so finishLoadMore is called here to stop the spinner.
                if(hasNextPage){
                    pageNo++;
                    if(isInbox){
                        getP().inbox(pageNo);
                    }else{
                        getP().outbox(pageNo);
                    }
                }else{
                    showToast("亲~~ 已经到底咯");
                    LeaveMsgListAct.this.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void onTopTitleClick(View view) {
        finish();
    }

    /**
     * Both lists are cleared and a new layout manager and adapter are attached before requesting
     * page 1, so rows from the other tab never show while the new page loads.
     */
    private void onReplayTabClick(View view) {
        replayTab.setTextColor(Color.parseColor("#000000"));
        replayLine.setVisibility(View.VISIBLE);
        replayedTab.setTextColor(Color.parseColor("#5E5E5E"));
        replayedLine.setVisibility(View.GONE);
        isInbox=true;
        pageNo=1;
        sendList.clear();
        receiveList.clear();
        recyclerView.removeAllViews();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        receiveAdapter = new MessageAdapter2(types,receiveList);
        recyclerView.setAdapter(receiveAdapter);
        getP().inbox(pageNo);
    }

    /**
     * Mirror of onReplayTabClick for the outbox: the tab styles swap, isInbox becomes false and
     * page 1 of the outbox is requested into a new sendAdapter.
     */
    private void onReplayedTabClick(View view) {

        replayTab.setTextColor(Color.parseColor("#5E5E5E"));
        replayLine.setVisibility(View.GONE);
        replayedTab.setTextColor(Color.parseColor("#000000"));
        replayedLine.setVisibility(View.VISIBLE);
        isInbox=false;
        pageNo=1;
        receiveList.clear();
        sendList.clear();
        recyclerView.removeAllViews();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        sendAdapter = new MessageAdapter(types,sendList);
        recyclerView.setAdapter(sendAdapter);
        getP().outbox(pageNo);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(this, "留言列表");
        // There is no load in initData, so the first page is fetched here. Later resumes reload
        // the current tab from the first page.
        pageNo=1;
        // Reloads whichever tab is active, so coming back from a message detail shows the first
        // page of that tab again.
        if(isInbox){
            getP().inbox(pageNo);
        }else{
            getP().outbox(pageNo);
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "留言列表");
    }

    public void onInboxLoaded(MyReceiveMsgListBean.DataBean result){
        if(result!=null&&result.getList()!=null&&result.getList().size()>0){
            hasNextPage = result.getHasNextPage();
            // Page 1 replaces the list and later pages append; e.g. a 10-item page 1 followed by a
            // 10-item page 2 leaves 20 rows.
            if(pageNo==1){
                receiveList.clear();
            }
            receiveList.addAll(result.getList());
            receiveAdapter.setList(receiveList);

            // The listener is set after each non-empty load and looks up receiveList by the tapped
            // position.
            receiveAdapter.setOnItemClickListener((adapter, view, position) -> openReceiveDetail(adapter,view,position));
        }else{
            // An empty first page shows the empty view; an empty later page only shows a toast,
            // and pageNo keeps its raised value.
            if(pageNo==1){
                showEmptyView(receiveAdapter,"");
            }else{
                showToast("亲~~ 已经到底咯");
            }
        }
        // Both finish calls run so whichever gesture started the request stops animating.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void openReceiveDetail(BaseQuickAdapter adapter, View view, int position) {
        Intent i = new Intent(LeaveMsgListAct.this, MyMsgDetailAct.class);
        i.putExtra("detailId", receiveList.get(position).getId());
        i.putExtra("type",receiveList.get(position).getGuestbook_type());
        // 0 marks a message from the inbox list; openSendDetail passes 1 for the outbox.
        i.putExtra("receiveOrMy",0);
        startActivity(i);
    }


    public void onOutboxLoaded(MyReceiveMsgListBean.DataBean result){
        if(result!=null&&result.getList()!=null&&result.getList().size()>0){
            // hasNextPage here decides whether the next load-more on this tab sends a request.
            hasNextPage = result.getHasNextPage();
            if(pageNo==1){
                sendList.clear();
            }
            sendList.addAll(result.getList());
            // Resubmits sendList so the new rows appear, and the click listener below reads from
            // that same list.
            sendAdapter.setList(sendList);

            sendAdapter.setOnItemClickListener((adapter, view, position) -> openSendDetail(adapter,view,position));
        }else{
            if(pageNo==1){
                showEmptyView(sendAdapter,"");
            }else{
                showToast("亲~~ 已经到底咯");
            }
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void openSendDetail(BaseQuickAdapter adapter, View view, int position) {
        Intent i = new Intent(LeaveMsgListAct.this, MyMsgDetailAct.class);
        // Id and type come from sendList at the tapped position, so the list must still match the
        // rows on screen.
        i.putExtra("detailId", sendList.get(position).getId());
        i.putExtra("type",sendList.get(position).getGuestbook_type());
        i.putExtra("receiveOrMy",1);
        startActivity(i);
    }

}
