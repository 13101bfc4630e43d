/*
 * Shows purchase-intent entries in one shared row layout whose content depends on the type string
 * given at construction. "3" shows the purchaser block with quantity, responder count, creation
 * date and a status line. "4" shows the exhibitor block with company, quotation date and the
 * send-card view. Any other type sets only the title.
 */
package app.adapter;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.YXZSListBean;

import java.util.List;

public class ProjectListAdapter extends BaseQuickAdapter<YXZSListBean.DataBean.ListBean, BaseViewHolder> {
    public String type;
    public ProjectListAdapter(String type,List<YXZSListBean.DataBean.ListBean> list) {
        super(R.layout.item_cgyx_layout,list);
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder helper, YXZSListBean.DataBean.ListBean item) {

        LinearLayout cgsContentLayout = helper.getView(R.id.cgs_content_layout);
        RelativeLayout zsContentLayout = helper.getView(R.id.zs_content_layout);

        TextView sendCardView = helper.getView(R.id.sendCard);

        helper.setText(R.id.item_title,item.getTitle());
        // type is dereferenced with equals, so a null type throws NullPointerException on the
        // first bind.
        if (type.equals("3")){
            cgsContentLayout.setVisibility(View.VISIBLE);
            zsContentLayout.setVisibility(View.GONE);

            sendCardView.setVisibility(View.GONE);
            helper.setText(R.id.quantity, Html.fromHtml("采购数量：<font color='#626262'>"+item.getQuantity()+item.getQuantityUnit()+"</font>"));
            helper.setText(R.id.quantityed,Html.fromHtml("已响应的展商数量：<font color='#626262'>"+item.getHaveReplay()+"</font>"));
            // Only the text before the first space is kept, so a value shaped like yyyy-MM-dd
            // HH:mm:ss shows just its yyyy-MM-dd part.
            helper.setText(com.youth.banner.R.id.time,Html.fromHtml("创建时间：<font color='#626262'>"+item.getCreateDate().split(" ")[0]+"</font>"));
            String statusStr = "";
            // A reviewStatus other than "1" shows "not reviewed". A reviewed entry with
            // processStatus "0" shows "responded" when getHaveReplay() is above zero and "not
            // responded" otherwise. Any other processStatus shows "ended".
            if (item.getReviewStatus().equals("1")){
                if (item.getProcessStatus().equals("0")){
                    if (item.getHaveReplay()>0){
                        statusStr = "回复状态：<font color='#4A876'>已响应</font>";
                    }else {
                        statusStr = "回复状态：<font color='#F7B44C'>未响应</font>";
                    }
                }else {
                    statusStr = "回复状态：<font color='#F7B44C'>已结束</font>";
                }
            }else {
                statusStr = "审核状态：<font color='#F7B44C'>未审核</font>";
            }
            helper.setText(R.id.status,Html.fromHtml(statusStr));
        }else if (type.equals("4")){
            sendCardView.setVisibility(View.VISIBLE);

            cgsContentLayout.setVisibility(View.GONE);
            zsContentLayout.setVisibility(View.VISIBLE);

            helper.setText(R.id.purchaseName,item.getCompany());
            helper.setText(R.id.quoteTime, Html.fromHtml("报价时间：<font color='#626262'>"+item.getQuotationDate().split(" ")[0]+"</font>"));


        }


    }
}
