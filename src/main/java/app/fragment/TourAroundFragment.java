/*
 * Builds a home tab with two views, exhibits and exhibitors, plus tour content lists. initView
 * binds views and attaches adapters to the list fields, initData fills fixed banner and tool
 * entries and asks the presenter for area categories, and initListener wires the clicks. Tapping
 * the exhibits or exhibitors header swaps section titles and visibility and fires a different set
 * of presenter queries. The presenter answers through the public on...Loaded callbacks, which
 * refill the shared list fields and push them into adapters or banners. categoryId,
 * selectedTypeIndex, currentPage8 and currentPage9 carry the area category and page counters
 * between clicks and callbacks.
 */
package app.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.baidu.mobstat.StatService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.BuyingLeadsDetailAct;
import com.sytavo.hainanexpo.activity.ExhibitorsDetailAct;
import com.sytavo.hainanexpo.activity.ExhibitsDetailAct;
import com.sytavo.hainanexpo.activity.ExhibitsListAct;
import com.sytavo.hainanexpo.activity.FindBusinessAct;
import com.sytavo.hainanexpo.activity.GCDTAct;
import com.sytavo.hainanexpo.activity.GetQuoteNowAct;
import com.sytavo.hainanexpo.activity.LeavingMsgAct;
import com.sytavo.hainanexpo.activity.LoginActivity;
import com.sytavo.hainanexpo.activity.MainActivity;
import com.sytavo.hainanexpo.activity.OnlineExhibitionAct;
import com.sytavo.hainanexpo.activity.ReleaseProcurementAct;
import com.sytavo.hainanexpo.activity.TourAroundDetailActivity;
import com.sytavo.hainanexpo.activity.TourAroundListActivity;
import com.sytavo.hainanexpo.activity.TourAroundSearchActivity;
import com.sytavo.hainanexpo.bean.ContentDTOX;
import com.sytavo.hainanexpo.bean.DataBean;
import com.sytavo.hainanexpo.bean.ExhibitorBuyerBean;
import com.sytavo.hainanexpo.bean.ExhibitorListBean;
import com.sytavo.hainanexpo.bean.ExhibitsListBean;
import com.sytavo.hainanexpo.bean.ExhibitsTypeBean;
import com.sytavo.hainanexpo.bean.GuidedTourBean;
import com.sytavo.hainanexpo.bean.PurchaseListBean;
import com.sytavo.hainanexpo.presenter.TourAroundFragmentP;
import com.sytavo.hainanexpo.utils.RegexUtil;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.utils.WXShareUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.sytavo.hainanexpo.widget.MyIndicator;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.sytavo.hainanexpo.widget.MyRoundLinesIndicator;
import com.sytavo.hainanexpo.widget.NoScrollListview;
import com.sytavo.hainanexpo.widget.ShawnNestedScrollView;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import app.adapter.BannerImageAdapter3;
import app.adapter.ExhibitAdapter;
import app.adapter.ExhibitorAdapter;
import app.adapter.ExhibitorBannerAdapter;
import app.adapter.ExhibitsAdapter;
import app.adapter.ExhibitsBannerAdapter;
import app.adapter.FolkCustomAdapter;
import app.adapter.HorizontalZoneAdapter;
import app.adapter.HotListAdapter;
import app.adapter.ImageBannerAdapter;
import app.adapter.InternetCelebrityAdapter;
import app.adapter.ProductBannerAdapter;
import app.adapter.PurchaseListAdapter;
import app.adapter.SouvenirAdapter;
import app.adapter.TourAroundToolAdapter;
import com.sytavo.hainanexpo.utils.BitmapUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import com.sytavo.hainanexpo.base.BaseFragment;

/**
 * BaseFragment is parameterised with TourAroundFragmentP, and every data request in this class
 * goes through getPresenter(). Results come back through the public on...Loaded methods and the
 * two refresh helpers near the end.
 */
