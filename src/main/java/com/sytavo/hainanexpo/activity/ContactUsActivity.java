/*
 * Shows one of two static information pages, chosen by the channelId intent extra. Each page has a
 * header image scaled to the screen width, and the contact page adds contact lines the user can
 * tap. initView picks the page, fills in the contact lines and sets up a WebView. initData asks
 * the presenter for content for the same channel id, and loadBanner loads the header image from
 * such content with Glide. A long press copies the email, website or fax value to the clipboard, a
 * tap on the phone line opens the dialer, and onResume and onPause report page start and end to
 * StatService under the current title.
 */
package com.sytavo.hainanexpo.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.TourAroundDetailBean;
import com.sytavo.hainanexpo.presenter.ContactUsActivityPresenter;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.request.transition.Transition;

import com.sytavo.hainanexpo.utils.ScreenUtils;
import com.sytavo.hainanexpo.utils.UrlUtils;

public class ContactUsActivity extends BaseMvpActivity<ContactUsActivityPresenter> {
    public TextView titleView;
    public WebView webView;
    /**
     * Read from the intent in initView and passed unchanged to the presenter in initData.
     */
    public String channelId = "";
    public ImageView contentImage;
    public ImageView expoInfoBottom;
    public View bottomBg;
    public LinearLayout expoInfoLayout;
    public LinearLayout contactLayout;
    public TextView email;
    public TextView net;
    public TextView mobile;
    public TextView portraiture;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        channelId = getIntent().getStringExtra("channelId");
        findViewById(R.id.top_title).setVisibility(View.GONE);
        titleView = findViewById(R.id.top_center_title);
        titleView.setVisibility(View.VISIBLE);
        contentImage = findViewById(R.id.content_img);
        expoInfoBottom = findViewById(R.id.expo_info_bottom);
        bottomBg = findViewById(R.id.bottom_bg);
        expoInfoLayout = findViewById(R.id.expo_info_layout);
        contactLayout = findViewById(R.id.contact_layout);
        email = findViewById(R.id.email);
        net = findViewById(R.id.net);
        mobile = findViewById(R.id.mobile);
        portraiture = findViewById(R.id.portraiture);
        // Each line is built from HTML so the label keeps the view's own colour while the value is
        // drawn in the font tag's dark grey.
        email.setText(Html.fromHtml("邮箱:  <font color='#333333'>contact@fairportal.example</font>"));
        net.setText(Html.fromHtml("网址:  <font color='#333333'>www.fairportal.example</font>"));
        mobile.setText(Html.fromHtml("电话:  <font color='#333333'>4000-123-456</font>"));
        portraiture.setText(Html.fromHtml("传真:  <font color='#333333'>86-000-12345678</font>"));
        // One fixed channel id shows the contact page, with its own title, image, bottom
        // background and the contact lines. Any other id shows the info page and hides the contact
        // lines.
        if (channelId.equals("37162")) {
            titleView.setText("联系我们");
            contentImage.setImageResource(R.mipmap.new_contact_top);
            bottomBg.setBackgroundResource(R.drawable.shape_contact_bottom_bg);
            expoInfoBottom.setVisibility(View.GONE);
            expoInfoLayout.setVisibility(View.GONE);
            contactLayout.setVisibility(View.VISIBLE);
        } else {
            contentImage.setImageResource(R.mipmap.new_expo_info_top);
            expoInfoBottom.setVisibility(View.VISIBLE);
            expoInfoLayout.setVisibility(View.VISIBLE);
            contactLayout.setVisibility(View.GONE);
            bottomBg.setBackgroundResource(R.drawable.shape_info_bottom_bg);
            titleView.setText("消博会信息");
        }

        webView = findViewById(R.id.contact);
        WebSettings settings = webView.getSettings();
        // JavaScript is on for whatever the WebView loads later; the lint warning for it is
        // suppressed on this method.
        settings.setJavaScriptEnabled(true);
        // 不支持缩放
        settings.setSupportZoom(false);
        // 不显示缩放工具
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setSavePassword(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_contact_us_layout;
    }

    @Override
    public void initData() {
        // Uses the channelId read in initView, so initView has to run first.
        getP().getDataList(channelId);
    }

