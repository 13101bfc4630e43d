/*
 * Lists group-buy participants as circular avatars, with a leader tag shown only for a participant
 * whose is_master flag is 1.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.PTDetailBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

public class ParticipantAdapter extends BaseQuickAdapter<PTDetailBean.Participant, BaseViewHolder> {

    public ParticipantAdapter(List<PTDetailBean.Participant> data) {
        super(R.layout.item_pt_pepole_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PTDetailBean.Participant item) {
        // GlideUtils loads the face URL as a circle, with icon_default as the fallback.
        GlideUtils.loadCirleImg(item.getFace(), (ImageView) helper.getView(R.id.head_img), R.mipmap.icon_default);
//        是否是团长
        int isMaster = item.getIs_master();
        // Any value other than 1 hides the tag; setting visibility both ways resets recycled rows.
        helper.getView(R.id.tuanzhang_tag).setVisibility(isMaster == 1 ? View.VISIBLE : View.GONE);

    }
}
