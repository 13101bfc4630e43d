/*
 * Collects a quote for one purchase request: one or more exhibit rows held in detailList and shown
 * by ExhibitAdapter2, a ranking, contact fields, a yes/no choice and an optional attachment.
 * Submitting checks the form. It then either uploads the chosen file through the presenter and
 * continues in onUploadSuccess, or goes straight to submitQuote with an empty URL. submitQuote
 * serialises the form with Gson into one of two request shapes, picked by the intent's type extra,
 * and hands the JSON to the presenter. Picking a file goes through a storage-permission prompt,
 * the system document picker and onActivityResult, which all share the requestCode field.
 */
package com.sytavo.hainanexpo.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.base.App;
import com.sytavo.hainanexpo.bean.QuoteBean;
import com.sytavo.hainanexpo.bean.QuoteBean2;
import com.sytavo.hainanexpo.presenter.GetQuoteNowActP;
import com.sytavo.hainanexpo.utils.GsonUtil;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;

import app.adapter.ExhibitAdapter2;
import com.sytavo.hainanexpo.base.BaseMvpActivity;
import com.sytavo.hainanexpo.utils.DateUtils;
import com.blankj.utilcode.util.UriUtils;
import com.sytavo.hainanexpo.utils.FilePathUtil;
import com.zhihu.matisse.Matisse;
import androidx.core.content.PermissionChecker;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 获取报价
 */
public class GetQuoteNowAct extends BaseMvpActivity<GetQuoteNowActP> {

    /**
     * Shared by the permission request and the document picker, so onRequestPermissionsResult and
     * onActivityResult both recognise their own results by this one value.
     */
    public int requestCode = 11004;

    /** 获取报价的id */
    public String purchaseId = "";
    /** 展品的数据 */
    public List<QuoteBean.DetailBean> detailList = new ArrayList<>();
    /** 报价附件的数据 */
    public List<QuoteBean.AttachmentBean> attachmentList = new ArrayList<>();

    /** 展品RecyclerView */
    public RecyclerView zpList;
    /** 主营产品上一年度出口额排名 */
    public EditText expSortEdit;
    /** 微信 */
    public EditText wxEdit;
    /** 邮箱 */
    public EditText emailEdit;
    /** 官网 */
    public EditText websiteEdit;
    /** 产品是否符合要求请选择 */
    public TextView yesOrNoText;
    /** 报价附件布局 */
    public LinearLayout addFileLayout,fileInfoLayout;
    /** 附件文件名、上传人、上传时间 */
    public TextView fileNameText,updateNameText,updateTimeText;

    /**
     * Given detailList itself, the same list that validateDetails and submitQuote read when the
     * form is sent.
     */
    public ExhibitAdapter2 adapter;
    /** 产品是否符合要求请选择 */
    public String[] yesNoOptions = {"是", "否"};
    /** 产品是否符合要求请选择 */
    public String isFill = "1";
    /**
     * Display name of the picked document, extension included; the upload uses it in full, while
     * the on-screen and attachment names drop everything from the first dot.
     */
    public String fileName = "";
    /**
     * Stays null until a document is picked; onCommitClick uploads a file only when this is set.
     */
    public Uri fileUri;

    /**
     * "1" selects the QuoteBean2 request and the stricter row checks, and any other value selects
     * the QuoteBean request; initView overwrites this default with the intent's type extra.
     */
    public String quoteType = "1";

    @Override
    public int getLayoutId() {
        return R.layout.act_get_quote_now_latout;
    }

    /**
     * Wires yesOrNoText and addFileLayout, which initView assigns, so it needs initView to have
     * run first; both the title and the back button close the screen.
     */
    @Override
    public void initListener() {

        findViewById(R.id.top_title).setOnClickListener(v -> {
            finish();
        });

        findViewById(R.id.login_back).setOnClickListener(v -> onBackClick(v));

        findViewById(R.id.addZpBtn).setOnClickListener(v -> onAddItemClick(v));

        yesOrNoText.setOnClickListener(v -> showYesNoDialog(v));

        addFileLayout.setOnClickListener(v -> onAddFileClick(v));

        findViewById(R.id.commitQuote).setOnClickListener(v -> onCommitClick(v));
    }

