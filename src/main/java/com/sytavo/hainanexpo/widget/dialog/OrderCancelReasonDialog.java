/*
 * Lets the user pick one reason from a list and confirm it, under a title the caller supplies.
 * onCreate sets the layout, stretches the window to full width and calls initView, which binds a
 * ReasonAdapter to the list. Tapping an item marks it selected in the adapter and stores its text
 * in reason. The confirm button hands that stored value to the OnComfirListener.
 */
package com.sytavo.hainanexpo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sytavo.hainanexpo.R;

import app.adapter.ReasonAdapter;

import java.util.List;

public class OrderCancelReasonDialog extends Dialog{
    private List<String> reasons;
    private RecyclerView reason_recy;
    private OnComfirListener comfirListener;
    private TextView comfir;
    private TextView title;
    private String titleTxt;
    private View title2;
    /**
     * Holds the last tapped reason. It starts empty, so confirming without any selection reports
     * "".
     */
    private String reason = "";

    public OrderCancelReasonDialog(@NonNull Context context, int themeResId, List<String> reasons, String titleTxt) {
        super(context, themeResId);
        this.reasons = reasons;
        this.titleTxt = titleTxt;
    }
    private void initView() {
        title = findViewById(R.id.title);
        title.setText(titleTxt);
        title2 = findViewById(R.id.title2);
        reason_recy = findViewById(R.id.reason_recy);
        reason_recy.setLayoutManager(new LinearLayoutManager(getContext()));
        comfir = findViewById(R.id.comfir_btn);
        // The secondary title is shown only when titleTxt exactly equals the cancel-reason text,
        // and any other title hides it. titleTxt must be non-null when this check runs.
        if(titleTxt.equals("取消原因")){
            title2.setVisibility(View.VISIBLE);
        }else{
            title2.setVisibility(View.GONE);
        }
        ReasonAdapter reasonAdapter = new ReasonAdapter(reasons);
        reason_recy.setAdapter(reasonAdapter);
        reasonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                reasonAdapter.setSelectedPosition(position);
                // A later tap overwrites an earlier one, so only the latest selection is reported.
                reason = reasons.get(position);
            }
        });
        comfir.setOnClickListener(v -> {
            // With no listener set, the confirm button neither reports a reason nor dismisses the
            // dialog.
            if(comfirListener != null){
                comfirListener.comfir(reason);
                dismiss();
            }

        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cancel_order_reason_layout);
        // The window takes the full width, and its height follows the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        initView();
    }

    public interface OnComfirListener {
        void comfir(String reason);
    }

    public void setComfirListener(OnComfirListener comfirListener) {
        this.comfirListener = comfirListener;
    }
}
