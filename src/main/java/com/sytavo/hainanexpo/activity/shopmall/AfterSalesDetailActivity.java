/*
 * Displays one after-sales service record and, when the record allows it, collects return-shipping
 * details. initView binds the views and attaches empty backing lists to the goods and photo
 * adapters; initData asks the presenter for the record by the "service_sn" extra; bindDetail fills
 * the text fields, refills the goods, photo and carrier lists and decides which optional sections
 * show. The carrier list built in bindDetail feeds the selection dialog, and that choice and the
 * date picker's choice land in shipCompanyId and sendTimeValue. submitShip checks both plus the
 * typed tracking number before handing everything to the presenter, and tapping a photo opens a
 * full-screen gallery at that position.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.AfterSalesDetailBean;
import com.sytavo.hainanexpo.bean.CartsListBean;
import com.sytavo.hainanexpo.bean.GoodsDetailBean;
import com.sytavo.hainanexpo.presenter.AfterSalesDetailActivityP;
import com.sytavo.hainanexpo.widget.CartPromotionSelectDialog;

import com.gyf.immersionbar.ImmersionBar;

import app.adapter.AfterSalesGoodsAdapter;
import app.adapter.PhotoAdapter;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.TimeUtils;

public class AfterSalesDetailActivity extends BaseMvpActivity<AfterSalesDetailActivityP> {
    public TextView backButton;
    public TextView titleView;
    public TextView serviceBy;
    public TextView salesStatus;
    public TextView statusText;
    public RecyclerView goodsRecycler;
    public List<AfterSalesDetailBean.GoodsListDTO> goodsList = new ArrayList<>();
    public RelativeLayout logLayout;
    public TextView logText;
    public AfterSalesGoodsAdapter goodsAdapter;
    public TextView serviceNumber;
    public TextView orderNumber;
    public TextView serviceType;
    public TextView applyReason;
    public TextView pingzheng;
    public TextView problemDesc;
    public TextView receiveAddr;
    public TextView contentName;
    public TextView contentNumber;
    public TextView applyRefundPrice;
    public TextView refundType;
    /**
     * Read from the "service_sn" extra; the same value fetches the record, opens the operation log
     * screen and is sent with the shipment.
     */
    public String serviceSn;
    public LinearLayout pingzhengLayout;
    public LinearLayout problemDescLayout;
    public LinearLayout agreeRefundPriceLayout;
    public LinearLayout actRefundPriceLayout;
    public TextView agreeRefundPrice;
    public TextView actRefundPrice;
    /**
     * show uploaded photos here
     */
    public RecyclerView imageRecycler;
    /**
     * this is the array for the uploaded images
     */
    public List<AfterSalesDetailBean.ImagesDTO> images = new ArrayList<>();
    /**
     * Filled in bindDetail by copying each carrier into a promotion-item object, because
     * CartPromotionSelectDialog takes that type: the carrier id becomes promotion_id and its name
     * promotion_name.
     */
    public List<CartsListBean.CartListDTO.SkuListDTO.SingleListDTO> logisticsList = new ArrayList<>(); // logistics list
    public LinearLayout inputShipLayout;
    public RelativeLayout selectShipCompanyLayout;
    public TextView selectShipCompany;
    public EditText shipNumberEdit;
    public RelativeLayout selectSendTimeLayout;
    public TextView sendTime;
    public TextView confirmShipButton;
    /**
     * Empty string means no carrier chosen yet; set from the picked item's promotion_id and
     * checked first in submitShip.
     */
    public String shipCompanyId = "";
    /**
     * Empty until a date is picked, then holds that date as epoch milliseconds written as decimal
     * text, which is the form applyShip receives.
     */
    public String sendTimeValue = "";
    public PhotoAdapter imageAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_after_sales_detail_layout;
    }

    @Override
    public void initData() {
        // Depends on initView having read serviceSn; a missing extra leaves it null.
        getP().getAfterSalesDetail(serviceSn);
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(v -> finish());
        logLayout.setOnClickListener(this::openOperateLog);
        selectShipCompanyLayout.setOnClickListener(this::showShipCompanyDialog);
        selectSendTimeLayout.setOnClickListener(this::showTimePicker);
        confirmShipButton.setOnClickListener(this::submitShip);
        // imageAdapter is created in initView, so this listener can only be attached afterwards.
        // On a tap, every uploaded image's img value is copied into a gallery entry as its
        // original, and the tapped position tells ShowPictureActivity which one to open first.
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsDetailBean goodsDetailBean = new GoodsDetailBean();
            List<GoodsDetailBean.GalleryListDTO> temp = new ArrayList<>();
            for (int i = 0; i < getImageList().size(); i++) {
                GoodsDetailBean.GalleryListDTO g = new GoodsDetailBean.GalleryListDTO();
                g.setOriginal(getImageList().get(i).getImg());
                temp.add(g);
            }
            goodsDetailBean.setGallery_list(temp);
            Intent intent2 = new Intent(AfterSalesDetailActivity.this, ShowPictureActivity.class);
            intent2.putExtra("detailBean", goodsDetailBean);
            intent2.putExtra("currentPosition", position);
            startActivity(intent2);
        });
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        serviceSn = getIntent().getStringExtra("service_sn");
        backButton = (TextView) findViewById(R.id.mall_top_back);
        titleView = (TextView) findViewById(R.id.top_title);
        titleView.setText("服务单详情");
        serviceBy = (TextView) findViewById(R.id.service_by);
        salesStatus = (TextView) findViewById(R.id.sales_status);
        statusText = (TextView) findViewById(R.id.status_text);
        logLayout = (RelativeLayout) findViewById(R.id.log_layout);
        logText = (TextView) findViewById(R.id.log_text);
        goodsRecycler = (RecyclerView) findViewById(R.id.goodrecy);
        // Both scroll directions are turned off, so the goods list never scrolls by itself and its
        // rows are laid out in place; the photo grid below does the same with three columns.
        goodsRecycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        goodsAdapter = new AfterSalesGoodsAdapter(goodsList);
        goodsRecycler.setAdapter(goodsAdapter);
        serviceNumber = (TextView) findViewById(R.id.service_number);
        orderNumber = (TextView) findViewById(R.id.order_number);
        serviceType = (TextView) findViewById(R.id.service_type);
        applyReason = (TextView) findViewById(R.id.apply_reasion);
        pingzhengLayout = (LinearLayout) findViewById(R.id.pingzheng_layout);
        pingzheng = (TextView) findViewById(R.id.pingzheng);
        problemDescLayout = (LinearLayout) findViewById(R.id.problem_dec_layout);
        agreeRefundPriceLayout = (LinearLayout) findViewById(R.id.agree_refund_price_layout);
        actRefundPriceLayout = (LinearLayout) findViewById(R.id.act_refund_price_layout);
        agreeRefundPrice = (TextView) findViewById(R.id.agree_refund_price);
        actRefundPrice = (TextView) findViewById(R.id.act_refund_price);
        problemDesc = (TextView) findViewById(R.id.problem_dec);
        receiveAddr = (TextView) findViewById(R.id.receive_addrs);
        contentName = (TextView) findViewById(R.id.content_name);
        contentNumber = (TextView) findViewById(R.id.content_number);
        applyRefundPrice = (TextView) findViewById(R.id.apply_refund_price);
        refundType = (TextView) findViewById(R.id.refund_type);
        imageRecycler = (RecyclerView) findViewById(R.id.image_recy);
        imageRecycler.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        imageAdapter = new PhotoAdapter(images);
        imageRecycler.setAdapter(imageAdapter);
        inputShipLayout = (LinearLayout) findViewById(R.id.input_ship_layout);
        selectShipCompanyLayout = (RelativeLayout) findViewById(R.id.select_ship_company_layout);
        selectShipCompany = (TextView) findViewById(R.id.select_ship_company);
        LinearLayout detailAddress = (LinearLayout) findViewById(R.id.detail_address_layout);
        shipNumberEdit = (EditText) findViewById(R.id.et_ship_number);
        selectSendTimeLayout = (RelativeLayout) findViewById(R.id.select_send_timelayout);
        sendTime = (TextView) findViewById(R.id.send_time);
        confirmShipButton = (TextView) findViewById(R.id.comfir_ship_btn);
    }

    /**
     * Returns the live images list, so the gallery built on a tap reflects the most recent
     * bindDetail.
     */
    private List<AfterSalesDetailBean.ImagesDTO> getImageList() {
        return images;
    }

    /**
     * A null item leaves every view as it was. The text of the first log entry fills both
     * statusText and the log row; with no entries both are hidden.
     */
    public void bindDetail(AfterSalesDetailBean item) {
        if (item != null) {
            // The seller name is wrapped in a font tag and rendered as HTML, so it shows in red
            // inside the sentence.
            serviceBy.setText(Html.fromHtml("本次售后服务将由<font color='#f23030'>" + item.getSeller_name() + "</font>提供"));
            salesStatus.setText(item.getService_status_text());
            if (item.getLogs() != null && item.getLogs().size() > 0) {
                statusText.setText(item.getLogs().get(0).getLog_detail());
                logLayout.setVisibility(View.VISIBLE);
                logText.setText(item.getLogs().get(0).getLog_detail());
            } else {
                statusText.setVisibility(View.GONE);
                logLayout.setVisibility(View.GONE);
            }
            // Lists are cleared and refilled in place because the adapters were built on these
            // same instances.
            if (goodsList != null)
                goodsList.clear();
            if (item.getGoods_list() != null && item.getGoods_list().size() > 0) {
                goodsList.addAll(item.getGoods_list());
                goodsAdapter.setList(goodsList);
            }
            AfterSalesDetailBean.ChangeInfoDTO c = item.getChange_info();
            serviceNumber.setText(c.getService_sn());
            orderNumber.setText(item.getOrder_sn());
            serviceType.setText(item.getService_type_text());
            applyReason.setText(item.getReason());
            // Optional sections are hidden only when the field is exactly the empty string.
            if (item.getApply_vouchers().equals("")) {
                pingzhengLayout.setVisibility(View.GONE);
            } else {
                pingzhengLayout.setVisibility(View.VISIBLE);
                pingzheng.setText(item.getApply_vouchers());
            }
            if (item.getProblem_desc().equals("")) {
                problemDescLayout.setVisibility(View.GONE);
            } else {
                problemDesc.setText(item.getProblem_desc());
                problemDescLayout.setVisibility(View.VISIBLE);
            }
            // Agreed and actual refund prices arrive as text, are parsed to double and shown with
            // two decimals, so "12.5" becomes "¥ 12.50"; refund_price further down is formatted
            // the same way without parsing.
            if (item.getRefund_info().getAgree_price().equals("")) {
                agreeRefundPriceLayout.setVisibility(View.GONE);
            } else {
                agreeRefundPriceLayout.setVisibility(View.VISIBLE);
                agreeRefundPrice.setText("¥ " + NumberUtils.format(Double.parseDouble(item.getRefund_info().getAgree_price()), 2));
            }
            if (item.getRefund_info().getActual_price().equals("")) {
                actRefundPriceLayout.setVisibility(View.GONE);
            } else {
                actRefundPriceLayout.setVisibility(View.VISIBLE);
                actRefundPrice.setText("¥ " + NumberUtils.format(Double.parseDouble(item.getRefund_info().getActual_price()), 2));
            }
            // Province, city, county and street address are joined with no separator between them.
            receiveAddr.setText(c.getProvince() + c.getCity() + c.getCounty() + c.getShip_addr());
            contentName.setText(c.getShip_name());
            contentNumber.setText(c.getShip_mobile());
            applyRefundPrice.setText("¥ " + NumberUtils.format(item.getRefund_info().getRefund_price(), 2));
            // Only ORIGINAL and OFFLINE map to labels; any other value leaves refundType with
            // whatever text it had.
            if (item.getRefund_info().getRefund_way().equals("ORIGINAL")) {
                refundType.setText("原路退回");
            } else if (item.getRefund_info().getRefund_way().equals("OFFLINE")) {
                refundType.setText("线下支付");
            }

            // Rebuilt on every bind so the carrier dialog offers only the carriers of the latest
            // record.
            logisticsList.clear();
            if (item.getLogi_list() != null && item.getLogi_list().size() > 0) {
                for (int i = 0; i < item.getLogi_list().size(); i++) {
                    CartsListBean.CartListDTO.SkuListDTO.SingleListDTO m = new CartsListBean.CartListDTO.SkuListDTO.SingleListDTO();
                    AfterSalesDetailBean.LogiListDTO logiListDTOS = item.getLogi_list().get(i);
                    m.setPromotion_id(logiListDTOS.getId());
                    m.setPromotion_name(logiListDTOS.getName());
                    logisticsList.add(m);
                }
            }

            // With no images the grid is hidden rather than left as an empty block.
            images.clear();
            if (item.getImages() != null && item.getImages().size() > 0) {
                imageRecycler.setVisibility(View.VISIBLE);
                images.addAll(item.getImages());
                imageAdapter.setList(images);
            } else {
                imageRecycler.setVisibility(View.GONE);
            }

            // The record's allow_ship flag alone decides whether the shipping form is shown.
            if (item.getAllowable().isAllow_ship()) {
                inputShipLayout.setVisibility(View.VISIBLE);
            } else {
                inputShipLayout.setVisibility(View.GONE);
            }
        }
    }

    private void openOperateLog(View view) {
        Intent intent = new Intent(this, AfterSalesOperateRecodeActivity.class);
        intent.putExtra("service_sn", serviceSn);
        startActivity(intent);
    }

    /**
     * Does nothing when there are no carriers. Choosing an item shows its name, stores its id in
     * shipCompanyId and closes the dialog.
     */
    private void showShipCompanyDialog(View view) {
        if (logisticsList != null && logisticsList.size() > 0) {
            CartPromotionSelectDialog dialog = new CartPromotionSelectDialog(AfterSalesDetailActivity.this, R.style.MyDialog, logisticsList, "快递公司", "请选择快递公司:");
            dialog.setComfirListener(new CartPromotionSelectDialog.OnComfirListener() {
                @Override
                public void comfir(CartsListBean.CartListDTO.SkuListDTO.SingleListDTO item) {
                    selectShipCompany.setText(item.getPromotion_name());
                    shipCompanyId = item.getPromotion_id();
                    dialog.dismiss();
                }
            });
            dialog.getWindow().setWindowAnimations(R.style.dialog_bottom_in_out);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.show();
        }
    }

    /**
     * The soft keyboard is hidden first so it does not cover the picker. Only the year, month and
     * day columns are shown, and the range ends at the current moment, so future days cannot be
     * chosen; the picker opens on today.
     */
    private void showTimePicker(View view) {
        KeyboardUtils.hideSoftInput(this);
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间

        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 1, 1);
        //时间选择器
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Keeps the full millisecond value for the request, while the label shows only the
                // day as yyyy-MM-dd.
                sendTimeValue = String.valueOf(TimeUtils.date2Millis(date));
                sendTime.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setCyclic(false)
                .build()
                .show();
    }

    /**
     * Checks run in the order company, tracking number, send time, and the first gap shows its
     * toast and stops. Emptiness is tested on the trimmed text, which is also what gets sent.
     */
    private void submitShip(View view) {
        if (shipCompanyId.equals("")) {
            showToast("请选择物流公司");
            return;
        }
        if (TextUtils.isEmpty(shipNumberEdit.getText().toString().trim())) {
            showToast("请输入快递单号");
            return;
        }
        if (sendTimeValue.equals("")) {
            showToast("请选择发货时间");
            return;
        }
        // All three values go out as strings, with the send time as epoch milliseconds.
        getP().applyShip(serviceSn, shipCompanyId, shipNumberEdit.getText().toString().trim(),sendTimeValue);
    }

}
