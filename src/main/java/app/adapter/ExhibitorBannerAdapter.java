/*
 * Renders a carousel of exhibitor cards for the youth Banner widget: onCreateHolder inflates
 * item_jxzs into an ExhibitorViewHolder that caches its views, and onBindView fills a card from
 * one ExhibitorListBean.ContentBean. Each card holds a logo, the company name, a hall and category
 * line, a collection icon and a nested three-column grid of product images. A tap on a product, on
 * the card or on its leave-message text opens another screen through the constructor's Context,
 * carrying ids or a built ExhibitorBuyerBean as Intent extras.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.ExhibitorsDetailAct;
import com.sytavo.hainanexpo.activity.ExhibitsDetailAct;
import com.sytavo.hainanexpo.activity.LeavingMsgAct;
import com.sytavo.hainanexpo.bean.ExhibitorBuyerBean;
import com.sytavo.hainanexpo.bean.ExhibitorListBean;
import com.sytavo.hainanexpo.utils.DensityUtils;
import com.sytavo.hainanexpo.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ExhibitorBannerAdapter extends BannerAdapter<ExhibitorListBean.ContentBean, ExhibitorBannerAdapter.ExhibitorViewHolder> {
    /**
     * Used both to load the collection drawables and to start every detail screen, and kept for
     * the adapter's whole life.
     */
    public Context context;

    public ExhibitorBannerAdapter(Context context, List<ExhibitorListBean.ContentBean> mDatas) {
        super(mDatas);
        this.context = context;
    }


    @Override
    public ExhibitorViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jxzs, parent, false);
        return new ExhibitorViewHolder(view);
    }


    @Override
    public void onBindView(ExhibitorViewHolder holder, ExhibitorListBean.ContentBean data, int position, int size) {
        GlideUtils.loadRoundImg(data.getLogo(), holder.logoImage, DensityUtils.dp2px(2), R.mipmap.banner_null);
        holder.nameText.setText(data.getCompany());
        // Joins hall, top category and subcategory with "|", for example "Hall 1|Food|Fruit".
        holder.positionText.setText(data.getExhibitionHallText() + "|" + data.getTopCategoryText() + "|" + data.getSubCategoryText());
        // A fresh three-column grid manager is set on every bind; vertical scrolling is disabled
        // so the grid lays out all its rows inside the card instead of scrolling on its own.
        holder.productRecycler.setLayoutManager(new GridLayoutManager(context, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Only a value of 1 shows the collected icon and any other value shows the uncollected
        // one; both branches set the icon so a recycled card never keeps the previous exhibitor's
        // state.
        if (data.getHaveCollection() == 1) {
            holder.collectText.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.ic_cg_collected), null, null, null);
        } else {
            holder.collectText.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.ic_cg_collect), null, null, null);
        }
        // A null or empty product list clears the adapter, so a recycled card does not keep
        // showing the products of the exhibitor it held before.
        if (data.getProductsList() != null && data.getProductsList().size() > 0) {
            ProductImageAdapter productImageAdapter = new ProductImageAdapter(data.getProductsList());
            holder.productRecycler.setAdapter(productImageAdapter);
            // position1 is the tapped index inside the product grid, not the banner position.
            productImageAdapter.setOnItemClickListener((adapter, view, position1) -> onProductClick(data, adapter, view, position1));
        } else {
            holder.productRecycler.setAdapter(null);
        }
        //设置监听
        holder.itemLayout.setOnClickListener(view -> {
            onExhibitorClick(data, view);
        });
        holder.leaveMsgText.setOnClickListener(view -> {
            onLeaveMessageClick(data, view);
        });
    }

    /**
     * Opens the exhibit detail screen for the product at position in this exhibitor's product
     * list; the index is valid because the grid was built over that same list in onBindView.
     */
    private void onProductClick(ExhibitorListBean.ContentBean data, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intent intent = new Intent(context, ExhibitsDetailAct.class);
        intent.putExtra("productId", data.getProductsList().get(position).getId());
        context.startActivity(intent);
    }

    private void onExhibitorClick(ExhibitorListBean.ContentBean data, View view) {
        Intent intent = new Intent(context, ExhibitorsDetailAct.class);
        intent.putExtra("exhibitorsId", data.getExhibitorId());
        context.startActivity(intent);
    }

    /**
     * Packs the exhibitor's logo, company and user id, converted to a String, into an
     * ExhibitorBuyerBean for the message screen, with guestbookType 2 and blank exhibit and
     * purchase ids.
     */
    private void onLeaveMessageClick(ExhibitorListBean.ContentBean data, View view) {
        Intent intent = new Intent(context, LeavingMsgAct.class);
        //接待方信息
        ExhibitorBuyerBean exhibitorBuyer = new ExhibitorBuyerBean();
        exhibitorBuyer.setLogo(data.getLogo());
        exhibitorBuyer.setCompany(data.getCompany());
        exhibitorBuyer.setUserId(String.valueOf(data.getUserId()));
        intent.putExtra("exhibitorBuyer", exhibitorBuyer);
        intent.putExtra("guestbookType", 2);
        intent.putExtra("exhibitsId", "");
        intent.putExtra("purchaseId", "");
        context.startActivity(intent);
    }


    /**
     * Looks up the card's views once at creation, so each bind only sets content.
     */
    public static class ExhibitorViewHolder extends RecyclerView.ViewHolder {
        public ImageView logoImage;
        public TextView nameText;
        public TextView positionText;
        public TextView collectText;
        public TextView leaveMsgText;
        public RecyclerView productRecycler;
        public RelativeLayout itemLayout;

        public ExhibitorViewHolder(@NonNull View itemView) {
            super(itemView);
            logoImage = itemView.findViewById(R.id.jxzs_pic);
            nameText = itemView.findViewById(R.id.jxzs_name);
            positionText = itemView.findViewById(R.id.jxzs_zw);
            TextView shareText = itemView.findViewById(R.id.item_share);
            collectText = itemView.findViewById(R.id.item_collect);
            leaveMsgText = itemView.findViewById(R.id.item_leave_msn);
            productRecycler = itemView.findViewById(R.id.jxzs_pic_rec);
            itemLayout = itemView.findViewById(R.id.zs_layout);
        }
    }

}
