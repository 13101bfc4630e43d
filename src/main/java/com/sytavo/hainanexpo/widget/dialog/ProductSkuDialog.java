/*
 * Shows a bottom sheet where the user picks one sku from a list, sets a quantity and confirms it
 * through add to cart, buy now or a single confirm button. The constructor inflates the layout and
 * wires every listener. setData must then run before the dialog is used, because it supplies the
 * sku list, callbacks and format strings that updateSkuData and the listeners read. selectedSku is
 * the shared state: the SkuSelectScrollView listener sets or clears it, and the quantity buttons,
 * the done action and the three confirm handlers read it to bound the count by enable_quantity.
 * updateQuantityOperator turns that bound into enabled states for the minus, plus and count
 * controls.
 */
package com.sytavo.hainanexpo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.GoodsSkuBean;
import com.sytavo.hainanexpo.utils.GlideUtils;
import com.sytavo.hainanexpo.utils.RegexUtil;
import com.sytavo.hainanexpo.widget.sku.OnSkuListener;
import com.sytavo.hainanexpo.widget.sku.SkuSelectScrollView;

import java.util.List;

import com.sytavo.hainanexpo.utils.NumberUtils;
import com.sytavo.hainanexpo.utils.ScreenUtils;

public class ProductSkuDialog extends Dialog {
    private Context context;
    private String priceFormat;
    /**
     * Format string loaded from resources in setData and filled with a stock count; it is null
     * until setData runs.
     */
    private String stockQuantityFormat;

    /**
     * Goods-level image shown while no sku is selected; setData replaces it.
     */
    private String goodImg = "";
    /**
     * The sku matching the complete selection, or null while the choice is incomplete;
     * onSkuSelected and updateSkuData set it and onUnselected clears it.
     */
    private GoodsSkuBean selectedSku;
    private ImageView close_dialog_btn;
    private ImageView commodity_img;
    private TextView commodity_title;
    private TextView commodity_stock;
    private TextView commodity_price;
    private TextView tv_sku_info;
    private TextView reduce_shop;
    private EditText shop_change_count;
    private TextView add_shop;
    private SkuSelectScrollView scroll_sku_list;
    private TextView comfir;
    private LinearLayout addcart_buy_button_layout;
    private TextView dialog_add_to_cart;
    private TextView dialog_buy_now;
    private TextView dialog_no_cost;

    /**
     * Uses the MyDialog style.
     */
    public ProductSkuDialog(@NonNull Context context) {
        this(context, R.style.MyDialog);
    }

