/*
 * Fills a contact list row from a content record. The title is always shown. The contact name and
 * address lines appear only when their attribute exists and has a non-empty value. The phone line
 * combines the landline and mobile numbers.
 */
package app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ContentDTOX;

import java.util.List;

public class ContactAdapter extends BaseQuickAdapter<ContentDTOX, BaseViewHolder> {
    public ContactAdapter(@Nullable List<ContentDTOX> data) {
        super(R.layout.item_child_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ContentDTOX contentBean) {
        holder.setText(R.id.item_title, contentBean.getTitle());
        // A missing attribute and an empty value both hide the line, so a recycled row does not
        // show the previous item's name.
        if (contentBean.getAttr().getLianxiren() != null) {
            if (!contentBean.getAttr().getLianxiren().getValue().equals("")) {
                holder.getView(R.id.item_contact_name).setVisibility(View.VISIBLE);
                holder.setText(R.id.item_contact_name, "联系人：" + contentBean.getAttr().getLianxiren().getValue());
            } else {
                holder.getView(R.id.item_contact_name).setVisibility(View.GONE);
            }
        } else {
            holder.getView(R.id.item_contact_name).setVisibility(View.GONE);
        }
        if (contentBean.getAttr().getAddress() != null) {
            if (!contentBean.getAttr().getAddress().getValue().equals("")) {
                holder.getView(R.id.item_contact_addr).setVisibility(View.VISIBLE);
                holder.setText(R.id.item_contact_addr, "地址：" + contentBean.getAttr().getAddress().getValue());
            } else {
                holder.getView(R.id.item_contact_addr).setVisibility(View.GONE);
            }
        } else {
            holder.getView(R.id.item_contact_addr).setVisibility(View.GONE);
        }

        // The phone text starts with the label. When the landline value is present and non-empty,
        // it follows the label with a trailing space, and the mobile value is appended in both
        // cases. For example, landline "123" with mobile "456" gives "电话:123 456", and no landline
        // gives "电话:456".
        holder.setText(R.id.item_contact_phone, ((contentBean.getAttr().getTelNo() != null && !contentBean.getAttr().getTelNo().getValue().equals("")) ? ("电话:" + contentBean.getAttr().getTelNo().getValue() + " ") : "电话:") + contentBean.getAttr().getMobile().getValue());
    }
}
