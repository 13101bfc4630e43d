/*
 * Runs the identity-verification requests for AuthenticationActivity. Each public method builds an
 * ApiService call, hands it to BasePresenter's Request, and reacts in an anonymous callback by
 * calling back into the activity. Most calls read the stored sessionKey preference, with an empty
 * default, and send it with the request, so a session should already be saved before they run. A
 * Result code of 1 counts as success, and any other code shows the server's errorMsg as a toast.
 * Most callbacks end with hideProgress on both success and failure, but none of them show
 * progress, so that is left to the view.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.AuthenticationActivity;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.AuthenticationBean;
import com.sytavo.hainanexpo.bean.CountryNationBean;
import com.sytavo.hainanexpo.bean.DataBean;
import com.sytavo.hainanexpo.bean.ImageResultData;
import com.sytavo.hainanexpo.bean.MyUserInfoBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import api.ApiService;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.sytavo.hainanexpo.base.BasePresenter;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AuthenticationPresenter extends BasePresenter<AuthenticationActivity> {

    /**
     * Starts face verification for bizCode with the session key. The returned DataBean is never
     * read, so success only means no toast is shown. Progress is hidden on every outcome.
     */
    public void getCertifyId(String bizCode){
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairsite.example/api/").create(ApiService.class)
                .initFaceVerify((String)SharePreferencesUtils.getParam(getV().getApplicationContext().getApplicationContext(),"sessionKey",""),bizCode), new BasePresenter.RequestCallback<Result<DataBean>>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result<DataBean> result) {
                if (result.getCode() != 1){
                    getV().showToast(result.getErrorMsg());
                }

                getV().hideProgress();
            }
        });
    }

    /**
     * Submits name, ID number, both card images, ID type and phone number, with sessionKey and
     * userid taken from preferences. On code 1 the view's onPhotoSaved is called, and progress is
     * hidden either way.
     */
    public void verify(String name,String idcard,String cardFront,String cardBack,String idType,String phoneNum){
        Map<String,String> map = new HashMap<>();
        map.put("sessionKey",(String) SharePreferencesUtils.getParam(getV().getApplicationContext(),"sessionKey",""));
        map.put("realname",name);
        map.put("idcode",idcard);
        map.put("userid",(String)SharePreferencesUtils.getParam(getV().getApplicationContext(),"userid",""));
        map.put("cardFrontSide",cardFront);
        // The map keys are the field names sent over the wire, so the key spelling here is exactly
        // what the request carries.
        map.put("cardFeverseSide",cardBack);
        map.put("idType",idType);
        map.put("mobile",phoneNum);

        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairsite.example/api/").create(ApiService.class)
                .updateIdCard(map), new BasePresenter.RequestCallback<Result>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result result) {
                if (result.getCode() == 1){
                    getV().onPhotoSaved();
                }else {
                    getV().showToast(result.getErrorMsg());
                }
                getV().hideProgress();
            }
        });

    }


    /**
     * Checks a real name against an ID card and nation. On code 1 the result's data is cast to
     * String and shown before the activity finishes, so data must be a String there or the cast
     * throws ClassCastException.
     */
    public void realNameIdCard(String realname,String idcode,String nationality){
        Map<String,String> map = new HashMap<>();
        map.put("sessionKey",(String) SharePreferencesUtils.getParam(getV().getApplicationContext(),"sessionKey",""));
        map.put("realname",realname);
        map.put("idcode",idcode);
        map.put("nation",nationality);

        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairsite.example/api/").create(ApiService.class)
                .verifyRealNameIdCard(map), new BasePresenter.RequestCallback<Result>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result result) {
                if (result.getCode() == 1){
                    getV().showToast((String)result.getData());
                    getV().finish();
                }else {
                    getV().showToast(result.getErrorMsg());
                }
                getV().hideProgress();
            }
        });

    }

    /**
     * The variant for documents other than an ID card sends the document type under the lowercase
     * key idtype, plus sex, birth date, country and two image URLs. Success handling matches
     * realNameIdCard: the data string is shown as a toast, then the activity finishes.
     */
    public void realNameNonIdCard(String realname,String idcode,String sex,String birthday,String idType,String country,String previewUrl,String faceUrl){
        Map<String,String> map = new HashMap<>();
        map.put("sessionKey",(String) SharePreferencesUtils.getParam(getV().getApplicationContext(),"sessionKey",""));
        map.put("realname",realname);
        map.put("idcode",idcode);
        map.put("idtype",idType);
        map.put("sex",sex);
        map.put("birthDate",birthday);
        map.put("country",country);
        map.put("certImgUrl",previewUrl);
        map.put("faceImgUrl",faceUrl);

        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairsite.example/api/").create(ApiService.class)
                .verifyRealNameNonIdCard(map), new BasePresenter.RequestCallback<Result>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result result) {
                if (result.getCode() == 1){
                    getV().showToast((String)result.getData());
                    getV().finish();
                }else {
                    getV().showToast(result.getErrorMsg());
                }
                getV().hideProgress();
            }
        });

    }

    /**
     * Asks the server for the session's face-verification outcome. On code 1 the activity is
     * finished first and then shows a fixed success toast. Transport errors are dropped, and
     * neither path touches the progress indicator.
     */
    public void describeFaceVerify() {
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairsite.example/api/").create(ApiService.class)
                .describeFaceVerify((String)SharePreferencesUtils.getParam(getV().getApplicationContext().getApplicationContext(),"sessionKey","")), new BasePresenter.RequestCallback<Result>() {
            @Override
            public void onFailed(Throwable e) {

            }

            @Override
            public void onSuccess(Result result) {
                if (result.getCode() == 1){
                    getV().finish();
                    getV().showToast("人脸核验已通过!");
                }else {
                    getV().showToast(result.getErrorMsg());
                }
            }
        });
    }

    /**
     * Fetches a server timestamp from a separate host and passes it to the view's
     * submitSubmailVerify. submailVerify below takes a timestamp argument, and this is the method
     * here that obtains one. Transport errors are ignored.
     */
    public void getTimeTamp() {
        Request(RetrofitManager.getInstance().createRetrofit("https://api.mysubmail.com/").create(ApiService.class)
                .getServerTimestamp(), new BasePresenter.RequestCallback<Result>() {
            @Override
            public void onFailed(Throwable e) {

            }

            @Override
            public void onSuccess(Result result) {
                // The null test comes first so that getTimestamp is only called on a non-null
                // result. If the timestamp is empty, nothing is forwarded.
                if (result != null && !result.getTimestamp().equals("")){
                    getV().submitSubmailVerify(result.getTimestamp());
                }
            }
        });
    }

    /**
     * Sends name, ID number, mobile, the caller's timestamp and signature, plus a fixed appid. The
     * call goes through createSubmailRetrofit instead of the shared host. Both callbacks only hide
     * progress, and the Result is never inspected.
     */
    public void submailVerify(String name,String idcard,String phoneNum,String signature,String timestamp) {
        Map<String,String> map = new HashMap<>();
        map.put("appid","YOUR_SUBMAIL_APP_ID");
        map.put("timestamp",timestamp);
        map.put("name",name);
        map.put("idNo",idcard);
        map.put("mobile",phoneNum);
        map.put("signature",signature);

        Request(RetrofitManager.getInstance().createSubmailRetrofit().create(ApiService.class)
                .getSimpleFactor(map), new BasePresenter.RequestCallback<Result>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result result) {
                getV().hideProgress();
            }
        });

    }

    /**
     * Loads the saved real-name record. On code 1 the whole Result, not just its data, goes to
     * onAuthInfoLoaded.
     */
    public void getRealNameInfo() {
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairsite.example/api/").create(ApiService.class)
                .getRealNameInfo((String) SharePreferencesUtils.getParam(getV().getApplicationContext().getApplicationContext(), "sessionKey", "")), new RequestCallback<Result<AuthenticationBean>>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result<AuthenticationBean> result) {
                if (result.getCode() == 1) {
                    getV().onAuthInfoLoaded(result);
                } else {
                    getV().showToast(result.getErrorMsg());
                }
                getV().hideProgress();
            }
        });
    }

    /**
     * Uses MyUserInfoBean itself as the response type instead of a Result wrapper. On code 1 only
     * its data reaches onUserInfoLoaded. Other codes and transport errors give no feedback, and
     * progress is left untouched.
     */
    public void getUserInfo() {
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairsite.example/api/").create(ApiService.class)
                .getMemberInfo((String) SharePreferencesUtils.getParam(getV().getApplicationContext().getApplicationContext(), "sessionKey", "")), new RequestCallback<MyUserInfoBean>() {
            @Override
            public void onFailed(Throwable e) {

            }

            @Override
            public void onSuccess(MyUserInfoBean bean) {
                if (bean.getCode() == 1) {
                    getV().onUserInfoLoaded(bean.getData());
                }
            }
        });
    }

    /**
     * Loads the country list as CountryNationBean items and passes the whole Result to
     * onCountryListLoaded on code 1. Other codes show errorMsg, and progress is hidden in all
     * cases.
     */
    public void getCountry(){
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairsite.example/api/").create(ApiService.class)
                .listCountries((String) SharePreferencesUtils.getParam(getV().getApplicationContext().getApplicationContext(), "sessionKey", "")), new RequestCallback<Result<List<CountryNationBean>>>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result<List<CountryNationBean>> result) {
                if (result.getCode() == 1) {
                    getV().onCountryListLoaded(result);
                } else {
                    getV().showToast(result.getErrorMsg());
                }
                getV().hideProgress();
            }
        });
    }

    /**
     * Same request shape as getCountry but calls listNations, and on success the result goes to
     * onNationListLoaded.
     */
    public void getNation(){
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairsite.example/api/").create(ApiService.class)
                .listNations((String) SharePreferencesUtils.getParam(getV().getApplicationContext().getApplicationContext(), "sessionKey", "")), new RequestCallback<Result<List<CountryNationBean>>>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result<List<CountryNationBean>> result) {
                if (result.getCode() == 1) {
                    getV().onNationListLoaded(result);
                } else {
                    getV().showToast(result.getErrorMsg());
                }
                getV().hideProgress();
            }
        });
    }

    /**
     * 上传头像
     */
    public void uploadAvatar(File file,int type) {
        // Builds a multipart request: the file goes in a part named file, under its own name with
        // type image/jpeg. sessionKey and type are sent as separate text/plain parts.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RequestBody sessionKey = RequestBody.create(MediaType.parse("text/plain"),
                (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", ""));
        RequestBody typeBody = RequestBody.create(MediaType.parse("text/plain"),String.valueOf(type));

        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairsite.example/api/").create(ApiService.class)
                .uploadPrivateImage(sessionKey,typeBody,body), new RequestCallback<Result<ImageResultData>>() {
            // A failure shows a fixed toast. No branch of this callback hides progress.
            @Override
            public void onFailed(Throwable e) {
                getV().showToast("上传失败");
            }

            @Override
            public void onSuccess(Result<ImageResultData> result) {
                if (result.getCode() == 1) {
                    // Backslashes are removed from the returned URL, so an escaped value such as
                    // a\/b.jpg becomes a/b.jpg. The same type value is passed back so the view can
                    // tell which image the URL belongs to. getData must be non-null on code 1, or
                    // this line throws.
                    getV().setUploadedImageUrl(result.getData().getUrl().replace("\\",""),type);
                    getV().showToast("上传成功");
                } else {
                    getV().showToast(result.getErrorMsg());
                }
            }
        });
    }
}
