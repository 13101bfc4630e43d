/*
 * Binds each collected store into a row: the shop name is set as text, and the logo URL is handed
 * to GlideUtils.loadRoundImg with the row's image view, the value 6 and the zixun_null mipmap.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ShopStoreCollectBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

public class StoreCollectAdapter extends BaseQuickAdapter<ShopStoreCollectBean.DataDTO, BaseViewHolder> {
    public StoreCollectAdapter(List<ShopStoreCollectBean.DataDTO> dataDTOList) {
        super(R.layout.item_shop_store_collect1_layout,dataDTOList);
    }


    @Override
    public void convert(BaseViewHolder helper, ShopStoreCollectBean.DataDTO item) {
        // The name is set on every bind, so a recycled row always shows the current store.
        helper.setText(R.id.item_store_name,item.getShop_name());
        GlideUtils.loadRoundImg(item.getLogo(), helper.getView(R.id.store_icon),6, R.mipmap.zixun_null);
    }
}
