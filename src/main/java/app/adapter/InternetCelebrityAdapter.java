/*
 * Shows each CMS content entry as a rounded background image with its title. The image URL is read
 * straight from the shoujiliebiaotu field of attr.
 */
package app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ContentDTOX;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

public class InternetCelebrityAdapter extends BaseQuickAdapter<ContentDTOX, BaseViewHolder> {

    public InternetCelebrityAdapter(List<ContentDTOX> data){
        super(R.layout.item_internet_celebrity_layout,data);
    }

    @Override
    public void convert(BaseViewHolder holder, ContentDTOX model) {
        ImageView bgIv=holder.getView(R.id.background_icon);
        // The URL is passed as given, without the host prefix that BrandAdapter adds to relative
        // paths.
        GlideUtils.loadRoundImg(model.getAttr().getShoujiliebiaotu().getUrl(),bgIv,6,R.mipmap.zixun_null);
        holder.setText(R.id.place_name,model.getTitle());

    }
}
