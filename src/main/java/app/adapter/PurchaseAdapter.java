/*
 * Shows purchase requests as cards with the buyer's logo, company, area and end date, the request
 * title, and a quote button that is either open or ended. Only the first card gets a 15dp top
 * margin. The button state comes from processStatus and the end time parsed by DateUtils.toMillis.
 */
package app.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.PurchaseListBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

import com.sytavo.hainanexpo.utils.DateUtils;
import com.sytavo.hainanexpo.utils.DensityUtils;

public class PurchaseAdapter extends BaseQuickAdapter<PurchaseListBean.ContentBean, BaseViewHolder> {
    public PurchaseAdapter(List<PurchaseListBean.ContentBean> data) {
        super(R.layout.item_find_business, data);
    }
    @Override
    public void convert(BaseViewHolder holder, PurchaseListBean.ContentBean item) {
        LinearLayout layout = holder.getView(R.id.itemLayout);
        // The cast requires the row's layout params to be RecyclerView.LayoutParams. The margin is
        // set on every bind, 15dp or 0, so a recycled view does not keep the first row's extra
        // space.
        RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) layout.getLayoutParams();
        //设置item间距
        p.topMargin = DensityUtils.dpToPx(getItemPosition(item) == 0 ? 15f : 0f);
        layout.setLayoutParams(p);

        // Logo, company, area and end date are filled only when exhibitorBuyer is present;
        // otherwise these views are left untouched.
        if (item.getExhibitorBuyer() != null) {
            //商家logo，公司名称 和地区
            GlideUtils.loadRoundImg(item.getExhibitorBuyer().getLogo(), holder.getView(R.id.item_img), 6, R.mipmap.banner_null);
            holder.setText(R.id.item_company, item.getExhibitorBuyer().getCompany());
            holder.setText(R.id.item_addr, item.getExhibitorBuyer().getCountryAreaText());
            //采购截止时间
            String timeStr = item.getEndDate().split(" ")[0];
            // timeStr is endDate cut at the first space, which keeps the date part of a date-time
            // string. A value with no space is kept whole.
            holder.setText(R.id.item_end_time, timeStr);
        }
        //采购标题
        holder.setText(R.id.item_name, item.getTitle());
        //是否报价过了
        String isOfferPrice = item.getProcessStatus();
        //采购截止时间
        long endTime = DateUtils.toMillis(item.getEndDate());
        //采购是否结束了
        TextView btnToTx = holder.getView(R.id.item_to_bj);
        // The button shows ended when processStatus is "1" or the current time is past endTime.
        // One millisecond after endTime the difference is 1, so the row shows 已结束; at exactly
        // endTime the difference is 0 and the button stays open.
        if (isOfferPrice.equals("1") || System.currentTimeMillis() - endTime > 0) {
            btnToTx.setClickable(false);
            btnToTx.setText("已结束");
            btnToTx.setTextColor(Color.parseColor("#999999"));
            btnToTx.setBackgroundResource(R.drawable.shape_f1f5f9_ra5);
        } else {
            btnToTx.setClickable(true);
            btnToTx.setText("去报价");
            btnToTx.setTextColor(Color.parseColor("#ffffff"));
            btnToTx.setBackgroundResource(R.drawable.shape_4056f3_ra5);
        }

    }
}
