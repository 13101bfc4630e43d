/*
 * Renders intention orders as rows whose labels depend on the viewer type given at construction.
 * Type "3" shows the exhibitor company and reply status with no buttons. Type "4" shows the buyer
 * name and handling status, plus a quote button only while the status is 未报价. Each label is built
 * as an HTML fragment with a font color and rendered through Html.fromHtml.
 */
package app.adapter;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ProductsIntentionOrderBean;

import java.util.List;

public class ProductsIntentionAdapter extends BaseQuickAdapter<ProductsIntentionOrderBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * type selects the label set in convert. Values other than "3" and "4" leave the company and
     * status text empty and do not touch btnLayout.
     */
    public String type = "";
    public ProductsIntentionAdapter(String type, List<ProductsIntentionOrderBean.DataBean.ListBean> data) {
        super(R.layout.item_xp_zs_list, data);
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder holder, ProductsIntentionOrderBean.DataBean.ListBean item) {
        //表格标题
        holder.setText(R.id.item_title, item.getProduct_name());
        //找到标签
        TextView purchaserName = holder.getView(R.id.purchaserName);
        TextView quantity = holder.getView(R.id.quantity);
        TextView createTime = holder.getView(R.id.createTime);
        TextView status = holder.getView(R.id.status);
        LinearLayout btnLayout = holder.getView(R.id.btn_layout);
        TextView qouteBtn = holder.getView(R.id.qoute);
        //绑定数据
        String purchaserNameStr = "";//企业名称
        String statusStr = "";//状态
        String purchaserNameColorStr = "#626262";
        String createTimeColorStr = "#626262";

        // redColorStr colors the unquoted status only in type "4". Type "3" uses its own literal
        // color for that case, and both types show any other status in #44A876.
        String redColorStr = "#ED61C7";

        // Status is decided by comparing with the literal 未报价. An unquoted order in type "3"
        // renders as 回复状态: followed by 未报价 in the first color.
        if (type.equals("3")) {
            //展商
            btnLayout.setVisibility(View.GONE);
            //判断是否是未报价还是已报价
            statusStr = item.getQuotation_status().equals("未报价") ?
                    "回复状态:  " + "<font color='#F7B44C'>" + item.getQuotation_status() + "</font>"
                    :
                    "回复状态:  " + "<font color='#44A876'>" + item.getQuotation_status() + "</font>";
            purchaserNameStr = "展商名称:  " + "<font color='" + purchaserNameColorStr + "'>" + item.getCompany() + "</font>";
        } else if (type.equals("4")) {
            //采购商
            btnLayout.setVisibility(View.VISIBLE);
            statusStr = item.getQuotation_status().equals("未报价") ?
                    "处理状态:  " + "<font color='" + redColorStr + "'>" + item.getQuotation_status() + "</font>"
                    :
                    "处理状态:  " + "<font color='#44A876'>" + item.getQuotation_status() + "</font>";
            purchaserNameStr = "采购商企业名称:  " + "<font color='" + purchaserNameColorStr + "'>" + item.getBuyer_name() + "</font>";
            //判断操作按钮
            if (item.getQuotation_status().equals("未报价")) {
                // The quote button appears only for unquoted orders. Setting GONE in the else
                // branch keeps a recycled row from still showing it.
                qouteBtn.setVisibility(View.VISIBLE);
            } else {
                qouteBtn.setVisibility(View.GONE);
            }
        }

        //加载格式化后的数据
        purchaserName.setText(Html.fromHtml(purchaserNameStr));
        // The creation time uses the same prefix and color whatever the type.
        createTime.setText(Html.fromHtml("创建时间:  " + "<font color='" + createTimeColorStr + "'>" + item.getCreate_time() + "</font>"));
        status.setText(Html.fromHtml(statusStr));

    }
}
