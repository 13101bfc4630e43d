package app.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.GoodsMobileIntroBean;

import java.util.List;

import j4.g_2;
import k4.d_2;
import n3.s_2;
import s3.j_2;

/*
商品详情图片
 */
public class GoodsDetailImgAdapter extends o4.e_2<GoodsMobileIntroBean, BaseViewHolder> {
    public GoodsDetailImgAdapter(List<GoodsMobileIntroBean> data) {
        super(R.layout.item_goods_detail_img_layout, data);
    }

    @Override
    public void w(BaseViewHolder helper, GoodsMobileIntroBean item) {
        ImageView detailImg = helper.getView(R.id.good_detail_img);
        TextView contentTxt = helper.getView(R.id.content_txt);
        // Type must be "image" or "text"; any other value changes neither view, so a recycled row
        // keeps its old state.
        if (item.getType().equals("image")) {
            contentTxt.setVisibility(View.GONE);
            detailImg.setVisibility(View.VISIBLE);

            // Loaded as a Bitmap so its real size can set the view height. RGB_565 uses 2 bytes
            // per pixel instead of 4.
            Glide.with(D())
                    .b()
                    .load(item.getContent())
                    .f(j_2.d)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .Z(R.drawable.loading)
                    .j(R.mipmap.banner_null)
                    .x0(new g_2<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, d_2<? super Bitmap> transition) {
                            // 获取bitmap的高度
                            int imageHeight = resource.getHeight();
                            // 获取bitmap的宽度
                            int imageWidth = resource.getWidth();
//                            获取该imageView的布局参数
                            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) detailImg.getLayoutParams();
                            //获取手机的宽度;
                            int mScreenWidth = s_2.c();
                            //给该控件加宽;
                            lp.width = mScreenWidth;
                            // Full width with the aspect ratio kept. For width 1080 and a 750×1500
                            // bitmap: 1080*1500/750 = 2160. Multiplying first keeps integer
                            // precision.
                            lp.height = mScreenWidth * imageHeight / imageWidth;
                            detailImg.setLayoutParams(lp);
                            detailImg.setImageBitmap(resource);
                        }
                    });
        } else if (item.getType().equals("text")) {
            contentTxt.setVisibility(View.VISIBLE);
            detailImg.setVisibility(View.GONE);
            contentTxt.setText(item.getContent());
        }
    }
}
