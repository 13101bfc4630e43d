/*
 * Shows the user's shopping cart as a pull-to-refresh list of per-seller groups. Cart actions go
 * to the presenter from getPresenter(), and results come back through public methods such as
 * onCartLoaded, showSkuDialog, onAddCartSuccess and finishRefresh. The adapter is built on the
 * cartList instance itself, so that list is cleared and refilled in place and never replaced. The
 * fragment is registered with EventBus from initView until onDestroy. While registered it takes
 * sku selection events and String commands, and it reposts each loaded cart bean. initView must
 * have run before initListener, because the listeners attach to the views and adapter it creates.
 */
package app.fragment2;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.LoginActivity;
import com.sytavo.hainanexpo.bean.AddCartBackBean;
import com.sytavo.hainanexpo.bean.CartsListBean;
import com.sytavo.hainanexpo.bean.GoodsSkuBean;
import com.sytavo.hainanexpo.presenter.ShoppingCartFragmentP;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.widget.CartPromotionSelectDialog;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;
import com.sytavo.hainanexpo.widget.dialog.ProductSkuDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.CartAdapter2;

import com.sytavo.hainanexpo.base.BaseFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.blankj.utilcode.util.ScreenUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartFragment extends BaseFragment<ShoppingCartFragmentP> {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * The same list object is handed to CartAdapter2 and later to setList, so every cart refresh
     * mutates it rather than assigning a new list.
     */
    public List<CartsListBean.CartListDTO> cartList = new ArrayList<>();
    public CartAdapter2 cartAdapter;
    /**
     * Holds the sku picker opened by showSkuDialog so that onDestroy can dismiss it.
     */
    public ProductSkuDialog skuDialog;

    /**
     * Stores s under the key "info" in the arguments; this class itself never reads that key back.
     */
    public static ShoppingCartFragment newInstance(String s) {
        Bundle args = new Bundle();
        ShoppingCartFragment fragment = new ShoppingCartFragment();
        args.putString("info", s);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shopping_cart_layout;
    }

    @Override
    public void initView(View view) {
        // Registered here and unregistered in onDestroy; @Subscribe methods only receive events
        // posted between those two calls.
        EventBus.getDefault().register(this);
        refreshLayout = view.findViewById(R.id.shop_srl_main);
        // Only pull-to-refresh is used; each refresh reloads the whole cart through onRefresh.
        refreshLayout.setEnableLoadMore(false);
        recyclerView = view.findViewById(R.id.shop_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        cartAdapter = new CartAdapter2(cartList, getContext());
        recyclerView.setAdapter(cartAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        // The select_store id must be registered for the child-click listener below to be called
        // for that view.
        cartAdapter.addChildClickViewIds(R.id.select_store);
        cartAdapter.setOnItemChildClickListener((adapter,view,position) -> onStoreCheckClick(adapter,view,position));
        // The item listener and the delete listener both end in the same single-sku delete
        // confirmation.
        cartAdapter.setItemListener( item -> onDeleteSkuClicked(item));
        cartAdapter.setDeleteListener(item -> onRemoveSkuClicked(item));
        cartAdapter.setPromotionListener(new CartAdapter2.PromotionListener() {
            @Override
            public void onPromotionSelected(List<CartsListBean.CartListDTO.SkuListDTO.SingleListDTO> promotiones, String sellerId) {

                // Appends an extra entry with is_check 0 and an empty promotion id to the list
                // received from the adapter; comfir uses that empty id to tell the opt-out choice
                // from a real promotion.
                CartsListBean.CartListDTO.SkuListDTO.SingleListDTO specialPromotion = new CartsListBean.CartListDTO.SkuListDTO.SingleListDTO();
                specialPromotion.setIs_check(0);
                specialPromotion.setPromotion_name("不参加活动");
                specialPromotion.setPromotion_id("");
                promotiones.add(specialPromotion);
                CartPromotionSelectDialog dialog = new CartPromotionSelectDialog(getHostActivity(), R.style.MyDialog, promotiones, "促销活动", "请选择要参与的促销活动:");
                dialog.setComfirListener(new CartPromotionSelectDialog.OnComfirListener() {
                    @Override
                    public void comfir(CartsListBean.CartListDTO.SkuListDTO.SingleListDTO singleListDTO) {
                        // For the opt-out entry the promotion is removed using the sku id of the
                        // first list entry; otherwise the seller id and the chosen entry's sku id,
                        // promotion id and promotion type are sent.
                        if (singleListDTO.getPromotion_id().equals("")) {
                            getPresenter().deletePromotion(promotiones.get(0).getSku_id());
                        } else {
                            getPresenter().setCartPromotion(sellerId, singleListDTO.getSku_id(), singleListDTO.getPromotion_id(), singleListDTO.getPromotion_type());
                        }
                        dialog.dismiss();
                    }
                });
                // The window animation and gravity are set before show().
                dialog.getWindow().setWindowAnimations(R.style.dialog_bottom_in_out);
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.show();
            }
        });
    }

    @Subscribe
    public void getSelectSku(GoodsSkuBean goodsSkuBean){
        String thumbnail = goodsSkuBean.getThumbnail();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        getPresenter().getCartsList();
    }

    private void onStoreCheckClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.select_store) {
            // Toggles the store's selection: a checked value of 0 requests 1, and any other value
            // requests 0. cartList itself is not changed here.
            if (cartList.get(position).getChecked() == 0) {
                getPresenter().selectStore(cartList.get(position).getSeller_id(), 1);
            } else {
                getPresenter().selectStore(cartList.get(position).getSeller_id(), 0);
            }
        }
    }

    private void onDeleteSkuClicked(CartsListBean.CartListDTO.SkuListDTO item) {
        showDeleteSkuConfirm(item);
    }

    private void onRemoveSkuClicked(CartsListBean.CartListDTO.SkuListDTO item) {
        showDeleteSkuConfirm(item);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored value is read with a default of false and cast to boolean, so it must be a
        // Boolean. The check runs on every resume, so the cart is reloaded each time a logged-in
        // user returns, and the login prompt is shown otherwise.
        Boolean isLogin = (boolean) SharePreferencesUtils.getParam(getHostActivity().getApplicationContext(), "isLogin", false);
        if (isLogin) {
            getPresenter().getCartsList();
        } else {
            showLoginPrompt();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After unregistering, any open sku dialog is dismissed and the reference cleared so the
        // dialog does not outlive the fragment.
        EventBus.getDefault().unregister(this);
        if(skuDialog != null){
            skuDialog.dismiss();
            skuDialog = null;
        }
    }

    /**
     * 刷新购物车列表的接口返回数据
     */
    public void onCartLoaded(CartsListBean cartsListBean) {
        // Only a non-empty list replaces the adapter contents; a null bean or an empty or null
        // list clears the contents and shows the empty view instead.
        if (cartsListBean != null && cartsListBean.getCart_list() != null && cartsListBean.getCart_list().size() > 0) {
            if (cartList != null) {
                cartList.clear();
            }
            cartList.addAll(cartsListBean.getCart_list());
            cartAdapter.setList(cartList);
        } else {
            cartList.clear();
            cartAdapter.setList(cartList);
            showEmptyView(cartAdapter, "购物车是空的，赶快去购买吧！");
        }
        // The bean is reposted to other subscribers after every load, whether empty, full or null,
        // and the refresh indicator is stopped whatever started the load.
        EventBus.getDefault().post(cartsListBean);
        refreshLayout.finishRefresh();
    }

    @Subscribe
    public void selectOne(CartsListBean.CartListDTO.SkuListDTO skuListDTO) {
        // There are three paths. With the add flag set, selectOne is called directly. When a
        // picker is wanted, a loading indicator is shown and the goods' sku info is requested.
        // Otherwise the checked value is normalized, so 1 stays 1 and anything else becomes 0.
        if (skuListDTO.isAddOrCheck()) {
            // 如果是添加购物车就直接调选中接口
            getPresenter().selectOne(skuListDTO.getSku_id(), skuListDTO.getChecked(), skuListDTO.getNum(), skuListDTO.isAddOrCheck());
        } else {
            if (skuListDTO.isShowSelectDialog()) {
                showLoading(true);
                getPresenter().getGoodsSkuInfo(skuListDTO.getGoods_id());

            } else {
                if (skuListDTO.getChecked() == 1) {
                    getPresenter().selectOne(skuListDTO.getSku_id(), 1, skuListDTO.getNum(), skuListDTO.isAddOrCheck());
                } else {
                    getPresenter().selectOne(skuListDTO.getSku_id(), 0, skuListDTO.getNum(), skuListDTO.isAddOrCheck());
                }
            }

        }


    }

    @Subscribe
    public void showCommodity(String str) {
        // Every String posted on the bus reaches this method; only these three values act, and any
        // other string is ignored.
        if (str.equals("checked")) {
            getPresenter().selectAll(1);
        } else if (str.equals("check")) {
            getPresenter().selectAll(0);
        } else if (str.equals("deleSelectGoods")) {
            showDeleteGoodsConfirm("确定要删除选中的宝贝吗？", 0);
        }
    }

    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    /**
     * Shows the loading indicator and reloads the cart; onAddCartSuccess uses this so the list
     * reflects the added item.
     */
    public void reloadCart() {
        showLoading(true);
        getPresenter().getCartsList();
    }

    public void onAddCartSuccess(AddCartBackBean addCartBackBean) {
        reloadCart();
    }

    // 删除选中的商品
    public final void showDeleteGoodsConfirm(String str, int postion) {
        AffirmDialog.Builder builder = new AffirmDialog.Builder(getHostActivity());
        builder.setTitle("温馨提示");
        builder.setMessage(str);
        builder.setPositiveButton("确定", (dialog, which) -> {
            deleteCheckedGoods(dialog, which);
        });
        builder.setNegativeButton("取消", (dialog, which) ->
                cancelGoodsDelete(dialog, which)
        );
        builder.create().show();
    }

    private void deleteCheckedGoods(DialogInterface dialog, int which) {
        // Collects the ids of checked skus across all seller groups, with a comma only before ids
        // after the first. For example, checked skus 11 and 42 give "11,42". If nothing is
        // checked, the presenter receives an empty string.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < cartList.size(); i++) {
            CartsListBean.CartListDTO cartListDTO = cartList.get(i);
            // Each group's sku list must be non-null, or this loop throws.
            for (int k = 0; k < cartListDTO.getSku_list().size(); k++) {
                CartsListBean.CartListDTO.SkuListDTO skuListDTO = cartListDTO.getSku_list().get(k);
                if (skuListDTO.getChecked() == 1) {
                    if (stringBuffer.length() > 0) {
                        stringBuffer.append(",");
                    }
                    stringBuffer.append(skuListDTO.getSku_id());
                }
            }
        }
        getPresenter().deleSelectGood(stringBuffer.toString());
        dialog.dismiss();
    }

    public static void cancelGoodsDelete(DialogInterface dialog, int which) {
        dialog.dismiss();
    }


    // 删除单个商品
    public final void showDeleteSkuConfirm(CartsListBean.CartListDTO.SkuListDTO skuInfo) {
        AffirmDialog.Builder builder = new AffirmDialog.Builder(getHostActivity());
        builder.setTitle("温馨提示");
        builder.setMessage("确定要删除这个宝贝吗？");
        builder.setPositiveButton("确定", (dialog, which) -> {
            deleteSku(skuInfo, dialog, which);
        });
        builder.setNegativeButton("取消", (dialog, which) ->
                cancelSkuDelete(dialog, which)
        );
        builder.create().show();
    }

    private void deleteSku(CartsListBean.CartListDTO.SkuListDTO skuInfo, DialogInterface dialog, int which) {
        // A single deletion uses the same presenter call as the bulk delete, with one id instead
        // of a comma-joined list.
        getPresenter().deleSelectGood(skuInfo.getSku_id());
        dialog.dismiss();
    }

    public static void cancelSkuDelete(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void cancelLoginPrompt(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void goToLogin(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The dialog is dismissed before LoginActivity is started.
        startActivity(new Intent(getHostActivity(), LoginActivity.class));
    }

    public final void showLoginPrompt() {
        AffirmDialog.Builder builder = new AffirmDialog.Builder(getHostActivity());
        builder.setTitle("提示");
        builder.setMessage("您还未登录，是否去登录！");
        // The positive button carries the cancel label and the negative button leads to login, so
        // the colors and handlers follow that pairing.
        builder.setPositiveButtonColorId(R.color.color999999);
        builder.setNegativeButtonColorId(R.color.color383DE2);
        builder.setPositiveButton("取消", (dialog, which) ->
                cancelLoginPrompt(dialog, which)
        );
        builder.setNegativeButton("去登录", (dialog, which) ->
                goToLogin(dialog, which)
        );
        builder.create().show();
    }

    /**
     * 显示规格列表
     */
    public void showSkuDialog(List<GoodsSkuBean> item) {
        // A null or empty list leaves the method without creating a dialog.
        if(item != null && item.size() >0){
            if(skuDialog!= null){
                skuDialog = null;
            }
            // A fresh dialog is built on each call; its window is configured before show() and its
            // data is set after it.
            skuDialog = new ProductSkuDialog(getHostActivity());
            skuDialog.getWindow().setWindowAnimations(R.style.dialog_bottom_in_out);
            // Height is two thirds of ScreenUtils.getScreenHeight(); for example, 1800 gives 1200.
            skuDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() * 2 / 3);
            skuDialog.getWindow().setGravity(Gravity.BOTTOM);
            skuDialog.show();
            // The first sku's thumbnail is used for the dialog. On add, the chosen sku id and
            // quantity go to the presenter, with the quantity as a string (3 becomes "3") and two
            // empty trailing arguments.
            skuDialog.setData(item, item.get(0).getThumbnail(), new ProductSkuDialog.Callback() {
                @Override
                public void onAdded(GoodsSkuBean skuBean, int num) {
                    getPresenter().addToCart(skuBean.getSku_id(),String.valueOf(num),"","");
                }
            },null);
        }
    }
}
