/*
 * Shows station messages in a paged list that loads itself on start. initData triggers
 * autoRefresh, whose onRefresh empties the list and requests page 1; onStationNewsLoaded replaces
 * or appends rows according to the page counter and then stops both indicators. Tapping the
 * notification row opens the station news screen.
 */
package app.fragment2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.shopmall.ShopStationNewsActivity;
import com.sytavo.hainanexpo.bean.ShopStationNewsBean;
import com.sytavo.hainanexpo.presenter.MallMsgFragmentP;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.StationMsgAdapter;

import com.sytavo.hainanexpo.base.BaseFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

// 商城消息列表
public class MallMsgFragment extends BaseFragment<MallMsgFragmentP> {
    public SmartRefreshLayout refreshLayout;
    /**
     * Kept as a field because initListener attaches the station-news click to it.
     */
    public RelativeLayout notifyLayout;

    public RecyclerView recyclerView;
    public StationMsgAdapter stationNewsAdapter;


    /**
     * 1-based page of the latest request; refresh resets it, load-more increments it.
     */
    public int page = 1;

    public List<ShopStationNewsBean.DataDTO> newsList = new ArrayList<>();

    private void openStationNews(View v) {
        Intent intent = new Intent(getHostContext(), ShopStationNewsActivity.class);
        startActivity(intent);
    }

    /**
     * Builds the fragment with the given text stored under the "info" argument key.
     */
    public static MallMsgFragment newInstance(String info) {
        MallMsgFragment fragment = new MallMsgFragment();
        Bundle args = new Bundle();
        args.putString("info", info);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        refreshLayout = view.findViewById(R.id.smart_refsh);

        RelativeLayout btn1 = view.findViewById(R.id.jiaoyiwuliu_layout);
        notifyLayout = view.findViewById(R.id.tongzhi_xiaoxi_layout);
        RelativeLayout btn3 = view.findViewById(R.id.xiaobohuodong_layout);
        recyclerView = view.findViewById(R.id.msg_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostContext()));

        // The adapter is created in initView, so it already exists when the automatic refresh
        // sends the first request.
        stationNewsAdapter = new StationMsgAdapter(newsList);
        recyclerView.setAdapter(stationNewsAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_msg_layout;
    }

    @Override
    public void initData() {
        // autoRefresh runs the refresh animation and fires onRefresh from the listener set in
        // initListener, which is what sends the first request.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // The rows are cleared and the adapter notified before the request, so old
                // messages disappear while page 1 loads.
                newsList.clear();
                stationNewsAdapter.notifyDataSetChanged();
                getPresenter().getStationNews(page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getPresenter().getStationNews(page);
            }
        });

        notifyLayout.setOnClickListener(this::openStationNews);
    }

    public void finishRefreshing() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    public void onStationNewsLoaded(ShopStationNewsBean response) {
        // A null response, or empty data on page 1, shows the empty view; empty data on a later
        // page keeps the rows and shows a message.
        if (response != null) {
            if (response.getData() != null && response.getData().size() > 0) {
                if (page == 1) {
                    newsList.clear();
                }
                // e.g. ten messages from page 1 followed by three from page 2 leave thirteen rows.
                newsList.addAll(response.getData());
                stationNewsAdapter.setList(newsList);
            } else {
                if (page != 1) {
                    showMessage("已经没有更多信息了~~");
                } else {
                    showEmptyView(stationNewsAdapter, "");
                }
            }
        } else {
            showEmptyView(stationNewsAdapter, "");
        }

        // Both indicators stop whatever the response held.
        finishRefreshing();
    }
}
