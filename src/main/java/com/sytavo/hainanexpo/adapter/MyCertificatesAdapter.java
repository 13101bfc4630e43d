/*
 * Shows certificate cards with the name, number, company and audit status as text. Each card also
 * gets a background, a detail-button image and an English tag chosen from the category prefix of
 * getCardBudget_CardName(). The tip text shows only under the last card. Every branch sets or
 * clears both images, so recycled rows carry nothing over from an earlier card.
 */
package com.sytavo.hainanexpo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.MyCertificatesBean;

import java.util.List;

public class MyCertificatesAdapter extends BaseQuickAdapter<MyCertificatesBean.DataDTO, BaseViewHolder> {
    public MyCertificatesAdapter(@Nullable List<MyCertificatesBean.DataDTO> data) {
        super(R.layout.item_my_certificates_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyCertificatesBean.DataDTO dataBean) {
        holder.setText(R.id.certificates_name, dataBean.getCard_Name());
        holder.setText(R.id.certificates_number, "编号   " + dataBean.getCard_ID());
        holder.setText(R.id.certificates_department, "单位   " + dataBean.getCard_CompanyName());
        holder.setText(R.id.certificates_status, "审核状态：" + dataBean.getCard_AuditStatus());
        TextView tipMsg = holder.getView(R.id.tip_txt);
        ImageView itemBg = holder.getView(R.id.item_bg);
        // With 3 cards, only position 2 equals 3 - 1, so only that card shows tip_txt.
        if (getItemPosition(dataBean) == getItemCount() - 1) {
            tipMsg.setVisibility(View.VISIBLE);
        } else {
            tipMsg.setVisibility(View.GONE);
        }
        TextView detailBtn = holder.getView(R.id.certificates_detail_btn);
        // the card category is the part of the name before the first "-"
        String[] split = dataBean.getCardBudget_CardName().split("-");
        // The tag stays empty unless a prefix matches. A name without "-" yields the whole name as
        // split[0].
        String dataType = "";
        // Each known prefix picks one numbered pair of images, 1 to 8, and an English tag. For
        // example, a name "媒体-A" splits to "媒体", which selects my_certifica_bg3 and
        // my_certifica_detail3 and labels the card "媒体 MEDIA".
        if (split[0].equals("参展")) {
            itemBg.setImageResource(R.mipmap.my_certifica_bg1);
            detailBtn.setBackgroundResource(R.mipmap.my_certifica_detail1);
            dataType = "EXHIBITOR";
        } else if (split[0].equals("观展")) {
            itemBg.setImageResource(R.mipmap.my_certifica_bg2);
            detailBtn.setBackgroundResource(R.mipmap.my_certifica_detail2);
            dataType = "ATTENDEE";
        } else if (split[0].equals("媒体")) {
            itemBg.setImageResource(R.mipmap.my_certifica_bg3);
            detailBtn.setBackgroundResource(R.mipmap.my_certifica_detail3);
            dataType = "MEDIA";
        } else if (split[0].equals("组委会")) {
            itemBg.setImageResource(R.mipmap.my_certifica_bg4);
            detailBtn.setBackgroundResource(R.mipmap.my_certifica_detail4);
            dataType = "ORGANIZER";
        } else if (split[0].equals("志愿者")) {
            itemBg.setImageResource(R.mipmap.my_certifica_bg5);
            detailBtn.setBackgroundResource(R.mipmap.my_certifica_detail5);
            dataType = "VOLUNTEER";
        } else if (split[0].equals("服务")) {
            itemBg.setImageResource(R.mipmap.my_certifica_bg6);
            detailBtn.setBackgroundResource(R.mipmap.my_certifica_detail6);
            dataType = "SERVICE";
        } else if (split[0].equals("嘉宾")) {
            itemBg.setImageResource(R.mipmap.my_certifica_bg7);
            detailBtn.setBackgroundResource(R.mipmap.my_certifica_detail7);
            dataType = "SPECIAL  GUEST";
        } else if (split[0].equals("安保")) {
            itemBg.setImageResource(R.mipmap.my_certifica_bg8);
            detailBtn.setBackgroundResource(R.mipmap.my_certifica_detail8);
            dataType = "SECURITY";
        } else {
            itemBg.setImageDrawable(null);
            detailBtn.setBackgroundResource(0);
        }
        // If no prefix matches, the images are cleared and the label shows the prefix without an
        // English tag.
        holder.setText(R.id.certificates_guest, split[0] + " " + dataType);
    }
}
