/*
 * Turns a list of category pages into a banner carousel, where each page holds a two-column grid
 * of child categories shown by a ConsumerServiceAdapter. Tapping a grid cell opens the exhibits
 * list screen for that category's dict value. Pages whose list is null or empty are not set up.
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
import com.sytavo.hainanexpo.activity.ExhibitsListAct;
import com.sytavo.hainanexpo.bean.ZQZGListBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ZoneBannerAdapter extends BannerAdapter<List<ZQZGListBean.DataBean.ChildDataBean>, ZoneBannerAdapter.ZoneBannerHolder> {
    public Context context;


    // 构造器接收上下文
    public ZoneBannerAdapter(Context context, List<List<ZQZGListBean.DataBean.ChildDataBean>> datas) {
        super(datas);
        //设置Context
        this.context = context;
    }

    @Override
    public void onBindView(ZoneBannerHolder holder, List<ZQZGListBean.DataBean.ChildDataBean> data, int position, int size) {
        // Null or empty pages skip setup, so a recycled holder keeps whatever grid it showed for
        // an earlier page.
        if (data != null && data.size() > 0) {
            // A new layout manager and adapter are set on every bind, replacing whatever the
            // recycled holder held.
            holder.zoneRecycler.setLayoutManager(new GridLayoutManager(context,2));
            ConsumerServiceAdapter serviceAdapter = new ConsumerServiceAdapter(data);
            holder.zoneRecycler.setAdapter(serviceAdapter);
            // position is the banner page and position1 is the tapped cell. Only position1 is
            // used, to pick the category from this page's own list.
            serviceAdapter.setOnItemClickListener((adapter, view, position1) -> startExhibitsList(data,position,adapter,view,position1));
        }

    }

    //自定义的ViewHolder
    public static class ZoneBannerHolder extends RecyclerView.ViewHolder {
        public RecyclerView zoneRecycler;

        public ZoneBannerHolder(View view) {
            super(view);
            zoneRecycler = view.findViewById(R.id.zqRecy);

        }
    }

    //创建ViewHolder
    @Override
    public ZoneBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_consumer_zq, parent, false);

        return new ZoneBannerHolder(view);
    }

    //查看分类下的展品
    private void startExhibitsList(List<ZQZGListBean.DataBean.ChildDataBean> data, int position, BaseQuickAdapter<?, ?> adapter, View view, int position1) {
        Intent intent = new Intent(context, ExhibitsListAct.class);
        // The tapped category's dict value is passed as topCategory, and zpOrzs and isShowFl are
        // both fixed at 0.
        intent.putExtra("topCategory", data.get(position1).getDictValue());

        intent.putExtra("zpOrzs", 0);
        intent.putExtra("isShowFl", 0);
        context.startActivity(intent);
    }
}
