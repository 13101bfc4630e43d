/*
 * Collects an event registration form from a purchaser or an exhibitor, checks it, and hands it as
 * a JSON string to the presenter's createPurchase. Choosing an identity switches which form
 * sections are visible and which fields onCommitClick requires. Each drop-down field is backed by
 * a pair of parallel label/value lists that classifyDictData fills from dictionary entries; a
 * selection stores the value (not the label) in an *Id field. A product photo is picked with
 * Matisse after storage permission is granted, previewed from the local path and uploaded through
 * the presenter, and productImageUrl is what the submission carries.
 */
package com.sytavo.hainanexpo.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.PermissionUtils;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ActivityEnrollBean;
import com.sytavo.hainanexpo.bean.ExhibitsTypeBean;
import com.sytavo.hainanexpo.presenter.EventRegistrationActP;
import com.sytavo.hainanexpo.utils.Glide4Engine;
import com.sytavo.hainanexpo.utils.GlideUtils;
import com.sytavo.hainanexpo.utils.GsonUtil;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.blankj.utilcode.util.KeyboardUtils;

import com.lxj.xpopup.XPopup;

public class EventRegistrationAct extends BaseMvpActivity<EventRegistrationActP> {

    public TextView titleView, identityTypeView, productTypeView;
    public EditText companyEdit, telEdit, nameEdit, positionEdit, exhibitionHallEdit, productNameEdit, needPurchaserTypeEdit, needEnterpriseNameEdit, purchaserTypeEdit, sectorEdit, purchaseCategoryEdit;
    public LinearLayout purchaserLayout, exhibitorLayout, exhibitsInfoLayout;
    public ImageView faceImage;
    public TextView faceText;
    public ImageView deleteFaceButton;
    /**
     * Overwritten in initView from the "title" and "sourceId" intent extras and copied into every
     * submission; a missing extra leaves the field null.
     */
    public String title = "", sourceId = "";

    /**
     * "" means no identity chosen yet, which is the first thing onCommitClick rejects; a selection
     * sets it to "1" or "2" from identityValues.
     */
    public String identityValue = "";
    /**
     * Parallel to identityValues by index, so 采购商 maps to "1" (purchaser path) and 展商 maps to "2"
     * (exhibitor path).
     */
    public ArrayList<String> identityLabels = new ArrayList<>(Arrays.asList("采购商", "展商"));
    public ArrayList<String> identityValues = new ArrayList<>(Arrays.asList("1", "2"));
    /**
     * Each *Index field starts at -1 and is passed to asCenterList as the checked position, so no
     * row is marked until the user picks one; afterwards it holds the last picked position.
     */
    public int identityIndex = -1;

    /**
     * The *Id fields start null. TextUtils.isEmpty treats null as empty, so onCommitClick rejects
     * a required field that was never selected.
     */
    public String purchaseCategoryId;
    /**
     * Filled only by classifyDictData from "hdpurchType" entries; labels and values must keep the
     * same order and length for the indexOf lookup in the selection handlers.
     */
    public ArrayList<String> purchaseCategoryLabels = new ArrayList<>();
    public ArrayList<String> purchaseCategoryValues = new ArrayList<>();
    public int purchaseCategoryIndex = -1;

    public String sectorId;
    public ArrayList<String> sectorLabels = new ArrayList<>();
    public ArrayList<String> sectorValues = new ArrayList<>();
    public int sectorIndex = -1;

    /**
     * One shared selection: both showNeedPurchaserTypeDialog and showPurchaserTypeDialog write
     * purchaserTypeId and purchaserTypeIndex, and both identity paths in onCommitClick read it.
     */
    public String purchaserTypeId;
    public ArrayList<String> purchaserTypeLabels = new ArrayList<>();
    public ArrayList<String> purchaserTypeValues = new ArrayList<>();
    public int purchaserTypeIndex = -1;

    public String exhibitionHallId;
    public ArrayList<String> exhibitionHallLabels = new ArrayList<>();
    public ArrayList<String> exhibitionHallValues = new ArrayList<>();
    public int exhibitionHallIndex = -1;

    public String productTypeId;
    public ArrayList<String> productTypeLabels = new ArrayList<>();
    public ArrayList<String> productTypeValues = new ArrayList<>();
    public int productTypeIndex = -1;

