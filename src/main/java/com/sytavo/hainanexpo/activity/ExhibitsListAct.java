/*
 * Shows one paged, searchable list that holds either exhibits or exhibitors, chosen by zpOrzs,
 * with a category panel and a filter panel above it. initView reads the intent extras, finds the
 * views and builds the adapters. initData then creates the category adapters and sends the first
 * requests, and initListener wires the clicks, so these three must run in that order. Every
 * request reads the same set of fields: keyword, the filter values, the category values and
 * pageNo. The presenter's results come back through onExhibitsLoaded, onExhibitorsLoaded and
 * onFilterTypesLoaded, which either replace or extend the shared row lists. A TOP button slides in
 * and out based on how far and in which direction the list scrolls.
 */
package com.sytavo.hainanexpo.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ChildCategoryAdapter;
import app.adapter.ExhibitorAdapter;
import app.adapter.ExhibitsAdapter;
import app.adapter.ExhibitsTypeAdapter;
import app.adapter.TopCategoryAdapter;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.ToastUtils;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ExhibitorBuyerBean;
import com.sytavo.hainanexpo.bean.ExhibitorListBean;
import com.sytavo.hainanexpo.bean.ExhibitsListBean;
import com.sytavo.hainanexpo.bean.ExhibitsTypeBean;
import com.sytavo.hainanexpo.presenter.ExhibitsListActP;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.sytavo.hainanexpo.utils.KeyboardUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * The generic argument ties this screen to ExhibitsListActP, so getP() returns that presenter for
 * every list, collection and dictionary request made below.
 */
public class ExhibitsListAct extends BaseMvpActivity<ExhibitsListActP> {

    /**
     * Besides holding the mode label and the server total, the title's text is read in onResume to
     * name the statistics page, and tapping it closes the screen.
     */
    public TextView top_title;
    public TextView translateType, fl_txt, sx_txt; //translateType，操作从展品、展商列表跳转的标志
    public ExhibitsAdapter exhibitsAdapter;
    public ExhibitorAdapter exhibitorAdapter;
    public SmartRefreshLayout srl_main;
    public RecyclerView zp_list;
    /**
     * Each adapter is built over one of these two lists, so the load handlers change them in place
     * and then hand the same instance back through setList.
     */
    public List<ExhibitsListBean.ContentBean> exhibitsList = new ArrayList<>();
    public List<ExhibitorListBean.ContentBean> exhibitorList = new ArrayList<>();
    /**
     * One-based page number. Refresh, search, applying filters, picking a child category and
     * switching mode reset it to 1, and load-more adds 1. The load handlers read it to decide
     * whether to replace the rows or append to them.
     */
    public int pageNo = 1;
    public EditText search_input;  //搜索框
    /**
     * Set only when the search button is tapped, so text typed into search_input has no effect on
     * refresh, paging or filtering until the search button is pressed.
     */
    public String keyword = "";

    /**
     * An empty string means no filter on that field. applyFilter fills these values from the
     * adapter selections and resetFilters empties them again.
     */
    public String sessionsValue = ""; //展期
    public String countryAreaValue = ""; //国家地区
    public String businessTypeValue = "";  //展商业务类型
    public String historyValue = ""; //历史规模
    public String targetMarketValue = ""; //重点市场
    public String tradeFormValue = "";    //贸易形式
    public String productPatternValue = "";   //产品模式
    /**
     * initView sets this from the "topCategory" intent extra, which is null when the extra is
     * missing, and a tap on a top category replaces it. That tap alone sends no request.
     */
    public String topCategoryValue = "";   //父级分类
    public String childCategoryValue = "";    //子级分类

    public LinearLayout toTopBtn; //有显示出现的TOP按钮
    /**
     * Starts true, so the first downward scroll past the threshold runs the hide animation.
     */
    public boolean isToTopVisible = true; //TOP按钮当前是否显示

    public LinearLayout categoryLayout, filterLayout; // 分类和筛选的布局
    /**
     * Read from the "isShowFl" extra; a value of 1 opens the category panel as soon as the screen
     * starts.
     */
    public int isShowFl = 0;
    public RecyclerView topCategoryRecycler, childCategoryRecycler;
    public ChildCategoryAdapter childCategoryAdapter;
    public TopCategoryAdapter topCategoryAdapter;
    /**
     * Created in initData rather than here, and reused after that, because the category adapters
     * keep these exact instances and the click handlers refill them in place.
     */
    public List<ExhibitsTypeBean.DataBean> categoryList;
    public List<ExhibitsTypeBean.DataBean.ChildListBean> childCategoryList;
    public TextView sessionsDown, zpTypeDown, historyDown, businessTypeDown, myTypeDown, countryDown, targetDown;
    public RecyclerView sessionsRecy, zpTypeRecy, historyRecy, businessTypeRecy, myTypeRecy, countryRecy, targetRecy;
    /**
     * Decides which presenter call every reload uses and which adapter zp_list holds. It starts
     * from the "zpOrzs" intent extra, which defaults to 0.
     */
    public int zpOrzs = 0;  //展品0，展商1
    public ExhibitsTypeAdapter sessionsAdapter; //展期
    public ExhibitsTypeAdapter productPatternAdapter; //产品模式
    public ExhibitsTypeAdapter historyAdapter; //历史规模
    public ExhibitsTypeAdapter businessTypeAdapter; //展商业务类型
    public ExhibitsTypeAdapter tradeFormAdapter; //贸易形式
    public ExhibitsTypeAdapter countryAreaAdapter; //国家/地区
    public ExhibitsTypeAdapter targetMarketAdapter; //重点市场

