/*
 * Lists plain strings as tappable text rows separated by divider lines, and hides the divider
 * under the last row. Tapping the text passes that row's string to the OnItemClickLintent set
 * through setOnItemClickLintent. With no listener set, taps are ignored.
 */
package com.sytavo.hainanexpo.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;

import java.util.List;

public class ZhanGuanListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private OnItemClickLintent lintent;
    public ZhanGuanListAdapter(List<String> data) {
        super(R.layout.item_zhanguan_layout, data);
    }
    @Override
    protected void convert(BaseViewHolder holder, String s) {
        holder.setText(R.id.item_zhanguan_text,s);
        View view = holder.getView(R.id.item_zhanguan_line);
        // The divider is hidden under the last item only
        if(getItemPosition(s) == (getData().size()-1)){
            view.setVisibility(View.GONE);
        }else{
            view.setVisibility(View.VISIBLE);
        }
        ((TextView) holder.getView(R.id.item_zhanguan_text)).setOnClickListener(v -> {
            if(lintent != null){
                lintent.onTextClick(s);
            }
        });
    }
    public void setOnItemClickLintent(OnItemClickLintent lintent){
        this.lintent = lintent;
    }
    public interface OnItemClickLintent{
        void onTextClick(String orgExpCatName);
    }
}
