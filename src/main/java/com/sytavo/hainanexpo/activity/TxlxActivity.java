/*
 * Lists the photos of one fixed content id and opens a tapped photo full screen. initView builds
 * the list with an adapter that shares photoList, and initData asks the presenter for that id's
 * detail. showPhotos refills photoList from the result and hands it to the adapter. A tap reads
 * the photo URL from the same list and prefixes a fixed host when the URL is not http. Glide loads
 * it into a pinch-zoom view inside a full-screen popup.
 */
package com.sytavo.hainanexpo.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.HzjlDTO;
import com.sytavo.hainanexpo.bean.TourAroundDetailBean;
import com.sytavo.hainanexpo.presenter.TxlxActivityP;
import com.sytavo.hainanexpo.widget.PinchImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.TrafficGuideAdapter;

import com.bumptech.glide.request.RequestOptions;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

import com.sytavo.hainanexpo.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class TxlxActivity extends BaseMvpActivity<TxlxActivityP> {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Backing list for photoAdapter. Item clicks index into it directly, so it must hold exactly
     * what the adapter shows.
     */
    private List<HzjlDTO.ContentAttrResDto> photoList = new ArrayList<>();
    private TrafficGuideAdapter photoAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_txlx_layout;
    }

    @Override
    public void initView() {
        refreshLayout = findViewById(R.id.smart_refsh);
        // Load-more is off; the whole list arrives at once through showPhotos.
        refreshLayout.setEnableLoadMore(false);
        recyclerView = findViewById(R.id.zhanshang_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same id string that initData requests, so the two literals must be
        // changed together.
        photoAdapter = new TrafficGuideAdapter(photoList, "39162");
        recyclerView.setAdapter(photoAdapter);
    }

    @Override
    public void initData() {
        getP().getDetail("39162");
    }

    @Override
    public void initListener() {
        findViewById(R.id.login_back).setOnClickListener(v -> {
            finish();
        });
        // The title is clickable as well and closes the screen just like the back button.
        findViewById(R.id.top_title).setOnClickListener(v -> {
            finish();
        });

        photoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position is valid for photoList only because the adapter was built on this
                // same list and showPhotos passes it back again.
                String imgUrl = photoList.get(position).getResUrl();
                String picUrl = imgUrl;
                // relative paths are served by the CMS host
                if (!UrlUtils.isHttpUrl(imgUrl)) {
                    // A relative path such as "/upload/a.jpg" becomes the host followed by that
                    // path; a value that already starts with http is used unchanged.
                    picUrl = "https://cms.fairhost.example" + imgUrl;
                }
                View img_v = LayoutInflater.from(TxlxActivity.this).inflate(R.layout.image_dialog_layout,
                        null);
                PinchImageView photo = img_v.findViewById(R.id.popu_photoview);
                // RESOURCE caches the decoded image on disk, and RGB_565 stores two bytes per
                // pixel instead of four to save memory. The placeholder shows while loading and
                // banner_null shows if the load fails.
                Glide.with(TxlxActivity.this).applyDefaultRequestOptions(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .format(DecodeFormat.PREFER_RGB_565)
                                .placeholder(R.drawable.loading).error(R.mipmap.banner_null))
                        .load(picUrl).into(photo);
                // The popup is full size and closes on outside touches, since setOutsideTouchable
                // is true.
                PopupWindow pop = new PopupWindow(img_v,
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                pop.setOutsideTouchable(true);
                pop.setAnimationStyle(R.style.Widget_AppCompat_PopupWindow);
                // Tapping the image is the other way to close the popup.
                photo.setOnClickListener(v1 -> {
                    pop.dismiss();
                });
                // The popup is anchored to the tapped row's view.
                pop.showAsDropDown(view);
            }
        });


    }

    /**
     * The old photos are cleared only when the result has a photo section, so a result with no
     * attr or no photos keeps the current list.
     */
    public void showPhotos(TourAroundDetailBean.DataDTO data) {
        if (data != null && data.getAttr() != null && data.getAttr().getPhotos() != null) {
            if (photoList != null) {
                photoList.clear();
            }
            HzjlDTO dto = data.getAttr().getPhotos();
            if (dto.getContentAttrRes() != null && dto.getContentAttrRes().size() > 0) {
                photoList.addAll(dto.getContentAttrRes());
                // Hands the adapter the same list instance it already holds, now refilled.
                photoAdapter.setList(photoList);
            }

        }
    }
}
