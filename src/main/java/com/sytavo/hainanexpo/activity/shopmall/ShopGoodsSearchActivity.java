/*
 * Lets the user search mall goods by keyword, showing a saved search history, a list of hot
 * keywords from the presenter and live search results. Typed text drives presenter searches
 * through a text watcher. The search button, the keyboard search action and taps on history or hot
 * items save the keyword through SearchHistoryDao on a worker thread and reload the history on an
 * io scheduler. The presenter answers through showHotKeywords and showSearchResult, which switch
 * between the result list and the history/discovery layout. Picking a keyword or a result opens
 * ShopGoodsListActivity and closes this screen.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.SearchHistoryBean;
import com.sytavo.hainanexpo.bean.ShopClassifyBean;
import com.sytavo.hainanexpo.db.SearchHistoryDao;
import com.sytavo.hainanexpo.presenter.ShopGoodsSearchActivityP;
import com.sytavo.hainanexpo.utils.ErrorAction;
import com.sytavo.hainanexpo.widget.FlowLayoutManager;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;

import com.gyf.immersionbar.ImmersionBar;

import app.adapter.GoodTypeAdapter;
import app.adapter.SearchHistoryAdapter;
import app.adapter.SearchResultAdapter;

import java.util.ArrayList;
import java.util.List;

import com.sytavo.hainanexpo.utils.KeyboardUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import io.reactivex.functions.Consumer;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.ActivityEvent;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

/**
 * mall
 *
 */
public class ShopGoodsSearchActivity extends BaseMvpActivity<ShopGoodsSearchActivityP> {
    public EditText searchInput;
    public RelativeLayout searchContentLayout;
    public ImageView clearSearchButton;
    public ImageView clearHistoryButton;
    public RecyclerView historyRecycler;
    public RecyclerView discoveryRecycler;
    public RecyclerView resultRecycler;

    /**
     * Backing store for the history: saveKeyword writes to it, loadHistoryList reads all rows from
     * it, and the clear dialog deletes them all.
     */
    public SearchHistoryDao searchHistoryDao = new SearchHistoryDao();
    public SearchHistoryAdapter historyAdapter;        // 搜索历史适配器
    public GoodTypeAdapter discoveryAdapter;           // 发现列表适配器
    public SearchResultAdapter resultAdapter;          // 搜索结果适配器

    /**
     * These lists are handed to their adapters in initData and later cleared and refilled in
     * place, so each adapter keeps the same list instance.
     */
    public List<SearchHistoryBean> historyList = new ArrayList<>();    // 搜索记录列表
    public List<String> hotKeywords = new ArrayList<>();               // 热搜关键字列表
    public List<SearchHistoryBean> resultList = new ArrayList<>();     // 搜索结果列表

    @Override
    public int getLayoutId() {
        return R.layout.act_shop_goods_search_layout;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        searchInput = findViewById(R.id.search_input);
        clearSearchButton = findViewById(R.id.clear_search);
        searchContentLayout = findViewById(R.id.search_content_layout);
        clearHistoryButton = findViewById(R.id.clear_history);
        historyRecycler = findViewById(R.id.history_recy);
        discoveryRecycler = findViewById(R.id.discovery_recy);
        // Both keyword lists use FlowLayoutManager, while the results use a vertical linear list.
        historyRecycler.setLayoutManager(new FlowLayoutManager());
        discoveryRecycler.setLayoutManager(new FlowLayoutManager());
        resultRecycler = findViewById(R.id.result_recy);
        resultRecycler.setLayoutManager(new LinearLayoutManager(this));
        // 弹出键盘
        KeyboardUtils.showKeyboard(searchInput);
    }

