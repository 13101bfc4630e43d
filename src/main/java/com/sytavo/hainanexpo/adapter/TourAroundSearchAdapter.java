/*
 * Binds search results into rows with a title, an optional image and a description line. The
 * keywords and searchType are fixed when the adapter is built. For searchType 6 the description
 * line is first filled from three attribute values; other types clear it. A non-empty description
 * then replaces that line, with the first match of the keyword shown in red when one is found.
 */
package com.sytavo.hainanexpo.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.TourAroundSearchBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

public class TourAroundSearchAdapter extends BaseQuickAdapter<TourAroundSearchBean.ContentDTO, BaseViewHolder> {
    private String keywords;
    private int searchType = 0;
    public TourAroundSearchAdapter(List<TourAroundSearchBean.ContentDTO> data,String keywords,int searchType) {
        super(R.layout.item_tour_around_search_layout, data);
        this.keywords = keywords;
        this.searchType = searchType;
    }

    @Override
    protected void convert(BaseViewHolder holder, TourAroundSearchBean.ContentDTO data) {
        holder.setText(R.id.item_place,data.getTitle());
        ImageView imageView = (ImageView)holder.getView(R.id.item_search_img);
        // Without the list-image attribute the image view is hidden. Otherwise the image is loaded
        // with radius 10 and the banner_one fallback.
        if(data.getContentFrontVo().getImageJson().getShoujiliebiaotu()!=null) {
            imageView.setVisibility(View.VISIBLE);
            GlideUtils.loadRoundImg(data.getContentFrontVo().getImageJson().getShoujiliebiaotu().getUrl(),imageView,10,R.mipmap.banner_one);
        }else{
            imageView.setVisibility(View.GONE);
        }
        String fulltext = data.getDescription();
        if(searchType ==6){
            // With attribute values A, B and C this line reads "A/B \n\nC 展位", which puts two
            // blank-line breaks before the booth value.
            holder.setText(R.id.item_discripe,data.getAttr().getSzzg().getVal()+"/"+data.getAttr().getZsfl().getVal()+" \n\n"+data.getAttr().getZwh().getVal()+" 展位");
        }else{
            holder.setText(R.id.item_discripe,"");
        }
        // An empty description leaves the text from the searchType branch in place.
        if(fulltext.length()>0){
            // Highlight the first occurrence of the search keyword in red
            int start = fulltext.indexOf(keywords);
            // For the description "a blue sea" and the keyword "blue", start is 2 and end is 6, so
            // characters 2 to 5 turn red. When the keyword is not found, start is -1 and the plain
            // text is shown.
            int end = start+keywords.length();
            if(start>=0) {
                SpannableStringBuilder style=new SpannableStringBuilder(fulltext);
                int redColor = Color.RED;
                style.setSpan(new ForegroundColorSpan(redColor),start, end,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.setText(R.id.item_discripe,style);
            }else{
                holder.setText(R.id.item_discripe,fulltext);
            }
        }
    }
}
