/*
 * Renders exhibitor cards. Each card has a logo, the company name, the number of matched products,
 * a booth line, a collection icon and previews of up to two products. Tapping a preview opens
 * ExhibitsDetailAct for the product at that index. All shown data comes from the bound
 * ContentBean; the adapter keeps no state of its own.
 */
package app.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.ExhibitsDetailAct;
import com.sytavo.hainanexpo.bean.ExhibitorListBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

import com.sytavo.hainanexpo.utils.DensityUtils;

public class ExhibitorAdapter extends BaseQuickAdapter<ExhibitorListBean.ContentBean, BaseViewHolder> {

    public ExhibitorAdapter(List<ExhibitorListBean.ContentBean> data) {
        super(R.layout.item_zqzs, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ExhibitorListBean.ContentBean model) {

        LinearLayout itemLayout = holder.getView(R.id.itemLayout);
        // getItemPosition looks the model up in the data list. Rows at positions 0 and 1 get 15dp
        // and every later row is set back to 0, which also clears a margin left on a recycled
        // view.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemLayout.getLayoutParams();
        // only the first two items get a top margin
        layoutParams.topMargin = DensityUtils.dp2px(getItemPosition(model) < 2 ? 15 : 0);
        itemLayout.setLayoutParams(layoutParams);
        ImageView item_logo = holder.getView(R.id.item_logo);
        ImageView pic1 = holder.getView(R.id.pic1);
        ImageView pic2 = holder.getView(R.id.pic2);
        LinearLayout product_layout = holder.getView(R.id.product_layout);
        holder.setText(R.id.item_name, model.getCompany());
        GlideUtils.loadImage(getContext(), model.getLogo(), item_logo);
        // The count is the product list's size, so three matched products show 3 followed by 个.
        // Html.fromHtml colours only the value part inside the font tag.
        holder.setText(R.id.ppeiQu, Html.fromHtml("匹配产品数："+"<font color='#333333'>"+model.getProductsList().size()+"个"+"</font>"));
        // Hall, region and booth are joined with "|". The separator after the hall is dropped when
        // the hall text is empty, and the one before the booth is dropped when the booth is empty.
        // Hall "A", region "B" and an empty booth give "A|B"; an empty hall, region "B" and booth
        // "12" give "B|12".
        holder.setText(R.id.zw, Html.fromHtml("展位："+"<font color='#333333'>"+model.getExhibitionHallText()+(model.getExhibitionHallText().equals("")?"":"|")+model.getHallRegionText()+(!model.getBooth().equals("")?"|":"")+model.getBooth()+"</font>"));

        TextView cgCollect = holder.getView(R.id.cg_collect);
        // A haveCollection value of 1 selects the filled icon, and any other value shows the
        // outline icon. The chosen icon is drawn on the left of the text.
        Drawable collect = getContext().getResources().getDrawable(model.getHaveCollection() == 1 ? R.mipmap.ic_cg_collected : R.mipmap.ic_cg_collect);
        cgCollect.setCompoundDrawablesWithIntrinsicBounds(collect, null, null, null);

        if (model.getProductsList() != null && model.getProductsList().size() > 0) {
            product_layout.setVisibility(View.VISIBLE);
            // With two or more products, the first two pictures fill both slots. With exactly one,
            // pic2 is made INVISIBLE rather than GONE, so it still takes up its space in the
            // layout.
            if (model.getProductsList().size() >= 2) {
                pic2.setVisibility(View.VISIBLE);
                GlideUtils.loadRoundImg(model.getProductsList().get(0).getPicture1(), pic1,5, R.mipmap.banner_null);
                GlideUtils.loadRoundImg(model.getProductsList().get(1).getPicture1(), pic2,5, R.mipmap.banner_null);
            }else{
                pic2.setVisibility(View.INVISIBLE);
                GlideUtils.loadRoundImg(model.getProductsList().get(0).getPicture1(), pic1,5, R.mipmap.banner_null);

            }

            // Each preview opens the product at a fixed index, 0 or 1, and reads its id from the
            // model when the tap happens.
            pic1.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), ExhibitsDetailAct.class);
                intent.putExtra("productId", model.getProductsList().get(0).getId());
                getContext().startActivity(intent);
            });

            pic2.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), ExhibitsDetailAct.class);
                intent.putExtra("productId", model.getProductsList().get(1).getId());
                getContext().startActivity(intent);
            });
        } else {
            product_layout.setVisibility(View.GONE);
        }
    }
}
