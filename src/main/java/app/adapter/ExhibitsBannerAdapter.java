/*
 * Drives a banner whose every page is a list of exhibits rather than a single item. onCreateHolder
 * inflates a page that contains a RecyclerView, and onBindView fills it with a two-column
 * ExhibitAdapter grid built from that page's list. A tap on a grid cell goes to the static
 * openDetail. It looks up the exhibit by its position within the page's list and opens
 * ExhibitsDetailAct with the exhibit's id.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.ExhibitsDetailAct;
import com.sytavo.hainanexpo.base.App;
import com.sytavo.hainanexpo.bean.ExhibitsListBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ExhibitsBannerAdapter extends BannerAdapter<List<ExhibitsListBean.ContentBean>, ExhibitsBannerAdapter.ExhibitsViewHolder> {
    /**
     * Used only to build the grid layout manager; the activity launch uses the application
     * instance instead.
     */
    public Context context;

    public ExhibitsBannerAdapter(Context context, List<List<ExhibitsListBean.ContentBean>> datas) {
        super(datas);
        this.context = context;
    }


    @Override
    public void onBindView(ExhibitsViewHolder holder, List<ExhibitsListBean.ContentBean> data, int position, int size) {
        // Null or empty pages are not bound, so a recycled holder keeps whatever grid it showed
        // before.
        if (data != null && data.size() > 0) {
            holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            ExhibitAdapter itemSetAdapter = new ExhibitAdapter(data);
            holder.recyclerView.setAdapter(itemSetAdapter);
            // position1 indexes into this page's list, not into the banner's list of pages.
            itemSetAdapter.setOnItemClickListener((adapter, view, position1) -> {
                openDetail(data,adapter,view,position1);

            });
        }
    }

    public static void openDetail(List data,BaseQuickAdapter adapter, View view, int position){
        Intent intent = new Intent(App.getInstance(), ExhibitsDetailAct.class);
        // Starting an activity from the application context requires FLAG_ACTIVITY_NEW_TASK,
        // because no activity task is attached to that context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // data is a raw List, so the element is cast back to ContentBean, and callers must pass a
        // list of ContentBean items.
        ExhibitsListBean.ContentBean exhibit = (ExhibitsListBean.ContentBean) data.get(position);
        intent.putExtra("productId", exhibit.getId());
        App.getInstance().startActivity(intent);
    }

    @Override
    public ExhibitsViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // 创建ViewHolder，加载布局文件，设置ViewHolder中的视图组件等操作
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jxsx, parent, false);
        return new ExhibitsViewHolder(itemView);
    }

    public static class ExhibitsViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;

        public ExhibitsViewHolder(View view) {
            super(view);
            recyclerView=(RecyclerView) view.findViewById(R.id.sxRecy);
        }
    }
}
