/*
 * Renders one category per row. Each row has a title and a four-column grid of its child
 * categories built with ClassRightAdapter, or an empty-state text when there are no children.
 * Tapping a grid cell or the title opens ShopGoodsListActivity. The intent carries a category id,
 * the row's parent id as catId, and empty seller and keyword extras.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.shopmall.ShopGoodsListActivity;
import com.sytavo.hainanexpo.bean.ClassificationBean;

import java.util.List;

public class ClassRightAdapter2 extends BaseQuickAdapter<ClassificationBean.ChildrenDTO, BaseViewHolder> {

    public ClassRightAdapter2(List<ClassificationBean.ChildrenDTO> data) {
        super(R.layout.item_class_right_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ClassificationBean.ChildrenDTO model) {

        holder.setText(R.id.right_item_title,model.getName());
        TextView null_child_class=holder.getView(R.id.null_child_class);
        RecyclerView recyclerView=holder.getView(R.id.right_item_recy);

        // The grid layout manager is set on every bind, before the branch, so it is in place
        // whether or not the grid ends up visible.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),4));
        // A null child list and an empty one both take the empty-state branch. In that branch the
        // grid is only hidden and keeps any adapter it already had.
        if(model.getChildren()!=null&&model.getChildren().size()>0){
            recyclerView.setVisibility(View.VISIBLE);
            null_child_class.setVisibility(View.GONE);

            ClassRightAdapter adapter=new ClassRightAdapter(model.getChildren());
            recyclerView.setAdapter(adapter);

            adapter.setOnItemClickListener((adapter1, view, position) -> {
                Intent intent=new Intent(getContext(), ShopGoodsListActivity.class);
                // A cell sends its own child's category_id, while catId stays the parent id of
                // this row's model, the same value the title tap sends.
                intent.putExtra("category",model.getChildren().get(position).getCategory_id());
                intent.putExtra("catId",model.getParent_id());
                intent.putExtra("sellerId","");
                intent.putExtra("keywords","");
                getContext().startActivity(intent);
            });
        }else{
            recyclerView.setVisibility(View.GONE);
            null_child_class.setVisibility(View.VISIBLE);

        }

        // The title tap sends the row model's own category_id rather than a child's.
        holder.getView(R.id.right_item_title).setOnClickListener(v -> {
            Intent intent=new Intent(getContext(), ShopGoodsListActivity.class);
            intent.putExtra("category",model.getCategory_id());
            intent.putExtra("catId",model.getParent_id());
            intent.putExtra("sellerId","");
            intent.putExtra("keywords","");
            getContext().startActivity(intent);
        });

    }
}
