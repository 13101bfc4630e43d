/*
 * Shows one tab of a venue guide in one of three modes, chosen in initView from the channelId
 * argument. One mode shows two selectable tabs over a photo list, each tab switching channelId and
 * refetching photos through getDetail. Another shows that photo list with a code-built footer
 * button that opens a web page, and the default shows a zoomable banner image above a paged
 * session list fetched with getData by hall name. onContentLoaded and onPhotosLoaded write replies
 * into the contents and photos lists behind the two adapters, and taps on the banner or a photo
 * open the image full-screen in a PopupWindow.
 */
package app.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BoothAdapter;
import app.adapter.TrafficGuideAdapter;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.SessionDetailActivity;
import com.sytavo.hainanexpo.activity.WebViewActivity;
import com.sytavo.hainanexpo.bean.AllDataBean;
import com.sytavo.hainanexpo.bean.ContentDTOX;
import com.sytavo.hainanexpo.bean.HzjlDTO;
import com.sytavo.hainanexpo.bean.TourAroundDetailBean;
import com.sytavo.hainanexpo.presenter.PhotoviewFragmentP;
import com.sytavo.hainanexpo.widget.PinchImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.sytavo.hainanexpo.base.BaseFragment;

import com.sytavo.hainanexpo.utils.DensityUtils;
import com.sytavo.hainanexpo.utils.ScreenUtils;
import com.sytavo.hainanexpo.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

public class PhotoViewFragment extends BaseFragment<PhotoviewFragmentP> {

    public RecyclerView recyclerView;
    public BoothAdapter contentAdapter;
    public PinchImageView photoView;
    public RelativeLayout bgLayout;
    public LinearLayout txGnLayout;
    public TextView txlxTab;
    public TextView gndwTab;
    /**
     * Rows for contentAdapter in the default mode; onContentLoaded replaces them on page 1 and
     * appends on later pages.
     */
    public List<ContentDTOX> contents = new ArrayList<>();
    public SmartRefreshLayout refreshLayout;
    public TrafficGuideAdapter attrAdapter;
    public TextView detailButton;
    public String tabTitles = "";
    /**
     * Hall name sent to getData for the session list, derived from tabTitles in initView.
     */
    public String tabName = "";
    public int page = 1;
    /**
     * Rows for attrAdapter; the tab handlers and onPhotosLoaded empty and refill this same list.
     */
    public List<HzjlDTO.ContentAttrResDto> photos = new ArrayList<>();
    public String channelId = "";
    /**
     * Banner image address, given a fixed base address when relative; showImageDialog loads the
     * same value.
     */
    public String info = "";

