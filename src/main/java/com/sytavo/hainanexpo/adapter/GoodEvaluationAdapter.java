/*
 * Drives a form for rating each purchased SKU. Every row shows the goods image, a text box seeded
 * with the item's stored content, three grade radio buttons and a nested three-column grid of
 * evaluation images. Edits and image clicks are not stored here; they are forwarded, with the row
 * position attached, to listeners the caller sets. Text changes are reported only while the box
 * has focus, because the watcher is attached on focus gain and removed on focus loss.
 */
package com.sytavo.hainanexpo.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.SearchHistoryBean;
import com.sytavo.hainanexpo.bean.ShopOrderListBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodEvaluationAdapter extends BaseQuickAdapter<ShopOrderListBean.DataDTO.SkuListDTO, BaseViewHolder> {

    private List<SearchHistoryBean> imageList;

    private onTextChangeListener mTextListener;

    private MyOnItemChildClickListener myOnItemChildClickListener;

    public GoodEvaluationAdapter(List<ShopOrderListBean.DataDTO.SkuListDTO> list) {
        super(R.layout.item_evaluation_good_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopOrderListBean.DataDTO.SkuListDTO item) {

        GlideUtils.loadRoundImg(item.getGoods_image(), (ImageView)helper.getView(R.id.evaluationgood_img),5,R.mipmap.zixun_null);

        EditText input_evaluation = helper.getView(R.id.input_evaluation);
        RecyclerView imageRecy = helper.getView(R.id.image_recy);

        // Seeding the text runs before this binding attaches any watcher, so it is not reported as
        // an edit.
        input_evaluation.setText(item.getContent());

        RadioButton haoping = helper.getView(R.id.haoping);
        RadioButton zhongping = helper.getView(R.id.zhongping);
        RadioButton chaping = helper.getView(R.id.chaping);


        // Grades other than good, neutral and bad leave the radio buttons as they are.
        if (item.getGrade().equals("good")){
            haoping.setChecked(true);
        }else if (item.getGrade().equals("neutral")){
            zhongping.setChecked(true);
        }else if (item.getGrade().equals("bad")){
            chaping.setChecked(true);
        }


        // A fresh grid manager with scrolling disabled in both directions lays the images out
        // fully inside the row and leaves scrolling to the outer list.
        imageRecy.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });

        List<SearchHistoryBean> evaluation_images = item.getEvaluation_images();

        // A new nested adapter is built on each bind from the item's own image list, so changes to
        // that list show once the row is bound again.
        GoodEvaluationImageAdapter goodEvaluationImageAdapter=new GoodEvaluationImageAdapter(evaluation_images);
        imageRecy.setAdapter(goodEvaluationImageAdapter);
        // Only clicks on the delete view and the select-image layout reach the child listener
        // below.
        goodEvaluationImageAdapter.addChildClickViewIds(R.id.delete,R.id.select_image_layout);
        
        goodEvaluationImageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (myOnItemChildClickListener!=null){
                    // position is the index inside the image grid. getItemPosition(item) adds the
                    // outer row index as fatherPostion, so the caller knows which SKU the click
                    // belongs to.
                    myOnItemChildClickListener.myOnItemChildClickListener(adapter,view,position,getItemPosition(item));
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

                // Reports only changes made while the box is focused. mTextListener must be set
                // before the user types.
                if (input_evaluation.hasFocus()){
                    mTextListener.onTextChanged(getItemPosition(item),input_evaluation.getText().toString());
                }

            }
        };

        // The watcher is added when the box gains focus and removed when it loses focus, so edits
        // are reported only for typing in the focused box.
        input_evaluation.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    //获得焦点
                    input_evaluation.addTextChangedListener(textWatcher);
                } else {
                    //失去焦点
                    input_evaluation.removeTextChangedListener(textWatcher);
                }
            }
        });




    }

    
    /**
     * Receives the row position and the full current text after each edit.
     */
    public interface onTextChangeListener{
        void onTextChanged(int position,String content);
    }

    public void setOnTextChangeListener(onTextChangeListener mTextListener){
        this.mTextListener=mTextListener;
    }
    
    
    /**
     * position is the image index in the nested grid; fatherPostion is the SKU row index.
     */
    public interface MyOnItemChildClickListener{
        void myOnItemChildClickListener(BaseQuickAdapter<?, ?> adapter, View view, int position,int fatherPostion);
    }

    public void setMyOnItemChildClickListener(MyOnItemChildClickListener myOnItemChildClickListener) {
        this.myOnItemChildClickListener = myOnItemChildClickListener;
    }


    public void setImageList(List<SearchHistoryBean> images) {
        // A null argument is stored as a new empty list.
        this.imageList = images==null?new ArrayList<SearchHistoryBean>():images;

    }
}
