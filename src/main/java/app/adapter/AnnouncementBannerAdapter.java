/*
 * Feeds announcement items into a banner carousel: onCreateHolder inflates
 * item_announcement_layout into a holder that caches the announcement_msg TextView, and onBindView
 * writes each item's title into it.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ContentDTOX;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/*
公告banner
 */
public class AnnouncementBannerAdapter extends BannerAdapter<ContentDTOX, AnnouncementBannerAdapter.AnnouncementBannerHolder> {
    public AnnouncementBannerAdapter(List<ContentDTOX> mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(AnnouncementBannerHolder holder, ContentDTOX data, int position, int size) {
        // Only the title is shown; position and size are not used.
        holder.titleText.setText(data.getTitle());

    }

    @Override
    public AnnouncementBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new AnnouncementBannerHolder(BannerUtils.getView(parent, R.layout.item_announcement_layout));
    }

    /**
     * The TextView lookup runs once per inflated view, so each later bind only sets text.
     */
    public class AnnouncementBannerHolder extends RecyclerView.ViewHolder {
        public TextView titleText;


        public AnnouncementBannerHolder(View view) {
            super(view);
            titleText = (TextView) view.findViewById(R.id.announcement_msg);

        }
    }
}
