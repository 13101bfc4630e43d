/*
 * Binds purchase-demand entries to rows with a title, buyer company, region, logo and quote
 * button. Entries without a buyer object get only the placeholder image. For the rest, the quote
 * button is enabled while the status is not "1" and the end date has not passed, and is greyed out
 * otherwise. The logo falls back to the placeholder when its string is empty.
 */
package app.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.PurchaseListBean;
import com.sytavo.hainanexpo.widget.AsymmetricCornersTransform;

import java.util.List;

import com.sytavo.hainanexpo.utils.DateUtils;

public class PurchaseListAdapter extends BaseQuickAdapter<PurchaseListBean.ContentBean, BaseViewHolder> {

    public PurchaseListAdapter(List<PurchaseListBean.ContentBean> data) {
        super(R.layout.item_cgxq, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PurchaseListBean.ContentBean item) {
        // Only the image is set in this branch. The text views and the quote button keep whatever
        // content they already hold.
        if (item.getExhibitorBuyer() == null) {
            Glide.with(getContext())
                    .load(R.mipmap.zixun_null)
                    .transform(new AsymmetricCornersTransform(getContext(), 20, 20))
                    .into((ImageView) helper.getView(R.id.cgtu));
        } else {
            helper.setText(R.id.cgname , item.getTitle());
            helper.setText(R.id.cg_company,item.getExhibitorBuyer().getCompany());
            helper.setText(R.id.cg_addr,item.getExhibitorBuyer().getCountryAreaText());
            String status = item.getProcessStatus();
            // DateUtils converts the end date to epoch milliseconds so it can be compared with the
            // current clock.
            long temp = DateUtils.toTimeMillis(item.getEndDate());
            TextView bj = helper.getView(R.id.cg_to_bj);
            // The button opens when the status differs from "1" and now is at or before the end
            // time. An end time one hour ahead gives a negative difference and shows the blue 去报价
            // button. Status "1" or a past end time shows a non-clickable grey 已结束.
            if (!status.equals("1") && (System.currentTimeMillis() - temp) <= 0) {
                bj.setClickable(true);
                bj.setTextColor(Color.parseColor("#ffffff"));
                bj.setBackgroundResource(R.drawable.shape_4056f3_ra5);
                bj.setText("去报价");
            } else {
                bj.setClickable(false);
                bj.setTextColor(Color.parseColor("#999999"));
                bj.setBackgroundResource(R.drawable.shape_f1f5f9_ra5);
                bj.setText("已结束");
            }
            // An empty logo string loads the placeholder resource instead. Both paths apply the
            // same 20/20 corner transform.
            if (!item.getExhibitorBuyer().getLogo().equals("")) {
                Glide.with(getContext())
                        .load(item.getExhibitorBuyer().getLogo())
                        .transform(new AsymmetricCornersTransform(getContext(), 20, 20))
                        .into((ImageView) helper.getView(R.id.cgtu));
            } else {
                Glide.with(getContext())
                        .load(R.mipmap.zixun_null)
                        .transform(new AsymmetricCornersTransform(getContext(), 20, 20))
                        .into((ImageView) helper.getView(R.id.cgtu));
            }
        }
    }
}
