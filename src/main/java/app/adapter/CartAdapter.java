/*
 * Renders each SKU line of the shopping cart and turns taps into EventBus posts of that same SKU
 * object. A row shows the price, the chosen promotion and the first tag, the spec text, a
 * selection checkbox, and a greyed look for invalid items. The plus and minus buttons change num
 * on the bean in place, update the count text and post the bean with addOrCheck true. A tap on the
 * spec text posts it with addOrCheck false and showSelectDialog true, so a receiver can tell a
 * quantity change from a spec request by those flags.
 */
package app.adapter;

import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.CartsListBean;
import com.sytavo.hainanexpo.utils.GlideUtils;
import com.sytavo.hainanexpo.utils.RegexUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import com.sytavo.hainanexpo.utils.NumberUtils;

public class CartAdapter extends BaseQuickAdapter<CartsListBean.CartListDTO.SkuListDTO, BaseViewHolder> {
    /**
     * Holds the list passed to the constructor; convert compares a row's position with its size to
     * hide the divider under the last row.
     */
    public List<CartsListBean.CartListDTO.SkuListDTO> skuList;


    public CartAdapter(List<CartsListBean.CartListDTO.SkuListDTO> data, boolean isChangeMode) {
        super(R.layout.item_shopping_cart_item_layout, data);
        skuList = data;
    }

