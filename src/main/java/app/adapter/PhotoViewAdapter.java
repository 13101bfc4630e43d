/*
 * Shows a grid of picked photos, where an entry with id -1 stands for the add-photo slot instead
 * of a picture. The slot shows only the select-image control. Real photos show the image and a
 * delete control, and their URL is loaded with rounded corners. Clicks are not handled in this
 * class.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.SearchHistoryBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

public class PhotoViewAdapter extends BaseQuickAdapter<SearchHistoryBean, BaseViewHolder> {

    public PhotoViewAdapter(List<SearchHistoryBean> data) {
        super(R.layout.item_photo_view_layout, data);

    }

    @Override
    public void convert(BaseViewHolder helper, SearchHistoryBean bean) {
        ImageView photoImg = helper.getView(R.id.photoImg);
        LinearLayout selectImgBtn = helper.getView(R.id.select_image_layout);
        LinearLayout deleteBtn = helper.getView(R.id.delete);
        // Both branches set all three views because holders are recycled, and setting only some
        // would leave a stale visibility from the previous row.
        if (bean.getId() == -1) {
            photoImg.setVisibility(View.GONE);
            deleteBtn.setVisibility(View.GONE);
            selectImgBtn.setVisibility(View.VISIBLE);
        } else {
            photoImg.setVisibility(View.VISIBLE);
            deleteBtn.setVisibility(View.VISIBLE);
            selectImgBtn.setVisibility(View.GONE);
            GlideUtils.loadRoundImg(bean.getUrl(), photoImg, 5,R.mipmap.zixun_null);
        }
    }

}
