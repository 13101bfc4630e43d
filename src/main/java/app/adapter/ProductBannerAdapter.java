/*
 * Feeds a banner in which every page is a list of DataBean. Each page is laid out as a
 * three-column grid of BannerImageAdapter2 cells inside the page's RecyclerView. Every bind builds
 * a new layout manager and a new cell adapter for that page, and forwards cell clicks to
 * onChildClick.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.DataBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ProductBannerAdapter extends BannerAdapter<List<DataBean>, ProductBannerAdapter.GridHolder> {

    /**
     * Used to build the GridLayoutManager in onBindView.
     */
    public Context context;
    public ProductBannerAdapter(Context context,List<List<DataBean>> mDatas) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public void onBindView(GridHolder holder, List<DataBean> mDatas, int position, int size) {
        // A null or empty page is skipped without touching the holder.
        if (mDatas == null || mDatas.size()<=0) return;
        // Vertical scrolling is disabled so the grid does not scroll inside the banner page; cells
        // fill three to a row, e.g. six items make two rows.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(context,3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        BannerImageAdapter2 adapter = new BannerImageAdapter2(mDatas);
        holder.recyclerView.setAdapter(adapter);
        // position1 is the cell's index within this page, not the banner position.
        adapter.setOnItemClickListener((adapter1, view, position1) -> {
            onChildClick(adapter1,view,position1);
        });

    }


    public static void onChildClick(BaseQuickAdapter adapter1, View view, int position1) {
        // clicks on banner items are not handled
    }

    @Override
    public GridHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflates item_jxsx, which holds the RecyclerView that GridHolder finds as sxRecy.
        return new GridHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jxsx, parent, false));
    }

    public static class GridHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;

        public GridHolder(@NonNull View view) {
            super(view);
            recyclerView = view.findViewById(R.id.sxRecy);
        }
    }
}
