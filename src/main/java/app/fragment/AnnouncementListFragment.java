/*
 * Shows a paged list of announcements for the infoId passed through the fragment arguments.
 * initView reads the id and binds the views, and initData builds the adapter over the items list
 * and starts an automatic refresh. The refresh listener asks the presenter for page 1 with page
 * size 10, and load-more asks for the following page. onItemsLoaded takes each loaded page,
 * replaces or appends according to pageIndex, and stops both indicators.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.AnnouncementDetailActivity;
import com.sytavo.hainanexpo.bean.ContentDTOX;
import com.sytavo.hainanexpo.presenter.MsgGGListFragmentP;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.MessageListAdapter;
import com.sytavo.hainanexpo.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class AnnouncementListFragment extends BaseFragment<MsgGGListFragmentP> {


    public RecyclerView recyclerView;
    public String infoId = "";
    /**
     * One-based page counter: refresh resets it to 1, load-more increments it, and onItemsLoaded
     * reads it to choose between replacing and appending.
     */
    public int pageIndex = 1;
    public SmartRefreshLayout refreshLayout;
    public MessageListAdapter adapter;

    /**
     * Created lazily in initData, so running initData again keeps the same list and its rows.
     */
    public List<ContentDTOX> items;


    public static AnnouncementListFragment newInstance(String infoId) {
        AnnouncementListFragment fragment = new AnnouncementListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("infoId", infoId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tour_around_list_layout;
    }

    @Override
    public void initView(View view) {
        // Requires creation through newInstance, since the id is read from the "infoId" argument.
        infoId = getArguments().getString("infoId");
        refreshLayout = view.findViewById(R.id.smart_refsh);
        recyclerView = view.findViewById(R.id.tour_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initData() {
        if (items == null) {
            items = new ArrayList<>();
        }
        adapter = new MessageListAdapter(items);
        recyclerView.setAdapter(adapter);
        adapter.setMsgType(infoId);
        // The refresh this triggers goes through the listener from initListener, which loads page
        // 1.
        refreshLayout.autoRefresh();


    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getPresenter().getDataList(infoId, 10, pageIndex);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after a refresh pageIndex is 1, so the first load-more asks for
                // page 2 with 10 items.
                pageIndex += 1;
                getPresenter().getDataList(infoId, 10, pageIndex);
            }
        });
        // Uses the adapter built in initData, so initData must have run before this method.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                Intent intent = new Intent(getHostActivity(), AnnouncementDetailActivity.class);
                intent.putExtra("channelId", items.get(i).getId());
                startActivity(intent);
            }

        });
    }

    /**
     * The parameter shadows the field; this.items is the displayed list. Example: with pageIndex 3
     * and an empty result only the toast appears and the list stays as it was.
     */
    public void onItemsLoaded(List<ContentDTOX> items) {
        if (items != null && items.size() > 0) {
            if (pageIndex == 1) {
                this.items.clear();

            }
            this.items.addAll(items);
            adapter.setList(this.items);

        } else {
            if (pageIndex == 1) {
                adapter.setList(null);
                showEmptyView(adapter,"");
            } else {
                showToast("已经没有更多数据咯~~");
            }
        }
        // Both calls run on every path, so whichever indicator is active stops.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


}
