package com.sytavo.hainanexpo.activity.shopmall;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.LoginActivity;
import com.sytavo.hainanexpo.bean.CartsListBean;
import com.sytavo.hainanexpo.bean.MyUserInfoBean;
import com.sytavo.hainanexpo.bean.ShopLoginBean;
import com.sytavo.hainanexpo.bean.ShopUnReadMsgNumBean;
import com.sytavo.hainanexpo.presenter.MallMainActivityPresenter;
import com.sytavo.hainanexpo.utils.RegexUtil;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;

import com.sytavo.hainanexpo.fragment.shopmall.ClassificationFragment;
import app.fragment2.MallMsgFragment;
import app.fragment2.MineFragment;
import app.fragment2.ShopMallMainFragment;
import app.fragment2.ShoppingCartFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.gyf.immersionbar.ImmersionBar;

import com.sytavo.hainanexpo.utils.NumberUtils;
import com.sytavo.hainanexpo.utils.ThrottleClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Hosts the five mall tabs in one container and the cart's bottom bar. Each tab fragment is
 * created on its first visit and reused after that. The cart bar state is mirrored from
 * CartsListBean events.
 */
public class MallMainActivity extends BaseMvpActivity<MallMainActivityPresenter> {
    public RelativeLayout mainLayout;

    //Top Region
    public TextView topBackText;
    public LinearLayout searchLayout;
    public ImageView settingBtn;
    public FrameLayout msgCountLayout;
    public TextView msgCountText;
    public TextView cartManageBtn;

    public RelativeLayout cartSettlementLayout;
    public LinearLayout settlementLayout;
    public LinearLayout managerBtnLayout;//管理的时候显示

    public CheckBox checkAllCarts;
    public TextView totalPriceText;
    public TextView deleteSelectBtn;
    public TextView settlementBtn;
    public LinearLayout cashBackLayout;
    public TextView cashBackPrice;

    public LinearLayout mallTab1Layout;
    public LinearLayout mallTab2Layout;
    public LinearLayout mallTab3Layout;
    public LinearLayout mallTab4Layout;
    public LinearLayout mallTab5Layout;

    public ImageView mallTab1Icon;
    public ImageView mallTab2Icon;
    public ImageView mallTab3Icon;
    public ImageView mallTab4Icon;
    public ImageView mallTab5Icon;

    public TextView mallTab2Text;
    public TextView mallTab3Text;
    public TextView mallTab4Text;
    public TextView mallTab5Text;


    public ShopMallMainFragment homeFragment;
    public ClassificationFragment categoryFragment;
    public MallMsgFragment messageFragment;
    public ShoppingCartFragment cartFragment;
    public MineFragment mineFragment;

    public MyUserInfoBean.DataDTO userInfo;

    /**
     * True while the settlement bar shows and the button reads "管理". The first tap switches to the
     * delete and collect buttons and sets this to false.
     */
    public boolean isManaging = true;
    /**
     * Tab index 0..4, matching the cases in showTab. Only the "bottomTab" extra sets it; tab taps
     * do not. So after login or a user-info reload, showTab(currentTab) returns to the tab the
     * activity was opened with.
     */
    public int currentTab = 0;
    /**
     * Replaced in full by each cart event. checkout and collectSelectedGoods read the selection
     * from here, not from the fragment.
     */
    public List<CartsListBean.CartListDTO> cartList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.act_mall_main_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        //top bar tab system: back btn
        topBackText.setOnClickListener(view -> onBackClick(view));

        //top bar tab system: search goods
        searchLayout.setOnClickListener(view -> openSearch(view));

        //top bar tab system: setting btn
        settingBtn.setOnClickListener(view -> openSettings(view));

        //mall my info page: station news
        msgCountLayout.setOnClickListener(view -> openStationNews(view));

        //cart page: delete select goods
        deleteSelectBtn.setOnClickListener(view -> postDeleteSelected(view));

        //cart page : move select goods to collect
        findViewById(R.id.move_to_collect).setOnClickListener(view -> collectSelectedGoods(view));
        //cart page: check all carts
        checkAllCarts.setOnClickListener(view -> onCheckAllChanged(view));
        //cart page: for edit carts, delete/carts
        cartManageBtn.setOnClickListener(view -> toggleManageMode(view));
        //cart page: checkout cart goods
        settlementBtn.setOnClickListener(view -> checkout(view));


