/*
 * Binds each ordered SKU into an evaluation row with an image, an editable review text, three
 * grade radio buttons and a nested three-column grid of photos backed by PhotoViewAdapter. The
 * adapter does not handle photo clicks or text edits itself. It forwards them to
 * ChildActionListener and TextInputListener, each tagged with the outer row index, so the host can
 * update the data for that SKU.
 */
package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.SearchHistoryBean;
import com.sytavo.hainanexpo.bean.ShopOrderListBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

public class EvaluationGoodAdapter extends BaseQuickAdapter<ShopOrderListBean.DataDTO.SkuListDTO, BaseViewHolder> {
    public EvaluationGoodAdapter(List<ShopOrderListBean.DataDTO.SkuListDTO> skuListDTOList) {
        super(R.layout.item_evaluation_good_layout,skuListDTOList);
    }




    @Override
    public void convert(BaseViewHolder helper, ShopOrderListBean.DataDTO.SkuListDTO item) {

        GlideUtils.loadRoundImg(item.getGoods_image(),helper.getView(R.id.evaluationgood_img),5,R.mipmap.zixun_null);
        EditText input_evaluation=helper.getView(R.id.input_evaluation);
        RecyclerView image_recy=helper.getView(R.id.image_recy);
        // Setting the text here reaches textListener only if the field already has focus. The
        // watcher is added only on focus, and afterTextChanged also checks hasFocus.
        input_evaluation.setText(item.getContent());
        RadioButton haoping=helper.getView(R.id.haoping);
        RadioButton zhongping=helper.getView(R.id.zhongping);
        RadioButton chaping=helper.getView(R.id.chaping);
        // The grade "good" checks haoping, "neutral" checks zhongping and "bad" checks chaping;
        // any other value checks none of them.
        if (item.getGrade().equals("good")){
            haoping.setChecked(true);
        }else if (item.getGrade().equals("neutral")){
            zhongping.setChecked(true);
        }else if (item.getGrade().equals("bad")){
            chaping.setChecked(true);
        }
        // A new GridLayoutManager with both scroll directions disabled is set on every bind, so
        // the nested grid never scrolls by itself.
        image_recy.setLayoutManager(new GridLayoutManager(getContext(),3){
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        List<SearchHistoryBean> evaluation_images=item.getEvaluation_images();

        // A fresh PhotoViewAdapter is built on each bind around this SKU's own image list, so the
        // grid shows exactly that item's images.
        BaseQuickAdapter<SearchHistoryBean, BaseViewHolder> photoViewAdapter=new PhotoViewAdapter(evaluation_images);
        image_recy.setAdapter(photoViewAdapter);
        photoViewAdapter.addChildClickViewIds(R.id.delete,R.id.select_image_layout);
        photoViewAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (childListener!=null){
                    // position is the photo's index inside the grid, while getItemPosition(item)
                    // gives the outer row that the photo belongs to.
                    childListener.onChildAction(adapter, view, position,getItemPosition(item));
                }
            }
        });

        TextWatcher textWatcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only edits made while the field has focus are forwarded, together with the row
                // index and the full current text.
                if (input_evaluation.hasFocus()) {
                    textListener.onTextInput(getItemPosition(item), input_evaluation.getText().toString());
                }
            }
        };
        //仅在输入框获得焦点时监听文本变化
        input_evaluation.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //当获取到焦点时
                if (hasFocus) {
                    input_evaluation.addTextChangedListener(textWatcher);
                } else {
                    input_evaluation.removeTextChangedListener(textWatcher);
                }
            }
        });
    }

    public interface ChildActionListener {
        void onChildAction(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position, int itemPosition);
    }

    public void setChildListener(ChildActionListener childListener) {
        this.childListener = childListener;
    }

    /**
     * Null until setChildListener is called; photo clicks are dropped while it is null.
     */
    public ChildActionListener childListener;

    public interface TextInputListener {
        void onTextInput(int position, String text);
    }

    public void setTextListener(TextInputListener textListener) {
        this.textListener = textListener;
    }

    /**
     * Must be set before the user types, because afterTextChanged calls it without a null check.
     */
    public TextInputListener textListener;


}
