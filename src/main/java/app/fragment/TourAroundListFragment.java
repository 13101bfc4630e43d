/*
 * Shows a two-column staggered grid of items for one category, paged 10 at a time. The category
 * comes from the "info" argument, replacing the default "1752". initView wires the grid, the item
 * clicks and the refresh and load-more listeners, and initData clears the list and requests the
 * current page. onItemsLoaded replaces the rows on page 1, appends on later pages, and ends with
 * finishRefresh.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.TourAroundDetailActivity;
import com.sytavo.hainanexpo.bean.ContentDTOX;
import com.sytavo.hainanexpo.presenter.TourAroundListFragmentP;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.TourAroundAdapter;
import com.sytavo.hainanexpo.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class TourAroundListFragment extends BaseFragment<TourAroundListFragmentP> {

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public TourAroundAdapter adapter;
    /**
     * Null until initData creates it; onItemsLoaded hands it to the adapter through setList, after
     * which clicks index the same list.
     */
    public List<ContentDTOX> items;
    public ImageView officialHotelImage;
    public String categoryId = "1752";
    public int pageIndex = 1;

    public TourAroundListFragment() {
        // Required empty public constructor
    }


    public static TourAroundListFragment newInstance(String categoryId) {
        TourAroundListFragment fragment = new TourAroundListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("info", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tour_around_list_layout;
    }

    @Override
    public void initView(View view) {
        // Requires creation through newInstance; without arguments this line throws.
        categoryId = getArguments().getString("info");
        officialHotelImage = view.findViewById(R.id.official_hotel);
        TextView footLayout = view.findViewById(R.id.foot_layout);

        refreshLayout = view.findViewById(R.id.smart_refsh);
        refreshLayout.autoRefresh();
        recyclerView = view.findViewById(R.id.tour_list);
        // Two columns, each item keeping its own height.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new TourAroundAdapter(items);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view1, i) -> openDetail(baseQuickAdapter, view1, i));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getPresenter().getDataList(categoryId, 10, pageIndex);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, from page 1 a load-more requests page 2 with 10 items; an empty
                // reply leaves pageIndex at 2.
                pageIndex += 1;
                getPresenter().getDataList(categoryId, 10, pageIndex);
            }
        });
    }

    @Override
    public void initData() {
        // The list is created once and reused; clearing drops the rows of an earlier load before
        // the request.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        // Uses the current pageIndex, which is 1 on a new fragment.
        getPresenter().getDataList(categoryId, 10, pageIndex);


    }

    @Override
    public void initListener() {
        officialHotelImage.setOnClickListener(view -> onOfficialHotelClick(view));
    }

    public static void onOfficialHotelClick(View view) {
        // Clicking the official hotel image does nothing.
    }

    private void openDetail(BaseQuickAdapter adapter, View view, int position) {
        Intent mIntent = new Intent(getHostActivity(), TourAroundDetailActivity.class);
        // position comes from the adapter, which holds this.items after setList, so it picks the
        // tapped item.
        mIntent.putExtra("channelId", items.get(position).getId());
        startActivity(mIntent);
    }




    /**
     * The parameter shadows the field. Example: with pageIndex 1 and an empty result the adapter
     * is emptied and the empty view shown; with pageIndex 4 and an empty result only the toast
     * appears.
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
                showEmptyView(adapter, "还没有数据哦，休息一下！");
            } else {
                showToast("—————— 人家是有底线的 ——————");
            }
        }
        finishRefresh();
    }

    /**
     * Stops both indicators, since either a refresh or a load-more may be running.
     */
    public void finishRefresh() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

}
