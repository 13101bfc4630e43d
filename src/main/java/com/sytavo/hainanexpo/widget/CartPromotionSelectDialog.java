/*
 * Dialog that lists a cart item's promotion options in a RecyclerView so the user can pick one.
 * The options and both title strings come in through the constructor, but views are looked up and
 * filled only in onCreate, after setContentView. Tapping a row hands that option to the registered
 * listener and closes the dialog. The click handler reads the listener field at tap time, so
 * setComfirListener works whenever it is called before a tap.
 */
package com.sytavo.hainanexpo.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PromotionAdapter2;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.CartsListBean;

import com.sytavo.hainanexpo.utils.ScreenUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class CartPromotionSelectDialog extends Dialog {
    private RecyclerView reason_recy;
    private TextView comfir;
    private String reason = "";
    private List<CartsListBean.CartListDTO.SkuListDTO.SingleListDTO> reasons;
    private TextView title, title2;
    private String titleTxt, titleTxt2;

    private OnComfirListener comfirListener;

    public CartPromotionSelectDialog(Context context, int themeResId, List<CartsListBean.CartListDTO.SkuListDTO.SingleListDTO> reasons, String title, String title2) {
        super(context, themeResId);
        this.reasons = reasons;
        this.titleTxt = title;
        this.titleTxt2 = title2;
    }

    /**
     * Must run after setContentView, because findViewById only finds views once the layout is set.
     */
    private void initView() {
        reason_recy = findViewById(R.id.reason_recy);
        title = findViewById(R.id.title);
        title.setText(titleTxt);
        title2 = findViewById(R.id.title2);
        title2.setText(titleTxt2);
        reason_recy.setLayoutManager(new LinearLayoutManager(getContext()));
        comfir = findViewById(R.id.comfir_btn);
        // Picking a row confirms the choice by itself, so the confirm button is hidden.
        comfir.setVisibility(View.GONE);

        PromotionAdapter2 adapter = new PromotionAdapter2(reasons);
        reason_recy.setAdapter(adapter);
        // Marks rows whose is_check is 1 as selected. If several are checked, the last one wins,
        // because each call replaces the earlier position.
        for (int i = 0; i < reasons.size(); i++) {
            if (reasons.get(i).getIs_check() == 1) {
                adapter.setSelectedPosition(i);
            }
        }
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Without a listener, a tap neither reports the option nor dismisses the dialog,
                // so it stays open.
                if (comfirListener != null) {
                    comfirListener.comfir(reasons.get(position));
                    CartPromotionSelectDialog.this.dismiss();
                }
            }
        });


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_promotion_layout);
        // Width is two thirds of the screen, for example 720 px on a 1080 px screen; the height
        // wraps the content.
        getWindow().setLayout((ScreenUtils.getScreenWidth() * 2) / 3, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Tapping outside dismisses the dialog without calling the listener.
        setCanceledOnTouchOutside(true);
        initView();
    }


    public interface OnComfirListener {
        /**
         * Receives the tapped option, taken from the list passed to the constructor.
         */
        void comfir(CartsListBean.CartListDTO.SkuListDTO.SingleListDTO reason);
    }

    public void setComfirListener(OnComfirListener comfirListener) {
        this.comfirListener = comfirListener;
    }
}
