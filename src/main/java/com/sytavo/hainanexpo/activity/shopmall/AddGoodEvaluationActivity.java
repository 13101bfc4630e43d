/*
 * Shows a shop order's existing product review and lets the buyer either append a follow-up review
 * with up to five photos or view the full review with shop scores. `initView` reads the intent
 * extras and binds the views. `initData` then chooses the mode from `pageType` and asks the
 * presenter for data. The presenter's results come back through `showCommentList` or
 * `showCommentDetail`, which fill the shared views and image lists. In append mode, picked photos
 * go from the Matisse picker through `onActivityResult` to the presenter's upload call. `addImage`
 * places each photo in `selectedItems`, and `submitAdditionalComment` sends the text and image
 * URLs as JSON.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.Manifest;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PhotoAdapter;
import app.adapter.PhotoViewAdapter;

import com.sytavo.hainanexpo.base.BaseMvpActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import com.blankj.utilcode.util.PermissionUtils;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.AddGoodEvaluationBean;
import com.sytavo.hainanexpo.bean.AfterSalesDetailBean;
import com.sytavo.hainanexpo.bean.SearchHistoryBean;
import com.sytavo.hainanexpo.presenter.AddGoodEvaluationActivityP;
import com.sytavo.hainanexpo.utils.Glide4Engine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.sytavo.hainanexpo.utils.GlideUtils;
import com.sytavo.hainanexpo.utils.GsonUtil;
import com.sytavo.hainanexpo.widget.SimpleRatingBar;

import com.gyf.immersionbar.ImmersionBar;

import com.sytavo.hainanexpo.utils.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品已评价
 */
public class AddGoodEvaluationActivity extends BaseMvpActivity<AddGoodEvaluationActivityP> {
    public TextView mallTopBack, topTitle, buyerName, evaluationTime, evaluationLevel, evaluationDetail, addEvaluationTime, addDetailReason, confirmButton, addEvaluation;
    public ImageView buyerImage, goodImage;
    public RecyclerView imageRecycler, imageListRecycler;
    public TextView goodName, evaluationStatus;
    public EditText detailEdit;
    public PhotoAdapter imageAdapter;
    /**
     * Backs the initial-review photo grid; either show method clears it and refills it with one
     * wrapper per image URL before handing it to `imageAdapter`.
     */
    public List<AfterSalesDetailBean.ImagesDTO> imageItems = new ArrayList<>();
    /**
     * Any value other than 0 takes the detail branch in `initData`; the value comes from the
     * "type" intent extra and defaults to 0.
     */
    public int pageType;//0追加评论 1评论详情
    public String orderSn;
    /**
     * Set only by `showCommentList` from the first returned review; it stays null until that
     * response arrives, and `submitAdditionalComment` sends whatever it holds.
     */
    public String commentId;
    /**
     * Comes from the "comment_id" extra and is used only in detail mode to fetch the review.
     */
    public String intentCommentId;
    public PhotoViewAdapter selectAdapter;
    /**
     * Picked photos followed, while room remains, by one placeholder with id -1 that the grid
     * shows as the add tile; `addImage` and the delete handler keep that tile last.
     */
    public List<SearchHistoryBean> selectedItems;
    /**
     * Photos still allowed in one picker launch. With the tile present, the click handler sets it
     * to 6 minus the list size, so five photos is the overall cap.
     */
    public int maxImageCount = 5;
    public LinearLayout addCommentLayout, storeStarLayout;
    /**
     * Created only in detail mode to show the follow-up review's photos in the same grid that
     * append mode uses for picking.
     */
    public PhotoAdapter commentImageAdapter;
    public List<AfterSalesDetailBean.ImagesDTO> additionalImageItems = new ArrayList<>();
    public SimpleRatingBar descriptionStar, serviceMannerStar, shipServiceStar;
    public TextView descriptionText, serviceMannerText, shipServiceText;
    /**
     * Must match the literal 11003 case in `onRequestPermissionsResult`; the switch does not read
     * this field.
     */
    public int cameraRequestCode = 11003;
    /**
     * One code covers both storage permissions and must match the literal 11004 case.
     */
    public int storageRequestCode = 11004;

