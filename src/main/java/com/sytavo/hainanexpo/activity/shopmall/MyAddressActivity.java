/*
 * Lists the member's saved addresses with the default address first, reloads them from the
 * presenter each time the screen resumes, and opens AddAddressActivity to add or edit one.
 * addressType, read from the launching intent, decides whether tapping an address does anything:
 * at 1 the tap hands the address id to the presenter. The adapter is created in initData and its
 * listeners are attached in initListener, so initData must run first.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.MyAddressBean;
import com.sytavo.hainanexpo.presenter.MyAddressPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.AddressListAdapter;

import com.gyf.immersionbar.ImmersionBar;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * @Describe :  我的地址
 */
public class MyAddressActivity extends BaseMvpActivity<MyAddressPresenter> {
    public TextView backButton;
    public TextView titleView;
    public TextView manageButton;
    public RecyclerView addressRecycler;
    public View addAddressButton;
    public AddressListAdapter addressAdapter;
    public SmartRefreshLayout refreshLayout;

    public boolean manageMode = false;
    public int addressType = 0;//为1时点击条目设置地址

    /**
     * Shared with the adapter; showAddressList refills this same list in place.
     */
    public List<MyAddressBean> addressList;

    @Override
    public int getLayoutId() {
        return R.layout.act_my_address_layout;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // A caller passes type 1 to make a tap choose an address; any other value, or none, keeps
        // 0.
        addressType = getIntent().getIntExtra("type", 0);
        backButton = findViewById(R.id.mall_top_back);
        titleView = findViewById(R.id.top_title);
        manageButton = findViewById(R.id.top_right_text);
        manageButton.setVisibility(View.VISIBLE);
        manageButton.setText("管理");
        titleView.setText("我的地址");
        addressRecycler = findViewById(R.id.address_recy);
        addressRecycler.setLayoutManager(new LinearLayoutManager(this));
        addAddressButton = findViewById(R.id.add_addr_btn);
        refreshLayout = findViewById(R.id.smart_refsh);
        // Addresses arrive in a single response, so only pull-to-refresh is enabled.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(view -> finish());

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getP().getMemberAddr();
            }
        });

        addAddressButton.setOnClickListener(view -> onAddAddressClick(view));
        manageButton.setOnClickListener(view -> onManageClick(view));
        // This dereferences addressAdapter right away, so it relies on initData having run before
        // initListener.
        addressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only in choose mode does a tap send the tapped address id to the presenter;
                // otherwise the tap does nothing.
                if (addressType == 1) {
                    getP().setAddressId(addressList.get(position).getAddr_id());
                }
            }
        });
        addressAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The edit button is the only child view registered in initData; tapping it opens
                // the editor with the tapped address id.
                switch (view.getId()) {
                    case R.id.addr_edit_btn:
                        Intent intent = new Intent(MyAddressActivity.this, AddAddressActivity.class);
                        intent.putExtra("addrId", addressList.get(position).getAddr_id());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        if (addressList == null) {
            addressList = new ArrayList<>();
        }
        addressAdapter = new AddressListAdapter(addressList, 0);
        // Without this registration the child click listener would never be called for the edit
        // button.
        addressAdapter.addChildClickViewIds(R.id.addr_edit_btn);
        addressRecycler.setAdapter(addressAdapter);
    }

    private void onAddAddressClick(View view) {
        Intent intent = new Intent(MyAddressActivity.this, AddAddressActivity.class);
        // Unlike the edit path, this passes an empty id, which opens the editor for a new address.
        intent.putExtra("addrId", "");
        startActivity(intent);
    }

    /**
     * Switches between manage mode (adapter mode 1) and normal mode (0), then redraws every row so
     * each one picks up the mode.
     */
    private void onManageClick(View view) {
        if (!manageMode) {
            manageButton.setText("完成");
            addressAdapter.setEditMode(1);
            manageMode = true;
        } else {
            manageButton.setText("管理");
            addressAdapter.setEditMode(0);
            manageMode = false;
        }
        addressAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // initData makes no request, so this is also the first load; reloading on every resume
        // shows changes made in AddAddressActivity after the user returns.
        getP().getMemberAddr();
    }

    /**
     * Rebuilds the list so default addresses (def_addr 1) come first and the rest keep their
     * order: for [A, B default, C] the steps give [A], then [B, A], then [B, A, C]. If several
     * addresses are default, the last one read ends up on top. A null or empty result shows the
     * empty view.
     */
    public void showAddressList(List<MyAddressBean> myAddressBeanList) {
        if (addressList != null) {
            addressList.clear();
        }
        if (myAddressBeanList != null && myAddressBeanList.size() > 0) {
            for (int i = 0; i < myAddressBeanList.size(); i++) {
                if (myAddressBeanList.get(i).getDef_addr() == 1) {
                    addressList.add(0, myAddressBeanList.get(i));
                } else {
                    addressList.add(myAddressBeanList.get(i));
                }
            }
            addressAdapter.setList(addressList);
        } else {
            showEmptyView(addressAdapter, "您还未添加地址，请先去添加吧~~");
        }
    }

    public void closePage() {
        finish();
    }
}
