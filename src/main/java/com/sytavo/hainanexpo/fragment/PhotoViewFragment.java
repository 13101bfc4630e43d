/*
 * Shows a hall image above a load-more list of entries for that hall, fetched page by page from
 * the presenter. initView loads the image from the info argument, turns the tab title into the
 * hall name the request uses, and asks for page 1. showData appends each result and switches the
 * layout between list mode and an image-only mode when page 1 comes back empty. Load-more raises
 * page before each request, and showData reads that counter to decide whether to replace or extend
 * zhanShangData. Tapping the image opens a full-screen popup holding a pinch-zoom copy, which
 * closes when tapped.
 */
package com.sytavo.hainanexpo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.SessionDetailActivity;
import com.sytavo.hainanexpo.adapter.ZhangShangAdapter;
import com.sytavo.hainanexpo.base.BaseFragment;
import com.sytavo.hainanexpo.bean.AllDataBean;
import com.sytavo.hainanexpo.bean.ContentDTOX;
import com.sytavo.hainanexpo.presenter.PhotoviewFragmentP;
import com.sytavo.hainanexpo.widget.PinchImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class PhotoViewFragment extends BaseFragment<PhotoviewFragmentP> {
    private PinchImageView photoview;
    private RecyclerView zhanshang_list;
    private ZhangShangAdapter zhangShangAdapter;
    private SmartRefreshLayout smart_refsh;
    private RelativeLayout bg_photoview;
    private List<ContentDTOX> zhanShangData = new ArrayList<>();
    private String tabTitles = "";
    /**
     * Hall name sent with every data request, derived once from tabTitles in initView.
     */
    private String attr_zg = "";
    /**
     * 1-based page of the latest request; showData reads it to decide between clearing and
     * appending.
     */
    private int page = 1;
    /**
     * Kept so the popup can load the same image again.
     */
    private String imageUrl = "";

    public static PhotoViewFragment newInstance(String info,String tabTitles) {
        Bundle bundle = new Bundle();
        PhotoViewFragment photoViewFragment = new PhotoViewFragment();
        bundle.putString("info",info);
        bundle.putString("tabTitles",tabTitles);
        photoViewFragment.setArguments(bundle);
        return photoViewFragment;
    }
    @Override
    protected void initView(View view) {
        bg_photoview = view.findViewById(R.id.bg_photoview);
        photoview = view.findViewById(R.id.photoview);
        smart_refsh = view.findViewById(R.id.smart_refsh);
        // Only load-more is enabled: page 1 is requested once, in initView, and there is no
        // pull-to-refresh.
        smart_refsh.setEnableRefresh(false);
        smart_refsh.setEnableLoadMore(true);
        zhanshang_list = view.findViewById(R.id.zhanshang_list);
        zhanshang_list.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        imageUrl = getArguments().getString("info");
        tabTitles = getArguments().getString("tabTitles");
        // Shows the loading drawable while fetching and banner_null on failure. PREFER_RGB_565
        // uses two bytes per pixel instead of the four of ARGB_8888.
        Glide.with(getBaseActivity())
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .format(DecodeFormat.PREFER_RGB_565)
                .thumbnail(Glide.with(photoview).load(R.drawable.loading))
                .error(R.mipmap.banner_null)
                .into(photoview);


        zhangShangAdapter = new ZhangShangAdapter(zhanShangData);
        zhanshang_list.setAdapter(zhangShangAdapter);
        // The list stays visible until showData sees an empty first page.
        smart_refsh.setVisibility(View.VISIBLE);
        // Digit titles become Chinese-numeral hall names, so "3号馆" becomes "三号馆"; any other title
        // is sent as it is.
        if (tabTitles.equals("1号馆")){
            attr_zg = "一号馆";
        } else if (tabTitles.equals("2号馆")){
            attr_zg = "二号馆";
        } else if(tabTitles.equals("3号馆")){
            attr_zg = "三号馆";
        }else if (tabTitles.equals("4号馆")){
            attr_zg = "四号馆";
        }else if (tabTitles.equals("5号馆")){
            attr_zg = "五号馆";
        }else if (tabTitles.equals("6号馆")){
            attr_zg = "六号馆";
        }else if (tabTitles.equals("7号馆")){
            attr_zg = "七号馆";
        }else if(tabTitles.equals("8号馆")) {
            attr_zg = "八号馆";
        } else {
            attr_zg = tabTitles;
        }
        // Starting from page 1 makes showData clear the list when the first response arrives.
        page = 1;
        showProgress(true);
        getP().getData(attr_zg,page);
    }

    @Override
    public void initData() {

    }

    public void showData(AllDataBean allDataBean) {
        // With any code other than 200, nothing changes except that the progress and load-more
        // indicators are stopped.
        if (allDataBean.getCode() == 200){
            if (allDataBean.getData() != null && allDataBean.getData().getContent() != null && allDataBean.getData().getContent().size() > 0){
                // Only page 1 clears the list, so two non-empty pages of n rows each leave 2n
                // rows.
                if (page == 1){
                    zhanShangData.clear();
                }
                smart_refsh.setVisibility(View.VISIBLE);
                bg_photoview.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.white));
                zhanShangData.addAll(allDataBean.getData().getContent());
                zhangShangAdapter.setList(zhanShangData);
                // With data present, the image is resized to full width and a third of the screen
                // height so the list fits below it. On a 1920-pixel-high screen it becomes 640
                // pixels tall.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) photoview.getLayoutParams();
                layoutParams.height = ScreenUtils.getScreenHeight()/3;
                layoutParams.width = ScreenUtils.getScreenWidth();
                photoview.setLayoutParams(layoutParams);
            } else {
                // An empty first page hides the list and centres the image on a translucent
                // background. An empty later page only shows a toast.
                if (page == 1){
                    zhanShangData.clear();
                    bg_photoview.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.mytranslate));
                    smart_refsh.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) photoview.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    photoview.setLayoutParams(layoutParams);
                } else {
                    showToast("人家是有底线的！");
                }
            }
        }

        // Runs on every call, including non-200 responses, so the spinner and the load-more footer
        // are both stopped.
        hideProgress();
        smart_refsh.finishRefresh();
        smart_refsh.finishLoadMore();
    }

    @Override
    public void initListener() {
        smart_refsh.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request, so showData sees the number of the page that is
            // being loaded.
            page ++;
            getP().getData(attr_zg,page);
        });
        zhangShangAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), SessionDetailActivity.class);
            // Opens the same detail screen as SessionListFragment does, but with sessionType 1
            // where that fragment sends 2.
            intent.putExtra("channelId",zhanShangData.get(position).getId());
            intent.putExtra("sessionType",1);
            startActivity(intent);
        });
        photoview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on each tap, and Glide loads the image into it again from
                // imageUrl.
                View contentView = LayoutInflater.from(getBaseActivity()).inflate(R.layout.image_dialog_layout, null);
                PinchImageView popu_photoview = contentView.findViewById(R.id.popu_photoview);
                Glide.with(getBaseActivity())
                        .setDefaultRequestOptions(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .format(DecodeFormat.PREFER_RGB_565)
                                .placeholder(R.drawable.loading)
                                .error(R.mipmap.banner_null))
                        .load(imageUrl)
                        .into(popu_photoview);

                // Sized to match the parent so the zoomable copy covers the screen. Tapping that
                // copy dismisses the popup.
                PopupWindow popupWindow = new PopupWindow(contentView,
                        RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT);

                popupWindow.setOutsideTouchable(true);
                popupWindow.setAnimationStyle(R.style.Widget_AppCompat_PopupWindow);
                popu_photoview.setOnClickListener(view -> {
                    popupWindow.dismiss();
                });
                //显示在点击的图片下方
                popupWindow.showAsDropDown(v);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_photoview_layout;
    }
}