public class TourAroundFragment extends BaseFragment<TourAroundFragmentP> {
    /**
     * The purchase-share handler writes this field from a worker thread and passes it to the share
     * call.
     */
    public Bitmap logoBitmap; // 采购需求分享用的图片
    /**
     * Wraps the given string in the argument bundle under the key "info" before the fragment is
     * attached.
     */
    public static TourAroundFragment newInstance(String info) {
        Bundle args = new Bundle();
        TourAroundFragment fragment = new TourAroundFragment();
        args.putString("info", info);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only looks up views and attaches layout managers and adapters. Each adapter is built over a
     * list field declared below. The load callbacks refill those same list objects with
     * clear()/addAll() and hand them back through setList or notifyDataSetChanged. initData and
     * initListener dereference the fields assigned here, so this has to run first.
     */
    @Override
    public void initView(View view) {
        searchLayout = view.findViewById(R.id.search_layout);
        TabLayout myslidingtab = view.findViewById(R.id.myslidingtab);
        ViewPager gcdtViewPager = view.findViewById(R.id.gcdt_viewpager);
        toZpLayout = view.findViewById(R.id.toZpFl);
        shawnScroll = view.findViewById(R.id.shawnScroll);

        wsztLayout = view.findViewById(R.id.wszt_layout);
        gcdtLayout = view.findViewById(R.id.gcdt_layout);
        gxhdLayout = view.findViewById(R.id.gxhd_layout);
        zpLayout = view.findViewById(R.id.zp_layout);
        zpCn = view.findViewById(R.id.zp_cn);
        zpEn = view.findViewById(R.id.zp_en);
        zpBottom = view.findViewById(R.id.zp_bot);
        jxsx = view.findViewById(R.id.jxsx); //精选新品
        jxsxEn = view.findViewById(R.id.jxsx_en); //精选新品En
        jxRefresh = view.findViewById(R.id.jx_refsh); //精选新品刷新
        jxMore = view.findViewById(R.id.jx_more); //精选新品更多
        zsLayout = view.findViewById(R.id.zs_layout);
        zsCn = view.findViewById(R.id.zs_cn);
        zsEn = view.findViewById(R.id.zs_en);
        zsBottom = view.findViewById(R.id.zs_bot);

//        新品展示
        jxsxBanner=view.findViewById(R.id.jxsxBanner);
        jxsRecy=view.findViewById(R.id.jxsxRecy);
        // Two-column grid over newItems2. onExhibitsListLoaded also feeds newItems2, grouped, into
        // jxsxBanner, so the grid and the banner share one list.
        jxsRecy.setLayoutManager(new GridLayoutManager(getHostContext(),2));
        exhibitsAdapter2 = new ExhibitAdapter(newItems2);
        jxsRecy.setAdapter(exhibitsAdapter2);


        cgxq = view.findViewById(R.id.cgxq); //采购需求
        cgxqEn = view.findViewById(R.id.cgxq_en); //采购需求En
        cgxqMore = view.findViewById(R.id.cgxq_more); //采购需求的更多
        cgxqRefresh = view.findViewById(R.id.cgxq_refsh); //采购需求的刷新

        //精选展商和热门品牌
        brandsRecy = view.findViewById(R.id.brandsRecy);
        brandsRecy.setLayoutManager(new GridLayoutManager(getHostContext(),3));

        cgxqRecy = view.findViewById(R.id.cgxqRecy);
        cgxqRecy.setLayoutManager(new LinearLayoutManager(getHostContext()));
        purchaseListAdapter = new PurchaseListAdapter(purchaseList);
        // BaseQuickAdapter sends child-view taps to the item-child listener only for ids
        // registered here. The share and quote buttons handled in initListener depend on this
        // call.
        purchaseListAdapter.addChildClickViewIds(R.id.cg_to_bj,R.id.cg_share);
        cgxqRecy.setAdapter(purchaseListAdapter);

        //精选展商
        jxzsBanner=view.findViewById(R.id.jxzsBanner);
        zsindicator=view.findViewById(R.id.zsindicator);
        // The banner draws through the separate zsindicator view instead of an indicator attached
        // inside itself. The exhibitor tab handler shows and hides zsindicator together with this
        // banner.
        jxzsBanner.setIndicator(zsindicator,false);
        zqzp = view.findViewById(R.id.zqzp);//展区展品
        zqzpEn = view.findViewById(R.id.zqzp_en);//展区展品En
        zqzpMore = view.findViewById(R.id.zqzp_more);//更多
        zp_list = view.findViewById(R.id.zp_list);
        horZqRecy = view.findViewById(R.id.horZqRecy);
        // Horizontal strip of area categories. The highlighted item is kept by typeAdapter's
        // selected position and mirrored in selectedTypeIndex, so the strip and the bottom-sheet
        // dialog open on the same entry.
        horZqRecy.setLayoutManager(new LinearLayoutManager(getHostContext(),LinearLayoutManager.HORIZONTAL,false));
        typeAdapter=new HorizontalZoneAdapter(typeList);
        horZqRecy.setAdapter(typeAdapter);
        btn_zqfl = view.findViewById(R.id.btn_zqfl);
        zs_list = view.findViewById(R.id.zs_list);
        // This horizontal staggered layout applies only until the first non-empty exhibits result
        // arrives. onExhibitsItemsLoaded then swaps in a two-column GridLayoutManager on every
        // load.
        zp_list.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.HORIZONTAL));
        exhibitorAdapter=new ExhibitorAdapter(exhibitorItems);
        // Registers the message and collect buttons, so the exhibitor child-click listener in
        // initListener receives them.
        exhibitorAdapter.addChildClickViewIds(R.id.leaving_msg,R.id.cg_collect);
        zs_list.setAdapter(exhibitorAdapter);
        //查找企业
        LinearLayout btnFindbusiness=view.findViewById(R.id.btn_findbusiness);
        LinearLayout release_requy=view.findViewById(R.id.release_requirements);
        btnFindbusinessCzs = view.findViewById(R.id.btn_findbusiness_czs);
        releaseRequirementsCgs = view.findViewById(R.id.release_requirements_cgs);


        banner1 = view.findViewById(R.id.banner);
        indicator1=view.findViewById(R.id.indicator);
        banner1.setIndicator(indicator1,false);
        banner1.setBannerGalleryEffect(15,10,0.0f);
        recyclerView0=view.findViewById(R.id.tool_recyl);
        // Four columns with horizontal scrolling refused. The eight tool entries added in initData
        // lay out as two rows of four.
        GridLayoutManager toolManager = new GridLayoutManager(getHostContext(), 4) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        recyclerView0.setLayoutManager(toolManager);

        recyclerView1=view.findViewById(R.id.recyclerView1);
        recyclerView1.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        horizontalAdapter=new InternetCelebrityAdapter(activityItems);
        recyclerView1.setAdapter(horizontalAdapter);

