/*
 * Builds a shop "mine" page with a member header, order status badges, a banner of orders, a
 * two-column footprint grid and a set of menu entries. Each onResume asks the presenter for member
 * info. setMemberInfo stores a non-null member and then requests the collect count, the order
 * status counts and a history list, which setCollectCount, setOrderStatusNum and setFootprintList
 * apply to the views. setOrderStatusNum asks for the wait_rog order list only when that count is
 * positive, and setBanner shows such a list. Menu taps go through openMenuItem, which checks the
 * stored login flag and, for two entries, needs member to be set.
 */
package app.fragment2;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.LoginActivity;
import com.sytavo.hainanexpo.activity.MyInfomationActivity;
import com.sytavo.hainanexpo.activity.shopmall.AskManagerActivity;
import com.sytavo.hainanexpo.activity.shopmall.CouponActivity;
import com.sytavo.hainanexpo.activity.shopmall.CreateTicketActivity;
import com.sytavo.hainanexpo.activity.shopmall.EvaluationManagerActivity;
import com.sytavo.hainanexpo.activity.shopmall.FenXiaoManagerActivity;
import com.sytavo.hainanexpo.activity.shopmall.GoodsDetailActivity;
import com.sytavo.hainanexpo.activity.shopmall.MemberHistoryListActivity;
import com.sytavo.hainanexpo.activity.shopmall.MyAddressActivity;
import com.sytavo.hainanexpo.activity.shopmall.MyIntegralActivity;
import com.sytavo.hainanexpo.activity.shopmall.MyInvoiceListActivity;
import com.sytavo.hainanexpo.activity.shopmall.ShopMallCollectActivity;
import com.sytavo.hainanexpo.activity.shopmall.ShopMallSettingActivity;
import com.sytavo.hainanexpo.activity.shopmall.ShopOrderDetailActivity;
import com.sytavo.hainanexpo.activity.shopmall.ShopOrderListActivity;
import com.sytavo.hainanexpo.bean.HistoryBean;
import com.sytavo.hainanexpo.bean.ShopGoodsCollectBean;
import com.sytavo.hainanexpo.bean.ShopMenberBean;
import com.sytavo.hainanexpo.bean.ShopOrderListBean;
import com.sytavo.hainanexpo.bean.ShopOrderStatusNumBean;
import com.sytavo.hainanexpo.presenter.MineFragmentPresenter;
import com.sytavo.hainanexpo.utils.GlideUtils;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.ZoomOutPageTransformer;

import app.adapter.ExpressBannerAdapter;
import app.adapter.FootprintAdapter2;

import java.util.ArrayList;
import java.util.List;

