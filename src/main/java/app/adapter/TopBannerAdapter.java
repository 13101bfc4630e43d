/*
 * Lists recent purchase-demand events as rows styled by event type, each with a background shape,
 * an icon, a text colour and a sentence. Types 1 and 2 build the sentence from masked company
 * names, and any other type reuses type 1's look and shows the record's title. A divider appears
 * under every row except the last.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.CgxqTopBannerBean;
import com.sytavo.hainanexpo.utils.RegexUtil;

import java.util.List;

public class TopBannerAdapter extends BaseQuickAdapter<CgxqTopBannerBean, BaseViewHolder> {

    public TopBannerAdapter(List<CgxqTopBannerBean> list) {
        super(R.layout.item_cgxq_top_banner_item_layout, list);
    }

    @Override
    public void convert(BaseViewHolder helper, CgxqTopBannerBean item) {

        RelativeLayout cgxqItemsLayout = helper.getView(R.id.item_img_layout);
        ImageView cgxqItemImg = helper.getView(R.id.item_img);
        TextView cgxqItemTxt = helper.getView(R.id.item_txt);

        View view = helper.getView(R.id.item_line);

        // The divider is hidden when the item's data index equals getItemCount()-1. With five rows
        // and no header or footer, only the fifth row drops it.
        view.setVisibility(getItemPosition(item) == getItemCount()-1?View.GONE:View.VISIBLE);

        String str;

        // Type 1 names only the sender company, while type 2 names both sender and receiver. Every
        // company name passes through RegexUtil.maskCompanyNameSafe before it is shown.
        if (item.getType() == 1) {
            cgxqItemsLayout.setBackgroundResource(R.drawable.shape_fbba0b_row);
            cgxqItemImg.setImageResource(R.mipmap.ic_cgxq_1);
            cgxqItemTxt.setTextColor(Color.parseColor("#FBBA0C"));

            str = RegexUtil.maskCompanyNameSafe(item.getFromcompany()) + "刚刚发布了采购需求";

        } else if (item.getType() == 2) {
            cgxqItemsLayout.setBackgroundResource(R.drawable.shape_2ccc16_row);
            cgxqItemImg.setImageResource(R.mipmap.ic_cgxq_2);
            cgxqItemTxt.setTextColor(Color.parseColor("#2CCC16"));
            str = RegexUtil.maskCompanyNameSafe(item.getFromcompany()) + "与" + RegexUtil.maskCompanyNameSafe(item.getTocompany()) +"的采购需求成功匹配";
        } else {
            cgxqItemsLayout.setBackgroundResource(R.drawable.shape_fbba0b_row);
            cgxqItemImg.setImageResource(R.mipmap.ic_cgxq_1);
            cgxqItemTxt.setTextColor(Color.parseColor("#FBBA0C"));
            str = item.getTitle();
        }


        cgxqItemTxt.setText(str);

    }
}