        recyclerView2=view.findViewById(R.id.recyclerView2);
        // Same pattern as the tool grid: the list never scrolls by itself, so its rows move only
        // with whatever scrolls the page around it.
        recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity()){
            @Override
            public boolean canScrollVertically() {
                // 重写此方法返回false以禁用垂直滚动
                return false;
            }
        });
        folkCustomAdapter=new FolkCustomAdapter(folkCustomItems);
        recyclerView2.setAdapter(folkCustomAdapter);
        topListView=view.findViewById(R.id.top_ten_list);
        topListView.setDivider(null);
        // An adapter over topTenItems. onTopTenLoaded changes that list in place and then calls
        // notifyDataSetChanged, so the adapter must keep the same list instance.
        topTenAdapter=new SouvenirAdapter(getActivity(),topTenItems); // 构建数组适配器
        topListView.setAdapter(topTenAdapter);

        // 创建一个列数为2的StaggeredGridLayoutManager，并设置排列方向为垂直方向
        recyclerView3=view.findViewById(R.id.recyclerView3);
        // A two-column vertical staggered grid for hotItems, with its own vertical scrolling
        // turned off like recyclerView2.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                // 重写此方法返回false以禁用垂直滚动
                return false;
            }
        };
        recyclerView3.setLayoutManager(staggeredGridLayoutManager);
        hotListAdapter = new HotListAdapter(hotItems);
        recyclerView3.setAdapter(hotListAdapter);

        // The four content tabs each pair a title with an underline view (content_lin4 to
        // content_lin7). resetContentTitles sets all four back to normal before the tapped one is
        // made bold and underlined.
        content_title4=view.findViewById(R.id.content_title4);
        content_lin4=view.findViewById(R.id.content_lin4);

        content_title5=view.findViewById(R.id.content_title5);
        content_lin5=view.findViewById(R.id.content_lin5);

        content_title6=view.findViewById(R.id.content_title6);
        content_lin6=view.findViewById(R.id.content_lin6);

        content_title7=view.findViewById(R.id.content_title7);
        content_lin7=view.findViewById(R.id.content_lin7);
        chang_list=view.findViewById(R.id.chang_list);
        check_all1=view.findViewById(R.id.check_all1);
        check_all2=view.findViewById(R.id.check_all2);
        ImageView web_back=view.findViewById(R.id.web_back);//网站返回图标
        ProgressBar progressBar=view.findViewById(R.id.progressBar); //进度条

        sxhBanner=view.findViewById(R.id.sxhBanner);
        sxhindicator=view.findViewById(R.id.sxhindicator);
        // External indicator for the sxh banner, attached in the same way as jxzsBanner's.
        sxhBanner.setIndicator(sxhindicator,false);

        jyqBanner=view.findViewById(R.id.jyqBanner);



    }

    /**
     * Static entries are cleared before they are added, so a repeated call does not duplicate
     * banner pages. The tool list is rebuilt as a fresh local list each time. The last step starts
     * the only network request made here: the area-category fetch.
     */
    @Override
    public void initData() {
        bannerData.clear();
        bannerData.add(new DataBean(R.mipmap.icon_sxh1,0,""));
        bannerData.add(new DataBean(R.mipmap.icon_sxh2,0,""));
        bannerData.add(new DataBean(R.mipmap.icon_sxh3,0,""));
        bannerData.add(new DataBean(R.mipmap.icon_sxh4,0,""));
        // The banner observes this fragment's lifecycle, so the library can pause and resume its
        // autoplay with the fragment.
        sxhBanner.setAdapter(new  ImageBannerAdapter(getHostContext(), bannerData,0)).addBannerLifecycleObserver(this);

        jyqData.clear();
        jyqData.add(new DataBean(R.mipmap.icon_dy,0,"抖音"));
        jyqData.add(new DataBean(R.mipmap.icon_tm,0,"天猫"));
        jyqData.add(new DataBean(R.mipmap.icon_zm,0,"中免集团"));
        jyqData.add(new DataBean(R.mipmap.icon_sm,0,"深圳免税"));
        jyqData.add(new DataBean(R.mipmap.icon_dh,0,"德航跨境易购"));
        // The five jyqData entries go through RegexUtil.groupArrayList with 3. The list it returns
        // becomes the page data of ProductBannerAdapter. The click listener receives page taps and
        // does nothing with them.
        jyqBanner.setAdapter(new  ProductBannerAdapter(getHostContext(), RegexUtil.groupArrayList(jyqData,3))).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
            }
        }).addBannerLifecycleObserver(this);
        // The round-lines indicator takes two colour resources. Its selected segment width is
        // 15dp, converted to pixels by BannerUtils.dp2px, and it sits 20 pixels below the pages.
        jyqBanner.setIndicator(new MyRoundLinesIndicator(getHostContext(), com.sytavo.hainanexpo.R.color.colorBBBBBB, com.sytavo.hainanexpo.R.color.colorE5E5E5));
        jyqBanner.setIndicatorSelectedWidth(BannerUtils.dp2px(15));
        jyqBanner.setIndicatorMargins(new IndicatorConfig.Margins(0,20,0,0));


        // The lambda below captures this local list and reads the title at the tapped position.
        // Tapping position 3, for example, opens TourAroundListActivity with tabName set to that
        // entry's title, the hotel label, so the tab name must match what the list screen expects.
        List<DataBean> tools = new ArrayList<>();
        tools.add(new DataBean(R.mipmap.icon_tool_service,"文旅",1));
        tools.add(new DataBean(R.mipmap.icon_tool_mianshui,"免税",1));
        tools.add(new DataBean(R.mipmap.icon_tool_foot,"美食",1));
        tools.add(new DataBean(R.mipmap.icon_tool_hotel,"酒店",1));
        tools.add(new DataBean(R.mipmap.ic_tool_entertainment,"娱乐",1));
        tools.add(new DataBean(R.mipmap.icon_tool_traffic,"交通",1));
        tools.add(new DataBean(R.mipmap.icon_tool_medical,"医疗",1));
        tools.add(new DataBean(R.mipmap.icon_tool_more,"更多",1));
        TourAroundToolAdapter toolAdapter = new TourAroundToolAdapter(tools);
        recyclerView0.setAdapter(toolAdapter);
        toolAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Intent intent = new Intent(getActivity(), TourAroundListActivity.class);
            intent.putExtra("tabName",tools.get(position).title);
            startActivity(intent);
        });
        // onExhibitsTypeLoaded receives the categories and fills typeList, typeLabels and
        // typeValues. categoryId stays unchanged until a tab header or a category is tapped.
        getPresenter().getPdFLData();//展区展品的分类
    }

    /**
     * Registers every click handler. The purchase and exhibitor adapters get both item and child
     * listeners here. The exhibits adapter gets its listeners only later, in
     * onExhibitsItemsLoaded, because that adapter is created there.
     */
    @Override
    public void initListener() {
        searchLayout.setOnClickListener(v -> {
            Intent intent=new Intent(getHostContext(),TourAroundSearchActivity.class);
            // searchType 3 is passed to the search screen, which reads it there.
            intent.putExtra("searchType",3);
            startActivity(intent);
        });
        wsztLayout.setOnClickListener(v -> {
            startActivity(new Intent(getHostContext(),OnlineExhibitionAct.class));
        });

        gcdtLayout.setOnClickListener(v -> {
            startActivity(new Intent(getHostContext(),GCDTAct.class));
        });
        // Both casts need the host activity to be MainActivity; any other host throws
        // ClassCastException. The string event "gxhd" is then posted on the default EventBus for
        // whichever subscriber handles it.
        gxhdLayout.setOnClickListener(v -> {
            ((MainActivity)getActivity()).updateTabStyles(1);
            ((MainActivity)getActivity()).showTabFragment(1);
            EventBus.getDefault().post("gxhd");
        });

        // Switches to exhibits mode. It scrolls to the top, highlights the exhibits header and
        // dims the exhibitors header, swaps every section title and list visibility, resets the
        // category selection, and reloads the three exhibits-side sections. The exhibitors handler
        // below is its mirror image, so changes to one usually need the same change in the other.
        zpLayout.setOnClickListener(v -> {  // 展品
            shawnScroll.scrollTo(0 ,0);

            zpBottom.setVisibility(View.VISIBLE);
            zpCn.setTextColor(getHostContext().getResources().getColor(R.color.white));
            zpEn.setTextColor(getHostContext().getResources().getColor(R.color.white));
            zsBottom.setVisibility(View.INVISIBLE);
            zsCn.setTextColor(getHostContext().getResources().getColor(R.color.colorB3EEFF));
            zsEn.setTextColor(getHostContext().getResources().getColor(R.color.colorB3EEFF));


            jxsx.setText("精选上新");
            jxsxEn.setText("Selected New Products");
            jxRefresh.setVisibility(View.VISIBLE);
            jxMore.setVisibility(View.GONE);

            jxzsBanner.setVisibility(View.GONE);
            zsindicator.setVisibility(View.GONE);
            jxsxBanner.setVisibility(View.VISIBLE);


            cgxq.setText("采购需求");
            cgxqEn.setText("Buying Leads");
            cgxqMore.setVisibility(View.VISIBLE);
            cgxqRefresh.setVisibility(View.GONE);

            cgxqRecy.setVisibility(View.VISIBLE);
            brandsRecy.setVisibility(View.GONE);

            zqzp.setText("展区展品");
            zqzpEn.setText("Exhibition Area Exhibits");
            zp_list.setVisibility(View.VISIBLE);
            zs_list.setVisibility(View.GONE);
            // Selection goes back to the first strip item, and categoryId is set to the literal
            // "1" rather than read from typeList.
            typeAdapter.setSelectedPosition(0); // 设置选中项
            horZqRecy.scrollToPosition(0); // 滚动Item到指定位置
            categoryId ="1";
            selectedTypeIndex=0;

            // currentPage8 is shared by the new-products refresh and the popular-brands refresh.
            // Resetting it here means the next tap on either refresh asks for page 2.
            // onExhibitsListLoaded and onExhibitorListLoaded show their no-more toast only when
            // this counter is not 1.
            currentPage8 =1;
            // Three independent requests are sent in parallel. Their results arrive through the
            // callbacks in whatever order the presenter delivers them.
            getPresenter().getExhibitsList("","1","6",currentPage8);//精选新品
            getPresenter().getPcSearchPage();//采购需求列表
            getPresenter().getExhibitsList(categoryId,"","4",1);//展区展品推荐展品


        });
        // Exhibitors mode. The three getEbSearchPage calls differ only in which of the first two
        // flags is "1", the page size (4, 6, 4) and whether categoryId is given. The third one
        // fetches the area exhibitors for the reset category "1".
        zsLayout.setOnClickListener(v -> {
            shawnScroll.scrollTo(0 ,0);

            zsBottom.setVisibility(View.VISIBLE);
            zsCn.setTextColor(getHostContext().getResources().getColor(R.color.white));
            zsEn.setTextColor(getHostContext().getResources().getColor(R.color.white));

            zpBottom.setVisibility(View.INVISIBLE);
            zpCn.setTextColor(getHostContext().getResources().getColor(R.color.colorB3EEFF));
            zpEn.setTextColor(getHostContext().getResources().getColor(R.color.colorB3EEFF));

            jxsx.setText("精选展商");
            jxsxEn.setText("Selected Exhibitors");
            jxRefresh.setVisibility(View.GONE);
            jxMore.setVisibility(View.VISIBLE);

            jxsxBanner.setVisibility(View.GONE);
            jxzsBanner.setVisibility(View.VISIBLE);
            zsindicator.setVisibility(View.VISIBLE);

            cgxq.setText("热门品牌");
            cgxqEn.setText("Popular Brands");
            cgxqMore.setVisibility(View.GONE);
            cgxqRefresh.setVisibility(View.VISIBLE);

            cgxqRecy.setVisibility(View.GONE);
            brandsRecy.setVisibility(View.VISIBLE);

            zqzp.setText("展区展商");
            zqzpEn.setText("Exhibition Area Exhibitors");
            zp_list.setVisibility(View.GONE);
            zs_list.setVisibility(View.VISIBLE);
            typeAdapter.setSelectedPosition(0); // 设置选中项
            horZqRecy.scrollToPosition(0); // 滚动Item到指定位置
            categoryId ="1";
            selectedTypeIndex=0;

            currentPage8 =1;
            getPresenter().getEbSearchPage("1","",4,"",1);//精选展商
            getPresenter().getEbSearchPage("","1",6,"",currentPage8);//热门品牌
            getPresenter().getEbSearchPage("","",4,categoryId,1);//展区展商

        });
        // Opens the full list with zpOrzs 1 and isShowFl 1. The jxMore handler sends the same
        // extras but with isShowFl 0.
        toZpLayout.setOnClickListener(v -> {
            Intent intent =new Intent(getHostContext(),ExhibitsListAct.class);
            intent.putExtra("zpOrzs",1);
            intent.putExtra("topCategory","");
            intent.putExtra("isShowFl",1);
            startActivity(intent);
        });
        // Increments before requesting, so right after a tab reset the first tap fetches page 2.
        // The counter has no upper limit here.
        jxRefresh.setOnClickListener(v -> { //加载更多
            currentPage8++;
            getPresenter().getExhibitsList("","1","6",currentPage8);
        });
        jxMore.setOnClickListener(v -> { //查看展品
            Intent intent =new Intent(getHostContext(),ExhibitsListAct.class);
            intent.putExtra("zpOrzs",1);
            intent.putExtra("topCategory","");
            intent.putExtra("isShowFl",0);
            startActivity(intent);
        });


        cgxqMore.setOnClickListener(v -> { //查看采购需求
            startActivity(new Intent(getActivity(),FindBusinessAct.class));
        });
        // Reads the id from purchaseList at the tapped position. This holds only while the adapter
        // displays that same list, which onPurchaseListLoaded keeps true.
        purchaseListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent =new Intent(getHostContext(),BuyingLeadsDetailAct.class);
            intent.putExtra("purchaseId",purchaseList.get(position).getId());
            startActivity(intent);
        });
        // When the buyer has a non-empty logo, the logo is downloaded on a new thread into
        // logoBitmap and the share call passes that field. Otherwise the bundled login logo is
        // decoded from resources. Either way a mini-program card is sent to a chat session, with
        // the purchase id appended to the page path and the title used as both title and
        // description.
        purchaseListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.cg_share) {         // 分享
                    if (purchaseList.get(position).getExhibitorBuyer() != null && !purchaseList.get(position).getExhibitorBuyer().getLogo().equals("")) {//商品图片不为空
                        new Thread(() -> {
                            logoBitmap= BitmapUtil.loadBitmapFromUrl(purchaseList.get(position).getExhibitorBuyer().getLogo());
                        }).start();

                        WXShareUtils wxShareUtils = WXShareUtils.getInstance(getHostContext());
                        wxShareUtils.shareMiniProgram("YOUR_MINI_PROGRAM_ID", "packageB/pages/gongcaidating/purchaseIntentionDetail/purchaseIntentionDetail?id="+purchaseList.get(position).getId(), purchaseList.get(position).getTitle(), logoBitmap, purchaseList.get(position).getTitle(), SendMessageToWX.Req.WXSceneSession);
                    } else { //商品图片为空
                        WXShareUtils wxShareUtils = WXShareUtils.getInstance(getHostContext());
                        Bitmap originalBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_login_logo);
                        wxShareUtils.shareMiniProgram("YOUR_MINI_PROGRAM_ID", "packageB/pages/gongcaidating/purchaseIntentionDetail/purchaseIntentionDetail?id="+purchaseList.get(position).getId(), purchaseList.get(position).getTitle(), originalBitmap, purchaseList.get(position).getTitle(), SendMessageToWX.Req.WXSceneSession);
                    }
                } else if( view.getId() == R.id.cg_to_bj){  // 去报价
                    // The quote screen gets the purchase id under the key "bcId", not
                    // "purchaseId".
                    Intent intent = new Intent(getHostContext(), GetQuoteNowAct.class);
                    intent.putExtra("bcId", purchaseList.get(position).getId());
                    startActivity(intent);
                }
            }
        });


        // Advances the same currentPage8 counter that jxRefresh uses. Alternating between the two
        // buttons therefore skips pages in each list.
        cgxqRefresh.setOnClickListener(v -> { //查看热门品牌
            currentPage8++;
            getPresenter().getEbSearchPage("","1",6,"",currentPage8);
        });
        exhibitorAdapter.setOnItemClickListener((adapter, view, position) -> { // 展区展商具体的
            Intent intent = new Intent(getHostContext(), ExhibitorsDetailAct.class);
            intent.putExtra("exhibitorsId", exhibitorItems.get(position).getExhibitorId());
            startActivity(intent);
        });
        // The login check runs before the view id is examined. When logged out, a tap on either
        // registered button shows the login dialog instead.
        exhibitorAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // getParam returns an Object that is cast to boolean, with false used when the key is
            // absent.
            boolean isLogin = (boolean)SharePreferencesUtils.getParam(getHostContext(),"isLogin",false);
            if(isLogin){
                if(view.getId()==R.id.leaving_msg){ //点击了留言
                        Intent intent = new Intent(getHostContext(), LeavingMsgAct.class);
                        ExhibitorBuyerBean bean = new ExhibitorBuyerBean();
                        bean.setLogo(exhibitorItems.get(position).getLogo());
                        bean.setCompany(exhibitorItems.get(position).getCompany());
                        bean.setUserId(String.valueOf(exhibitorItems.get(position).getUserId()));
                        // LeavingMsgAct gets a bean built from the exhibitor item, with userId
                        // turned into a String. guestbookType 2 marks an exhibitor message;
                        // onExhibitsItemsLoaded uses 1 for an exhibit.
                        intent.putExtra("exhibitorBuyer",bean); //向留言页面传递对象
                        intent.putExtra("guestbookType",2);
                        intent.putExtra("exhibitsId","");
                        intent.putExtra("purchaseId","");
                        startActivity(intent);
                }else if(view.getId()==R.id.cg_collect){ // 点击了收藏
                    getPresenter().collectionExhibitorBuyer(exhibitorItems.get(position).getExhibitorId());//收藏展商
                }
            } else showLoginDialog();
        });
        btnFindbusinessCzs.setOnClickListener(v -> { // 查找客户
            startActivity(new Intent(getActivity(), FindBusinessAct.class));
        });
        releaseRequirementsCgs.setOnClickListener(v -> {
            boolean isLogin = (boolean)SharePreferencesUtils.getParam(getHostContext(),"isLogin",false);
            if(isLogin){ //是否是登录状态
                // Only a stored types value of "3" opens the release screen. Any other value,
                // including the empty default, shows the toast.
                if(((String)SharePreferencesUtils.getParam(getHostContext(),"types","")).equals("3")){
                    startActivity(new Intent(getActivity(), ReleaseProcurementAct.class));
                }else {
                    showToast("您还不是采购商，不能进行该操作");
                }
            } else showLoginDialog();
        });
        // The section title text stands in for the current mode. It reads "展区展品" only after the
        // exhibits handler ran or before any tab was tapped. The current categoryId is passed as
        // topCategory.
        zqzpMore.setOnClickListener(v -> { // 展区展商/展品的查看更多
            Intent intent =new Intent(getHostContext(),ExhibitsListAct.class);
            if(zqzp.getText().equals("展区展品")){
                intent.putExtra("zpOrzs",0);//0代表查看展品，1则展商
            }else  {
                intent.putExtra("zpOrzs",1);
            }
            intent.putExtra("topCategory",categoryId);
            intent.putExtra("isShowFl",0);
            startActivity(intent);
        });
        // The next four handlers all open TourAroundDetailActivity with channelId taken from their
        // own backing list at the tapped position.
        horizontalAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), TourAroundDetailActivity.class);
            intent.putExtra("channelId",activityItems.get(position).getId());
            startActivity(intent);
        });
        folkCustomAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), TourAroundDetailActivity.class);
            intent.putExtra("channelId",folkCustomItems.get(position).getId());
            startActivity(intent);
        });
        topListView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(getActivity(), TourAroundDetailActivity.class);
            intent.putExtra("channelId",topTenItems.get(position).getId());
            startActivity(intent);
        });

        hotListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), TourAroundDetailActivity.class);
            intent.putExtra("channelId",hotItems.get(position).getId());
            startActivity(intent);
        });
        // Updates the highlight, selectedTypeIndex and categoryId from the tapped category's dict
        // value, then requests only the area exhibits for that category.
        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                typeAdapter.setSelectedPosition(position); // 设置选中项
                selectedTypeIndex=position;
                categoryId =typeList.get(position).getDictValue();
                getPresenter().getExhibitsList(categoryId,"","4",1);//展区展品推荐展品
            }
        });
        // Opens the bottom-sheet category picker, which uses typeLabels, typeValues and typeList.
        btn_zqfl.setOnClickListener(v -> {
            showTypeDialog(v);
        });

        // Shows the next batch of the list. currentPage9 keeps growing. When a page comes back
        // empty, onTopTenLoaded resets it to 1 and re-issues this same query. For example, with
        // data on pages 1 to 3, the tap that asks for page 4 ends with page 1 reloaded.
        chang_list.setOnClickListener(v -> {
            currentPage9++;
            getPresenter().getDataList("","1754",2,currentPage9);
        });
        // This tab differs from the other three: it empties hotItems and pushes the empty list to
        // the grid before requesting, so the grid stays blank until data arrives. It also passes
        // several comma-separated ids with page size 5.
        content_title4.setOnClickListener(v -> {
            showLoading(true);//打开页面出来的进度条
            resetContentTitles();
            content_title4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            content_lin4.setVisibility(View.VISIBLE);
            hotItems.clear();
            getPresenter().getDataList("148","1752,1755,1754,1756,1753",5,1);
            hotListAdapter.setList(hotItems);
        });
        // Leaves the current grid content visible while the single-id request for this tab runs
        // with page size 6.
        content_title5.setOnClickListener(v -> {
            showLoading(true);//打开页面出来的进度条
            resetContentTitles();
            content_title5.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            content_lin5.setVisibility(View.VISIBLE);
            getPresenter().getDataList("","1755",6,1);

        });
        content_title6.setOnClickListener(v -> {
            showLoading(true);//打开页面出来的进度条
            resetContentTitles();
            content_title6.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            content_lin6.setVisibility(View.VISIBLE);
            getPresenter().getDataList("","1752",6,1);
        });
        content_title7.setOnClickListener(v -> {
            showLoading(true);//打开页面出来的进度条
            resetContentTitles();
            content_title7.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            content_lin7.setVisibility(View.VISIBLE);
            getPresenter().getDataList("","1756",6,1);
        });
        // The two see-all links differ only in the tabName handed to the list screen.
        check_all1.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), TourAroundListActivity.class);
            intent.putExtra("tabName","全部");
            startActivity(intent);
        });
        check_all2.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), TourAroundListActivity.class);
            intent.putExtra("tabName","免税");
            startActivity(intent);
        });
    }

    /**
     * Refilled by onBannerLoaded, which reads it again when a banner page is clicked.
     */
    public List<ContentDTOX> bannerItems = new ArrayList<>(); //轮播图数据
    public List<ContentDTOX> activityItems = new ArrayList<>();
    public List<ContentDTOX> folkCustomItems = new ArrayList<>();
    public List<ContentDTOX> topTenItems = new ArrayList<>();
    public List<ContentDTOX> hotItems = new ArrayList<>();
    /**
     * Backs both the jxsRecy grid and the pages of jxsxBanner.
     */
    public List<ExhibitsListBean.ContentBean> newItems2 = new ArrayList<>();//精选新品
    public List<PurchaseListBean.ContentBean> purchaseList = new ArrayList<>();//采购需求列表
    /**
     * Feeds the jxzsBanner pages through ExhibitorBannerAdapter.
     */
    public List<ExhibitorListBean.ContentBean> newItems = new ArrayList<>(); //精选展商
    /**
     * Written only by onExhibitorListLoaded; nothing else in this class reads it.
     */
    public List<ExhibitorListBean.ContentBean> exhibitorPageItems = new ArrayList<>();
    public List<ExhibitorListBean.ContentBean> exhibitorItems = new ArrayList<>(); //展区展商列表
    /**
     * Backs exhibitsAdapter, which onExhibitsItemsLoaded rebuilds on each non-empty result.
     */
    public List<ExhibitsListBean.ContentBean> zpList = new ArrayList<>();//展区展品
    /**
     * Starts empty, becomes "1" after either tab header is tapped, and otherwise holds the dict
     * value of the picked category. It is sent with every area query and as topCategory.
     */
    public String categoryId="";//展区分类id
    /**
     * Index into typeList of the highlighted category. It is also the initially checked row in
     * showTypeDialog.
     */
    public int selectedTypeIndex=0;

    public int currentPage8 =1; //精选上新/热门品牌的页码
    public int currentPage9 =1;//换一批的页码

    public RecyclerView cgxqRecy,horZqRecy,brandsRecy;  //采购需求，横向版块列表，热门品牌
    public RecyclerView recyclerView0,recyclerView1,recyclerView2,recyclerView3,jxsRecy,zp_list,zs_list;
    public ImageView btn_zqfl;//展区分栏按钮
    public Banner banner1,sxhBanner,jxzsBanner,jyqBanner,jxsxBanner;
    public MyIndicator indicator1,sxhindicator,zsindicator; //指示器
    public ShawnNestedScrollView shawnScroll;  //滚动布局
    public TextView zqzpMore,zqzpEn,zqzp,zpCn,zpEn,zsCn,zsEn,
            jxsx,jxsxEn,jxRefresh,jxMore,cgxq,cgxqEn,cgxqRefresh,cgxqMore,
            chang_list,content_title7,content_title6,content_title5,content_title4,
            check_all1,check_all2;
    public RelativeLayout releaseRequirementsCgs,btnFindbusinessCzs,zpLayout,zsLayout; //发布需求,找商家
    public ImageView zpBottom,zsBottom;
    public View content_lin4,content_lin5,content_lin6,content_lin7;
    public LinearLayout searchLayout,wsztLayout,gcdtLayout,gxhdLayout,toZpLayout; //搜索栏
    public ExhibitsAdapter exhibitsAdapter;//展区展品
    public ExhibitAdapter exhibitsAdapter2;//获新品
    public PurchaseListAdapter purchaseListAdapter;//采购需求列表
    public ExhibitorAdapter exhibitorAdapter; //展区展商列表
    public ExhibitorBannerAdapter brandAdapter;//精选展商
    public InternetCelebrityAdapter horizontalAdapter; //网红打卡推荐
    public FolkCustomAdapter folkCustomAdapter; //人气民俗推荐
    public SouvenirAdapter topTenAdapter;  //热门展会top排行榜
    public HotListAdapter hotListAdapter;   //热点话题列表
    public HorizontalZoneAdapter typeAdapter;//展区展品的分类列表
    public BannerImageAdapter3 bannerAdapter; //带轮播图的适配器
    public NoScrollListview topListView;
    /**
     * typeLabels and typeValues are parallel lists: index i of each comes from typeList entry i,
     * as built in onExhibitsTypeLoaded.
     */
    public List<ExhibitsTypeBean.DataBean> typeList = new ArrayList<>();
    public ArrayList<String> typeLabels = new ArrayList<>(); //分类名称
    public ArrayList<String> typeValues = new ArrayList<>(); //分类id
    public List<DataBean>  bannerData = new ArrayList<>();
    public List<DataBean>  jyqData = new ArrayList<>();

    @Override
    public int getLayoutId() { return R.layout.fragment_tour_around_layout; }

    /**
     * A label tap is mapped to a value through typeLabels.indexOf, which takes the first matching
     * label. The loop then highlights every typeList entry with that label, so the last match
     * wins. With labels [A, B, A], for example, picking A gives categoryId from index 0 but leaves
     * the strip on index 2. It then refreshes area exhibits only.
     */
    private void showTypeDialog(View view) {
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asBottomList("",typeLabels.toArray(new String[0]) , null, selectedTypeIndex, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String value) {
                        // 用户选择了一个值，value 是选中的值的文本
                        categoryId =typeValues.get(typeLabels.indexOf(value));
                        for (int i=0;i<typeList.size();i++){
                            if(value.equals(typeList.get(i).getDictLabel())){ //发现当前选中项在表单集合中的位置
                                typeAdapter.setSelectedPosition(i); // 设置选中项
                                horZqRecy.scrollToPosition(i); // 滚动Item到指定位置
                                selectedTypeIndex=i;
                            }
                        }
                        getPresenter().getExhibitsList(categoryId,"","4",1 );//刷新展区展品
                    }
                }).show();

    }

    // 四个内容标签恢复为未选中样式
    public final void resetContentTitles() {
        content_title4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        content_lin4.setVisibility(View.GONE);
        content_title5.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        content_lin5.setVisibility(View.GONE);
        content_title6.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        content_lin6.setVisibility(View.GONE);
        content_title7.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        content_lin7.setVisibility(View.GONE);
    }

    /**
     * onPageStart here and onPageEnd in onPause are matched by the same page name string, so the
     * two literals must stay identical.
     */
    @Override
    public void onResume() {
        super.onResume();
        //页面流程起始
        StatService.onPageStart(getActivity(),"数字消博");
    }

    @Override
    public void onPause() {
        super.onPause();
        //页面流程结束
        StatService.onPageEnd(getActivity(),"数字消博");
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * A null or empty result leaves the current banner alone. Each non-empty result builds a new
     * adapter and registers the click listener and lifecycle observer again. The click reads
     * bannerItems at the page position.
     */
    public void onBannerLoaded(List<ContentDTOX> banners) {
        if (banners != null && banners.size() > 0) { // 轮播图数据
            bannerItems.clear();
            bannerItems.addAll(banners);
            bannerAdapter = new BannerImageAdapter3(bannerItems);
            banner1.setAdapter(bannerAdapter)
                    .setOnBannerListener((data, position) -> {
                        Intent intent = new Intent(getActivity(), TourAroundDetailActivity.class);
                        intent.putExtra("channelId",bannerItems.get(position).getId());
                        startActivity(intent);
                    })
                    .addBannerLifecycleObserver(this);
        }
    }
    /**
     * Empty or null results keep the previous cards; otherwise the list is replaced in place and
     * passed back through setList.
     */
    public void onHorizontalLoaded(List<ContentDTOX> recommendeds1) {
        if (recommendeds1 != null && recommendeds1.size() > 0) {  // 网红打卡推荐
            activityItems.clear();
            activityItems.addAll(recommendeds1);
            horizontalAdapter.setList(activityItems);
        }
    }
    /**
     * Same replace-in-place rule as onHorizontalLoaded, for the folk-custom list.
     */
    public void onVerticalLoaded(List<ContentDTOX> recommendeds2) {
        if (recommendeds2 != null && recommendeds2.size() > 0) { // 推荐列表的查询
            folkCustomItems.clear();
            folkCustomItems.addAll(recommendeds2);
            folkCustomAdapter.setList(folkCustomItems);
        }
    }
    /**
     * A non-empty result replaces topTenItems in place and notifies the ListView adapter. An empty
     * result resets currentPage9 to 1 and re-requests, so the batch list wraps back to its first
     * page.
     */
    public void onTopTenLoaded(List<ContentDTOX> newItem) {
        if (newItem != null && newItem.size() > 0) { // 人气推荐分页查询
            if (topTenItems!=null){
                topTenItems.clear();
            }
            topTenItems.addAll(newItem);
            topTenAdapter.notifyDataSetChanged();
        } else { // 没有数据时从第一页重新加载
            currentPage9 = 1;
            getPresenter().getDataList("", "1754", 2,currentPage9);
        }
    }
    /**
     * Unlike the other list callbacks, an empty result clears the grid and installs the
     * placeholder empty view, so an old tab's items never remain under a new tab title.
     */
    public void onStaggeredLoaded(List<ContentDTOX> newItem) {
        if (newItem != null && newItem.size() > 0) { // 展会接口
            if (hotItems!=null){
                hotItems.clear();
            }
            hotItems.addAll(newItem);
            hotListAdapter.setList(hotItems);
        } else {
            hotItems.clear();
            hotListAdapter.setList(hotItems);
            setAdapterEmptyView(hotListAdapter,"", R.mipmap.new_ic_null_placeholder,false);
        }
    }
    /**
     * Rebuilds typeList and the parallel label and value lists from the same data in one pass,
     * then highlights the first entry. categoryId and selectedTypeIndex are left untouched.
     */
    public void onExhibitsTypeLoaded(ExhibitsTypeBean newData) {
        if (newData != null && newData.getData() != null && newData.getData().size() > 0) {
            if (typeList!=null){
                typeList.clear();
            }
            typeValues.clear();
            typeLabels.clear();
            for (int i=0;i<newData.getData().size();i++){
                typeLabels.add(newData.getData().get(i).getDictLabel());
                typeValues.add(newData.getData().get(i).getDictValue());
            }
            typeList.addAll(newData.getData());
            typeAdapter.setList(typeList);
            typeAdapter.setSelectedPosition(0); // 设置选中项
        }
    }
    /**
     * A new ExhibitorBannerAdapter is created for each non-empty result. An empty result keeps the
     * old banner pages.
     */
    public void onBrandsLoaded(ExhibitorListBean newItem) {
        if (newItem != null && newItem.getContent() != null && newItem.getContent().size() > 0) { // 精选展商
            newItems.clear();
            newItems.addAll(newItem.getContent());
            brandAdapter = new ExhibitorBannerAdapter(getHostContext(), newItems);
            jxzsBanner.setAdapter(brandAdapter).addBannerLifecycleObserver(this);
        }
    }
    /**
     * An empty result leaves exhibitorItems unchanged and passes the adapter to showEmptyView with
     * the message.
     */
    public void onExhibitorItemsLoaded(ExhibitorListBean newItem) { // 展区展商列表
        if (newItem != null && newItem.getContent() != null && newItem.getContent().size() > 0) {
            exhibitorItems.clear();
            exhibitorItems.addAll(newItem.getContent());
            exhibitorAdapter.setList(exhibitorItems);
        } else  {
            showEmptyView(exhibitorAdapter,"还没有数据哦，休息一下！");
        }
    }
    /**
     * Shows the no-more toast only when the result is empty and currentPage8 is not 1, so an empty
     * first page stays silent.
     */
    public void onExhibitorListLoaded(ExhibitorListBean newItem) {
        if (newItem != null && newItem.getContent() != null && newItem.getContent().size() > 0) {
            exhibitorPageItems.clear();
            exhibitorPageItems.addAll(newItem.getContent());
        } else if(currentPage8!=1){
            showToast("亲~~ 没有更多数据咯");
        }
    }

    /**
     * Each non-empty result replaces the layout manager with a two-column grid and creates a new
     * ExhibitsAdapter with fresh listeners. In the child handler, a logged-in tap returns after
     * its action, a logged-out tap falls through to the login dialog, and any other id returns
     * early. An empty result can show the empty view only once an adapter exists.
     */
    public void onExhibitsItemsLoaded(ExhibitsListBean newItem) {
        if (newItem != null && newItem.getContent() != null && newItem.getContent().size() > 0) {
            zpList.clear();
            zpList.addAll(newItem.getContent());

            zp_list.setLayoutManager(new GridLayoutManager(getHostContext(),2));
            exhibitsAdapter = new ExhibitsAdapter(zpList);
            exhibitsAdapter.addChildClickViewIds(R.id.leaving_msg,R.id.cg_collect);
            zp_list.setAdapter(exhibitsAdapter);
            exhibitsAdapter.setOnItemClickListener((adapter, view, position) -> { //展区展品
                Intent intent = new Intent(getHostContext(), ExhibitsDetailAct.class);
                intent.putExtra("productId",zpList.get(position).getId());
                startActivity(intent);
            });
            exhibitsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if(view.getId()==R.id.leaving_msg){ //点击了留言
                    if((boolean)SharePreferencesUtils.getParam(getHostContext().getApplicationContext(),"isLogin",false)){
                        Intent intent = new Intent(getHostContext(), LeavingMsgAct.class);
                        intent.putExtra("exhibitorBuyer",zpList.get(position).getExhibitorBuyer()); //向留言页面传递对象
                        intent.putExtra("guestbookType",1);
                        intent.putExtra("exhibitsId",zpList.get(position).getId());
                        intent.putExtra("purchaseId","");
                        startActivity(intent);
                        return;
                    }
                }else if(view.getId()==R.id.cg_collect){ // 点击了收藏
                    if((boolean)SharePreferencesUtils.getParam(getHostContext().getApplicationContext(),"isLogin",false)){
                        getPresenter().collectionProducts(zpList.get(position).getId());
                        return;
                    }
                }else {
                    return;
                }
                showLoginDialog();
            });
        } else {
            if (exhibitsAdapter!=null){
                showEmptyView(exhibitsAdapter, "还没有数据哦，休息一下！");
            }
        }
    }

    /**
     * Refills newItems2 and rebuilds the banner pages from it, grouped through
     * RegexUtil.groupArrayList with 2. A new indicator is installed on every call.
     */
    public void onExhibitsListLoaded(ExhibitsListBean newItem) {
        if (newItem != null && newItem.getContent() != null && newItem.getContent().size() > 0){ //精选新品
            newItems2.clear();
            newItems2.addAll(newItem.getContent());
            jxsxBanner.setAdapter(new ExhibitsBannerAdapter(getHostContext(), RegexUtil.groupArrayList(newItems2,2))).addBannerLifecycleObserver(this);
            jxsxBanner.setIndicator(new MyRoundLinesIndicator(getHostContext(), com.sytavo.hainanexpo.R.color.colorBBBBBB, com.sytavo.hainanexpo.R.color.colorE5E5E5));
            jxsxBanner.setIndicatorSelectedWidth(BannerUtils.dp2px(15));

        }else if(currentPage8!=1){
            showToast("亲~~ 没有更多数据咯");
        }
    }

    /**
     * Re-runs the area-exhibitor query with the current categoryId, the same request the exhibitor
     * tab sends last.
     */
    public void onSearchLoaded() {
        getPresenter().getEbSearchPage("","",4,categoryId,1);//展区展商推荐数据刷新
    }
    /**
     * Re-runs the area-exhibits query with the current categoryId, the same request the category
     * strip sends.
     */
    public void refreshExhibitsList() {
        getPresenter().getExhibitsList(categoryId,"","4",1);//展区展品推荐展品
    }

    /**
     * An empty result keeps the previous purchase rows; otherwise they are replaced in place.
     */
    public void onPurchaseListLoaded(PurchaseListBean newItem) {
        if (newItem != null && newItem.getContent() != null && newItem.getContent().size() > 0) {//采购需求
            purchaseList.clear();
            purchaseList.addAll(newItem.getContent());
            purchaseListAdapter.setList(purchaseList);
        }
    }

    public void onGuidedTourLoaded(List<GuidedTourBean.DataDTO> newItem) {
    }


    /**
     * Both buttons dismiss the dialog first. Only the positive one then starts LoginActivity, and
     * nothing here re-runs the tapped action after login.
     */
    public final void showLoginDialog(){
        AffirmDialog.Builder builder = new AffirmDialog.Builder(getHostContext());
        builder.setTitle("提示");
        builder.setMessage("您还未登录，请先登录！");
        builder.setPositiveButton("去登录", (dialog, which) -> {
            dialog.dismiss();
            startActivity(new Intent(getHostContext(), LoginActivity.class));
        });
        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }
}
