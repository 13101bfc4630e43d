/*
 * Binds announcement entries into list rows, showing the title, an author name with a fixed
 * fallback, and a release time cut to its date part with a publish suffix.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ContentDTOX;

import java.util.List;

public class AnnouncementListAdapter extends BaseQuickAdapter<ContentDTOX, BaseViewHolder> {
    public AnnouncementListAdapter(List<ContentDTOX> data) {
        super(R.layout.item_announcement_list_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ContentDTOX item) {
        helper.setText(R.id.announcement_title, item.getTitle());

        String authorName;
        // A null and an empty author both fall back to the fixed placeholder organizer name, so
        // the author field is never blank.
        if (item.getAuthor() != null && !item.getAuthor().equals("")) {
            authorName = item.getAuthor();
        }else {
            authorName="示例主办方";
        }
        helper.setText(R.id.announcement_name,authorName);

        if (item.getReleaseTime()!=null&&!item.getReleaseTime().equals("")){
            // Keeps only the part before the first space, so "yyyy-MM-dd HH:mm:ss" shows just the
            // date. A missing time clears the field.
            String[] releaseTime = item.getReleaseTime().split(" ");
            // A value with no space is shown whole, because split then returns the original string
            // as its only element.
            helper.setText(R.id.announcement_release_time,releaseTime[0]+" 发布");
        }else {
            // The field is set in both branches so a recycled row never keeps the previous item's
            // time.
            helper.setText(R.id.announcement_release_time,"");
        }
    }
}
