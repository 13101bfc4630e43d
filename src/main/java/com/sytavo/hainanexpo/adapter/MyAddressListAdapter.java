/*
 * Lists shipping addresses with the name, the phone passed through RegexUtil.phoneNoHide, the full
 * address, an optional tag, a default marker and a management bar. The type field controls whether
 * the management bar shows. convert sets every visible state of a row from its MyAddressBean and
 * type, and showMannagerView changes type and rebinds all rows.
 */
package com.sytavo.hainanexpo.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.MyAddressBean;
import com.sytavo.hainanexpo.utils.RegexUtil;

import java.util.List;

public class MyAddressListAdapter extends BaseQuickAdapter<MyAddressBean, BaseViewHolder> {

    /**
     * When this is 0, every row's manager_layout is hidden; any other value shows it.
     */
    private int type = 0;

    public MyAddressListAdapter(@Nullable List<MyAddressBean> data, int type) {
        super(R.layout.item_addres_list_layout, data);
        this.type = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyAddressBean dataBean) {
        holder.setText(R.id.receive_name, dataBean.getName());
        TextView isDef = holder.getView(R.id.addr_default);
        holder.setText(R.id.recevie_phone, RegexUtil.phoneNoHide(dataBean.getMobile()));
        // The parts are joined with no separator: province, then city, county and the street
        // address.
        holder.setText(R.id.addr_detail, dataBean.getProvince() + dataBean.getCity() + dataBean.getCounty() + dataBean.getAddr());
        RelativeLayout itemBg = holder.getView(R.id.item_addr_layout);
        TextView addr_type = holder.getView(R.id.address_tag);
        // An empty ship_address_name hides the tag; the value must not be null, since equals is
        // called on it.
        if (!dataBean.getShip_address_name().equals("")) {
            addr_type.setVisibility(View.VISIBLE);
            addr_type.setText(dataBean.getShip_address_name());
        } else {
            addr_type.setVisibility(View.GONE);
        }
        // A def_addr of 1 marks the default address, which shows the marker and uses the
        // bottom-shadow background. Any other value hides the marker and uses the plain shadow
        // background.
        if (dataBean.getDef_addr() == 1) {
            isDef.setVisibility(View.VISIBLE);
            itemBg.setBackgroundResource(R.drawable.shape_act_item_shadow_bottom_ra6);
        } else {
            isDef.setVisibility(View.GONE);
            itemBg.setBackgroundResource(R.drawable.shape_act_item_shadow_ra6);
        }
        RelativeLayout mannagerLayout = holder.getView(R.id.manager_layout);
        if (type == 0) {
            mannagerLayout.setVisibility(View.GONE);
        } else {
            mannagerLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebinds every row so the new type takes effect at once.
     */
    public void showMannagerView(int type) {
        this.type = type;
        notifyDataSetChanged();
    }
}
