/*
 * Sends web links, mini-program cards, text and images to WeChat through the OpenSDK IWXAPI.
 * getInstance keeps one static instance and re-registers the app with the context given on each
 * call, warning with a toast when WeChat is not installed. Each public share method wraps its
 * content in a media object, scales any thumbnail, and passes it to the five-argument share. That
 * share builds the WXMediaMessage, turns the thumbnail into square JPEG bytes through
 * bmpToByteArray, and sends a SendMessageToWX.Req to the scene passed in. The two shorter share
 * overloads fill the missing title, thumbnail or description with null.
 */
package com.sytavo.hainanexpo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class WXShareUtils {
    //支持分享朋友圈的最低微信api版本
    private static final int TIMELINE_SUPPORTED_VERSION = 654314752;

    //微信小程序原始id ,固定的
    private static final String id = "YOUR_MINIPROGRAM_ORIGINAL_ID";
    //微信小程序page路径
    private static final String pageUrl = "https://share.example/";
    /**
     * Null until regToWx runs, so getInstance must be called before any share or isSupportWX.
     */
    private IWXAPI api;
    private Context context;
    /**
     * One shared instance that also keeps the last Context handed to getInstance.
     */
    public static WXShareUtils weChatShareUtils = null;

    /**
     * Each call drops any previous registration and builds a new api from the given context, so
     * the instance always works through the latest context.
     */
    public static WXShareUtils getInstance(Context context){
        if(weChatShareUtils == null){
            weChatShareUtils = new WXShareUtils();
        }
        if(weChatShareUtils.api!=null){
            weChatShareUtils.api.unregisterApp();
        }
        weChatShareUtils.context = context;
        weChatShareUtils.regToWx();
        return weChatShareUtils;
    }

    //根据新应用的appid,需要先到微信后台申请
    private void regToWx() {
        //通过WXAPIFactory工厂获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);

        //将应用的appId注册到微信
        api.registerApp("YOUR_WX_APP_ID");

        //判断手机是否安装微信
        if (!api.isWXAppInstalled()) {
            // Only warns; the api stays registered and share calls can still be made.
            Toast.makeText(context, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
        }
    }

    //判断 手机微信的版本是否支持分享朋友圈
    public boolean isSupportWX() {
        //获取微信刚过来的api版本
        int wxSdkVersion = api.getWXAppSupportAPI();
        //和自己获取的支持朋友圈的版本作比较
        if (wxSdkVersion >= TIMELINE_SUPPORTED_VERSION) {
            return true;
        } else {
            return false;
        }
    }

    //img 将要分享的图片的Bitmap数据，需要自己处理一下，处理成Bitmap后再传过来
    public boolean shareMiniProgram(String userName,String path, String title, Bitmap img,String content, int wxSceneSession) {
        //初始化一个WXMiniProgramObject，填充小程序原始id
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = pageUrl;//兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = userName;     // 小程序原始id
        miniProgramObj.path = path;            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        // Forces a 300 by 300 thumbnail whatever the aspect ratio. createScaledBitmap can hand
        // back img itself when it already has that size, which is why img is recycled only when a
        // new bitmap was made. The scaled bitmap is later recycled inside bmpToByteArray, so the
        // caller must not use img after this call.
        Bitmap bitmap = Bitmap.createScaledBitmap(img, 300, 300, true);
        if (bitmap != img) img.recycle();
        //调用共享的方法，进行分享
        return share(miniProgramObj,title,bitmap,content,wxSceneSession);
    }

    //以下为分享一个链接的方法
    //String url  将要跳转链接的url
    //String title  分享标题
    //Bitmap img   分享到朋友圈和微信好友显示的图片，此图片为bitmap数据
    //int wxSceneSession  分享到哪里
    public boolean shareUrl(String url,String title,Bitmap img,String content,int wxSceneSession){
        //初始化一个WXWebpageObject
        WXWebpageObject webpage = new WXWebpageObject();
        //填充url
        webpage.webpageUrl = url;
        //调用共享的方法，进行分享
        Bitmap bitmap = Bitmap.createScaledBitmap(img, 150, 150, true);
        // Here img is not recycled, but if it is already 150 by 150 the scaled bitmap may be img
        // itself, and bmpToByteArray then recycles the caller's bitmap.
        return share(webpage, title, bitmap,content,wxSceneSession);
    }

    //以下为分享一段文字的方法
    //String text 将要分享的文字
    //int wxSceneSession  分享到哪里
    public boolean shareText(String text,int wxSceneSession){
        //初始化一个WXTextObject对象
        WXTextObject textObject = new WXTextObject();
        //填写文字
        textObject.text = text;
        //调用共享的方法，进行分享 ,文字同时作为标题，不设置缩略图
        return share(textObject,text,wxSceneSession);
    }


    //以下为分享一段图片的方法
    //Bitmap imgbit   要分享的图片
    //int wxSceneSession  分享到哪里
    public boolean sharePic(Bitmap imgbit, int wxSceneSession){
        // The image object takes imgbit before the lines below may recycle it, so this order must
        // be kept.
        WXImageObject img = new WXImageObject(imgbit);
        Bitmap bitmap = Bitmap.createScaledBitmap(imgbit, 300, 300, true);
        if (bitmap != imgbit) imgbit.recycle();
        //调用共享的方法，进行分享 ,分享图片不需要设置title
        return share(img,bitmap,wxSceneSession);
    }

    //以下为共享一段内容的方法

    //IWXMediaMessage.IMediaObject mediaObject转发的媒体方式，比如，页面链接，文字，图片全部封装到这里
    //String title 分享的标题
    //Bitmap img 此图片为bitmap数据
    //int wxSceneSession  分享到哪里
    private boolean share(WXMediaMessage.IMediaObject mediaObject, String title, Bitmap img,String content, int wxSceneSession){
        //将mediaObject 封装为WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(mediaObject);
        //判断title是否为空，不为空，填充标题
        if(title != null){
            msg.title = title;
        }
        // Image and text shares pass null here, so only link and mini-program shares carry a
        // description.
        if(content !=null){
            msg.description = content;
        }
        // Passing true makes bmpToByteArray recycle img after copying it, so the bitmap handed to
        // share is used up by the send.
        if(img != null){
            //bmpToByteArray 为Bitmap转变为字节的方法
            msg.thumbData = bmpToByteArray(img,true);
        }
        //将其封装为一个SendMessageToWX.Req对象
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //初始化序列号
        req.transaction = String.valueOf(System.currentTimeMillis());
        //要分享的数据
        req.message = msg;
        //根据传人的标记位进行分享，分享到哪里
        req.scene = wxSceneSession;
        //调用分享的api接口
        return api.sendReq(req);
    }

    //分享图片的共享方法，因为不需要标题所以没有加title的参数传递
    private boolean share(WXMediaMessage.IMediaObject mediaObject, Bitmap img, int wxSceneSession){
        //可以看上面方法的注释
        return share(mediaObject,null,img,null,wxSceneSession);
    }

    //分享文本的共享方法
    private boolean share(WXMediaMessage.IMediaObject mediaObject, String title, int wxSceneSession){
        //可以看上面方法的注释
        return share(mediaObject,title,null,null,wxSceneSession);
    }

    //以下方法为Bitmap转变成byte[]数组的方法，在微信分享类中会被用到
    private byte[] bmpToByteArray(Bitmap data, boolean flg) {
        // The thumbnail is the top-left square whose side is the shorter dimension: a 400 wide by
        // 300 tall bitmap gives a 300 by 300 crop from its left edge, and a square bitmap is
        // copied whole through the else branch.
        int miniWidth = 0;
        int miniHeight = 0;
        if(data.getHeight() > data.getWidth()){
            miniWidth = data.getWidth();
            miniHeight = data.getWidth();
        }else {
            miniWidth = data.getHeight();
            miniHeight = data.getHeight();
        }
        // RGB_565 stores no alpha, so any transparency in the source is lost in the thumbnail.
        Bitmap minibitmap = Bitmap.createBitmap(miniWidth, miniHeight,Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(minibitmap);

        // Source and target rectangles are the same size, so pixels are copied one to one with no
        // scaling.
        canvas.drawBitmap(data, new Rect(0, 0, miniWidth, miniHeight),new Rect(0,0, miniWidth, miniHeight),null);
        if(flg){
            data.recycle();
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        minibitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        // The crop is freed once encoded; only the JPEG bytes are returned.
        minibitmap.recycle();
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            // closing a ByteArrayOutputStream has no effect
        }
        return result;
    }
}
