/*
 * Lists the user's left messages; each row shows only the item's title field in the msg_detail
 * text view.
 */
package com.sytavo.hainanexpo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.DataBean;

import java.util.List;

public class MyLeaveMsgAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {


    public MyLeaveMsgAdapter(List<DataBean> data) {
        super(R.layout.item_my_leave_msg_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataBean item) {
        helper.setText(R.id.msg_detail, item.title);
    }
}
