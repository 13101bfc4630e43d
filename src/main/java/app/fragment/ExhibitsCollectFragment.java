/*
 * Shows the user's collected exhibits as a paged list with pull-to-refresh and load-more, and lets
 * the user open an entry or remove it after confirming. initView binds the refresh layout and
 * list, initData puts collectAdapter over collectList and asks the presenter for page 1, and
 * initListener wires paging, row taps and the delete button. initListener uses the collectAdapter
 * that initData creates. The presenter hands each page back to onCollectLoaded, which uses the
 * shared page counter to decide whether to replace or extend collectList.
 */
package app.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.ExhibitsDetailAct;
import com.sytavo.hainanexpo.bean.CollectExhibitsBean;
import com.sytavo.hainanexpo.presenter.ExhibitsCollectFragmentP;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.adapter.CollectExhibitsAdapter;

import com.sytavo.hainanexpo.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ExhibitsCollectFragment extends BaseFragment<ExhibitsCollectFragmentP> {

    public SmartRefreshLayout refreshLayout;//刷新
    public RecyclerView recyclerView;
    public CollectExhibitsAdapter collectAdapter;
    /**
     * The adapter is built over this same list instance, so positions from click callbacks index
     * straight into it.
     */
    public List<CollectExhibitsBean.DataBean.ListBean> collectList= new ArrayList<>();//藏品列表
    /**
     * Page counter shared by refresh, load-more and onCollectLoaded; the value 1 means the next
     * result replaces the list instead of extending it.
     */
    public int page =1;

    @Override
    public void initView(View view) {
        refreshLayout =view.findViewById(R.id.srl_main);
        recyclerView=view.findViewById(R.id.yx_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_public_list_layout;
    }

    @Override
    public void initData() {
        collectAdapter=new CollectExhibitsAdapter(collectList);
        // Registering the delete view id is what routes taps on it to onDeleteClick rather than to
        // the row click.
        collectAdapter.addChildClickViewIds(R.id.dele_collect);
        recyclerView.setAdapter(collectAdapter);
        getPresenter().getcollectionProductsList(page);// 获取数据
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                getPresenter().getcollectionProductsList(page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is advanced before the request and stays advanced even when that
                // page comes back empty.
                page++;
                getPresenter().getcollectionProductsList(page);
            }
        });
        collectAdapter.setOnItemClickListener(this::openExhibitDetail);
        collectAdapter.setOnItemChildClickListener(this::onDeleteClick);
    }

    private void openExhibitDetail(BaseQuickAdapter adapter, View view, int position){
        Intent intent=new Intent(getHostActivity(), ExhibitsDetailAct.class);
        intent.putExtra("productId",collectList.get(position).getId());
        startActivity(intent);
    }
    /**
     * Child-click callbacks arrive for registered child views; the id check ties the confirm
     * dialog to the delete button.
     */
    private void onDeleteClick(BaseQuickAdapter adapter, View view, int position){
        if (view.getId()==R.id.dele_collect){
            AffirmDialog.Builder builder =new AffirmDialog.Builder(getHostActivity());
            builder.setTitle("温馨提示");
            builder.setMessage("确认删除收藏？");
            builder.setPositiveButton("确定", (dialog, which) ->onDeleteConfirmed(position, dialog, which));
            builder.setNegativeButton("取消", (dialog, which) -> onDeleteCancel(dialog, which));
            builder.create().show();
        }
    }

    /**
     * position is captured when the dialog opens; the removal request uses the id at that index,
     * and this method does not remove the row from collectList itself.
     */
    private void onDeleteConfirmed(int position, DialogInterface dialog, int which) {
        getPresenter().removeCollectionProducts(collectList.get(position).getId());
        dialog.dismiss();
    }

    /**
     * Static because it uses no fragment state; it only closes the dialog.
     */
    public static void onDeleteCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Example: on page 1 with 5 items the list is cleared and then holds those 5; on page 3 with 5
     * items they are appended. A null or empty result shows the empty view on page 1 and only a
     * toast on later pages.
     */
    public void onCollectLoaded(CollectExhibitsBean.DataBean dataBean) {
        if (null!=dataBean&&null!=dataBean.getList()&&dataBean.getList().size()>0){
            if (page ==1){
                collectList.clear();
            }
            collectList.addAll(dataBean.getList());
            collectAdapter.setList(collectList);
        }else {//没有加载到数据
            if (page ==1){//首次没有数据 加空状态页
                collectAdapter.setList(null);
                showEmptyView(collectAdapter,"");
            }else{
                showToast("亲~~ 没有更多数据咯");
            }
        }
        // Both finish calls run in every branch, so whichever indicator, refresh or load-more,
        // started the request is stopped.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

}
