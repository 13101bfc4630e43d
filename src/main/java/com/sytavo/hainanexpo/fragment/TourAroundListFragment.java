/*
 * Shows one channel's content as a paged two-column staggered grid with pull-to-refresh and
 * load-more. The channel id comes from the "info" argument set by newInstance. Refresh resets page
 * to 1 and load-more increments it, and both ask the presenter from getP() for that page with the
 * same channel and a size of 10. showData takes each result, replacing the list on page 1 and
 * appending on later pages, then finishes both refresh indicators.
 */
package com.sytavo.hainanexpo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.TourAroundDetailActivity;
import com.sytavo.hainanexpo.adapter.TourAroundListAdapter;
import com.sytavo.hainanexpo.base.BaseFragment;
import com.sytavo.hainanexpo.bean.ContentDTOX;
import com.sytavo.hainanexpo.presenter.TourAroundListFragmentP;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TourAroundListFragment extends BaseFragment<TourAroundListFragmentP> {
    private ImageView official_hotel;
    private TextView foot_layout;
    private SmartRefreshLayout smart_refsh;
    private RecyclerView tour_list;
    private List<ContentDTOX> data;
    private TourAroundListAdapter tourAroundListAdapter;

    private String channelId = "1752";
    private int page = 1;

    public static TourAroundListFragment newInstance(String info) {
        Bundle args = new Bundle();
        TourAroundListFragment fragment = new TourAroundListFragment();
        args.putString("info", info);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        // Precondition: the fragment must be created through newInstance, or getArguments() is
        // null and this line throws.
        channelId = getArguments().getString("info");
        official_hotel = view.findViewById(R.id.official_hotel);
        foot_layout = view.findViewById(R.id.foot_layout);
        smart_refsh = view.findViewById(R.id.smart_refsh);
        smart_refsh.autoRefresh();

        tour_list = view.findViewById(R.id.tour_list);
        tour_list.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The adapter is built over the data field. showData later passes that same list to
        // setList, and the click listener indexes it by position.
        tourAroundListAdapter = new TourAroundListAdapter(data);
        tour_list.setAdapter(tourAroundListAdapter);

        tourAroundListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), TourAroundDetailActivity.class);
                intent.putExtra("channelId", data.get(position).getId());
                startActivity(intent);
            }
        });

        smart_refsh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is not rolled back when a page comes back empty, so after an empty page 4
                // the next load-more asks for page 5.
                page++;
                getP().getDataList(channelId, 10, page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getP().getDataList(channelId, 10, page);
            }
        });
    }

    @Override
    public void initData() {
        // Allocates the list on first use and empties it, then requests the current page.
        if (data == null) {
            data = new ArrayList<>();
        }
        data.clear();
        getP().getDataList(channelId, 10, page);
    }

    public void showData(List<ContentDTOX> data){
        if (data != null && data.size() > 0) {
            // Page 1 replaces the items and later pages append; for example, ten items on page 2
            // grow the list from 10 to 20. An empty page 1 shows the empty view, and an empty
            // later page shows an end-of-list toast.
            if (page == 1) {
                this.data.clear();
            }
            this.data.addAll(data);
            tourAroundListAdapter.setList(this.data);
        } else {
            if (page == 1) {
                showEmptyView(tourAroundListAdapter,"还没有数据哦，休息一下！");
            } else {
                showToast("—————— 人家是有底线的 ——————");
            }
        }
        // Runs on every outcome, including empty results, so neither indicator is left running.
        finishRefresh();
    }

    public void finishRefresh() {
        // Both indicators are finished because showData does not know whether a refresh or a
        // load-more started the request.
        smart_refsh.finishRefresh();
        smart_refsh.finishLoadMore();
    }

    @Override
    public void initListener() {
        official_hotel.setOnClickListener(v -> {
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tour_around_list_layout;
    }
}