    @Override
    public void initView() {

        // bcId is sent as purchaseId for type "1", or as the quotation's orderId otherwise.
        purchaseId = getIntent().getStringExtra("bcId");
        quoteType = getIntent().getStringExtra("type");

        // 展品RecyclerView
        zpList = findViewById(R.id.zpList);
        zpList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false; // 禁用滚动，让父布局滚动
            }
        });
        adapter = new ExhibitAdapter2(this, detailList);
        zpList.setAdapter(adapter);
        // 产品是否符合要求请选择
        yesOrNoText = findViewById(R.id.yesOrNo);
        // 主营产品上一年度出口额排名
        expSortEdit = findViewById(R.id.expSortEdt);
        // 微信
        wxEdit = findViewById(R.id.wxEdt);
        // 邮箱
        emailEdit = findViewById(R.id.emailEdt);
        // 官网
        websiteEdit = findViewById(R.id.websiteEdt);
        // 报价附件
        addFileLayout = findViewById(R.id.addFileLayout);
        // 报价附件
        fileInfoLayout = findViewById(R.id.fileInfoLayout);
        fileNameText = findViewById(R.id.fileNameTxt);
        findViewById(R.id.fileRemarks);
        updateNameText = findViewById(R.id.updateName);
        updateTimeText = findViewById(R.id.updateTime);
    }

    @Override
    public void initData() {

        // 初始化添加一个空展品数据
        detailList.add(new QuoteBean.DetailBean());
        // Starts the form with one blank row, so an untouched form still has a row for
        // validateDetails to check.
        adapter.setList(detailList);
    }

    private void showYesNoDialog(View view){

        // Shows the two options as a centred list anchored to the tapped view; the chosen index
        // and text go to onYesNoSelected.
        new XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .atView(view)
                .asCenterList("请选择",
                        yesNoOptions,
                        null,
                        0,
                        (index,text) -> onYesNoSelected(index,text))
                .show();
    }

    private void onYesNoSelected(int index,String text){
        yesOrNoText.setText(text);
        // Maps the chosen text to the flag sent to the server: "是" gives "1" and "否" gives "0".
        // Before any choice, isFill keeps its default "1".
        isFill = text.equals("是") ? "1" : "0";
    }

    private void onAddFileClick(View view){

        // With the permission already granted, the picker opens at once; otherwise a
        // non-cancelable dialog explains the request, and its positive button goes through
        // checkStoragePermission.
        if (PermissionUtils.isGranted("STORAGE")){
            openFilePicker();
        }else {
            AffirmDialog.Builder builder = new AffirmDialog.Builder(this);
            builder.setTitle("温馨提示");
            builder.setCancelable(false);
            builder.setMessage("\"消博会\"想使用您的存储空间权限用于上传文件");
            builder.setPositiveButton("去授权", (dialog, which) -> requestStoragePermission(dialog,which));
            builder.setNegativeButton("返回", (dialog, which) -> dismissDialog(dialog,which));
            builder.create().show();
        }
    }

    private void requestStoragePermission(DialogInterface dialog, int which){
        // Runs the permission check before closing the dialog; on Android 13 and later that check
        // opens the picker directly.
        checkStoragePermission();
        dialog.dismiss();
    }

    public static void dismissDialog(DialogInterface dialog, int which){
        dialog.dismiss();
    }

    public final void openFilePicker() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(intent, requestCode);
    }


    /**
     * On Android 13 and later the picker needs no storage permission, so it is opened directly.
     * Otherwise requests only the first missing permission, in the order read, write, manage. If all
     * three are already granted, nothing is requested and the picker is not opened from here.
     */
    public final void checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            openFilePicker();
        } else if (PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Only this one permission is asked for; if it is granted, onRequestPermissionsResult
            // opens the picker without coming back here to check the next one.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    requestCode);
        } else if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    requestCode);
        }else if (PermissionChecker.checkSelfPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE},
                    requestCode);
        }
    }

    private void onCommitClick(View v){

        // The ranking is required for both quote types, and it is checked on trimmed text, so a
        // field holding only blanks counts as empty.
        if (TextUtils.isEmpty(expSortEdit.getText().toString().trim())){
            showToast("请输入主营产品上一年度出口额排名");
            return;
        }

        // These checks cover name, price and quantity. For type "1", they also cover currency,
        // sales unit and remarks on every row.
        if (!validateDetails()) return;

        // The progress indicator is shown before either branch, so it covers both the upload and
        // the direct submit.
        showProgress(false);

        // With a picked file, the presenter uploads it with a MIME type taken from the file path's
        // extension and with the full display name, and onUploadSuccess later passes the uploaded
        // file's URL to submitQuote. Without a file, submitQuote gets an empty URL, which leaves
        // the attachment out.
        if (fileUri != null){
            // 上传文件
            getP().uploadAvatar(UriUtils.uri2File(fileUri), getMimeType(FilePathUtil.getPath(this, fileUri)), fileName);
        }else {
            submitQuote("");
        }
    }

    public final void submitQuote(String fileUrl){

        // Type "1" builds a flat QuoteBean2 and calls addQuotation; any other type nests the
        // contact fields in a QuotationBean, uses purchaseId as its orderId and calls
        // createPurchase.
        if (quoteType.equals("1")){
            QuoteBean2 quoteBean = new QuoteBean2();
            // Reads the session key from shared preferences, with "" as the default when none is
            // stored.
            quoteBean.setSessionKey((String) SharePreferencesUtils.getParam(this,"sessionKey",""));

            // Checks each row again, field by field; the first empty field shows a toast and stops
            // the submit before anything is serialised.
            for (int i = 0;i < detailList.size();i++){
                if (detailList.get(i).getShowpiece().equals("")) {
                    showToast("请输入展品名称");
                    return;
                }

                if (detailList.get(i).getPrice().equals("")) {
                    showToast("请输入单价");
                    return;
                }

                if (detailList.get(i).getPriceUnit().equals("")) {
                    showToast("请输入币种");
                    return;
                }

                if (detailList.get(i).getQuantity().equals("")) {
                    showToast("请输入数量");
                    return;
                }

                if (detailList.get(i).getQuantityUnit().equals("")) {
                    showToast("请输入销售单位");
                    return;
                }

                if (detailList.get(i).getRemarks().equals("")) {
                    showToast("请输入说明");
                    return;
                }
            }

            quoteBean.setDetailList(detailList);
            quoteBean.setEmail(emailEdit.getText().toString().trim());
            if (isFill.equals("")){
                showToast("请选择是否满足产品采购");
                return;
            }
            quoteBean.setIsFill(isFill);
            quoteBean.setPurchaseId(purchaseId);
            quoteBean.setExpSort(expSortEdit.getText().toString());
            // The WeChat field's text is sent in the tel field, in both request shapes.
            quoteBean.setTel(wxEdit.getText().toString().trim());
            quoteBean.setWebsite(websiteEdit.getText().toString().trim());

            // Adds an attachment only for a non-empty URL. Its name is the extension-less text
            // shown on screen, its uploader is the stored real name, and its date is the
            // yyyy-MM-dd day the file was picked. The list is cleared first, so it holds exactly
            // this one entry.
            if (!fileUrl.equals("")){
                QuoteBean.AttachmentBean attachmentBean = new QuoteBean.AttachmentBean();
                attachmentBean.setFileName(fileNameText.getText().toString());
                attachmentBean.setFileUrl(fileUrl);
                attachmentBean.setUpdateBy((String) SharePreferencesUtils.getParam(App.getInstance(),"Realname",""));
                attachmentBean.setUpdateDate(updateTimeText.getText().toString());

                attachmentList.clear();
                attachmentList.add(attachmentBean);
                quoteBean.setAttachments(attachmentList);
            }

            // Serialises the whole bean, including the detail rows and any attachment, into the
            // JSON body passed to the presenter.
            String content = GsonUtil.GsonString(quoteBean);

            showProgress(false);

            getP().addQuotation(content);

        }else {
            QuoteBean quoteBean = new QuoteBean();
            quoteBean.setSessionKey((String) SharePreferencesUtils.getParam(this,"sessionKey",""));
            quoteBean.setDetail(detailList);
            QuoteBean.QuotationBean quotationBean = new QuoteBean.QuotationBean();
            quotationBean.setOrderId(purchaseId);
            quotationBean.setIsFill(isFill);
            quotationBean.setEmail(emailEdit.getText().toString().trim());
            quotationBean.setTel(wxEdit.getText().toString().trim());
            quotationBean.setExpSort(expSortEdit.getText().toString());
            quotationBean.setWebsite(websiteEdit.getText().toString().trim());
            quoteBean.setQuotation(quotationBean);

            // Handles the attachment the same way as the type "1" branch, but sets it through
            // setAttachment on QuoteBean.
            if (!fileUrl.equals("")){
                QuoteBean.AttachmentBean attachmentBean = new QuoteBean.AttachmentBean();
                attachmentBean.setFileName(fileNameText.getText().toString());
                attachmentBean.setFileUrl(fileUrl);
                attachmentBean.setUpdateBy((String) SharePreferencesUtils.getParam(App.getInstance(),"Realname",""));
                attachmentBean.setUpdateDate(updateTimeText.getText().toString());

                attachmentList.clear();
                attachmentList.add(attachmentBean);
                quoteBean.setAttachment(attachmentList);
            }

            String content = GsonUtil.GsonString(quoteBean);

            getP().createPurchase(content);

        }

    }

    /**
     * Walks the rows in list order and returns false at the first empty field, after a toast
     * naming it; true means every row passed. Example: type "2", row one complete, row two with no
     * price gives the price message and false.
     */
    public final boolean validateDetails() {
        for (QuoteBean.DetailBean detail : detailList) {
            if (detail.getShowpiece().isEmpty()) {
                showToast("请填写展品名称");
                return false;
            }
            if (detail.getPrice().isEmpty()) {
                showToast("请填写所有展品单价");
                return false;
            }
            if (detail.getQuantity().isEmpty()) {
                showToast("请填写展品数量");
                return false;
            }
            if (quoteType.equals("1") && detail.getPriceUnit().equals("")) {
                showToast("请输入币种");
                return false;
            }
            if (quoteType.equals("1") && detail.getQuantityUnit().equals("")) {
                showToast("请输入销售单位");
                return false;
            }
            if (quoteType.equals("1") && detail.getRemarks().equals("")) {
                showToast("请输入说明");
                return false;
            }
        }
        return true;
    }

    private void onBackClick(View v){
        finish();
    }

    private void onAddItemClick(View v){
        // Appends a blank row and hands the same list back to the adapter so the new row is shown.
        detailList.add(new QuoteBean.DetailBean());
        adapter.setList(detailList);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same page name as onResume, so the start and end of each visit are recorded
        // against one page.
        StatService.onPageEnd(this, "马上报价");
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(this, "马上报价");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == this.requestCode) {
            // Looks only at the first result, which matches the single permission that each
            // request in checkStoragePermission asks for. A denial or an empty result shows a
            // toast pointing the user to the app's permission settings.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFilePicker();
            } else {
                showToast("请至权限中心打开本应用的文件读写权限");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for requestCode with a non-null URI replaces the file: the add
        // button is hidden, the info block is shown and fileUri is set. A cancelled picker leaves
        // any earlier choice in place.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            if (data != null) {
                Matisse.obtainResult(data);
                Uri uri = data.getData();
                if (uri != null) {

                    addFileLayout.setVisibility(View.GONE);

                    // 获取文件名
                    fileName = getFileName(uri);

                    // 获取文件URI路径
                    String filePath = getFilePath(uri);

                    // 显示文件信息
                    fileInfoLayout.setVisibility(View.VISIBLE);

                    // Shows the name cut at the first dot, so "price.list.pdf" becomes "price";
                    // the full name stays in fileName for the upload.
                    fileNameText.setText(fileName.split("\\.")[0]);
                    updateNameText.setText((String) SharePreferencesUtils.getParam(App.getInstance(),"Realname",""));
                    // This date, formatted as yyyy-MM-dd, later becomes the attachment's update
                    // date.
                    updateTimeText.setText(DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd"));

                    fileUri = uri;

                    LogUtils.i("FilePicker", "文件名: " + fileName);
                    LogUtils.i("FilePicker", "文件URI路径: " + filePath);
                }
            }
        }
    }

    // 获取文件名
    public final String getFileName(Uri uri) {
        // Reads DISPLAY_NAME from the first row the content resolver returns for the URI, and
        // returns null when the query gives no cursor or no rows. The cursor is closed in finally
        // even if reading fails.
        String result = null;
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                result = cursor.getString(index);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    // 获取文件URI路径
    public final String getFilePath(Uri uri) {
        // Returns only the path part of the URI, which is logged here and not used to read the
        // file.
        return uri.getPath();
    }

    public void onUploadSuccess(String fileUrl){
        // Continues the submit after an upload, so the attachment carries the uploaded file's URL.
        submitQuote(fileUrl);
    }

    public static String getMimeType(String fileName) {
        String extension = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();
        switch (extension) {
            case "pdf":
                return "application/pdf";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "mp4":
                return "video/mp4";
            default:
                return "*/*"; // 通用类型
        }
    }

    public void goToPurchaseIntention(){
        // Opens the purchase-intention screen with types "4" and finishes this one, so back
        // navigation does not return to the form.
        Intent intent = new Intent(GetQuoteNowAct.this,PurchaseIntentionAct.class);
        intent.putExtra("types","4");
        startActivity(intent);
        finish();
    }
}
