package com.sytavo.hainanexpo.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ClassificationBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

/**
 * Grid cell adapter for second-level category children. Each cell shows the child's name and its
 * image, loaded with corner radius 6 and zixun_null as the placeholder. ClassificationRightAdapter
 * creates one of these per row and handles its clicks.
 */
public class ClassifiRightItemAdapter extends BaseQuickAdapter<ClassificationBean.ChildrenDTO, BaseViewHolder> {
    public ClassifiRightItemAdapter(@Nullable List<ClassificationBean.ChildrenDTO> data) {
        super(R.layout.item_class_right_item_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ClassificationBean.ChildrenDTO item) {
        helper.setText(R.id.right_item_name, item.getName());
        GlideUtils.loadRoundImg(item.getImage(), (ImageView) helper.getView(R.id.right_item_icon), 6, R.mipmap.zixun_null);
    }
}
