/*
 * Binds each saved address into a list row: receiver name, masked phone, the joined region and
 * street text, an optional tag, a default badge, and a management bar. The bar depends on one int
 * mode held by the adapter, so setEditMode stores the new mode and redraws every row to show or
 * hide all bars together.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.MyAddressBean;
import com.sytavo.hainanexpo.utils.RegexUtil;

import java.util.List;

public class
AddressListAdapter extends BaseQuickAdapter<MyAddressBean, BaseViewHolder> {

    /**
     * 0 hides the management bar in every row; any other value shows it.
     */
    public int editMode = 0;
    public AddressListAdapter(List<MyAddressBean> data, int editMode) {
        super(R.layout.item_addres_list_layout, data);
        this.editMode = editMode;

    }

    @Override
    public void convert(BaseViewHolder holder, MyAddressBean item) {

        holder.setText(R.id.receive_name, item.getName());

        TextView defaultAddr = holder.getView(R.id.addr_default);

        holder.setText(R.id.recevie_phone, RegexUtil.phoneNoHide(item.getMobile()));

        // The parts are joined with no separator, so province "A", city "B", county "C" and addr
        // "12 Road" display as "ABC12 Road".
        holder.setText(R.id.addr_detail, item.getProvince()+item.getCity()+item.getCounty()+item.getAddr());

        RelativeLayout layout = holder.getView(R.id.item_addr_layout);

        TextView addrTag = holder.getView(R.id.address_tag);
        // An empty tag hides the label; setting GONE here also clears a tag left on a recycled
        // row.
        if (!item.getShip_address_name().equals("")){
            addrTag.setVisibility(View.VISIBLE);
            addrTag.setText(item.getShip_address_name());
        }else {
            addrTag.setVisibility(View.GONE);
        }

        // Only def_addr 1 gets the badge and the bottom-shadow background; every other value
        // resets both, since recycled rows may have shown a default address.
        if (item.getDef_addr() == 1){
            defaultAddr.setVisibility(View.VISIBLE);
            layout.setBackgroundResource(R.drawable.shape_act_item_shadow_bottom_ra6);
        }else {
            defaultAddr.setVisibility(View.GONE);
            layout.setBackgroundResource(R.drawable.shape_act_item_shadow_ra6);
        }

        RelativeLayout managerLayout = holder.getView(R.id.manager_layout);
        if (editMode == 0){
            managerLayout.setVisibility(View.GONE);
        }else {
            managerLayout.setVisibility(View.VISIBLE);
        }

    }

    public void setEditMode(int editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }
}
