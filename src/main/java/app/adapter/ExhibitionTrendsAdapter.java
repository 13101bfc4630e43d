/*
 * Feeds an adapter view with news-trend rows built from a ContentDTOX list held by reference.
 * getView inflates the row layout only when no recycled view is offered, caching the four child
 * views in a ViewHolder stored as the view's tag, then fills the image, title, source and date for
 * the position. The image URL prefers one attribute image and falls back to the banner. Paths that
 * UrlUtils does not accept as URLs get a fixed host prefix before Glide loads them with a 20/20
 * corner transform.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ContentDTOX;
import com.sytavo.hainanexpo.widget.AsymmetricCornersTransform;

import java.util.List;

import com.sytavo.hainanexpo.utils.UrlUtils;

public class ExhibitionTrendsAdapter extends BaseAdapter {

    /**
     * The caller's list is kept as given, so changes made to it appear only after the adapter is
     * notified.
     */
    public List<ContentDTOX> trends;
    public LayoutInflater inflater;
    public Context context;

    public ExhibitionTrendsAdapter(Context mContext, List<ContentDTOX> mList) {
        this.context = mContext;
        this.trends = mList;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        // The result equals trends.size() in every case, and is 0 for an empty list.
        int count = 0;
        if (trends.size() != 0) {
            count = trends.size();
            return count;
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        return this.trends.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ExhibitionTrendsAdapter.ViewHolder holder;
        // A null convertView means no recycled row is available, so the layout is inflated and the
        // child lookups are cached in the tag. Otherwise the cached holder is reused, which avoids
        // repeating findViewById.
        if (null == convertView) {
            holder = new ExhibitionTrendsAdapter.ViewHolder();
            convertView = this.inflater.inflate(R.layout.item_exhibition_trends_layout, parent, false);
            holder.setImg((ImageView) convertView.findViewById(R.id.item_img));
            holder.setTime((TextView) convertView.findViewById(R.id.item_time));
            holder.setTitle((TextView) convertView.findViewById(R.id.item_title));
            holder.setCompany((TextView) convertView.findViewById(R.id.item_company));
            convertView.setTag(holder);
        } else {
            holder = (ExhibitionTrendsAdapter.ViewHolder) convertView.getTag();
        }

        // Stays empty when the item has neither getShoujiliebiaotu nor a banner.
        String url = "";
        ContentDTOX bean = this.trends.get(position);
        // Uses getShoujiliebiaotu's URL first, and the banner's only when the former is null.
        if (bean.getAttr().getShoujiliebiaotu() != null) {
            url = bean.getAttr().getShoujiliebiaotu().getUrl();
        } else if (bean.getAttr().getBanner() != null) {
            url = bean.getAttr().getBanner().getUrl();
        }
        // Absolute URLs load as they are. Anything UrlUtils rejects is treated as a relative path
        // and prefixed with the fixed host. Both branches use the same error drawable and corner
        // transform.
        if (UrlUtils.isUrl(url)) {
            Glide.with(context).load(url).error(R.mipmap.zixun_null).transform(new AsymmetricCornersTransform(context, 20, 20)).into(holder.getImg());
        } else {
            // relative paths are served from the CMS host
            Glide.with(context).load("https://cms.portal.example"+url).error(R.mipmap.zixun_null).transform(new AsymmetricCornersTransform(context, 20, 20)).into(holder.getImg());
        }
        holder.getTitle().setText(bean.getTitle());
        // A missing source object or an empty source name shows a fixed default label instead.
        if (bean.getSource() == null || bean.getSource().getSourceName().equals("")) {
            holder.getCompany().setText("示例展会");
        } else {
            holder.getCompany().setText(bean.getSource().getSourceName());
        }

        // Keeps only the text before the first space, so a value of the form "<date> <time>" shows
        // just the date part. An empty value clears the text so a recycled row does not keep an
        // earlier item's date.
        if (!bean.getReleaseTime().equals("")) {
            holder.getTime().setText(bean.getReleaseTime().split(" ")[0]);
        } else {
            holder.getTime().setText("");
        }

        return convertView;
    }

    /**
     * Holds the four child views of one inflated row. It is stored as that row's tag and read back
     * when the row is recycled. Each setter returns its argument.
     */
    public static class ViewHolder {
        private TextView time;
        private ImageView img;
        private TextView title;
        private TextView company;

        public TextView getTime() {
            return this.time;
        }

        public TextView setTime(TextView time) {
            this.time = time;
            return time;
        }

        private ImageView getImg() {
            return this.img;
        }

        private ImageView setImg(ImageView img) {
            this.img = img;
            return img;
        }

        public TextView getTitle() {
            return this.title;
        }

        public TextView setTitle(TextView title) {
            this.title = title;
            return title;
        }

        public TextView getCompany() {
            return this.company;
        }

        public TextView setCompany(TextView company) {
            this.company = company;
            return company;
        }
    }
}
