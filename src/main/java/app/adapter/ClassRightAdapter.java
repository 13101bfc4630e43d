/*
 * Fills a grid of ClassificationBean.ChildrenDTO entries, each shown as its name and an image.
 */
package app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ClassificationBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

public class ClassRightAdapter extends BaseQuickAdapter<ClassificationBean.ChildrenDTO, BaseViewHolder> {
    public ClassRightAdapter(List<ClassificationBean.ChildrenDTO> data) {
        super(R.layout.item_class_right_item_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ClassificationBean.ChildrenDTO item) {

        holder.setText(R.id.right_item_name, item.getName());

        ImageView img = holder.getView(R.id.right_item_icon);

        // The image loads with corner radius 6 and falls back to zixun_null, the same call the
        // cart uses for product images.
        GlideUtils.loadRoundImg(item.getImage(),img, 6, R.mipmap.zixun_null);
    }
}
