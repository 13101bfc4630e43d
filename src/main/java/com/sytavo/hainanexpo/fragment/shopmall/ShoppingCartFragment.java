/*
 * Shows the shopping cart as a list of stores with their SKUs, and reloads it from the presenter
 * on every resume, on pull-to-refresh and after an add-to-cart. Check and delete actions reach it
 * in two ways: through adapter callbacks, and as EventBus events, which are a String command or a
 * SkuListDTO. The fragment registers on the default bus in initView and unregisters in onDestroy.
 * Each cart load replaces dataBeanList and is re-posted on the bus. The SKU picker dialog is kept
 * in a field so onDestroy can dismiss it.
 */
package com.sytavo.hainanexpo.fragment.shopmall;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.adapter.ShoppingStoreAdapter;
import com.sytavo.hainanexpo.base.BaseFragment;
import com.sytavo.hainanexpo.bean.AddCartBackBean;
import com.sytavo.hainanexpo.bean.CartsListBean;
import com.sytavo.hainanexpo.bean.GoodsSkuBean;
import com.sytavo.hainanexpo.presenter.ShoppingCartFragmentP;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;
import com.sytavo.hainanexpo.widget.dialog.ProductSkuDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShoppingCartFragment extends BaseFragment<ShoppingCartFragmentP> {

    private SmartRefreshLayout srl_main;
    private RecyclerView recyclerView;

    private List<CartsListBean.CartListDTO> dataBeanList = new ArrayList<>();
    private ShoppingStoreAdapter shoppingStoreAdapter;
    private ProductSkuDialog dialog;
    private String thumbnail = "";

    /**
     * Builds the fragment with the given string stored under the "info" argument key.
     */
    public static ShoppingCartFragment newInstance(String info) {
        Bundle args = new Bundle();
        ShoppingCartFragment fragment = new ShoppingCartFragment();
        args.putString("info", info);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        // Registering here and unregistering in onDestroy keeps the subscription for the
        // fragment's whole life, so events arrive even while it is not resumed.
        EventBus.getDefault().register(this);
        srl_main = view.findViewById(R.id.shop_srl_main);
        // Load-more is turned off because the whole cart comes back in one response.
        srl_main.setEnableLoadMore(false);
        recyclerView = view.findViewById(R.id.shop_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        shoppingStoreAdapter = new ShoppingStoreAdapter(dataBeanList, getContext());
        recyclerView.setAdapter(shoppingStoreAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shopping_cart_layout;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up cart changes made on other screens.
        getP().getCartsList();
    }

    /**
     * A non-empty result replaces the list; an empty or null one clears it and shows the
     * empty-cart view.
     */
    public void showCartsList(CartsListBean bean) {
        if (bean != null && bean.getCart_list() != null && bean.getCart_list().size() > 0) {
            if (dataBeanList != null) {
                dataBeanList.clear();
            }
            dataBeanList.addAll(bean.getCart_list());
            shoppingStoreAdapter.setList(dataBeanList);
        } else {
            dataBeanList.clear();
            shoppingStoreAdapter.setList(dataBeanList);
            showEmptyView(shoppingStoreAdapter, "购物车是空的，赶快去购买吧！");
        }
        // The bean is posted in both branches, even when empty, so every subscriber sees each
        // non-null load result. The bus does not accept null, so a null result is not posted.
        if (bean != null) {
            EventBus.getDefault().post(bean);
        }
        srl_main.finishRefresh();
    }

    /**
     * Nothing happens for a null or empty list. Otherwise a bottom dialog two thirds of the screen
     * tall opens, showing the first SKU's thumbnail, and adding from it sends the SKU id and
     * quantity to the presenter.
     */
    public void showSkuInfo(List<GoodsSkuBean> goodsSkuBeans) {
        if (goodsSkuBeans != null && goodsSkuBeans.size() > 0) {
            if (dialog != null) {
                dialog = null;
            }
            dialog = new ProductSkuDialog(getBaseActivity());
            dialog.getWindow().setWindowAnimations(R.style.dialog_bottom_in_out);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() * 2 / 3);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.show();
            dialog.setData(goodsSkuBeans, goodsSkuBeans.get(0).getThumbnail(), new ProductSkuDialog.Callback() {
                @Override
                public void onAdded(GoodsSkuBean product, int num) {
                    // The quantity goes to the presenter as a string; the last two arguments are
                    // passed as empty strings.
                    getP().addToCart(product.getSku_id(), num + "", "", "");
                }
            }, null);
        }
    }

    /**
     * Stores the thumbnail of any GoodsSkuBean posted on the bus.
     */
    @Subscribe
    public void getSelectSku(GoodsSkuBean bean) {
        this.thumbnail = bean.getThumbnail();
    }

    /**
     * Any add-to-cart response triggers a full cart reload; the returned data is not inspected.
     */
    public void addCartBack(AddCartBackBean data) {
        updateCartsList();

    }

    public void updateCartsList() {
        showProgress(true);
        getP().getCartsList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Receives every String posted on the default bus. "checked" selects all, "check" clears all,
     * "deleSelectGoods" asks before deleting, and any other string is ignored.
     */
    @Subscribe
    public void showCommodity(String info) {
        if (info.equals("checked")) {
            //全选
            getP().selectAll(1);
        } else if (info.equals("check")) {
            getP().selectAll(0);
        } else if (info.equals("deleSelectGoods")) {
            showCancelDialog("确定要删除选中的宝贝吗？",0);
        }
    }

    /**
     * The type parameter is not read in this method.
     */
    private void showCancelDialog(String msg,int type) {
        AffirmDialog.Builder builder = new AffirmDialog.Builder(getBaseActivity());
        builder.setTitle("温馨提示");
        builder.setMessage(msg);
        builder.setPositiveButton("确定", (dialog, which) -> {
            // comma-separated ids of all checked skus across every store
            StringBuffer buffer = new StringBuffer();
            for (int i=0;i<dataBeanList.size();i++){
                CartsListBean.CartListDTO data = dataBeanList.get(i);
                for (int a=0;a<data.getSku_list().size();a++){
                    CartsListBean.CartListDTO.SkuListDTO skuListDTO = data.getSku_list().get(a);
                    if(skuListDTO.getChecked() == 1){
                        if(buffer.length() > 0){
                            buffer.append(",");
                        }
                        buffer.append(skuListDTO.getSku_id());
                    }
                }
            }
            // Example: if SKUs 11 and 27 are checked across two stores, "11,27" is sent. If
            // nothing is checked, an empty string is sent.
            getP().deleSelectGood(buffer.toString());
            dialog.dismiss();
        });
        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }


    /**
     * Takes one of three paths. If isAddOrCheck is set, the SKU's checked value and quantity are
     * sent as they are. If isShowSelectDialog is set, the goods' SKU options are requested.
     * Otherwise checked is turned into 1 or 0, so any value other than 1 is sent as 0.
     */
    @Subscribe
    public void selectOne(CartsListBean.CartListDTO.SkuListDTO data) {
        //勾选单个商品
        if(data.isAddOrCheck()){
            getP().selectOne(data.getSku_id(), data.getChecked(),data.getNum() ,data.isAddOrCheck());
        }else if(data.isShowSelectDialog()){
            showProgress(true);
            getP().getGoodsSkuInfo(data.getGoods_id());
        }else {
            if (data.getChecked() == 1) {
                getP().selectOne(data.getSku_id(), 1,data.getNum(), data.isAddOrCheck());
            } else {
                getP().selectOne(data.getSku_id(), 0,data.getNum(), data.isAddOrCheck());
            }
        }
    }

    @Override
    public void initListener() {
        srl_main.setOnRefreshListener(refreshLayout -> {
            getP().getCartsList();
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.e("onScrolled:", "dy:" + dy + "\n dx:" + dx);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e("onScrollStateChanged:", "newState:" + newState);
                // When a scroll starts (dragging or settling), every store's scroll flag is
                // cleared and the list is re-set so the adapter redraws with it off.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    for (int i = 0; i < dataBeanList.size(); i++) {
                        dataBeanList.get(i).setScroll(false);
                    }
                    shoppingStoreAdapter.setList(dataBeanList);
                }
            }
        });
        shoppingStoreAdapter.addChildClickViewIds(R.id.select_store);
        shoppingStoreAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Toggles a store: unchecked (0) sends 1, and any other value sends 0.
            if (view.getId() == R.id.select_store) {
                //点击店铺选择
                if (dataBeanList.get(position).getChecked() == 0) {
                    getP().selectStore(dataBeanList.get(position).getSeller_id(), 1);
                } else {
                    getP().selectStore(dataBeanList.get(position).getSeller_id(), 0);
                }
            }
        });

        // A long press and the delete button both lead to the same single-item confirmation.
        shoppingStoreAdapter.setMyItemLongClickListener(skuListDTO -> {
            //删除
            showDeletDialog(skuListDTO);
        });

        shoppingStoreAdapter.setDeleteItemClickListener(dto -> {
            //删除
            showDeletDialog(dto);
        });

    }



    private void showDeletDialog(CartsListBean.CartListDTO.SkuListDTO dto){
        AffirmDialog.Builder builder = new AffirmDialog.Builder(getBaseActivity());
        builder.setTitle("温馨提示");
        builder.setMessage("确定要删除这个宝贝吗？");
        builder.setPositiveButton("确定", (dialog, which) -> {
            // A single id goes to the same presenter call that batch delete uses with a
            // comma-joined list.
            getP().deleSelectGood(dto.getSku_id());
            dialog.dismiss();
        });
        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }


}
