/*
 * Shows past orders as a swipeable gallery of ticket cards with a "current / total" page label.
 * initData empties orderList, shows progress and asks the presenter for the order history.
 * showHistoryOrders takes the loaded data and keeps only orders that have dated tickets. It then
 * binds them to the banner adapter and updates the label on each page change.
 */
package com.sytavo.hainanexpo.activity;

import android.widget.TextView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.HistoryOrderListBean;
import com.sytavo.hainanexpo.presenter.CommemorativeTicketHolderActP;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import app.adapter.TicketBannerAdapter;
import com.sytavo.hainanexpo.base.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 纪念门票展示
 */
public class CommemorativeTicketHolderAct extends BaseMvpActivity<CommemorativeTicketHolderActP> {

    private Banner banner;
    private TextView pageText;
    /**
     * Shared with the banner adapter and filled only by showHistoryOrders. initData empties it
     * before each request, so a repeated load does not stack up duplicate entries.
     */
    private List<HistoryOrderListBean.DataBean.OrderListBean> orderList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.act_commemorative_ticket_holder;
    }

    @Override
    public void initView() {
        banner = findViewById(R.id.pjBanner);
        pageText = findViewById(R.id.bannerPage);
        banner.setBannerGalleryEffect(14, 14, 15);
    }

    @Override
    public void initData() {
        orderList.clear();
        showProgress(true);
        getP().getHistoryOrderList();
    }

    @Override
    public void initListener() {
        findViewById(R.id.top_back).setOnClickListener(v -> {
            finish();
        });
    }

    public void showHistoryOrders(HistoryOrderListBean.DataBean dataBean) {
        // With no data or no orders, nothing happens: the banner stays unbound and the label keeps
        // its previous text.
        if (dataBean != null && dataBean.getOrderList() != null && dataBean.getOrderList().size() > 0) {
            for (int i = 0; i < dataBean.getOrderList().size(); i++) {
                // only orders whose first ticket has a date are shown
                if (dataBean.getOrderList().get(i).getOrderDetail() != null &&
                        dataBean.getOrderList().get(i).getOrderDetail().size() > 0 &&
                        !dataBean.getOrderList().get(i).getOrderDetail().get(0).getTicketdate().equals("")) {
                    orderList.add(dataBean.getOrderList().get(i));
                }
            }
            // The label starts at page 1 because the banner shows its first item on binding; with
            // 4 kept orders it reads "1 / 4".
            pageText.setText("1 / " + orderList.size());
            // addBannerLifecycleObserver at the end of this chain ties the banner to this
            // activity's lifecycle.
            banner.setAdapter(new TicketBannerAdapter(this, orderList)).addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {
                    // The position is zero-based, so the third page (i = 2) of 4 shows "3 / 4".
                    pageText.setText((i + 1) + " / " + orderList.size());
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            }).addBannerLifecycleObserver(this);
        }
    }
}
