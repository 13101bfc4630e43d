/*
 * Fills a classic ListView-style list with exhibition news items built from ContentDTOX entries.
 * Inflated rows are recycled through a holder stored as the view tag. Each row gets a rounded
 * cover image picked from the item's attributes, the title, a source name with a fixed fallback,
 * and the date part of the release time. The adapter keeps the caller's list reference, so changes
 * to that list appear once the list view is told to refresh.
 */
package com.sytavo.hainanexpo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ContentDTOX;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

public class ExhibitionTrendsAdapter extends BaseAdapter {

    private List<ContentDTOX> data;
    private Context mContext;
    private LayoutInflater inflater;

    public ExhibitionTrendsAdapter(Context context, List<ContentDTOX> myInfoBeans) {
        this.mContext = context;
        this.data = myInfoBeans;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // Yields the list size either way, so an empty list gives 0 rows.
        return data.size() != 0 ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an id follows the slot rather than the item when the
        // data changes.
        return position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        final MyViewHolder holder;
        View view;
        // A null convertView means a fresh row: inflate it and cache its child views in a holder
        // set as the tag. Otherwise the holder is read back from the recycled row, avoiding
        // repeated findViewById lookups.
        if (convertView == null) {
            holder = new MyViewHolder();
            view = inflater.inflate(R.layout.item_exhibition_trends_layout, parent, false);
            holder.itemImg = view.findViewById(R.id.item_img);
            holder.time = view.findViewById(R.id.item_time);
            holder.title = view.findViewById(R.id.item_title);
            holder.company = view.findViewById(R.id.item_company);

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (MyViewHolder) view.getTag();
        }

        ContentDTOX contentDTOX = data.get(i);

        // Prefers the mobile list image, then the banner. With neither, the empty path is passed
        // along with the placeholder resource.
        String imgPath="";
        if (contentDTOX.getAttr().getShoujiliebiaotu()!=null){
            imgPath=contentDTOX.getAttr().getShoujiliebiaotu().getUrl();
        }else if (contentDTOX.getAttr().getBanner()!=null){
            imgPath=contentDTOX.getAttr().getBanner().getUrl();
        }

        GlideUtils.loadRoundImg(imgPath,holder.itemImg,6,R.mipmap.zixun_null);
        holder.title.setText(contentDTOX.getTitle());

        // Falls back to the fixed expo name when there is no source object or its name is empty.
        if (contentDTOX.getSource()!=null&&!contentDTOX.getSource().getSourceName().equals("")){
            holder.company.setText(contentDTOX.getSource().getSourceName());
        }else {
            holder.company.setText("中国国际消费品博览会");
        }

        // Keeps only the text before the first space, e.g. "2021-05-07 10:00:00" shows
        // "2021-05-07". An empty release time clears the label.
        if (!contentDTOX.getReleaseTime().equals("")){
            holder.time.setText(contentDTOX.getReleaseTime().split(" ")[0]);
        }else {
            holder.time.setText("");
        }
        return view;
    }

    /**
     * Caches the four child views of one inflated row.
     */
    public static class MyViewHolder {
        private TextView title, time, company;
        private ImageView itemImg;
    }
}