    /**
     * Must match the 11004 literal tested in onRequestPermissionsResult, or a storage grant would
     * no longer open the picker.
     */
    public int storageRequestCode = 11004;
    /**
     * productImagePath is the picked local file; productImageUrl is set through setProductImageUrl
     * and sent as productImgUrl. "" means no image for either.
     */
    public String productImagePath = "", productImageUrl = "";

    /**
     * Tests productImageUrl, not productImagePath. A locally previewed image whose URL has not
     * been set yet cannot be removed, and the tap shows a toast instead. Clearing both strings and
     * swapping visibility returns the form to its empty-photo state.
     */
    private void onDeleteFaceClick(View view) {
        KeyboardUtils.hideSoftInput(this);
        if (!this.productImageUrl.equals("")) {
            this.faceImage.setVisibility(View.GONE);
            this.faceText.setVisibility(View.VISIBLE);
            this.productImagePath = "";
            this.productImageUrl = "";
            return;
        }
        showToast("请先选择图片");
    }

    /**
     * Public so callers outside this class can record the uploaded image's URL. Apart from this
     * setter, only onDeleteFaceClick changes the field.
     */
    public void setProductImageUrl(String productImageUrl) {
        this.productImageUrl = productImageUrl;
    }

    /**
     * Requests first, then dismisses. The system prompt that follows reports back through
     * onRequestPermissionsResult with storageRequestCode.
     */
    private void onStoragePermissionConfirmed(DialogInterface dialog, int which) {
        requestStoragePermission();
        dialog.dismiss();
    }

    /**
     * Two routes lead to the same picker. If storage is already granted it opens at once.
     * Otherwise the dialog's positive button goes through requestStoragePermission, and a grant
     * under 11004 in onRequestPermissionsResult opens it.
     */
    private void onAddFaceClick(View view) {
        KeyboardUtils.hideSoftInput(this);
        if (!PermissionUtils.isGranted("STORAGE")) {
            AffirmDialog.Builder builder = new AffirmDialog.Builder(this);
            builder.setTitle("温馨提示");
            builder.setCancelable(false);
            builder.setMessage("\"消博会\"想使用您的存储空间权限用于产品照片");
            builder.setPositiveButton("去授权", (dialog, which) -> onStoragePermissionConfirmed(dialog, which));
            builder.setNegativeButton("返回", (dialog, which) -> onPermissionDialogCancel(dialog, which));
            builder.create().show();
        } else {
            // Images only, at most one selection, camera capture off. The result comes back to
            // onActivityResult under request code 10002.
            Matisse.from(this).choose(MimeType.ofImage()).countable(true).maxSelectable(1).capture(false).captureStrategy(new CaptureStrategy(true, "com.sytavo.hainanexpo.fileprovider")).imageEngine(new Glide4Engine()).forResult(10002);
        }
    }

