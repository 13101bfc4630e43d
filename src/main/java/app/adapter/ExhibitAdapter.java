/*
 * Fills one grid cell per exhibit with its first picture, product name and exhibitor company.
 * ExhibitsBannerAdapter creates it for each banner page.
 */
package app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ExhibitsListBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

public class ExhibitAdapter  extends BaseQuickAdapter<ExhibitsListBean.ContentBean, BaseViewHolder> {

    public ExhibitAdapter(List<ExhibitsListBean.ContentBean> data) {
        super(R.layout.item_jx, data);

    }

    @Override
    public void convert(BaseViewHolder helper, ExhibitsListBean.ContentBean bean) {
        ImageView img = helper.getView(R.id.item_jx_img);
        GlideUtils.loadImage(getContext(),bean.getPicture1(),img);
        helper.setText(R.id.zp_name,bean.getProductName());
        // Every exhibit passed in needs a non-null exhibitor object, otherwise binding throws a
        // NullPointerException.
        helper.setText(R.id.zp_company,bean.getExhibitorBuyer().getCompany());
    }
}
