/*
 * Builds the tour-around home tab: a banner, an eight-entry tool grid, several content lists, a
 * top-ten souvenir list, a tabbed hot list and an embedded Tencent X5 WebView. initView binds the
 * views and gives each adapter a list field. Those fields are later cleared and refilled in place,
 * so every adapter and its click listener index the same list. initData fills the tool grid and
 * initListener wires the clicks. The public update methods copy result lists into those fields and
 * refresh the adapters, while new requests go through the presenter from getP(). The WebView loads
 * its page once in onResume and is torn down in onDestroy.
 */
package com.sytavo.hainanexpo.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.MainActivity;
import com.sytavo.hainanexpo.activity.TourAroundDetailActivity;
import com.sytavo.hainanexpo.activity.TourAroundListActivity;
import com.sytavo.hainanexpo.activity.TourAroundSearchActivity;
import com.sytavo.hainanexpo.adapter.FolkCustomAdapter;
import com.sytavo.hainanexpo.adapter.HotListAdapter;
import com.sytavo.hainanexpo.adapter.ImageTitleNumAdapter;
import com.sytavo.hainanexpo.adapter.InternetCelebrityAdapter;
import com.sytavo.hainanexpo.adapter.TopTenSouvenirAdapter;
import com.sytavo.hainanexpo.adapter.TourAroundToolAdapter;
import com.sytavo.hainanexpo.base.BaseFragment;
import com.sytavo.hainanexpo.bean.ContentDTOX;
import com.sytavo.hainanexpo.bean.DataBean;
import com.sytavo.hainanexpo.presenter.TourAroundFragmentP;
import com.sytavo.hainanexpo.widget.MyIndicator;
import com.sytavo.hainanexpo.widget.NoScrollListview;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class TourAroundFragment extends BaseFragment<TourAroundFragmentP> {
    private LinearLayout search_layout;
    private Banner banner;
    private MyIndicator indicator;
    private RecyclerView tool_recyl;
    private RecyclerView recyclerView1;
    private RecyclerView recyclerView2;
    private NoScrollListview top_ten_list;
    private RecyclerView recyclerView3;
    private TextView content_title4;
    private View content_lin4;
    private TextView content_title5;
    private View content_lin5;
    private TextView content_title6;
    private View content_lin6;
    private TextView content_title7;
    private View content_lin7;
    private TextView chang_list;
    private TextView check_all1;
    private TextView check_all2;
    private ImageView web_back;
    private ProgressBar progressBar;
    private WebView webview;

    private ImageTitleNumAdapter bannerAdapter;
    /**
     * Each list field below belongs to the fragment and is handed to its adapter. Update methods
     * clear and refill the list rather than replacing it, so click listeners reading by position
     * see the same items the adapter shows.
     */
    private List<ContentDTOX> bannerDatas = new ArrayList<>();
    private InternetCelebrityAdapter internetCelebrityAdapter;
    private List<ContentDTOX> internetDatas = new ArrayList<>();
    private FolkCustomAdapter folkCustomAdapter;
    private List<ContentDTOX> folkCustomData = new ArrayList<>();
    private TopTenSouvenirAdapter topTenSouvenirAdapter;
    private List<ContentDTOX> topTenData = new ArrayList<>();
    private HotListAdapter hotAdapter;
    private List<ContentDTOX> hotData = new ArrayList<>();

    private boolean isHidden = true;
    /**
     * Page number for the top-ten souvenir list. chang_list advances it, and
     * updateTopTenSouvenirAdapte resets it to 1 when a page comes back empty.
     */
    private int topTenPage = 1;

    /**
     * Stores info under the "info" argument key; TourAroundListFragment reads that same key back,
     * while this class never reads it.
     */
    public static TourAroundFragment newInstance(String info) {
        Bundle args = new Bundle();
        TourAroundFragment fragment = new TourAroundFragment();
        args.putString("info", info);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        search_layout = view.findViewById(R.id.search_layout);

        banner = view.findViewById(R.id.banner);
        indicator = view.findViewById(R.id.indicator);
        // Passing false keeps the indicator as a separate view in the layout instead of attaching
        // it inside the banner.
        banner.setIndicator(indicator,false);
        banner.setBannerGalleryEffect(15, 10, 0f);

        tool_recyl = view.findViewById(R.id.tool_recyl);
        // Four columns, so the eight tool entries built in initData fill two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        tool_recyl.setLayoutManager(gridLayoutManager);

        recyclerView1 = view.findViewById(R.id.recyclerView1);
        recyclerView1.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        internetCelebrityAdapter = new InternetCelebrityAdapter(internetDatas);
        recyclerView1.setAdapter(internetCelebrityAdapter);

        recyclerView2 = view.findViewById(R.id.recyclerView2);
        // Vertical scrolling is switched off here and for recyclerView3, so these lists do not
        // take vertical drags themselves.
        recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        folkCustomAdapter = new FolkCustomAdapter(folkCustomData);
        recyclerView2.setAdapter(folkCustomAdapter);

        top_ten_list = view.findViewById(R.id.top_ten_list);
        // Passing null removes the ListView divider between top-ten rows.
        top_ten_list.setDivider(null);
        topTenSouvenirAdapter = new TopTenSouvenirAdapter(getActivity(), topTenData);
        top_ten_list.setAdapter(topTenSouvenirAdapter);

        recyclerView3 = view.findViewById(R.id.recyclerView3);
        StaggeredGridLayoutManager staggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView3.setLayoutManager(staggeredLayoutManager);
        hotAdapter = new HotListAdapter(hotData);
        recyclerView3.setAdapter(hotAdapter);

        content_title4 = view.findViewById(R.id.content_title4);
        content_lin4 = view.findViewById(R.id.content_lin4);
        content_title5 = view.findViewById(R.id.content_title5);
        content_lin5 = view.findViewById(R.id.content_lin5);
        content_title6 = view.findViewById(R.id.content_title6);
        content_lin6 = view.findViewById(R.id.content_lin6);
        content_title7 = view.findViewById(R.id.content_title7);
        content_lin7 = view.findViewById(R.id.content_lin7);

        chang_list = view.findViewById(R.id.chang_list);
        check_all1 = view.findViewById(R.id.check_all1);
        check_all2 = view.findViewById(R.id.check_all2);

        web_back = view.findViewById(R.id.web_back);
        progressBar = view.findViewById(R.id.progressBar);
        webview = view.findViewById(R.id.webview);
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // File access from the page is disabled. Together with LOAD_NO_CACHE below and the cache
        // clear in onDestroy, the page is loaded from the network each time rather than from
        // cache.
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setSavePassword(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        webSettings.setSupportZoom(true); //支持缩放
        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件
        webSettings.setUseWideViewPort(true);//缩放至屏幕的大小
        webSettings.setSupportMultipleWindows(true);//设置支持多窗口
        webSettings.setAppCacheEnabled(true);  //设置可应用缓存
        webSettings.setDomStorageEnabled(true); //DOM Storage
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);  //设置缓存的最大值
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);//让插件跟着网页走
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Exposes WebAppInterface to page scripts as window.Android, so a page can call
        // Android.showToast(text). onDestroy removes this name before destroying the view.
        webview.addJavascriptInterface(new WebAppInterface(getBaseActivity()), "Android");
        webview.setWebViewClient(new WebViewClient());
    }

    @Override
    public void onResume() {
        super.onResume();
        // getUrl() is null only before the first load. The page is therefore loaded once, and
        // returning to this fragment keeps the user's current page and history.
        if (webview.getUrl() == null) {
            webview.loadUrl("http://dpurl.cn/2eED05ez");
        }
        // A new chrome client replaces the previous one on every resume and drives the progress
        // bar. For example, progress 40 shows the bar at 40, and 100 hides it.
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress < 100) {
                    progressBar.setProgress(newProgress);
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Order matters: the JS bridge is removed and the WebView caches are cleared while the
        // view still exists. Then the WebView is destroyed before the fragment's own teardown.
        webview.removeJavascriptInterface("Android");
        QbSdk.clearAllWebViewCache(getBaseActivity(), true);
        webview.destroy();
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Records whether a fragment transaction last hid or showed this fragment.
        isHidden = hidden;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void initData() {
        // Tool entries in display order. The click listener below captures this list, so the
        // clicked position indexes straight into it.
        List<DataBean> list = new ArrayList<>();
        list.add(new DataBean(R.mipmap.icon_tool_service, "文旅", 1));
        list.add(new DataBean(R.mipmap.icon_tool_mianshui, "免税", 1));
        list.add(new DataBean(R.mipmap.icon_tool_foot, "美食", 1));
        list.add(new DataBean(R.mipmap.icon_tool_hotel, "酒店", 1));
        list.add(new DataBean(R.mipmap.ic_tool_entertainment, "娱乐", 1));
        list.add(new DataBean(R.mipmap.icon_tool_traffic, "交通", 1));
        list.add(new DataBean(R.mipmap.icon_tool_medical, "医疗", 1));
        list.add(new DataBean(R.mipmap.icon_tool_more, "更多", 1));
        TourAroundToolAdapter tourAroundToolAdapter = new TourAroundToolAdapter(list);
        tool_recyl.setAdapter(tourAroundToolAdapter);
        tourAroundToolAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped entry's title becomes the tabName extra; for example, position 1
                // sends the second entry's title.
                Intent intent = new Intent(getActivity(), TourAroundListActivity.class);
                intent.putExtra("tabName", list.get(position).title);
                startActivity(intent);
            }
        });
    }

    /**
     * 更新bannerData
     *
     * @param data
     */
    public void updateBanner(List<ContentDTOX> data) {
        // A null or empty result leaves the current banner untouched.
        if (data != null && data.size() > 0) {
            bannerDatas.clear();
            bannerDatas.addAll(data);
            // A new adapter is built on each non-empty update. The click lambda reads bannerDatas
            // by position, which is the list the adapter shows. addBannerLifecycleObserver ties
            // the banner to this fragment's lifecycle.
            bannerAdapter = new ImageTitleNumAdapter(bannerDatas);
            banner.setAdapter(bannerAdapter).setOnBannerListener((data1, position) -> {
                Intent intent = new Intent(getActivity(), TourAroundDetailActivity.class);
                intent.putExtra("channelId", bannerDatas.get(position).getId());
                startActivity(intent);
            }).addBannerLifecycleObserver(this);
        }
    }

    /**
     * 更新topTenSouvenirAdapte Data
     */
    public void updateTopTenSouvenirAdapte(List<ContentDTOX> data) {
        if (data != null && data.size() > 0) {
            // Refilled in place because the ListView adapter and the item click listener hold this
            // same list; notifyDataSetChanged then redraws the rows.
            if (topTenData != null) {
                topTenData.clear();
            }
            topTenData.addAll(data);
            topTenSouvenirAdapter.notifyDataSetChanged();
        } else {
            // Null or empty input means the requested page had no items, for example after
            // chang_list moved topTenPage from 3 to 4 past the last page. The page wraps back to 1
            // and is requested again.
            topTenPage = 1;
            getP().getDataList("", "1754", 2, topTenPage);
        }
    }

    /**
     * 更新InternetCelebrityAdatper Data
     */
    public void updateInternetAdatper(List<ContentDTOX> data) {
        if (data != null && data.size() > 0) {
            internetDatas.clear();
            internetDatas.addAll(data);
            // setList receives the field itself, so the adapter and its click listener share one
            // list. Null or empty input keeps the previous items, and updateCustomAdapter below
            // follows the same pattern for the folk-custom list.
            internetCelebrityAdapter.setList(internetDatas);
        }
    }

    /**
     * 更新CustomAdapter Data
     */
    public void updateCustomAdapter(List<ContentDTOX> data) {
        if (data != null && data.size() > 0) {
            folkCustomData.clear();
            folkCustomData.addAll(data);
            folkCustomAdapter.setList(folkCustomData);
        }
    }

    @Override
    public void initListener() {
        search_layout.setOnClickListener(v -> {
            Intent intent = new Intent(getBaseActivity(), TourAroundSearchActivity.class);
            intent.putExtra("searchType", 0);
            startActivity(intent);
        });

        // Steps back through WebView history first. With no history left, it switches the host to
        // tab 2, which requires the host activity to be MainActivity or the casts throw
        // ClassCastException.
        web_back.setOnClickListener(v -> {
            //这个代表网页还有上一页
            if (webview.canGoBack()) {
                //接着会返回上一页
                webview.goBack();
            } else {
                //没有上一页
                ((MainActivity) getActivity()).updateTabStyles(2);
                ((MainActivity) getActivity()).showTabFragment(2);
            }
        });

        // Detail screens receive the tapped item's id as channelId. Each list here follows this
        // pattern, reading its own backing list by position.
        internetCelebrityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), TourAroundDetailActivity.class);
                intent.putExtra("channelId", internetDatas.get(position).getId());
                startActivity(intent);
            }
        });

        folkCustomAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), TourAroundDetailActivity.class);
                intent.putExtra("channelId", folkCustomData.get(position).getId());
                startActivity(intent);
            }
        });

        // The ListView position maps straight onto topTenData, since the adapter was built over
        // that list.
        top_ten_list.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(getActivity(), TourAroundDetailActivity.class);
            intent.putExtra("channelId", topTenData.get(position).getId());
            startActivity(intent);
        });

        hotAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), TourAroundDetailActivity.class);
                intent.putExtra("channelId", hotData.get(position).getId());
                startActivity(intent);
            }
        });

        // Requests the next top-ten page. If an empty result is then handed to
        // updateTopTenSouvenirAdapte, the page wraps back to 1.
        chang_list.setOnClickListener(v ->{
            topTenPage++;
            getP().getDataList("", "1754", 2, topTenPage);
        });

        // Each of the four tabs first clears every tab's bold title and underline through
        // resetTabStype, then marks itself, so exactly one tab is highlighted.
        content_title4.setOnClickListener(v -> {
            showProgress(true);
            resetTabStype();
            content_title4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            content_lin4.setVisibility(View.VISIBLE);
            // Only this tab empties the hot list right away, so old items vanish while the request
            // runs. The other three tabs keep showing the previous items until new ones are set.
            hotData.clear();
            getP().getDataList("148", "1752,1755,1754,1756,1753", 5, 1);
            hotAdapter.setList(hotData);
        });

        content_title5.setOnClickListener(v -> {
            showProgress(true);
            resetTabStype();
            content_title5.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            content_lin5.setVisibility(View.VISIBLE);
            getP().getDataList("", "1755", 6, 1);
        });

        content_title6.setOnClickListener(v -> {
            showProgress(true);
            resetTabStype();
            content_title6.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            content_lin6.setVisibility(View.VISIBLE);
            getP().getDataList("", "1752", 6, 1);
        });

        content_title7.setOnClickListener(v -> {
            showProgress(true);
            resetTabStype();
            content_title7.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            content_lin7.setVisibility(View.VISIBLE);
            getP().getDataList("", "1756", 6, 1);
        });

        // Both check-all links open the full list screen with a fixed tab name rather than a
        // tapped entry.
        check_all1.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), TourAroundListActivity.class);
            intent.putExtra("tabName", "全部");
            startActivity(intent);
        });

        check_all2.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), TourAroundListActivity.class);
            intent.putExtra("tabName", "免税");
            startActivity(intent);
        });
    }

    /**
     * 更新Hot Data
     */
    public void updateHotAdapter(List<ContentDTOX> data) {
        // Non-empty input replaces the hot list in place. Null or empty input clears it and shows
        // the placeholder image as the adapter's empty view.
        if (data != null && data.size() > 0) {
            if (hotData != null) {
                hotData.clear();
            }
            hotData.addAll(data);
            hotAdapter.setList(hotData);
        } else {
            hotData.clear();
            hotAdapter.setList(hotData);
            setAdapterEmptyView(hotAdapter, "", R.mipmap.ic_null_placeholder, false);
        }
    }

    /**
     * Returns all four tab titles to normal weight and hides their underlines; the tab click
     * handlers call this before highlighting one.
     */
    private void resetTabStype() {
        content_title4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        content_lin4.setVisibility(View.GONE);
        content_title5.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        content_lin5.setVisibility(View.GONE);
        content_title6.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        content_lin6.setVisibility(View.GONE);
        content_title7.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        content_lin7.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tour_around_layout;
    }

    /**
     * Being a static nested class, the bridge keeps only the Context it was given and holds no
     * reference to the fragment.
     */
    private static class WebAppInterface {
        Context c;

        /**
         * Instantiate the interface and set the context
         *
         * @param c
         */
        public WebAppInterface(Context c) {
            this.c = c;
        }

        /**
         * Show a toast from the web page
         */
        @JavascriptInterface
        public void showToast(String toast) {
            // Called from page scripts through the Android bridge name set in initView; shows the
            // given text as a short toast.
            Toast.makeText(c, toast, Toast.LENGTH_SHORT).show();
        }
    }

}
