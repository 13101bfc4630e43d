/*
 * Collects a ticket recipient's name, mobile, region and detail address, loading any saved address
 * on start and posting the form through the presenter. Region picking is a cascade. Tapping the
 * area view requests top-level regions, and each load callback refills its own list and hands it
 * to one shared CitySelectDialog. A click at level n requests the children of the picked id at
 * level n+1. areaId is set only when the chain ends, either at a town or at a city or county that
 * has no children, and the form cannot be submitted until it is set. After a successful save the
 * address is loaded again.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.CityConfigBean;
import com.sytavo.hainanexpo.bean.ReceiveAddressBean;
import com.sytavo.hainanexpo.presenter.ReceiveTicketAddresssActivityP;
import com.sytavo.hainanexpo.widget.dialog.CitySelectDialog;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 收票人地址
 */
public class ReceiveTicketAddresssActivity extends BaseMvpActivity<ReceiveTicketAddresssActivityP> {
    public TextView backView;
    public TextView titleView;
    public String provinceId;
    public List<CityConfigBean> provinceList = new ArrayList<>();
    public List<CityConfigBean> cityList = new ArrayList<>();
    public List<CityConfigBean> districtList = new ArrayList<>();
    public List<CityConfigBean> townList = new ArrayList<>();
    public CitySelectDialog cityDialog;
    /**
     * Names and ids fill in as the user steps down the dialog, and a later pick overwrites them.
     * areaId holds the id of the deepest level reached and stays "" until a pick completes.
     */
    public String provinceName = "", cityName = "", cityId = "", countyName = "", countyId = "", townName = "", areaId = "";

    public EditText nameInput;
    public EditText mobileInput;
    public TextView areaView;
    public EditText detailAddressInput;

    @Override
    public int getLayoutId() {
        return R.layout.act_receive_ticket_address_layout;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        backView = findViewById(R.id.mall_top_back);
        titleView = findViewById(R.id.top_title);
        titleView.setText("收票地址");

        nameInput = findViewById(R.id.input_receive_name);
        mobileInput = findViewById(R.id.input_receiver_mobile);
        areaView = findViewById(R.id.input_area);
        detailAddressInput = findViewById(R.id.input_detail_address);
    }

    @Override
    public void initData() {
        getP().getReceiptAddress();
    }

    @Override
    public void initListener() {
        backView.setOnClickListener(v -> finish());
        findViewById(R.id.save).setOnClickListener(v -> submitAddress(v));
        areaView.setOnClickListener(v -> loadProvinces(v));
    }

    /**
     * 提交
     */
    private void submitAddress(View v) {
        // Checks run in order and the first failure shows a toast and returns. trim() makes
        // whitespace-only input count as empty.
        if (TextUtils.isEmpty(nameInput.getText().toString().trim())) {
            showToast("请输入收票人姓名");
            return;
        }

        if (TextUtils.isEmpty(mobileInput.getText().toString().trim())) {
            showToast("请输入手机号码");
            return;
        }

        // fillAddress only sets the visible area text, so an address loaded on start still needs a
        // fresh region pick before it can be posted.
        if (areaId.equals("")) {
            showToast("请选择地区");
            return;
        }

        if (TextUtils.isEmpty(detailAddressInput.getText().toString().trim())) {
            showToast("请输入详细地址");
            return;
        }

        // The area text sent is whatever areaView shows, while areaId comes only from the last
        // completed pick.
        getP().postReceiptAddress(nameInput.getText().toString().trim(), mobileInput.getText().toString().trim(), areaView.getText().toString().trim(), areaId, detailAddressInput.getText().toString().trim());
    }

    /**
     * 加载地址
     */
    private void loadProvinces(View v) {
        // Parent id "0" with level 0 asks for the top-level provinces.
        getP().getCityById("0", 0);
    }

    /**
     * 返回结果
     */
    public void onSaveSuccess(ReceiveAddressBean bean) {
        if (bean == null) {
            return;
        }
        showToast("保存成功");
        // Reloads so the form shows the stored copy after saving.
        getP().getReceiptAddress();
    }