    /**
     * tabTitle and channelId must not be null, because initView calls equals on both.
     */
    public static PhotoViewFragment newInstance(String image, String tabTitle,String channelId) {
        Bundle args = new Bundle();
        PhotoViewFragment fragment = new PhotoViewFragment();
        args.putString("info", image);
        args.putString("tabTitles", tabTitle);
        args.putString("channelId", channelId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_photoview_layout;

    }

    @Override
    public void initView(View view) {
        bgLayout = view.findViewById(R.id.bg_photoview);
        photoView = view.findViewById(R.id.photoview);
        txGnLayout = view.findViewById(R.id.tx_gn_layout);
        txlxTab = view.findViewById(R.id.txlx);
        gndwTab = view.findViewById(R.id.gndw);
        detailButton = view.findViewById(R.id.detail_btn);

        refreshLayout = view.findViewById(R.id.smart_refsh);
        // Pull-down refresh is off in every mode; load-more is enabled only in the default mode
        // below.
        refreshLayout.setEnableRefresh(false);
        recyclerView = view.findViewById(R.id.zhanshang_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));

        tabTitles = getArguments().getString("tabTitles");
        channelId = getArguments().getString("channelId");
        // 标签名中的数字馆号转为中文数字馆名
        if (tabTitles.equals("1号馆")){
            tabName = "一号馆";
        }else if (tabTitles.equals("2号馆")){
            tabName = "二号馆";
        }else if (tabTitles.equals("3号馆")){
            tabName = "三号馆";
        }else if (tabTitles.equals("4号馆")){
            tabName = "四号馆";
        }else if (tabTitles.equals("5号馆")){
            tabName = "五号馆";
        }else if (tabTitles.equals("6号馆")){
            tabName = "六号馆";
        }else if (tabTitles.equals("7号馆")){
            tabName = "七号馆";
        }else if (tabTitles.equals("8号馆")){
            tabName = "八号馆";
        }else {
            // Titles outside the eight listed pass through unchanged, e.g. a title with no hall
            // number is used as the hall name as is.
            tabName = tabTitles;
        }
        // Resets paging so the first getData call asks for page 1.
        page = 1;

        showLoading(true);
        // The incoming id is replaced before the first getDetail call with the same value the
        // first tab handler sets, so this mode opens on the first tab's photos.
        if (channelId.equals("1001")){
            channelId = "39162";
            getPresenter().getDetail(channelId);
            txGnLayout.setVisibility(View.VISIBLE);
            photoView.setVisibility(View.GONE);
            bgLayout.setBackgroundColor(getHostActivity().getResources().getColor(R.color.white));
            refreshLayout.setVisibility(View.VISIBLE);
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setBackgroundResource(R.drawable.shape_c0d9f7_white_ra0);
            // The tab handlers and onPhotosLoaded clear and refill photos in place and pass it to
            // attrAdapter again through setList.
            attrAdapter = new TrafficGuideAdapter(photos,channelId);
            recyclerView.setAdapter(attrAdapter);
        }else if (channelId.equals("39262")){//酒店预定
            // This branch hides the tab row and the layout's detail button. A replacement view is
            // built in code and passed to attrAdapter.addFooterView.
            txGnLayout.setVisibility(View.GONE);
            getPresenter().getDetail(channelId);
            photoView.setVisibility(View.GONE);
            detailButton.setVisibility(View.GONE);
            bgLayout.setBackgroundColor(getHostActivity().getResources().getColor(R.color.white));
            refreshLayout.setVisibility(View.VISIBLE);
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setBackgroundColor(getHostActivity().getResources().getColor(R.color.white));


            attrAdapter = new TrafficGuideAdapter(photos,channelId);
            TextView tx = new TextView(getHostActivity());
            tx.setText("查看详情");
            tx.setTextColor(Color.parseColor("#ffffff"));
            tx.setTextSize(17);
            tx.setGravity(Gravity.CENTER);
            tx.setBackgroundResource(R.drawable.shape_realname_commit_4128f5_bg);
            // Height is converted from dp, while the margins below are set in raw pixels.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(40));
            layoutParams.bottomMargin = 60;
            layoutParams.leftMargin = 28;
            layoutParams.rightMargin = 28;
            layoutParams.topMargin = 28;
            tx.setLayoutParams(layoutParams);

            // Index 0 places this view first among the adapter's footers, after all photo rows.
            attrAdapter.addFooterView(tx,0);

            recyclerView.setAdapter(attrAdapter);
            tx.setOnClickListener(this::openWebView);

        }else {
            txGnLayout.setVisibility(View.GONE);
            refreshLayout.setEnableLoadMore(true);
            // Only this mode reads the info argument; the other modes leave info empty.
            info = getArguments().getString("info");
            // Paths that UrlUtils does not accept as URLs are prefixed with a fixed base address
            // before loading.
            if (!UrlUtils.isUrl(info)){
                info = "https://cms.fairsite.example" + info ;
            }
            // RESOURCE caches the decoded image on disk and RGB_565 uses 2 bytes per pixel instead
            // of 4; the loading drawable shows as a thumbnail until the image arrives, and
            // banner_null replaces it if the load fails.
            com.bumptech.glide.Glide.with(getHostActivity()).load(info).diskCacheStrategy(DiskCacheStrategy.RESOURCE).format(DecodeFormat.PREFER_RGB_565)
                    .thumbnail(com.bumptech.glide.Glide.with(photoView).load(R.drawable.loading)).error(R.mipmap.banner_null).into(photoView);

            // contents is shared with this adapter, so onContentLoaded updates rows by refilling
            // it and calling setList.
            contentAdapter = new BoothAdapter(contents, 1);
            recyclerView.setAdapter(contentAdapter);
            refreshLayout.setVisibility(View.VISIBLE);
            refreshLayout.setBackgroundColor(getHostActivity().getResources().getColor(R.color.white));
            photoView.setVisibility(View.VISIBLE);
            getPresenter().getData(tabName, page);
        }
    }

