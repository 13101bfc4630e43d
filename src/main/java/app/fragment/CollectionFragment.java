/*
 * Shows the user's collected items in a pull-to-refresh list, fetched through the presenter, and
 * lets the user open an item or delete it after confirming. The code needs initView, initData and
 * initListener to run in that order: the adapter needs the bound RecyclerView, and the listeners
 * need the adapter. The items list is shared with the adapter. Pull-to-refresh and reloadData
 * empty it and request the list again. onDataLoaded appends the results or shows an empty view,
 * then ends the refresh.
 */
package app.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.SessionDetailActivity;
import com.sytavo.hainanexpo.bean.CollectionListBean;
import com.sytavo.hainanexpo.presenter.ActivitiesCollectFragmentP;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.CollectionAdapter;

import com.sytavo.hainanexpo.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏列表
 **/
public class CollectionFragment extends BaseFragment<ActivitiesCollectFragmentP> {
    public SmartRefreshLayout refreshLayout;
    /**
     * The adapter holds this same list. Clearing it before each request keeps onDataLoaded's
     * addAll from duplicating rows.
     */
    public List<CollectionListBean.DataDTO> items = new ArrayList<>();
    public CollectionAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public void initView(View view) {
        refreshLayout = view.findViewById(R.id.srl_main);
        //列表内容设置
        recyclerView = view.findViewById(R.id.yx_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostContext()));
        // Only pull-to-refresh is enabled, since each request replaces the whole list.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_public_list_layout;
    }

    @Override
    public void initData() {
        adapter = new CollectionAdapter(items);
        recyclerView.setAdapter(adapter);
        getPresenter().getCollectList();
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            items.clear();
            adapter.notifyDataSetChanged();
            getPresenter().getCollectList();
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                Intent intent = new Intent(getHostContext(), SessionDetailActivity.class);
                // sourceId is parsed with Integer.valueOf, so a non-numeric value throws
                // NumberFormatException here.
                intent.putExtra("channelId", Integer.valueOf(items.get(i).getSourceId()));
                intent.putExtra("sessionType", 2);
                startActivity(intent);
            }
        });

        // The child click listener below fires only for view ids registered here.
        adapter.addChildClickViewIds(R.id.dele_collect);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.dele_collect:
                        AffirmDialog.Builder builder = new AffirmDialog.Builder(getHostContext());
                        builder.setTitle("温馨提示");
                        builder.setMessage("确认删除收藏？");
                        builder.setPositiveButton("确定", (dialog, which) -> {
                            deleteCollection(position, dialog, which);
                        });
                        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
                        builder.create().show();
                        break;
                }
            }

            private void deleteCollection(int position, DialogInterface dialog, int which) {
                // Uses the position captured when the delete icon was clicked to find the row's
                // collectionId for the presenter.
                getPresenter().delectCollect(items.get(position).getCollectionId());
                dialog.dismiss();
            }
        });

    }

    /**
     * 刷新界面
     */
    public void reloadData() {
        items.clear();
        adapter.notifyDataSetChanged();
        getPresenter().getCollectList();
    }

    public void onDataLoaded(List<CollectionListBean.DataDTO> items) {
        // A null or empty result shows the empty view and leaves items as cleared, so the old rows
        // do not come back.
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
            adapter.setList(this.items);
        } else {
            showEmptyView(adapter, "");
        }
        // Runs in both branches, so the refresh indicator stops even when no data arrives.
        refreshLayout.finishRefresh();
    }
}
