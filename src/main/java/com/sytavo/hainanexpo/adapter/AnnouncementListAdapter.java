/*
 * Fills announcement list rows with the title, author and release day. When the author is missing,
 * it falls back to a fixed organizer name.
 */
package com.sytavo.hainanexpo.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ContentDTOX;

import java.util.List;

//公告列表
public class AnnouncementListAdapter extends BaseQuickAdapter<ContentDTOX, BaseViewHolder> {

    public AnnouncementListAdapter(@Nullable List<ContentDTOX> data) {
        super(R.layout.item_announcement_list_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ContentDTOX item) {
        helper.setText(R.id.announcement_title, item.getTitle());
        // A null author and an empty author both take the fixed-name branch.
        if (item.getAuthor() != null && !item.getAuthor().equals("")) {
            helper.setText(R.id.announcement_name, item.getAuthor());
        } else {
            helper.setText(R.id.announcement_name, "中国国际消费品博览会");
        }
        if (item.getReleaseTime() != null && !item.getReleaseTime().equals("")) {
            // Only the part before the first space is kept, so a value of the form "day time"
            // shows as "day 发布". A null or empty time clears the text, so a recycled row does not
            // keep an old value.
            helper.setText(R.id.announcement_release_time, item.getReleaseTime().split(" ")[0]+" 发布");
        } else {
            helper.setText(R.id.announcement_release_time, "");
        }
    }
}
