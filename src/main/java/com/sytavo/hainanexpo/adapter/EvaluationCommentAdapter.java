/*
 * Binds each evaluation entry to a row of the evaluation comment list. Each row shows the order
 * number, a Chinese label for the audit status, a rounded goods image and the goods name. The
 * action button's caption comes from the type passed in at construction.
 */
package com.sytavo.hainanexpo.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.AddGoodEvaluationBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

public class EvaluationCommentAdapter extends BaseQuickAdapter<AddGoodEvaluationBean, BaseViewHolder> {

    /**
     * Chooses the button caption: 1 gives the append-evaluation text and 2 the view-evaluation
     * text. Any other value leaves the layout's own text.
     */
    private int type = 1;

    public EvaluationCommentAdapter(List<AddGoodEvaluationBean> list,int type) {
        super(R.layout.item_evaluation_comment_list_layout, list);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddGoodEvaluationBean item) {

        helper.setText(R.id.order_number,"订单号："+item.getOrder_sn());

        // Only the three listed audit codes set a label. Any other code leaves the view's current
        // text, which on a reused row may be an earlier item's label.
        if (item.getAudit_status().equals("WAIT_AUDIT")){
            helper.setText(R.id.audit_status,"待审核");
        }else if (item.getAudit_status().equals("PASS_AUDIT")){
            helper.setText(R.id.audit_status,"审核通过");
        }else if (item.getAudit_status().equals("REFUSE_AUDIT")){
            helper.setText(R.id.audit_status,"审核拒绝");
        }

        GlideUtils.loadRoundImg(item.getGoods_img(),(ImageView) helper.getView(R.id.item_good_img),5,R.mipmap.ic_null_placeholder);
        helper.setText(R.id.item_good_name,item.getGoods_name());

        TextView after_sale_btn=helper.getView(R.id.item_after_sale_btn);

        if (type==1){
            after_sale_btn.setText("追加评价");
        }else if (type==2){
            after_sale_btn.setText("查看评价");
        }

    }

}
