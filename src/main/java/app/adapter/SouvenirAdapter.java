/*
 * Feeds a ListView-style widget (BaseAdapter) with souvenir entries that show an image, title and
 * description, plus share and follow actions. getView inflates a row only when no recycled view is
 * supplied and caches the child views in a SouvenirViewHolder stored as the view's tag, so
 * recycled rows skip findViewById. Both actions report through the single public listener with the
 * tapped view and the position. A listener tells share from follow by the view it receives.
 */
package app.adapter;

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

public class SouvenirAdapter extends BaseAdapter {

    /**
     * The list is stored by reference, not copied, so changes the caller makes show up after
     * notifyDataSetChanged.
     */
    public List<ContentDTOX> items;
    public LayoutInflater inflater;

    public interface OnItemClickListener {

        void onItemClick(View view, int position);

    }

    /**
     * Stays null until a caller assigns it, and taps are ignored while it is null.
     */
    public OnItemClickListener listener;

    public SouvenirAdapter(Context context, List<ContentDTOX> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return items.size() > 0 ? items.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return items != null ? items.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        // The row id is just the position, so ids are not stable when the data changes.
        return i;
    }

    public static class SouvenirViewHolder {
        private ImageView image;
        private TextView title;
        private TextView content;
        private TextView share;
        private TextView follow;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        SouvenirViewHolder viewHolder;
        if (view == null) {
            viewHolder = new SouvenirViewHolder();
            view = inflater.inflate(R.layout.item_top_ten_souvenir_layout, viewGroup, false);
            viewHolder.image = (ImageView) view.findViewById(R.id.item_img);
            viewHolder.title = (TextView) view.findViewById(R.id.item_title);
            viewHolder.content = (TextView) view.findViewById(R.id.item_content);
            viewHolder.share = (TextView) view.findViewById(R.id.item_share);
            viewHolder.follow = (TextView) view.findViewById(R.id.item_follow);
            // The tag links the holder to its view, and the else branch relies on every recycled
            // view having come from this method.
            view.setTag(viewHolder);
        } else {
            viewHolder = (SouvenirViewHolder) view.getTag();
        }
        ContentDTOX dto = items.get(i);
        // URLs that start with "http" are used as given; anything else is treated as a
        // server-relative path and prefixed with the media host.
        String imgUrl = dto.getAttr().getShoujiliebiaotu().getUrl().startsWith("http")?dto.getAttr().getShoujiliebiaotu().getUrl():"https://media-server.example"+dto.getAttr().getShoujiliebiaotu().getUrl();
        GlideUtils.loadRoundImg(imgUrl,viewHolder.image,6,R.mipmap.zixun_null);
        viewHolder.title.setText(dto.getTitle());
        viewHolder.content.setText(dto.getDescription());

        // The listeners are replaced on every bind and capture the current position i, so a
        // recycled row reports its new position.
        viewHolder.share.setOnClickListener(v -> onShareClick(i, v));
        viewHolder.follow.setOnClickListener(v -> onFollowClick(i, v));
        return view;
    }


    private void onFollowClick(int position, View view) {
        if (listener != null) {
            listener.onItemClick(view, position);
        }
    }


    private void onShareClick(int position, View view) {
        if (listener != null) {
            listener.onItemClick(view, position);
        }

    }
}
