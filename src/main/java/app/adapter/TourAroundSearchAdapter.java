/*
 * Renders search results for nearby-tour content: a title, an optional rounded image, and a
 * description in which the first occurrence of the search keyword is painted red. The keyword and
 * viewType are fixed at construction. For viewType 6, a summary built from three attr values is
 * written into the description field before the description logic runs.
 */
package app.adapter;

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

import com.blankj.utilcode.util.RegexUtils;

/*
周边游搜索列表
 */
public class TourAroundSearchAdapter extends BaseQuickAdapter<TourAroundSearchBean.ContentDTO, BaseViewHolder> {

    /**
     * Must be non-null, since indexOf and length are called on it for every non-empty description.
     */
    public String keyword;
    /**
     * Only the value 6 changes behavior.
     */
    public int viewType = 0;

    public TourAroundSearchAdapter(List<TourAroundSearchBean.ContentDTO> data, String keyword, int viewType) {
        super(R.layout.item_tour_around_search_layout, data);
        this.keyword = keyword;
        this.viewType = viewType;
    }

    @Override
    public void convert(BaseViewHolder helper, TourAroundSearchBean.ContentDTO item) {

        helper.setText(R.id.item_place, item.getTitle());
//        文章首页图
        ImageView itemImg = helper.getView(R.id.item_search_img);
//       首页图
        if (item.getContentFrontVo().getImageJson().getShoujiliebiaotu() != null) {
            itemImg.setVisibility(View.VISIBLE);
            String logoUrl;
            // URLs accepted by RegexUtils.isURL are used as is; otherwise the content host is prepended to
            // the relative path.
            if (RegexUtils.isURL(item.getContentFrontVo().getImageJson().getShoujiliebiaotu().getUrl())) {
                logoUrl = item.getContentFrontVo().getImageJson().getShoujiliebiaotu().getUrl();
            } else {
                logoUrl = "https://content.fair.example" + item.getContentFrontVo().getImageJson().getShoujiliebiaotu().getUrl();
            }
            // GlideUtils.loadRoundImg loads the image rounded, with banner_null as its fallback.
            GlideUtils.loadRoundImg(logoUrl, itemImg, 10, R.mipmap.banner_null);
        } else {
            itemImg.setVisibility(View.GONE);
        }
//        描述
        String contents = item.getDescription();
        // Example: attr values X, Y and Z give "X/Y", a blank line, then "Z 展位"; all three getters
        // must return non-null values.
        if (viewType == 6) {
            helper.setText(R.id.item_discripe, item.getAttr().getSzzg().getVal() + "/" + item.getAttr().getZsfl().getVal() + " \n\n" + item.getAttr().getZwh().getVal() + " 展位");
        }

        // An empty description keeps the viewType 6 summary; for other view types the text is
        // cleared.
        if (contents.length() > 0) {

//          搜索文字高亮
//        找到关键字第一次匹配索引
            int start = contents.indexOf(keyword);
//        结束位置
            int end = start + keyword.length();
//        索引>=0表示当前关键字有在描述里出现
            if (start >= 0) {
//                SpannableStringBuilder设计来允许你将span附加到文本上，而SpannedString类是现有的，静态，文本内容不可改变,需要一个实现了Spannable接口的对象
                SpannableStringBuilder style = new SpannableStringBuilder(contents);
//        给文字添加span
//        把红色的span添加到start到end位置的文字，
//        Spannable.SPAN_EXCLUSIVE_INCLUSIVE为span的标志，在start处插入文字不会扩展span的范围，在end处插入文字会扩展span的范围。
                style.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                // A non-empty description replaces any viewType 6 summary written above.
                helper.setText(R.id.item_discripe, style);
            } else {
                helper.setText(R.id.item_discripe, contents);
            }
        } else if (viewType != 6) {
            helper.setText(R.id.item_discripe, "");
        }
    }
}
