/*
 * Shows a spec picker for a list of skus and publishes the matching sku on EventBus when the user
 * confirms. The constructor copies the skus and builds mySkuBeanList, one entry per spec name of
 * the first sku, each holding the distinct values found across all skus, which SpecSelectAdapter
 * renders. The views exist only after onCreate sets the content and calls initView, so all view
 * work happens there. The confirm handler compares the adapter's selected specs with each sku and
 * posts the result.
 */
package com.sytavo.hainanexpo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.GoodsSkuBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import app.adapter.SpecSelectAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import com.sytavo.hainanexpo.utils.ScreenUtils;

public class SelectCommodityTypeDialog extends Dialog {
    private List<GoodsSkuBean> skuBeanList;
    private List<GoodsSkuBean.SpecListDTO> mySkuBeanList;
    private ImageView close_dialog_btn;
    private ImageView commodity_img;
    private String goodImg = "";
    private String title = "";
    private TextView commodity_title;
    private TextView commodity_stock;
    private TextView commodity_price;
    private TextView type1;
    private RecyclerView type1_list;
    private TextView type2;
    private SpecSelectAdapter goodsTypeSelectDialogAdapter;


    /**
     * Skus (Red,S), (Red,M) and (Blue,S) yield Color [Red, Blue] and Size [S, M]. Values keep
     * first-seen order, and contains skips duplicates.
     */
    public SelectCommodityTypeDialog(@NonNull Context context, int themeResId, List<GoodsSkuBean> skuBeans, String goodImg) {
        super(context, themeResId);

        this.goodImg = goodImg;

        // Copies the list but not the beans, so later changes to the caller's list do not alter
        // this one.
        skuBeanList = new ArrayList();
        skuBeanList.addAll(skuBeans);

        mySkuBeanList = new ArrayList();

        if (skuBeanList.size() > 0) {
            List<GoodsSkuBean.SpecListDTO> skuBeanList1 = skuBeans.get(0).getSpec_list();
            if (skuBeanList1 != null && skuBeanList1.size() > 0) {
                // One entry per spec name, collecting the distinct values of all skus
                for (int i = 0; i < skuBeanList.get(0).getSpec_list().size(); i++) {
                    GoodsSkuBean.SpecListDTO specListDTO = new GoodsSkuBean.SpecListDTO();
                    specListDTO.setSpec_name(skuBeanList.get(0).getSpec_list().get(i).getSpec_name());
                    specListDTO.setSpec_values(new ArrayList<>());
                    mySkuBeanList.add(specListDTO);
                }

                // Every sku's spec list is read here, so each sku needs a non-null list once the
                // first sku has specs. Spec names absent from the first sku match no entry and are
                // dropped.
                for (int i = 0; i < skuBeanList.size(); i++) {
                    List<GoodsSkuBean.SpecListDTO> list1 = skuBeanList.get(i).getSpec_list();
                    for (int j = 0; j < list1.size(); j++) {
                        for (int k = 0; k < mySkuBeanList.size(); k++) {
                            if (mySkuBeanList.get(k).getSpec_name().equals(list1.get(j).getSpec_name())) {
                                if (!mySkuBeanList.get(k).getSpec_values().contains(list1.get(j).getSpec_value())) {
                                    mySkuBeanList.get(k).getSpec_values().add(list1.get(j).getSpec_value());
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private void initView() {
        close_dialog_btn = (ImageView) findViewById(R.id.close_dialog_btn);
        commodity_img = (ImageView) findViewById(R.id.commodity_img);
        commodity_title = (TextView) findViewById(R.id.commodity_title);
        commodity_stock = (TextView) findViewById(R.id.commodity_stock);
        commodity_price = (TextView) findViewById(R.id.commodity_price);
        type1 = (TextView) findViewById(R.id.type1);
        type1_list = (RecyclerView) findViewById(R.id.type1_list);
        type2 = (TextView) findViewById(R.id.type2);


        // canScrollVertically returning false stops this list from scrolling vertically on its
        // own.
        type1_list.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        goodsTypeSelectDialogAdapter = new SpecSelectAdapter(mySkuBeanList);
        type1_list.setAdapter(goodsTypeSelectDialogAdapter);
        GlideUtils.loadRoundImg(goodImg,commodity_img,3,R.mipmap.zixun_null);
        // Title, price and stock come from the first sku, so the list must not be empty. The price
        // is shown through String.valueOf, without the two-decimal formatting.
        commodity_title.setText(skuBeanList.get(0).getGoods_name());
        commodity_price.setText(String.valueOf(skuBeanList.get(0).getPrice()));
        commodity_stock.setText("库存 "+skuBeanList.get(0).getEnable_quantity());


        close_dialog_btn.setOnClickListener(v -> dismiss());


        findViewById(R.id.comfir).setOnClickListener(v -> {
            // Subscribers receive the sku whose every spec value is among the picks, or the first
            // sku while no sku matches them all.
            GoodsSkuBean selectedSku = skuBeanList.get(0);
            for (GoodsSkuBean sku : skuBeanList) {
                int matched = 0;
                // matched counts the picks that equal a spec in both name and value. For (Blue,S),
                // picks Color=Blue and Size=S give 2, which equals the spec count, so it wins,
                // while picking only Blue gives 1. A sku with an empty spec list matches at once,
                // since 0 equals 0.
                for (GoodsSkuBean.SpecListDTO spec : sku.getSpec_list()) {
                    for (GoodsSkuBean.SpecListDTO pick : goodsTypeSelectDialogAdapter.getSelectedSpecs()) {
                        if (pick.getSpec_name().equals(spec.getSpec_name()) && pick.getSpec_value().equals(spec.getSpec_value())) {
                            matched++;
                        }
                    }
                }
                if (matched == sku.getSpec_list().size()) {
                    selectedSku = sku;
                    break;
                }
            }
            // The result reaches any subscribers registered for GoodsSkuBean events, because this
            // dialog holds no callback.
            EventBus.getDefault().post(selectedSku);
            dismiss();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set here rather than in the constructor, so initView must follow
        // setContentView. The window takes full width and two thirds of the screen height.
        setContentView(R.layout.dialog_select_commodity_layout);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() * 2 / 3);
        setCanceledOnTouchOutside(true);
        initView();
    }
}
