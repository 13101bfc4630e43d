/*
 * Lists collected exhibits in the same item_collect_exhibits_layout row as
 * CollectExhibitorsAdapter. It binds the product's first picture to itemImg and its product name
 * to itemTitle.
 */
package app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.CollectExhibitsBean;
import com.sytavo.hainanexpo.widget.AsymmetricCornersTransform;

import java.util.List;

public class CollectExhibitsAdapter extends BaseQuickAdapter<CollectExhibitsBean.DataBean.ListBean, BaseViewHolder> {

    public CollectExhibitsAdapter(List<CollectExhibitsBean.DataBean.ListBean> list) {
        super(R.layout.item_collect_exhibits_layout,list);
    }

    @Override
    public void convert(BaseViewHolder helper, CollectExhibitsBean.DataBean.ListBean item) {
        // An image that fails to load shows the zixun_null mipmap instead. The transform gets the
        // same 20, 20 arguments as the exhibitor list, so both lists render alike.
        Glide
                .with(getContext())
                .load(item.getPicture1())
                .error(R.mipmap.zixun_null)
                .transform(new AsymmetricCornersTransform(getContext(), 20, 20))
                .into((ImageView) helper.getView(R.id.itemImg));
        helper.setText(R.id.itemTitle,item.getProductName());
    }
}
