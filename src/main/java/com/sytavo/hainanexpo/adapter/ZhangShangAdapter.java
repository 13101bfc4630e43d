package com.sytavo.hainanexpo.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.AttrDTO;
import com.sytavo.hainanexpo.bean.ContentDTOX;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

/**
 * Exhibitor card: title, icon, a category line, and a booth line built from optional attributes.
 */
public class ZhangShangAdapter extends BaseQuickAdapter<ContentDTOX, BaseViewHolder> {
    public ZhangShangAdapter(List<ContentDTOX> data) {
        super(R.layout.item_zhangshang_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ContentDTOX data) {
        holder.setText(R.id.item_title,data.getTitle());
        ImageView imageView = (ImageView)holder.getView(R.id.item_icon);
        AttrDTO attr = data.getAttr();
        // Category and booth lines start empty; with no attr, the icon shows the placeholder.
        holder.setText(R.id.item_content,"");
        holder.setText(R.id.item_zhanweihao,"");
        if(attr!=null){
            if(attr.getShoujiliebiaotu()!=null) {
                GlideUtils.loadRoundImg(attr.getShoujiliebiaotu().getUrl(), imageView,6,R.mipmap.zixun_null);
            }else{
                imageView.setImageResource(R.mipmap.zixun_null);
            }
            // If both values are present they are joined as "a/b ". If only one object exists, its
            // value is shown alone. Values must be non-null. If both objects exist but one value
            // is empty, the line stays empty.
            if(attr.getSzzg()!=null&&attr.getZsfl()!=null&&!attr.getSzzg().getVal().equals("")&&!attr.getZsfl().getVal().equals("")) {
                holder.setText(R.id.item_content,attr.getSzzg().getVal()+"/"+attr.getZsfl().getVal()+" ");
            }else if(attr.getSzzg()==null&&attr.getZsfl()!=null&&!attr.getZsfl().getVal().equals("")){
                holder.setText(R.id.item_content,attr.getZsfl().getVal()+" ");
            }else if(attr.getSzzg()!=null&&attr.getZsfl()==null&&!attr.getSzzg().getVal().equals("")){
                holder.setText(R.id.item_content,attr.getSzzg().getVal()+" ");
            }
            // A fixed suffix follows the booth value. A missing or empty value leaves the line
            // empty.
            if(attr.getZwh()!=null&&!attr.getZwh().getVal().equals("")) {
                holder.setText(R.id.item_zhanweihao,attr.getZwh().getVal()+" 展位");
            }
        }else{
            imageView.setImageResource(R.mipmap.zixun_null);
        }

    }
}