    /**
     * Lowers num only while it is above 1, so a quantity of 1 stays 1: the minus button turns grey
     * and a toast says the item can't be reduced further. A successful decrement sets the button
     * back to black and posts the changed bean with addOrCheck true.
     */
    private void decreaseNum(CartsListBean.CartListDTO.SkuListDTO info, TextView count, TextView reduceBtn, View v) {
        if (info.getNum()  > 1) {
            info.setNum(info.getNum()  - 1);
            count.setText(String.valueOf(info.getNum() ));
            reduceBtn.setTextColor(getContext().getResources().getColor(R.color.black));
            info.setAddOrCheck(true);
            EventBus.getDefault().post(info);
        } else {
            reduceBtn.setTextColor(getContext().getResources().getColor(R.color.color999999));
            Toast.makeText(getContext(), "该宝贝不能减少了呦~", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Allows num + 1 only up to enable_quantity. With num 5 and stock 5, 6 > 5, so the add button
     * is greyed and made unclickable and a toast shows the stock of 5. With num 4 the count
     * becomes 5 and the bean is posted. A rebind makes the button clickable again, because
     * setOnClickListener in convert sets it clickable.
     */
    private void increaseNum(CartsListBean.CartListDTO.SkuListDTO info, TextView addBtn, TextView count, View v) {
        if (info.getNum() + 1 > info.getEnable_quantity()) {
            addBtn.setClickable(false);
            addBtn.setTextColor(getContext().getResources().getColor(R.color.color999999));

            ToastUtils.showShort("此商品已经超出库存，库存为["+info.getEnable_quantity()+"]");

        } else {
            info.setNum(info.getNum() + 1);
            count.setText(String.valueOf(info.getNum()));
            info.setAddOrCheck(true);
            EventBus.getDefault().post(info);
        }
    }

    /**
     * Static and tied to no row: it clears addOrCheck and sets showSelectDialog before posting,
     * which marks the post as a spec-selection request rather than a quantity change.
     */
    public static void showSelectDialog(CartsListBean.CartListDTO.SkuListDTO info, View view) {

        info.setAddOrCheck(false);
        info.setShowSelectDialog(true);
        EventBus.getDefault().post(info);
    }

    @Override
    public void convert(BaseViewHolder holder, CartsListBean.CartListDTO.SkuListDTO item) {

        ImageView shopImg = holder.getView(R.id.shop_img);
        GlideUtils.loadRoundImg(item.getGoods_image(), shopImg, 6, R.mipmap.zixun_null);
        View itemLine = holder.getView(R.id.item_line);
        TextView error_text = holder.getView(R.id.error_text);
        TextView iv_invalided = holder.getView(R.id.invalided);
        TextView shop_price = holder.getView(R.id.shop_price);
        TextView shop_price_symbol = holder.getView(R.id.shop_price_symbol);

        holder.setText(R.id.shop_title, item.getName());
        holder.setText(R.id.shop_price, String.valueOf(RegexUtil.changTVsize(NumberUtils.format(item.getPurchase_price(), 2))));

        TextView promotion_type = holder.getView(R.id.promotion_type);
        TextView promotion_text = holder.getView(R.id.promotion_text);
        LinearLayout promotion_txt_layout = holder.getView(R.id.promotion_txt_layout);
        TextView activity_text = holder.getView(R.id.activity_text);

        // The promotion strip appears if either the single-promotion list or the tag list is
        // non-empty, and each part inside it then decides its own visibility.
        if ((item.getSingle_list() != null && item.getSingle_list().size() > 0) || (item.getPromotion_tags() != null && item.getPromotion_tags().size() > 0)) {
            promotion_txt_layout.setVisibility(View.VISIBLE);
            if (item.getSingle_list() != null && item.getSingle_list().size() > 0) {
                promotion_type.setVisibility(View.VISIBLE);
                List<CartsListBean.CartListDTO.SkuListDTO.SingleListDTO> single_list = item.getSingle_list();
                int promotionPosition = -1;
                // The loop doesn't break, so when several entries have is_check 1 the last one
                // wins: checks at indexes 0 and 2 show entry 2's name. If none is checked, the
                // index stays -1 and the text is hidden.
                for (int i = 0; i < single_list.size(); i++) {
                    if (single_list.get(i).getIs_check() == 1) {
                        promotionPosition = i;
                    }
                }
                if (promotionPosition == -1) {
                    promotion_text.setVisibility(View.GONE);

                } else {
                    promotion_text.setVisibility(View.VISIBLE);
                    promotion_text.setText(single_list.get(promotionPosition).getPromotion_name());

                }
            } else {
                promotion_type.setVisibility(View.GONE);
            }
            if (item.getPromotion_tags() != null && item.getPromotion_tags().size() > 0) {
                activity_text.setVisibility(View.VISIBLE);
                // Only the first tag is shown, however many there are.
                activity_text.setText(item.getPromotion_tags().get(0));
            } else {
                activity_text.setVisibility(View.GONE);
            }

        } else {
            promotion_txt_layout.setVisibility(View.GONE);
        }
        LinearLayout chang_shop_count_layout = holder.getView(R.id.chang_shop_count_layout);
        TextView iv_reduce_shop = holder.getView(R.id.reduce_shop);
        TextView shop_change_count = holder.getView(R.id.shop_change_count);
        shop_change_count.setText(String.valueOf(item.getNum()));
        TextView iv_add_shop = holder.getView(R.id.add_shop);
        TextView collectItemBtn = holder.getView(R.id.collect_item_btn);
        CheckBox cb_select_shop = holder.getView(R.id.select_shop);


        //饱和度0（灰色）
        ColorMatrix cm = new ColorMatrix();
        // Saturation 0 renders the product image in greys for invalid items; the valid branch
        // clears the filter so a recycled row doesn't stay grey.
        cm.setSaturation(0);
        ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(cm);

        //通过商品状态判断是否是 无效商品
        if (item.getInvalid() == 1) {
            // An invalid item cannot be selected or saved to favourites, so it shows its error
            // message and a dark grey price instead.
            iv_invalided.setVisibility(View.VISIBLE);
            error_text.setVisibility(View.VISIBLE);
            collectItemBtn.setVisibility(View.GONE);
            cb_select_shop.setVisibility(View.GONE);
            error_text.setText(item.getError_message());
            shop_price_symbol.setTextColor(Color.parseColor("#5F5F5F"));
            shop_price.setTextColor(Color.parseColor("#5F5F5F"));
            shopImg.setColorFilter(colorMatrixColorFilter);
        } else {
            // Each view changed by the invalid branch is restored here, because a recycled row may
            // have been showing an invalid item.
            collectItemBtn.setVisibility(View.VISIBLE);

            iv_invalided.setVisibility(View.GONE);
            error_text.setVisibility(View.GONE);
            cb_select_shop.setVisibility(View.VISIBLE);
            shopImg.setColorFilter(null);
            shop_price_symbol.setTextColor(getContext().getResources().getColor(R.color.colorFF0000));
            shop_price.setTextColor(getContext().getResources().getColor(R.color.colorFF0000));

        }

        // getItemPosition finds the item in the adapter's data; only the row at skuList's last
        // index hides its divider.
        if (getItemPosition(item) == skuList.size() - 1) {

            itemLine.setVisibility(View.GONE);
        } else {
            itemLine.setVisibility(View.VISIBLE);
        }
        // checked is an int flag, and only 1 ticks the box.
        cb_select_shop.setChecked(item.getChecked() == 1);

        // The listeners are attached on every bind so they capture this item and this row's views,
        // replacing the listeners of whatever item the recycled row showed before.
        iv_reduce_shop.setOnClickListener((v) -> decreaseNum(item, shop_change_count, iv_reduce_shop, v));

        iv_add_shop.setOnClickListener((v) -> increaseNum(item, iv_add_shop, shop_change_count, v));

        TextView shopTypeTV = holder.getView(R.id.shop_type);
        if ((item.getSpec_list() != null && item.getSpec_list().size() > 0)) {
            shopTypeTV.setVisibility(View.VISIBLE);
            // Each spec adds "name value ", so the specs colour red and size L give "colour red
            // size L " with a trailing space.
            StringBuffer stringSpec = new StringBuffer();
            for (int i = 0; i < item.getSpec_list().size(); i++) {
                CartsListBean.CartListDTO.SkuListDTO.SpecListDTO specDto = item.getSpec_list().get(i);
                stringSpec.append(specDto.getSpec_name());
                stringSpec.append(" ");
                stringSpec.append(specDto.getSpec_value());
                stringSpec.append(" ");
            }
            shopTypeTV.setText(stringSpec.toString());
        } else {
            shopTypeTV.setVisibility(View.GONE);
        }
        //    多少规格 布局
        shopTypeTV.setOnClickListener(v -> {
            showSelectDialog(item, v);
        });
    }
}
