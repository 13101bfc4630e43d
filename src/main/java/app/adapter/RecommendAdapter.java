/*
 * Binds distribution records into rows: the name, the creation date, the rebate total and turnover
 * shown in red through HTML font tags, and the order count followed by "笔".
 */
package app.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.DistributionVO;

import java.util.List;

import com.sytavo.hainanexpo.utils.DateUtils;

public class RecommendAdapter extends BaseQuickAdapter<DistributionVO, BaseViewHolder> {


    public RecommendAdapter(List<DistributionVO> data) {
        super(R.layout.item_my_recomend_layout, data);

    }

    @Override
    public void convert(BaseViewHolder helper, DistributionVO bean) {

        helper.setText(R.id.recommend_name, bean.getName());
        // The L suffix makes the product a long, so seconds are converted to milliseconds without
        // int wrap-around even if the getter returns an int.
        helper.setText(com.youth.banner.R.id.time, DateUtils.formatDate(bean.getCreate_time() * 1000L, "yyyy-MM-dd"));
        helper.setText(R.id.back_cash, Html.fromHtml("返利："+"<font color='#FF0000'"+" > " + "\u00a5" + bean.getRebate_total()));
        helper.setText(R.id.tournover, Html.fromHtml("营业额："+"<font color='#FF0000'" +" > " + "\u00a5" + bean.getTurnover_price()));
        helper.setText(R.id.order_numb, bean.getOrder_num()+"笔");




    }


}
