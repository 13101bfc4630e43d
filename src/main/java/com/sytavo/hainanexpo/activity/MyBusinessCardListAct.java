/*
 * Shows two tabs of business cards: a paged, pull-to-refresh list of cards the user has received,
 * and the user's own single card in a scroll view. initView binds the views and builds the adapter
 * over cardList, and initListener then wires that adapter, so initView has to run first. Data is
 * requested from the presenter through getReceiveCards, getCards and createCardChange, and results
 * are drawn by onReceiveCardsLoaded and showCardInfo. The page and hasNextPage fields carry paging
 * state between the refresh listener and the load callback, and any String posted on the default
 * EventBus switches the screen to the own-card tab.
 */
package com.sytavo.hainanexpo.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BusinessCardAdapter;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.BusinessCardBean;
import com.sytavo.hainanexpo.bean.MyReceiveCardsBean;
import com.sytavo.hainanexpo.presenter.MyBusinessCardListActP;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.widget.AsymmetricCornersTransform;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyBusinessCardListAct extends BaseMvpActivity<MyBusinessCardListActP> {

    public TextView receiveCardTitle, myCardTitle;
    public View receiveCardLine, myCardLine;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView cardRecycler;
    public BusinessCardAdapter cardAdapter;
    public NestedScrollView cardScrollView;
    public ImageView logoImage;
    public TextView nameText, positionText, companyText, telText, emailText;
    public LinearLayout emptyCardLayout;

    /**
     * Backing list handed to the adapter; both click handlers index it by adapter position, so it
     * must stay in step with what the adapter shows.
     */
    public List<BusinessCardBean.DataBean> cardList = new ArrayList<BusinessCardBean.DataBean>();

    /**
     * Changed only when a non-empty page arrives, and it decides whether onLoadMore asks for
     * another page.
     */
    public Boolean hasNextPage = true;
    /**
     * One-based page number of received cards; while it is 1, the next result replaces the list
     * instead of appending to it.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.act_my_business_card_layout;
    }

    @Override
    public void initData() {
        getP().getReceiveCards(page);
    }

    @Override
    public void initListener() {
        findViewById(R.id.login_back).setOnClickListener(v -> MyBusinessCardListAct.this.finish());
        findViewById(R.id.top_title).setOnClickListener(v -> {
            MyBusinessCardListAct.this.finish();
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Going back to page 1 makes onReceiveCardsLoaded clear cardList before it adds
                // the fresh results.
                page = 1;
                getP().getReceiveCards(page);
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                // When the last result reported no further page, no request is made, so no
                // callback will close the footer and it is closed here instead.
                if (hasNextPage) {
                    page++;
                    getP().getReceiveCards(page);
                } else {
                    showToast("亲~~ 没有更多数据咯");
                    refreshLayout.finishLoadMore();
                }
            }
        });

        findViewById(R.id.receiveCardLayout).setOnClickListener(v -> {
            // The selected tab gets black text and a visible underline, and the other gets grey
            // text with its underline hidden. Showing the list also hides the empty-card
            // placeholder, which belongs only to the own-card tab.
            receiveCardTitle.setTextColor(Color.parseColor("#000000"));
            receiveCardLine.setVisibility(View.VISIBLE);
            myCardTitle.setTextColor(Color.parseColor("#5E5E5E"));
            myCardLine.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            cardScrollView.setVisibility(View.GONE);
            emptyCardLayout.setVisibility(View.GONE);
        });

        findViewById(R.id.myCardLayout).setOnClickListener(v -> {
            myCardTitle.setTextColor(Color.parseColor("#000000"));
            myCardLine.setVisibility(View.VISIBLE);
            receiveCardTitle.setTextColor(Color.parseColor("#5E5E5E"));
            receiveCardLine.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.GONE);
            cardScrollView.setVisibility(View.VISIBLE);
            // The own card is fetched again on every switch to this tab; nothing is cached.
            getP().getCards();

        });

        // The id check matches the single child view registered in initView; the card id and user
        // id of the entry at that position go to createCardChange.
        cardAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.sendCard) {
                getP().createCardChange(cardList.get(position).getCardId(), cardList.get(position).getUserId());
            }
        });

        cardAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(MyBusinessCardListAct.this, BusinessCardDetailAct.class);
            // The whole DataBean travels in the intent, which needs that type to be Serializable
            // or Parcelable.
            intent.putExtra("cardDetail", cardList.get(position));
            startActivity(intent);
        });

        // The edit button and the create button both open the same editor screen.
        findViewById(R.id.editMyBuenissCard).setOnClickListener(v -> {
            startActivity(new Intent(MyBusinessCardListAct.this, EditMyBusinessCardAct.class));
        });

        findViewById(R.id.creatCard).setOnClickListener(v -> {
            startActivity(new Intent(MyBusinessCardListAct.this, EditMyBusinessCardAct.class));
        });
    }

    @Override
    public void initView() {
        // Pairs with the unregister in onDestroy; without it, showMyCard never receives posts.
        EventBus.getDefault().register(this);
        receiveCardTitle = findViewById(R.id.receiveCard);
        receiveCardLine = findViewById(R.id.receiveLine);
        myCardTitle = findViewById(R.id.myCard);
        myCardLine = findViewById(R.id.myLine);
        refreshLayout = findViewById(R.id.srl_main);

        cardRecycler = findViewById(R.id.card_list);
        cardRecycler.setLayoutManager(new LinearLayoutManager(this));
        cardAdapter = new BusinessCardAdapter(cardList);
        // Registers sendCard as a clickable child, so taps on it reach the item-child listener set
        // in initListener.
        cardAdapter.addChildClickViewIds(R.id.sendCard);
        cardRecycler.setAdapter(cardAdapter);

        cardScrollView = findViewById(R.id.my_business_cards_scroll);
        logoImage = findViewById(R.id.logo);
        nameText = findViewById(R.id.name);
        positionText = findViewById(R.id.position);
        companyText = findViewById(R.id.company);
        telText = findViewById(R.id.tel);
        emailText = findViewById(R.id.email);
        emptyCardLayout = findViewById(R.id.my_card_null_layout);
    }

    public void onReceiveCardsLoaded(MyReceiveCardsBean.DataBean mData) {
        // Example: page 1 with 10 cards clears cardList and fills it with those 10, and a
        // load-more for page 2 with 10 more makes it 20. An empty first page shows the adapter's
        // empty view, while an empty later page only shows a toast and keeps the list.
        if (mData != null && mData.getList() != null && mData.getList().size() > 0) {
            hasNextPage = mData.getHasNextPage();
            if (1 == page) {
                cardList.clear();
            }
            cardList.addAll(mData.getList());
            cardAdapter.setList(cardList);

        } else {
            if (1 == page) {
                showEmptyView(cardAdapter, "");
            } else {
                showToast("亲~~ 没有更多数据咯");
            }
        }
        // Both finish calls run for every result, so whichever of refresh or load-more started the
        // request stops its indicator.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    public void showCardInfo(BusinessCardBean.DataBean data) {
        // Switching to this tab never hides the empty-card placeholder, so a non-null card hides
        // it here; a null card shows the placeholder in place of the scroll view.
        if (null != data) {
            emptyCardLayout.setVisibility(View.GONE);
            cardScrollView.setVisibility(View.VISIBLE);
            nameText.setText(data.getName());
            // Only the position gets a label prefix; the other fields are shown as returned.
            positionText.setText("职位：" + data.getPost());
            companyText.setText(data.getCompany());
            telText.setText(data.getMobile());
            emailText.setText(data.getEmail());

            // The photo comes from the avatar value kept in shared preferences and not from the
            // card itself, and the default head image is shown when loading fails.
            Glide.with(this)
                    .load(SharePreferencesUtils.getParam(this, "avatar", ""))
                    .error(R.mipmap.new_head_default)
                    .transform(new AsymmetricCornersTransform(this, 20.0F, 20.0F))
                    .into(logoImage);
        } else {
            emptyCardLayout.setVisibility(View.VISIBLE);
            cardScrollView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page with the same label that onResume starts it with, so the analytics service
        // can pair the two calls into one visit.
        StatService.onPageEnd(MyBusinessCardListAct.this, "我的名片");
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(MyBusinessCardListAct.this, "我的名片");
    }

    /**
     * Takes every String posted on the default bus, ignores its content and does the same switch
     * as a tap on the own-card tab. The default thread mode delivers on the posting thread, and
     * this method touches views, so posts must come from the main thread.
     */
    @Subscribe
    public void showMyCard(String message) {
        myCardTitle.setTextColor(Color.parseColor("#000000"));
        myCardLine.setVisibility(View.VISIBLE);
        receiveCardTitle.setTextColor(Color.parseColor("#5E5E5E"));
        receiveCardLine.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
        cardScrollView.setVisibility(View.VISIBLE);
        getP().getCards();
    }

}