    @Override
    public void initListener() {
        findViewById(R.id.mall_top_back).setOnClickListener(this::onBackClick);
        clearSearchButton.setOnClickListener(this::onClearSearchClick);
        clearHistoryButton.setOnClickListener(this::showClearHistoryDialog);
        findViewById(R.id.tosearch_input).setOnClickListener(this::onSearchClick); // 搜索按钮点击事件
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including setText calls from the click handlers, so each
                // non-empty change sends a trimmed query to the presenter; an empty field only
                // hides the clear button and sends nothing.
                if (s.length() > 0) { // 输入框内容长度大于 0，长度等于 0 时清空按钮隐藏，否则显示
                    clearSearchButton.setVisibility(View.VISIBLE);
                    getP().getSearchResult(s.toString().trim()); // 请求搜索结果
                } else {
                    clearSearchButton.setVisibility(View.GONE);
                }
            }
        });
        // 搜索框添加搜索点击事件，捕获搜索按钮
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action starts a search; returning true for every action
                // marks each one as handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘逻辑
                    InputMethodManager imm = (InputMethodManager) v.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    // An empty field skips saving and searching, but the keyboard has already been
                    // hidden.
                    if (!TextUtils.isEmpty(v.getText())) {
                        // 发起搜索请求
                        saveKeywordInBackground(); // 保存搜索关键词
                        loadHistoryList();  // 加载搜索历史列表
                        getP().getSearchResult(searchInput.getText().toString().trim());
                    }
                    return true;
                }
                return true;
            }
        });
        // The adapters are created in initData, so they must exist before these listeners are
        // attached.
        historyAdapter.setOnItemClickListener(this::onHistoryItemClick);
        discoveryAdapter.setOnItemClickListener(this::onHotKeywordClick);
        resultAdapter.setOnItemClickListener(this::onResultItemClick);
    }

    @Override
    public void initData() {
        historyAdapter = new SearchHistoryAdapter(historyList);
        historyRecycler.setAdapter(historyAdapter);
        discoveryAdapter = new GoodTypeAdapter(hotKeywords);
        discoveryRecycler.setAdapter(discoveryAdapter);
        resultAdapter = new SearchResultAdapter(resultList);
        resultRecycler.setAdapter(resultAdapter);
        // Hot keywords arrive later through showHotKeywords, while the history loads from the
        // local store.
        getP().getSearchHotKeywords();
        loadHistoryList();
    }

    // 搜索历史点击事件
    private void onHistoryItemClick(BaseQuickAdapter adapter, View view, int position) {
        // setText also fires afterTextChanged, which requests results for this keyword before the
        // list screen opens.
        searchInput.setText(historyList.get(position).getKeyWord());
        saveKeywordInBackground();
        loadHistoryList();
        openGoodsList(historyList.get(position).getKeyWord());
    }

    // 热搜词点击事件
    private void onHotKeywordClick(BaseQuickAdapter adapter, View view, int position) {
        searchInput.setText(hotKeywords.get(position));
        saveKeywordInBackground();
        loadHistoryList();
        openGoodsList(hotKeywords.get(position));
    }

    private void onResultItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A result opens the list screen with that result's words, not with the typed text.
        openGoodsList(resultList.get(position).getWords());
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onClearSearchClick(View view) {
        // Setting empty text makes the watcher hide the clear button; the result list is hidden
        // and the history layout is shown again.
        searchInput.setText("");
        resultRecycler.setVisibility(View.GONE);
        searchContentLayout.setVisibility(View.VISIBLE);
        loadHistoryList();  // 刷新搜索记录列表
    }

    /**
     * Keeps one row per keyword: an existing keyword is updated rather than added again. It reads
     * the current input text, so the field must already hold the keyword when this runs.
     */
    private void saveKeyword() {
        if (searchHistoryDao.queryisExist(searchInput.getText().toString())) {
            searchHistoryDao.update(searchInput.getText().toString());
        } else {
            searchHistoryDao.add(searchInput.getText().toString());
        }
    }

    public final void saveKeywordInBackground() {
        // Runs the DAO write off the main thread; no result or error is reported back to the
        // caller.
        new Thread(() -> saveKeyword()).start();
    }

    // 加载搜索历史
    public final void loadHistoryList() {
        // Emits a single queryAll result on an io thread and handles it on the main thread. The
        // binding disposes the stream when the activity is destroyed, and errors go to
        // ErrorAction.
        Observable.<List<SearchHistoryBean>>create(emitter -> loadSearchHistory(emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilDestroy())
                .subscribe(new Consumer<List<SearchHistoryBean>>() {
                    @Override
                    public void accept(List<SearchHistoryBean> result) throws Exception {
                        // A null or empty result leaves the shown entries as they are and only
                        // hides the clear-history button.
                        if (result != null && result.size() > 0) {
                            // 查询到搜索历史，显示清空历史按钮
                            if (historyList != null) {
                                historyList.clear();
                            }
                            historyList.addAll(result);
                            historyAdapter.setList(historyList);
                            clearHistoryButton.setVisibility(View.VISIBLE);
                        } else {
                            clearHistoryButton.setVisibility(View.GONE);
                        }
                    }
                }, ErrorAction.error());
    }

    private void loadSearchHistory(ObservableEmitter<List<SearchHistoryBean>> emitter) throws Exception {
        // Only onNext is called, so the stream emits one list and never completes.
        emitter.onNext(searchHistoryDao.queryAll());
    }

    public <T> LifecycleTransformer<T> bindUntilDestroy() {
        return this.bindUntilEvent(ActivityEvent.DESTROY);
    }

    private void onClearHistoryConfirmed(DialogInterface dialog, int which) {
        // Deletes from the store on the calling thread, here the main thread, then empties the
        // shown list.
        searchHistoryDao.deleteAll();
        historyList.clear();
        historyAdapter.setList(historyList);
        dialog.dismiss();
    }

    /**
     * Static because it needs nothing but the dialog it dismisses.
     */
    public static void onClearHistoryCancelled(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void showClearHistoryDialog(View view) {
        AffirmDialog.Builder builder = new AffirmDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("确定要清空搜索历史吗？");
        // Only the confirm button deletes the history; cancel just dismisses the dialog.
        builder.setPositiveButton("确定",
                (dialog, which) -> onClearHistoryConfirmed(dialog, which));
        builder.setNegativeButton("取消",
                (dialog, which) -> onClearHistoryCancelled(dialog, which));

        builder.create().show();
    }

    // 搜索按钮点击事件
    private void onSearchClick(View view) {
        // 隐藏键盘
        KeyboardUtils.hideKeyboard(this);
        if (!TextUtils.isEmpty(searchInput.getText())) {
            // 发起搜索请求
            saveKeywordInBackground(); // 保存搜索关键词
            loadHistoryList();  // 加载搜索历史列表
            // Same steps as the keyboard search action in initListener.
            getP().getSearchResult(searchInput.getText().toString().trim());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 隐藏键盘
        KeyboardUtils.hideKeyboard(this);
    }

    /**
     * The keyword is saved here again, so every path into this method stores it. Category, catId
     * and sellerId are sent as empty strings. finish removes the search screen, so going back from
     * the list does not return here.
     */
    public final void openGoodsList(String keywords) {
        saveKeywordInBackground(); // 保存搜索关键词
        Intent intent = new Intent(this, ShopGoodsListActivity.class);
        intent.putExtra("keywords", keywords);
        intent.putExtra("category", "");
        intent.putExtra("catId", "");
        intent.putExtra("sellerId", "");
        startActivity(intent);
        finish();
    }

    /**
     * Copies each entry's hot name into hotKeywords in order; null or empty data keeps the
     * previous keywords.
     */
    public void showHotKeywords(List<ShopClassifyBean.ChildrenDTO> data) {
        if (data != null && data.size() > 0) {
            hotKeywords.clear();
            for (int i = 0; i < data.size(); i++) {
                hotKeywords.add(data.get(i).getHot_name());
            }
            discoveryAdapter.setList(hotKeywords);
        }
    }

    /**
     * Non-empty data shows the result list and hides history and discovery. Null or empty data
     * does the reverse but leaves the old entries in resultList.
     */
    public void showSearchResult(List<SearchHistoryBean> data) {
        if (data != null && data.size() > 0) {
            resultRecycler.setVisibility(View.VISIBLE);
            searchContentLayout.setVisibility(View.GONE);
            if (resultList != null) {
                resultList.clear();
            }
            resultList.addAll(data);
            resultAdapter.setList(resultList);
        } else {
            resultRecycler.setVisibility(View.GONE);
            searchContentLayout.setVisibility(View.VISIBLE);
        }
    }
}
