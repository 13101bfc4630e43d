/*
 * Lists service entries for one category, given as the info argument, in a paged RecyclerView with
 * pull-to-refresh and load-more, and also fills an ExpandableListView with distance-band groups
 * and sample hotel rows built in code. newInstance stores info, initView reads it back, binds the
 * views, starts an automatic refresh and wires the paging listener; initData requests page 1 and
 * builds both adapters; initListener opens a session detail screen for a tapped entry. The
 * presenter delivers pages to onServiceListLoaded, which uses the shared page counter to replace
 * or extend contentList.
 */
package app.fragment;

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
import com.sytavo.hainanexpo.bean.ContentDTOX;
import com.sytavo.hainanexpo.bean.TestBean;
import com.sytavo.hainanexpo.presenter.GeneralServicesListFragmentP;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.adapter.ContactAdapter;
import app.adapter.GroupChildAdapter;

import com.sytavo.hainanexpo.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class GeneralServicesFragment extends BaseFragment<GeneralServicesListFragmentP> {

    /**
     * Page counter shared by the paging listener and onServiceListLoaded; 1 means the next result
     * replaces the list.
     */
    public int page =1;
    /**
     * Category key read from the arguments in initView and passed to every getDataList request.
     */
    public String info="";
    public SmartRefreshLayout refreshLayout;
    public ExpandableListView expandableList;
    public RecyclerView recyclerView;
    /**
     * serviceAdapter is built over this same list instance, so click positions index it directly.
     */
    public List<ContentDTOX> contentList =new ArrayList<>();
    public ContactAdapter serviceAdapter;

    /**
     * initView reads "info" back from these arguments, so instances are expected to come from this
     * factory.
     */
    public static GeneralServicesFragment newInstance(String info) {
        Bundle args = new Bundle();
        GeneralServicesFragment fragment = new GeneralServicesFragment();
        args.putString("info",info);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        info=getArguments().getString("info");
        refreshLayout=view.findViewById(R.id.smart_refsh);
        refreshLayout.autoRefresh();
        expandableList = (ExpandableListView) view.findViewById(R.id.service_list);
        recyclerView = (RecyclerView) view.findViewById(R.id.service_list_recy);
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        // The group indicator is placed 40 to 10 pixels in from the right edge of the screen
        // width; on a 1080 px wide display it spans x 1040 to 1070.
        int width = getHostActivity().getWindowManager().getDefaultDisplay().getWidth();
        expandableList.setIndicatorBounds(width - 40, width - 10);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//刷新
                page=1;
                // Every request uses a page size of 10.
                getPresenter().getDataList(info, 10,page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//加载更多
                // The counter is advanced before the request and is not moved back when the page
                // comes back empty.
                page++;
                getPresenter().getDataList(info, 10,page);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_general_services_list_layout;
    }

    @Override
    public void initData() {
        // This request passes the literal 1 rather than page, which holds 1 at this point.
        getPresenter().getDataList(info, 10,1);
        // Group labels for the expandable list, one per distance band.
        List<String> sellList = new ArrayList<String>();
        sellList.add("两公里以内");
        sellList.add("2-5公里");
        sellList.add("5-10公里");
        sellList.add("10公里以上");

        getPresenter().getDataList(info, 10,1);

        // children holds one list per group row, and onChildClick looks rows up as
        // children.get(group).get(child); each TestBean takes its loop index as id and a fixed
        // hotel name, so sell4, for example, holds ids 0 to 14.
        final List<List<TestBean>> children = new ArrayList<List<TestBean>>();
        List<TestBean> sell1 = new ArrayList<TestBean>();
        List<TestBean> sell2 = new ArrayList<TestBean>();
        List<TestBean> sell3 = new ArrayList<TestBean>();
        List<TestBean> sell4 = new ArrayList<TestBean>();
        List<TestBean> sell5 = new ArrayList<TestBean>();
        for (int i = 0; i < 5; i++) {
            sell1.add(new TestBean(i, "海南大棚中州国际饭店"));
        }
        for (int i = 0; i < 3; i++) {
            sell2.add(new TestBean(i, "景廷海景酒店"));
        }
        for (int i = 0; i < 8; i++) {
            sell3.add(new TestBean(i, "澄迈盛世开元商务酒店"));
        }
        for (int i = 0; i < 15; i++) {
            sell4.add(new TestBean(i, "西海岸大酒店"));
        }
        for (int i = 0; i < 10; i++) {
            sell5.add(new TestBean(i, "澄迈盛世开元商务酒店"));
        }
        children.add(sell1);
        children.add(sell2);
        children.add(sell3);
        children.add(sell4);
        children.add(sell5);
        expandableList.setAdapter(new GroupChildAdapter(getHostActivity(), sellList, children));
        expandableList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
                                        long id) {
                // The toast text comes from the same children lists given to the adapter;
                // returning true marks the click as handled.
                showToast("你点击了："
                        + children.get(groupPosition).get(childPosition).getName());
                return true;
            }
        });
        // serviceAdapter is created here, so initListener relies on initData having run first.
        serviceAdapter=new ContactAdapter(contentList);
        recyclerView.setAdapter(serviceAdapter);
    }

    @Override
    public void initListener() {
        serviceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent=new Intent(getHostActivity(), SessionDetailActivity.class);
                intent.putExtra("channelId",contentList.get(position).getId());
                // sessionType 3 marks entries opened from this list; SessionListFragment opens the
                // same activity with 2.
                intent.putExtra("sessionType",3);
                startActivity(intent);
            }
        });
    }


    /**
     * Example: page 1 with 10 entries replaces contentList with them; page 2 with 4 entries
     * appends, leaving 14. An empty or null page 1 clears the list and shows the empty view, and
     * an empty later page only shows a toast.
     */
    public void onServiceListLoaded(List<ContentDTOX> contentDTOS) {
        if (null!=contentDTOS&&contentDTOS.size()>0){
            if (page ==1){
                contentList.clear();
            }
            contentList.addAll(contentDTOS);
            serviceAdapter.setList(contentList);
        }else {//没有加载到数据
            if (page ==1){//首次没有数据 加空状态页
                contentList.clear();
                serviceAdapter.setList(contentList);
                showEmptyView(serviceAdapter,"");
            }else{
                showToast("没有更多数据咯~~");
            }
        }
        // Both finish calls run in every branch, so whichever indicator started the request is
        // stopped.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

}
