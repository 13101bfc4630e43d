/*
 * Renders the user's certificates as cards, each showing the holder name, the pkey as its number,
 * an audit status line, and a background image, button shape and Chinese/English category label.
 * The category comes from matching the first attendee type id against fixed sets of ids in an
 * if/else chain, where each branch pairs the same numbered card background and button shape. The
 * footer tip below the cards shows only on the last row.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.MyCertificatesBean;

import java.util.List;

public class CertificatesAdapter extends BaseQuickAdapter<MyCertificatesBean.DataBean, BaseViewHolder> {
    public CertificatesAdapter(List<MyCertificatesBean.DataBean> data) {
        super(R.layout.item_my_certificates_layout, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder holder, MyCertificatesBean.DataBean item) {
        //证件姓名
        holder.setText(R.id.certificates_name, item.getFullName());
        //证件编号
        holder.setText(R.id.certificates_number, "编号   " + item.getPkey());
        //证件状态
        TextView certificatesStatus = holder.getView(R.id.certificates_status);
        //领取提示语
        TextView tipTx = holder.getView(R.id.tip_txt);
        //展示证件类型的背景
        ImageView imageViewBg = holder.getView(R.id.item_bg);
        //最下方那个添加证件提示语需要显示
        if (getItemPosition(item) == getItemCount() - 1) {
            tipTx.setVisibility(View.VISIBLE);
        } else {
            tipTx.setVisibility(View.GONE);
        }
        //证件领取详情按钮
        TextView detailBtnTx = holder.getView(R.id.certificates_detail_btn);
        // status starts with the fixed prefix and gets one status word appended; type and
        // englishTxType stay empty unless an id set below matches.
        String status = "审核状态：";
        String type = "";
        String englishTxType = "";
        //空、1、2：审核中
        //3：待领证
        //4：已领证
        //5：已作废
        status += item.getCertificateStatus().equals("") || item.getCertificateStatus().equals("1") || item.getCertificateStatus().equals("2") ?
                "审核中" : item.getCertificateStatus().equals("3") ? "待领证" : item.getCertificateStatus().equals("4") ? "已领证" : item.getCertificateStatus().equals("5") ? "已作废" : "";
        // A code outside the listed ones appends an empty string, so a status of "7" shows only
        // "审核状态：", while "3" shows "审核状态：待领证".
        certificatesStatus.setText(status);

        //按第一个证件类型id切换证件样式
        String secType = item.getAttendeeType().get(0).getAttendeeTypeId();
        // Only element 0 of getAttendeeType() decides the style, so a certificate with several
        // types is styled by its first one, and the list must hold at least one entry or get(0)
        // throws. Each branch sets the same four things: card background, button shape, Chinese
        // type and English type.
        if (secType.equals("26bc0000-39be-ca5a-de25-08dc180eb297")
                ||
                secType.equals("26bc0000-39be-ca5a-de2b-08dc180eb297")) {
            //参展
            imageViewBg.setImageResource(R.mipmap.my_certifica_bg1);
            // The button shape uses the same index as the card background, bg1 with detail_bg1, so
            // the two resources stay paired by their suffix.
            detailBtnTx.setBackgroundResource(R.drawable.shape_certifica_detail_bg1);
            type = "参展";
            englishTxType = "EXHIBITOR";
        } else if (secType.equals("26bc0000-39be-ca5a-123b-08dc17f05e3b")
                ||
                secType.equals("26bc0000-39be-ca5a-ec19-08dc17f1608e")
                ||
                secType.equals("26bc0000-39be-ca5a-1641-08dc17f24c54")
                ||
                secType.equals("f9d50000-e35b-de05-4eb4-08dd4bd10d5b")
                ||
                secType.equals("f9d50000-e35b-de05-ddae-08dd4bd10dc0")
                ||
                secType.equals("26bc0000-39be-ca5a-4a68-08dc17f6fbab")
                ||
                secType.equals("f9d50000-e35b-de05-dda2-08dd4bd10dc0")
                ||
                secType.equals("f9d50000-e35b-de05-eec0-08dd4be46fcb")
                ||
                secType.equals("f9d50000-e35b-de05-eebb-08dd4be46fcb")) {
            //观展
            imageViewBg.setImageResource(R.mipmap.my_certifica_bg2);
            // Nine ids fall into the ATTENDEE group, which uses background and button index 2.
            detailBtnTx.setBackgroundResource(R.drawable.shape_certifica_detail_bg2);
            type = "观展";
            englishTxType = "ATTENDEE";
        } else if (secType.equals("f9d50000-e35b-de05-ddb2-08dd4bd10dc0")
                ||
                secType.equals("f9d50000-e35b-de05-ddb7-08dd4bd10dc0")
                ||
                secType.equals("f9d50000-e35b-de05-ddbb-08dd4bd10dc0")) {
            //媒体
            imageViewBg.setImageResource(R.mipmap.my_certifica_bg3);
            // Three ids fall into the MEDIA group, which uses index 3.
            detailBtnTx.setBackgroundResource(R.drawable.shape_certifica_detail_bg3);
            type = "媒体";
            englishTxType = "MEDIA";
        } else if (secType.equals("26bc0000-39be-ca5a-272f-08dc17f86f58")
                ||
                secType.equals("f9d50000-e35b-de05-ddc0-08dd4bd10dc0")
                ||
                secType.equals("f9d50000-e35b-de05-ddc5-08dd4bd10dc0")
                ||
                secType.equals("f9d50000-e35b-de05-ddc9-08dd4bd10dc0")
                ||
                secType.equals("f9d50000-e35b-de05-ddce-08dd4bd10dc0")
                ||
                secType.equals("f9d50000-e35b-de05-ddd2-08dd4bd10dc0")
                ||
                secType.equals("ed1b0000-7c72-e2a1-e723-08dc38d87bd3")
                ||
                secType.equals("f9d50000-e35b-de05-de00-08dd4bd10dc0")
                ||
                secType.equals("f9d50000-e35b-de05-de05-08dd4bd10dc0")
                ||
                secType.equals("f9d50000-e35b-de05-de0a-08dd4bd10dc0")
                ||
                secType.equals("f9d50000-e35b-de05-eed9-08dd4be46fcb")
                ||
                secType.equals("26bc0000-39be-ca5a-e821-08dc17f9e505")) {
            //组委会
            imageViewBg.setImageResource(R.mipmap.my_certifica_bg4);
            // Twelve ids fall into the ORGANIZER group, which uses index 4.
            detailBtnTx.setBackgroundResource(R.drawable.shape_certifica_detail_bg4);
            type = "组委会";
            englishTxType = "ORGANIZER";
        } else if (secType.equals("26bc0000-39be-ca5a-cb86-08dc17f9f162")
                ||
                secType.equals("26bc0000-39be-ca5a-cb88-08dc17f9f162")) {
            //志愿者
            imageViewBg.setImageResource(R.mipmap.my_certifica_bg5);
            // Two ids fall into the VOLUNTEER group, which uses index 5.
            detailBtnTx.setBackgroundResource(R.drawable.shape_certifica_detail_bg5);
            type = "志愿者";
            englishTxType = "VOLUNTEER";
        } else if (secType.equals("26bc0000-39be-ca5a-4b49-08dc17fd8c4e")
                ||
                secType.equals("26bc0000-39be-ca5a-4b4f-08dc17fd8c4e")
                ||
                secType.equals("26bc0000-39be-ca5a-4b52-08dc17fd8c4e")
                ||
                secType.equals("26bc0000-39be-ca5a-4b54-08dc17fd8c4e")
                ||
                secType.equals("26bc0000-39be-ca5a-4b56-08dc17fd8c4e")
                ||
                secType.equals("26bc0000-39be-ca5a-4b57-08dc17fd8c4e")
                ||

                secType.equals("26bc0000-39be-ca5a-4b59-08dc17fd8c4e")
                ||
                secType.equals("26bc0000-39be-ca5a-4b5b-08dc17fd8c4e")
                ||
                secType.equals("26bc0000-39be-ca5a-4b5e-08dc17fd8c4e")
                ||
                secType.equals("26bc0000-39be-ca5a-4b60-08dc17fd8c4e")
                ||
                secType.equals("26bc0000-39be-ca5a-4b62-08dc17fd8c4e")) {
            //服务
            imageViewBg.setImageResource(R.mipmap.my_certifica_bg6);
            // Eleven ids fall into the SERVICE group, which uses index 6.
            detailBtnTx.setBackgroundResource(R.drawable.shape_certifica_detail_bg6);
            type = "服务";
            englishTxType = "SERVICE";
        } else if (secType.equals("26bc0000-39be-ca5a-217f-08dc173fb131")) {
            //特邀嘉宾
            imageViewBg.setImageResource(R.mipmap.my_certifica_bg7);
            detailBtnTx.setBackgroundResource(R.drawable.shape_certifica_detail_bg7);
            type = "特邀嘉宾";
            // This label has two spaces between SPECIAL and GUEST, and they are shown exactly as
            // written in certificates_guest.
            englishTxType = "SPECIAL  GUEST";
        } else if (secType.equals("26bc0000-39be-ca5a-4b97-08dc17fd8c4e")) {
            //安保
            imageViewBg.setImageResource(R.mipmap.my_certifica_bg8);
            // A single id selects the SECURITY group, which uses index 8.
            detailBtnTx.setBackgroundResource(R.drawable.shape_certifica_detail_bg8);
            type = "安保";
            englishTxType = "SECURITY";
        } else {
            // An unmatched id clears the label text and clears the imageViewBg image and the
            // detailBtnTx background.
            imageViewBg.setImageDrawable(null);
            detailBtnTx.setBackgroundResource(0);
            type = "";
            englishTxType = "";
        }

        // The two labels are joined by one space, giving for example "参展 EXHIBITOR". When no id
        // matches, both labels are empty and the text is a single space.
        holder.setText(R.id.certificates_guest, type + " " + englishTxType);
    }
}