        //mall tab in the bottom layout: mall tab
        mallTab1Layout.setOnClickListener(new ThrottleClickListener(5, 1500) {
            @Override
            public void onThrottleClick(View view, int clickCount) {
                // clickCount 2 takes this branch whichever tab is showing.
                if (clickCount == 2) {
                    EventBus.getDefault().post("0");
                } else {
                    // Coming back to home from another tab. resetTabs always sets the normal icon,
                    // so the scroll-based icon has to be set after showTab.
                    if (homeFragment == null || homeFragment.isHidden()) {
                        resetTabs();
                        showTab(0);
                        // At 1000 or more the to-top icon shows, which tells the user that a
                        // further tap on the visible home tab takes the branch below.
                        if (homeFragment.scrollY >= 1000) {
                            mallTab1Icon.setImageResource(R.mipmap.ic_mall_to_top_btn);
                        } else {
                            mallTab1Icon.setImageResource(R.mipmap.icon_consumer_fair);
                        }
                    } else {
                        // Home is already visible. Scrolled 1000 or more makes the same call as
                        // the clickCount 2 branch. Below 1000 a tap does nothing.
                        if (homeFragment.scrollY >= 1000) {
                            EventBus.getDefault().post("0");
                            return;
                        }
                    }
                }
            }

            @Override
            public void onIgnoredClick(View v) {

            }
        });
        //product category layout
        mallTab2Layout.setOnClickListener(view -> selectCategoryTab(view));
        //msg box
        mallTab3Layout.setOnClickListener(view -> selectMessageTab(view));
        //shopping cart
        mallTab4Layout.setOnClickListener(view -> selectCartTab(view));
        //My info
        mallTab5Layout.setOnClickListener(view -> selectMineTab(view));

    }

    @Override
    public void initView() {
        EventBus.getDefault().register(MallMainActivity.this);
        ImmersionBar.with(MallMainActivity.this)
                .statusBarDarkFont(true)
                .init();
        // Defaults to 0, the home tab. A value outside 0..4 matches no case in showTab, so no tab
        // fragment is raised to RESUMED.
        currentTab = getIntent().getIntExtra("bottomTab", 0);

        mainLayout = (RelativeLayout) findViewById(R.id.main_layout);

        topBackText = (TextView) findViewById(R.id.mall_top_back);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.id_content);
        searchLayout = (LinearLayout) findViewById(R.id.mall_search_layout);
        settingBtn = (ImageView) findViewById(R.id.setting_btn);
        msgCountLayout = (FrameLayout) findViewById(R.id.msg_count_layout);
        msgCountText = (TextView) findViewById(R.id.msg_count);
        cartManageBtn = (TextView) findViewById(R.id.cart_manage);

        cartSettlementLayout = (RelativeLayout) findViewById(R.id.shop_cart_settlement_layout);
        settlementLayout = (LinearLayout) findViewById(R.id.to_settlement);
        managerBtnLayout = (LinearLayout) findViewById(R.id.manager_btn_layout);
        checkAllCarts = (CheckBox) findViewById(R.id.check_all_carts);
        totalPriceText = (TextView) findViewById(R.id.total_price);
        deleteSelectBtn = (TextView) findViewById(R.id.dele_select_goods);
        settlementBtn = (TextView) findViewById(R.id.settlement_btn);
        cashBackLayout = (LinearLayout) findViewById(R.id.fanxian_layout);
        cashBackPrice = (TextView) findViewById(R.id.fanxian_price);

        mallTab1Layout = (LinearLayout) findViewById(R.id.id_mallTab1);
        mallTab2Layout = (LinearLayout) findViewById(R.id.id_mallTab2);
        mallTab3Layout = (LinearLayout) findViewById(R.id.id_mallTab3);
        mallTab4Layout = (LinearLayout) findViewById(R.id.id_mallTab4);
        mallTab5Layout = (LinearLayout) findViewById(R.id.id_mallTab5);

        mallTab1Icon = (ImageView) findViewById(R.id.id_mallTab_img1);
        mallTab2Icon = (ImageView) findViewById(R.id.id_mallTab_img2);
        mallTab3Icon = (ImageView) findViewById(R.id.id_mallTab_img3);
        mallTab4Icon = (ImageView) findViewById(R.id.id_mallTab_img4);
        mallTab5Icon = (ImageView) findViewById(R.id.id_mallTab_img5);

        mallTab2Text = (TextView) findViewById(R.id.mallTab_text2);
        mallTab3Text = (TextView) findViewById(R.id.mallTab_text3);
        mallTab4Text = (TextView) findViewById(R.id.mallTab_text4);
        mallTab5Text = (TextView) findViewById(R.id.mallTab_text5);

        // The views must be bound above before this, since resetTabs and showTab write to them.
        showProgress(true);
        resetTabs();
        showTab(currentTab);
        // userInfo stays unset until onUserInfo gets code 1. openSettings and the first creation
        // of the Mine tab both read it.
        getP().getUserInfo();


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 is the login started from onUserInfo's dialog, and 10002 is station news. Both go
        // on to refresh the unread count. Any other code, or a result other than RESULT_OK,
        // returns before that.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            resetTabs();
            showTab(currentTab);
            getP().getUserInfo();
        } else if (requestCode == 10002 && resultCode == Activity.RESULT_OK) {

        } else {
            return;
        }
        getP().getMsgNumber();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void onBackClick(View v) {
        finish();
    }


    private void openSearch(View v) {
        this.startActivity(new Intent(this, ShopGoodsSearchActivity.class));
    }

    private void openSettings(View v) {
        if (userInfo == null) {
            return;
        }
        Intent intent = new Intent(MallMainActivity.this, ShopMallSettingActivity.class);
        // Reads the fields of userInfo, which onUserInfo fills in.
        intent.putExtra("NickName", userInfo.getNickName());
        intent.putExtra("TitlePic", userInfo.getTitlePic());
        intent.putExtra("Mobile", userInfo.getMobile());
        startActivity(intent);
    }

    private void openStationNews(View v) {
        Intent intent = new Intent(MallMainActivity.this, ShopStationNewsActivity.class);
        // Started for a result so that an OK return refreshes the unread count in
        // onActivityResult.
        startActivityForResult(intent, 10002);

    }

    /**
     * Runs on each cart update. Cash back is shown only when it is nonzero. The check-all box ends
     * up checked only when every cart entry has checked != 0. An empty cart list leaves it
     * checked.
     */
    @Subscribe
    public void getCartTotalPrice(CartsListBean cartsListBean) {
        boolean check = true;
        totalPriceText.setText(String.valueOf(RegexUtil.changTVsize(NumberUtils.formatPrice(cartsListBean.getTotal_price().getTotal_price(), 2))));
        if (cartsListBean.getTotal_price().getCash_back() != 0) {
            cashBackLayout.setVisibility(View.VISIBLE);
            cashBackPrice.setText(RegexUtil.changTVsize(NumberUtils.formatCashBack(cartsListBean.getTotal_price().getCash_back(), 2)));
        } else {
            cashBackLayout.setVisibility(View.GONE);
        }
        List<CartsListBean.CartListDTO> cartListDTOList = cartsListBean.getCart_list();

        // Cleared before refilling so entries from the previous update do not stay behind.
        if (cartList != null) {
            cartList.clear();
        }

        cartList.addAll(cartListDTOList);

        // Only the cart-level checked flag counts here; SKU-level flags are not looked at.
        for (int i = 0; i < cartListDTOList.size(); i++) {
            if (cartListDTOList.get(i).getChecked() == 0) {
                check = false;
            }
        }

        checkAllCarts.setChecked(check);
    }

    /**
     * Gathers SKUs with checked == 1 across all cart entries only to see that at least one exists.
     * The list is not put in the intent; only "way" = "CART" is sent.
     */
    private void checkout(View v) {
        if (cartList != null && cartList.size() > 0) {
            List<CartsListBean.CartListDTO.SkuListDTO> skuLists = new ArrayList<>();
            for (CartsListBean.CartListDTO cartsItem : cartList) {
                List<CartsListBean.CartListDTO.SkuListDTO> skuList = cartsItem.getSku_list();
                for (CartsListBean.CartListDTO.SkuListDTO skuListDTO : skuList) {
                    if (skuListDTO.getChecked() == 1) {
                        skuLists.add(skuListDTO);
                    }
                }
            }

            // Distinguishes "nothing selected" from an empty cart, each with its own toast.
            if (skuLists.size() > 0) {
                Intent settlementIntent = new Intent(MallMainActivity.this, ShopConfirmOrderDetailActivity.class);
                settlementIntent.putExtra("way", "CART");
                startActivity(settlementIntent);
            } else {
                showToast("您还没有选择宝贝哦！");
            }

        } else {
            showToast("购物车空空如也,请选去选择商品");
        }

    }

    /**
     * Static and uses no activity state, so it needs nothing bound beyond the button.
     */
    public static void postDeleteSelected(View view) {
        EventBus.getDefault().post("deleSelectGoods");
    }

    /**
     * Makes one collectGood call per checked SKU. A goods_id shared by two checked SKUs is sent
     * twice.
     */
    private void collectSelectedGoods(View view) {
        if (cartList != null && cartList.size() > 0) {
            for (int i = 0; i < cartList.size(); i++) {
                for (int j = 0; j < cartList.get(i).getSku_list().size(); j++) {
                    if (cartList.get(i).getSku_list().get(j).getChecked() == 1) {
                        getP().collectGood(cartList.get(i).getSku_list().get(j).getGoods_id());
                    }
                }
            }
        } else {
            showToast("购物车空空如也");
        }
    }

    private void onCheckAllChanged(View view) {
        // isChecked already holds the state after the click. "checked" goes out when the box
        // became checked, "check" when it became unchecked.
        if (checkAllCarts.isChecked()) {
            EventBus.getDefault().post("checked");
        } else {
            EventBus.getDefault().post("check");
        }
    }

    private void selectCategoryTab(View view) {
        resetTabs();
        showTab(1);
    }

    private void selectMessageTab(View view) {
        resetTabs();
        showTab(2);
    }

    private void selectCartTab(View view) {
        resetTabs();
        showTab(3);
    }

    private void selectMineTab(View view) {
        resetTabs();
        showTab(4);
    }

    private void toggleManageMode(View view) {
        if (isManaging) {
            cartManageBtn.setText("完成");
            settlementLayout.setVisibility(View.GONE);
            managerBtnLayout.setVisibility(View.VISIBLE);
            isManaging = false;
        } else {
            cartManageBtn.setText("管理");
            settlementLayout.setVisibility(View.VISIBLE);
            managerBtnLayout.setVisibility(View.GONE);
            isManaging = true;
        }
    }

    //隐藏所有Fragment
    public final void hideFragments(FragmentTransaction transaction) {
        if (homeFragment != null) {
            transaction.hide(homeFragment);
            transaction.setMaxLifecycle(homeFragment, Lifecycle.State.STARTED);
        }
        if (categoryFragment != null) {
            transaction.hide(categoryFragment);
            transaction.setMaxLifecycle(categoryFragment, Lifecycle.State.STARTED);
        }
        if (messageFragment != null) {
            transaction.hide(messageFragment);
            transaction.setMaxLifecycle(messageFragment, Lifecycle.State.STARTED);
        }
        if (cartFragment != null) {
            transaction.hide(cartFragment);
            transaction.setMaxLifecycle(cartFragment, Lifecycle.State.STARTED);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
            transaction.setMaxLifecycle(mineFragment, Lifecycle.State.STARTED);
        }
    }

    /**
     * Stores the token and uid before rebuilding the current tab, so the fragment work that
     * follows runs after they are saved.
     */
    public void onLoginSuccess(ShopLoginBean beanResult) {
        SharePreferencesUtils.setParam(getApplicationContext(), "access_token", beanResult.getAccess_token());
        SharePreferencesUtils.setParam(getApplicationContext(), "uuid", beanResult.getUid());
        resetTabs();
        showTab(currentTab);
        getP().getMsgNumber();
    }

    /**
     * A count of 1..99 shows as the number, and anything above 99 shows "99+". Zero, a negative
     * count or a null bean hide the text.
     */
    public void showUnReadMsgNum(ShopUnReadMsgNumBean beanResult) {
        if (beanResult != null) {
            msgCountText.setVisibility(View.VISIBLE);
            if (beanResult.getSystem_num() > 0 && beanResult.getSystem_num() <= 99) {
                msgCountText.setText(String.valueOf(beanResult.getSystem_num()));
            } else if (beanResult.getSystem_num() > 99) {
                msgCountText.setText("99+");
            } else {
                msgCountText.setVisibility(View.GONE);
            }
        } else {
            msgCountText.setVisibility(View.GONE);
        }
    }

    /**
     * Code 1 means success: keep the user data, then log in to the mall. Any other code clears
     * access_token and asks the user to log in or leave.
     */
    public void onUserInfo(MyUserInfoBean beanResult) {
        if (beanResult.getCode() == 1) {
            userInfo = beanResult.getData();
            getP().loginMall();
        } else {
            SharePreferencesUtils.setParam(getApplicationContext(), "access_token", "");
            AffirmDialog.Builder builder = new AffirmDialog.Builder(this);
            builder.setTitle("提示");
            // Not cancelable, so the user has to pick one of the two buttons. Login returns
            // through request 10001.
            builder.setCancelable(false);
            builder.setMessage(beanResult.getErrorMsg());
            builder.setPositiveButton("去登录", (dialog, id) -> {
                dialog.dismiss();
                startActivityForResult(new Intent(MallMainActivity.this, LoginActivity.class), 10001);

            });
            builder.setNegativeButton("返回", (dialog, id) -> {
                dialog.dismiss();
                finish();
            });
            builder.create().show();
        }
    }

    /**
     * Tab 1 has no text view, so only its icon is reset. showTab never sets tab 1's icon; the
     * tab-1 listener does.
     */
    public void resetTabs() {
        mallTab1Icon.setImageResource(R.mipmap.icon_consumer_fair);
        mallTab2Icon.setImageResource(R.mipmap.ic_mall_fenlei_normal);
        mallTab3Icon.setImageResource(R.mipmap.ic_mall_xiaoxi_normal);
        mallTab4Icon.setImageResource(R.mipmap.ic_mall_gouwuche_normal);
        mallTab5Icon.setImageResource(R.mipmap.ic_mall_wode_normal);

        mallTab2Text.setTextColor(getResources().getColor(R.color.color595959));
        mallTab3Text.setTextColor(getResources().getColor(R.color.color595959));
        mallTab4Text.setTextColor(getResources().getColor(R.color.color595959));
        mallTab5Text.setTextColor(getResources().getColor(R.color.color595959));
    }

    public void showTab(int position) {
        // All fragment changes for a tab switch go through this one transaction object, including
        // the lifecycle caps from hideFragments.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        switch (position) {
            // Each case sets the whole top bar, because the previous tab may have changed any of
            // these views.
            case 0:
                mainLayout.setBackgroundResource(R.color.white);
                topBackText.setVisibility(View.VISIBLE);
                topBackText.setClickable(true);
                topBackText.setText("返回");
                settingBtn.setVisibility(View.GONE);
                msgCountLayout.setVisibility(View.GONE);
                searchLayout.setVisibility(View.VISIBLE);
                cartSettlementLayout.setVisibility(View.GONE);
                topBackText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_mall_top_back), null, null, null);
                searchLayout.setBackgroundResource(R.drawable.shape_mall_top_search_f5f5f5);
                cartManageBtn.setVisibility(View.GONE);
                if (homeFragment == null) {
                    homeFragment = ShopMallMainFragment.newInstance("首页");
                    transaction.add(R.id.id_content, homeFragment);
                } else {
                    transaction.show(homeFragment);
                }
                // RESUMED is raised after hideFragments capped every fragment, including this one,
                // at STARTED.
                transaction.setMaxLifecycle(homeFragment, Lifecycle.State.RESUMED);
                break;

            case 1:
                mallTab2Icon.setImageResource(R.mipmap.ic_mall_fenlei_select);
                mallTab2Text.setTextColor(getResources().getColor(R.color.black));
                mainLayout.setBackgroundResource(R.color.colorF5F5F5);
                topBackText.setVisibility(View.VISIBLE);
                topBackText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                topBackText.setText("产品分类");
                topBackText.setClickable(false);
                searchLayout.setVisibility(View.VISIBLE);
                settingBtn.setVisibility(View.GONE);
                msgCountLayout.setVisibility(View.GONE);
                cartManageBtn.setVisibility(View.GONE);
                cartSettlementLayout.setVisibility(View.GONE);
                searchLayout.setBackgroundResource(R.drawable.shape_mall_top_search_white);
                if (categoryFragment == null) {
                    categoryFragment = ClassificationFragment.newInstance("分类");
                    transaction.add(R.id.id_content, categoryFragment);
                } else {
                    transaction.show(categoryFragment);
                }
                transaction.setMaxLifecycle(categoryFragment, Lifecycle.State.RESUMED);
                break;

            case 2:
                mallTab3Icon.setImageResource(R.mipmap.ic_mall_xiaoxi_select);
                mallTab3Text.setTextColor(getResources().getColor(R.color.black));
                mainLayout.setBackgroundResource(R.color.colorF5F5F5);
                topBackText.setVisibility(View.VISIBLE);
                topBackText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                topBackText.setText("消息盒子");
                topBackText.setClickable(false);
                // INVISIBLE rather than GONE, so the search area keeps its space in the top bar
                // layout.
                searchLayout.setVisibility(View.INVISIBLE);
                msgCountLayout.setVisibility(View.GONE);
                cartManageBtn.setVisibility(View.GONE);
                settingBtn.setVisibility(View.VISIBLE);
                cartSettlementLayout.setVisibility(View.GONE);
                if (messageFragment == null) {
                    messageFragment = MallMsgFragment.newInstance("消息");
                    transaction.add(R.id.id_content, messageFragment);
                } else {
                    transaction.show(messageFragment);
                }
                transaction.setMaxLifecycle(messageFragment, Lifecycle.State.RESUMED);
                break;

            case 3:
                mallTab4Icon.setImageResource(R.mipmap.ic_mall_gouwuche_select);
                mallTab4Text.setTextColor(getResources().getColor(R.color.black));
                mainLayout.setBackgroundResource(R.color.colorF5F5F5);
                topBackText.setVisibility(View.VISIBLE);
                topBackText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                topBackText.setText("购物车");
                topBackText.setClickable(false);
                searchLayout.setVisibility(View.INVISIBLE);
                settingBtn.setVisibility(View.GONE);
                msgCountLayout.setVisibility(View.GONE);
                cartManageBtn.setVisibility(View.VISIBLE);
                cartSettlementLayout.setVisibility(View.VISIBLE);
                if (cartFragment == null) {
                    cartFragment = ShoppingCartFragment.newInstance("购物车");
                    transaction.add(R.id.id_content, cartFragment);
                } else {
                    transaction.show(cartFragment);
                }
                transaction.setMaxLifecycle(cartFragment, Lifecycle.State.RESUMED);
                break;

            case 4:
                mallTab5Icon.setImageResource(R.mipmap.ic_mall_wode_selectl);
                mallTab5Text.setTextColor(getResources().getColor(R.color.black));
                mainLayout.setBackgroundResource(R.color.colorF5F5F5);
                topBackText.setVisibility(View.GONE);
                settingBtn.setVisibility(View.VISIBLE);
                cartManageBtn.setVisibility(View.GONE);
                msgCountLayout.setVisibility(View.VISIBLE);
                searchLayout.setVisibility(View.VISIBLE);
                cartSettlementLayout.setVisibility(View.GONE);
                searchLayout.setBackgroundResource(R.drawable.shape_mall_top_search_white);
                if (mineFragment == null) {
                    // The title picture is passed only when the fragment is first created. Later
                    // changes to userInfo do not reach an existing Mine fragment through this
                    // path.
                    mineFragment = MineFragment.newInstance(userInfo != null ? userInfo.getTitlePic() : null);
                    transaction.add(R.id.id_content, mineFragment);
                } else {
                    transaction.show(mineFragment);
                }
                transaction.setMaxLifecycle(mineFragment, Lifecycle.State.RESUMED);
                break;
        }
        transaction.commit();
    }
}
