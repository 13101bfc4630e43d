/*
 * Runs the order review screen: it reads an order from the intent and shows one row per sku, each
 * with a grade, a text and up to five images, plus three order-wide star scores, then hands the
 * whole review to the presenter as JSON. Every row edit is written twice: into the sku beans the
 * adapter draws and into the comments list that is submitted, matched by sku id. Choosing images
 * passes through runtime permission requests, the Matisse picker under request code 300 and one
 * presenter upload per file. addEvaluationImage places an image into the row stored in
 * currentSkuIndex. Each sku's image list ends with a bean of id -1 that serves as the add-image
 * slot while the row has fewer than five images.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.EvaluationGoodAdapter;
import com.sytavo.hainanexpo.base.BaseMvpActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.blankj.utilcode.util.PermissionUtils;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.GoodEvaluationConfirmBean;
import com.sytavo.hainanexpo.bean.SearchHistoryBean;
import com.sytavo.hainanexpo.bean.ShopOrderListBean;
import com.sytavo.hainanexpo.presenter.GoodEvaluationActivityP;
import com.sytavo.hainanexpo.utils.Glide4Engine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.sytavo.hainanexpo.utils.GsonUtil;
import com.sytavo.hainanexpo.widget.SimpleRatingBar;

import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GoodEvaluationActivity extends BaseMvpActivity<GoodEvaluationActivityP>  {
    public TextView mTitle, mTopBack;
    /**
     * The grade last chosen in any row; it only carries the value into the clicked row's sku bean
     * and comment, which keep their own grades.
     */
    public String grade = "good";
    public RecyclerView rc_sku;
    public ShopOrderListBean.DataDTO listBean;
    public SimpleRatingBar descrition_star, service_manner_star, ship_service_star;
    public TextView descrition_text, service_manner_text, ship_service_text;
    public int descrition_rate = 5, serviceMannerRate = 5, shipServiceRate = 5;
    public EvaluationGoodAdapter adapter;
    /**
     * The per-sku comments that are submitted, one per sku, created in initView. Entries are found
     * by sku_id because every update takes an entry out and appends it again, so an entry's index
     * stops matching its adapter position.
     */
    public List<GoodEvaluationConfirmBean.CommentDTO> comments = new ArrayList<>();
    /**
     * Row whose select or delete button was tapped last; addEvaluationImage writes into this row.
     */
    public int currentSkuIndex = 0;
    /**
     * How many more images the picker may select. 5 is the limit for a row with no images; the
     * value is recomputed from the row's image list before each picker launch and after each added
     * image.
     */
    public int currentUrlIndex = 5;
    /**
     * Request codes passed to requestPermissions and told apart in onRequestPermissionsResult;
     * both storage permissions share REQUEST_STORAGE_PERMISSION.
     */
    public int REQUEST_CAMERA_PERMISSION = 11003;//相机权限
    public int REQUEST_STORAGE_PERMISSION = 11004;//存储权限

    @Override
    public int getLayoutId() {
        return R.layout.act_good_evaluation_layout;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        // initView needs the "order_item" extra, since listBean is dereferenced below without
        // being checked.
        listBean = (ShopOrderListBean.DataDTO) getIntent().getSerializableExtra("order_item");
        mTopBack = (TextView) findViewById(R.id.mall_top_back);
        mTitle = (TextView) findViewById(R.id.top_title);
        mTitle.setText("订单评论");
        ImageView yesIv = (ImageView) findViewById(R.id.evaluationgood_img);
        LinearLayout selectImgLayout = (LinearLayout) findViewById(R.id.select_image_layout);
        TextView haoping = (TextView) findViewById(R.id.haoping);
        TextView zhongping = (TextView) findViewById(R.id.zhongping);
        TextView chaping = (TextView) findViewById(R.id.chaping);
        EditText input_evaluation = (EditText) findViewById(R.id.input_evaluation);
        descrition_star = (SimpleRatingBar) findViewById(R.id.descrition_star);
        service_manner_star = (SimpleRatingBar) findViewById(R.id.service_manner_star);
        ship_service_star = (SimpleRatingBar) findViewById(R.id.ship_service_star);

        descrition_text = (TextView) findViewById(R.id.descrition_text);
        service_manner_text = (TextView) findViewById(R.id.service_manner_text);
        ship_service_text = (TextView) findViewById(R.id.ship_service_text);

        // The stars start at 5 to match the default descrition_rate, serviceMannerRate and
        // shipServiceRate, so a review submitted untouched sends 5 for each score.
        descrition_star.setRating(5);
        descrition_text.setText("非常好");
        service_manner_star.setRating(5);
        service_manner_text.setText("非常好");
        ship_service_star.setRating(5);
        ship_service_text.setText("非常好");

        rc_sku = (RecyclerView) findViewById(R.id.evaluation_good_sku_recy);

        // rc_sku never scrolls vertically on its own, because this layout manager reports
        // canScrollVertically as false.
        rc_sku.setLayoutManager(new LinearLayoutManager(GoodEvaluationActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        List<ShopOrderListBean.DataDTO.SkuListDTO> sku_list = listBean.getSku_list();
        // Each sku gets a fresh image list holding only the add-image slot (id -1), empty content
        // and grade "good", which is the same starting state that the comments built below record.
        for (int i = 0; i < sku_list.size(); i++) {
            List<SearchHistoryBean> urlList = new ArrayList<>();
            SearchHistoryBean bean = new SearchHistoryBean();
            bean.setId(-1);
            urlList.add(bean);
            sku_list.get(i).setEvaluation_images(urlList);
            sku_list.get(i).setContent("");
            sku_list.get(i).setGrade("good");

        }


        adapter = new EvaluationGoodAdapter(sku_list);
        // Clicks on these row views are routed to onItemChildClick.
        adapter.addChildClickViewIds(new int[]{R.id.haoping, R.id.zhongping, R.id.chaping, R.id.select_image_layout});
        rc_sku.setAdapter(adapter);
        // One comment per sku with the same sku_id and starting grade, so every later lookup by
        // sku_id finds exactly one match.
        for (int i = 0; i < sku_list.size(); i++) {
            GoodEvaluationConfirmBean.CommentDTO commentDTO = new GoodEvaluationConfirmBean.CommentDTO();
            commentDTO.setSku_id(sku_list.get(i).getSku_id());
            commentDTO.setGrade("good");
            comments.add(commentDTO);
        }
    }

    @Override
    public void initData() {

    }


    @Override
    public void initListener() {
        mTopBack.setOnClickListener(v -> finish());

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // grade is one field shared by all rows, so a click on any other view of the row
                // leaves the row's grade as it is.
                if (view.getId() == R.id.haoping) {
                    grade = "good";
                } else if (view.getId() == R.id.zhongping) {
                    grade = "neutral";
                } else if (view.getId() == R.id.chaping) {
                    grade = "bad";
                } else {
                    return;
                }
                // position indexes sku_list as the adapter shows it.
                listBean.getSku_list().get(position).setGrade(grade);
                // The matching comment gets the new grade and is appended again, which moves it to
                // the end of comments; its content and sku id are set to their own values and stay
                // unchanged.
                for (int i = 0; i < comments.size(); i++) {
                    if (listBean.getSku_list().get(position).getSku_id().equals(comments.get(i).getSku_id())) {
                        GoodEvaluationConfirmBean.CommentDTO commentDTO = comments.get(i);
                        commentDTO.setGrade(grade);
                        commentDTO.setContent(comments.get(i).getContent());
                        commentDTO.setSku_id(comments.get(i).getSku_id());
                        comments.remove(comments.get(i));
                        comments.add(commentDTO);
                    }
                }

            }
        });

        adapter.setTextListener(new EvaluationGoodAdapter.TextInputListener() {
            @Override
            public void onTextInput(int position, String text) {
                // The adapter reports typed text per row; it is stored both on the sku and on its
                // comment, and the comment keeps its grade.
                listBean.getSku_list().get(position).setContent(text);
                for (int i = 0; i < comments.size(); i++) {
                    if (listBean.getSku_list().get(position).getSku_id().equals(comments.get(i).getSku_id())) {
                        GoodEvaluationConfirmBean.CommentDTO commentDTO = comments.get(i);
                        commentDTO.setContent(text);
                        commentDTO.setSku_id(comments.get(i).getSku_id());
                        commentDTO.setGrade(comments.get(i).getGrade());
                        comments.remove(comments.get(i));
                        comments.add(commentDTO);
                    }
                }
            }
        });


        adapter.setChildListener(new EvaluationGoodAdapter.ChildActionListener() {
            @Override
            public void onChildAction(BaseQuickAdapter<?, ?> imageAdapter, View view, int imagePosition, int position) {
                // This is the row's own image list, so the edits below change what the adapter
                // shows after setList.
                List<SearchHistoryBean> urlList = listBean.getSku_list().get(position).getEvaluation_images();
                if (urlList.size() > 0) {
                    if (urlList.get(urlList.size() - 1).getId() == -1) {
                        // While the slot is present, the row holds size minus one images, so 6 -
                        // size is the room left: [a, b, slot] gives 3, and [slot] alone gives 5. A
                        // full row has no slot and keeps the previous value.
                        currentUrlIndex = 6 - urlList.size();
                    }
                }
                if (view.getId() == R.id.select_image_layout) {
                    currentSkuIndex = position;
                    // If the permissions are missing, checkPermissions starts the request chain
                    // and the picker is not opened on this tap; the user has to tap again once
                    // access is granted.
                    if (!PermissionUtils.isGranted("CAMERA", "STORAGE")) {
                        checkPermissions();
                    } else {
                        // Lets the user pick up to currentUrlIndex images or take a photo, which
                        // is saved through the fileprovider authority; the chosen paths come back
                        // to onActivityResult under code 300.
                        Matisse.from(GoodEvaluationActivity.this)
                                .choose(MimeType.ofImage())
                                .countable(true)
                                .maxSelectable(currentUrlIndex)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, "com.sytavo.hainanexpo.fileprovider"))
                                .imageEngine(new Glide4Engine()) // glide图片加载器
                                .forResult(300); //请求码，需要在onActivityResult回调接收
                    }
                }else if (view.getId() == R.id.delete){
                    // Deleting removes from the sku's comment every stored URL equal to the tapped
                    // image's URL, keeps the row's current text, and appends the comment again.
                    for (int i = 0; i <comments.size() ; i++) {
                        if (listBean.getSku_list().get(position).getSku_id().equals(comments.get(i).getSku_id())) {

                            GoodEvaluationConfirmBean.CommentDTO commentDTO = comments.get(i);
                            commentDTO.setContent(listBean.getSku_list().get(position).getContent());
                            commentDTO.setSku_id(comments.get(i).getSku_id());
                            commentDTO.setGrade(comments.get(i).getGrade());
                            List<String> url = commentDTO.getImages();

                            for (int j = 0; j <url.size() ; j++) {
                                // The URL is read from urlList before urlList.remove(imagePosition)
                                // below; swapping the two steps would compare against the wrong
                                // image.
                                if (url.get(j).equals(urlList.get(imagePosition).getUrl())){
                                    url.remove(j);
                                }
                            }
                            commentDTO.setImages(url);
                            comments.remove(comments.get(i));
                            comments.add(commentDTO);
                        }
                    }



                    // The image then leaves the row itself, after its URL has been used for the
                    // match above.
                    urlList.remove(imagePosition);
                    // A list filled to five images has lost its add-image slot, so removing one
                    // image has to put the slot back.
                    if (urlList.isEmpty() || urlList.get(urlList.size() - 1).getId() != -1){
                        SearchHistoryBean bean = new SearchHistoryBean();
                        bean.setId(-1);
                        urlList.add(bean);
                    }
                    // setList redraws every row from sku_list, and currentSkuIndex now points at
                    // the edited row.
                    adapter.setList(listBean.getSku_list());
                    currentSkuIndex = position;
                }
            }
        });


        descrition_star.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(@NonNull SimpleRatingBar ratingBar, float rating, boolean fromUser) {
                // The cast truncates, so a rating of 4.5 stores 4. Labels are set only for whole
                // values from 1 to 5, so 4.5 or 0 leaves the previous label in place.
                descrition_rate = (int) rating;

                if (rating == 5) {
                    descrition_text.setText("非常好");
                } else if (rating == 4) {
                    descrition_text.setText("好");
                } else if (rating == 3) {
                    descrition_text.setText("一般");
                } else if (rating == 2) {
                    descrition_text.setText("差");
                } else if (rating == 1) {
                    descrition_text.setText("非常差");
                }

            }
        });


        service_manner_star.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar ratingBar, float rating, boolean fromUser) {
                // Same truncation and labels as the description stars, applied to the service
                // score.
                serviceMannerRate = (int) rating;

                if (rating == 5) {
                    service_manner_text.setText("非常好");
                } else if (rating == 4) {
                    service_manner_text.setText("好");
                } else if (rating == 3) {
                    service_manner_text.setText("一般");
                } else if (rating == 2) {
                    service_manner_text.setText("差");
                } else if (rating == 1) {
                    service_manner_text.setText("非常差");
                }

            }
        });


        ship_service_star.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar ratingBar, float rating, boolean fromUser) {
                // Same truncation and labels as the description stars, applied to the delivery
                // score.
                shipServiceRate = (int) rating;
                if (rating == 5) {
                    ship_service_text.setText("非常好");
                } else if (rating == 4) {
                    ship_service_text.setText("好");
                } else if (rating == 3) {
                    ship_service_text.setText("一般");
                } else if (rating == 2) {
                    ship_service_text.setText("差");
                } else if (rating == 1) {
                    ship_service_text.setText("非常差");
                }
            }
        });

        findViewById(R.id.submit_evaluation).setOnClickListener(v -> {
            submitEvaluation(v);
        });

    }

    /**
     * A score of 0 stops the submit with a toast. The checks run for description, then service,
     * then delivery, so only the first missing score is reported.
     */
    private void submitEvaluation(View v) {
        if (descrition_rate == 0) {
            showToast("请对描述相符进行评分");
            return;
        }

        if (serviceMannerRate == 0) {
            showToast("请对服务态度进行评分");
            return;
        }

        if (shipServiceRate == 0) {
            showToast("请对物流服务进行评分");
            return;
        }
        showProgress(false);
        final GoodEvaluationConfirmBean bean = new GoodEvaluationConfirmBean();
        bean.setOrder_sn(listBean.getSn());
        bean.setService_score(serviceMannerRate);
        bean.setDescription_score(descrition_rate);
        bean.setDelivery_score(shipServiceRate);
        // The comments go out in their current order, which follows the most recent edits rather
        // than the sku order.
        bean.setComments(comments);

        // The request body is this bean serialized to a JSON string, and the presenter sends that
        // string.
        String shopInfoDetail = GsonUtil.GsonString(bean);
        getP().postEvaluation(shopInfoDetail);
    }

    /**
     * Requests only the first missing permission, in the order camera, read storage, write
     * storage. onRequestPermissionsResult calls back here after each grant, so the dialogs come
     * one after another. When nothing is missing it does nothing and does not open the picker.
     */
    public final void checkPermissions() {

        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        } else if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION);
        } else if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION);
        }
    }

    public void addEvaluationImage(SearchHistoryBean uploadBean){
        // Uses currentSkuIndex, so the image goes to the sku whose select or delete button was
        // tapped last. An image that arrives once the add-image slot is gone is dropped.
        List<SearchHistoryBean> urlList = listBean.getSku_list().get(currentSkuIndex).getEvaluation_images();
        // With no add-image slot left, the row already holds five images, so the incoming image is
        // ignored.
        if (urlList.isEmpty() || urlList.get(urlList.size() - 1).getId() != -1) {
            return;
        }
         // 插入到最后一个元素之前
        urlList.add(urlList.size() - 1, uploadBean);
        // Worked example: inserting into [a, slot] gives [a, b, slot], size 3, so 5 - 2 = 3 images
        // remain. The fifth image makes size 6 and the value 0, and the slot is removed next so no
        // further adds are offered.
        currentUrlIndex = 5 - (urlList.size() - 1) ;
        if (urlList.size() == 6) {
            urlList.remove(urlList.size() - 1);
        }

        adapter.setList(listBean.getSku_list());
        // The comment's image URLs are rebuilt from every non-slot entry in the row, so they match
        // what the row shows after the add.
        for (int i = 0; i <comments.size() ; i++) {
            if (listBean.getSku_list().get(currentSkuIndex).getSku_id().equals(comments.get(i).getSku_id())) {
                GoodEvaluationConfirmBean.CommentDTO commentDTO = comments.get(i);
                commentDTO.setContent(listBean.getSku_list().get(currentSkuIndex).getContent());
                commentDTO.setSku_id(comments.get(i).getSku_id());
                commentDTO.setGrade(comments.get(i).getGrade());
                List<String> photoList = new ArrayList<>();
                for (int j = 0; j <urlList.size() ; j++) {
                    if (urlList.get(j).getId() != -1) {
                        photoList.add(urlList.get(j).getUrl());
                    }
                }
                commentDTO.setImages(photoList);
                comments.remove(comments.get(i));
                comments.add(commentDTO);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Request code 300 must match the value passed to forResult(300) when the selection is started.
        if (data != null && requestCode == 300 && resultCode == Activity.RESULT_OK) {
            // Matisse returns the file paths of the selected or captured images.
            List<String> mPathList = Matisse.obtainPathResult(data);
            for (int i = 0; i < mPathList.size(); i++) {
                File imageFile = new File(mPathList.get(i).toString());

                // A missing file is skipped, so the files after it are still uploaded.
                if (!imageFile.exists()) {
                    continue;
                }
                // Each existing file starts its own presenter upload, so each file is handled
                // separately.
                getP().uploadersImg(imageFile);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When the request is granted, checkPermissions moves on to the next missing permission.
        // When it is denied, a toast points to the settings and the chain stops.
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                checkPermissions();
            } else {
                showToast("请至权限中心打开本应用的相机访问权限");
            }
        } else if (requestCode == REQUEST_STORAGE_PERMISSION) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkPermissions();
            } else {
                showToast("请至权限中心打开本应用的文件读写权限");
            }
        }
    }
}
