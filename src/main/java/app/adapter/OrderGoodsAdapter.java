/*
 * Shows the goods lines of one order: the image, name, unit price, quantity, first promotion tag
 * and joined spec values of each OrderSkuListDTO. An after-sale button and tip appear only once
 * setStatus has supplied the status "ROG", and their state then follows each line's
 * allow_apply_service flag.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ShopOrderDetailBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class OrderGoodsAdapter extends BaseQuickAdapter<ShopOrderDetailBean.OrderSkuListDTO,BaseViewHolder>{
    /**
     * Starts empty, so the after-sale controls stay hidden until setStatus is called.
     */
    public String orderStatus="";
    public OrderGoodsAdapter(List<ShopOrderDetailBean.OrderSkuListDTO> data) {
        //bind到data
        super(R.layout.item_order_list_good_item_layout,data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, ShopOrderDetailBean.OrderSkuListDTO orderSkuListDto) {
        GlideUtils.loadRoundImg(orderSkuListDto.getGoods_image(),baseViewHolder.getView(R.id.item_good_img),5,R.mipmap.ic_null_placeholder);
        baseViewHolder.setText(R.id.item_good_name,orderSkuListDto.getName());
        baseViewHolder.setText(R.id.unit_price, "¥ " + orderSkuListDto.getOriginal_price());
        baseViewHolder.setText(R.id.good_count, "x " + orderSkuListDto.getNum());
        TextView afterSaleBtn = baseViewHolder.getView(R.id.item_after_sale_btn);
        TextView afterSaleTip = baseViewHolder.getView(R.id.item_after_sale_tip);
        TextView activityText = baseViewHolder.getView(R.id.activity_text);
        List<String> promotionTagList = orderSkuListDto.getPromotion_tags();
        // Only the first promotion tag is shown, even when several exist.
        if (promotionTagList!=null&&orderSkuListDto.getPromotion_tags().size()>0){
            activityText.setVisibility(View.VISIBLE);
            activityText.setText(orderSkuListDto.getPromotion_tags().get(0));
        }else {
            activityText.setVisibility(View.GONE);
        }
        // Any status other than "ROG", including the initial empty string, hides both the button
        // and the tip.
        if (!orderStatus.equals("ROG")){
            afterSaleBtn.setVisibility(View.GONE);
            afterSaleTip.setVisibility(View.GONE);
        }else {
            boolean allowApplyService = orderSkuListDto.getGoods_operate_allowable_vo().isAllow_apply_service();
            afterSaleBtn.setVisibility(View.VISIBLE);
            // A line that may not apply for service keeps the button visible but unclickable and
            // dimmed to alpha 100 of 255, with the tip shown; an allowed line restores full
            // opacity and hides the tip. Both branches set all three properties because rows are
            // recycled.
            if (!allowApplyService){
                afterSaleBtn.setClickable(false);
                afterSaleBtn.getBackground().setAlpha(100);
                afterSaleTip.setVisibility(View.VISIBLE);
            }else {
                afterSaleBtn.setClickable(true);
                afterSaleBtn.getBackground().setAlpha(255);
                afterSaleTip.setVisibility(View.GONE);
            }
        }
        if (orderSkuListDto.getSpec_list()!=null&&orderSkuListDto.getSpec_list().size()>0) {
            baseViewHolder.getView(R.id.shop_type).setVisibility(View.VISIBLE);
            StringBuffer specBuffer = new StringBuffer();
            // Spec values are joined with "-" and no trailing dash, so ["Red", "XL"] becomes
            // "Red-XL".
            for (int i = 0; i < orderSkuListDto.getSpec_list().size(); i++) {
                if (i==orderSkuListDto.getSpec_list().size()-1){
                    specBuffer.append(orderSkuListDto.getSpec_list().get(i).getSpec_value());
                }else {
                    specBuffer.append(orderSkuListDto.getSpec_list().get(i).getSpec_value()).append("-");
                }
            }
            baseViewHolder.setText(R.id.shop_type,specBuffer.toString());
        }else {
            baseViewHolder.getView(R.id.shop_type).setVisibility(View.GONE);
        }
        }

    /**
     * Stores the order status and rebinds every row so the after-sale controls reflect it.
     */
    public void setStatus(String status){
        orderStatus = status;
        notifyDataSetChanged();
    }
}
