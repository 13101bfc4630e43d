/*
 * Renders one ordered goods line of an invoice: a rounded product image, the name, the paid total
 * and the quantity. The group-buy tag in the order-goods layout is always hidden here.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.MyInvoiceListBean;
import com.sytavo.hainanexpo.utils.GlideUtils;
import com.sytavo.hainanexpo.utils.RegexUtil;

import java.util.List;

import com.blankj.utilcode.util.NumberUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class InvoiceGoodsAdapter extends BaseQuickAdapter<MyInvoiceListBean.DataDTO.OrderSkuListDTO, BaseViewHolder> {

    public InvoiceGoodsAdapter(List<MyInvoiceListBean.DataDTO.OrderSkuListDTO> data) {
        super(R.layout.item_order_list_good_item_layout, data);
    }

    /**
     * The price is getActual_pay_total parsed as a double and formatted to two decimals, so "12.5"
     * becomes "12.50" before changTVsize and gets the "¥ " prefix. The quantity gets an "x "
     * prefix.
     */
    @Override
    public void convert(BaseViewHolder helper, MyInvoiceListBean.DataDTO.OrderSkuListDTO item) {
        //商品图片
        GlideUtils.loadRoundImg(item.getGoods_image(), helper.getView(R.id.item_good_img), 5, R.mipmap.ic_null_placeholder);
        //商品名称
        helper.setText(R.id.item_good_name, item.getName());
        //商品售价 unit_price
        helper.setText(R.id.unit_price, "¥ " + RegexUtil.changTVsize(NumberUtils.format(Double.parseDouble(item.getActual_pay_total()), 2)));
        //商品数量
        helper.setText(R.id.good_count, "x " + item.getNum());

        TextView pintuanTag = helper.getView(R.id.pingtuan_tag);
        // It is set to GONE on every bind, so a recycled row never shows the tag.
        pintuanTag.setVisibility(View.GONE);

    }
}
