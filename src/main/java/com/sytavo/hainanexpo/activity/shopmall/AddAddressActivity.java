/*
 * Runs a form screen for adding a new shipping address or editing an existing one, and sends the
 * result through the presenter returned by getP(). initView binds the views and reads the "addrId"
 * extra, and initData then picks add or edit mode from that id. Region picking is a chain of
 * steps: each pick in a bottom dialog stores that level's name and id and requests the next level.
 * The public list callbacks refill the matching list and dialog, and a town pick, or an empty town
 * list, writes the joined names into the address field. On save, the form is checked and then
 * either an add or an update request is sent; onAddressSaved closes the screen once a non-null
 * result arrives.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.AddAddressBean;
import com.sytavo.hainanexpo.bean.CityConfigBean;
import com.sytavo.hainanexpo.bean.MyAddressBean;
import com.sytavo.hainanexpo.presenter.AddAddressPresenter;
import com.sytavo.hainanexpo.widget.dialog.CitySelectDialog;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import com.sytavo.hainanexpo.utils.UrlUtils;

public class AddAddressActivity extends BaseMvpActivity<AddAddressPresenter> {

    public ImageView backButton;
    public TextView titleView;
    public ImageView addressSelectButton;

    public RadioGroup addrTagRadioGroup;
    public RadioButton homeRadioButton;
    public RadioButton companyRadioButton;
    public RadioButton schoolRadioButton;

    public EditText receiverInput;
    public EditText receiverPhoneInput;
    public EditText receiverAddrInput;
    public EditText detailAddrInput;

    public CheckBox defaultAddrCheckBox;
    public CitySelectDialog citySelectDialog;
    /**
     * One candidate list per level: province, city, county, town. They are cleared and refilled in
     * place, and the dialog's picked index is read straight from them, so each must match what the
     * dialog is showing for its level.
     */
    public List<CityConfigBean> provinceList = new ArrayList<>();
    public List<CityConfigBean> cityList = new ArrayList<>();
    public List<CityConfigBean> countyList = new ArrayList<>();
    public List<CityConfigBean> townList = new ArrayList<>();

    /**
     * Name and id of each picked level. Only countyId goes out on save, so a save with no region
     * picked and nothing loaded sends an empty county id.
     */
    public String townName = "";
    public String townId;
    public String provinceName = "";
    public String provinceId;
    public String cityName = "";
    public String cityId;
    public String countyName = "";
    public String countyId = "";
    /**
     * Address tag sent on save; it stays empty until a radio button is checked or a loaded address
     * supplies one.
     */
    public String shipAddressName = "";

    /**
     * Empty means add mode and non-empty means edit mode; initView overwrites it with the intent
     * extra.
     */
    public String addrId = "";

    @Override
    public int getLayoutId() {
        return R.layout.act_add_address_layout;
    }

    @Override
    public void initData() {
        // Depends on initView having already bound titleView and set addrId.
        if (addrId.equals("")) {
            titleView.setText("添加收货地址");
        } else {
            titleView.setText("修改收货地址");
            // Edit mode asks for the stored address; fillAddress is the method that copies such a
            // record into the form.
            getP().getMemberAddrById(addrId);
        }
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(view-> finish());
        addressSelectButton.setOnClickListener(view->onCitySelectClick(view));
        addrTagRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checked ids not listed here leave shipAddressName unchanged.
                switch (checkedId) {
                    case R.id.home:
                        shipAddressName = "家";
                        break;

                    case R.id.company:
                        shipAddressName = "公司";
                        break;

                    case R.id.school:
                        shipAddressName = "学校";
                        break;
                }
            }
        });

        findViewById(R.id.say_addr).setOnClickListener(view->onSaveClick(view));
    }

    @Override
    public void initView() {
        addrId = getIntent().getStringExtra("addrId");

        backButton = (ImageView)findViewById(R.id.top_back);
        // Pads the bar that holds the back button below the status bar and switches the status bar
        // to dark icons.
        ImmersionBar.with(this).titleBar(backButton).statusBarDarkFont(true).init();
        titleView = (TextView)findViewById(R.id.top_title);
        // Default title; initData replaces it once the mode is known.
        titleView.setText("添加收货地址");
        addressSelectButton = (ImageView)findViewById(R.id.address_select_btn);
        receiverInput = (EditText)findViewById(R.id.input_receiver);
        receiverPhoneInput = (EditText)findViewById(R.id.input_receiver_phone);
        receiverAddrInput = (EditText)findViewById(R.id.input_receiver_addr);
        detailAddrInput = (EditText)findViewById(R.id.input_detail_addr);
        defaultAddrCheckBox = (CheckBox)findViewById(R.id.check_default_addr);
        addrTagRadioGroup = (RadioGroup)findViewById(R.id.addr_tag_rg);
        homeRadioButton = (RadioButton)findViewById(R.id.home);
        companyRadioButton = (RadioButton)findViewById(R.id.company);
        schoolRadioButton = (RadioButton)findViewById(R.id.school);
    }

    private void onCitySelectClick(View v) {
        // Parent id "0" with level 0 asks for the top-level list, and the dialog opens in
        // onProvinceListLoaded.
        getP().getCityById("0", 0);
    }

    /**
     * Checks run in order and the first failure sets the one toast message. For example, with both
     * receiver and phone empty, only the receiver message is shown. The phone format is checked
     * only after all three required fields are non-empty.
     */
    private void onSaveClick(View v) {
        String toastMsg = "";
        if (receiverInput.getText().toString().trim().equals("")){
            toastMsg = "收货人不能为空!";
        } else if (receiverPhoneInput.getText().toString().trim().equals("")){
            toastMsg = "收货人手机号码不能为空!";
        } else if (receiverAddrInput.getText().toString().trim().equals("")){
            toastMsg = "收货地址不能为空!";
        } else {
            boolean numberOk = UrlUtils.isPhoneNumber(receiverPhoneInput.getText().toString().trim());
            if (numberOk) {
                // The progress indicator is shown before either request is sent.
                showProgress(true);
                if (addrId.equals("")) {
                    // Receiver and phone are trimmed, but the region text and detail address are
                    // sent as typed; the default flag is sent as 1 or 0.
                    getP().addMemberAddress(receiverInput.getText().toString().trim(),
                            receiverPhoneInput.getText().toString().trim(),
                            receiverAddrInput.getText().toString(),
                            detailAddrInput.getText().toString(),
                            countyId,
                            shipAddressName, (defaultAddrCheckBox.isChecked() ? 1 : 0));
                }else {
                    getP().updateMemberAddr(receiverInput.getText().toString().trim(),
                            receiverPhoneInput.getText().toString().trim(),
                            receiverAddrInput.getText().toString(),
                            detailAddrInput.getText().toString(),
                            countyId,
                            shipAddressName,
                            (defaultAddrCheckBox.isChecked()?1:0),
                            addrId);
                }
            } else  {
                toastMsg = "收货人手机号码格式错误！";
            }
        }

        // An empty message means a request went out, so no toast is shown.
        if (!toastMsg.equals("")) {
            showToast(toastMsg);
        }
    }

    public void onAddressSaved(AddAddressBean addAddressBean) {
        // A null result shows nothing and keeps the screen open.
        if (addAddressBean != null) {
            showToast("保存成功");
            finish();
        }
    }

    public void fillAddress(MyAddressBean myAddressBean) {
        receiverInput.setText(myAddressBean.getName());
        receiverPhoneInput.setText(myAddressBean.getMobile());
        // Rebuilds the region text from the four stored names separated by two spaces, the same
        // layout the picker writes.
        receiverAddrInput.setText(myAddressBean.getProvince() + "  " + myAddressBean.getCity() + "  " + myAddressBean.getCounty() + "  " + myAddressBean.getTown());
        // Restores the county id so that saving without re-picking keeps the stored region.
        countyId = myAddressBean.getCounty_id();
        detailAddrInput.setText(myAddressBean.getAddr());
        // Only the three known tags check a radio button, but any non-empty tag is still kept and
        // sent back on save.
        if (!myAddressBean.getShip_address_name().equals("")) {
            if (myAddressBean.getShip_address_name().equals("家")) {
                homeRadioButton.setChecked(true);
            } else if (myAddressBean.getShip_address_name().equals("公司")) {
                companyRadioButton.setChecked(true);
            } else if (myAddressBean.getShip_address_name().equals("学校")) {
                schoolRadioButton.setChecked(true);
            }

            shipAddressName = myAddressBean.getShip_address_name();
        }

        // Only a value of 1 checks the box; any other value clears it.
        if (myAddressBean.getDef_addr() == 1) {
            defaultAddrCheckBox.setChecked(true);
        } else {
            defaultAddrCheckBox.setChecked(false);
        }
    }

    /**
     * Level 1 results go to the dialog as list 1; this assumes the dialog was created by
     * showCityDialog.
     */
    public void onCityListLoaded(List<CityConfigBean> cityConfigBeans) {
        if (cityList != null) {
            cityList.clear();
        }
        cityList.addAll(cityConfigBeans);
        citySelectDialog.setCityList(cityList, 1);
    }

    public void onCountyListLoaded(List<CityConfigBean> cityConfigBeans) {
        if (countyList != null) {
            countyList.clear();
        }
        countyList.addAll(cityConfigBeans);
        citySelectDialog.setCityList(countyList, 2);
    }

    /**
     * A null list opens no dialog, but the progress indicator is hidden either way.
     */
    public void onProvinceListLoaded(List<CityConfigBean> cityConfigBeans) {
        if (provinceList != null) {
            provinceList.clear();
        }
        if (cityConfigBeans != null) {
            provinceList.addAll(cityConfigBeans);
            showCityDialog();
        }

        hideProgress();
    }

    /**
     * A new dialog is built over provinceList on every open, so earlier picks inside the dialog do
     * not carry over.
     */
    public void showCityDialog() {
        if (citySelectDialog != null) {
            citySelectDialog = null;
        }

        citySelectDialog = new CitySelectDialog(AddAddressActivity.this, R.style.MyDialog, provinceList);
        citySelectDialog.getWindow().setWindowAnimations(R.style.dialog_bottom_in_out);
        citySelectDialog.getWindow().setGravity(Gravity.BOTTOM);
        // itemId indexes the list for that level. For example, listId 1 with itemId 4 stores
        // cityList.get(4) and requests level 2 under its id.
        citySelectDialog.setOnCityListItemClickListener(new CitySelectDialog.CityListItemClickListener() {
            // listId is the level picked: 0 province, 1 city, 2 county, 3 town
            @Override
            public void setOnCityListItemClickListener(int listId ,int itemId) {
                if (listId == 0) {
                    provinceName = provinceList.get(itemId).getLocal_name();
                    provinceId = provinceList.get(itemId).getId();
                    getP().getCityById(provinceList.get(itemId).getId(), 1);
                } else if (listId == 1) {
                    cityName = cityList.get(itemId).getLocal_name();
                    cityId = cityList.get(itemId).getId();
                    getP().getCityById(cityList.get(itemId).getId(), 2);
                } else if (listId == 2) {
                    countyName = countyList.get(itemId).getLocal_name();
                    countyId = countyList.get(itemId).getId();
                    getP().getCityById(countyList.get(itemId).getId(), 3);
                } else if (listId == 3) {
                    townName = townList.get(itemId).getLocal_name();
                    townId = townList.get(itemId).getId();
                    // The last level: the joined names fill the address field and the dialog
                    // closes, while the id sent on save is still countyId.
                    receiverAddrInput.setText(provinceName + "  " + cityName + "  " + countyName + " " + townName);
                    citySelectDialog.dismiss();
                }
            }
        });
        citySelectDialog.show();
    }

    public void onTownListLoaded(List<CityConfigBean> cityConfigBeans) {
        // A null or empty town list means the county has no lower level, so the dialog closes and
        // the field shows only province, city and county.
        if (cityConfigBeans != null && cityConfigBeans.size() > 0) {
            if (townList != null) {
                townList.clear();
            }
            townList.addAll(cityConfigBeans);
            citySelectDialog.setCityList(townList, 3);
        } else {
            citySelectDialog.dismiss();
            receiverAddrInput.setText(provinceName + "  " + cityName + "  " + countyName);
        }
    }


}