    @Override
    public void initData() {

    }

    private void openWebView(View view) {
        Intent intent = new Intent(getHostActivity(), WebViewActivity.class);
        intent.putExtra("htmlUrl", "https://m.fairsite.example/pages/news/hoteln");
        intent.putExtra("showType",0);
        startActivity(intent);
    }

    @Override
    public void initListener() {
        refreshLayout.setOnLoadMoreListener(this::loadMore);

        txlxTab.setOnClickListener(this::onTabOneClick);

        gndwTab.setOnClickListener(this::onTabTwoClick);

        // Only the default mode creates contentAdapter and only the other two create attrAdapter,
        // so each item listener is attached only where its adapter exists.
        if (contentAdapter!=null){
            contentAdapter.setOnItemClickListener(this::onSessionItemClick);
        }

        if (attrAdapter!=null){
            attrAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Relative resource paths get the same fixed base address as the banner.
                    String img = photos.get(position).getResUrl();
                    if (!UrlUtils.isUrl(img)){
                        img = "https://cms.fairsite.example" + img ;
                    }
                    //获取PopupWindow 布局
                    View inflate = LayoutInflater.from(getHostActivity()).inflate(R.layout.image_dialog_layout, null);
                    PinchImageView photoView = inflate.findViewById(R.id.popu_photoview);
                    // Default options give the popup load a loading placeholder and a fallback
                    // image, with the same cache and pixel format as the banner.
                    com.bumptech.glide.Glide.with(getHostActivity()).setDefaultRequestOptions(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).format(DecodeFormat.PREFER_RGB_565).placeholder(R.drawable.loading).error(R.mipmap.banner_null))
                            .load(img).into(photoView);
                    //创建 PopupWindow
                    PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    popupWindow.setOutsideTouchable(true); //触摸空白区域时关闭
                    popupWindow.setAnimationStyle(R.style.Widget_AppCompat_PopupWindow);//设置动画
                    photoView.setOnClickListener(view1 -> {
                        popupWindow.dismiss();
                    });
                    //设置指向视图显示
                    popupWindow.showAsDropDown(view);
                }
            });
        }

        photoView.setOnClickListener(this::showImageDialog);

    }

    /**
     * Each load-more asks for the next page; onContentLoaded appends its rows or, for an empty
     * page, shows the end-of-list toast.
     */
    private void loadMore(RefreshLayout refreshLayout) {
        page++;
        getPresenter().getData(tabName, page);
    }

    private void onTabOneClick(View view) {
        // Switching tabs moves the highlighted background and bold font, empties photos so old
        // images vanish at once, then fetches the new channel's photos.
        channelId = "39162";
        txlxTab.setBackgroundResource(R.drawable.shape_c0d9f7_e1edfb_top8);
        txlxTab.setTypeface(Typeface.DEFAULT_BOLD);
        gndwTab.setBackgroundResource(R.drawable.shape_stroke1_white_rad5);
        gndwTab.setTypeface(Typeface.DEFAULT);
        photos.clear();
        attrAdapter.setList(photos);
        getPresenter().getDetail(channelId);
    }

    private void onTabTwoClick(View view) {
        // Mirror of the first tab handler with the highlight reversed and the second channel id.
        channelId = "37149";
        txlxTab.setBackgroundResource(R.drawable.shape_stroke1_white_rad5);
        txlxTab.setTypeface(Typeface.DEFAULT);
        gndwTab.setBackgroundResource(R.drawable.shape_c0d9f7_e1edfb_top8);
        gndwTab.setTypeface(Typeface.DEFAULT_BOLD);
        photos.clear();
        attrAdapter.setList(photos);
        getPresenter().getDetail(channelId);
    }

    private void onSessionItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getContext(), SessionDetailActivity.class);
        intent.putExtra("channelId", contents.get(position).getId());
        intent.putExtra("sessionType", 1);
        startActivity(intent);
    }

    private void showImageDialog(View view) {
        //获取PopupWindow 布局
        View inflate = LayoutInflater.from(getHostActivity()).inflate(R.layout.image_dialog_layout, null);
        PinchImageView photoView1 = inflate.findViewById(R.id.popu_photoview);
        // Loads info, so the popup shows the same banner image enlarged.
        com.bumptech.glide.Glide.with(getHostActivity()).setDefaultRequestOptions(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).format(DecodeFormat.PREFER_RGB_565).placeholder(R.drawable.loading).error(R.mipmap.banner_null))
                .load(info).into(photoView1);
        PopupWindow popupWindow1 = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow1.setOutsideTouchable(true); //触摸空白区域时关闭
        popupWindow1.setAnimationStyle(R.style.Widget_AppCompat_PopupWindow);//设置动画
        photoView1.setOnClickListener(view1 -> {
            popupWindow1.dismiss();
        });
        popupWindow1.showAsDropDown(view);
    }

    public void onContentLoaded(AllDataBean allDataBean) {
        // Replies with any other code change no rows, but the loading view and indicators below
        // are still cleared.
        if (allDataBean.getCode() == 200){
            LinearLayout.LayoutParams layoutParams;
            if (allDataBean.getData()!=null && allDataBean.getData().getContent() != null && allDataBean.getData().getContent().size()>0){
                if (page == 1){
                    contents.clear();
                }
                refreshLayout.setVisibility(View.VISIBLE);
                bgLayout.setBackgroundColor(getHostActivity().getResources().getColor(R.color.white));
                contents.addAll(allDataBean.getData().getContent());
                contentAdapter.setList(contents);

                // The cast needs photoView's parent to be a LinearLayout; with rows present the
                // banner is set to 215 dp tall and the full screen width.
                layoutParams = (LinearLayout.LayoutParams) photoView.getLayoutParams();
                layoutParams.height = DensityUtils.dpToPx(215);
                layoutParams.width = ScreenUtils.getScreenWidth();
                photoView.setLayoutParams(layoutParams);


            }else {
                if (page == 1){
                    contents.clear();

                    bgLayout.setBackgroundColor(getHostActivity().getResources().getColor(R.color.white));
                    refreshLayout.setVisibility(View.GONE);
                    layoutParams = (LinearLayout.LayoutParams) photoView.getLayoutParams();
                    layoutParams.width = ScreenUtils.getScreenWidth();
                    // With no sessions the list is hidden and the banner grows to a third of the
                    // screen height, e.g. 640 px on a 1920 px tall screen, centered horizontally.
                    layoutParams.height = ScreenUtils.getScreenHeight() / 3 ;
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                    photoView.setLayoutParams(layoutParams);

                }else {
                    // An empty later page keeps the existing rows and only shows the end-of-list
                    // toast.
                    showToast("人家是有底线的！");
                }
            }

        }

        hideLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Null data, attr or photos leave the list untouched. An empty photo group clears photos and
     * passes the empty list to the adapter.
     */
    public void onPhotosLoaded(TourAroundDetailBean.DataDTO dataDTO) {
        if (dataDTO!= null){
            if (dataDTO.getAttr() != null && dataDTO.getAttr().getPhotos() != null){
                if (photos!=null){
                    // photos is the list attrAdapter holds, so it is cleared in place before the
                    // refill rather than replaced.
                    photos.clear();
                }
                HzjlDTO hzjlDTO = dataDTO.getAttr().getPhotos();
                if (hzjlDTO.getContentAttrRes() != null && hzjlDTO.getContentAttrRes().size() >0){
                    photos.addAll(hzjlDTO.getContentAttrRes());
                }
                attrAdapter.setList(photos);

            }
        }
    }
}