    public ProductSkuDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // initView runs here, so views and listeners exist before setData is called.
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_select_commodity_layout);
        // The height is two thirds of the screen, e.g. 2400 px gives 1600 px. onAttachedToWindow
        // later sets both dimensions to MATCH_PARENT, so this size holds only until the window is
        // attached.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() * 2 / 3);
        setCanceledOnTouchOutside(true);

        close_dialog_btn = (ImageView) findViewById(R.id.close_dialog_btn);
        commodity_img = (ImageView) findViewById(R.id.commodity_img);
        commodity_title = (TextView) findViewById(R.id.commodity_title);
        commodity_stock = (TextView) findViewById(R.id.commodity_stock);
        commodity_price = (TextView) findViewById(R.id.commodity_price);
        tv_sku_info = (TextView) findViewById(R.id.tv_sku_info);
        reduce_shop = (TextView) findViewById(R.id.reduce_shop);
        shop_change_count = (EditText) findViewById(R.id.shop_change_count);
        add_shop = (TextView) findViewById(R.id.add_shop);
        scroll_sku_list = (SkuSelectScrollView) findViewById(R.id.scroll_sku_list);
        comfir = (TextView) findViewById(R.id.comfir);
        addcart_buy_button_layout = (LinearLayout) findViewById(R.id.addcart_buy_button_layout);
        dialog_add_to_cart = (TextView) findViewById(R.id.dialog_add_to_cart);
        dialog_buy_now = (TextView) findViewById(R.id.dialog_buy_now);
        dialog_no_cost = (TextView) findViewById(R.id.dialog_no_cost);

        close_dialog_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Decrements by one but never below 1, and leaves an empty field alone; setSelection keeps
        // the cursor after the new text. For example 3 becomes 2 with minus still enabled, and 2
        // becomes 1, at which point updateQuantityOperator disables minus.
        reduce_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String countStr = shop_change_count.getText().toString();
                if (TextUtils.isEmpty(countStr)) {
                    return;
                }
                int quantity = Integer.parseInt(countStr);
                if (quantity > 1) {
                    quantity -= 1;
                    countStr = String.valueOf(quantity);
                    shop_change_count.setText(countStr);
                    shop_change_count.setSelection(countStr.length());
                    updateQuantityOperator(quantity);
                }
            }
        });

        // Increments by one up to the selected sku's enable_quantity and does nothing while no sku
        // is selected. For example, with stock 5 a count of 4 becomes 5 and plus is then disabled.
        add_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String countStr = shop_change_count.getText().toString();
                if (TextUtils.isEmpty(countStr) || selectedSku == null) {
                    return;
                }
                int quantity = Integer.parseInt(countStr);
                if (quantity < selectedSku.getEnable_quantity()) {
                    quantity += 1;
                    countStr = String.valueOf(quantity);
                    shop_change_count.setText(countStr);
                    shop_change_count.setSelection(countStr.length());
                    updateQuantityOperator(quantity);
                }
            }
        });

        // On the keyboard's done action, clamps the typed count into 1..enable_quantity and
        // refreshes the buttons. With stock 5, typing 0 gives 1 and typing 9 gives 5. Returning
        // false leaves the action unconsumed, so its default handling still runs.
        shop_change_count.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (selectedSku == null) {
                        return false;
                    }
                    String countStr = shop_change_count.getText().toString();
                    if (TextUtils.isEmpty(countStr)) {
                        return false;
                    }

                    int quantity = Integer.parseInt(countStr);
                    if (quantity <= 1) {
                        shop_change_count.setText("1");
                        shop_change_count.setSelection(1);
                        quantity = 1;
                        updateQuantityOperator(quantity);
                    } else if (quantity >= selectedSku.getEnable_quantity()) {
                        countStr = String.valueOf(selectedSku.getEnable_quantity());
                        shop_change_count.setText(countStr);
                        shop_change_count.setSelection(countStr.length());
                        quantity = selectedSku.getEnable_quantity();
                        updateQuantityOperator(quantity);
                    } else {
                        shop_change_count.setSelection(countStr.length());
                        updateQuantityOperator(quantity);
                    }
                }
                return false;
            }
        });
        scroll_sku_list.setListener(new OnSkuListener() {
            @Override
            public void onSelect(GoodsSkuBean.SpecListDTO bean) {
                String content = scroll_sku_list.getFirstUnelectedAttributeName();
                tv_sku_info.setText("请选择：" + content);
            }


            @Override
            public void onSkuSelected(GoodsSkuBean bean) {
                selectedSku = bean;
                GlideUtils.loadRoundImg(selectedSku.getThumbnail(), commodity_img, 3, R.mipmap.zixun_null);
                if (selectedSku.getSpec_list() != null) {
                    List<GoodsSkuBean.SpecListDTO> skuList = selectedSku.getSpec_list();
                    StringBuilder content = new StringBuilder();
                    for (int i = 0; i < skuList.size(); i++) {
                        if (i != 0) {
                            content.append("\u3000");
                        }
                        content.append("\"" + skuList.get(i).getSpec_value() + "\"");
                    }
                    tv_sku_info.setText("已选：" + content.toString());
                } else {
                    tv_sku_info.setText("已选：1 件");
                }
                commodity_stock.setText(String.format(stockQuantityFormat, selectedSku.getEnable_quantity()));
                commodity_price.setText(RegexUtil.changTVsize(NumberUtils.formatDecimal(selectedSku.getPrice(), 2)));

                comfir.setEnabled(true);

                // Re-evaluates the controls against the new sku's stock using the current count.
                // An empty field counts as 0, which falls into the lowest branch: minus is
                // disabled and plus is enabled.
                String countStr = shop_change_count.getText().toString();
                if (!TextUtils.isEmpty(countStr)) {
                    updateQuantityOperator(Integer.valueOf(countStr));
                } else {
                    updateQuantityOperator(0);
                }
            }

            @Override
            public void onUnselected(GoodsSkuBean.SpecListDTO specListDTO) {
                selectedSku = null;
                GlideUtils.loadRoundImg(goodImg, commodity_img, 3, R.mipmap.zixun_null);
                commodity_stock.setText(String.format(stockQuantityFormat, skuList.get(0).getEnable_quantity()));
                String content = scroll_sku_list.getFirstUnelectedAttributeName();
                tv_sku_info.setText("请选择：" + content);

                comfir.setEnabled(false);

                String countStr = shop_change_count.getText().toString();
                if (!TextUtils.isEmpty(countStr)) {
                    updateQuantityOperator(Integer.valueOf(countStr));
                } else {
                    updateQuantityOperator(0);
                }
            }

        });
        //加入购物车
        dialog_add_to_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is rechecked because the field can be edited without the done action.
                // A count outside 1..enable_quantity shows the stock toast and keeps the dialog
                // open; otherwise callback receives the sku and count, and the dialog closes.
                String countStr = shop_change_count.getText().toString();//数量
                if (TextUtils.isEmpty(countStr) || selectedSku == null) {
                    return;
                }
                int quantity = Integer.parseInt(countStr);

                if (quantity <= 0 || quantity > selectedSku.getEnable_quantity()) {
                    Toast.makeText(getContext(), "商品数量超出库存，请修改数量", Toast.LENGTH_SHORT).show();
                } else {
                    callback.onAdded(selectedSku, quantity);
                    dismiss();
                }
            }
        });
        //确定
        comfir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same bounds check and callback as add to cart. onSkuSelected enables this button
                // and onUnselected disables it.
                String countStr = shop_change_count.getText().toString();//数量
                if (TextUtils.isEmpty(countStr)) {
                    return;
                }
                int quantity = Integer.parseInt(countStr);

                if (quantity <= 0 || quantity > selectedSku.getEnable_quantity()) {
                    Toast.makeText(getContext(), "商品数量超出库存，请修改数量", Toast.LENGTH_SHORT).show();
                } else {
                    callback.onAdded(selectedSku, quantity);
                    dismiss();
                }
            }
        });
        //立即购买
        dialog_buy_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same bounds check, but the result goes to buyNowCallBack when one was given.
                // Once the count is in range the dialog closes either way.
                String countStr = shop_change_count.getText().toString();//数量
                if (TextUtils.isEmpty(countStr) || selectedSku == null) {
                    return;
                }
                int quantity = Integer.parseInt(countStr);
                if (quantity <= 0 || quantity > selectedSku.getEnable_quantity()) {
                    Toast.makeText(getContext(), "商品数量超出库存，请修改数量", Toast.LENGTH_SHORT).show();
                } else {
                    if (buyNowCallBack != null) {
                        buyNowCallBack.buyNow(selectedSku, quantity);
                    }
                    dismiss();
                }
            }
        });

    }

    // Enables the quantity controls according to the selected sku's stock
    private void updateQuantityOperator(int quantity) {
        // With no sku, all three controls are disabled. Otherwise, with stock 5, a count of 1
        // enables only plus, 5 enables only minus and 3 enables both. With stock 1 a count of 1
        // takes the first branch, so plus stays enabled, but the add handler's own bound blocks
        // the increment.
        if (selectedSku == null) {
            reduce_shop.setEnabled(false);
            add_shop.setEnabled(false);
            shop_change_count.setEnabled(false);
        } else {
            if (quantity <= 1) {
                reduce_shop.setEnabled(false);
                add_shop.setEnabled(true);
            } else if (quantity >= selectedSku.getEnable_quantity()) {
                reduce_shop.setEnabled(true);
                add_shop.setEnabled(false);
            } else {
                reduce_shop.setEnabled(true);
                add_shop.setEnabled(true);
            }
            shop_change_count.setEnabled(true);
        }
    }

    /**
     * Fills the sheet from skuList. It requires at least one sku, since the first entry is read
     * for the title, stock, image, price and button choice. The list is also handed to
     * scroll_sku_list so its listener can report selections.
     */
    private void updateSkuData() {
        scroll_sku_list.setSkuList(skuList);
        GoodsSkuBean firstSku = skuList.get(0);

        commodity_title.setText(firstSku.getGoods_name());
        commodity_stock.setText("库存：" + firstSku.getEnable_quantity());
        // With no buyNowCallBack the single confirm button is chosen; with one, the add-to-cart
        // and buy-now pair is chosen. When the first sku has no stock, dialog_no_cost is shown and
        // only the set not chosen is hidden, leaving the other at its layout visibility.
        if (firstSku.getEnable_quantity() == 0) {
            if (buyNowCallBack == null) {
                addcart_buy_button_layout.setVisibility(View.GONE);
            } else {
                comfir.setVisibility(View.GONE);
            }
            dialog_no_cost.setVisibility(View.VISIBLE);
        } else {
            if (buyNowCallBack == null) {
                addcart_buy_button_layout.setVisibility(View.GONE);
                comfir.setVisibility(View.VISIBLE);
            } else {
                addcart_buy_button_layout.setVisibility(View.VISIBLE);
                comfir.setVisibility(View.GONE);
            }
            dialog_no_cost.setVisibility(View.GONE);
        }

        // A first sku with stock is preselected, both here and in scroll_sku_list. A first sku
        // without stock is only displayed, and the label then prompts for its first spec name.
        if (firstSku.getEnable_quantity() > 0) {
            selectedSku = firstSku;
            scroll_sku_list.setSelectedSku(firstSku);
            GlideUtils.loadRoundImg(selectedSku.getThumbnail(), commodity_img, 3, R.mipmap.zixun_null);
            commodity_price.setText(String.valueOf(RegexUtil.changTVsize(NumberUtils.formatDecimal(selectedSku.getPrice(), 2))));
            commodity_stock.setText(String.format(stockQuantityFormat, selectedSku.getEnable_quantity()));

            comfir.setEnabled(selectedSku.getEnable_quantity() <= 0 ? false : true);

            if (selectedSku.getSpec_list() != null) {
                // Inside this block the local list of spec entries shadows the skuList field.
                List<GoodsSkuBean.SpecListDTO> skuList = selectedSku.getSpec_list();
                StringBuilder content = new StringBuilder();
                for (int i = 0; i < skuList.size(); i++) {
                    if (i != 0) {
                        content.append("\u3000");
                    }
                    content.append("\"" + skuList.get(i).getSpec_value() + "\"");
                }
                tv_sku_info.setText("已选：" + content.toString());
            } else {
                tv_sku_info.setText("已选：1 件");
            }
        } else {
            GlideUtils.loadRoundImg(firstSku.getThumbnail(), commodity_img, 3, R.mipmap.zixun_null);
            commodity_price.setText(String.valueOf(RegexUtil.changTVsize(NumberUtils.formatDecimal(firstSku.getPrice(), 2))));
            commodity_stock.setText(String.format(stockQuantityFormat, firstSku.getEnable_quantity()));
            comfir.setEnabled(false);
            // A non-null spec list is read at index 0 here, so it must hold at least one entry.
            if (skuList.get(0).getSpec_list() == null) {
                tv_sku_info.setText("请选择：");
            } else {
                tv_sku_info.setText("请选择：" + skuList.get(0).getSpec_list().get(0).getSpec_name());
            }
        }
    }

    /**
     * Assigned in setData; its first entry drives the initial display and the stock shown after
     * onUnselected.
     */
    private List<GoodsSkuBean> skuList;
    /**
     * Called without a null check by add to cart and confirm, so setData must receive a non-null
     * Callback whenever those buttons can be clicked.
     */
    private Callback callback;
    /**
     * Optional: null makes updateSkuData choose the single confirm button.
     */
    private BuyNowCallBack buyNowCallBack;

    /**
     * Fields are assigned before updateSkuData runs because it reads buyNowCallBack for the button
     * choice and stockQuantityFormat for the stock text. Starting at 1 leaves minus disabled and
     * plus enabled when a sku is preselected, and all controls disabled when none is.
     */
    public void setData(List<GoodsSkuBean> skuList, String goodImg, Callback callback, BuyNowCallBack buyNowCallBack) {
        this.skuList = skuList;
        this.callback = callback;
        this.buyNowCallBack = buyNowCallBack;
        this.goodImg = goodImg;
        this.priceFormat = context.getString(R.string.comm_price_format);
        this.stockQuantityFormat = context.getString(R.string.product_detail_sku_stock);
        updateSkuData();
        updateQuantityOperator(1);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        // SOFT_INPUT_ADJUST_PAN pans the window instead of resizing it when the keyboard opens for
        // the count field. Zero decor padding lets the content reach the screen edges.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);  // 设置横向全屏
        window.getDecorView().setPadding(0, 0, 0, 0);
    }

    /**
     * Receives the chosen sku with a count already checked to lie in 1..enable_quantity.
     */
    public interface Callback {
        void onAdded(GoodsSkuBean skuBean, int quantity);
    }

    /**
     * Receives the sku and a count checked against the same 1..enable_quantity bounds as Callback.
     */
    public interface BuyNowCallBack {
        void buyNow(GoodsSkuBean skuBean, int quantity);
    }
}
