/*
 * Shows a banner whose pages each hold a group of top-banner entries, drawn as a list nested
 * inside the page. onCreateHolder inflates item_jxsx, and the holder keeps that page's sxRecy
 * list. onBindView then gives that list a new layout manager and a TopBannerAdapter over the
 * page's entries.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.CgxqTopBannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class CgxqBannerAdapter extends BannerAdapter<List<CgxqTopBannerBean>, CgxqBannerAdapter.BannerViewHolder> {
    /**
     * Kept so onBindView can build the nested list's LinearLayoutManager.
     */
    public Context context;
    public CgxqBannerAdapter(Context context,List<List<CgxqTopBannerBean>> mDatas) {
        super(mDatas);
        this.context = context;
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;

        public BannerViewHolder(View view) {
            super(view);
            this.recyclerView = (RecyclerView) view.findViewById(R.id.sxRecy);
        }
    }

    @Override
    public void onBindView(BannerViewHolder holder, List<CgxqTopBannerBean> data, int position, int size) {

        if(data != null && data.size()>0){
            // Vertical scrolling is turned off, so the nested list never scrolls vertically by
            // itself. A new manager and adapter are built on every bind. A null or empty page
            // leaves whatever the holder's list already had.
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(context){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            TopBannerAdapter adapter = new TopBannerAdapter(data);
            holder.recyclerView.setAdapter(adapter);

        }
    }

    @Override
    public CgxqBannerAdapter.BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jxsx, parent, false);
        return new BannerViewHolder(view);
    }
}
