/*
 * Runs the order-confirmation screen for either a normal cart purchase or, when the intent's
 * detailType is 1, a group-buy purchase. initView reads the intent extras and binds the views. On
 * every resume the presenter is asked for the order config and for the matching item data. The
 * public methods showOrderDetail, onOrderConfigLoaded, showAddress, onMemberReceiptLoaded,
 * setReceiptInfo and onOrderCreated take the results back into the fields and views. A bottom
 * option dialog edits payment and delivery time, invoice and coupon choices and posts each choice
 * to the presenter. Submitting creates the order and hands the trade number to the cashier screen.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.MemberReceiptBean;
import com.sytavo.hainanexpo.bean.OrderDetailConfigBean;
import com.sytavo.hainanexpo.bean.SearchHistoryBean;
import com.sytavo.hainanexpo.bean.ShopAddressBean;
import com.sytavo.hainanexpo.bean.ShopConfirmOrderDetailBean;
import com.sytavo.hainanexpo.bean.ShopCreateOrderResultBean;
import com.sytavo.hainanexpo.presenter.ShopConfirmOrderDetailActivityP;
import com.sytavo.hainanexpo.utils.RegexUtil;
import com.sytavo.hainanexpo.widget.dialog.ShopConfirmDetailOptionDialog;

import com.gyf.immersionbar.ImmersionBar;

import app.adapter.ShopOrderListAdapter;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

import com.sytavo.hainanexpo.utils.NumberUtils;

public class ShopConfirmOrderDetailActivity extends BaseMvpActivity<ShopConfirmOrderDetailActivityP> {

    public TextView backView;
    public TextView titleView;

    /**
     * Passed unchanged to getCartDetail, createOrder and postCoupon; initView overwrites the ""
     * default with the "way" extra, which is null if the intent lacks it.
     */
    public String way = "";

    /**
     * Read from the intent in initView, default 0; onResume and submitOrder branch on it.
     */
    public int detailType = 0; // 1：拼团商品确认，其他：普通商品确认

    public RelativeLayout defaultAddressLayout;
    //基本信息
    public TextView nameView;
    public TextView phoneView;
    public TextView defaultTag;
    public TextView addressTag;
    public TextView addressDetail;

    public TextView payTypeView;
    public TextView sendTimeView;
    public TextView invoiceView;

    /**
     * Holds "ONLINE" or "COD", set only from the payment label picked in the option dialog; any
     * other label leaves it unchanged.
     */
    public String paymentType = "ONLINE";
    /**
     * Replaced by the config's receive time and by dialog choices; the current value is sent with
     * postReceiveTime and preselected in the type 0 dialog.
     */
    public String receiveTime = "任意时间";
    /**
     * Stays "" until onOrderConfigLoaded receives a non-empty address id.
     */
    public String addressId = "";
    /**
     * The same list instance is handed to the coupon dialog; showOrderDetail clears and refills it
     * in place rather than replacing it.
     */
    public List<ShopConfirmOrderDetailBean.CouponVO> couponList = new ArrayList<>();
    /**
     * Null until setReceiptInfo is called; passed as-is to the invoice (type 1) dialog.
     */
    public SearchHistoryBean receiptInfo;

    public RecyclerView cartRecycler;
    /**
     * The adapter is built on this same list, so refilling it in place keeps the adapter's data in
     * step.
     */
    public List<ShopConfirmOrderDetailBean.CartListDTO> cartList;
    public ShopOrderListAdapter cartAdapter;
    /**
     * Replaced by each showOptionDialog call; onMemberReceiptLoaded feeds whichever dialog was
     * opened last.
     */
    public ShopConfirmDetailOptionDialog optionDialog;
    //结算信息
    public TextView shopPriceView;
    public TextView freightView;
    public TextView payPriceView;

    public TextView confirmButton;
    public RelativeLayout payTypeLayout;
    public RelativeLayout invoiceLayout;
    public RelativeLayout discountLayout;

    public TextView discountView;

    public RelativeLayout couponPriceLayout;
    public TextView couponPriceView;

    public RelativeLayout seckillPriceLayout;
    public TextView seckillPriceView;


    @Override
    public int getLayoutId() {
        return R.layout.act_shop_confirm_order_detail_layout;
    }

    @Override
    public void initData() {
        // Needs cartRecycler already bound by initView, because setAdapter is called on it below.
        if (cartList == null) {
            cartList = new ArrayList<>();
        }
        cartAdapter = new ShopOrderListAdapter(cartList);
        cartRecycler.setAdapter(cartAdapter);
    }

    @Override
    public void initListener() {
        backView.setOnClickListener(view -> {
            finish();
        });

        payTypeLayout.setOnClickListener(this::openReceiveTimeDialog);

        invoiceLayout.setOnClickListener(this::openReceiptDialog);

        discountLayout.setOnClickListener(this::openCouponDialog);

        confirmButton.setOnClickListener(this::submitOrder);

        defaultAddressLayout.setOnClickListener(this::openAddressList);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(false).init();

        way = getIntent().getStringExtra("way");

        detailType = getIntent().getIntExtra("detailType", 0);
        String skuId = getIntent().getStringExtra("skuId");

        backView = findViewById(R.id.mall_top_back);
        titleView = findViewById(R.id.top_title);
        titleView.setText("确认订单");

        defaultAddressLayout = findViewById(R.id.default_address_layout);
        nameView = findViewById(R.id.name);
        phoneView = findViewById(R.id.phone);
        defaultTag = findViewById(R.id.difault_tag);
        addressTag = findViewById(R.id.address_tag);
        addressDetail = findViewById(R.id.address_detail);


        payTypeView = findViewById(R.id.pay_type);
        sendTimeView = findViewById(R.id.send_time);

        invoiceView = findViewById(R.id.fapiao);

        cartRecycler = findViewById(R.id.cart_recy);

        // Returning false stops the list from scrolling by itself.
        cartRecycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false; // 禁止垂直滚动
            }
        });

        shopPriceView = findViewById(R.id.shop_price);
        freightView = findViewById(R.id.yunfei);
        payPriceView = findViewById(R.id.pay_price);
        confirmButton = findViewById(R.id.comfir_order);


        payTypeLayout = findViewById(R.id.paytype_sendtime_layout);
        invoiceLayout = findViewById(R.id.fapiao_layout);

        discountLayout = findViewById(R.id.discount_layout);
        discountView = findViewById(R.id.discount);

        couponPriceLayout = findViewById(R.id.coupon_price_layout);
        couponPriceView = findViewById(R.id.coupon_price);

        seckillPriceLayout = findViewById(R.id.seckill_price_layout);
        seckillPriceView = findViewById(R.id.seckill_price);

    }

    @Override
    public void onResume() {
        super.onResume();


        // Runs on every resume, so coming back from the address list reloads config, prices and
        // coupons.
        getP().getOrderConfig();

        // Group-buy orders hide both coupon rows and load group-buy item data instead of the cart.
        if (detailType == 1) {
            discountLayout.setVisibility(View.GONE);
            couponPriceLayout.setVisibility(View.GONE);
            getP().getPintuanCartSKU();
        } else {
            discountLayout.setVisibility(View.VISIBLE);
            couponPriceLayout.setVisibility(View.VISIBLE);
            getP().getCartDetail(way);
        }
    }


    /**
     * The option dialog types are 0 for payment and delivery time, 1 for invoice and 2 for coupon.
     */
    private void openCouponDialog(View view) {
        showOptionDialog(2);
    }

    private void openReceiptDialog(View view) {
        showOptionDialog(1);
    }

    private void openReceiveTimeDialog(View view) {
        showOptionDialog(0);
    }

    private void submitOrder(View view) {
        // Both paths pass "NATIVE"; only the normal cart path also passes way.
        if (detailType != 1) {
            getP().createOrder("NATIVE",way);
        } else {
            getP().createPTTrade("NATIVE", "");
        }
    }


    /**
     * The type 1 extra is given to MyAddressActivity; any new choice is picked up by the reload in
     * onResume.
     */
    private void openAddressList(View view) {
        Intent intent = new Intent(this, MyAddressActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }


    /**
     * Fills the item list, asks for invoice data for the item sellers, shows the price summary and
     * sets the coupon row label.
     */
    public void showOrderDetail(ShopConfirmOrderDetailBean bean) {

        if (bean.getCart_list() != null) {
            if (cartList != null) {
                cartList.clear();
            }
            cartList.addAll(bean.getCart_list());
            cartAdapter.setList(cartList);

            // Seller ids are joined with commas and no trailing comma, e.g. sellers "12" and "35"
            // give "12,35".
            StringBuilder seller = new StringBuilder();

            for (int i = 0; i < bean.getCart_list().size(); i++) {
                if (i != bean.getCart_list().size()-1) {

                    String sellerId = bean.getCart_list().get(i).getSeller_id();
                    seller.append(sellerId).append(",");
                } else {
                    String sellerId = bean.getCart_list().get(i).getSeller_id();
                    seller.append(sellerId);
                }

            }

            getP().checkReceipt(seller.toString());

        }

        // 设置结算信息
        ShopConfirmOrderDetailBean.TotalPriceDTO totalPrice = bean.getTotal_price();
        // Each price arrives as a string and is parsed with Double.parseDouble, which throws on
        // null or non-numeric text. The number is then rounded to 2 decimals before display.
        shopPriceView.setText("¥ " + RegexUtil.changTVsize(NumberUtils.format(Double.parseDouble(totalPrice.getOriginal_price()), 2)));
        couponPriceView.setText("- ¥ " + RegexUtil.changTVsize(NumberUtils.format(Double.parseDouble(totalPrice.getCoupon_price()), 2)));
        freightView.setText("¥ " + RegexUtil.changTVsize(NumberUtils.format(Double.parseDouble(totalPrice.getFreight_price()), 2)));
        payPriceView.setText("¥ " + RegexUtil.changTVsize(NumberUtils.format(Double.parseDouble(totalPrice.getTotal_price()), 2)));

        // Only the exact string "0" hides the cash-back row; any other text, such as "5", shows it
        // as a deduction.
        if (!totalPrice.getCash_back().equals("0")) {
            seckillPriceLayout.setVisibility(View.VISIBLE);
            seckillPriceView.setText("- ¥ " + RegexUtil.changTVsize(NumberUtils.format(Double.parseDouble(totalPrice.getCash_back()), 2)));
        } else {
            seckillPriceLayout.setVisibility(View.GONE);
        }

        // 设置优惠券

        if (bean.getCoupon_list() != null && bean.getCoupon_list().size()>0) {

            if (couponList != null) {
                couponList.clear();
            }
            couponList.addAll(bean.getCoupon_list());

            // 设置选中未选中优惠券

            List<ShopConfirmOrderDetailBean.CouponVO> enableList = new ArrayList<>();

            for (int i = 0; i < couponList.size(); i++) {
                if (couponList.get(i).getEnable() == 1) {
                    enableList.add(couponList.get(i));
                }
            }

            if (enableList.size() >0) {
                List<ShopConfirmOrderDetailBean.CouponVO> selectedList = new ArrayList<>();
                for (int i = 0; i < enableList.size(); i++) {
                    if (enableList.get(i).getSelected() == 1) {
                        selectedList.add(enableList.get(i));
                    }
                }

                if (selectedList.size() > 0) {
                    discountView.setText("- ¥" + selectedList.get(0).getAmount());
                } else {
                    discountView.setText(enableList.size() + "个可用");
                }

            } else {

                discountView.setText("无可用");
            }
        } else {
            // Clearing here keeps a later coupon dialog from offering coupons from an earlier
            // load.
            if (couponList != null) {
                couponList.clear();
            }
            discountView.setText("无可用");
        }


    }

    /**
     * A new dialog is built on each call. The type chooses which data is pushed in, and all four
     * result listeners are attached whatever the type.
     */
    public final void showOptionDialog(int type) {

        // The old reference is only dropped, not dismissed.
        if (optionDialog != null) {
            optionDialog = null;
        }
        optionDialog = new ShopConfirmDetailOptionDialog(this, R.style.MyDialog, type);
        optionDialog.getWindow().setWindowAnimations(R.style.dialog_bottom_in_out);
        optionDialog.getWindow().setGravity(Gravity.BOTTOM);
        optionDialog.show();

        if (type == 0) {
            optionDialog.setReceiveTime(receiveTime);
        }

        if (type == 2) {
            optionDialog.setCouponData(couponList);
        }

        if (type == 1) {
            optionDialog.setReceiptData(receiptInfo);
        }

        optionDialog.setGetPayTypeListenerr(new ShopConfirmDetailOptionDialog.GetPayTypeListener() {
            @Override
            public void getCodeListener(String code, String time) {
                payTypeView.setText(code);
                sendTimeView.setText(time);

                // Maps the dialog's payment label back to the code the presenter expects.
                if (code.equals("货到付款")) {
                    paymentType = "COD";
                } else if (code.equals("在线支付")) {
                    paymentType = "ONLINE";
                }

                // Payment type and receive time are both posted on each confirmation, even if only
                // one changed.
                receiveTime = time;
                getP().postPaymentType(paymentType);
                getP().postReceiveTime(receiveTime);
            }
        });

        optionDialog.setFapiaoTypeListener(new ShopConfirmDetailOptionDialog.GetFapiaoTypeListener() {
            @Override
            public void getFapiaoTypeListener(String type) {
                // Invoice labels map to "VATORDINARY" or "ELECTRO"; the fetched receipts arrive
                // through onMemberReceiptLoaded.
                if (type.equals("增值税普通发票")) {
                    getP().getMemberReceipt("VATORDINARY");
                } else if (type.equals("电子普通发票")) {
                    getP().getMemberReceipt("ELECTRO");
                }

            }
        });

        optionDialog.setComfirReceiptListener(new ShopConfirmDetailOptionDialog.ComfirReceiptListener() {
            @Override
            public void comfirReceiptDataListener(MemberReceiptBean receiptBean) {

                // A receipt type other than these two leaves the invoice text unchanged but is
                // still passed to setReceipt.
                if (receiptBean.getReceipt_type().equals("VATORDINARY")) {
                    invoiceView.setText("普通（" + receiptBean.getReceipt_content() + "-" + receiptBean.getReceipt_title() + "）");
                } else if (receiptBean.getReceipt_type().equals("ELECTRO")) {
                    invoiceView.setText("电子（" + receiptBean.getReceipt_content() + "-" + receiptBean.getReceipt_title() + "）");
                }
                getP().setReceipt(receiptBean);
            }
        });

        optionDialog.setGetCouponItemListtener(new ShopConfirmDetailOptionDialog.GetCouponItemListtener() {
            @Override
            public void getCouponItmeListerner(String couponId, String couponCode, double couponAmount) {

                // The amount is shown straight from the double, so 5 displays as "- ¥5.0"; the
                // presenter is told the coupon id and code together with way.
                discountView.setText("- ¥" + couponAmount);

                getP().postCoupon(couponCode, couponId, way);
            }
        });
    }

    public void onMemberReceiptLoaded(List<MemberReceiptBean> list) {

        // Null or empty lists are not forwarded; the dialog keeps whatever it had.
        if (list != null && list.size() > 0) {
            optionDialog.setMemberReceiptInfo(list);
        }

    }

    /**
     * Uses addressId as it stands, which is "" until a config with an address id has loaded.
     */
    public void requestAddressAndTime() {
        getP().getAddressById(addressId);
        getP().postReceiveTime(receiveTime);
    }

    public void onOrderConfigLoaded(OrderDetailConfigBean bean) {
        // An empty address id leaves the previous addressId in place.
        if (!bean.getAddress_id().equals("")) {
            addressId = bean.getAddress_id();
            getP().setAddressId(addressId);
        }


        // Only the label changes here; the paymentType field follows dialog choices alone.
        if (bean.getPayment_type().equals("ONLINE")) {
            payTypeView.setText("在线支付");
        } else if (bean.getPayment_type().equals("COD")) {
            payTypeView.setText("货到付款");
        }

        sendTimeView.setText(bean.getReceive_time());
        receiveTime = bean.getReceive_time();
    }

    /**
     * For a null address only the name line shows a prompt; phone, tags and detail keep their
     * earlier text.
     */
    public void showAddress(ShopAddressBean addressBean) {
        if (addressBean != null) {
            nameView.setText(addressBean.getName());
            phoneView.setText(RegexUtil.phoneNoHide(addressBean.getMobile()));
            if (addressBean.getDef_addr() == 1) {
                defaultTag.setVisibility(View.VISIBLE);
            } else {
                defaultTag.setVisibility(View.GONE);
            }
            addressTag.setText(addressBean.getShip_address_name());
            // Province, city, county and street address are joined with no separator.
            addressDetail.setText(addressBean.getProvince() + addressBean.getCity() + addressBean.getCounty() + addressBean.getAddr());
        } else {
            nameView.setText("新建或选择收货地址以确保商品顺利送达");

        }

    }

    public void setReceiptInfo(SearchHistoryBean searchHistoryBean) {
        this.receiptInfo = searchHistoryBean;
    }

    /**
     * Opens the cashier with the trade number under "order_sn" and snType "trade_sn", then
     * finishes so Back does not return to this screen.
     */
    public void onOrderCreated(ShopCreateOrderResultBean resultBean) {
        Intent intent = new Intent(this, ShopCashierActivity.class);
        intent.putExtra("snType", "trade_sn");
        intent.putExtra("order_sn", resultBean.getTrade_sn());
        startActivity(intent);

        finish();
    }

}