    @Override
    public void initListener() {
        findViewById(R.id.top_back).setOnClickListener(v -> onBackClick(v));
        // Email, website and fax are copied on a long press, while the phone line dials on an
        // ordinary tap.
        email.setOnLongClickListener(v -> copyEmail(v));
        net.setOnLongClickListener(v -> copyWebsite(v));
        mobile.setOnClickListener(v -> dialPhone(v));
        portraiture.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Same clipboard steps as copyEmail. If no clipboard service is returned, nothing
                // is copied and no toast is shown.
                ClipboardManager systemService = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                //创建ClipData对象
                ClipData clipData = ClipData.newPlainText("text", "86-000-12345678");
                if (systemService != null) {
                    //将ClipData内容放到系统剪贴板里。
                    systemService.setPrimaryClip(clipData);
                    showToast("传真号码已复制到剪贴板");
                }
                return false;
            }
        });
    }

    private void onBackClick(View v) {
        this.finish();
    }

    private void dialPhone(View v) {
        dialNumber("4000-123-456");
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in from the tel: URI; the user
     * still places the call, so no call permission is needed.
     */
    public final void dialNumber(String number) {
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:" + number));
        startActivity(dialIntent);
    }

    private boolean copyEmail(View v) {
        ClipboardManager systemService = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        //创建ClipData对象
        ClipData clipData = ClipData.newPlainText("text", "contact@fairportal.example");
        if (systemService != null) {
            //将ClipData内容放到系统剪贴板里。
            systemService.setPrimaryClip(clipData);
            showToast("邮箱地址已复制到剪贴板");
        }
        // Returning false leaves the long press unconsumed, so the view may still go on to handle
        // the touch as a normal click.
        return false;
    }

    private boolean copyWebsite(View v) {
        ClipboardManager systemService = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        //创建ClipData对象
        ClipData clipData = ClipData.newPlainText("text", "www.fairportal.example");
        if (systemService != null) {
            //将ClipData内容放到系统剪贴板里。
            systemService.setPrimaryClip(clipData);
            showToast("网址已复制到剪贴板");
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page start and end are reported under the same title text that initView set, so the
        // names in onResume and onPause match.
        StatService.onPageEnd(this, titleView.getText().toString());
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(this, titleView.getText().toString());
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Loads an empty page and clears the history before destroying the WebView, then drops
            // the field's reference to it.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    public void loadBanner(TourAroundDetailBean.DataDTO banner) {
        // The image URL comes from the item's getNeirongtu attribute. A value that UrlUtils does
        // not accept as a full URL is treated as a server-relative path and prefixed with the
        // server host.
        String imageUrl = banner.getAttr().getNeirongtu().getUrl();
        // 相对路径拼接服务器地址
        if (!UrlUtils.isUrl(imageUrl)) {
            imageUrl = "https://cms.fairportal.example" + imageUrl;
        }
        // SIZE_ORIGINAL for both sizes keeps the bitmap at its full dimensions. RGB_565 uses half
        // the memory per pixel of ARGB_8888 and has no alpha.
        Glide.with(this)
                .asBitmap()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .format(DecodeFormat.PREFER_RGB_565)
                .placeholder(R.drawable.loading)
                .error(R.mipmap.banner_null)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        int intrinsicHeight = resource.getHeight();
                        int intrinsicWidth = resource.getWidth();
                        // The cast requires contentImage's parent in the layout to be a
                        // FrameLayout.
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ContactUsActivity.this.contentImage.getLayoutParams();
                        params.width = ScreenUtils.getScreenWidth();
                        // Keeps the aspect ratio at full screen width. For example, a 750x1500
                        // bitmap on a 1080-pixel-wide screen gives 1080*1500/750 = 2160. The int
                        // division truncates any fraction.
                        params.height = (params.width * intrinsicHeight) / intrinsicWidth;
                        contentImage.setLayoutParams(params);
                        contentImage.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        // A custom target must show the placeholder and error drawables itself;
                        // here both go into contentImage.
                        contentImage.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        contentImage.setImageDrawable(errorDrawable);
                    }
                });
    }
}
