/*
 * Binds one cart SKU row inside a store card: its image, name, price, quantity, spec summary and
 * selection checkbox, with greyed styling for invalid goods. Quantity changes, spec taps and, in
 * the store adapter, checkbox taps all change the SKU bean in place and post it on the default
 * EventBus, where a subscriber applies the change. The addOrCheck and showSelectDialog flags tell
 * these events apart. The isScroll flag chooses between a plain "x n" count and the plus/minus
 * stepper.
 */
package com.sytavo.hainanexpo.adapter;

import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.NumberUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.CartsListBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShoppingItemAdapter extends BaseQuickAdapter<CartsListBean.CartListDTO.SkuListDTO, BaseViewHolder> {

    /**
     * The same list handed to the base adapter, used to detect the last row.
     */
    private List<CartsListBean.CartListDTO.SkuListDTO> data;
    /**
     * When true, every valid row opens with the stepper instead of the count text.
     */
    private boolean isScroll = false;
    private int count;

    public ShoppingItemAdapter(List<CartsListBean.CartListDTO.SkuListDTO> data, boolean isScroll) {
        super(R.layout.item_shopping_cart_item_layout, data);
        this.data = data;
        this.isScroll = isScroll;
    }

    @Override
    protected void convert(BaseViewHolder holder, CartsListBean.CartListDTO.SkuListDTO item) {
        ImageView shopImg = holder.getView(R.id.shop_img);
        GlideUtils.loadRoundImg(item.getGoods_image(), shopImg, 6, R.mipmap.zixun_null);
        View line = holder.getView(R.id.item_line);
        TextView errortipTv = holder.getView(R.id.error_text);
        TextView invaliced = holder.getView(R.id.invalided);
        TextView shopPrice = holder.getView(R.id.shop_price);
        TextView funhao = holder.getView(R.id.shop_price_symbol);
        holder.setText(R.id.shop_title, item.getName());
        holder.setText(R.id.shop_price,
                String.valueOf((NumberUtils.format(item.getOriginal_price(), 2))));
        TextView shopCount = holder.getView(R.id.shop_count);
        shopCount.setText("x " + item.getNum());
        LinearLayout changCountLayout = holder.getView(R.id.chang_shop_count_layout);
        TextView reduce = holder.getView(R.id.reduce_shop);
        TextView changeCount = holder.getView(R.id.shop_change_count);
        changeCount.setText(String.valueOf(item.getNum()));
        TextView add = holder.getView(R.id.add_shop);
        CheckBox checkBox = holder.getView(R.id.select_shop);
        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 0 turns the matrix into a greyscale filter, applied to the images of invalid
        // goods.
        colorMatrix.setSaturation(0);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
        // invalid equal to 1 marks goods that cannot be bought: the checkbox and count are hidden,
        // the error message is shown and the price turns grey; any other value counts as valid.
        if (item.getInvalid() == 1) {
            // 失效商品
            invaliced.setVisibility(View.VISIBLE);
            errortipTv.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.GONE);
            shopCount.setVisibility(View.GONE);
            errortipTv.setText(item.getError_message());
            funhao.setTextColor(Color.parseColor("#5F5F5F"));
            shopPrice.setTextColor(Color.parseColor("#5F5F5F"));
            shopImg.setColorFilter(filter);
        } else {
            invaliced.setVisibility(View.GONE);
            errortipTv.setVisibility(View.GONE);
            checkBox.setVisibility(View.VISIBLE);
            shopCount.setVisibility(View.VISIBLE);
            // Clears the grey filter left by an earlier invalid item, since row views are
            // recycled.
            shopImg.setColorFilter(null);
            if (isScroll) {
                shopCount.setVisibility(View.GONE);
                changCountLayout.setVisibility(View.VISIBLE);
            } else {
                shopCount.setVisibility(View.VISIBLE);
                changCountLayout.setVisibility(View.GONE);
            }
            funhao.setTextColor(getContext().getResources().getColor(R.color.colorFF0000));
            shopPrice.setTextColor(getContext().getResources().getColor(R.color.colorFF0000));
        }
        // Hides the divider under the last row only; with three SKUs, position 2 equals size 3
        // minus 1.
        if (getItemPosition(item) == data.size() - 1) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        checkBox.setChecked(item.getChecked() == 1);
        // Tapping the count text swaps it for the stepper on this row.
        shopCount.setOnClickListener(v -> {
            shopCount.setVisibility(View.GONE);
            changCountLayout.setVisibility(View.VISIBLE);
        });
        count = item.getNum();
        // The lower bound is 1: at 1 the minus sign turns grey and a toast is shown instead of
        // posting an event.
        reduce.setOnClickListener(v -> {
            if (item.getNum() > 1) {
                item.setNum(item.getNum() - 1);
                changeCount.setText(String.valueOf(item.getNum()));
                reduce.setTextColor(getContext().getResources().getColor(R.color.black));
                shopCount.setText(String.valueOf(item.getNum()));
                // addOrCheck set to true marks the posted bean as a quantity change.
                item.setAddOrCheck(true);
                EventBus.getDefault().post(item);
            } else {
                reduce.setTextColor(getContext().getResources().getColor(R.color.color999999));
                Toast.makeText(getContext(), "该宝贝不能减少了呦~", Toast.LENGTH_SHORT).show();
            }
        });

        add.setOnClickListener(v -> {
            // No upper bound is applied here; each tap increments the quantity and posts the bean.
            item.setNum(item.getNum() + 1);
            reduce.setTextColor(getContext().getResources().getColor(R.color.black));
            changeCount.setText(String.valueOf(item.getNum()));
            shopCount.setText(String.valueOf(item.getNum()));
            item.setAddOrCheck(true);
            EventBus.getDefault().post(item);
        });

        TextView skuTypeTv = holder.getView(R.id.shop_type);
        // Uses the same name and value join as the order row, leaving a trailing space after the
        // last value.
        if (item.getSpec_list() != null && item.getSpec_list().size() > 0) {
            skuTypeTv.setVisibility(View.VISIBLE);
            StringBuffer specName = new StringBuffer();
            for (int i = 0; i < item.getSpec_list().size(); i++) {
                CartsListBean.CartListDTO.SkuListDTO.SpecListDTO specListDTO = item.getSpec_list().get(i);
                specName.append(specListDTO.getSpec_name());
                specName.append(" ");
                specName.append(specListDTO.getSpec_value());
                specName.append(" ");
            }
            skuTypeTv.setText(specName.toString());
        } else {
            skuTypeTv.setVisibility(View.GONE);
        }
        // A spec tap posts the bean with addOrCheck false and showSelectDialog true, which marks a
        // request to open the spec picker.
        skuTypeTv.setOnClickListener(v -> {
            item.setAddOrCheck(false);
            item.setShowSelectDialog(true);
            EventBus.getDefault().post(item);
        });
    }

}
