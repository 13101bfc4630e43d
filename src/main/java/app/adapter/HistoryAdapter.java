/*
 * Shows browsing history grouped by day, with each row printing the date and hosting a nested,
 * non-scrolling list of that day's goods. editMode is pushed into every nested adapter on bind, so
 * setEditMode redraws all rows to switch selection on or off. A checkbox tap writes the check
 * state into the goods bean and posts that bean on the default EventBus. A plain item tap opens
 * the goods detail screen.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.shopmall.GoodsDetailActivity;
import com.sytavo.hainanexpo.bean.HistoryBean;
import com.sytavo.hainanexpo.bean.ShopGoodsCollectBean;

import org.greenrobot.eventbus.EventBus;

import com.sytavo.hainanexpo.utils.DateUtils;

import java.util.List;

public class HistoryAdapter extends BaseQuickAdapter<HistoryBean.DataDTO, BaseViewHolder> {
    public boolean editMode = false;

    public HistoryAdapter(List<HistoryBean.DataDTO> data) {
        super(R.layout.item_history_list_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, HistoryBean.DataDTO item) {
        // The time field holds epoch seconds as text. Multiplying by 1000L gives milliseconds in
        // long arithmetic, so "90" becomes 90000. A non-numeric value throws
        // NumberFormatException.
        holder.setText(R.id.item_time, DateUtils.formatDate(Long.parseLong(item.getTime())*1000L,"yyyy-MM-dd"));

        RecyclerView goodsRecyclerView = holder.getView(R.id.good_recy);
        // Vertical scrolling is turned off so the nested list lays out at full height and swipes
        // go to the outer list.
        goodsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        List<ShopGoodsCollectBean.DataDTO> goods = item.getHistory();
        // A fresh adapter is built on every bind, so edit mode and both listeners are set again
        // each time a row is recycled.
        ShopGoodsCollectAdapter2 goodsAdapter = new ShopGoodsCollectAdapter2(goods);
        goodsRecyclerView.setAdapter(goodsAdapter);
        goodsAdapter.setSelectMode(editMode);
        goodsAdapter.addChildClickViewIds(R.id.select_shop);
        goodsAdapter.setOnItemChildClickListener((adapter, view, position) -> onSelectShopClick(goods, goodsAdapter, adapter, view, position));
        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
                // position indexes the same goods list given to the nested adapter, so it picks
                // the tapped item. sku_id is always sent as an empty string.
                intent.putExtra("goodId", goods.get(position).getGoods_id());
                intent.putExtra("sku_id", "");
                getContext().startActivity(intent);
            }
        });
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * Copies the checkbox's new state into the tapped goods bean, resubmits the list so the nested
     * adapter redraws, then posts the bean for subscribers. Taps on any other child view are
     * ignored.
     */
    public static void onSelectShopClick(List<ShopGoodsCollectBean.DataDTO> goods, ShopGoodsCollectAdapter2 goodsAdapter, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.select_shop) {
            ShopGoodsCollectBean.DataDTO dataX = goods.get(position);
            dataX.setCheck(((CheckBox) view).isChecked());
            goodsAdapter.setList(goods);
            EventBus.getDefault().post(dataX);
        }
    }
}
