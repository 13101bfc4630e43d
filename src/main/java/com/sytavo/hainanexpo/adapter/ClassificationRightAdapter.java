/*
 * Right side of the category page. Each row is a subcategory with a title and a four-column grid
 * of its children, or a no-data tip when it has no children. Tapping a grid cell opens
 * ShopGoodsListActivity with that child's category id and this row's parent id, and with an empty
 * seller id and empty keywords.
 */
package com.sytavo.hainanexpo.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.shopmall.ShopGoodsListActivity;
import com.sytavo.hainanexpo.bean.ClassificationBean;

import java.util.List;

//分类页内右侧
public class ClassificationRightAdapter extends BaseQuickAdapter<ClassificationBean.ChildrenDTO, BaseViewHolder> {
    public ClassificationRightAdapter(@Nullable List<ClassificationBean.ChildrenDTO> data) {
        super(R.layout.item_class_right_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ClassificationBean.ChildrenDTO item) {
        helper.setText(R.id.right_item_title, item.getName());
        TextView noDataTip = helper.getView(R.id.null_child_class);
        RecyclerView recyclerView = helper.getView(R.id.right_item_recy);
        // The grid has four columns per row, so seven children fill two rows: one of four and one
        // of three.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Null children and an empty children list both take the else branch. Each branch sets
        // both visibilities, so a recycled row matches its own data.
        if (item.getChildren() != null && item.getChildren().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            noDataTip.setVisibility(View.GONE);
            ClassifiRightItemAdapter adapter = new ClassifiRightItemAdapter(item.getChildren());
            recyclerView.setAdapter(adapter);
            // position is the index in the inner grid, so it selects from item.getChildren(), the
            // same list the inner adapter was built with.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                Intent intent = new Intent(getContext(), ShopGoodsListActivity.class);
                intent.putExtra("category", item.getChildren().get(position).getCategory_id());
                intent.putExtra("catId", item.getParent_id());
                intent.putExtra("sellerId", "");
                intent.putExtra("keywords", "");
                getContext().startActivity(intent);
            });
        } else {
            recyclerView.setVisibility(View.GONE);
            noDataTip.setVisibility(View.VISIBLE);
        }
    }
}
