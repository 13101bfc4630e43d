/*
 * Renders brand entries from CMS content as a rounded image with the brand title. The image comes
 * from the entry's attr object. An http URL is used as it is, and any other path is appended to a
 * fixed host prefix. An entry that has attr but no image gets the empty-state mipmap.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.AttrDTO;
import com.sytavo.hainanexpo.bean.ContentDTOX;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

import com.sytavo.hainanexpo.utils.UrlUtils;

public class BrandAdapter extends BaseQuickAdapter<ContentDTOX, BaseViewHolder> {

    public BrandAdapter(List<ContentDTOX> data){
        super(R.layout.item_brands_zs_img_layout,data);
    }

    @Override
    public void convert(BaseViewHolder holder, ContentDTOX model) {
        AttrDTO attrDTO=model.getAttr();
        // When attr is null, the image view is left untouched and only the title below is set.
        if(attrDTO!=null){
            if(attrDTO.getShoujiliebiaotu()!=null){
                String imgUrl="https://cms.example";
                // relative paths are resolved against the CMS host
                if(UrlUtils.isHttpUrl(attrDTO.getShoujiliebiaotu().getUrl())){
                    imgUrl=attrDTO.getShoujiliebiaotu().getUrl();
                }else{
                    // The prefix has no trailing slash, so a value like "/upload/a.jpg" must bring
                    // its own leading slash to form a valid URL.
                    imgUrl=imgUrl+attrDTO.getShoujiliebiaotu().getUrl();
                }
                GlideUtils.loadRoundImg(imgUrl,holder.getView(R.id.brand_img),6,R.mipmap.zixun_null);
            }else{
                holder.setImageResource(R.id.brand_img,R.mipmap.zixun_null);
            }
        }

        holder.setText(R.id.brandName,model.getTitle());
    }
}
