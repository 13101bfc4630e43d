/*
 * Lists product evaluations with order number, audit status, product image and name, and an action
 * button. The button's label is fixed by the mode passed in at construction. The audit status code
 * is turned into a Chinese label on each bind.
 */
package app.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.AddGoodEvaluationBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

public class CommentListAdapter  extends BaseQuickAdapter<AddGoodEvaluationBean, BaseViewHolder> {
        /**
         * 1 labels the button for adding a follow-up review and 2 for viewing one; other values
         * leave the layout's own label in place.
         */
        public int mode = 1;
        public CommentListAdapter(@Nullable List<AddGoodEvaluationBean> data,int mode) {
            super(R.layout.item_evaluation_comment_list_layout, data);
            this.mode = mode;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, AddGoodEvaluationBean item) {
            helper.setText(R.id.order_number,"订单号："+item.getOrder_sn());
            // WAIT_AUDIT maps to pending, PASS_AUDIT to approved and REFUSE_AUDIT to refused; any
            // other code leaves the status text unchanged, and a null status throws on equals.
            if (item.getAudit_status().equals("WAIT_AUDIT")) {
                helper.setText(R.id.audit_status,"待审核");
            }else if (item.getAudit_status().equals("PASS_AUDIT")) {
                helper.setText(R.id.audit_status,"审核通过");
            } else if (item.getAudit_status().equals("REFUSE_AUDIT")) {
                helper.setText(R.id.audit_status,"审核拒绝");
            }

            GlideUtils.loadRoundImg(item.getGoods_img(),helper.getView(R.id.item_good_img),5, R.mipmap.ic_null_placeholder);
            helper.setText(R.id.item_good_name,item.getGoods_name());

            TextView afterSaleBtn = helper.getView(R.id.item_after_sale_btn);
            if (mode == 1) {
                afterSaleBtn.setText("追加评价");
            }else if (mode == 2) {
                afterSaleBtn.setText("查看评价");
            }

        }
    }
