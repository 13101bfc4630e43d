/*
 * Shows a paged activity list with pull-to-refresh, load-more, a drop-down tag filter, a
 * registration button and a collected flag on each row. Every request sends position, taken from
 * the arguments with "全部" turned into an empty string, and currentTagId, set by a tag tap or the
 * "gxhd" event, together with a page size of 10. onSessionListLoaded receives the pages; for a
 * logged-in user it asks for the collection list and leaves display to onCollectListLoaded.
 * onResume, tag taps, the event and onCollectSuccess each restart at page 1.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.EventRegistrationAct;
import com.sytavo.hainanexpo.activity.LoginActivity;
import com.sytavo.hainanexpo.activity.SessionDetailActivity;
import com.sytavo.hainanexpo.bean.ActTabBean;
import com.sytavo.hainanexpo.bean.CollectionListBean;
import com.sytavo.hainanexpo.bean.ContentDTOX;
import com.sytavo.hainanexpo.bean.DataDTOX;
import com.sytavo.hainanexpo.presenter.SessionListFragmentP;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.adapter.ActTagAdapter;
import app.adapter.SessionActAdapter;

import com.sytavo.hainanexpo.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class SessionListFragment extends BaseFragment<SessionListFragmentP> {
    public TextView activityTagEnText;
    public TextView selectTagArrowText;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public RecyclerView actTagRecyclerView;
    public SessionActAdapter sessionAdapter;
    public ActTagAdapter actTagAdapter;
    public List<ContentDTOX> contentList=new ArrayList<>();
    /**
     * Shared by the paging listener, onSessionListLoaded and every reload; 1 means the next result
     * replaces contentList.
     */
    public int page =1;//页码
    /**
     * Position filter passed as the first argument of every getDataList call; the "全部" tab is sent
     * as an empty string.
     */
    public String position="";//位置标识
    public RelativeLayout selectTagLayout;
    /**
     * Tracks the drop-down state for toggleTagList; onActTagClick also clears it when it hides the
     * list, so the next header tap expands it again.
     */
    public boolean tagListExpanded = false; // 标签列表是否展开
    /**
     * Backs actTagAdapter; showGX reads index 2, so the order built in initData matters.
     */
    public List<ActTabBean> actTabs= new ArrayList<>();
    public TextView activityTagText;
    /**
     * Tag filter sent with every request; the empty string is what choosing "全部活动" sends.
     */
    public String currentTagId="";//当前标签id


    public static SessionListFragment newInstance(String type) {
        SessionListFragment fragment = new SessionListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("position",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        // Paired with EventBus.getDefault().unregister(this) in onDestroy, so showGX can receive string events for
        // the whole fragment lifetime; the pager creates the view again when it re-attaches the page.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        // 获取传递的参数
        position = getArguments().getString("position");
        if (position.equals("全部")){
            position="";
        }

        refreshLayout=view.findViewById(R.id.srl_main);
        refreshLayout.autoRefresh();
        // Lets load-more fire even when the first page does not fill the screen, so a short first
        // page can still be extended.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        refreshLayout.setEnableOverScrollBounce(false);
        recyclerView=view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        sessionAdapter=new SessionActAdapter(contentList);
        // Registering the button id routes its taps to the child-click listener below instead of
        // to openSessionDetail.
        sessionAdapter.addChildClickViewIds(R.id.eventRegistration);
        recyclerView.setAdapter(sessionAdapter);

        selectTagLayout=view.findViewById(R.id.select_act_tag_layout);
        activityTagText=view.findViewById(R.id.activity_tag);
        activityTagEnText=view.findViewById(R.id.activity_tag_en);
        selectTagArrowText=view.findViewById(R.id.select_tag_txt);
        actTagRecyclerView=view.findViewById(R.id.act_tag_list);
        actTagRecyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        actTagAdapter=new ActTagAdapter(actTabs);
        actTagRecyclerView.setAdapter(actTagAdapter);

        // The header starts on the "全部活动" labels, matching the initial empty currentTagId.
        activityTagText.setText("全部活动");
        activityTagEnText.setText("All Activities");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_session_list_layout;
    }

    @Override
    public void initData() {
        // Clearing first means a repeated initData call still leaves exactly six tabs, each
        // starting unselected.
        if (null !=actTabs){
            actTabs.clear();
        }
        actTabs.add(new ActTabBean("主题配套活动","Theme Supporting Activities",false));
        actTabs.add(new ActTabBean("新品首发首秀","New Product Launch Events",false));
        actTabs.add(new ActTabBean("供需对接活动","Supply And Demand Matching",false));
        actTabs.add(new ActTabBean("时装秀系列活动","Fashion Week Series",false));
        actTabs.add(new ActTabBean("全岛文娱旅游","Island-wide Cultural Travel Activities",false));
        actTabs.add(new ActTabBean("全部活动","All Activities",false));
    }

    @Override
    public void initListener() {
        selectTagLayout.setOnClickListener(this::toggleTagList);
        actTagAdapter.setOnItemClickListener(this::onActTagClick);
        sessionAdapter.setOnItemClickListener(this::openSessionDetail);
        sessionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The login flag comes from shared preferences and reads false when it was never
                // stored.
                Boolean isLogin=(Boolean) SharePreferencesUtils.getParam(getHostActivity().getApplicationContext(),"isLogin",false);
                if (isLogin){
                    Intent intent=new Intent(getHostActivity(), EventRegistrationAct.class);
                    intent.putExtra("title",contentList.get(position).getTitle());
                    // The id is sent as a string under sourceId, along with the row title.
                    intent.putExtra("sourceId",String.valueOf(contentList.get(position).getId()));
                    startActivity(intent);
                }else {
                    AffirmDialog.Builder builder =new AffirmDialog.Builder(getHostActivity());
                    builder.setTitle("提示");
                    builder.setMessage("您还未登录，请先登录！");
                    // Logging in from here only opens LoginActivity; registration is not resumed
                    // afterwards.
                    builder.setPositiveButton("去登录", (dialog, which) -> {
                        dialog.dismiss();
                        startActivity(new Intent(getHostActivity(),LoginActivity.class));
                    });
                    builder.setNegativeButton("取消", (dialog, which) -> {
                        dialog.dismiss();
                    });
                    builder.create().show();
                }

            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//刷新
                page=1;
                getPresenter().getDataList(position, currentTagId,10,page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//加载更多
                page++;
                getPresenter().getDataList(position,currentTagId,10,page);
            }
        });
    }
    /**
     * Each header tap flips tagListExpanded and swaps the arrow icon. Expanding shows the list and
     * slides it in, while collapsing hides it at once without animation.
     */
    private void toggleTagList(View view) {
        if (!tagListExpanded) {
            // 展开标签列表
            actTagRecyclerView.setVisibility(View.VISIBLE);
            selectTagArrowText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_inverted_86_up4), null);

            // Y moves from -1 times the view's own height to 0, so the list slides down from just
            // above its place over 300 ms.
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f);
            animation.setDuration(300);
            actTagRecyclerView.startAnimation(animation);

            tagListExpanded = true;
        } else {
            // 折叠标签列表
            actTagRecyclerView.setVisibility(View.GONE);
            selectTagArrowText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_inverted_86_down4), null);
            tagListExpanded = false;
        }
    }

    /**
     * Hides the drop-down, copies the tapped tab's labels to the header, picks the tag id, marks
     * only the tapped row selected and reloads page 1. Example: tapping index 2, "供需对接活动", sets
     * currentTagId to "296", the same value showGX uses.
     */
    private void onActTagClick(BaseQuickAdapter adapter, View view, int position) {
        actTagRecyclerView.setVisibility(View.GONE);
        tagListExpanded = false;
        ActTabBean item=actTabs.get(position);
        activityTagText.setText(item.getName());
        activityTagEnText.setText(item.getNameEN());
        selectTagArrowText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_inverted_86_down4), null);
        // Matching is by the tab's Chinese name; a name with no branch leaves currentTagId as it
        // was.
        if (item.getName().equals("主题配套活动")){
            currentTagId="303";
        } else if (item.getName().equals("新品首发首秀")) {
            currentTagId="294";
        }else if (item.getName().equals("供需对接活动")) {
            currentTagId="296";
        }else if (item.getName().equals("时装秀系列活动")) {
            currentTagId="293";
        }else if (item.getName().equals("消博之夜嘉年华")) {
            currentTagId="305";
        }else if (item.getName().equals("全岛文娱旅游")) {
            currentTagId="295";
        } else if (item.getName().equals("全部活动")) {
            currentTagId="";
        }
        // Only the row whose index equals the tapped position ends up selected.
        for (int i = 0; i < actTabs.size(); i++) {
            actTabs.get(i).setSelect(i == position); // 更新选择状态
        }
        actTagAdapter.setList(actTabs);
        page=1;
        // this.position is needed here because the parameter named position shadows the field.
        getPresenter().getDataList(this.position, currentTagId, 10, page);
    }

    private void openSessionDetail(BaseQuickAdapter adapter, View view, int position){
        Intent intent=new Intent(getContext(),SessionDetailActivity.class);
        intent.putExtra("channelId",contentList.get(position).getId());
        // sessionType 2 marks entries opened from this list; GeneralServicesFragment opens the
        // same activity with 3.
        intent.putExtra("sessionType",2);
        startActivity(intent);
    }
    /**
     * New rows start uncollected and are appended, after clearing on page 1. For a logged-in user
     * the adapter is not updated here; onCollectListLoaded sets the flags and pushes the list. An
     * empty page 1 shows the empty view, and an empty later page changes nothing except stopping
     * the indicators.
     */
    public void onSessionListLoaded(List<ContentDTOX> contentDTOS) {
        if (null!=contentDTOS&&contentDTOS.size()>0){
            if (page ==1){
                contentList.clear();
            }
            for (int i = 0; i <contentDTOS.size() ; i++) {
                contentDTOS.get(i).setCollect(false);//收藏状态默认为false
            }
            contentList.addAll(contentDTOS);
            Boolean isLogin=(Boolean) SharePreferencesUtils.getParam(getHostActivity().getApplicationContext(),"isLogin",false);
            if (isLogin){//判断是否登录，获取用户收藏列表
                getPresenter().getCollectList();
            }else {
                sessionAdapter.setList(contentList);
            }
        }else {//没有加载到数据
            if (page ==1){//首次没有数据 加空状态页
                contentList.clear();
                sessionAdapter.setList(contentList);
                showEmptyView(sessionAdapter,"还没有数据哦，休息一下！");
            }
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    public void initLoadData(List<DataDTOX> dataDTOS) {

    }

    /**
     * Rows are matched to collected items by title equality; 3 collected items against 20 rows
     * take 60 comparisons. Unmatched rows keep the false flag set in onSessionListLoaded, and
     * setList runs even for an empty or null result, so the rows are shown either way.
     */
    public void onCollectListLoaded(List<CollectionListBean.DataDTO> dataDTOS) {
        if (null!=dataDTOS&&dataDTOS.size()>0){
            for (int i = 0; i <dataDTOS.size() ; i++) {//匹配是否已经收藏，添加收藏状态
                for (int j = 0; j <contentList.size() ; j++) {
                    if (contentList.get(j).getTitle().equals(dataDTOS.get(i).getActivityTitile())){//判断当前收藏活动
                        contentList.get(j).setCollect(true);
                    }
                }
            }
        }
        sessionAdapter.setList(contentList);
    }

    /**
     * Reloads page 1 after a successful collect, so the collected flags are rebuilt from fresh
     * data.
     */
    public void onCollectSuccess() {
        showToast("收藏成功");
        page=1;
        getPresenter().getDataList(position, currentTagId, 10, page);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This requests page 1 with the current filters, so the list is replaced.
        page=1;
        getPresenter().getDataList(position, currentTagId, 10, page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Only the "gxhd" string has an effect. It sets the header to the index 2 tab and the tag id
     * onActTagClick uses for that tab, then reloads page 1, without changing the tabs' selection
     * flags or the drop-down state.
     */
    @Subscribe
    public void showGX(String msg) {
        if (msg.equals("gxhd")){
            ActTabBean item=actTabs.get(2);
            activityTagText.setText(item.getName());
            activityTagEnText.setText(item.getNameEN());
            currentTagId="296";
            page=1;
            getPresenter().getDataList(position, currentTagId, 10, page);
        }
    }

}
