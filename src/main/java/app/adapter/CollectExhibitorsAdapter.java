/*
 * Lists collected exhibitors in item_collect_exhibits_layout rows. For each ListBean, convert
 * loads the exhibitor logo with Glide into itemImg and shows the company name in itemTitle.
 */
package app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.CollectExhibitorsBean;
import com.sytavo.hainanexpo.widget.AsymmetricCornersTransform;

import java.util.List;

public class CollectExhibitorsAdapter extends BaseQuickAdapter<CollectExhibitorsBean.DataBean.ListBean, BaseViewHolder> {

    public CollectExhibitorsAdapter(List<CollectExhibitorsBean.DataBean.ListBean> list) {
        super(R.layout.item_collect_exhibits_layout, list);
    }

    @Override
    public void convert(BaseViewHolder helper, CollectExhibitorsBean.DataBean.ListBean item) {
        // A logo that fails to load falls back to the zixun_null mipmap.
        // AsymmetricCornersTransform is built with 20 and 20, the same arguments the exhibits list
        // uses.
        Glide
                .with(getContext())
                .load(item.getLogo())
                .error(R.mipmap.zixun_null)
                .transform(new AsymmetricCornersTransform(getContext(), 20, 20))
                .into((ImageView) helper.getView(R.id.itemImg));
        helper.setText(R.id.itemTitle, item.getCompany());
    }
}
