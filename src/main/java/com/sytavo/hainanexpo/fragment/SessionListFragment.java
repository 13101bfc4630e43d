/*
 * Lists the activities of one channel with pull-to-refresh and paged load-more, filtered by a type
 * chosen from a drop-down tag list. Every request goes through getDataList with channelId, typeId,
 * a page size of 10 and the current page. showData clears on page 1 and appends on later pages. A
 * refresh or a tag choice resets page to 1, while load-more raises it. A header tap shows or hides
 * the tag list, and isShowActTag tracks that state so the arrow icon stays in step.
 */
package com.sytavo.hainanexpo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.SessionDetailActivity;
import com.sytavo.hainanexpo.adapter.ActivityTagListAdapter;
import com.sytavo.hainanexpo.adapter.SessionActivityAdapter;
import com.sytavo.hainanexpo.base.BaseFragment;
import com.sytavo.hainanexpo.bean.ContentDTOX;
import com.sytavo.hainanexpo.bean.DataDTOX;
import com.sytavo.hainanexpo.presenter.SessionListFragmentP;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SessionListFragment extends BaseFragment<SessionListFragmentP> {
    private TextView activity_tag, select_tag_txt;
    private RecyclerView recyclerView;
    private SmartRefreshLayout srl_main;
    private RelativeLayout select_act_tag_layout;
    private RecyclerView act_tag_list;
    private SessionActivityAdapter sessionActivityAdapter;
    private ActivityTagListAdapter tagAdapter;
    private List<ContentDTOX> activityList = new ArrayList<>();
    /**
     * 1-based page of the latest request; showData reads it to decide between clearing and
     * appending.
     */
    private int page = 1;
    private String channelId = "";
    /**
     * True while the tag list is open; both the header toggle and a tag choice update it.
     */
    private boolean isShowActTag = false;
    /**
     * Filter labels. The tag click handler maps each one to a typeId by its text, so renaming a
     * label also needs the matching branch changed.
     */
    private List<String> tabTitles = new ArrayList<>(Arrays.asList("全部", "官方活动", "新品发布活动", "展台活动", "市场化活动"));
    /**
     * An empty string requests no type filter, the same as choosing the first label.
     */
    private String typeId = "";

    public static SessionListFragment newInstance(String channelId) {
        SessionListFragment tabFragment = new SessionListFragment();
        Bundle bundle = new Bundle();
        // Stored under the key "position" even though it holds a channel id; initView reads it
        // back under the same key.
        bundle.putString("position", channelId);
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    @Override
    protected void initView(View view) {
        channelId = getArguments().getString("position");
        // A channel id equal to the first filter label is turned into an empty filter.
        if (channelId.equals("全部")){
            channelId = "";
        }
        srl_main = view.findViewById(R.id.srl_main);
        // Shows the refresh indicator as soon as the screen opens; showData ends it with
        // finishRefresh.
        srl_main.autoRefresh();
        srl_main.setEnableOverScrollDrag(true);
        srl_main.setEnablePureScrollMode(false);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        sessionActivityAdapter = new SessionActivityAdapter(activityList);
        recyclerView.setAdapter(sessionActivityAdapter);

        select_act_tag_layout = view.findViewById(R.id.select_act_tag_layout);
        activity_tag = view.findViewById(R.id.activity_tag);
        select_tag_txt = view.findViewById(R.id.select_tag_txt);
        act_tag_list = view.findViewById(R.id.act_tag_list);
        act_tag_list.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        tagAdapter = new ActivityTagListAdapter(tabTitles);
        act_tag_list.setAdapter(tagAdapter);
        activity_tag.setText("全部");
    }

    @Override
    public void initData() {
        // Requests page 1 with the channel and type set up in initView, so initView has to run
        // first.
        getP().getDataList(channelId, typeId, 10, page);
    }

    @Override
    public void initListener() {
        select_act_tag_layout.setOnClickListener(view -> {
            // Opening shows the list with a 300 ms slide down from one list height above its place
            // and swaps in the right-pointing icon. Closing hides the list at once and restores
            // the inverted icon.
            if (!isShowActTag) {
                act_tag_list.setVisibility(View.VISIBLE);
                select_tag_txt.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_right_triangle), null);
                TranslateAnimation animation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, -1f,
                        Animation.RELATIVE_TO_SELF, 0.0f);
                animation.setDuration(300);
                act_tag_list.startAnimation(animation);
                isShowActTag = true;
            } else {
                act_tag_list.setVisibility(View.GONE);
                select_tag_txt.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_inverted_triangle), null);
                isShowActTag = false;
            }
        });
        tagAdapter.setOnItemClickListener((adapter, view, position) -> {
            act_tag_list.setVisibility(View.GONE);
            isShowActTag = false;
            activity_tag.setText(tabTitles.get(position));
            select_tag_txt.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_inverted_triangle), null);
            // Type ids are matched by label text; a label with no branch keeps the previous
            // typeId.
            if (tabTitles.get(position).equals("官方活动")) {
                typeId = "293";
            } else if (tabTitles.get(position).equals("新品发布活动")) {
                typeId = "294";
            } else if (tabTitles.get(position).equals("展台活动")) {
                typeId = "295";
            } else if (tabTitles.get(position).equals("市场化活动")) {
                typeId = "296";
            } else if (tabTitles.get(position).equals("全部")) {
                typeId = "";
            }
            // Resets paging so that showData clears the previous filter's rows before adding the
            // new ones.
            page = 1;
            getP().getDataList(channelId, typeId, 10, page);
        });
        sessionActivityAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), SessionDetailActivity.class);
            intent.putExtra("channelId", activityList.get(position).getId());
            // Opens the same detail screen as PhotoViewFragment does, but with sessionType 2 where
            // that fragment sends 1.
            intent.putExtra("sessionType", 2);
            startActivity(intent);
        });
        srl_main.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request, so showData sees the page being loaded and appends
                // its rows.
                page++;
                getP().getDataList(channelId, typeId, 10, page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getP().getDataList(channelId, typeId, 10, page);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_session_list_layout;
    }
    public void showActTagData(List<DataDTOX> contentDTOX) {}
    public void showData(List<ContentDTOX> content) {
        // For example, a refresh returning 10 rows followed by a load-more returning 4 leaves 14
        // rows. An empty page 1 shows the empty view, and an empty later page changes nothing.
        if (content != null && content.size() > 0) {
            if (page == 1) {
                activityList.clear();
            }
            activityList.addAll(content);
            sessionActivityAdapter.setList(activityList);
        } else {
            if (page == 1) {
                showEmptyView(sessionActivityAdapter, "还没有数据哦，休息一下！");
            }
        }
        // Both indicators are stopped on every response, whichever one started the request.
        srl_main.finishRefresh();
        srl_main.finishLoadMore();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

}
