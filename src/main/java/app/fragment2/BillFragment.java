/*
 * Shows one of three paged bill lists in a pull-to-refresh RecyclerView, picked by the "type"
 * argument. Types 0 and 1 both fill sellbackList through a SellbackBillAdapter, using different
 * presenter requests; type 2 fills historyList through a BillHistoryAdapter. initView reads the
 * arguments and binds views, initData builds the adapter for the type and requests page 1, and
 * initListener wires refresh, load-more and a one-row-expanded toggle. Responses are merged by
 * onSellbackLoaded or onBillHistoryLoaded according to the shared page counter, and both
 * indicators are stopped afterwards.
 */
package app.fragment2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.BillHistoryBean;
import com.sytavo.hainanexpo.bean.BillSellbackOrderBean;
import com.sytavo.hainanexpo.presenter.FxOrderFragmentP;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.BillHistoryAdapter;
import app.adapter.SellbackBillAdapter;

import com.sytavo.hainanexpo.base.BaseFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class BillFragment extends BaseFragment<FxOrderFragmentP> {
    public RecyclerView recyclerView;
    /**
     * Selects which request and adapter are used; a value other than 0, 1 or 2 builds no adapter
     * and sends no request.
     */
    public int type = 0;
    /**
     * billId and memberId come from the arguments and are passed unchanged with every request.
     */
    public String billId = "";
    public String memberId = "";
    /**
     * 1-based page of the latest request: refresh resets it to 1, load-more increments it, and the
     * load callbacks test page == 1 to choose between replacing and appending.
     */
    public int page = 1;
    public SmartRefreshLayout refreshLayout;
    public SellbackBillAdapter billAdapter;
    /**
     * The same list instance backs billAdapter for types 0 and 1, and is passed back to setList
     * after each change.
     */
    public List<BillSellbackOrderBean.DataDTO> sellbackList = new ArrayList<>();
    public BillHistoryAdapter billHistoryAdapter;
    public List<BillHistoryBean.DataDTO> historyList = new ArrayList<>();

    @Override
    public void initView(View view) {
        // getArguments() must be non-null here; a missing "type" reads as 0 and missing id strings
        // read as null.
        type = getArguments().getInt("type");
        billId = getArguments().getString("bill_id");
        memberId = getArguments().getString("member_id");

        refreshLayout = view.findViewById(R.id.smart_refsh);
        recyclerView = view.findViewById(R.id.order_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostContext()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_order_list_layout;
    }

    @Override
    public void initData() {
        // Types 0 and 1 share the adapter, list and response handler and differ only in the
        // presenter call.
        if (type == 0) {
            billAdapter = new SellbackBillAdapter(sellbackList);
            // Registering number_layout as a child click view routes taps on it to the
            // OnItemChildClickListener set in initListener.
            billAdapter.addChildClickViewIds(R.id.number_layout);
            recyclerView.setAdapter(billAdapter);
            getPresenter().getBillOrderList(page, memberId, billId);
        } else if (type == 1) {
            billAdapter = new SellbackBillAdapter(sellbackList);
            billAdapter.addChildClickViewIds(R.id.number_layout);
            recyclerView.setAdapter(billAdapter);
            getPresenter().getBillSellbackOrderList(page, memberId, billId);
        } else if (type == 2) {
            billHistoryAdapter = new BillHistoryAdapter(historyList);
            billHistoryAdapter.addChildClickViewIds(R.id.number_layout);
            recyclerView.setAdapter(billHistoryAdapter);
            getPresenter().getBillhistory(page, memberId, billId);
        }
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the response replace the list instead of appending to
                // it.
                page = 1;
                if (type == 0) {
                    getPresenter().getBillOrderList(page, memberId, billId);
                } else if (type == 1) {
                    getPresenter().getBillSellbackOrderList(page, memberId, billId);
                } else if (type == 2) {
                    getPresenter().getBillhistory(page, memberId, billId);
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request so the response is handled with page > 1
                // and appended.
                page++;
                if (type == 0) {
                    getPresenter().getBillOrderList(page, memberId, billId);
                } else if (type == 1) {
                    getPresenter().getBillSellbackOrderList(page, memberId, billId);
                } else if (type == 2) {
                    getPresenter().getBillhistory(page, memberId, billId);
                }
            }
        });


        // billAdapter is non-null only if initData built it for type 0 or 1, so at most one of the
        // two child-click listeners below is attached.
        if (billAdapter != null) {
            billAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    if (view.getId() == R.id.number_layout) {
                        // Accordion toggle: the tapped row flips its showDetail and every other
                        // row collapses; e.g. rows [true, false, false] with a tap at position 2
                        // become [false, false, true], and tapping the expanded row again leaves
                        // all collapsed.
                        for (int i = 0; i < sellbackList.size(); i++) {
                            BillSellbackOrderBean.DataDTO item = sellbackList.get(i);
                            if (i == position) {
                                item.setShowDetail(!sellbackList.get(position).isShowDetail());
                            } else {
                                item.setShowDetail(false);
                            }
                        }

                        // Passing the same list back makes the adapter redraw the rows with their
                        // new flags.
                        billAdapter.setList(sellbackList);

                    }
                }
            });
        }

        if (billHistoryAdapter != null) {
            billHistoryAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    if (view.getId() == R.id.number_layout) {
                        for (int i = 0; i < historyList.size(); i++) {
                            BillHistoryBean.DataDTO item = historyList.get(i);
                            if (i == position) {
                                item.setShowDetail(!historyList.get(position).isShowDetail());
                            } else {
                                item.setShowDetail(false);
                            }
                        }

                        billHistoryAdapter.setList(historyList);
                    }
                }
            });
        }
    }

    public void onBillHistoryLoaded(BillHistoryBean data) {
        // Null or empty data shows the empty view on any page and leaves historyList as it was.
        if (data.getData() != null && data.getData().size() > 0) {
            if (page == 1) {
                historyList.clear();
            }
            for (int i = 0; i < data.getData().size(); i++) {
                // The first row of each received page starts expanded and the rest collapsed, so
                // after a load-more the first row of every loaded page is shown expanded.
                if (i == 0) {
                    data.getData().get(i).setShowDetail(true);
                } else {
                    data.getData().get(i).setShowDetail(false);
                }
            }

            historyList.addAll(data.getData());
            billHistoryAdapter.setList(historyList);
        } else {
            showEmptyView(billHistoryAdapter, "");
        }

        // Both indicators are stopped whatever the response held, so whichever gesture started the
        // request ends.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Same merge rules as onBillHistoryLoaded, applied to sellbackList and billAdapter for types 0
     * and 1.
     */
    public void onSellbackLoaded(BillSellbackOrderBean data) {
        if (data.getData() != null && data.getData().size() > 0) {
            if (page == 1) {
                sellbackList.clear();
            }
            for (int i = 0; i < data.getData().size(); i++) {
                if (i == 0) {
                    data.getData().get(i).setShowDetail(true);
                } else {
                    data.getData().get(i).setShowDetail(false);
                }
            }

            sellbackList.addAll(data.getData());
            billAdapter.setList(sellbackList);
        } else {
            showEmptyView(billAdapter, "");
        }

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Ends both the refresh and the load-more indicators; the presenter calls it after each response.
     */
    public void finishRefresh() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
