/*
 * A ListView adapter for content items: each row shows a rounded list image, a title, a
 * description, and share and follow buttons. getView reuses rows by storing a TopTenViewHolder as
 * the view tag, so findViewById runs only when a row is first inflated. Both buttons send the
 * tapped view and the row position to one MyItemClickListener, which tells them apart by the view
 * it receives. Taps do nothing until setOnItemViewClickListener has been called.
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

public class TopTenSouvenirAdapter extends BaseAdapter {
    private Context mContext;
    private List<ContentDTOX> data;
    private LayoutInflater inflater;
    private MyItemClickListener listener;
    public TopTenSouvenirAdapter(Context context,List<ContentDTOX> topTenSouvenirBeans){
        this.mContext = context;
        this.data = topTenSouvenirBeans;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return data.size() >0 ? data.size():0;
    }

    @Override
    public Object getItem(int i) {
        return data != null ? data.get(i):null;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids do not stay stable when the data list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        TopTenViewHolder topTenViewHolder = null;
        // A null view means there is no row to reuse, so a new row is inflated without being
        // attached to the parent, and its child views are cached in the tag.
        if(view == null){
            topTenViewHolder = new TopTenViewHolder();
            view = inflater.inflate(R.layout.item_top_ten_souvenir_layout, viewGroup,false);
            topTenViewHolder.item_img = (ImageView)view.findViewById(R.id.item_img);
            topTenViewHolder.item_title = (TextView)view.findViewById(R.id.item_title);
            topTenViewHolder.item_content = (TextView)view.findViewById(R.id.item_content);
            topTenViewHolder.item_share = (TextView)view.findViewById(R.id.item_share);
            topTenViewHolder.item_follow = (TextView)view.findViewById(R.id.item_follow);
            view.setTag(topTenViewHolder);
        }else{
            topTenViewHolder = (TopTenViewHolder)view.getTag();
        }

        ContentDTOX topTenSouvenirBean = data.get(i);
        // Relative image paths are resolved against the CMS host
        if(topTenSouvenirBean.getAttr().getShoujiliebiaotu().getUrl().startsWith("http")){
            GlideUtils.loadRoundImg(topTenSouvenirBean.getAttr().getShoujiliebiaotu().getUrl(), topTenViewHolder.item_img, 6, R.mipmap.zixun_null);
        }else{
            GlideUtils.loadRoundImg("https://content.fairsite.example"+topTenSouvenirBean.getAttr().getShoujiliebiaotu().getUrl(), topTenViewHolder.item_img, 6, R.mipmap.zixun_null);
        }

        topTenViewHolder.item_title.setText(topTenSouvenirBean.getTitle());
        topTenViewHolder.item_content.setText(topTenSouvenirBean.getDescription());
        // Listeners are set again on every getView call so that a recycled row reports its current
        // position i, not the position it was first built for.
        topTenViewHolder.item_share.setOnClickListener(view1 -> {
            if(listener != null){
                listener.onItemClickListener(view1,i);
            }
        });
        topTenViewHolder.item_follow.setOnClickListener(view1 -> {
            if(listener != null){
                listener.onItemClickListener(view1,i);
            }
        });
        return view;
    }

    /**
     * The listener field is read at click time, so a listener set or replaced later applies to
     * rows that are already showing.
     */
    public void setOnItemViewClickListener(MyItemClickListener listener){
        this.listener = listener;
    }

    public interface MyItemClickListener{
        void onItemClickListener(View view,int position);
    }

    /**
     * The fields are private, but the enclosing adapter can still read and write them because the
     * class is nested.
     */
    public static class TopTenViewHolder{
        private ImageView item_img;
        private TextView item_title;
        private TextView item_content;
        private TextView item_share;
        private TextView item_follow;
    }
}
