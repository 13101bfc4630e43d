/*
 * Shows a DataBean as one grid cell of a banner page: its title goes into the text view and its
 * image resource is loaded by Glide through an AsymmetricCornersTransform built with 20 and 20.
 * ProductBannerAdapter creates one of these for each page it binds.
 */
package app.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.DataBean;
import com.sytavo.hainanexpo.widget.AsymmetricCornersTransform;

import java.util.List;

public class BannerImageAdapter2 extends BaseQuickAdapter<DataBean, BaseViewHolder> {
    public BannerImageAdapter2(@Nullable List<DataBean> data) {
        super(R.layout.item_jyq_banner_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DataBean item) {
        helper.setText(R.id.txt,item.title);

        // The view is cast to ImageView so Glide's into targets it directly; imageRes is passed to
        // load as it is.
        Glide.with(getContext()).load(item.imageRes).transform(new AsymmetricCornersTransform(getContext(), 20, 20)).into((ImageView) helper.getView(R.id.img));

    }


}
