/*
 * Shows a paged list of intention orders filtered by the tab this fragment sits in. The int
 * "tabPos" argument is mapped to an order type in initData, after which an automatic refresh loads
 * page 1 through the presenter and load-more fetches further pages. onIntentionOrdersLoaded
 * replaces or appends rows in the shared items list and stops both indicators.
 */
package app.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ProductsIntentionOrderBean;
import com.sytavo.hainanexpo.presenter.ZSFragmentP;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.ProductsIntentionAdapter;
import com.sytavo.hainanexpo.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class IntentionOrderListFragment extends BaseFragment<ZSFragmentP> {

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public ProductsIntentionAdapter adapter;
    public int pageIndex = 1;
    public String orderType = "";

    public int tabPosition = 0;



    public IntentionOrderListFragment() {
        // Required empty public constructor
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_public_list_layout;
    }

    @Override
    public void initView(View view) {
        // Bundle.getInt returns 0 when "tabPos" is missing, which selects the unfiltered type;
        // getArguments itself must not be null.
        tabPosition = getArguments().getInt("tabPos");
        refreshLayout = view.findViewById(R.id.srl_main);
        recyclerView = view.findViewById(R.id.yx_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        // The items field initializer runs at construction, before initView, so the adapter
        // receives a non-null list even though the field is declared below; the "types" preference
        // is read only once, here.
        adapter = new ProductsIntentionAdapter((String) SharePreferencesUtils.getParam(getHostContext(), "types", ""), items);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Mutated in place and shared with the adapter, so notifyDataSetChanged is enough to refresh
     * the rows.
     */
    public List<ProductsIntentionOrderBean.DataBean.ListBean> items = new ArrayList<>();

    @Override
    public void initData() {
        // Positions 0, 1 and 2 give "", "1" and "0"; any other position keeps the previous value,
        // which is "" at first.
        if (tabPosition == 0) {
            orderType = "";
        } else if (tabPosition == 1) {
            orderType = "1";
        } else if (tabPosition == 2) {
            orderType = "0";
        }
        refreshLayout.autoRefresh();
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getPresenter().getIntentionOrderList(pageIndex, orderType);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex += 1;
                getPresenter().getIntentionOrderList(pageIndex, orderType);
            }
        });
    }

    public void onIntentionOrdersLoaded(ProductsIntentionOrderBean.DataBean bean) {

        // Page 1 with data replaces the rows and later pages append; an empty page 1 clears the
        // list and shows the empty view, while an empty later page only shows a toast.
        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
            if (pageIndex == 1) {
                items.clear();
            }
            items.addAll(bean.getList());
            adapter.notifyDataSetChanged();
        } else {
            if (pageIndex == 1) {
                items.clear();
                adapter.notifyDataSetChanged();
                showEmptyView(adapter, "");
            } else {
                showToast("亲~~ 数据到底咯");
            }
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

}
