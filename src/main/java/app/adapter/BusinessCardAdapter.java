/*
 * Binds each business card entry into a row showing company, name, post, phone, email and a logo.
 * Glide loads the logo with an AsymmetricCornersTransform. The sendCard view's text and
 * clickability follow the entry's status.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.BusinessCardBean;
import com.sytavo.hainanexpo.widget.AsymmetricCornersTransform;

import java.util.List;

public class BusinessCardAdapter extends BaseQuickAdapter<BusinessCardBean.DataBean, BaseViewHolder> {
    public BusinessCardAdapter(List<BusinessCardBean.DataBean> list) {
        super(R.layout.item_receive_card_layout, list);
    }


    @Override
    public void convert(BaseViewHolder helper, BusinessCardBean.DataBean item) {

        helper.setText(R.id.companyName,item.getCompany());

        helper.setText(R.id.name,item.getName());
        helper.setText(R.id.position,"/职位:"+item.getPost());
        helper.setText(R.id.tel,item.getMobile());
        helper.setText(R.id.email,item.getEmail());
        ImageView imageView=helper.getView(R.id.logo);

        // If loading fails, Glide shows the zixun_null mipmap. The transform receives the context
        // and the values 20 and 20.
        Glide.with(getContext())
                .load(item.getTitlePic())
                .error(R.mipmap.zixun_null)
                .transform(new AsymmetricCornersTransform(getContext(), 20, 20))
                .into(imageView);
        TextView sendCard=helper.getView(R.id.sendCard);
        // Only status "0" leaves sendCard clickable with the exchange label. Any other value shows
        // the success label and disables clicks. Both branches set clickability, so a recycled row
        // never keeps the previous card's state.
        if (item.getStatus().equals("0")){
            sendCard.setClickable(true);
            sendCard.setText("交换名片");
        }else {
            sendCard.setText("交换成功");
            sendCard.setClickable(false);
        }

    }
}
