/*
 * Shows recommended products with a rounded-corner picture, the product name, the exhibitor's
 * company and a collect icon. The icon's state comes from the item's haveCollection value.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ZPDetailTJListBean;
import com.sytavo.hainanexpo.widget.AsymmetricCornersTransform;

import java.util.List;

public class RecommendProductAdapter extends BaseQuickAdapter<ZPDetailTJListBean.DataBean.ListBean, BaseViewHolder> {
    public RecommendProductAdapter(List<ZPDetailTJListBean.DataBean.ListBean> data) {
        super(R.layout.item_zqzp, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ZPDetailTJListBean.DataBean.ListBean item) {
        // Glide shows banner_null if the picture fails to load. The corners are rounded by
        // AsymmetricCornersTransform with both radii set to 20.
        Glide.with(getContext()).load(item.getPicture1()).error(R.mipmap.banner_null).transform(new AsymmetricCornersTransform (getContext(), 20.0F, 20.0F)).into((ImageView) holder.getView(R.id.item_img));
        holder.setText(R.id.item_name,item.getProductName());
        // getExhibitorBuyer must return a non-null object here, otherwise binding the row throws a
        // NullPointerException.
        holder.setText(R.id.item_company,item.getExhibitorBuyer().getCompany());

        TextView itemCollect = holder.getView(R.id.cg_collect);
        Drawable drawable;
        // Only the value 1 counts as collected; any other value shows the uncollected icon.
        if (item.getHaveCollection() == 1){
            drawable = getContext().getResources().getDrawable(R.mipmap.ic_cg_collected);
        }else {
            drawable = getContext().getResources().getDrawable(R.mipmap.ic_cg_collect);

        }

        itemCollect.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

    }

}
