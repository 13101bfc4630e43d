/*
 * Binds nearby-tour articles into list rows, showing the title, a rounded cover image, a
 * description and an address. The cover URL is built from the item's attr data. The description
 * and the address are hidden when empty.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.base.App;
import com.sytavo.hainanexpo.bean.ContentDTOX;
import com.sytavo.hainanexpo.utils.GlideRoundTransform;

import java.util.List;

/*
周边游列表
 */
public class TourAroundAdapter extends BaseQuickAdapter<ContentDTOX, BaseViewHolder> {
    public TourAroundAdapter(List<ContentDTOX> data) {
        super(R.layout.item_tour_around_list_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ContentDTOX item) {
        helper.setText(R.id.tour_title, item.getTitle());
//        文章首页图
        ImageView img = helper.getView(R.id.tour_img);
        //        描述
        TextView desc = helper.getView(R.id.tour_content);
//        文章首页图
        String tourImg = item.getAttr().getShoujiliebiaotu() == null ? "" : item.getAttr().getShoujiliebiaotu().getUrl();
        String logoUrl;
        // Paths starting with http are used unchanged, other non-empty paths get a fixed host
        // prefixed, and an empty path stays empty.
        if (tourImg.startsWith("http")) {
            logoUrl = item.getAttr().getShoujiliebiaotu().getUrl();
        } else {
            logoUrl = tourImg.isEmpty() ? "" : "https://content.fair.example" + tourImg;
        }
        // Placeholder and error both use zixun_null, so a failed or missing image looks like one
        // still loading; results are cached on disk in all forms and rounded through
        // GlideRoundTransform.
        Glide.with(getContext())
        .load(logoUrl)
                .placeholder(R.mipmap.zixun_null)
                .error(R.mipmap.zixun_null)
                .transform(new GlideRoundTransform(App.getInstance(), 6))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(img);
//        描述
        if (!item.getTxtCleanHtml().equals("")){
            desc.setVisibility(View.VISIBLE);
            desc.setText(item.getTxtCleanHtml());
        }else {
            desc.setVisibility(View.GONE);
        }

//        地点
        TextView address = helper.getView(R.id.tour_place);
        //        地点
        if (item.getAttr().getAddress() != null && !item.getAttr().getAddress().getAddress().equals("")) {
            address.setVisibility(View.VISIBLE);
            helper.setText(R.id.tour_place, item.getAttr().getAddress().getAddress());
        }else {
            address.setVisibility(View.GONE);
        }

    }

}
