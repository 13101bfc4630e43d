/*
 * Shows a goods item's gallery images in a horizontal pager that opens at a chosen index, with a
 * "current/total" counter kept in step as pages change. initView reads the position and the
 * GoodsDetailBean from the intent, copies the bean's gallery into the adapter's list and wires the
 * page and item listeners. The bean must be in the intent, because it is used without a null
 * check. Tapping an image or the back button closes the screen.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.GalleryAdapter;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.GoodsDetailBean;
import com.sytavo.hainanexpo.presenter.ShowPictureActPresenter;

import java.util.ArrayList;
import java.util.List;

public class ShowPictureActivity extends BaseMvpActivity<ShowPictureActPresenter> {
    public int currentPosition;
    public GoodsDetailBean detailBean;
    public RecyclerViewPager viewPager;
    public TextView positionText;
    public List<GoodsDetailBean.GalleryListDTO> galleryList;
    public GalleryAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.act_show_picture_layout;
    }

    @Override
    public void initView() {
        // The start index defaults to 0 when the caller passes none, so the first image is shown.
        currentPosition = getIntent().getIntExtra("currentPosition", 0);
        detailBean = (GoodsDetailBean) getIntent().getSerializableExtra("detailBean");

        positionText = findViewById(R.id.page_position);

        viewPager = findViewById(R.id.recyviewpager);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewPager.setLayoutManager(layoutManager);

        // If initView runs again, the existing list is cleared and refilled rather than appended
        // to, so images are not duplicated.
        if (galleryList == null) {
            galleryList = new ArrayList<>();
        } else {
            galleryList.clear();
        }
        galleryList.addAll(detailBean.getGallery_list());
        adapter = new GalleryAdapter(galleryList);

        viewPager.setAdapter(adapter);
        // Jumps straight to the requested image, and the counter below is set to match it, because
        // the page listener is only added afterwards.
        viewPager.scrollToPosition(currentPosition);

        // The counter is 1-based. For example, currentPosition 0 with 5 gallery entries shows
        // "1/5". The total comes from the bean's list, which has the same size as galleryList
        // right after the copy.
        positionText.setText((currentPosition + 1) + "/" + detailBean.getGallery_list().size());
        adapter.setOnItemClickListener(this::onItemClick);
        viewPager.addOnPageChangedListener(this::onPageChanged);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        findViewById(R.id.top_back).setOnClickListener(this::onBackClick);
    }

    /**
     * Only the new position is used. For example, moving to index 2 of 5 shows "3/5".
     */
    private void onPageChanged(int oldPosition, int newPosition) {
        positionText.setText((newPosition + 1) + "/" + detailBean.getGallery_list().size());
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Tapping any image closes the viewer, whatever its position.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        finish();
    }
}