    // Asks for read access first, then for write access once read is granted
    public final void requestStoragePermission() {
        // When both checks return PERMISSION_GRANTED, no request is made and
        // onRequestPermissionsResult is not called.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, this.storageRequestCode);
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, this.storageRequestCode);
        }
    }

    /**
     * Static because it only closes the dialog; the negative button leaves permissions untouched.
     */
    public static void onPermissionDialogCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void showIdentityTypeDialog(View view) {
        KeyboardUtils.hideSoftInput(this);
        // Rows follow identityLabels order; the pick is handled by onIdentityTypeSelected.
        new XPopup.Builder(this).dismissOnTouchOutside(Boolean.TRUE).atView(view).asCenterList("", this.identityLabels.toArray(new String[0]), null, this.identityIndex, (position, label) -> onIdentityTypeSelected(position, label)).show();
    }

    private void onIdentityTypeSelected(int position, String label) {
        identityIndex = position;
        // The value is found by the label's position in identityLabels rather than by the position
        // argument. Example: picking 展商 gives indexOf = 1, so identityValues.get(1) = "2". A
        // duplicated label would resolve to its first occurrence.
        identityValue = identityValues.get(identityLabels.indexOf(label));
        identityTypeView.setText(label);
        // "1" shows only the purchaser section. Any other value shows the exhibitor and
        // exhibits-info sections. Values picked in a section that is later hidden are not cleared,
        // and onCommitClick still puts them into the submission.
        if (identityValue.equals("1")) {
            exhibitsInfoLayout.setVisibility(View.GONE);
            purchaserLayout.setVisibility(View.VISIBLE);
            exhibitorLayout.setVisibility(View.GONE);
        } else {
            exhibitsInfoLayout.setVisibility(View.VISIBLE);
            purchaserLayout.setVisibility(View.GONE);
            exhibitorLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showExhibitionHallDialog(View view) {
        KeyboardUtils.hideSoftInput(this);
        // An empty list means the dictionary data has not arrived, so this tap starts a fetch
        // instead of opening an empty dialog. The dialog can only appear on a later tap, after
        // classifyDictData has filled the list. The other drop-down methods follow the same rule.
        if (this.exhibitionHallLabels.size() > 0) {
            new XPopup.Builder(this).dismissOnTouchOutside(Boolean.TRUE).atView(view).asCenterList("", this.exhibitionHallLabels.toArray(new String[0]), null, this.exhibitionHallIndex, (position, label) -> onExhibitionHallSelected(position, label)).show();
        } else {
            getP().getPdFLData();
        }
    }

    private void onExhibitionHallSelected(int position, String label) {
        exhibitionHallIndex = position;
        // Same label-to-value lookup as for identity. Example: with labels ["A","B"] and values
        // ["7","9"], picking "B" gives indexOf = 1 and stores "9".
        exhibitionHallId = exhibitionHallValues.get(exhibitionHallLabels.indexOf(label));
        exhibitionHallEdit.setText(label);
    }

    private void showProductTypeDialog(View view) {
        KeyboardUtils.hideSoftInput(this);
        if (this.productTypeLabels.size() > 0) {
            // Opened from the productTypeLayout container; the chosen label is written to
            // productTypeView.
            new XPopup.Builder(this).dismissOnTouchOutside(Boolean.TRUE).atView(view).asCenterList("", this.productTypeLabels.toArray(new String[0]), null, this.productTypeIndex, (position, label) -> onProductTypeSelected(position, label)).show();
        } else {
            getP().getPdFLData();
        }
    }

    private void onProductTypeSelected(int position, String label) {
        productTypeIndex = position;
        productTypeId = productTypeValues.get(productTypeLabels.indexOf(label));
        productTypeView.setText(label);
    }

    private void showNeedPurchaserTypeDialog(View view) {
        KeyboardUtils.hideSoftInput(this);
        if (this.purchaserTypeLabels.size() > 0) {
            // Uses the same purchaserType lists and index as showPurchaserTypeDialog, so the row
            // checked here is whichever was picked last in either dialog.
            new XPopup.Builder(this).dismissOnTouchOutside(Boolean.TRUE).atView(view).asCenterList("", this.purchaserTypeLabels.toArray(new String[0]), null, this.purchaserTypeIndex, (position, label) -> onNeedPurchaserTypeSelected(position, label)).show();
        } else {
            getP().getPdFLData();
        }
    }

    private void onNeedPurchaserTypeSelected(int position, String label) {
        purchaserTypeIndex = position;
        purchaserTypeId = purchaserTypeValues.get(purchaserTypeLabels.indexOf(label));
        // Only needPurchaserTypeEdit gets the label. purchaserTypeEdit keeps its old text even
        // though the shared purchaserTypeId has changed.
        needPurchaserTypeEdit.setText(label);
    }

    private void showPurchaserTypeDialog(View view) {
        KeyboardUtils.hideSoftInput(this);
        if (this.purchaserTypeLabels.size() > 0) {
            // Purchaser-section counterpart of showNeedPurchaserTypeDialog; it reads and writes
            // the same shared purchaser type state.
            new XPopup.Builder(this).dismissOnTouchOutside(Boolean.TRUE).atView(view).asCenterList("", this.purchaserTypeLabels.toArray(new String[0]), null, this.purchaserTypeIndex, (position, label) -> onPurchaserTypeSelected(position, label)).show();
        } else {
            getP().getPdFLData();
        }
    }

    private void onPurchaserTypeSelected(int position, String label) {
        purchaserTypeIndex = position;
        purchaserTypeId = purchaserTypeValues.get(purchaserTypeLabels.indexOf(label));
        purchaserTypeEdit.setText(label);
    }

    private void showSectorDialog(View view) {
        KeyboardUtils.hideSoftInput(this);
        if (this.sectorLabels.size() > 0) {
            // Sector choices come from "hdSector" entries and are required on the purchaser path.
            new XPopup.Builder(this).dismissOnTouchOutside(Boolean.TRUE).atView(view).asCenterList("", this.sectorLabels.toArray(new String[0]), null, this.sectorIndex, (position, label) -> onSectorSelected(position, label)).show();
        } else {
            getP().getPdFLData();
        }
    }

    private void onSectorSelected(int position, String label) {
        sectorIndex = position;
        sectorId = sectorValues.get(sectorLabels.indexOf(label));
        sectorEdit.setText(label);
    }

    private void showPurchaseCategoryDialog(View view) {
        KeyboardUtils.hideSoftInput(this);
        if (this.purchaseCategoryLabels.size() > 0) {
            // Purchase categories come from "hdpurchType" entries and are the last check on the
            // purchaser path.
            new XPopup.Builder(this).dismissOnTouchOutside(Boolean.TRUE).atView(view).asCenterList("", this.purchaseCategoryLabels.toArray(new String[0]), null, this.purchaseCategoryIndex, (position, label) -> onPurchaseCategorySelected(position, label)).show();
        } else {
            getP().getPdFLData();
        }
    }

    private void onPurchaseCategorySelected(int position, String label) {
        purchaseCategoryIndex = position;
        purchaseCategoryId = purchaseCategoryValues.get(purchaseCategoryLabels.indexOf(label));
        purchaseCategoryEdit.setText(label);
    }

    /**
     * Checks run in a fixed order and stop at the first failure with one toast: identity, company,
     * phone, contact name, then the identity-specific fields. Position, product name, product type
     * and photo are never required.
     */
    private void onCommitClick(View view) {
        KeyboardUtils.hideSoftInput(this);
        if (identityValue.equals("")) {
            showToast("请选择身份");
        } else if (TextUtils.isEmpty(companyEdit.getText())) {
            showToast("请输入公司名称");
        } else if (TextUtils.isEmpty(telEdit.getText())) {
            showToast("请输入联系人电话");
        } else if (TextUtils.isEmpty(nameEdit.getText())) {
            showToast("请输入联系人姓名");
        } else if (identityValue.equals("1")) {
            if (TextUtils.isEmpty(purchaserTypeId)) {
                showToast("请选择采购商类别");
            } else if (TextUtils.isEmpty(sectorId)) {
                showToast("请选择所属行业");
            } else if (!TextUtils.isEmpty(purchaseCategoryId)) {
                ActivityEnrollBean activityEnrollBean = new ActivityEnrollBean();
                // The session key defaults to "" when none is stored, and is then sent as such.
                activityEnrollBean.setSessionKey((String) SharePreferencesUtils.getParam(this, "sessionKey", ""));
                ActivityEnrollBean.BeanBean beanBean = new ActivityEnrollBean.BeanBean();
                beanBean.setActivityTitile(title);
                beanBean.setSourceId(sourceId);
                beanBean.setCompany(companyEdit.getText().toString().trim());
                beanBean.setTel(telEdit.getText().toString().trim());
                beanBean.setIdentityType(identityValue);
                beanBean.setContacts(nameEdit.getText().toString().trim());
                beanBean.setPost(positionEdit.getText().toString().trim());
                // Every field is set on both paths, whichever identity is chosen, including
                // exhibitor-only and purchaser-only values. Fields never selected stay null.
                beanBean.setExhibitionHall(exhibitionHallId);
                beanBean.setHdproType(productTypeId);
                beanBean.setProductName(productNameEdit.getText().toString().trim());
                beanBean.setHdpurchaserType(purchaserTypeId);
                beanBean.setContactsCompany(needEnterpriseNameEdit.getText().toString().trim());
                beanBean.setHdSector(sectorId);
                beanBean.setHdpurchType(purchaseCategoryId);
                beanBean.setProductImgUrl(productImageUrl);
                activityEnrollBean.setBean(beanBean);
                String json = GsonUtil.GsonString(activityEnrollBean);
                // The progress indicator is shown before createPurchase, so it is already visible
                // when the request starts.
                showProgress(true);
                getP().createPurchase(json);
            } else {
                showToast("请选择需要采购品类");
            }
        } else if (TextUtils.isEmpty(exhibitionHallId)) {
            showToast("请选择所属展馆");
        } else if (TextUtils.isEmpty(purchaserTypeId)) {
            showToast("请选择期望对接采购商类型");
        } else if (!TextUtils.isEmpty(needEnterpriseNameEdit.getText())) {
            // Builds the same bean as the purchaser branch. A change to the submitted fields must
            // be made in both places.
            ActivityEnrollBean activityEnrollBean = new ActivityEnrollBean();
            activityEnrollBean.setSessionKey((String) SharePreferencesUtils.getParam(this, "sessionKey", ""));
            ActivityEnrollBean.BeanBean beanBean = new ActivityEnrollBean.BeanBean();
            beanBean.setActivityTitile(title);
            beanBean.setSourceId(sourceId);
            beanBean.setCompany(companyEdit.getText().toString().trim());
            beanBean.setTel(telEdit.getText().toString().trim());
            beanBean.setIdentityType(identityValue);
            beanBean.setContacts(nameEdit.getText().toString().trim());
            beanBean.setPost(positionEdit.getText().toString().trim());
            beanBean.setExhibitionHall(exhibitionHallId);
            beanBean.setHdproType(productTypeId);
            beanBean.setProductName(productNameEdit.getText().toString().trim());
            beanBean.setHdpurchaserType(purchaserTypeId);
            beanBean.setContactsCompany(needEnterpriseNameEdit.getText().toString().trim());
            beanBean.setHdSector(sectorId);
            beanBean.setHdpurchType(purchaseCategoryId);
            beanBean.setProductImgUrl(productImageUrl);
            activityEnrollBean.setBean(beanBean);
            String json = GsonUtil.GsonString(activityEnrollBean);
            showProgress(true);
            getP().createPurchase(json);
        } else {
            showToast("请选择期望对接企业名称");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10002 is the request code passed to forResult() in onAddFaceClick and
        // onRequestPermissionsResult. Only the first returned path is used. The local file is
        // shown at once, before the upload finishes.
        if (requestCode == 10002 && resultCode == RESULT_OK) {
            List<String> list = Matisse.obtainPathResult(data);
            // The path is stored before the upload starts. productImageUrl stays "" until
            // setProductImageUrl is called, so deleting is refused until then.
            this.productImagePath = list.get(0).toString();
            this.faceImage.setVisibility(View.VISIBLE);
            this.faceText.setVisibility(View.GONE);
            GlideUtils.loadImage(this, list.get(0).toString(), this.faceImage);
            // The type argument 3 is passed as is.
            getP().uploadAvatar(new File(this.productImagePath), 3);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        String message = "请至权限中心打开本应用的相机访问权限";
        // 11004 must stay equal to storageRequestCode. message starts as the toast for 11003 and is
        // replaced only for 11004. Any other request code returns without a toast.
        if (requestCode != 11003) {
            if (requestCode == 11004) {
                // Each request asks for one permission, so index 0 is its result. An empty
                // grantResults array, which happens when the request is interrupted, counts as a
                // denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A grant under 11004 opens the picker directly. After a READ grant the write
                    // permission is not requested on this route.
                    Matisse.from(this).choose(MimeType.ofImage()).countable(true).maxSelectable(1).capture(false).captureStrategy(new CaptureStrategy(true, "com.sytavo.hainanexpo.fileprovider")).imageEngine(new Glide4Engine()).forResult(10002);
                    return;
                }
                // A denial under 11004 falls through to the toast that sends the user to the app's
                // file permission settings.
                message = "请至权限中心打开本应用的文件读写权限";
            } else {
                return;
            }
        } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // A grant under 11003 moves on to the storage request chain rather than opening
            // anything itself.
            requestStoragePermission();
            return;
        }
        showToast(message);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one in onPause so the start and end events pair up.
        StatService.onPageStart(this, "活动报名");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "活动报名");
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every id looked up in initView and initListener; findViewById
        // returns null for a missing id, and the first use of that field would then throw.
        return R.layout.act_event_registration;
    }

    @Override
    public void initView() {
        // getStringExtra returns null for an absent extra, which replaces the "" defaults.
        this.title = getIntent().getStringExtra("title");
        this.sourceId = getIntent().getStringExtra("sourceId");
        this.titleView = (TextView) findViewById(R.id.titleTxt);
        this.titleView.setText(this.title);
        this.identityTypeView = (TextView) findViewById(R.id.identity_Type);
        this.companyEdit = (EditText) findViewById(R.id.input_company);
        this.telEdit = (EditText) findViewById(R.id.input_tel);
        this.nameEdit = (EditText) findViewById(R.id.input_name);
        this.positionEdit = (EditText) findViewById(R.id.input_position);
        this.productTypeView = (TextView) findViewById(R.id.productType);
        this.exhibitionHallEdit = (EditText) findViewById(R.id.input_exhibition_hall);
        this.productNameEdit = (EditText) findViewById(R.id.input_product_name);
        this.needPurchaserTypeEdit = (EditText) findViewById(R.id.input_needPurchaserType);
        this.needEnterpriseNameEdit = (EditText) findViewById(R.id.input_needEnterpriseName);
        this.purchaserTypeEdit = (EditText) findViewById(R.id.input_purchaserType);
        this.sectorEdit = (EditText) findViewById(R.id.input_Sector);
        this.purchaseCategoryEdit = (EditText) findViewById(R.id.input_purchaseCategory);
        this.purchaserLayout = (LinearLayout) findViewById(R.id.purchaser_layout);
        this.exhibitorLayout = (LinearLayout) findViewById(R.id.exhibitor_layout);
        this.exhibitsInfoLayout = (LinearLayout) findViewById(R.id.exhibits_info_layout);
        this.faceImage = (ImageView) findViewById(R.id.faceIv);
        this.faceText = (TextView) findViewById(R.id.faceIvTv);
        this.deleteFaceButton = (ImageView) findViewById(R.id.dele_face_btn);
    }

    @Override
    public void initListener() {
        // The listeners use fields assigned in initView, so initView must have run first. The top
        // title and the back button both finish the activity.
        findViewById(R.id.top_title).setOnClickListener(view -> finish());
        findViewById(R.id.login_back).setOnClickListener(view -> onBackClick(view));
        this.identityTypeView.setOnClickListener(view -> showIdentityTypeDialog(view));
        this.exhibitionHallEdit.setOnClickListener(view -> showExhibitionHallDialog(view));
        findViewById(R.id.productTypeLayout).setOnClickListener(view -> showProductTypeDialog(view));
        this.needPurchaserTypeEdit.setOnClickListener(view -> showNeedPurchaserTypeDialog(view));
        this.purchaserTypeEdit.setOnClickListener(view -> showPurchaserTypeDialog(view));
        this.sectorEdit.setOnClickListener(view -> showSectorDialog(view));
        this.purchaseCategoryEdit.setOnClickListener(view -> showPurchaseCategoryDialog(view));
        findViewById(R.id.add_face_btn).setOnClickListener(view -> onAddFaceClick(view));
        this.deleteFaceButton.setOnClickListener(view -> onDeleteFaceClick(view));
        findViewById(R.id.commit).setOnClickListener(view -> onCommitClick(view));
    }

    @Override
    public void initData() {
        // classifyDictData only appends, so the lists are emptied before the fetch. Without this,
        // data arriving a second time would duplicate every entry.
        this.purchaserTypeLabels.clear();
        this.purchaserTypeValues.clear();
        this.productTypeLabels.clear();
        this.productTypeValues.clear();
        this.purchaseCategoryLabels.clear();
        this.purchaseCategoryValues.clear();
        this.sectorLabels.clear();
        this.sectorValues.clear();
        this.exhibitionHallLabels.clear();
        this.exhibitionHallValues.clear();
        getP().getPdFLData();
    }

    // Sorts dictionary entries into the label/value lists of their dictionary type
    public void classifyDictData(List<ExhibitsTypeBean.DataBean> list) {
        // A null or empty list changes nothing. Entries whose type matches none of the five names
        // are skipped. Label and value are appended together, which keeps each pair at the same
        // index. Example: entries (hdSector, "X", "5") then (hdSector, "Y", "8") give sectorLabels
        // ["X","Y"] and sectorValues ["5","8"].
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ExhibitsTypeBean.DataBean dataBean = list.get(i);
                if (dataBean.getDictType().equals("exhibitionHall")) {
                    this.exhibitionHallLabels.add(dataBean.getDictLabel());
                    this.exhibitionHallValues.add(dataBean.getDictValue());
                } else if (dataBean.getDictType().equals("hdproType")) {
                    this.productTypeLabels.add(dataBean.getDictLabel());
                    this.productTypeValues.add(dataBean.getDictValue());
                } else if (dataBean.getDictType().equals("hdpurchaserType")) {
                    this.purchaserTypeLabels.add(dataBean.getDictLabel());
                    this.purchaserTypeValues.add(dataBean.getDictValue());
                } else if (dataBean.getDictType().equals("hdSector")) {
                    this.sectorLabels.add(dataBean.getDictLabel());
                    this.sectorValues.add(dataBean.getDictValue());
                } else if (dataBean.getDictType().equals("hdpurchType")) {
                    this.purchaseCategoryLabels.add(dataBean.getDictLabel());
                    this.purchaseCategoryValues.add(dataBean.getDictValue());
                }
            }
        }
    }
}