    @Override
    public int getLayoutId() {
        return R.layout.act_add_good_evaluation_layout;
    }

    /**
     * Relies on `initView` having already read `pageType` and bound every view, since both
     * branches use them straight away.
     */
    @Override
    public void initData() {
        if (selectedItems == null) {
            selectedItems = new ArrayList<>();
        }
        if (pageType == 0) {
            topTitle.setText("追加评价");
            addEvaluation.setText("追加评价");
            evaluationStatus.setVisibility(View.VISIBLE);
            storeStarLayout.setVisibility(View.GONE);
            addEvaluationTime.setVisibility(View.GONE);
            addDetailReason.setVisibility(View.GONE);
            detailEdit.setVisibility(View.VISIBLE);
            confirmButton.setVisibility(View.VISIBLE);
            // Placeholder entry marked by id -1; it is the add tile, and the same instance is
            // re-added after a delete frees a slot.
            SearchHistoryBean addNewSearchHistoryBean = new SearchHistoryBean();
            addNewSearchHistoryBean.setId(-1);
            selectedItems.add(addNewSearchHistoryBean);
            //初始化选中的图片
            selectAdapter = new PhotoViewAdapter(selectedItems);
            imageListRecycler.setAdapter(selectAdapter);
            selectAdapter.addChildClickViewIds(R.id.delete, R.id.select_image_layout);
            // Handles both the tile/photo tap and the delete icon on grid items.
            selectAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Recomputes the picker limit only while the tile is last; for example, two
                    // photos plus the tile gives size 3, so 6 - 3 = 3 more. When the list is full
                    // there is no tile, and the value stays 0 as `addImage` left it.
                    if (selectedItems.size() > 0 && selectedItems.get(selectedItems.size() - 1).getId() == -1) {
                        maxImageCount = 6 - selectedItems.size();
                    }
                    if (view.getId() == R.id.select_image_layout) {
                        // Without the grant, the tap only starts the permission chain, and the
                        // user has to tap again afterwards.
                        if (!PermissionUtils.isGranted("CAMERA", "STORAGE")) {
                            checkImagePermissions();
                            return;
                        }
                        // Only the add tile opens the picker; tapping an existing photo does
                        // nothing here.
                        if (selectedItems.get(position).getId() == -1) {
                            // Request code 300 is the one `onActivityResult` checks; capture uses
                            // the app's file provider authority so camera shots get a shareable
                            // file.
                            Matisse.from(AddGoodEvaluationActivity.this).choose(MimeType.ofImage()).countable(true).maxSelectable(maxImageCount).capture(true).captureStrategy(new CaptureStrategy(true, "com.sytavo.hainanexpo.fileprovider")).imageEngine(new Glide4Engine()).forResult(300);
                        }
                    } else if (view.getId() == R.id.delete) {
                        // Removes the tapped entry; if that entry is the tile, the list simply
                        // loses its tile.
                        selectedItems.remove(position);
                        // A value of 0 means `addImage` dropped the tile when the fifth photo
                        // arrived, so deleting one photo puts the tile back at the end.
                        if (maxImageCount == 0) {
                            selectedItems.add(addNewSearchHistoryBean);
                        }
                        selectAdapter.setList(selectedItems);
                    }
                }
            });
            // Append mode fetches by order number; the result arrives in `showCommentList`, which
            // supplies the `commentId` needed for submitting.
            getP().getEvaluationDetail(orderSn);
        } else {
            topTitle.setText("评价详情");
            addEvaluation.setText("追评信息");
            detailEdit.setVisibility(View.GONE);
            evaluationStatus.setVisibility(View.GONE);
            addEvaluationTime.setVisibility(View.VISIBLE);
            storeStarLayout.setVisibility(View.VISIBLE);
            addDetailReason.setVisibility(View.VISIBLE);
            confirmButton.setVisibility(View.GONE);
            // Detail mode reuses the picking grid as a read-only display for follow-up photos;
            // `showCommentDetail` fills it.
            commentImageAdapter = new PhotoAdapter(additionalImageItems);
            imageListRecycler.setAdapter(commentImageAdapter);
            getP().getCommentDetail(intentCommentId);
        }
    }

    @Override
    public void initListener() {
        mallTopBack.setOnClickListener(view -> finish());
        // The submit handler validates the input itself, so the button stays clickable at all
        // times.
        confirmButton.setOnClickListener(this::submitAdditionalComment);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Read before `initData` runs because that method branches on `pageType`; both string
        // extras may be null if absent.
        pageType = getIntent().getIntExtra("type", 0);
        orderSn = getIntent().getStringExtra("order_sn");
        intentCommentId = getIntent().getStringExtra("comment_id");
        mallTopBack = findViewById(R.id.mall_top_back);
        topTitle = findViewById(R.id.top_title);
        goodImage = findViewById(R.id.item_good_img);
        goodName = findViewById(R.id.item_good_name);
        TextView goodCount = findViewById(R.id.good_count);
        buyerImage = findViewById(R.id.buyer_img);
        buyerName = findViewById(R.id.buyer_name);
        evaluationTime = findViewById(R.id.evaluation_time);
        evaluationLevel = findViewById(R.id.evaluation_level);
        evaluationDetail = findViewById(R.id.evaluation_detail);

        //评价相册
        imageRecycler = findViewById(R.id.image_recy);
        // Lays photos out three per row, and the grid itself never scrolls in either direction.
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
        // The adapter wraps the same list instance that the show methods clear and refill.
        imageAdapter = new PhotoAdapter(imageItems);
        imageRecycler.setAdapter(imageAdapter);

        addEvaluation = findViewById(R.id.add_evaluation);
        evaluationStatus = findViewById(R.id.evaluation_status);
        detailEdit = findViewById(R.id.et_detail_resion);

        //追评相册
        imageListRecycler = findViewById(R.id.image_list);
        // This grid's adapter is set later in `initData`, because the adapter type depends on the
        // mode.
        imageListRecycler.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });

        confirmButton = findViewById(R.id.comfir_apply);
        addCommentLayout = findViewById(R.id.add_comment_layout);
        addEvaluationTime = findViewById(R.id.add_evaluation_time);
        addDetailReason = findViewById(R.id.add_detail_resion);
        storeStarLayout = findViewById(R.id.store_star_layout);
        descriptionStar = findViewById(R.id.descrition_star);
        serviceMannerStar = findViewById(R.id.service_manner_star);
        shipServiceStar = findViewById(R.id.ship_service_star);
        descriptionText = findViewById(R.id.descrition_text);
        serviceMannerText = findViewById(R.id.service_manner_text);
        shipServiceText = findViewById(R.id.ship_service_text);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns null data, so nothing is processed in that case.
        if (data == null) return;
        // Each selected path becomes a separate upload in selection order. No grid change happens
        // here; `addImage` is what inserts a photo.
        if (requestCode == 300 && resultCode == RESULT_OK) {
            //返回的是图片选择页面传递过来
            List<String> imageSelect = Matisse.obtainPathResult(data);
            for (int i = 0; i < imageSelect.size(); i++) {
                File file = new File(imageSelect.get(i).toString());
                // A missing file is skipped, so files after it in the same selection are still
                // uploaded.
                if (!file.exists()) {
                    continue;
                }
                getP().uploadersImg(file);
            }
        }
    }

    /**
     * Asks for at most one missing permission per call, in the order camera, read storage, write
     * storage. Each grant re-enters this method from `onRequestPermissionsResult`, so the chain
     * ends once all three are held.
     */
    public final void checkImagePermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, cameraRequestCode);
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, storageRequestCode);
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, storageRequestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Codes other than the two literals are ignored.
        switch (requestCode) {
            case 11003:
                // On grant it moves on to the next missing permission; on denial or an empty
                // result it stops the chain and only shows a toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkImagePermissions();
                } else {
                    showToast("请至权限中心打开本应用的相机访问权限");
                }
                break;
            case 11004:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkImagePermissions();
                } else {
                    showToast("请至权限中心打开本应用的文件读写权限");
                }
                break;
        }
    }

    /**
     * Handles the append-mode response, using only the first review in the list; a null or empty
     * list leaves the page unchanged.
     */
    public void showCommentList(List<AddGoodEvaluationBean> result) {
        if (result != null && result.size() > 0) {
            AddGoodEvaluationBean addGoodEvaluationBean = result.get(0);
            // Kept for submitting, so the follow-up is attached to this review.
            commentId = addGoodEvaluationBean.getComment_id();
            GlideUtils.loadRoundImg(addGoodEvaluationBean.getGoods_img(), goodImage, 5, R.mipmap.ic_null_placeholder);
            goodName.setText(addGoodEvaluationBean.getGoods_name());
            GlideUtils.loadCirleImg(addGoodEvaluationBean.getMember_face(), buyerImage, R.mipmap.icon_default);
            buyerName.setText(addGoodEvaluationBean.getMember_name());
            // The server time is in seconds and is multiplied by 1000 for milliseconds; for
            // example, 1000 becomes 1000000 ms. A non-numeric value throws
            // `NumberFormatException`.
            evaluationTime.setText(DateUtils.formatDate(Long.parseLong(addGoodEvaluationBean.getCreate_time()) * 1000, "yyyy-MM-dd"));
            evaluationDetail.setText(addGoodEvaluationBean.getContent());
            // Maps grade codes to Chinese labels. An unknown grade leaves the label's previous
            // text, and a null grade throws.
            if (addGoodEvaluationBean.getGrade().equals("good")) {
                evaluationLevel.setText("好评");
            } else if (addGoodEvaluationBean.getGrade().equals("neutral")) {
                evaluationLevel.setText("中评");
            } else if (addGoodEvaluationBean.getGrade().equals("bad")) {
                evaluationLevel.setText("差评");
            }

            // Without images the whole grid is hidden rather than left empty.
            if (addGoodEvaluationBean.getImages() != null && addGoodEvaluationBean.getImages().size() > 0) {
                imageItems.clear();
                for (int i = 0; i < addGoodEvaluationBean.getImages().size(); i++) {
                    String imgUrl = addGoodEvaluationBean.getImages().get(i);
                    AfterSalesDetailBean.ImagesDTO mustknowBean = new AfterSalesDetailBean.ImagesDTO();
                    mustknowBean.setImg(imgUrl);
                    imageItems.add(mustknowBean);
                }
                imageAdapter.setList(imageItems);
            } else {
                imageRecycler.setVisibility(View.GONE);
            }

            // The status line is a prefix picked by review type plus an audit-state phrase. Any
            // unrecognised value simply adds nothing for that part.
            StringBuilder stringBuilder = new StringBuilder();
            if (addGoodEvaluationBean.getComments_type().equals("INITIAL")) {
                stringBuilder.append("初评审核状态：");
            } else if (addGoodEvaluationBean.getComments_type().equals("ADDITIONAL")) {
                stringBuilder.append("追评审核状态：");
            }
            if (addGoodEvaluationBean.getAudit_status().equals("WAIT_AUDIT")) {
                stringBuilder.append("您的初评待审核");
            } else if (addGoodEvaluationBean.getAudit_status().equals("PASS_AUDIT")) {
                stringBuilder.append("您的初评审核通过");
            } else if (addGoodEvaluationBean.getAudit_status().equals("REFUSE_AUDIT")) {
                stringBuilder.append("您的初评审核拒绝");
            }
            evaluationStatus.setText(stringBuilder.toString());
        }
    }

    /**
     * Inserts one photo just before the add tile. It does nothing when the tile is missing, which
     * means five photos are already present.
     */
    public void addImage(SearchHistoryBean searchHistoryBean) {
        if (selectedItems.isEmpty() || selectedItems.get(selectedItems.size() - 1).getId() != -1) {
            return;
        }
        // After insertion the list holds photos plus the tile, so subtracting one counts photos.
        // For example, four photos plus the tile plus the new one gives size 6, and 5 - 5 = 0.
        selectedItems.add(selectedItems.size() - 1, searchHistoryBean);
        maxImageCount = 5 - (selectedItems.size() - 1);
        // Size 6 means five photos plus the tile, so the tile is dropped to stop further picking.
        if (selectedItems.size() == 6) {
            selectedItems.remove(selectedItems.size() - 1);
        }
        selectAdapter.setList(selectedItems);//选中的图片
    }

    /**
     * Handles the detail-mode response. It fills shop scores, the original review and, if present,
     * the follow-up review; a null bean leaves the page unchanged.
     */
    public void showCommentDetail(AddGoodEvaluationBean addGoodEvaluationBean) {
        if (addGoodEvaluationBean != null) {
            // The score object is used without a null check, so a response lacking it throws here.
            AddGoodEvaluationBean.MemberShopScoreDTO memberShopScoreDTO = addGoodEvaluationBean.getMember_shop_score();
            descriptionStar.setRating(memberShopScoreDTO.getDescription_score());
            serviceMannerStar.setRating(memberShopScoreDTO.getService_score());
            shipServiceStar.setRating(memberShopScoreDTO.getDelivery_score());

            // Scores 1 to 5 map to a five-step label scale, with 5 the best. Any other value
            // leaves the text as laid out.
            if (memberShopScoreDTO.getDescription_score() == 5) {
                descriptionText.setText("非常好");
            } else if (memberShopScoreDTO.getDescription_score() == 4) {
                descriptionText.setText("好");
            } else if (memberShopScoreDTO.getDescription_score() == 3) {
                descriptionText.setText("一般");
            } else if (memberShopScoreDTO.getDescription_score() == 2) {
                descriptionText.setText("差");
            } else if (memberShopScoreDTO.getDescription_score() == 1) {
                descriptionText.setText("非常差");
            }

            if (memberShopScoreDTO.getService_score() == 5) {
                serviceMannerText.setText("非常好");
            } else if (memberShopScoreDTO.getService_score() == 4) {
                serviceMannerText.setText("好");
            } else if (memberShopScoreDTO.getService_score() == 3) {
                serviceMannerText.setText("一般");
            } else if (memberShopScoreDTO.getService_score() == 2) {
                serviceMannerText.setText("差");
            } else if (memberShopScoreDTO.getService_score() == 1) {
                serviceMannerText.setText("非常差");
            }

            if (memberShopScoreDTO.getDelivery_score() == 5) {
                shipServiceText.setText("非常好");
            } else if (memberShopScoreDTO.getDelivery_score() == 4) {
                shipServiceText.setText("好");
            } else if (memberShopScoreDTO.getDelivery_score() == 3) {
                shipServiceText.setText("一般");
            } else if (memberShopScoreDTO.getDelivery_score() == 2) {
                shipServiceText.setText("差");
            } else if (memberShopScoreDTO.getDelivery_score() == 1) {
                shipServiceText.setText("非常差");
            }

            GlideUtils.loadRoundImg(addGoodEvaluationBean.getGoods_img(), goodImage, 5, R.mipmap.ic_null_placeholder);
            goodName.setText(addGoodEvaluationBean.getGoods_name());
            GlideUtils.loadCirleImg(addGoodEvaluationBean.getMember_face(), buyerImage, R.mipmap.icon_default);
            buyerName.setText(addGoodEvaluationBean.getMember_name());
            // Unlike the append view, this shows both date and time, again converting seconds to
            // milliseconds.
            evaluationTime.setText(DateUtils.formatDateTime(Long.parseLong(addGoodEvaluationBean.getCreate_time()) * 1000));
            evaluationDetail.setText(addGoodEvaluationBean.getContent());
            if (addGoodEvaluationBean.getGrade().equals("good")) {
                evaluationLevel.setText("好评");
            } else if (addGoodEvaluationBean.getGrade().equals("neutral")) {
                evaluationLevel.setText("中评");
            } else if (addGoodEvaluationBean.getGrade().equals("bad")) {
                evaluationLevel.setText("差评");
            }
            if (addGoodEvaluationBean.getImages() != null && addGoodEvaluationBean.getImages().size() > 0) {
                imageItems.clear();
                for (int i = 0; i < addGoodEvaluationBean.getImages().size(); i++) {
                    String imgUrl = addGoodEvaluationBean.getImages().get(i);
                    AfterSalesDetailBean.ImagesDTO mustknowBean = new AfterSalesDetailBean.ImagesDTO();
                    mustknowBean.setImg(imgUrl);
                    imageItems.add(mustknowBean);
                }
                imageAdapter.setList(imageItems);
            } else {
                imageRecycler.setVisibility(View.GONE);
            }

            // Without a follow-up review the whole follow-up block is hidden.
            if (addGoodEvaluationBean.getAdditional_comment() != null) {
                addCommentLayout.setVisibility(View.VISIBLE);
                AddGoodEvaluationBean.AdditionalCommentDTO additionalCommentDTO = addGoodEvaluationBean.getAdditional_comment();
                addDetailReason.setText(additionalCommentDTO.getContent());
                addEvaluationTime.setText(DateUtils.formatDateTime(Long.parseLong(additionalCommentDTO.getCreate_time()) * 1000));
                // Photos are refilled only when the follow-up has images; otherwise the grid keeps
                // its empty list.
                if (additionalCommentDTO.getImages() != null && additionalCommentDTO.getImages().size() > 0) {
                    additionalImageItems.clear();
                    for (int i = 0; i < additionalCommentDTO.getImages().size(); i++) {
                        AfterSalesDetailBean.ImagesDTO mustknowBean = new AfterSalesDetailBean.ImagesDTO();
                        mustknowBean.setImg(additionalCommentDTO.getImages().get(i));
                        additionalImageItems.add(mustknowBean);
                    }
                    commentImageAdapter.setList(additionalImageItems);
                }

            } else {
                addCommentLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The emptiness check runs on the trimmed text, which is also what gets sent.
     */
    private void submitAdditionalComment(View view) {
        if (TextUtils.isEmpty(detailEdit.getText().toString().trim())) {
            showToast("追加的评论内容不能为空！");
            return;
        }
        // The payload is a JSON array even for one review, because the bean is wrapped in a
        // single-element list before serialising.
        List<AddGoodEvaluationBean> addGoodEvaluationBeans = new ArrayList<>();

        AddGoodEvaluationBean addGoodEvaluationBean = new AddGoodEvaluationBean();
        addGoodEvaluationBean.setComment_id(commentId);
        addGoodEvaluationBean.setContent(detailEdit.getText().toString().trim());
        List<String> images = new ArrayList<>();
        // Every entry in selectedItems is sent, except the id -1 tile.
        for (int i = 0; i < selectedItems.size(); i++) {
            if (selectedItems.get(i).getId() != -1) {
                // Sends each entry's URL as stored on the bean, one string per photo, in grid
                // order.
                images.add(selectedItems.get(i).getUrl());
            }
        }
        addGoodEvaluationBean.setImages(images);
        addGoodEvaluationBeans.add(addGoodEvaluationBean);
        // Serialises with the app's Gson helper and passes the string to the presenter. This
        // method checks no result; feedback depends on the presenter.
        String s = GsonUtil.GsonString(addGoodEvaluationBeans);
        getP().postAdditional(s);
    }
}
