/*
 * Binds exhibit products into cards, each with a cover image with asymmetric corners, the product
 * name, the company, a nested row of comma-separated labels and a collect icon. Every bind
 * recomputes the card's top margin and builds a new label adapter, so the recycled views carry
 * nothing over from a previous item.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ExhibitsListBean;
import com.sytavo.hainanexpo.widget.AsymmetricCornersTransform;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.sytavo.hainanexpo.utils.DensityUtils;

public class ExhibitsAdapter extends BaseQuickAdapter<ExhibitsListBean.ContentBean, BaseViewHolder> {

    public ExhibitsAdapter(List<ExhibitsListBean.ContentBean> data) {
        super(R.layout.item_zqzp, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ExhibitsListBean.ContentBean item) {

        LinearLayout layout = holder.getView(R.id.itemLayout);
        // The cast assumes the card is a direct child of a RecyclerView. Positions 0 and 1 get a
        // 15dp top margin and every later card 0, and the 0 case also resets a margin left on a
        // recycled card.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) layout.getLayoutParams();
        params.topMargin = DensityUtils.dp2px(getItemPosition(item) < 2 ? 15 : 0);
        layout.setLayoutParams(params);

        Glide.with(getContext())
                .load(item.getPicture1())
                .placeholder(R.mipmap.zixun_null)
                .transform(new AsymmetricCornersTransform(getContext(), 20,20))
                .into((ImageView) holder.getView(R.id.item_img));

        holder.setText(R.id.item_name, item.getProductName());

        holder.setText(R.id.item_company, item.getExhibitorBuyer().getCompany());

        RecyclerView labelRecy = holder.getView(R.id.productLabelRecy);
        // A non-empty label string is split on commas, so "A,B" becomes the two labels "A" and
        // "B". The ArrayList copy is resizable, unlike the fixed-size list from Arrays.asList. An
        // empty string hides the nested list.
        if (!item.getProductLabel().equals("")){
            labelRecy.setVisibility(View.VISIBLE);
            String[] labelList = item.getProductLabel().split(",");
            labelRecy.setAdapter(new ProductLabelAdapter(new ArrayList<>(Arrays.asList(labelList))));
        }else {
            labelRecy.setVisibility(View.GONE);
        }

        TextView collectBtn = holder.getView(R.id.cg_collect);
        // haveCollection 1 puts the filled icon to the left of the text; any other value puts the
        // outline icon there.
        collectBtn.setCompoundDrawablesWithIntrinsicBounds(item.getHaveCollection() == 1 ?
                getContext().getResources().getDrawable(R.mipmap.ic_cg_collected) :
                getContext().getResources().getDrawable(R.mipmap.ic_cg_collect), null, null, null);

    }
}
