/*
 * Shows collected goods with their name, a rounded image and a price with a yuan sign, plus an
 * optional checkbox for multi-selection. The checkbox appears only after setShowCheck(true). Its
 * ticked state is read from each item's check flag on every bind.
 */
package com.sytavo.hainanexpo.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.blankj.utilcode.util.NumberUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ShopGoodsCollectBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

public class GoodCollectAdapter extends BaseQuickAdapter<ShopGoodsCollectBean.DataDTO, BaseViewHolder> {

    private boolean isShowCheck=false;

    public GoodCollectAdapter(List<ShopGoodsCollectBean.DataDTO>list) {
        super(R.layout.item_shop_good_collect_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopGoodsCollectBean.DataDTO item) {

        helper.setText(R.id.item_good_name,item.getGoods_name());

        ImageView good_icon = (ImageView) helper.getView(R.id.good_icon);
        GlideUtils.loadRoundImg(item.getGoods_img(),good_icon,6,R.mipmap.zixun_null);
        helper.setText(R.id.item_good_price,"¥"+ NumberUtils.format(item.getGoods_price(),2 ));
        
        CheckBox select_shop = helper.getView(R.id.select_shop);


        // When hidden, the checkbox keeps its previous checked state; the item's flag is applied
        // again once it is shown.
        if (isShowCheck){

            select_shop.setVisibility(View.VISIBLE);
            select_shop.setChecked(item.isCheck());

        }else {
            select_shop.setVisibility(View.GONE);
        }
    }


    /**
     * Rebinds every row, because each visible row's checkbox visibility depends on this flag.
     */
    public void setShowCheck(boolean showCheck) {
        isShowCheck = showCheck;
        this.notifyDataSetChanged();
    }
}
