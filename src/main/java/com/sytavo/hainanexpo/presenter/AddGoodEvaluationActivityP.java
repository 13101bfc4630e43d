/*
 * Supports writing follow-up reviews in the shop: it loads the comments for an order or a single
 * comment, posts a follow-up comment as raw JSON, and uploads review images. All calls go through
 * an authenticated Retrofit client to the buyer API, and all failures go to the view's onError.
 * Only postAdditional manages the progress indicator. Uploaded images come back as a
 * SearchHistoryBean and are passed to addImage.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.shopmall.AddGoodEvaluationActivity;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.AddGoodEvaluationBean;
import com.sytavo.hainanexpo.bean.SearchHistoryBean;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.sytavo.hainanexpo.base.BasePresenter;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import api.ShopApi;

public class AddGoodEvaluationActivityP extends BasePresenter<AddGoodEvaluationActivity> {

    /**
     * 获取订单评论详情
     * @param orderId
     */
    public void getEvaluationDetail(String orderId){
        Map<String, String> params = new HashMap<>();
        // The order id is sent under the key order_sn.
        params.put("order_sn",orderId);
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fair.example/")
                        .create(ShopApi.class).getCommentDetail(params),
                new BasePresenter.RequestCallback<List<AddGoodEvaluationBean>>() {
                    @Override
                    public void onFailed(Throwable e) {
                        getV().onError(e);
                    }

                    @Override
                    public void onSuccess(List<AddGoodEvaluationBean> o) {
                        getV().showCommentList(o);
                    }
                });
    }
    /**
     * 获取评论详情
     */
    public void getCommentDetail(String commentId){
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fair.example/")
                        .create(ShopApi.class).getComment(commentId),
                new BasePresenter.RequestCallback<AddGoodEvaluationBean>() {
                    @Override
                    public void onFailed(Throwable e) {
                        getV().onError(e);
                    }

                    @Override
                    public void onSuccess(AddGoodEvaluationBean o) {
                        getV().showCommentDetail(o);
                    }
                });
    }

    /**
     * 提交追评
     * @param jsonString
     */
    public void postAdditional(String jsonString){
        // jsonString becomes the body unchanged, so the caller builds the whole JSON payload.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fair.example/")
                        .create(ShopApi.class).addAdditionalComment(body),
                new BasePresenter.RequestCallback<List<AddGoodEvaluationBean>>() {
                    @Override
                    public void onFailed(Throwable e) {
                        getV().onError(e);
                        getV().hideProgress();
                    }

                    @Override
                    public void onSuccess(List<AddGoodEvaluationBean> o) {
                        // The screen closes only when the server returns a non-empty list; a null
                        // or empty list leaves it open with progress hidden.
                        if (o != null && o.size() > 0){
                            getV().finish();
                        }
                        getV().hideProgress();
                    }
                });
    }

    /**
     * 上傳圖片
     * @param file
     */
    public void uploadersImg(File file){
        // The content type comes from the file extension: photo.png gives image/png.
        int index = file.getName().lastIndexOf(".");
        // With no dot, lastIndexOf returns -1 and substring(0) takes the whole name, so a file
        // named photo yields image/photo.
        String filen = file.getName().substring(index + 1);
        // jpg is mapped to jpeg because image/jpeg is the registered MIME type, so photo.jpg is
        // sent as image/jpeg.
        String filename = filen.equals("jpg") ? "jpeg" : filen;
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/" + filename), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fair.example/")
                        .create(ShopApi.class).uploadFile(body),
                new BasePresenter.RequestCallback<SearchHistoryBean>() {
                    @Override
                    public void onFailed(Throwable e) {
                        getV().onError(e);
                    }

                    @Override
                    public void onSuccess(SearchHistoryBean o) {
                        // The response goes to addImage with no success check on its content.
                        getV().addImage(o);
                    }
                });
    }
}
