/*
 * Lists the given strings in a vertical RecyclerView through ZhanguanAdapter and reports the one
 * the user taps. onCreate inflates the content view before initView looks up its views. A tap
 * outside the dialog or on the close icon dismisses it. The picked string goes to the
 * onYesOnclickListener set through setYesOnclickListener.
 */
package com.sytavo.hainanexpo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;

import app.adapter.ZhanguanAdapter;

import java.util.ArrayList;
import java.util.List;

public class MultipleClassifyDialog extends Dialog  {
    private onYesOnclickListener yesOnclickListener;
    /**
     * The constructor replaces this empty list, and the adapter is built on the list passed in.
     */
    private List<String> expandValue = new ArrayList<>();
    private final Context context;
    private RecyclerView mRvClassify;
    private ZhanguanAdapter zhanGuanListAdapter;
    private ImageView close_dialog;




    public MultipleClassifyDialog(@NonNull Context context, int themeResId, List<String> expandValue) {
        super(context, themeResId);
        this.context = context;
        this.expandValue = expandValue;

    }


    private void initView() {
        mRvClassify = findViewById(R.id.dialog_list);
        close_dialog = findViewById(R.id.close_dialog);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvClassify.setLayoutManager(manager);
        zhanGuanListAdapter = new ZhanguanAdapter(expandValue);
        mRvClassify.setAdapter(zhanGuanListAdapter);
        zhanGuanListAdapter.setListener(s -> {
            // Without a listener, an item tap does nothing and the dialog stays open. With one,
            // the dialog is dismissed first and the chosen string is delivered afterwards.
            if (yesOnclickListener != null) {
                dismiss();
                yesOnclickListener.onYesOnclick(s);
            }
        });
        close_dialog.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_zhanguan_list_layout);
        setCanceledOnTouchOutside(true);
        // initView must run after setContentView, because its findViewById calls search the
        // content view set here.
        initView();
    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }


    public interface onYesOnclickListener {
        void onYesOnclick(String str);
    }


}
