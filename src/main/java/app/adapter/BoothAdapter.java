/*
 * Binds booth entries into list rows showing a title, an icon, a line built from szzg and szzq,
 * and a line from zwh. The icon source may be an absolute URL or a path that gets a fixed host
 * prefix. The headerType passed in decides whether the first row gets extra top spacing.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.AttrDTO;
import com.sytavo.hainanexpo.bean.ContentDTOX;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

import com.sytavo.hainanexpo.utils.DensityUtils;
import com.sytavo.hainanexpo.utils.UrlUtils;

public class BoothAdapter extends BaseQuickAdapter<ContentDTOX, BaseViewHolder> {

    /**
     * headType is stored in headerType, and only the value 0 turns on the first-row margin logic
     * in convert.
     */
    public BoothAdapter(List<ContentDTOX> list,int headType) {
        super(R.layout.item_zhangshang_layout, list);
        this.headerType=headType;
    }
    /**
     * Public and mutable, and read on each bind, so a change affects only rows bound after it.
     */
    public int  headerType=0;

    @Override
    public void convert(BaseViewHolder helper, ContentDTOX item) {

        helper.setText(R.id.item_title, item.getTitle());
        ImageView item_icon =helper.getView(R.id.item_icon);
        RelativeLayout item_layout_zs =helper.getView(R.id.item_layout_zs);
        if (headerType==0){
            // getItemPosition(item) is the item's index in the data list. If two entries are
            // equal, both resolve to the first index. Row 0 gets a 15dp top margin and every other
            // row is reset to 0, because a recycled view could still carry the 15dp.
            if (getItemPosition(item)==0){
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) item_layout_zs.getLayoutParams();
                //设置单独item间距
                lp.topMargin= DensityUtils.dp2px(15);
                item_layout_zs.setLayoutParams(lp);
            }else {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) item_layout_zs.getLayoutParams();
                lp.topMargin=0;
                item_layout_zs.setLayoutParams(lp);
            }
        }



        AttrDTO attrDTO=item.getAttr();
        // Both lines are cleared first so a recycled row never keeps the previous booth's text
        // when the fields below are missing or empty.
        helper.setText(R.id.item_content,"");
        helper.setText(R.id.item_zhanweihao,"");
        if (attrDTO!=null){
            if (attrDTO.getShoujiliebiaotu()!=null){
                String imageUrl="";

                // Absolute URLs are used as they are. Anything else is treated as a path and
                // appended to a fixed host, so "/img/a.png" becomes that host followed by
                // "/img/a.png".
                if (UrlUtils.isUrl(attrDTO.getShoujiliebiaotu().getUrl())){
                    imageUrl=attrDTO.getShoujiliebiaotu().getUrl();
                }else {
                    imageUrl="https://cms.expo.example"+attrDTO.getShoujiliebiaotu().getUrl();
                }
                GlideUtils.loadRoundImg(imageUrl,item_icon,6,R.mipmap.zixun_null);
            }else {
                item_icon.setImageResource(R.mipmap.zixun_null);

            }
            // Both values present and non-empty show "szzg/szzq ". A field that exists but is
            // empty never falls back to the other one, and then the line stays empty.
            if (attrDTO.getSzzg()!=null  && attrDTO.getSzzq()!=null&&!attrDTO.getSzzg().getVal().equals("")&&!attrDTO.getSzzq().getVal().equals("")){
                helper.setText(R.id.item_content,attrDTO.getSzzg().getVal()+"/"+attrDTO.getSzzq().getVal()+" ");
            }else if (attrDTO.getSzzg()==null  && attrDTO.getSzzq()!=null&&!attrDTO.getSzzq().getVal().equals("")){
                helper.setText(R.id.item_content,attrDTO.getSzzq().getVal()+" ");
            }else if (attrDTO.getSzzg()!=null && attrDTO.getSzzq()==null&&!attrDTO.getSzzg().getVal().equals("")){
                helper.setText(R.id.item_content,attrDTO.getSzzg().getVal()+" ");
            }
            // A missing or empty zwh leaves the line cleared. Otherwise the value is shown with a
            // booth label appended.
            if (attrDTO.getZwh()!=null&&!attrDTO.getZwh().getVal().equals("")){
                helper.setText(R.id.item_zhanweihao,attrDTO.getZwh().getVal()+" 展位");

            }
        }else {
            // Without attr only the icon is reset to the zixun_null mipmap; both text lines stay
            // cleared.
            item_icon.setImageResource(R.mipmap.zixun_null);
        }
    }

}
