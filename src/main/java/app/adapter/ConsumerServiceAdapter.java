/*
 * Shows each service entry as its label plus an icon chosen from its dictValue string.
 */
package app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ZQZGListBean;

import java.util.List;

public class ConsumerServiceAdapter extends BaseQuickAdapter<ZQZGListBean.DataBean.ChildDataBean, BaseViewHolder> {

    public ConsumerServiceAdapter(List<ZQZGListBean.DataBean.ChildDataBean> data) {
        super(R.layout.item_consumer_zq_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ZQZGListBean.DataBean.ChildDataBean item) {
        holder.setText(R.id.content_txt, item.getDictLabel());

        // dictValue "1" through "6" each map to a fixed icon. Any other value leaves 0, and
        // setImageResource(0) clears the image, so the cell shows no icon instead of one left over
        // from a recycled row.
        int imgResId = 0;
        // The comparison is exact on strings, so values such as "01" or " 1" match no branch.
        if (item.getDictValue().equals("1")) {
            imgResId = R.mipmap.ic_szfw;
        } else if (item.getDictValue().equals("2")) {
            imgResId = R.mipmap.ic_mqqmqq;
        } else if (item.getDictValue().equals("3")) {
            imgResId = R.mipmap.ic_gdsp;
        } else if (item.getDictValue().equals("4")) {
            imgResId = R.mipmap.ic_qqts;
        } else if (item.getDictValue().equals("5")) {
            imgResId = R.mipmap.ic_ssjp;
        } else if (item.getDictValue().equals("6")) {
            imgResId = R.mipmap.ic_gcts;
        }

        ImageView imgView = holder.getView(R.id.content_img);
        imgView.setImageResource(imgResId);
    }

}
