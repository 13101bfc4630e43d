/*
 * Drives the visitor add and edit screen against the ticketing API: it loads nation and country
 * lists for the pickers, loads an existing visitor for editing, deletes a visitor, saves or
 * updates a visitor by ID card or by another document type, and uploads document and face photos.
 * Every request carries the sessionKey read from shared preferences, defaulting to an empty
 * string. A response code of 1 means success; otherwise the server's errorMsg is toasted in most
 * methods. Most callbacks end with hideProgress, which clears a progress indicator the view shows
 * before calling.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.AddAudienceActivity;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.CountryNationBean;
import com.sytavo.hainanexpo.bean.ExhibitorDetailBean;
import com.sytavo.hainanexpo.bean.ImageResultData;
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

public class AddAudiencePresenter extends BasePresenter<AddAudienceActivity> {

    /**
     * 获取民族信息
     */
    public void getNation() {
        // Nation and country lists both arrive as a Result wrapping a CountryNationBean list, but
        // each goes to its own view callback.
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).listNations((String) SharePreferencesUtils.getParam(getV().getApplicationContext().getApplicationContext(), "sessionKey", "")),
                new RequestCallback<Result<List<CountryNationBean>>>() {
                    @Override
                    public void onFailed(Throwable e) {
                        getV().hideProgress();
                    }

                    @Override
                    public void onSuccess(Result<List<CountryNationBean>> o) {
                        if (o.getCode() == 1) {
                            // The whole Result is passed on, not only its data list.
                            getV().onNationLoaded(o);
                        } else {
                            getV().showToast(o.getErrorMsg());
                        }
                        getV().hideProgress();
                    }
                });
    }

    /**
     * 国家数据列表
     */
    public void getCountry() {
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).listCountries((String) SharePreferencesUtils.getParam(getV().getApplicationContext().getApplicationContext(), "sessionKey", "")),
                new RequestCallback<Result<List<CountryNationBean>>>() {
                    @Override
                    public void onFailed(Throwable e) {
                        getV().hideProgress();
                    }

                    @Override
                    public void onSuccess(Result<List<CountryNationBean>> o) {
                        if (o.getCode() == 1) {
                            // Like getNation, it hands over the whole Result rather than the
                            // unwrapped list.
                            getV().onCountryNationLoaded(o);
                        } else {
                            getV().showToast(o.getErrorMsg());
                        }
                        getV().hideProgress();
                    }
                });
    }

    /**
     * 填充信息
     *
     * @param exhibitorId
     */
    public void getExhibitorInfo(String exhibitorId) {
        Map<String, String> map = new HashMap<>();
        map.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", ""));
        // The visitor id goes under the key jmId here, whereas delete sends joinMemberId and both
        // updates send id.
        map.put("jmId", exhibitorId);
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).getJoinMemberEdit(map), new RequestCallback<Result<ExhibitorDetailBean>>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result<ExhibitorDetailBean> o) {
                if (o.getCode() == 1) {
                    // Only the data payload reaches the view, which fills the form for editing.
                    getV().fillExhibitorDetail(o.getData());
                } else {
                    getV().showToast(o.getErrorMsg());
                }
                getV().hideProgress();
            }
        });
    }

    /**
     * 删除参观人员
     *
     * @param jmId
     */
    public void delMemberList(String jmId) {
        Map<String, String> map = new HashMap<>();
        map.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", ""));
        map.put("joinMemberId", jmId);
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).deleteJoinMember(map), new RequestCallback<Result>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result o) {
                // The screen finishes before the toast, and the toast text is the data field cast
                // to String. A code other than 1 only hides progress, with no message.
                if (o.getCode() == 1) {
                    getV().finish();
                    getV().showToast((String) o.getData());
                }

                getV().hideProgress();
            }
        });
    }

    /**
     * 新增参观人员信息（身份证）
     *
     * @param name     参观人员姓名
     * @param idCode   身份证件号码
     * @param nationId
     */
    public void commitIdCardExhibitioner(String name, String idCode, String nationId) {
        Map<String, String> map = new HashMap<>();
        map.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", ""));
        map.put("name", name);
        map.put("idcode", idCode);
        // The ID-card path sends only name, idcode and nation alongside the session key; sex,
        // birth date, document type and photos belong to the other path.
        map.put("nation", nationId);
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).saveJoinMemberIdCard(map), new RequestCallback<Result>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result o) {
                if (o.getCode() == 1) {
                    // saveExhibitorAndFinish runs first, then the success text from the data field
                    // is toasted; the same order is used by the other three save and update
                    // methods.
                    getV().saveExhibitorAndFinish();
                    getV().showToast((String) o.getData());
                } else {
                    getV().showToast(o.getErrorMsg());
                }
                getV().hideProgress();
            }
        });
    }

    /**
     * 新增参观人员信息（非身份证件）
     *
     * @param name     参观人员姓名
     * @param idCode   身份证件号码
     * @param sex      性别
     * @param birthday 出生日期
     * @param idType   证件类型
     * @param country  国籍/地区
     */
    public void commitNoIdCardExhibitioner(String name, String idCode, String sex, String birthday, String idType, String country, String certImgUrl, String faceImgUrl) {
        Map<String, String> map = new HashMap<>();
        map.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", ""));
        map.put("name", name);
        map.put("idcode", idCode);
        // The keys are the same as in updateNoIdCardExhibitioner except that no id is sent; the
        // two also call different endpoints.
        map.put("idtype", idType);
        map.put("sex", sex);
        map.put("birthDate", birthday);
        map.put("country", country);
        map.put("certImgUrl", certImgUrl);
        map.put("faceImgUrl", faceImgUrl);
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).saveNonIdCardMember(map), new RequestCallback<Result>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result o) {
                if (o.getCode() == 1) {
                    getV().saveExhibitorAndFinish();
                    getV().showToast((String) o.getData());
                } else {
                    getV().showToast(o.getErrorMsg());
                }
                getV().hideProgress();
            }
        });
    }

    /**
     * 修改（编辑）参观人员信息（身份证）
     *
     * @param name     参观人员姓名
     * @param idCode   身份证件号码
     * @param jmId     参观人员ID
     * @param nationId
     */
    public void updateIdCardExhibitioner(String name, String idCode, String jmId, String nationId) {
        Map<String, String> map = new HashMap<>();
        map.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", ""));
        map.put("name", name);
        map.put("idcode", idCode);
        // The visitor being edited is identified by the key id; the other fields match
        // commitIdCardExhibitioner.
        map.put("id", jmId);
        map.put("nation", nationId);
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).updateJoinMember(map), new RequestCallback<Result>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result o) {
                if (o.getCode() == 1) {
                    getV().saveExhibitorAndFinish();
                    getV().showToast((String) o.getData());
                } else {
                    getV().showToast(o.getErrorMsg());
                }
                getV().hideProgress();
            }
        });
    }

    /**
     * 修改（编辑）参观人员信息（非身份证件）
     *
     * @param name          参观人员姓名
     * @param idCode        身份证件号码
     * @param sex           性别
     * @param birthday      生日
     * @param idInfo        证件类型
     * @param address       国籍/地区
     * @param certImgUrl    证件照片url
     * @param faceImgUrl    面部照片url
     * @param id            参观人员id
     */
    public void updateNoIdCardExhibitioner(String name, String idCode, String sex, String birthday, String idInfo, String address, String certImgUrl, String faceImgUrl,String id) {
        Map<String, String> map = new HashMap<>();
        map.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", ""));
        map.put("name", name);
        map.put("idcode", idCode);
        // The parameters idInfo and address fill the idtype and country keys, the same keys that
        // idType and country fill in commitNoIdCardExhibitioner.
        map.put("idtype", idInfo);
        map.put("sex", sex);
        map.put("birthDate", birthday);
        map.put("country", address);
        map.put("certImgUrl", certImgUrl);
        map.put("faceImgUrl", faceImgUrl);
        map.put("id", id);
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).updateNonIdCardMember(map), new RequestCallback<Result>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result o) {
                if (o.getCode() == 1) {
                    getV().saveExhibitorAndFinish();
                    getV().showToast((String) o.getData());
                } else {
                    getV().showToast(o.getErrorMsg());
                }
                getV().hideProgress();
            }
        });
    }

    /**
     * type is sent with the image and handed back to setUploadedUrl, so the view knows which slot the
     * returned URL belongs to.
     */
    public void uploadAvatar(File file, int type) {
        // The file is always labelled image/jpeg whatever its extension, unlike uploadersImg,
        // which takes the type from the file name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // The session key and the type are sent as separate text/plain multipart parts next to the
        // file part named file.
        RequestBody sessionKeyId = RequestBody.create(MediaType.parse("text/plain"), (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", ""));
        RequestBody typeId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(type));
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).uploadPrivateImage(sessionKeyId, typeId, body), new RequestCallback<Result<ImageResultData>>() {
            // An upload failure shows a message and calls hideProgress.
            @Override
            public void onFailed(Throwable e) {
                getV().showToast("上传失败");
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result<ImageResultData> o) {
                // Neither branch here calls hideProgress; only onFailed does, so this presenter
                // leaves in place any progress shown for the upload once a response arrives.
                if (o.getCode() == 1) {
                    getV().setUploadedUrl(o.getData().getUrl().replace("\\", ""), type);
                    getV().showToast("上传成功");
                } else {
                    getV().showToast(o.getErrorMsg());
                }

            }
        });
    }

}
