/*
 * Shows the mall message screen: three header rows above a list that is filled once in initView
 * from DataBean.getTestData3(), with no presenter request. initData does nothing. In the shown
 * code, tongzhi_xiaoxi_layout is the one row given a click handler, and a tap on it opens
 * ShopStationNewsActivity.
 */
package com.sytavo.hainanexpo.fragment.shopmall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.shopmall.ShopStationNewsActivity;
import com.sytavo.hainanexpo.adapter.MallMsgAdapter;
import com.sytavo.hainanexpo.base.BaseFragment;
import com.sytavo.hainanexpo.bean.DataBean;
import com.sytavo.hainanexpo.presenter.MallMsgFragmentP;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MallMsgFragment extends BaseFragment<MallMsgFragmentP> {
    private SmartRefreshLayout smart_refsh;
    private RecyclerView msg_list;
    private RelativeLayout jiaoyiwuliu_layout, tongzhi_xiaoxi_layout, xiaobohuodong_layout;

    /**
     * Stores params under the "info" key of the arguments bundle before returning the new
     * fragment.
     */
    public static MallMsgFragment newInstance(String params) {
        Bundle args = new Bundle();
        MallMsgFragment fragment = new MallMsgFragment();
        args.putString("info", params);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        smart_refsh = view.findViewById(R.id.smart_refsh);
        jiaoyiwuliu_layout = view.findViewById(R.id.jiaoyiwuliu_layout);
        tongzhi_xiaoxi_layout = view.findViewById(R.id.tongzhi_xiaoxi_layout);
        xiaobohuodong_layout = view.findViewById(R.id.xiaobohuodong_layout);
        msg_list = view.findViewById(R.id.msg_list);

        msg_list.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        // No presenter call feeds this list; its adapter is set once, when the view is built.
        msg_list.setAdapter(new MallMsgAdapter(DataBean.getTestData3()));

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_msg_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        tongzhi_xiaoxi_layout.setOnClickListener(view -> {
            startActivity(new Intent(getBaseActivity(), ShopStationNewsActivity.class));
        });
    }
}
