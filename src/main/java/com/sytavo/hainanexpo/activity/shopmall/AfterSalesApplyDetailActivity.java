/*
 * Collects an after-sales request for one order item and submits it through the presenter.
 * initView reads the type, item and order number from the Intent and fills the item card. initData
 * sets up the photo grid and asks the presenter for the prefilled form, which fillApplyInfo writes
 * into the views. The reason, voucher and region pickers store their picks in shared fields, and
 * onSubmitClick packs those fields into an AfterSalesApplyComfirBean whose endpoint depends on
 * type. The photo list ends with a placeholder item of id -1 while fewer than five images are
 * held, and remainingCount caps each picker launch.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PhotoViewAdapter;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.zhihu.matisse.internal.entity.CaptureStrategy;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.AfterSalesApplyBean;
import com.sytavo.hainanexpo.bean.AfterSalesApplyComfirBean;
import com.sytavo.hainanexpo.bean.CityConfigBean;
import com.sytavo.hainanexpo.bean.SearchHistoryBean;
import com.sytavo.hainanexpo.bean.ShopOrderDetailBean;
import com.sytavo.hainanexpo.presenter.AfterSalesApplyDetailActivityP;
import com.sytavo.hainanexpo.utils.Glide4Engine;
import com.sytavo.hainanexpo.utils.GlideUtils;
import com.sytavo.hainanexpo.utils.GsonUtil;
import com.sytavo.hainanexpo.widget.dialog.CitySelectDialog;
import com.sytavo.hainanexpo.widget.dialog.OrderCancelReasonDialog;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import com.blankj.utilcode.util.KeyboardUtils;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import androidx.core.content.PermissionChecker;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Screen state lives in public fields shared by the listeners, the picker callbacks and the fill
 * methods. type (1, 2 or 3) is read once in initView and later chooses the title, whether the
 * refund-way row shows and which presenter post onSubmitClick calls.
 */
public class AfterSalesApplyDetailActivity extends BaseMvpActivity<AfterSalesApplyDetailActivityP> {
    public TextView topBack;
    public TextView topTitle;
    public int type;
    public ImageView goodImage;
    public TextView goodName, shopType, unitPrice, goodCount;
    public ShopOrderDetailBean.OrderSkuListDTO skuData;
    public TextView changeCount, selectReason;
    public EditText etDetailReason;
    public RecyclerView imageList;
    /**
     * Uploaded images in display order, ending with the id -1 placeholder whenever fewer than five
     * images are held.
     */
    public List<SearchHistoryBean> imageItems;
    public PhotoViewAdapter photoAdapter;
    public RelativeLayout refundTypeLayout;
    public String orderSn;
    public TextView receiveAddr;
    public TextView receiveDetailAddr, contactName, contactNumber, applicationCertificate;
    // how many more images may still be picked
    public int remainingCount = 5;
    public List<CityConfigBean> provinceList = new ArrayList<>();
    public List<CityConfigBean> cityList = new ArrayList<>();
    public List<CityConfigBean> districtList = new ArrayList<>();
    public String provinceName = "";
    public String provinceId;
    public String cityName = "";
    public String cityId;
    public String districtName = "";
    public String districtId = "";

    public CitySelectDialog citySelectDialog;

    /**
     * Options offered by the reason dialog; the chosen text is stored in reason, which
     * onSubmitClick requires to be non-empty.
     */
    public List<String> reasonList = new ArrayList<>(Arrays.asList("\u5546\u54c1\u8d28\u91cf\u95ee\u9898",
            "\u6536\u5230\u5546\u54c1\u4e0e\u63cf\u8ff0\u4e0d\u7b26", "\u4e0d\u559c\u6b22/\u4e0d\u60f3\u8981",
            "\u53d1\u7968\u95ee\u9898", "\u7a7a\u5305\u88f9", "\u5feb\u9012\u65e0\u8bb0\u5f55",
            "\u5feb\u9012\u4e00\u76f4\u6ca1\u6709\u6536\u5230", "\u4e70\u9519/\u4e0d\u60f3\u8981",
            "\u672a\u6309\u7167\u65f6\u95f4\u53d1\u8d27", "\u5176\u5b83"));

