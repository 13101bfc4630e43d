/*
 * Binds each quotation to a card showing the exhibitor's company numbered by list position,
 * whether it meets the requirement, its ranking, contact fields, the first attachment's name, and
 * a nested non-scrolling list of exhibit details. Tapping the attachment fires a VIEW intent on
 * the first attachment's URL. The nested list gets a new YxCgsExhibitsAdapter on each bind.
 */
package app.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.QuoteBean;
import com.sytavo.hainanexpo.bean.YXCGSDetailBean;

import java.util.List;

public class QuoteAdapter extends BaseQuickAdapter<YXCGSDetailBean.DataBean.QuotationListBean, BaseViewHolder> {
    public QuoteAdapter(List<YXCGSDetailBean.DataBean.QuotationListBean> list) {
        super(R.layout.item_yx_detail_czs_layout, list);
    }

    @Override
    public void convert(BaseViewHolder holder, YXCGSDetailBean.DataBean.QuotationListBean item) {
        //参展商名
        holder.setText(R.id.czs,"参展商"+(getItemPosition(item)+1)+item.getCompany());
        //是否满足要求
        holder.setText(R.id.isRequirement,item.getIsFill().equals("1")?"是":"否");
        //排序
        holder.setText(R.id.ranking,item.getExpSort());
        //联系人微信号
        holder.setText(R.id.wxh,item.getTel());
        //参展商网址
        holder.setText(R.id.website,item.getWebsite());
        //联系人邮箱
        holder.setText(R.id.email,item.getEmail());
        TextView attachment = holder.getView(R.id.attachment);
        //给TextView添加下划线
        attachment.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        //去除锯齿:"抗锯齿"
        attachment.getPaint().setAntiAlias(true);
        // Only the first attachment is shown and opened. When there are none, both the text and
        // the listener are cleared, so a recycled card cannot open an earlier item's file.
        if (item.getAttachments()!=null&&item.getAttachments().size()>0){
            attachment.setText(item.getAttachments().get(0).getFileName());
            attachment.setOnClickListener(v -> {
                //相关附件下载或预览
                    openAttachment(item,v);
            });
        } else {
            attachment.setText("");
            attachment.setOnClickListener(null);
        }
        RecyclerView exhibitInfo = holder.getView(R.id.exhibitInfoList);
        // Turning off vertical scrolling makes the inner list lay out its rows inside the outer
        // scrolling list instead of scrolling on its own.
        exhibitInfo.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        if (item.getDetailList()!=null&&item.getDetailList().size()>0){
            YxCgsExhibitsAdapter adapter = new YxCgsExhibitsAdapter(item.getDetailList());
            exhibitInfo.setAdapter(adapter);
        } else {
            // A null adapter empties the inner list for items that have no details.
            exhibitInfo.setAdapter(null);
        }
    }
    /**
     * Hands the first attachment's URL to whichever activity handles VIEW, and
     * FLAG_ACTIVITY_NEW_DOCUMENT opens it as its own entry in recents. It is only reached when at
     * least one attachment exists. If no app can handle the URL, startActivity throws
     * ActivityNotFoundException.
     */
    private void openAttachment(YXCGSDetailBean.DataBean.QuotationListBean item, View inflate) {
        Intent intent = new Intent("android.intent.action.VIEW",
                Uri.parse(item.getAttachments().get(0).getFileUrl()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        getContext().startActivity(intent);
    }
}
