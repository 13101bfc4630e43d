/*
 * Searchable country picker built on XPopup's AttachPopupView. It is structured like the
 * nationality popup but calls listCountries. onCreate binds the keyword box and the list, then
 * getCountry fetches entries on the io scheduler and showCountryData stores their codes and values
 * in parallel lists. Typed text filters the values into resultList, which is the adapter's data,
 * and a tapped row's value is passed to the PopCallback.
 */
package com.sytavo.hainanexpo.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiService;

import app.adapter.PopupListAdapter;

import com.lxj.xpopup.core.AttachPopupView;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.bean.CountryNationBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.Observable;
import io.reactivex.Observer;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import retrofit2.Retrofit;
import okhttp3.OkHttpClient;
import com.sytavo.hainanexpo.base.RetrofitManager;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 *  搜索国家
 */
public class CustomPopup extends AttachPopupView {

    private RecyclerView popRecy;
    private PopupListAdapter popuListAdapter;
    /**
     * Adapter data that is always cleared and refilled rather than swapped, so click positions
     * index it directly.
     */
    private ArrayList<String> resultList = new ArrayList<>();
    private EditText keywordET;

    private PopCallback mCallback;

    public CustomPopup(Context context) {
        super(context);
    }

    /**
     * 获取国家
     */
    public void getCountry(){
        //创建Retrofit
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://tickets.fair.example/api/")
                .client(RetrofitManager.apiRedirect(new OkHttpClient.Builder()).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        //创建api服务代理对象 代理对象
        ApiService apiService = retrofit.create(ApiService.class);
        // The call executes synchronously inside fromCallable on an io thread, and results are
        // observed on the main thread. The session key comes from shared preferences, defaulting
        // to an empty string. A null body makes RxJava 2 signal a NullPointerException, so it
        // shows the same toast as a network error.
        Observable.fromCallable(() -> apiService.listCountries((String) SharePreferencesUtils.
                        getParam(getContext().getApplicationContext().getApplicationContext(), "sessionKey", "")).execute().body())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<List<CountryNationBean>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Result<List<CountryNationBean>> result) {
                        // Delivered on the main thread, so the adapter can be refreshed directly.
                        showCountryData(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(getContext(), "获取国家列表失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取自定义布局文件
     */
    @Override
    public int getImplLayoutId() {
        return R.layout.custom_popup_layout;
    }

    /**
     * Filled in parallel from each entry's code and value; the filter and the list read only the
     * values.
     */
    private ArrayList<String> options1CountryKeyItems = new ArrayList<>();
    private ArrayList<String> options1CountryValItems = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Clears rows from a previous showing before the new fetch fills the list.
        if(resultList != null){
            resultList.clear();
        }

        keywordET = findViewById(R.id.keywordET);

        popRecy = findViewById(R.id.popRecy);
        popRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        popuListAdapter = new PopupListAdapter(resultList);
        popRecy.setAdapter(popuListAdapter);
        popuListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if(mCallback != null){
                    // The callback receives the display value at that position in the current
                    // filtered list.
                    mCallback.onCall(resultList.get(position));
                }
            }
        });
        keywordET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit recomputes the matches with a case-sensitive substring test. For
                // example, an empty keyword keeps every value, and before the data loads the list
                // stays empty.
                resultList.clear();
                for (int i = 0; i < options1CountryValItems.size(); i++) {
                    if(options1CountryValItems.get(i).contains(s.toString())){
                        resultList.add(options1CountryValItems.get(i));
                    }
                }
                popuListAdapter.setList(resultList);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Called after the adapter is created, since the response handler updates it.
        getCountry();
    }

    public void setPopCallback(PopCallback callback){
        mCallback = callback;
    }

    public interface PopCallback{
        void onCall(String keyword);
    }

    /**
     * 国家
     */
    public void showCountryData(Result<List<CountryNationBean>> result) {
        // Null or empty data leaves the previous lists untouched. Non-empty data shows all values,
        // discarding any current filter result.
        if(result.getData() != null && result.getData().size() > 0) {
            options1CountryKeyItems.clear();
            options1CountryValItems.clear();
            resultList.clear();
            for (int i = 0; i < result.getData().size(); i++) {
                options1CountryKeyItems.add(result.getData().get(i).getCode());
                options1CountryValItems.add(result.getData().get(i).getValue());
            }
            resultList.addAll(options1CountryValItems);
            popuListAdapter.setList(resultList);
        }
    }

}