import com.sytavo.hainanexpo.base.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class MineFragment extends BaseFragment<MineFragmentPresenter> {


    /**
     * Holds the "info" argument, used in initView as the portrait image source before any member
     * data has arrived.
     */
    public String info = "";
    public FootprintAdapter2 goodsAdapter;
    /**
     * This is the list instance handed to FootprintAdapter2. setFootprintList clears and refills
     * it in place, and openGoodsDetail indexes into it, so its positions match the adapter rows.
     */
    public List<ShopGoodsCollectBean.DataDTO> goodsList = new ArrayList<>();
    public ImageView buyerPortrait;
    public TextView buyerName;
    public TextView checkAllOrder;
    public RecyclerView footprintList;
    public FrameLayout waitPayLayout;
    public FrameLayout waitShipLayout;
    public FrameLayout waitReceiveLayout;
    public FrameLayout waitCommentLayout;
    public FrameLayout refundLayout;
    public TextView waitPayCount;
    public TextView waitShipCount;
    public TextView waitReceiveCount;
    public TextView waitCommentCount;
    public TextView refundCount;
    public Banner expressBanner;
    public LinearLayout addrManagerLayout;
    public LinearLayout askManagerLayout;
    public LinearLayout evaluationManagerLayout;
    public LinearLayout createTicketLayout;
    public LinearLayout myInvoiceLayout;
    public LinearLayout fenxiaoLayout;
    public LinearLayout discountLayout;
    public LinearLayout myIntegralLayout;
    public TextView moreSetting;
    /**
     * Stays null until setMemberInfo receives a non-null bean. While it is null, openMenuItem
     * codes 1 and 2 return without navigating.
     */
    public ShopMenberBean member;
    public TextView buyerFootprint;
    public TextView buyerCollectCount;
    /**
     * Keeps the fragment from being registered as a banner lifecycle observer more than once per
     * view. initView resets it whenever the view is built.
     */
    public boolean bannerObserverAdded;

    @Override
    public void initView(View view) {
        // getArguments must be non-null, which newInstance ensures; getString yields null when
        // "info" is absent.
        info = getArguments().getString("info");
        buyerPortrait = view.findViewById(R.id.buyer_portrait);
        buyerName = view.findViewById(R.id.buyer_name);
        buyerCollectCount = view.findViewById(R.id.buyer_collect_count);
        footprintList = view.findViewById(R.id.footprint_list);
        buyerFootprint = view.findViewById(R.id.buyer_footprint);
        checkAllOrder = view.findViewById(R.id.check_all_order);
        waitPayLayout = view.findViewById(R.id.daifukuan_layout);
        waitShipLayout = view.findViewById(R.id.daifahuo_layout);
        waitReceiveLayout = view.findViewById(R.id.daishouhuo_layout);
        waitCommentLayout = view.findViewById(R.id.daipingjia_layout);
        refundLayout = view.findViewById(R.id.tuikuan_layout);
        waitPayCount = view.findViewById(R.id.daifukuan_count);
        waitShipCount = view.findViewById(R.id.daifahuo_count);
        waitReceiveCount = view.findViewById(R.id.daishouhuo_count);
        waitCommentCount = view.findViewById(R.id.daipingjia_count);
        refundCount = view.findViewById(R.id.tuikuan_count);
        view.findViewById(R.id.wait_rog_layout);
        expressBanner = view.findViewById(R.id.express_banner);
        bannerObserverAdded = false;
        // Footprint entries are laid out two per row.
        footprintList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        goodsAdapter = new FootprintAdapter2(goodsList);
        footprintList.setAdapter(goodsAdapter);
        // The portrait first loads from info with icon_default as the fallback resource;
        // setMemberInfo later loads the member face into the same view.
        GlideUtils.loadCirleImg(info, buyerPortrait, R.mipmap.icon_default);
        addrManagerLayout = view.findViewById(R.id.addr_manager_layout);
        evaluationManagerLayout = view.findViewById(R.id.evaluation_manager_layout);
        askManagerLayout = view.findViewById(R.id.ask_manager_layout);
        createTicketLayout = view.findViewById(R.id.create_ticket_layout);
        myInvoiceLayout = view.findViewById(R.id.my_invoice_layout);
        fenxiaoLayout = view.findViewById(R.id.fenxiao_layout);
        discountLayout = view.findViewById(R.id.discount_layout);
        myIntegralLayout = view.findViewById(R.id.my_integral_layout);
        moreSetting = view.findViewById(R.id.more_seting);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_mine_layout;
    }

    /**
     * Loading is driven from onResume instead, through the member info request.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // The menu rows below funnel into openMenuItem with a numeric code. The name opens its
        // screen after its own login check, while collect, footprint, goods and the order tabs
        // open their screens with no login check.
        buyerName.setOnClickListener(this::openMyInfo);
        buyerCollectCount.setOnClickListener(this::openCollect);
        buyerFootprint.setOnClickListener(this::openFootprint);
        checkAllOrder.setOnClickListener(this::openAllOrders);
        waitPayLayout.setOnClickListener(this::openWaitPayOrders);
        waitShipLayout.setOnClickListener(this::openWaitShipOrders);
        waitReceiveLayout.setOnClickListener(this::openWaitReceiveOrders);
        waitCommentLayout.setOnClickListener(this::openWaitCommentOrders);
        refundLayout.setOnClickListener(this::openRefundOrders);
        goodsAdapter.setOnItemClickListener(this::openGoodsDetail);
        addrManagerLayout.setOnClickListener(this::openAddress);
        evaluationManagerLayout.setOnClickListener(this::openEvaluation);
        askManagerLayout.setOnClickListener(this::openAsk);
        discountLayout.setOnClickListener(this::openDiscount);
        createTicketLayout.setOnClickListener(this::openCreateTicket);
        myIntegralLayout.setOnClickListener(this::openIntegral);
        moreSetting.setOnClickListener(this::openSetting);
        fenxiaoLayout.setOnClickListener(this::openFenxiao);
        myInvoiceLayout.setOnClickListener(this::openInvoice);
    }

    //打开分销管理
    private void openFenxiao(View view) {
        // Code 1 also needs member to be set, because its face and id are passed along.
        openMenuItem(1);
    }

    //打开发票
    private void openInvoice(View view) {
        openMenuItem(0);
    }

    //打开设置页面
    private void openSetting(View view) {
        // Code 2 needs member for the nickname, face, uname, id and mobile extras.
        openMenuItem(2);
    }

    //打开积分
    private void openIntegral(View view) {
        openMenuItem(3);
    }

    private void openCreateTicket(View view) {
        // Code 4 maps to CreateTicketActivity in openMenuItem.
        openMenuItem(4);
    }

    //打开优惠券
    private void openDiscount(View view) {
        openMenuItem(5);
    }

    //打开咨询
    private void openAsk(View view) {
        openMenuItem(6);
    }

    //打开评论
    private void openEvaluation(View view) {
        openMenuItem(7);
    }

    //打开地址
    private void openAddress(View view) {
        openMenuItem(8);
    }

    //打开足迹
    private void openFootprint(View view) {
        // Opens directly, without the login check that openMenuItem applies.
        startActivity(new Intent(getActivityContext(), MemberHistoryListActivity.class));
    }

    //打开商品详情
    private void openGoodsDetail(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        // i is the adapter position, and goodsList is the adapter's own list, so the same index
        // picks the tapped entry; sku_id is sent as an empty string.
        Intent intent = new Intent(getActivityContext(), GoodsDetailActivity.class);
        intent.putExtra("goodId", goodsList.get(i).getGoods_id());
        intent.putExtra("sku_id", "");
        startActivity(intent);
    }

    private void openRefundOrders(View view) {
        // The "tabPositon" key is used as spelled. The order screens take tab 0 for all orders and
        // 1 to 5 for the pay, ship, receive, comment and refund layouts, in that order.
        Intent intent = new Intent(getActivityContext(), ShopOrderListActivity.class);
        intent.putExtra("tabPositon", 5);
        startActivity(intent);
    }

    private void openWaitCommentOrders(View view) {
        Intent intent = new Intent(getActivityContext(), ShopOrderListActivity.class);
        intent.putExtra("tabPositon", 4);
        startActivity(intent);
    }

    private void openWaitReceiveOrders(View view) {
        Intent intent = new Intent(getActivityContext(), ShopOrderListActivity.class);
        intent.putExtra("tabPositon", 3);
        startActivity(intent);
    }

    private void openWaitShipOrders(View view) {
        Intent intent = new Intent(getActivityContext(), ShopOrderListActivity.class);
        intent.putExtra("tabPositon", 2);
        startActivity(intent);
    }

    private void openWaitPayOrders(View view) {
        Intent intent = new Intent(getActivityContext(), ShopOrderListActivity.class);
        intent.putExtra("tabPositon", 1);
        startActivity(intent);
    }

    private void openAllOrders(View view) {
        Intent intent = new Intent(getActivityContext(), ShopOrderListActivity.class);
        intent.putExtra("tabPositon", 0);
        startActivity(intent);
    }

    //打开我的信息
    private void openMyInfo(View view) {
        Intent intent;
        // The stored flag is read with false as the default. When it is true the profile screen
        // opens; otherwise the login screen opens.
        Boolean isLogin = (Boolean) SharePreferencesUtils.getParam(getActivityContext().getApplicationContext(), "isLogin", false);
        if (isLogin) {
            intent = new Intent(getActivityContext(), MyInfomationActivity.class);
        } else {
            intent = new Intent(getActivityContext(), LoginActivity.class);
        }
        startActivity(intent);
    }

    //打开收藏夹
    private void openCollect(View view) {
        Intent intent = new Intent(getActivityContext(), ShopMallCollectActivity.class);
        startActivity(intent);
    }

    /**
     * Stores param under "info", which initView reads back. Creating the fragment this way
     * guarantees getArguments is non-null there.
     */
    public static MineFragment newInstance(String param) {
        MineFragment fragment = new MineFragment();
        Bundle bundle = new Bundle();
        bundle.putString("info", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setMemberInfo(ShopMenberBean bean) {
        // A null bean is ignored entirely, so member and the header stay as before and none of the
        // three follow-up requests is sent.
        if (null != bean) {
            this.member = bean;
            buyerName.setText(bean.getNickname());
            GlideUtils.loadCirleImg(bean.getFace(), buyerPortrait, R.mipmap.icon_default);
            getPresenter().getCollectCount();
            getPresenter().getOrderStatusNum();
            // Requests history with the arguments 1 and 10.
            getPresenter().getHistoryList(1, 10);
        }
    }

    public void setFootprintList(HistoryBean bean) {
        if (null != bean && null != bean.getData() && bean.getData().size() > 0) {
            // The count sums the history sizes across all data groups, but the grid shows only the
            // first group. Groups of 3 and 4 entries give a label count of 7 with 3 items shown.
            int count = 0;
            for (int i = 0; i < bean.getData().size(); i++) {
                count += bean.getData().get(i).getHistory().size();
            }
            buyerFootprint.setText("我的足迹(" + count + ")");
            // Clearing and refilling in place keeps the list instance that the adapter and
            // openGoodsDetail share.
            if (null != goodsList) goodsList.clear();
            goodsList.addAll(bean.getData().get(0).getHistory());
            goodsAdapter.setList(goodsList);
        } else {
            // A null or empty response shows the placeholder and a zero count, and empties
            // goodsList.
            goodsList.clear();
            goodsAdapter.notifyDataSetChanged();
            showEmptyView(goodsAdapter, "还没有数据哦，休息一下！");
            buyerFootprint.setText("我的足迹(0)");
        }
    }

    public void setCollectCount(ShopMenberBean bean) {
        if (null != bean) {
            // The label shows the goods and shop collect counts added together: 2 goods and 3
            // shops show 5. A null bean shows 0.
            buyerCollectCount.setText("收藏夹(" + (bean.getGoods_collect_count() + bean.getShop_collect_count()) + ")");
        } else {
            buyerCollectCount.setText("收藏夹(" + (0) + ")");
        }
    }

    public void setOrderStatusNum(ShopOrderStatusNumBean bean) {
        // A null bean leaves every badge unchanged. Otherwise each badge shows its number when the
        // count is positive and is hidden when it is zero or below.
        if (null != bean) {
            if (bean.getRefund_num() > 0) {
                refundCount.setText(String.valueOf(bean.getRefund_num()));
                refundCount.setVisibility(View.VISIBLE);
            } else {
                refundCount.setVisibility(View.GONE);
            }
            if (bean.getWait_comment_num() > 0) {
                waitCommentCount.setText(String.valueOf(bean.getWait_comment_num()));
                waitCommentCount.setVisibility(View.VISIBLE);
            } else {
                waitCommentCount.setVisibility(View.GONE);
            }
            // A positive wait_rog count also asks the presenter for that order list. With none,
            // the banner is hidden here directly.
            if (bean.getWait_rog_num() > 0) {
                waitReceiveCount.setText(String.valueOf(bean.getWait_rog_num()));
                waitReceiveCount.setVisibility(View.VISIBLE);
                getPresenter().getWAIT_ROGOrderList();
            } else {
                waitReceiveCount.setVisibility(View.GONE);
                expressBanner.setVisibility(View.GONE);
            }
            if (bean.getWait_ship_num() > 0) {
                waitShipCount.setText(String.valueOf(bean.getWait_ship_num()));
                waitShipCount.setVisibility(View.VISIBLE);
            } else {
                waitShipCount.setVisibility(View.GONE);
            }
            if (bean.getWait_pay_num() > 0) {
                waitPayCount.setText(String.valueOf(bean.getWait_pay_num()));
                waitPayCount.setVisibility(View.VISIBLE);
            } else {
                waitPayCount.setVisibility(View.GONE);
            }
        }
    }
    public void setBanner(ShopOrderListBean bean) {
        // The banner shows only for a non-empty list; on every call the adapter and click listener
        // are replaced with ones built over this bean.
        if (null != bean && null != bean.getData() && bean.getData().size() > 0) {
            expressBanner.setVisibility(View.VISIBLE);
            expressBanner.setAdapter(new ExpressBannerAdapter(bean.getData()))
                    .setOrientation(Banner.VERTICAL)
                    .setPageTransformer(new ZoomOutPageTransformer())
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            // position indexes the bean captured by this call, so a click opens
                            // that slot's order by its sn, with way set to "order".
                            Intent intent = new Intent(getActivityContext(), ShopOrderDetailActivity.class);
                            intent.putExtra("way", "order");
                            intent.putExtra("order_sn", bean.getData().get(position).getSn());
                            getContext().startActivity(intent);
                        }
                    });
            // The observer is added at most once per view, while setBanner may run on every
            // resume.
            if (!bannerObserverAdded) {
                expressBanner.addBannerLifecycleObserver(this);
                bannerObserverAdded = true;
            }
        } else {
            expressBanner.setVisibility(View.GONE);
        }
    }


    /**
     * Maps menuCode 0 to 8 to their screens. The login flag is checked first, so when it is false
     * every code, including an unknown one, shows the login dialog. When it is true, an unknown
     * code returns without navigating.
     */
    public final void openMenuItem(int menuCode) {
        Intent intent;
        Boolean isLogin = (Boolean) SharePreferencesUtils.getParam(getActivityContext().getApplicationContext(), "isLogin", false);
        if (isLogin) {
            switch (menuCode) {
                case 0:
                    intent = new Intent(getActivityContext(), MyInvoiceListActivity.class);
                    break;
                case 1:
                    // Without member, codes 1 and 2 return silently, with neither the dialog nor
                    // navigation.
                    if (null == member) {
                        return;
                    }
                    intent = new Intent(getActivityContext(), FenXiaoManagerActivity.class);
                    intent.putExtra("memberFace", member.getFace());
                    intent.putExtra("memberId", member.getMember_id());
                    break;
                case 2:
                    if (null != member) {
                        intent = new Intent(getActivityContext(), ShopMallSettingActivity.class);
                        intent.putExtra("NickName", member.getNickname());
                        intent.putExtra("TitlePic", member.getFace());
                        intent.putExtra("Uname", member.getUname());
                        intent.putExtra("memberId", member.getMember_id());
                        intent.putExtra("Mobile", member.getMobile());
                    } else {
                        return;
                    }
                    break;
                case 3:
                    intent = new Intent(getActivityContext(), MyIntegralActivity.class);
                    break;
                case 4:
                    intent = new Intent(getActivityContext(), CreateTicketActivity.class);
                    break;
                case 5:
                    intent = new Intent(getActivityContext(), CouponActivity.class);
                    break;
                case 6:
                    intent = new Intent(getActivityContext(), AskManagerActivity.class);
                    break;
                case 7:
                    intent = new Intent(getActivityContext(), EvaluationManagerActivity.class);
                    break;
                case 8:
                    intent = new Intent(getActivityContext(), MyAddressActivity.class);
                    break;
                default:
                    return;
            }
            // Reached only when a case has assigned intent, since every other path has already
            // returned.
            startActivity(intent);

        } else {
            showLoginDialog();
        }
    }

    public final void showLoginDialog() {
        // The positive button dismisses and opens LoginActivity; the negative button only
        // dismisses.
        AffirmDialog.Builder builder = new AffirmDialog.Builder(getActivityContext());
        builder.setTitle("提示");
        builder.setMessage("您还未登录，请先登录！");
        builder.setPositiveButton("去登录", this::goToLogin);
        builder.setNegativeButton("取消", MineFragment::dismissDialog);
        builder.create().show();
    }

    /**
     * Matches the DialogInterface.OnClickListener signature and needs no fragment state, so it is
     * static and passed as a method reference.
     */
    public static void dismissDialog(DialogInterface di, int which) {
        di.dismiss();
    }

    private void goToLogin(DialogInterface di, int i) {
        di.dismiss();
        startActivity(new Intent(getActivityContext(), LoginActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        setPageVisible(true);
        // Member info is requested on every resume, so the header, counts, footprints and banner
        // are refreshed each time the fragment returns to the foreground.
        getPresenter().getMenberInfo();

    }
}