    /**
     * 加载省份回调
     */
    public void onProvinceLoaded(List<CityConfigBean> data) {
        // Clearing before addAll keeps repeated taps from duplicating provinces, and the dialog
        // opens only when data is non-null.
        if (provinceList != null) {
            provinceList.clear();
        }

        if (data != null) {
            provinceList.addAll(data);
            showCityDialog();
        }
    }

    /**
     * 弹出地址选择
     */
    public void showCityDialog() {
        if (cityDialog != null) {
            cityDialog = null;
        }
        // A new dialog is built on each load, over the current provinceList, and the old reference
        // is dropped.
        cityDialog = new CitySelectDialog(this, R.style.MyDialog, provinceList);
        cityDialog.getWindow().setWindowAnimations(R.style.dialog_bottom_in_out);//添加动画
        cityDialog.getWindow().setGravity(Gravity.BOTTOM);
        cityDialog.setOnCityListItemClickListener(new CitySelectDialog.CityListItemClickListener() {
            @Override
            public void setOnCityListItemClickListener(int type, int position) {
                /**
                 * 0 省份  1 市 2 区县 3 镇乡
                 */
                switch (type) {
                    // Levels 0 to 2 record the picked name and id, then request that item's
                    // children one level down. For example, picking position 1 at level 1 stores
                    // cityList.get(1) and calls getCityById with its id and level 2.
                    case 0:
                        provinceName = provinceList.get(position).getLocal_name();
                        provinceId = provinceList.get(position).getId();
                        getP().getCityById(provinceList.get(position).getId(), 1);
                        break;
                    case 1:
                        cityName = cityList.get(position).getLocal_name();
                        cityId = cityList.get(position).getId();
                        getP().getCityById(cityList.get(position).getId(), 2);
                        break;
                    case 2:
                        countyName = districtList.get(position).getLocal_name();
                        countyId = districtList.get(position).getId();
                        getP().getCityById(districtList.get(position).getId(), 3);
                        break;
                    case 3:
                        townName = townList.get(position).getLocal_name();
                        // A town is the deepest level, so its id completes the pick and the dialog
                        // closes with all four names shown.
                        areaId = townList.get(position).getId();
                        areaView.setText(provinceName + "  " + cityName + "  " + countyName + " " + townName);
                        cityDialog.dismiss();
                        break;
                }
            }
        });
        cityDialog.show();
    }

    /**
     * 加载市回调
     */
    public void onCityLoaded(List<CityConfigBean> data) {
        if (cityList != null) {
            cityList.clear();
        }

        // Unlike the other callbacks, this one has no null or empty check, and cities always go to
        // dialog level 1.
        cityList.addAll(data);

        cityDialog.setCityList(cityList, 1);
    }

    /**
     * 加载区回调
     */
    public void onDistrictLoaded(List<CityConfigBean> data) {
        // An empty district result means the city is the deepest level, so areaId takes cityId and
        // only province and city are shown.
        if (data != null && data.size() > 0) {
            if (districtList != null) {
                districtList.clear();
            }
            districtList.addAll(data);
            cityDialog.setCityList(districtList, 2);
        } else {
            areaId = cityId;
            areaView.setText(provinceName + "  " + cityName);
            cityDialog.dismiss();
        }
    }

    /**
     * 加载镇回调
     */
    public void onTownLoaded(List<CityConfigBean> data) {
        // With no towns, the county ends the chain and its id becomes areaId.
        if (data != null && data.size() > 0) {
            if (townList != null) {
                townList.clear();
            }

            townList.addAll(data);
            cityDialog.setCityList(townList, 3);
        } else {
            areaId = countyId;
            cityDialog.dismiss();
            areaView.setText(provinceName + "  " + cityName + "  " + countyName);
        }
    }

    public void fillAddress(ReceiveAddressBean data) {
        if (data != null) {
            nameInput.setText(data.getMember_name());
            mobileInput.setText(data.getMember_mobile());
            // Fills the form from the saved address, leaving areaId untouched.
            areaView.setText(data.getProvince() + " " + data.getCity() + " " + data.getCounty() + " " + data.getTown());
            detailAddressInput.setText(data.getDetail_addr());
        }
    }
}
