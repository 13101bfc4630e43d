/*
 * Lists hall names as plain strings and hides the divider under the last one. A tap on a name's
 * text goes from the per-row lambda through notifyClick to the OnItemClickListener given to
 * setListener, which receives that row's string.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class ZhanguanAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public ZhanguanAdapter(List<String> data) {
        super(R.layout.item_zhanguan_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.item_zhanguan_text, item);

        //分割线
        View  line  = helper.getView(R.id.item_zhanguan_line);
        // GONE on the last row; every other row is set back to VISIBLE.
        if(getItemPosition(item) == getData().size() -1 ){
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }


        //展馆条目点击
        ((TextView)helper.getView(R.id.item_zhanguan_text)).setOnClickListener(v -> notifyClick(item,v));
    }

    /**
     * If no listener has been set, a tap does nothing.
     */
    private void notifyClick(String zhanguan, View v) {
     if(listener != null )listener.onClick( zhanguan);
    }

    /**
     * The listener is public and can be replaced at any time. notifyClick reads it at tap time, so
     * a listener set after the rows are bound still receives the clicks.
     */
    public OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener{
        /**
         * 点击按钮
         * @param zhanguan 展馆
         */
        void onClick(String zhanguan);
    }
}
