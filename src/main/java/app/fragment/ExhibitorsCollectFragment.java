/*
 * Lists the user's saved exhibitors in a pull-to-refresh, load-more list and lets the user open or
 * remove each one. initData builds the adapter over the shared collections list and requests page
 * 1. The refresh and load-more handlers reset or advance page and request again, and
 * onCollectionsLoaded merges each reply into collections according to that page. A row tap opens
 * the exhibitor detail screen, while the row's delete view asks for confirmation before passing
 * the exhibitor id to the presenter.
 */
package app.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CollectExhibitorsAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.ExhibitorsDetailAct;
import com.sytavo.hainanexpo.bean.CollectExhibitorsBean;
import com.sytavo.hainanexpo.presenter.ExhibitorsCollectFragmentP;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import com.sytavo.hainanexpo.base.BaseFragment;

/**
 * @description 我的收藏：展商_菜单
 */
public class ExhibitorsCollectFragment extends BaseFragment<ExhibitorsCollectFragmentP> {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public CollectExhibitorsAdapter collectAdapter;
    /**
     * Backing list shared with collectAdapter; it is cleared only when page is 1, so later pages
     * append.
     */
    public List<CollectExhibitorsBean.DataBean.ListBean> collections = new ArrayList<>();
    /**
     * 1-based page of the latest request, read by onCollectionsLoaded to choose between replacing
     * and appending.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_public_list_layout;
    }

    @Override
    public void initView(View view) {
        refreshLayout = view.findViewById(R.id.srl_main);
        recyclerView = view.findViewById(R.id.yx_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        refreshLayout.setEnableLoadMore(true);

    }

    @Override
    public void initData() {
        collectAdapter = new CollectExhibitorsAdapter(collections);
        // Registers the delete view so its taps go to the item-child listener instead of the row
        // click listener.
        collectAdapter.addChildClickViewIds(R.id.dele_collect);
        recyclerView.setAdapter(collectAdapter);
        getPresenter().collectionExhibitorBuyerList(page);
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getPresenter().collectionExhibitorBuyerList(page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getPresenter().collectionExhibitorBuyerList(page);
            }
        });
        // Both listeners use collectAdapter, which initData creates, so initData has to run before
        // initListener.
        collectAdapter.setOnItemClickListener(this::openExhibitorDetail);
        collectAdapter.setOnItemChildClickListener(this::onDeleteClick);
    }

    private void openExhibitorDetail(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getHostActivity(), ExhibitorsDetailAct.class);
        intent.putExtra("exhibitorsId", collections.get(position).getExhibitorId());
        startActivity(intent);
    }


    private void onDeleteClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.dele_collect){
            AffirmDialog.Builder builder = new AffirmDialog.Builder(getHostActivity());
            builder.setTitle("温馨提示");
            builder.setMessage("确认删除收藏？");
            // position is captured at tap time and used to look up the exhibitor id once the user
            // confirms.
            builder.setPositiveButton("确定", (dialog, which) -> removeCollection(position, dialog, which));

            builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
            builder.create().show();
        }
    }

    private void removeCollection(int position, DialogInterface dialog, int which) {
        // Only the remote removal is requested here; collections is not changed by this method.
        getPresenter().removeCollectionExhibitorBuyer(collections.get(position).getExhibitorId());
        dialog.dismiss();
    }

    public void onCollectionsLoaded(CollectExhibitorsBean.DataBean data) {
        // Example: a refresh sets page to 1 and a 10-item reply replaces the list; a page 2 reply
        // then appends, giving 20 rows.
        if (data!=null && data.getList() != null && data.getList().size()>0){
            if (page == 1){
                collections.clear();
            }
            collections.addAll(data.getList());
            collectAdapter.setList(collections);
        }else {
            // An empty first page shows the empty view, while an empty later page keeps the rows
            // and only shows a toast.
            if (page == 1){
                collectAdapter.setList(null);
                showEmptyView(collectAdapter,"");
            }else {
                showToast("亲~~ 没有更多数据咯");
            }

        }

        // Both are called because one callback answers refresh and load-more alike, so whichever
        // indicator is running stops.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
