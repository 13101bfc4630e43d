/*
 * Binds content items into tour list rows: a title, a rounded list image loaded through Glide, and
 * optional text and address lines that collapse when they are empty. The image URL comes from the
 * item's list-image attribute. A relative URL is made absolute, and the URL is left empty when
 * that attribute is missing.
 */
package com.sytavo.hainanexpo.adapter;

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

public class TourAroundListAdapter extends BaseQuickAdapter<ContentDTOX, BaseViewHolder> {

    public TourAroundListAdapter(List<ContentDTOX> data) {
        super(R.layout.item_tour_around_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ContentDTOX data) {
        holder.setText(R.id.tour_title, data.getTitle());
        ImageView imageView = (ImageView)holder.getView(R.id.tour_img);
        TextView contentText = (TextView)holder.getView(R.id.tour_content);
        String imgUrl= "";
        // A missing list image gives an empty URL instead of calling getUrl on null.
        if(data.getAttr().getShoujiliebiaotu()==null){
            imgUrl = "";
        }else if(data.getAttr().getShoujiliebiaotu().getUrl().startsWith("http")){
            imgUrl = data.getAttr().getShoujiliebiaotu().getUrl();
        }else{
            imgUrl = "https://content.fairsite.example"+data.getAttr().getShoujiliebiaotu().getUrl();
        }
        // The placeholder and the error image are both zixun_null. Images are rounded with radius
        // 6, and DiskCacheStrategy.ALL caches both the source and the transformed result on disk.
        Glide.with(getContext()).load(imgUrl).placeholder(R.mipmap.zixun_null).error(R.mipmap.zixun_null).transform(new GlideRoundTransform(App.getInstance(), 6)).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        // Visibility is set in both branches because holders are recycled; an empty cleaned text
        // hides the view.
        if(!data.getTxtCleanHtml().equals("")){
            contentText.setVisibility(View.VISIBLE);
            contentText.setText(data.getTxtCleanHtml());
        }else{
            contentText.setVisibility(View.GONE);
        }
        TextView placeText = (TextView)holder.getView(R.id.tour_place);
        // The address line shows only when the address object exists and its text is non-empty.
        if(data.getAttr().getAddress()!=null&&!data.getAttr().getAddress().getAddress().equals("")){
            placeText.setVisibility(View.VISIBLE);
            holder.setText(R.id.tour_place, data.getAttr().getAddress().getAddress());
        }else{
            placeText.setVisibility(View.GONE);
        }
    }
}
