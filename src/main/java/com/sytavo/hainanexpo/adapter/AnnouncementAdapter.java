/*
 * Feeds announcement items to a scrolling banner. The banner library asks for holders through
 * onCreateHolder and fills them in onBindView, where each page shows only the item's title.
 */
package com.sytavo.hainanexpo.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ContentDTOX;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

//首页滚动公告
public class AnnouncementAdapter extends BannerAdapter<ContentDTOX, AnnouncementAdapter.AnnouncementHolder> {

    public AnnouncementAdapter( List<ContentDTOX> mDatas) {
        super(mDatas);
    }

    @Override
    public AnnouncementHolder onCreateHolder(ViewGroup parent, int viewType) {
        // BannerUtils.getView inflates the announcement item layout for the banner's parent.
        return new AnnouncementHolder(BannerUtils.getView(parent, R.layout.item_announcement_layout));
    }

    @Override
    public void onBindView(AnnouncementHolder holder, ContentDTOX data, int position, int size) {
        holder.message.setText(data.getTitle());
    }

    /**
     * The holder looks up the message TextView once, so each bind only sets its text.
     */
    class AnnouncementHolder extends RecyclerView.ViewHolder {
        public TextView message;

        public AnnouncementHolder(@NonNull View itemView) {
            super(itemView);
            message = itemView.findViewById(R.id.announcement_msg);
        }
    }
}