    /**
     * Empty until a reason is picked, and onSubmitClick builds no request while it stays empty.
     * applyVoucher, by contrast, is sent even when empty.
     */
    public String reason = "";
    public String applyVoucher = "";
    public RelativeLayout addressSelectLayout, detailAddressLayout;
    public EditText etDetailAddr;
    public ImageView clearSearch;
    /**
     * Address from the prefilled form; the detail-address watcher falls back to it whenever the
     * edit field is emptied.
     */
    public String shipAddr;
    public TextView confirmApply;
    public TextView refundText;

    /**
     * Request codes that route permission results back into checkMediaPermissions; the read and
     * write storage requests share the second one.
     */
    public int cameraRequestCode = 11003, storageRequestCode = 11004;

    /**
     * Opens a bottom sheet over reasonList. On confirm the pick is stored in reason and shown in
     * bold with the darker text color.
     */
    private void showReasonDialog(View view) {
        OrderCancelReasonDialog dialog = new OrderCancelReasonDialog(this, R.style.MyDialog, reasonList, "\u7533\u8bf7\u7406\u7531");
        dialog.setComfirListener(new OrderCancelReasonDialog.OnComfirListener() {
            @Override
            public void comfir(String reson) {
                reason = reson;
                selectReason.setText(reson);
                selectReason.setTypeface(Typeface.DEFAULT_BOLD);
                selectReason.setTextColor(getResources().getColor(R.color.color_303133));
                dialog.dismiss();
            }
        });
        dialog.getWindow().setWindowAnimations(R.style.dialog_bottom_in_out);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * Same bottom-sheet flow as showReasonDialog, but over a fixed two-item list whose pick goes
     * to applyVoucher.
     */
    private void showCertificateDialog(View view) {

        ArrayList<String> certificateList = new ArrayList<String>(Arrays.asList("\u6709\u53d1\u7968", "\u6709\u68c0\u6d4b\u62a5\u544a"));

        OrderCancelReasonDialog dialog = new OrderCancelReasonDialog(this, R.style.MyDialog, certificateList, "\u7533\u8bf7\u51ed\u8bc1");
        dialog.setComfirListener(new OrderCancelReasonDialog.OnComfirListener() {
            @Override
            public void comfir(String certificate) {
                applyVoucher = certificate;
                applicationCertificate.setText(certificate);
                applicationCertificate.setTypeface(Typeface.DEFAULT_BOLD);
                applicationCertificate.setTextColor(getResources().getColor(R.color.color_303133));
                dialog.dismiss();
            }
        });
        dialog.getWindow().setWindowAnimations(R.style.dialog_bottom_in_out);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * Starts the three-step region pick at level 0; the dialog's clicks then request levels 1 and
     * 2.
     */
    private void onAddressSelectClick(View view) {
        // load the top-level regions (provinces)
        getP().getCityById("0",0);
    }

    /**
     * Swaps the read-only detail address for the edit field and raises the keyboard; the focus
     * listener in initListener swaps them back when focus leaves.
     */
    private void onEditAddressClick(View view) {
        receiveDetailAddr.setVisibility(View.GONE);
        clearSearch.setVisibility(View.VISIBLE);
        etDetailAddr.setVisibility(View.VISIBLE);
        KeyboardUtils.showSoftInput(etDetailAddr);
    }

    /**
     * Clearing fires the watcher in initListener, which puts shipAddr back into the field when
     * shipAddr is non-empty, so the field only stays empty when no prefilled address exists.
     */
    private void onClearSearchClick(View view) {
        etDetailAddr.setText("");
    }

    /**
     * Checks the reason pick first and the detail text second, showing a toast for the first one
     * missing, and only then builds the request. Address, contact and count are read from the
     * on-screen text views, so they hold whatever fillApplyInfo or the pickers last wrote.
     */
    private void onSubmitClick(View view) {

        if (!reason.equals("")) {

            if (!TextUtils.isEmpty(etDetailReason.getText().toString().trim())) {
                AfterSalesApplyComfirBean comfirBean = new AfterSalesApplyComfirBean();
                comfirBean.setApply_vouchers(applyVoucher);
                comfirBean.setOrder_sn(orderSn);
                comfirBean.setSku_id(skuData.getSku_id());
                comfirBean.setReason(reason);
                comfirBean.setProblem_desc(etDetailReason.getText().toString().trim());
                comfirBean.setShip_name(contactName.getText().toString());
                comfirBean.setShip_mobile(contactNumber.getText().toString());

                StringBuilder stringBuilder = new StringBuilder();
                // Joins image URLs with commas and skips the placeholder. Example: [a, b,
                // placeholder] gives "a,b," before the trim below; five images with no placeholder
                // give "a,b,c,d,e" directly.
                for (int i = 0; i < imageItems.size(); i++) {
                    if (imageItems.get(i).getId() == -1) {
                        continue;
                    } else {
                        stringBuilder.append(i == imageItems.size() - 1 ? imageItems.get(i).getUrl() : imageItems.get(i).getUrl() + ",");
                    }
                }
                // the skipped add button leaves a separator after the last image
                int length = stringBuilder.length();
                if (length > 0 && stringBuilder.charAt(length - 1) == ',') {
                    stringBuilder.setLength(length - 1);
                }

                comfirBean.setImages(stringBuilder.toString());
                comfirBean.setShip_addr(receiveDetailAddr.getText().toString());
                comfirBean.setReturn_num(changeCount.getText().toString());
                // Only returns carry a return way; for types 2 and 3 that field is left unset.
                if (type == 1) {
                    comfirBean.setReturn_way_str(refundText.getText().toString());
                }
                // districtId comes from fillApplyInfo or, if the user picked a region, from the
                // dialog's last level.
                comfirBean.setRegion(districtId);
                comfirBean.setAddrs(receiveAddr.getText().toString());
                String json = GsonUtil.GsonString(comfirBean);

                // A type outside 1 to 3 builds the request but posts nothing.
                if (type == 1) {
                    getP().postAfterSalesReturn(comfirBean);
                } else if (type == 2) {
                    getP().postAfterSalesChange(comfirBean);
                } else if (type == 3) {
                    getP().postAfterSalesReplace(comfirBean);
                }

            } else {
                showToast("\u8bf7\u8f93\u5165\u7533\u8bf7\u552e\u540e\u670d\u52a1\u7684\u5177\u4f53\u539f\u56e0");
            }

        } else {
            showToast("\u8bf7\u9009\u62e9\u7533\u8bf7\u539f\u56e0");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_after_sales_apply_detail_layout;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // type defaults to 1 when the extra is absent. skuData must be present, because the item
        // card here and the submit later read it without a null check.
        type = getIntent().getIntExtra("type", 1);
        skuData = (ShopOrderDetailBean.OrderSkuListDTO) getIntent().getSerializableExtra("skuData");
        orderSn = getIntent().getStringExtra("order_sn");
        topBack = findViewById(R.id.mall_top_back);
        topTitle = findViewById(R.id.top_title);

        goodImage = findViewById(R.id.item_good_img);
        goodName = findViewById(R.id.item_good_name);
        shopType = findViewById(R.id.shop_type);
        unitPrice = findViewById(R.id.unit_price);
        goodCount = findViewById(R.id.good_count);
        changeCount = findViewById(R.id.shop_change_count);
        selectReason = findViewById(R.id.select_reasion);
        etDetailReason = findViewById(R.id.et_detail_resion);
        imageList = findViewById(R.id.image_list);
        imageList.setLayoutManager(new GridLayoutManager(this, 3));
        refundTypeLayout = findViewById(R.id.refund_type_layout);
        refundText = findViewById(R.id.refund_text);
        addressSelectLayout = findViewById(R.id.address_select_layout);
        detailAddressLayout = findViewById(R.id.detail_address_layout);
        receiveAddr = findViewById(R.id.receive_addr);
        receiveDetailAddr = findViewById(R.id.receive_detail_addr);
        contactName = findViewById(R.id.contact_name);
        contactNumber = findViewById(R.id.contact_number);
        applicationCertificate = findViewById(R.id.application_certificate);
        etDetailAddr = findViewById(R.id.et_detail_addr);
        clearSearch = findViewById(R.id.clear_search);
        confirmApply = findViewById(R.id.comfir_apply);
        // Sets the title and the refund-way row for each type; fillApplyInfo later overrides the
        // row's visibility from the server's flag.
        if (type == 1) {
            topTitle.setText("\u7533\u8bf7\u9000\u8d27");
            refundTypeLayout.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            topTitle.setText("\u7533\u8bf7\u6362\u8d27");
            refundTypeLayout.setVisibility(View.GONE);
        } else if (type == 3) {
            topTitle.setText("\u7533\u8bf7\u8865\u53d1");
            refundTypeLayout.setVisibility(View.GONE);
        }

        // Joins the spec values with '-', so values Red and XL give "Red-XL". With no specs, the
        // spec view keeps the visibility it has in the layout.
        StringBuffer stringBuffer = new StringBuffer();
        if (skuData.getSpec_list() != null && skuData.getSpec_list().size() > 0) {
            shopType.setVisibility(View.VISIBLE);
            for (int sp = 0; sp < skuData.getSpec_list().size(); sp++) {
                stringBuffer.append(sp == skuData.getSpec_list().size() - 1
                        ? skuData.getSpec_list().get(sp).getSpec_value()
                        : skuData.getSpec_list().get(sp).getSpec_value() + "-");
            }
            shopType.setText(stringBuffer.toString());
        }
        GlideUtils.loadRoundImg(
                skuData.getGoods_image(),
                goodImage,
                5,
                R.mipmap.zixun_null);
        goodName.setText(skuData.getName());
        unitPrice.setText("\u00a5 " + skuData.getOriginal_price());
        goodCount.setText("x " + skuData.getNum());
    }

    @Override
    public void initData() {
        // Created only when absent, so an existing list is kept.
        if (imageItems == null) {
            imageItems = new ArrayList<>();
        }
        // placeholder item (id -1) that shows the "add image" button
        SearchHistoryBean addBtnItem = new SearchHistoryBean();
        addBtnItem.setId(-1);
        imageItems.add(addBtnItem);
        photoAdapter = new PhotoViewAdapter(imageItems);
        imageList.setAdapter(photoAdapter);
        // Only the delete icon and the select cell report child clicks.
        photoAdapter.addChildClickViewIds(R.id.delete, R.id.select_image_layout);
        photoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // While the placeholder is last, the quota is recomputed from the list as five
                // minus the images held: two images plus the placeholder (size 3) give 6 - 3 = 3.
                // With five images the placeholder is gone, and the 0 set by addImageItem stays.
                if (imageItems.size() > 0 && imageItems.get(imageItems.size() - 1).getId() == -1) {
                    remainingCount = 6 - imageItems.size();
                }

                if (view.getId() == R.id.select_image_layout) {
                    // Without permission the tap only starts the permission chain. The picker does
                    // not open, and the user has to tap again after granting.
                    if (!PermissionUtils.isGranted("CAMERA", "STORAGE")) {
                        checkMediaPermissions();
                    } else {
                        // Only the placeholder cell opens the picker; its result arrives in
                        // onActivityResult under request code 300.
                        if (imageItems.get(position).getId() == -1) {
                            Matisse.from(AfterSalesApplyDetailActivity.this)
                                    .choose(MimeType.ofImage())
                                    .countable(true)
                                    .maxSelectable(remainingCount)
                                    .capture(true)
                                    .captureStrategy(new CaptureStrategy(true, "com.sytavo.hainanexpo.fileprovider"))
                                    .imageEngine(new Glide4Engine()).forResult(300);
                        }
                    }
                } else if (view.getId() == R.id.delete) {
                    // remainingCount is 0 only when five images were held and the placeholder had
                    // been dropped, so deleting one of them restores the add button at the end.
                    imageItems.remove(position);
                    if (remainingCount == 0) {
                        imageItems.add(addBtnItem);
                    }
                    photoAdapter.setList(imageItems);
                }
            }
        });

        // Requests the prefilled form for this order and sku.
        getP().getAfterSalesApply(orderSn, skuData.getSku_id());
    }

