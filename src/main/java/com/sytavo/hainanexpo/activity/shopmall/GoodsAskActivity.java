/*
 * Shows the question list for one product. initView reads a GoodsDetailBean from the launching
 * Intent, draws its image and name, and binds askList to an AskAdapter. initData then asks the
 * presenter for questions by that bean's goods id, and showAskList swaps in whatever list it is
 * given. initView must set the shared goodsDetail field before initData or either click handler
 * uses it. Tapping the product header opens its detail page, and the ask button forwards the same
 * bean to GoodAskBuyerActivity.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.AskListBean;
import com.sytavo.hainanexpo.bean.GoodsDetailBean;
import com.sytavo.hainanexpo.presenter.GoodsAskActivityP;
import com.sytavo.hainanexpo.utils.GlideUtils;

import com.gyf.immersionbar.ImmersionBar;

import app.adapter.AskAdapter;

import java.util.ArrayList;
import java.util.List;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

public class GoodsAskActivity extends BaseMvpActivity<GoodsAskActivityP> {

    public ImageView goodImage;
    public TextView goodName;
    public RecyclerView recyclerView;

    public AskAdapter adapter;
    /**
     * Backing list owned by this activity and handed to the adapter; showAskList replaces its
     * contents rather than the list object itself.
     */
    public List<AskListBean.DataDTO> askList = new ArrayList<>();

    public GoodsDetailBean goodsDetail;
    public TextView titleView;


    @Override
    public int getLayoutId() {
        return R.layout.act_goods_ask_layout;
    }

    @Override
    public void initData() {
        getP().getGoodAsk(goodsDetail.getGoods_id());
    }

    @Override
    public void initListener() {
        findViewById(R.id.mall_top_back).setOnClickListener(v -> finish());
        findViewById(R.id.good_layout).setOnClickListener(this::openGoodsDetail);
        findViewById(R.id.ask_buyer_btn).setOnClickListener(this::openBuyerAsk);

    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // The launching Intent must carry a GoodsDetailBean under "detailBean". Without it
        // goodsDetail is null, and the lines below that read it throw.
        goodsDetail = (GoodsDetailBean) getIntent().getSerializableExtra("detailBean");
        titleView = findViewById(R.id.top_title);
        titleView.setText("商品问答");
        goodImage = findViewById(R.id.good_img);
        goodName = findViewById(R.id.good_name);
        GlideUtils.loadRoundImg(goodsDetail.getThumbnail(), goodImage, 5, R.mipmap.ic_null_placeholder);
        goodName.setText(goodsDetail.getGoods_name());

        recyclerView = findViewById(R.id.askList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AskAdapter(askList);
        recyclerView.setAdapter(adapter);
    }


    private void openGoodsDetail(View v) {
        Intent intent = new Intent(this, GoodsDetailActivity.class);
        intent.putExtra("goodId", goodsDetail.getGoods_id());
        // An empty sku id is sent alongside the goods id, just as GroupBuyActivity does when it
        // opens the same detail page.
        intent.putExtra("sku_id", "");
        startActivity(intent);
    }

    private void openBuyerAsk(View v) {
        Intent intent = new Intent(this, GoodAskBuyerActivity.class);
        intent.putExtra("detailBean", goodsDetail);
        startActivity(intent);
    }

    public void showAskList(AskListBean bean) {
        // A null or empty data list leaves askList as it was and shows the empty view on the
        // adapter instead; bean itself is not checked for null.
        if (bean.getData() != null && bean.getData().size() > 0) {
            askList.clear();
            askList.addAll(bean.getData());
            adapter.setList(askList);
        } else {
            //加载空view
            showEmptyView(adapter, "有问题? 问问买过的人吧!");
        }

    }


}
