/*
 * Binds service contacts to the child row layout: the title, the contact person, and a phone line
 * that joins the landline and mobile values with a space.
 */
package com.sytavo.hainanexpo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ContentDTOX;

import java.util.List;

public class GeneralServicesAdapter1 extends BaseQuickAdapter<ContentDTOX, BaseViewHolder> {

    public GeneralServicesAdapter1(List<ContentDTOX> list) {
        super(R.layout.item_child_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContentDTOX item) {

        helper.setText(R.id.item_title,item.getTitle());
        // Requires attr and its contact, landline and mobile entries to be non-null; a missing one
        // throws while binding.
        helper.setText(R.id.item_contact_name,"联系人："+item.getAttr().getLianxiren().getValue());
        helper.setText(R.id.item_contact_phone,"电话:"+item.getAttr().getTelNo().getValue()+" "+item.getAttr().getMobile().getValue());

    }
}
