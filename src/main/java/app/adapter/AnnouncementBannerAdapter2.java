/*
 * Feeds a banner with one-line text announcements built from CgxqTopBannerBean records.
 * onCreateHolder inflates item_zj_banner_layout into an AnnouncementViewHolder, which caches the
 * announcement_msg TextView, and onBindView fills that view for each record according to its type.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.CgxqTopBannerBean;
import com.sytavo.hainanexpo.utils.RegexUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class AnnouncementBannerAdapter2 extends BannerAdapter<CgxqTopBannerBean, AnnouncementBannerAdapter2.AnnouncementViewHolder> {


    public AnnouncementBannerAdapter2(List<CgxqTopBannerBean> list) {
        super(list);
    }

    @Override
    public void onBindView(AnnouncementViewHolder holder, CgxqTopBannerBean data, int position, int size) {

        // Type 2 combines the masked sender and receiver company names into a fixed sentence, and
        // type 3 shows the record's title as-is. Any other type leaves the text untouched, so a
        // recycled holder keeps whatever text it last showed.
        String str = "";
        if (data.getType() == 2) {
            str = RegexUtil.maskCompanyNameSafe(data.getFromcompany()) + "刚刚向" + RegexUtil.maskCompanyNameSafe(data.getTocompany()) + "采购商自荐展品";
            holder.announcementView.setText(str);
        } else if (data.getType() == 3) {
            holder.announcementView.setText(data.getTitle());
        }

    }

    @Override
    public AnnouncementViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new AnnouncementViewHolder(BannerUtils.getView(parent, R.layout.item_zj_banner_layout));
    }


    public class AnnouncementViewHolder extends RecyclerView.ViewHolder {
        public TextView announcementView;

        public AnnouncementViewHolder(@NonNull View view) {
            super(view);
            announcementView = view.findViewById(R.id.announcement_msg);
        }
    }
}
