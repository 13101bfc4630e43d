/*
 * Lists people attached to the account, with masked names and ID numbers. The delete icon is
 * hidden on the row whose ID code equals the one stored in shared preferences under "Idcode", and
 * shown on every other row.
 */
package com.sytavo.hainanexpo.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.SelectExhibitorsBean;
import com.sytavo.hainanexpo.utils.RegexUtil;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import java.util.List;

public class ExhibitionerListAdapter extends BaseQuickAdapter<SelectExhibitorsBean.DataDTO.ListDTO, BaseViewHolder> {


    public ExhibitionerListAdapter(List<SelectExhibitorsBean.DataDTO.ListDTO> list) {
        super(R.layout.item_exhibitioner_list_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectExhibitorsBean.DataDTO.ListDTO item) {

        helper.setText(R.id.audience_name, RegexUtil.nameHide(item.getName()));
        helper.setText(R.id.audience_id,RegexUtil.idHide(item.getIdcode()));

        ImageView delet_audience = (ImageView) helper.getView(R.id.delet_audience);

        // Read on each bind through the application context. When nothing is stored, the
        // empty-string default is what the ID code is compared with.
        Object Idcode = SharePreferencesUtils.getParam(getContext().getApplicationContext(), "Idcode", "");
        if (item.getIdcode().equals(Idcode)){
            delet_audience.setVisibility(View.GONE);
        }else {
            delet_audience.setVisibility(View.VISIBLE);
        }


    }

}
