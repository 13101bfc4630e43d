/*
 * Builds the help centre as groups. Each ChildrenDTO row shows its name as a heading and hosts a
 * nested list of its articles through a HelpArticleAdapter. Tapping an article opens
 * AnnouncementDetailActivity with that article's id in the channelId extra.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.AnnouncementDetailActivity;
import com.sytavo.hainanexpo.bean.HelpCenterBean;

import java.util.List;

public class HelpCenterAdapter extends BaseQuickAdapter<HelpCenterBean.ChildrenDTO,BaseViewHolder> {
    public HelpCenterAdapter(List<HelpCenterBean.ChildrenDTO> list) {
        super(R.layout.item_help_center_layout,list);
    }

    @Override
    public void convert(BaseViewHolder helper, HelpCenterBean.ChildrenDTO item) {
        // 设置大标题
        helper.setText(R.id.itme_top_title,item.getName());

        // 设置子项
        RecyclerView recyclerView = helper.getView(R.id.item_list);
        // Both scroll directions are switched off, so the nested article list never scrolls by
        // itself inside the outer list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });

        // A group whose article list is null gets no nested adapter and no click handling.
        if (item.getArticles() != null){
            HelpArticleAdapter helpArticleAdapter = new HelpArticleAdapter(item.getArticles());
            recyclerView.setAdapter(helpArticleAdapter);

            helpArticleAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    Intent intent = new Intent(getContext(), AnnouncementDetailActivity.class);
                    // The article id string goes through Integer.parseInt, so a non-numeric id
                    // throws NumberFormatException inside the click handler.
                    intent.putExtra("channelId", Integer.parseInt(item.getArticles().get(position).getArticle_id()));
                    getContext().startActivity(intent);
                }
            });
        }
    }
}
