/*
 * Lists the account's attendee members and lets the user pick some, returning the picks to whoever
 * listens on the default EventBus. `selectType` from the intent sets the mode. With 0, members
 * passed in as "selectMembers" start out checked; with 2, the add/confirm bar is hidden. Every
 * `onResume` and every pull-to-refresh asks the presenter for the member list, and
 * `setExhibitorList` takes the result. It marks entries that match the current selection, refills
 * the shared list and stops the refresh spinner. Back and confirm both post `selectedList` and
 * close the screen.
 */
package com.sytavo.hainanexpo.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobstat.StatService;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.SelectExhibitorsBean;
import com.sytavo.hainanexpo.presenter.SelectExhibitorsPresenter;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.ExhibitorsAdapter;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.sytavo.hainanexpo.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectExhibitorsActivity extends BaseMvpActivity<SelectExhibitorsPresenter> {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    public TextView addExhibitorBtn, centerTitle;
    public RelativeLayout addBtnLayout;
    /**
     * The single list instance handed to the adapter in `initView`. `setExhibitorList` clears and
     * refills it in place rather than replacing it.
     */
    public List<SelectExhibitorsBean.DataDTO.ListDTO> exhibitorList = new ArrayList<>();

    public ExhibitorsAdapter adapter;
    /**
     * Seeded from the "selectMembers" extra only when `selectType` is 0. `onConfirmClick` replaces
     * its contents with the adapter's checked items, and it is the object posted on the EventBus.
     */
    public List<SelectExhibitorsBean.DataDTO.ListDTO> selectedList = new ArrayList<>();
    /**
     * 2 hides the add/confirm bar and uses a 50dp bottom margin. Any other value shows the bar
     * with a 110dp margin so the list stays clear of it.
     */
    public int selectType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.act_select_exhibitors_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Back also posts `selectedList`, so the listener gets back the selection it passed in (or
        // the last confirmed one) even when the user leaves without confirming.
        findViewById(R.id.top_back).setOnClickListener(view -> {
            EventBus.getDefault().post(selectedList);
            finish();
        });
        // Runs the same load as `onResume`. The spinner is stopped at the end of
        // `setExhibitorList`, in both its branches.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getP().getMemberList();
            }
        });
        // `adapter` and `refreshLayout` are created in `initView`, so `initView` must have run
        // before this method or these calls hit null.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            onExhibitorDetailClick(adapter, view, position);
        });
        addExhibitorBtn.setOnClickListener(view -> {
            onAddAudienceClick(view);
        });
        addBtnLayout.setOnClickListener(view -> {
            onConfirmClick(view);
        });
    }

    @Override
    public void initView() {
        // Read first, because the branch below, the margins and the adapter built at the end all
        // depend on it.
        selectType = getIntent().getIntExtra("selectType", 0);
        if (selectType == 0 && getIntent().getSerializableExtra("selectMembers") != null) {
            selectedList = (List<SelectExhibitorsBean.DataDTO.ListDTO>) getIntent().getSerializableExtra("selectMembers");
        }
        TextView titleView = findViewById(R.id.top_title);
        TextView rightTxt = findViewById(R.id.top_right_text);
        addBtnLayout = findViewById(R.id.add_btn_layout);
        centerTitle = findViewById(R.id.top_center_title);
        centerTitle.setVisibility(View.VISIBLE);
        refreshLayout = findViewById(R.id.smart_refsh);
        // The cast requires the refresh layout's parent to be a `RelativeLayout`. The edited
        // params are set back below so the new margin takes effect.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) refreshLayout.getLayoutParams();
        if (selectType == 2) {
            addBtnLayout.setVisibility(View.GONE);
            centerTitle.setText("观展人");
            layoutParams.bottomMargin = DensityUtils.dp2px(50f);
        } else {
            centerTitle.setText("选择观展人");
            addBtnLayout.setVisibility(View.VISIBLE);
            layoutParams.bottomMargin = DensityUtils.dp2px(110f);
        }
        refreshLayout.setLayoutParams(layoutParams);
        addExhibitorBtn = findViewById(R.id.add_exhibitor);
        recyclerView = findViewById(R.id.exhibitors_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ExhibitorsAdapter(exhibitorList, selectType);
        recyclerView.setAdapter(adapter);
        // Both ids raise child clicks, but `onExhibitorDetailClick` acts only on
        // `go_exhibitor_detail`.
        adapter.addChildClickViewIds(R.id.go_exhibitor_detail, R.id.item_click_layout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "选择观展人");
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(this, "选择观展人");
        // Reloading on every resume makes members added or edited in `AddAudienceActivity` show up
        // on return.
        getP().getMemberList();
    }

    private void onExhibitorDetailClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.go_exhibitor_detail) {
            Intent intent = null;
            // The entry whose Idcode equals the stored "Idcode" is the signed-in user's own
            // record. If its nation is empty, the user is sent to `AuthenticationActivity` instead
            // of the edit form. Every other entry opens `AddAudienceActivity` in edit mode with
            // the item.
            if (exhibitorList.get(position).getIdcode().equals(SharePreferencesUtils.getParam(getApplicationContext(), "Idcode", ""))) {
                if (exhibitorList.get(position).getNation().equals("")) {
                    intent = new Intent(this, AuthenticationActivity.class);
                    intent.putExtra("type", 1);
                } else {
                    intent = new Intent(this, AddAudienceActivity.class);
                    intent.putExtra("type", 1);//新增类型 0新增 1编辑
                    intent.putExtra("editData", exhibitorList.get(position));
                }
            } else {
                intent = new Intent(this, AddAudienceActivity.class);
                intent.putExtra("type", 1);//新增类型 0新增 1编辑
                intent.putExtra("editData", exhibitorList.get(position));
            }
            startActivity(intent);
        }
    }

    private void onAddAudienceClick(View view) {
        Intent intent = new Intent(this, AddAudienceActivity.class);
        intent.putExtra("type", 0);//新增类型 0新增 1编辑
        startActivity(intent);
    }

    private void onConfirmClick(View view) {
        // The old selection is cleared first. An empty confirm therefore leaves `selectedList`
        // empty, and a later back press posts that empty list.
        selectedList.clear();
        selectedList.addAll(adapter.getCheckedItems());
        if (selectedList.size() == 0) {
            showToast("请选择参展观众！");
            return;
        }
        EventBus.getDefault().post(selectedList);
        finish();
    }


    public void setExhibitorList(List<SelectExhibitorsBean.DataDTO.ListDTO> data) {
        // Null or empty data keeps the previous rows in `exhibitorList` and only shows the empty
        // view.
        if (data != null && data.size() > 0) {
            exhibitorList.clear();
            // Checks each selected member against each loaded row by id. For example, selected ids
            // {3, 7} and loaded ids {1, 3, 5} mark only row 3 as checked; id 7 is ignored.
            if (selectedList != null && selectedList.size() > 0) {
                for (int i = 0; i < selectedList.size(); i++) {
                    for (int j = 0; j < data.size(); j++) {
                        if (selectedList.get(i).getId() == data.get(j).getId()) {
                            data.get(j).setChecked(true);
                        }
                    }
                }
            }
            exhibitorList.addAll(data);
            adapter.setData(exhibitorList);
            adapter.setList(exhibitorList);
        } else {
            showEmptyView(adapter, "");
        }
        refreshLayout.finishRefresh();
    }
}
