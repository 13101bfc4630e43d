/*
 * Binds one after-sale service record per row: the service number, the type and status labels, a
 * hint sentence chosen from the raw status code, and a nested list of the record's goods. Each
 * bind builds a new non-scrolling LinearLayoutManager and a new AfterSalesGoodsAdapter2 over the
 * record's goods list. The inner list therefore lays out all of its goods inside the row, and
 * scrolling stays with the outer list.
 */
package app.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.AfterSalesRecodeBean;

import java.util.List;

public class AfterSaleRecordAdapter extends BaseQuickAdapter<AfterSalesRecodeBean.DataDTO, BaseViewHolder> {

    public AfterSaleRecordAdapter(List<AfterSalesRecodeBean.DataDTO> data) {
        super(R.layout.item_shop_after_sale_recode_layout, data);

    }

    @Override
    public void convert(BaseViewHolder helper, AfterSalesRecodeBean.DataDTO bean) {
        helper.setText(R.id.recode_number,bean.getService_sn());
        helper.setText(R.id.item_after_type,bean.getService_type_text());
        helper.setText(R.id.item_after_sale_status,bean.getService_status_text());
        String tips = "";
        // Each status code maps to one hint. APPLY waits for merchant review, PASS asks the user
        // to submit return shipping details, and REFUSE, STOCK_IN, REFUNDING, REFUNDFAIL and
        // COMPLETED each report that stage of the refund.
        if(bean.getService_status().equals("APPLY")){
            tips = "售后服务申请成功，等待商家审核";
        } else if (bean.getService_status().equals("PASS")) {
            tips = "商家已审核,请提交退货物流信息";
        } else if (bean.getService_status().equals("REFUSE")) {
            tips = "商家拒绝申请";
        } else if (bean.getService_status().equals("STOCK_IN")) {
            tips = "商家已将售后商品入库";
        } else if (bean.getService_status().equals("REFUNDING")) {
            tips = "商家退款中，请您耐心等待";
        } else if (bean.getService_status().equals("REFUNDFAIL")) {
            tips = "退款失败";
        } else if (bean.getService_status().equals("COMPLETED")) {
            tips = "退款成功，请关注您账户退款到账信息。";
        }
        // Unknown statuses clear the text
        if (tips != null) {
            helper.setText(R.id.item_cancel_order_btn,tips);
        }
        RecyclerView recyclerView = helper.getView(R.id.item_good_recy);
        // Both scroll directions are switched off, so the nested list never takes touch scrolling
        // away from the outer list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        // A fresh adapter is created on every bind, so a recycled row always shows the goods of
        // its current record.
        AfterSalesGoodsAdapter2 productList = new AfterSalesGoodsAdapter2(bean.getGoods_list());
        recyclerView.setAdapter(productList);
    }
}