    @Override
    public void initListener() {
        topBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        selectReason.setOnClickListener(view -> showReasonDialog(view));

        applicationCertificate.setOnClickListener(view -> showCertificateDialog(view));

        addressSelectLayout.setOnClickListener(view -> onAddressSelectClick(view));

        detailAddressLayout.setOnClickListener(view -> onEditAddressClick(view));

        clearSearch.setOnClickListener(view -> onClearSearchClick(view));

        // Mirrors the edit field into the read-only label that submit sends as ship_addr. When the
        // field is emptied, the label falls back to shipAddr and, if shipAddr is non-empty, the
        // field is refilled; that setText re-enters this method with non-empty text, so the
        // recursion stops after one step.
        etDetailAddr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    receiveDetailAddr.setText(s.toString());
                } else {
                    receiveDetailAddr.setText(shipAddr);
                    if (!TextUtils.isEmpty(shipAddr)) {
                        etDetailAddr.setText(shipAddr);
                    }
                }
            }
        });

        // Shows either the edit field with its clear icon or the read-only label, never both.
        etDetailAddr.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    receiveDetailAddr.setVisibility(View.GONE);
                    clearSearch.setVisibility(View.VISIBLE);
                    etDetailAddr.setVisibility(View.VISIBLE);
                } else {
                    receiveDetailAddr.setVisibility(View.VISIBLE);
                    clearSearch.setVisibility(View.GONE);
                    etDetailAddr.setVisibility(View.GONE);
                }
            }
        });

        confirmApply.setOnClickListener(view -> onSubmitClick(view));
    }

    /**
     * Requests camera, then storage read, then storage write permission, one at a time.
     */
    public final void checkMediaPermissions() {
        // Each call requests only the first missing permission. onRequestPermissionsResult calls
        // back here on every grant, so the three are asked in turn until none is missing.
        if (PermissionChecker.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    cameraRequestCode);

        } else if (PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    storageRequestCode);

        } else if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    storageRequestCode);

        }
    }

    /**
     * Fills count, region, address and contact from the server bean. It keeps the address in
     * shipAddr and the district in districtId, which submit sends as region. Setting etDetailAddr
     * fires the watcher before shipAddr is assigned. A null bean leaves the form untouched.
     */
    public void fillApplyInfo(AfterSalesApplyBean bean) {
        if (bean != null) {
            changeCount.setText(String.valueOf(bean.getBuy_num()));
            // Overrides the type-based visibility set in initView.
            refundTypeLayout.setVisibility(bean.is_retrace() ? View.VISIBLE : View.GONE);
            receiveAddr.setText(bean.getProvince() + bean.getCity() + bean.getCounty());
            receiveDetailAddr.setText(bean.getShip_addr());
            etDetailAddr.setText(bean.getShip_addr());
            contactNumber.setText(bean.getShip_mobile());
            contactName.setText(bean.getShip_name());
            shipAddr = bean.getShip_addr();
            districtId = bean.getCounty_id();
        }
    }

    /**
     * Always empties provinceList but opens the dialog only when a list arrives, so a null result
     * shows no dialog.
     */
    public void onProvinceListLoaded(List<CityConfigBean> dataBeanList) {
        if (provinceList != null) {
            provinceList.clear();
        }
        if (dataBeanList != null) {
            provinceList.addAll(dataBeanList);
            showCitySelectDialog();
        }
    }

    /**
     * Needs citySelectDialog to exist, and only showCitySelectDialog creates it. The level 1
     * passed on matches the type that the click listener handles as a city pick.
     */
    public void updateCityList(List<CityConfigBean> dataBeanList) {
        if (cityList != null) {
            cityList.clear();
        }
        cityList.addAll(dataBeanList);
        citySelectDialog.setCityList(cityList, 1);
    }

    /**
     * Level 2 here makes the next click a district pick, which ends the flow.
     */
    public void updateDistrictList(List<CityConfigBean> dataBeanList) {
        if (districtList != null) {
            districtList.clear();
        }
        districtList.addAll(dataBeanList);
        citySelectDialog.setCityList(districtList,2);
    }

    /**
     * Builds a fresh dialog over provinceList on each call. The listener turns each level's click
     * into the next level's request: 0 asks for cities, 1 asks for districts, and 2 stores the
     * district, writes the joined name and closes the dialog.
     */
    public void showCitySelectDialog() {
        if (citySelectDialog != null) {
            citySelectDialog = null;
        }
        citySelectDialog = new CitySelectDialog(this, R.style.MyDialog, provinceList);
        citySelectDialog.getWindow().setWindowAnimations(R.style.dialog_bottom_in_out);
        citySelectDialog.getWindow().setGravity(Gravity.BOTTOM);
        citySelectDialog.setOnCityListItemClickListener(new CitySelectDialog.CityListItemClickListener() {
            @Override
            public void setOnCityListItemClickListener(int type, int position) {
                if (type == 0) {
                    provinceName = provinceList.get(position).getLocal_name();
                    provinceId = provinceList.get(position).getId();
                    getP().getCityById(provinceList.get(position).getId(),1);
                } else if (type == 1) {
                    cityName = cityList.get(position).getLocal_name();
                    cityId = cityList.get(position).getId();

                    getP().getCityById(cityList.get(position).getId(),2);
                }else if (type == 2){
                    districtName = districtList.get(position).getLocal_name();
                    districtId = districtList.get(position).getId();
                    // Joined with two spaces, whereas fillApplyInfo joins the parts with no
                    // separator.
                    receiveAddr.setText(provinceName + "  " + cityName + "  " + districtName);
                    citySelectDialog.dismiss();
                }
            }
        });
        citySelectDialog.show();
    }

    /**
     * Returns without adding when the placeholder is not last, that is when five images are
     * already held, so uploads beyond the cap are dropped.
     */
    public void addImageItem(SearchHistoryBean uploadBean) {
        if (imageItems.isEmpty() || imageItems.get(imageItems.size() - 1).getId() != -1) {
            return;
        }
        // insert before the trailing "add image" placeholder
        imageItems.add(imageItems.size() - 1, uploadBean);
        // Example: four images plus the placeholder (size 5) become size 6 after the insert, so
        // remainingCount = 5 - 5 = 0 and the placeholder is removed below.
        remainingCount = 5 - (imageItems.size() - 1);
        // five images reached: drop the placeholder
        if (imageItems.size() == 6) {
            imageItems.remove(imageItems.size() - 1);
        }
        photoAdapter.setList(imageItems);
    }

    /**
     * Finishes the earlier screens of the order flow, opens a fresh order list with the tabPositon
     * extra set to 5, then finishes itself.
     */
    public void onApplySubmitSuccess(AfterSalesApplyComfirBean apply_back_bean) {
        showToast("\u7533\u8bf7\u5df2\u63d0\u4ea4");
        ActivityUtils.finishActivity(AfterSalesApplyActivity.class);
        ActivityUtils.finishActivity(ShopOrderDetailActivity.class);
        ActivityUtils.finishActivity(ShopOrderListActivity.class);
        Intent intent = new Intent(this, ShopOrderListActivity.class);
        intent.putExtra("tabPositon", 5);
        startActivity(intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each picked file is uploaded on its own. A path with no file on disk is skipped, and
        // the later paths are still uploaded.
        if (data != null && requestCode == 300 && resultCode == RESULT_OK) {
            List<String> list = Matisse.obtainPathResult(data);
            for (int s = 0; s < list.size(); s++) {
                File file = new File(list.get(s).toString());
                if (file.exists()) {
                    getP().uploadersImg(file);
                } else {
                    continue;
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResult) {
        super.onRequestPermissionsResult(requestCode, permission, grantResult);
        // A grant continues the chain in checkMediaPermissions, and a denial shows a toast and
        // stops it. Results with any other request code are ignored.
        if (requestCode == cameraRequestCode) {
            if (grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
                checkMediaPermissions();
            } else {
                showToast("\u8bf7\u81f3\u6743\u9650\u4e2d\u5fc3\u6253\u5f00\u672c\u5e94\u7528\u7684\u76f8\u673a\u8bbf\u95ee\u6743\u9650");
                return;
            }
        } else if (requestCode == storageRequestCode) {
            if (grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
                checkMediaPermissions();
            } else {
                showToast("\u8bf7\u81f3\u6743\u9650\u4e2d\u5fc3\u6253\u5f00\u672c\u5e94\u7528\u7684\u6587\u4ef6\u8bfb\u5199\u6743\u9650");
            }
        }
    }

}
