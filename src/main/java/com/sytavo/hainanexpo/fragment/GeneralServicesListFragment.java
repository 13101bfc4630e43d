/*
 * Shows the services for one service id, fetched through the presenter ten items per page into a
 * RecyclerView that has pull-to-refresh and load-more. The same screen also fills an
 * ExpandableListView with fixed distance groups and hotel rows. initView reads the id and wires
 * the views and the refresh listener. initData builds both adapters and requests page 1. Results
 * come back through showData, which replaces or extends dataList depending on page.
 * servicesAdapter1 is created only in initData, so initListener and showData must not run before
 * it.
 */
package com.sytavo.hainanexpo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.SessionDetailActivity;
import com.sytavo.hainanexpo.adapter.GeneralServicesAdapter;
import com.sytavo.hainanexpo.adapter.GeneralServicesAdapter1;
import com.sytavo.hainanexpo.base.BaseFragment;
import com.sytavo.hainanexpo.bean.ContentDTOX;
import com.sytavo.hainanexpo.bean.TestBean;
import com.sytavo.hainanexpo.presenter.GeneralServicesListFragmentP;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用服务列表
 */
public class GeneralServicesListFragment extends BaseFragment<GeneralServicesListFragmentP> {

    /**
     * Set from the "info" argument in initView and sent with every page request.
     */
    private String serviceId = "";
    /**
     * One-based page number of the most recent request: refresh resets it to 1 and load-more
     * increments it.
     */
    private int page = 1;

    private SmartRefreshLayout smart_refsh;
    private ExpandableListView service_list;
    private RecyclerView service_list_recy;

    private GeneralServicesAdapter1 servicesAdapter1;
    /**
     * Backing list for servicesAdapter1, which is also read by position when an item is clicked.
     */
    private List<ContentDTOX> dataList = new ArrayList<>();


    /**
     * Puts the service id under the "info" key, which initView reads back as serviceId.
     */
    public static GeneralServicesListFragment newInstance(String info) {
        Bundle bundle = new Bundle();
        GeneralServicesListFragment moneyFragment = new GeneralServicesListFragment();
        bundle.putString("info", info);
        moneyFragment.setArguments(bundle);
        return moneyFragment;
    }

    @Override
    protected void initView(View view) {
        serviceId = getArguments().getString("info");
        smart_refsh = view.findViewById(R.id.smart_refsh);
        // Starts a refresh, which goes through onRefresh and requests page 1.
        smart_refsh.autoRefresh();
        service_list = view.findViewById(R.id.service_list);
        service_list_recy = view.findViewById(R.id.service_list_recy);
        service_list_recy.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        int width = getBaseActivity().getWindowManager().getDefaultDisplay().getWidth(); //当前屏幕的宽度（px）
        // Places the group indicator 40 to 10 pixels from the right edge; on a 1080 px wide screen
        // it spans 1040 to 1070.
        service_list.setIndicatorBounds(width - 40, width - 10);
        smart_refsh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances to the next page before requesting it, so showData appends rather than
                // clears.
                page = page + 1;
                getP().getDataList(serviceId, 10, page);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getP().getDataList(serviceId, 10, page);

            }
        });
    }

    /**
     * A non-empty page replaces the list when page is 1, otherwise it is appended; a null or empty
     * result shows the empty view instead.
     */
    public void showData(List<ContentDTOX> list) {
        if (list != null && list.size() > 0) {

            if (page == 1) {
                dataList.clear();
            }
            dataList.addAll(list);
            servicesAdapter1.setList(dataList);
        } else {
            showEmptyView(servicesAdapter1, "");
        }
        // Both the refresh and the load-more indicators are closed, whichever action started the
        // request.
        smart_refsh.finishRefresh();
        smart_refsh.finishLoadMore();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_general_services_list_layout;
    }

    @Override
    public void initData() {

        getP().getDataList(serviceId, 10, 1);

        List<String> titles = new ArrayList<>();
        // Four group titles for the expandable list, paired by index with the child lists built
        // below.
        titles.add("两公里以内");
        titles.add("2-5公里");
        titles.add("5-10公里");
        titles.add("10公里以上");

        getP().getDataList(serviceId, 10, 1);

        final List<List<TestBean>> childs;
        final List<TestBean> childs1 = new ArrayList<>();
        final List<TestBean> childs2 = new ArrayList<>();
        final List<TestBean> childs3 = new ArrayList<>();
        final List<TestBean> childs4 = new ArrayList<>();
        final List<TestBean> childs5 = new ArrayList<>();
        // Five child lists with 5, 3, 8, 15 and 10 rows respectively, each row numbered from 0.
        childs = new ArrayList<>();

        for (int i = 0; i < 5; i++) {
            childs1.add(new TestBean(i, "海南大棚中州国际饭店"));
        }

        for (int i = 0; i < 3; i++) {
            childs2.add(new TestBean(i, "景廷海景酒店"));
        }

        for (int i = 0; i < 8; i++) {
            childs3.add(new TestBean(i, "澄迈盛世开元商务酒店"));
        }

        for (int i = 0; i < 15; i++) {
            childs4.add(new TestBean(i, "西海岸大酒店"));
        }

        for (int i = 0; i < 10; i++) {
            childs5.add(new TestBean(i, "澄迈盛世开元商务酒店"));
        }

        childs.add(childs1);
        childs.add(childs2);
        childs.add(childs3);
        childs.add(childs4);
        childs.add(childs5);

        service_list.setAdapter(new GeneralServicesAdapter(getBaseActivity(), titles, childs));

        service_list.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Looks up the clicked row through the same nested childs lists given to the
                // adapter, and returns true to mark the click handled.
                showToast("你点击了：" + childs.get(groupPosition).get(childPosition).getName());
                return true;
            }
        });

        // Passes dataList itself to the adapter, so later setList calls in showData refer to the
        // same list.
        servicesAdapter1 = new GeneralServicesAdapter1(dataList);
        service_list_recy.setAdapter(servicesAdapter1);

    }

    @Override
    public void initListener() {
        servicesAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), SessionDetailActivity.class);
                // The position indexes dataList, whose item id is sent as channelId along with
                // session type 3.
                intent.putExtra("channelId", dataList.get(position).getId());
                intent.putExtra("sessionType", 3);
                startActivity(intent);
            }
        });
    }
}
