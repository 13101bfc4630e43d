/*
 * Lists the promotions of a cart item as single-choice rows. Each row shows the promotion name
 * with a checked or unchecked icon on its left, depending on whether its index matches
 * selectedPosition. setSelectedPosition redraws every row to move the check.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.CartsListBean;

import java.util.List;

public class PromotionAdapter2 extends BaseQuickAdapter<CartsListBean.CartListDTO.SkuListDTO.SingleListDTO, BaseViewHolder> {

    public int selectedPosition = -1; // 默认没有选择项

    public PromotionAdapter2(List<CartsListBean.CartListDTO.SkuListDTO.SingleListDTO> data) {
        super(R.layout.item_reason_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, CartsListBean.CartListDTO.SkuListDTO.SingleListDTO item) {
        TextView checkTxt = holder.getView(R.id.item_reason);
        checkTxt.setText(item.getPromotion_name());

        Drawable drawable;

        if (getItemPosition(item) == selectedPosition) {
            drawable = getContext().getResources().getDrawable(R.mipmap.ic_agreement_checked
            );
        } else {
            drawable = getContext().getResources().getDrawable(R.mipmap.ic_agreement_uncheck
            );
        }

        // The intrinsic-bounds variant sizes the icon from the drawable itself, so no separate
        // setBounds call is needed. Passing null clears the top, right and bottom drawables.
        checkTxt.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);


    }

    // 设置选择项的方法
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