    //各筛选项是否处于收起状态
    public boolean sessionsCollapsed, zpTypeCollapsed, historyCollapsed, businessTypeCollapsed, myTypeCollapsed, countryCollapsed, targetCollapsed;
    public LinearLayout bottomLayout;
    public TextView clearFilterBtn, confirmFilterBtn;
    /**
     * onFilterTypesLoaded fills these lists by sorting dictionary items on their dictType. Each
     * list is the backing list of one ExhibitsTypeAdapter created in initView.
     */
    public List<ExhibitsTypeBean.DataBean> sessionsList = new ArrayList<>();
    public List<ExhibitsTypeBean.DataBean> productPatternList = new ArrayList<>();
    public List<ExhibitsTypeBean.DataBean> historyList = new ArrayList<>();
    public List<ExhibitsTypeBean.DataBean> tradeFormList = new ArrayList<>();
    public List<ExhibitsTypeBean.DataBean> countryAreaList = new ArrayList<>();
    public List<ExhibitsTypeBean.DataBean> targetMarketList = new ArrayList<>();
    public List<ExhibitsTypeBean.DataBean> businessTypeList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.act_exhibits_list_layout;
    }

    /**
     * 显示去登录的Dialog
     */
    public final void showLoginDialog() {
        // Opened by the leave-message and collect handlers when the stored "isLogin" flag is
        // false. The positive button leads to LoginActivity and the negative button only closes
        // the dialog.
        AffirmDialog.Builder builder = new AffirmDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("您还未登录，请先登录！");
        builder.setPositiveButton("去登录", this::goToLogin);
        builder.setNegativeButton("取消", ExhibitsListAct::dismissDialog);
        // 创建并显示对话框
        builder.create().show();
    }

    @Override
    public void initData() {
        // Clearing an existing list keeps the instance the old adapters hold; a fresh list is made
        // only on the first call. topCategoryRecycler must already be set by initView, or
        // setAdapter below fails.
        if (categoryList != null) {
            categoryList.clear();
        } else {
            categoryList = new ArrayList<>();
        }
        if (childCategoryList != null) {
            childCategoryList.clear();
        } else {
            childCategoryList = new ArrayList<>();
        }
        topCategoryAdapter = new TopCategoryAdapter(categoryList);
        topCategoryRecycler.setAdapter(topCategoryAdapter);
        childCategoryAdapter = new ChildCategoryAdapter(childCategoryList);
        childCategoryRecycler.setAdapter(childCategoryAdapter);
        showProgress(true);
        // The two presenter calls take the same values in a different order: sessionsValue is the
        // second argument for exhibits but the seventh for exhibitors, so edits to either call
        // must keep that order.
        if (zpOrzs == 0) {
            getP().getExhibitsList(keyword, sessionsValue, countryAreaValue, businessTypeValue, historyValue, targetMarketValue, tradeFormValue, productPatternValue, pageNo, childCategoryValue, topCategoryValue);
        } else {
            getP().getEbSearchPage(keyword, countryAreaValue, businessTypeValue, historyValue, targetMarketValue, tradeFormValue, sessionsValue, productPatternValue, pageNo, childCategoryValue, topCategoryValue);
        }
        // This is a separate request from the list request above; its result does not depend on
        // the list mode or on any of the filter values.
        getP().getPdFLData();
    }

    @Override
    public void initListener() {
        //返回
        top_title.setOnClickListener(this::onTitleClick);
        //返回键
        findViewById(R.id.login_back).setOnClickListener(this::onBackClick);
        srl_main.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the load handler clear the rows before adding the new
                // ones, while keeping the current keyword, filters and categories.
                pageNo = 1;
                if (zpOrzs == 0) {
                    getP().getExhibitsList(keyword, sessionsValue, countryAreaValue, businessTypeValue, historyValue, targetMarketValue, tradeFormValue, productPatternValue, pageNo, childCategoryValue, topCategoryValue);
                } else {
                    getP().getEbSearchPage(keyword, countryAreaValue, businessTypeValue, historyValue, targetMarketValue, tradeFormValue, sessionsValue, productPatternValue, pageNo, childCategoryValue, topCategoryValue);
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number goes up before the response arrives, and the handler appends
                // that page because pageNo is no longer 1.
                pageNo += 1;
                if (zpOrzs == 0) {
                    getP().getExhibitsList(keyword, sessionsValue, countryAreaValue, businessTypeValue, historyValue, targetMarketValue, tradeFormValue, productPatternValue, pageNo, childCategoryValue, topCategoryValue);
                } else {
                    getP().getEbSearchPage(keyword, countryAreaValue, businessTypeValue, historyValue, targetMarketValue, tradeFormValue, sessionsValue, productPatternValue, pageNo, childCategoryValue, topCategoryValue);
                }
            }
        });
        //搜索按钮，按当前类型请求展品或展商
        findViewById(R.id.search_btn).setOnClickListener(this::onSearchClick);
        //展品展商切换
        translateType.setOnClickListener(this::toggleListMode);

        // 滚动时显示或隐藏TOP按钮
        zp_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Pixels of accumulated vertical scroll needed before the TOP button changes state, so
            // small jitters do nothing.
            private static final int SCROLL_THRESHOLD = 20; // 滚动阈值
            public int scrollDistance = 0; // 记录滚动距离
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 累计滚动距离
                scrollDistance += dy;
                // 当累计滚动距离超过阈值时才触发显示或隐藏
                if (Math.abs(scrollDistance) > SCROLL_THRESHOLD) {
                    // Only the sign of the current dy matters here, and an animation starts only
                    // when the button is not already in the target state.
                    if (dy > 0 && isToTopVisible) {
                        // 向下滚动且按钮可见，则隐藏
                        hideToTopAnimated();
                    } else if (dy < 0 && !isToTopVisible) {
                        // 向上滚动且按钮不可见，则显示
                        showToTopAnimated();
                    }
                    // 重置累计距离
                    scrollDistance = 0;
                }
                // 检查是否滚动到顶部
                if (isAtListTop() && isToTopVisible) {
                    hideToTopAnimated();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当滚动停止一段时间后，确保按钮可见
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        !isAtListTop() &&
                        !isToTopVisible) {
                    // 延迟显示，避免闪烁
                    showToTopDelayed(1000L); // 1秒后显示
                }
            }
        });
        toTopBtn.setOnClickListener(this::onToTopClick);
        //点击展示分类和删选
        findViewById(R.id.btn_zpfl).setOnClickListener(this::showCategoryPanel);
        findViewById(R.id.btn_zpsx).setOnClickListener(this::showFilterPanel);
        //点击关闭分类和筛选
        findViewById(R.id.close_fl).setOnClickListener(this::hideCategoryPanel);
        findViewById(R.id.close_sx).setOnClickListener(this::hideFilterPanel);
        //父级分类的功能的实现
        topCategoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                topCategoryAdapter.setSelectedPosition(position);
                topCategoryValue = categoryList.get(position).getDictValue();
                childCategoryList.clear();
                // When the chosen top category has a null or empty child list, the child list
                // stays empty after the clear above.
                if (categoryList.get(position).getChildList() != null && categoryList.get(position).getChildList().size() > 0) {
                    childCategoryList.addAll(categoryList.get(position).getChildList());
                }
                childCategoryAdapter.setList(childCategoryList);
            }
        });
        //子级分类的功能的实现
        childCategoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The highlight, the value, the page reset and closing the panel all happen before
                // the request, so that request carries the new child and the top category chosen
                // earlier.
                childCategoryAdapter.setSelectedPosition(position);
                childCategoryValue = childCategoryList.get(position).getDictValue();
                pageNo = 1;
                categoryLayout.setVisibility(View.GONE);
                if (zpOrzs == 0) {
                    getP().getExhibitsList(keyword, sessionsValue, countryAreaValue, businessTypeValue, historyValue, targetMarketValue, tradeFormValue, productPatternValue, pageNo, childCategoryValue, topCategoryValue);
                } else {
                    getP().getEbSearchPage(keyword, countryAreaValue, businessTypeValue, historyValue, targetMarketValue, tradeFormValue, sessionsValue, productPatternValue, pageNo, childCategoryValue, topCategoryValue);
                }
            }
        });
        //筛选项的点击功能实现（展期，历史规模，国家地区，展商业务类型，贸易形式，产品/品类，重点市场）
        clearFilterBtn.setOnClickListener(this::resetFilters);
        // Each toggle controls its own grid: zpTypeDown shows the product-pattern options and
        // myTypeDown shows the trade-form options.
        sessionsDown.setOnClickListener(this::toggleSessionsExpand);
        zpTypeDown.setOnClickListener(this::toggleTypeExpand);
        historyDown.setOnClickListener(this::toggleHistoryExpand);
        businessTypeDown.setOnClickListener(this::toggleBusinessTypeExpand);
        myTypeDown.setOnClickListener(this::toggleMyTypeExpand);
        countryDown.setOnClickListener(this::toggleCountryExpand);
        targetDown.setOnClickListener(this::toggleTargetExpand);
        confirmFilterBtn.setOnClickListener(this::applyFilter);
    }

    //展品
    private void onExhibitsChildClick(BaseQuickAdapter adapter, View view, int position) {
        // 子项点击
        if (view.getId() == R.id.leaving_msg) {
            if ((boolean) SharePreferencesUtils.getParam(getApplicationContext(), "isLogin", false)) {
                // getParam returns its default "" when "types" was never stored, so equals below
                // works on a non-null string and that case goes to the refusal toast.
                String types = (String) SharePreferencesUtils.getParam(ExhibitsListAct.this, "types", "");
                if (types.equals("3")) {
                    Intent leavingMsg = new Intent(this, LeavingMsgAct.class);
                    // Passes the exhibit's own exhibitorBuyer object with guestbookType 1 and the
                    // exhibit id; purchaseId is sent as an empty string.
                    leavingMsg.putExtra("exhibitorBuyer", exhibitsList.get(position).getExhibitorBuyer());
                    leavingMsg.putExtra("guestbookType", 1);
                    leavingMsg.putExtra("exhibitsId", exhibitsList.get(position).getId());
                    leavingMsg.putExtra("purchaseId", "");
                    startActivity(leavingMsg);
                } else {
                    showToast("您还不是采购商，不能进行该操作");
                }
            } else {
                showLoginDialog();
            }
        } else if (view.getId() == R.id.cg_collect) {
            if ((boolean) SharePreferencesUtils.getParam(getApplicationContext(), "isLogin", false)) {
                // A haveCollection of 1 sends a removal request and any other value sends a
                // collect request. The row itself is not changed here.
                if (exhibitsList.get(position).getHaveCollection() == 1) {
                    getP().removCollectionProducts(exhibitsList.get(position).getId());
                } else {
                    getP().collectionProducts(exhibitsList.get(position).getId());
                }
            } else {
                showLoginDialog();
            }
        }
    }

    // 展商列表项点击监听
    private void onExhibitorItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the exhibitor detail screen using the row's exhibitorId as the "exhibitorsId"
        // extra.
        Intent exhibitDetail = new Intent(ExhibitsListAct.this, ExhibitorsDetailAct.class);
        exhibitDetail.putExtra("exhibitorsId", exhibitorList.get(position).getExhibitorId());
        startActivity(exhibitDetail);
    }

    //留言和收藏
    private void onExhibitorChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.leaving_msg) {
            if ((boolean) SharePreferencesUtils.getParam(getApplicationContext(), "isLogin", false)) {
                String types = (String) SharePreferencesUtils.getParam(this, "types", "");
                if (types.equals("3")) {
                    Intent leavingMsg = new Intent(ExhibitsListAct.this, LeavingMsgAct.class);
                    // Exhibitor rows carry no ExhibitorBuyerBean, unlike exhibit rows, so one is
                    // built from the row's logo, company and user id. LeavingMsgAct therefore gets
                    // the same extra in both modes, here with guestbookType 2 and an empty
                    // exhibitsId.
                    ExhibitorBuyerBean exhibitorBuyerBean = new ExhibitorBuyerBean();
                    exhibitorBuyerBean.setLogo(exhibitorList.get(position).getLogo());
                    exhibitorBuyerBean.setCompany(exhibitorList.get(position).getCompany());
                    // The user id is turned into a String with String.valueOf because the bean
                    // stores it as text.
                    exhibitorBuyerBean.setUserId(String.valueOf(exhibitorList.get(position).getUserId()));
                    leavingMsg.putExtra("exhibitorBuyer", exhibitorBuyerBean);
                    leavingMsg.putExtra("guestbookType", 2);
                    leavingMsg.putExtra("exhibitsId", "");
                    leavingMsg.putExtra("purchaseId", "");
                    startActivity(leavingMsg);
                } else {
                    showToast("您还不是采购商，不能进行该操作");
                }
            } else {
                showLoginDialog();
            }
        } else if (view.getId() == R.id.cg_collect) {
            if ((boolean) SharePreferencesUtils.getParam(getApplicationContext(), "isLogin", false)) {
                if (exhibitorList.get(position).getHaveCollection() == 1) {
                    getP().removecollectionExhibitorBuyer(exhibitorList.get(position).getExhibitorId());
                } else {
                    getP().collectionExhibitorBuyer(exhibitorList.get(position).getExhibitorId());
                }
            } else {
                showLoginDialog();
            }
        }
    }


    /**
     * 跳转到登录页面
     */
    private void goToLogin(DialogInterface dialog, int which) {
        // The dialog is closed before the login screen starts, so it is not still showing when the
        // user comes back.
        dialog.dismiss();
        Intent goTologin = new Intent(ExhibitsListAct.this, LoginActivity.class);
        startActivity(goTologin);
    }

    /**
     * 关闭Dialog
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
    private void showCategoryPanel(View view) {
        // Opening the category panel hides the filter panel, so only one of the two is open at a
        // time.
        categoryLayout.setVisibility(View.VISIBLE);
        filterLayout.setVisibility(View.GONE);
    }

    private void showFilterPanel(View view) {
        categoryLayout.setVisibility(View.GONE);
        filterLayout.setVisibility(View.VISIBLE);
        // bottomLayout holds the clear and confirm buttons and is shown and hidden together with
        // the filter panel.
        bottomLayout.setVisibility(View.VISIBLE);
    }

    private void hideCategoryPanel(View view) {
        categoryLayout.setVisibility(View.GONE);
    }

    private void hideFilterPanel(View view) {
        filterLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
    }

    /**
     * Resets all seven filter adapters and their values; the two category values are left
     * unchanged.
     */
    private void resetFilters(View view) {
        //重置筛选的基本属性
        sessionsAdapter.clearSelection();
        sessionsValue = "";
        productPatternAdapter.clearSelection();
        productPatternValue = "";
        historyAdapter.clearSelection();
        historyValue = "";
        tradeFormAdapter.clearSelection();
        tradeFormValue = "";
        countryAreaAdapter.clearSelection();
        countryAreaValue = "";
        targetMarketAdapter.clearSelection();
        targetMarketValue = "";
        businessTypeAdapter.clearSelection();
        businessTypeValue = "";
    }

    /**
     * The shared toggle pattern: if the grid is expanded, it shows the down icon and the text
     * "展开", hides the grid and sets the flag; otherwise it does the reverse with the up icon and
     * "收起". The six toggles below repeat this for their own view, grid and flag.
     */
    private void toggleSessionsExpand(View view) {
        if (!sessionsCollapsed) {
            sessionsDown.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_zpsx_down), null, null, null);
            sessionsDown.setText("展开");
            sessionsRecy.setVisibility(View.GONE);
            sessionsCollapsed = true;
        } else {
            sessionsDown.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_zpsx_up), null, null, null);
            sessionsDown.setText("收起");
            sessionsRecy.setVisibility(View.VISIBLE);
            sessionsCollapsed = false;
        }
    }

    private void toggleTypeExpand(View view) {
        if (!zpTypeCollapsed) {
            zpTypeDown.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_zpsx_down), null, null, null);
            zpTypeDown.setText("展开");
            zpTypeRecy.setVisibility(View.GONE);
            zpTypeCollapsed = true;
        } else {
            zpTypeDown.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_zpsx_up), null, null, null);
            zpTypeDown.setText("收起");
            zpTypeRecy.setVisibility(View.VISIBLE);
            zpTypeCollapsed = false;
        }
    }

    private void toggleHistoryExpand(View view) {
        if (!historyCollapsed) {
            historyDown.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_zpsx_down), null, null, null);
            historyDown.setText("展开");
            historyRecy.setVisibility(View.GONE);
            historyCollapsed = true;
        } else {
            historyDown.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_zpsx_up), null, null, null);
            historyDown.setText("收起");
            historyRecy.setVisibility(View.VISIBLE);
            historyCollapsed = false;
        }
    }

    private void toggleBusinessTypeExpand(View view) {
        if (!businessTypeCollapsed) {
            businessTypeDown.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_zpsx_down), null, null, null);
            businessTypeDown.setText("展开");
            businessTypeRecy.setVisibility(View.GONE);
            businessTypeCollapsed = true;
        } else {
            businessTypeDown.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_zpsx_up), null, null, null);
            businessTypeDown.setText("收起");
            businessTypeRecy.setVisibility(View.VISIBLE);
            businessTypeCollapsed = false;
        }
    }

    private void toggleMyTypeExpand(View view) {
        if (!myTypeCollapsed) {
            myTypeDown.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_zpsx_down), null, null, null);
            myTypeDown.setText("展开");
            myTypeRecy.setVisibility(View.GONE);
            myTypeCollapsed = true;
        } else {
            myTypeDown.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_zpsx_up), null, null, null);
            myTypeDown.setText("收起");
            myTypeRecy.setVisibility(View.VISIBLE);
            myTypeCollapsed = false;
        }
    }

    private void toggleCountryExpand(View view) {
        if (!countryCollapsed) {
            countryDown.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_zpsx_down), null, null, null);
            countryDown.setText("展开");
            countryRecy.setVisibility(View.GONE);
            countryCollapsed = true;
        } else {
            countryDown.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_zpsx_up), null, null, null);
            countryDown.setText("收起");
            countryRecy.setVisibility(View.VISIBLE);
            countryCollapsed = false;
        }
    }

    private void toggleTargetExpand(View view) {
        if (!targetCollapsed) {
            targetDown.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_zpsx_down), null, null, null);
            targetDown.setText("展开");
            targetRecy.setVisibility(View.GONE);
            targetCollapsed = true;
        } else {
            targetDown.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_zpsx_up), null, null, null);
            targetDown.setText("收起");
            targetRecy.setVisibility(View.VISIBLE);
            targetCollapsed = false;
        }
    }
    private void applyFilter(View view) {
        // Each value is the toString of the adapter's current selection, so what the server
        // receives depends on how that selection type formats itself.
        sessionsValue = sessionsAdapter.getSelectedValues().toString();
        productPatternValue = productPatternAdapter.getSelectedValues().toString();
        historyValue = historyAdapter.getSelectedValues().toString();
        tradeFormValue = tradeFormAdapter.getSelectedValues().toString();
        countryAreaValue = countryAreaAdapter.getSelectedValues().toString();
        targetMarketValue = targetMarketAdapter.getSelectedValues().toString();
        businessTypeValue = businessTypeAdapter.getSelectedValues().toString();
        ToastUtils.showShort(sessionsValue);
        // The filter panel and its buttons close before the request, and the page is reset so the
        // response replaces the current rows instead of appending to them.
        filterLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        pageNo = 1;
        if (zpOrzs == 0) {
            getP().getExhibitsList(keyword, sessionsValue, countryAreaValue, businessTypeValue, historyValue, targetMarketValue, tradeFormValue, productPatternValue, pageNo, childCategoryValue, topCategoryValue);
        } else {
            getP().getEbSearchPage(keyword, countryAreaValue, businessTypeValue, historyValue, targetMarketValue, tradeFormValue, sessionsValue, productPatternValue, pageNo, childCategoryValue, topCategoryValue);
        }
    }

    private void onToTopClick(View view) {
        scrollToTop();
    }

    //滚动到顶部
    public final void scrollToTop() {
        // smoothScrollToPosition animates toward item 0, and the button hides right away instead
        // of waiting for the scroll listener's top check.
        zp_list.smoothScrollToPosition(0);
        hideToTopAnimated();
    }

    /**
     * 显示TOP按钮（带动画）
     */
    public final void showToTopAnimated() {
        // The flag changes before the 300 ms animation starts, so scroll events during the
        // animation already see the button as visible.
        isToTopVisible = true;
        toTopBtn.animate()
                .translationY(0)
                .alpha(1)
                .setDuration(300)
                .setInterpolator(new DecelerateInterpolator())
                .start();
    }

    /**
     * 隐藏TOP按钮（带动画）
     */
    public final void hideToTopAnimated() {
        isToTopVisible = false;
        toTopBtn.animate()
                .translationY(toTopBtn.getHeight() * 2)
                .alpha(0)
                .setDuration(200)
                .setInterpolator(new AccelerateInterpolator())
                .start();
    }

    /**
     * 判断列表是否在顶部
     */
    public final boolean isAtListTop() {
        // The cast works because zp_list only ever gets a GridLayoutManager, which is a
        // LinearLayoutManager. A partly visible first item still counts as 0, while an empty list
        // gives NO_POSITION (-1) and so returns false.
        LinearLayoutManager layoutManager = (LinearLayoutManager) zp_list.getLayoutManager();
        return layoutManager.findFirstVisibleItemPosition() == 0;
    }

    /**
     * 延迟显示TOP按钮（避免滚动中频繁闪烁）
     */
    public final void showToTopDelayed(long delayMs) {
        // Each call posts a new runnable on the main thread's queue. When it runs,
        // showToTopAnimated sets the flag and starts the fade-in.
        new Handler(Looper.getMainLooper()).postDelayed(
                this::showToTopAnimated,
                delayMs
        );
    }

    //获取筛选返回的数据
    public void onFilterTypesLoaded(ExhibitsTypeBean bean) {
        // A null bean, null data or empty data leaves every list and adapter as it was.
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            if (categoryList != null) {
                categoryList.clear();
            }
            if (targetMarketList != null) {
                targetMarketList.clear();
            }
            if (businessTypeList != null) {
                businessTypeList.clear();
            }
            if (historyList != null) {
                historyList.clear();
            }
            if (countryAreaList != null) {
                countryAreaList.clear();
            }
            if (sessionsList != null) {
                sessionsList.clear();
            }
            if (productPatternList != null) {
                productPatternList.clear();
            }
            if (tradeFormList != null) {
                tradeFormList.clear();
            }
            List<ExhibitsTypeBean.DataBean> dataList = bean.getData();
            for (int i = 0; i < dataList.size(); i++) {
                ExhibitsTypeBean.DataBean item = dataList.get(i);
                // Clearing setSelect means every option starts unselected after each load,
                // whatever the server sent.
                item.setSelect(false);
                // Sorting matches dictType exactly, so case matters ("Sessions" is capitalised
                // while the others are not). Types that match none of the branches are dropped.
                // Every item needs a non-null dictType, because equals is called on it.
                if (item.getDictType().equals("topCategory")) {
                    categoryList.add(item);
                } else if (item.getDictType().equals("targetMarket")) {  //目标市场
                    targetMarketList.add(item);
                } else if (item.getDictType().equals("businessType")) { //展商业务
                    businessTypeList.add(item);
                } else if (item.getDictType().equals("history")) {
                    historyList.add(item);
                } else if (item.getDictType().equals("countryArea")) {
                    countryAreaList.add(item);
                } else if (item.getDictType().equals("Sessions")) {
                    sessionsList.add(item);
                } else if (item.getDictType().equals("productPattern")) {
                    productPatternList.add(item);
                } else if (item.getDictType().equals("tradeForms")) {
                    tradeFormList.add(item);
                }
            }
            topCategoryAdapter.setList(categoryList);
            // Highlights the first top category and loads its children, which needs at least one
            // "topCategory" item, because get(0) is called on categoryList.
            topCategoryAdapter.setSelectedPosition(0);
            // When the first category has no children, the child list and its adapter keep what
            // they already held.
            if (categoryList.get(0).getChildList() != null && categoryList.get(0).getChildList().size() > 0) {
                childCategoryList.clear();
                childCategoryList.addAll(categoryList.get(0).getChildList());
                childCategoryAdapter.setList(childCategoryList);
            }
            sessionsAdapter.setList(sessionsList);
            productPatternAdapter.setList(productPatternList);
            historyAdapter.setList(historyList);
            businessTypeAdapter.setList(businessTypeList);
            tradeFormAdapter.setList(tradeFormList);
            countryAreaAdapter.setList(countryAreaList);
            targetMarketAdapter.setList(targetMarketList);
        }
    }

    public void onExhibitsLoaded(ExhibitsListBean bean) {
        // Page 1 replaces the rows (an empty page 1 empties them); a non-empty later page appends
        // them. The title shows the server's total, for example "展品(128)".
        if (bean != null && bean.getContent() != null && bean.getContent().size() > 0) {
            top_title.setText("展品" + "(" + bean.getTotalElements() + ")");
            if (pageNo == 1) {
                exhibitsList.clear();
            }
            exhibitsList.addAll(bean.getContent());
            exhibitsAdapter.setList(exhibitsList);
            // The item-click and child-click listeners are attached again on every non-empty page;
            // each new listener replaces the one before it.
            exhibitsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    Intent goDetail = new Intent(ExhibitsListAct.this, ExhibitsDetailAct.class);
                    goDetail.putExtra("productId", exhibitsList.get(position).getId());
                    startActivity(goDetail);
                }
            });
            // The lambda passes the click on to onExhibitsChildClick, which tells the
            // leave-message view and the collect view apart by id.
            exhibitsAdapter.setOnItemChildClickListener((adapter, view, position) -> onExhibitsChildClick(adapter, view, position));
        } else {
            if (pageNo == 1) {
                top_title.setText("展品");
                exhibitsAdapter.setList(null);
                showEmptyView(exhibitsAdapter, "");
            } else {
                showToast("亲~ 没有更多数据咯");
            }
        }
        // Both finish calls run after every response, so whichever of the refresh or load-more
        // spinners is active stops, including after search or filter requests.
        srl_main.finishRefresh();
        srl_main.finishLoadMore();
    }

    /**
     * Works like the exhibit handler: page 1 replaces the exhibitor rows, a later page appends
     * them, and the title shows the server total, for example "展商(42)". An empty page 1 shows the
     * empty view and an empty later page shows a toast.
     */
    public void onExhibitorsLoaded(ExhibitorListBean bean) {
        if (bean != null && bean.getContent() != null && bean.getContent().size() > 0) {
            top_title.setText("展商" + "(" + bean.getTotalElements() + ")");
            if (pageNo == 1) {
                exhibitorList.clear();
            }
            exhibitorList.addAll(bean.getContent());
            exhibitorAdapter.setList(exhibitorList);
            // The listeners pass the row position on to the exhibitor handlers, which look the row
            // up in exhibitorList.
            exhibitorAdapter.setOnItemClickListener((adapter, view, position) -> onExhibitorItemClick(adapter, view, position));
            exhibitorAdapter.setOnItemChildClickListener((adapter, view, position) -> onExhibitorChildClick(adapter, view, position));
        } else {
            if (pageNo == 1) {
                top_title.setText("展商");
                exhibitorAdapter.setList(null);
                showEmptyView(exhibitorAdapter, "");
            } else {
                showToast("亲~ 没有更多数据咯");
            }
        }
        srl_main.finishRefresh();
        srl_main.finishLoadMore();
    }

    /**
     * The title and the back button both close this screen.
     */
    private void onTitleClick(View view) {
        finish();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 搜索按钮点击处理
     */
    private void onSearchClick(View view) {
        // The keyboard is hidden and the progress indicator shown before the query is read and
        // sent.
        KeyboardUtils.hideKeyboard(this);
        showProgress(true);
        // Trimmed before use, so "  tea " is sent as "tea". The filters and categories already set
        // are kept.
        keyword = search_input.getText().toString().trim();
        pageNo = 1;
        if (zpOrzs == 0) {
            getP().getExhibitsList(keyword, sessionsValue, countryAreaValue, businessTypeValue, historyValue, targetMarketValue, tradeFormValue, productPatternValue, pageNo, childCategoryValue, topCategoryValue);
        } else {
            getP().getEbSearchPage(keyword, countryAreaValue, businessTypeValue, historyValue, targetMarketValue, tradeFormValue, sessionsValue, productPatternValue, pageNo, childCategoryValue, topCategoryValue);
        }
    }

    /**
     * 展品展商切换按钮点击处理
     */

    private void toggleListMode(View view) {
        // Switching clears the rows of the mode being left and builds a new adapter over the other
        // list. The keyword, filters and categories carry over, and the new mode loads from page
        // 1.
        if (zpOrzs == 1) {
            zpOrzs = 0;
            top_title.setText("展品");
            translateType.setText("展商");
            fl_txt.setText("展品分类");
            sx_txt.setText("展品筛选");
            translateType.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_zp_zs_btn), null, null, null);
            exhibitorList.clear();
            zp_list.removeAllViews();
            zp_list.setLayoutManager(new GridLayoutManager(this, 2));
            exhibitsAdapter = new ExhibitsAdapter(exhibitsList);
            // The leave-message and collect views must be registered as child-click views,
            // otherwise taps on them never reach the child-click handler.
            exhibitsAdapter.addChildClickViewIds(R.id.leaving_msg, R.id.cg_collect);
            zp_list.setAdapter(exhibitsAdapter);
            pageNo = 1;
            getP().getExhibitsList(keyword, sessionsValue, countryAreaValue, businessTypeValue, historyValue, targetMarketValue, tradeFormValue, productPatternValue, pageNo, childCategoryValue, topCategoryValue);
        } else {
            zpOrzs = 1;
            top_title.setText("展商");
            translateType.setText("展品");
            fl_txt.setText("展商分类");
            sx_txt.setText("展商筛选");
            translateType.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_zs_zp), null, null, null);
            exhibitsList.clear();
            zp_list.removeAllViews();
            zp_list.setLayoutManager(new GridLayoutManager(this, 2));
            exhibitorAdapter = new ExhibitorAdapter(exhibitorList);
            exhibitorAdapter.addChildClickViewIds(R.id.leaving_msg, R.id.cg_collect);
            zp_list.setAdapter(exhibitorAdapter);
            pageNo = 1;
            getP().getEbSearchPage(keyword, countryAreaValue, businessTypeValue, historyValue, targetMarketValue, tradeFormValue, sessionsValue, productPatternValue, pageNo, childCategoryValue, topCategoryValue);
        }
    }

    //初始化布局
    @Override
    public void initView() {
        // getIntExtra falls back to 0 (exhibits) when "zpOrzs" is missing, and getStringExtra
        // gives null when "topCategory" is missing. In that case null is the top-category value
        // sent until a category is tapped.
        zpOrzs = getIntent().getIntExtra("zpOrzs", 0);
        topCategoryValue = getIntent().getStringExtra("topCategory");
        isShowFl = getIntent().getIntExtra("isShowFl", 0);
        //标题的设置
        top_title = findViewById(R.id.top_title);
        search_input = findViewById(R.id.search_input);
        //展品展商的相互转换
        translateType = findViewById(R.id.translateType);
        fl_txt = findViewById(R.id.fl_txt);
        sx_txt = findViewById(R.id.sx_txt);
        //设置展品和展商的list
        srl_main = findViewById(R.id.srl_main);
        zp_list = findViewById(R.id.zp_list);
        srl_main.autoRefresh();
        toTopBtn = findViewById(R.id.toTopBtn);
        //展品和展商的判断，以及设置
        if (zpOrzs == 0) {
            top_title.setText("展品");
            translateType.setText("展商");
            fl_txt.setText("展品分类");
            sx_txt.setText("展品筛选");
            translateType.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_zp_zs_btn), null, null, null);
            zp_list.setLayoutManager(new GridLayoutManager(this, 2));
            exhibitsAdapter = new ExhibitsAdapter(exhibitsList);
            exhibitsAdapter.addChildClickViewIds(R.id.leaving_msg, R.id.cg_collect);
            zp_list.setAdapter(exhibitsAdapter);
        } else {
            top_title.setText("展商");
            translateType.setText("展品");
            fl_txt.setText("展商分类");
            sx_txt.setText("展商筛选");
            translateType.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_zs_zp), null, null, null);
            zp_list.setLayoutManager(new GridLayoutManager(this, 2));
            exhibitorAdapter = new ExhibitorAdapter(exhibitorList);
            exhibitorAdapter.addChildClickViewIds(R.id.leaving_msg, R.id.cg_collect);
            zp_list.setAdapter(exhibitorAdapter);
        }
        //初始化分类和筛选的布局
        categoryLayout = findViewById(R.id.zp_fl_layout);
        // Only the category panel follows the extra; the filter panel's visibility is not changed
        // here.
        if (isShowFl == 1) {
            categoryLayout.setVisibility(View.VISIBLE);
        } else {
            categoryLayout.setVisibility(View.GONE);
        }
        //分类界面的布局
        topCategoryRecycler = findViewById(R.id.flp_recycl);
        childCategoryRecycler = findViewById(R.id.flc_recycl);
        // Both category levels are shown as single-column vertical lists.
        topCategoryRecycler.setLayoutManager(new LinearLayoutManager(this));
        childCategoryRecycler.setLayoutManager(new LinearLayoutManager(this));

        //初始化筛选的布局
        filterLayout = findViewById(R.id.zp_sx_layout);
        sessionsDown = findViewById(R.id.sessionsDown);
        sessionsRecy = findViewById(R.id.sessionsRecy);
        // Scrolling is turned off so the grid does not scroll by itself inside the filter panel.
        // The sessions grid uses 2 columns and the other six use 3.
        sessionsRecy.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        sessionsAdapter = new ExhibitsTypeAdapter(sessionsList);
        sessionsRecy.setAdapter(sessionsAdapter);
        zpTypeDown = findViewById(R.id.zpTypeDown);
        zpTypeRecy = findViewById(R.id.zpTypeRecy);
        zpTypeRecy.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        productPatternAdapter = new ExhibitsTypeAdapter(productPatternList);
        zpTypeRecy.setAdapter(productPatternAdapter);
        historyDown = findViewById(R.id.historyDown);
        historyRecy = findViewById(R.id.historyRecy);
        historyRecy.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        historyAdapter = new ExhibitsTypeAdapter(historyList);
        historyRecy.setAdapter(historyAdapter);
        businessTypeDown = findViewById(R.id.businessTypeDown);
        businessTypeRecy = findViewById(R.id.businessTypeRecy);
        businessTypeRecy.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        businessTypeAdapter = new ExhibitsTypeAdapter(businessTypeList);
        businessTypeRecy.setAdapter(businessTypeAdapter);
        myTypeDown = findViewById(R.id.myTypeDown);
        myTypeRecy = findViewById(R.id.myTypeRecy);
        myTypeRecy.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        tradeFormAdapter = new ExhibitsTypeAdapter(tradeFormList);
        myTypeRecy.setAdapter(tradeFormAdapter);
        countryDown = findViewById(R.id.countryDown);
        countryRecy = findViewById(R.id.countryRecy);
        countryRecy.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        countryAreaAdapter = new ExhibitsTypeAdapter(countryAreaList);
        countryRecy.setAdapter(countryAreaAdapter);
        targetDown = findViewById(R.id.targetDown);
        targetRecy = findViewById(R.id.targetRecy);
        targetRecy.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        targetMarketAdapter = new ExhibitsTypeAdapter(targetMarketList);
        targetRecy.setAdapter(targetMarketAdapter);
        bottomLayout = findViewById(R.id.bottom_layout);
        clearFilterBtn = findViewById(R.id.clear_sx);
        confirmFilterBtn = findViewById(R.id.comfir_sx);
    }

    /**
     * Asks again for the current pageNo with the current filters, without resetting the page.
     * After page 3 has loaded, for example, it asks for page 3 again, and the handler appends it
     * because pageNo is not 1.
     */
    public void reloadList() {
        if (zpOrzs == 0) {
            getP().getExhibitsList(
                    keyword,
                    sessionsValue,
                    countryAreaValue,
                    businessTypeValue,
                    historyValue,
                    targetMarketValue,
                    tradeFormValue,
                    productPatternValue,
                    pageNo,
                    childCategoryValue,
                    topCategoryValue
            );
        } else {
            getP().getEbSearchPage(
                    keyword,
                    countryAreaValue,
                    businessTypeValue,
                    historyValue,
                    targetMarketValue,
                    tradeFormValue,
                    sessionsValue,
                    productPatternValue,
                    pageNo,
                    childCategoryValue,
                    topCategoryValue
            );
        }
    }
    /**
     * Set in onResume and read in onPause, so the start and end of each statistics page use the
     * same name.
     */
    private String statPageName;

    @Override
    public void onPause() {
        super.onPause();
        // The page name is the one recorded in onResume, so it matches even if the title has
        // changed in between.
        StatService.onPageEnd(this, statPageName);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The name is taken from the title at resume time, for example "展品(128)列表" after a load,
        // or "展品列表" before any count has been shown.
        statPageName = top_title.getText().toString() + "列表";
        StatService.onPageStart(this, statPageName);
    }

}
