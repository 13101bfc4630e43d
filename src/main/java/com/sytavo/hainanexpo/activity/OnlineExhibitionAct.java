/*
 * Online exhibition hall screen with three lists: up to eight sessions in a four-column grid, a
 * horizontal strip of exhibit categories, and a two-column staggered grid of exhibits filtered by
 * the selected category. initView creates the adapters over this class's lists, and initListener
 * attaches click handlers to those adapters. initData issues three presenter requests, and the
 * public on...Loaded methods take data and refill the lists in place. The strip and a bottom-sheet
 * picker share the category choice through selectedTypePosition and selectedTypeValue, and each
 * change reloads page 1 of exhibits. Collecting an exhibit or leaving a message on it requires a
 * stored login; otherwise a login prompt appears.
 */
package com.sytavo.hainanexpo.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.adapter.BrandAdapter;
import app.adapter.ExhibitsAdapter;
import app.adapter.HorizontalZoneAdapter;

import com.lxj.xpopup.interfaces.OnSelectListener;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.baidu.mobstat.StatService;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.AllDataBean;
import com.sytavo.hainanexpo.bean.ContentDTOX;
import com.sytavo.hainanexpo.bean.ExhibitsListBean;
import com.sytavo.hainanexpo.bean.ExhibitsTypeBean;
import com.sytavo.hainanexpo.presenter.OnlineExhibitionActP;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;

import com.lxj.xpopup.XPopup;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class OnlineExhibitionAct extends BaseMvpActivity<OnlineExhibitionActP> {

    public RecyclerView brandsRecycler;
    public BrandAdapter brandsAdapter;
    public RecyclerView zqRecycler;
    public RecyclerView zpRecycler;
    public HorizontalZoneAdapter typeAdapter;

    /**
     * typeLabels and typeValues are parallel lists, index-aligned with typeBeans and rebuilt
     * together in onTypesLoaded.
     */
    public ArrayList<String> typeLabels = new ArrayList<>();
    public ArrayList<String> typeValues = new ArrayList<>();
    public List<ExhibitsTypeBean.DataBean> typeBeans = new ArrayList<>();

    /**
     * Index of the chosen category, used as the checked row in the picker; it starts at 0.
     */
    public int selectedTypePosition = 0;
    /**
     * Category value sent with every exhibits request; it stays empty until the user picks a
     * category.
     */
    public String selectedTypeValue = "";

    /**
     * Backing list of exhibitsAdapter; click positions index into it directly.
     */
    public List<ExhibitsListBean.ContentBean> exhibits = new ArrayList<>();
    public ExhibitsAdapter exhibitsAdapter;

    /**
     * Backing list of brandsAdapter, capped at eight items by onSessionsLoaded.
     */
    public List<ContentDTOX> sessions = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.act_online_exhibiton_layout;
    }

    @Override
    public void initData() {
        // This first load passes "8" as the third argument, where every later reload passes "4".
        // The type value is still empty at this point.
        getP().getExhibitsList(selectedTypeValue, "", "8", 1);

        getP().getData();

        getP().getPdFLData();

    }

    @Override
    public void initListener() {
        findViewById(R.id.login_back).setOnClickListener(this::onLoginBackClick);

        findViewById(R.id.top_title).setOnClickListener(this::onTitleClick);

        findViewById(R.id.zyzs_more).setOnClickListener(this::openZhangShang);

        findViewById(R.id.zqzp_more).setOnClickListener(this::openExhibitsList);

        findViewById(R.id.btn_zqfl).setOnClickListener(this::showTypePicker);
        // The three adapters are created in initView, so initView must run before this method.
        typeAdapter.setOnItemClickListener(this::onTypeItemClick);
        brandsAdapter.setOnItemClickListener(this::openSessionDetail);
        exhibitsAdapter.setOnItemClickListener(this::openExhibitsDetail);
        exhibitsAdapter.setOnItemChildClickListener(this::handleItemChildClick);
    }

    @Override
    public void initView() {
        brandsRecycler = (RecyclerView) findViewById(R.id.brandsRecy);
        brandsRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        brandsAdapter = new BrandAdapter(sessions);
        brandsRecycler.setAdapter(brandsAdapter);

        zqRecycler = findViewById(R.id.horZqRecy);
        zqRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        typeAdapter = new HorizontalZoneAdapter(typeBeans);
        zqRecycler.setAdapter(typeAdapter);

        zpRecycler = findViewById(R.id.zp_list);
        zpRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        exhibitsAdapter = new ExhibitsAdapter(exhibits);
        // Registering these ids routes taps on the message and collect views to
        // handleItemChildClick rather than to the item click.
        exhibitsAdapter.addChildClickViewIds(R.id.leaving_msg, R.id.cg_collect);
        zpRecycler.setAdapter(exhibitsAdapter);
    }

    private void onLoginBackClick(View view) {
        finish();
    }

    private void onTitleClick(View view) {
        finish();
    }

    private void openZhangShang(View view) {
        Intent intent = new Intent(this, ZhangShangActivity.class);
        startActivity(intent);
    }

    private void openExhibitsList(View view) {
        Intent intent = new Intent(this, ExhibitsListAct.class);
        intent.putExtra("zpOrzs", 0);
        // Carries the current category, so the full list opens with the same filter.
        intent.putExtra("topCategory", selectedTypeValue);
        intent.putExtra("isShowFl", 0);
        startActivity(intent);
    }

    private void showTypePicker(View view) {
        new XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asBottomList("", typeLabels.toArray(new String[0]), null, selectedTypePosition, new OnSelectListener() {
                    @Override
                    public void onSelect(int pos, String value) {
                        // Maps the chosen label back to its value through the parallel lists; if
                        // labels repeat, indexOf takes the first match.
                        selectedTypeValue = typeValues.get(typeLabels.indexOf(value));
                        // Finds the label's index in typeBeans to move the strip's highlight and
                        // scroll position, which keeps the strip and the picker in step.
                        for (int i = 0; i < typeBeans.size(); i++) {
                            if (value.equals(typeBeans.get(i).getDictLabel())) {
                                typeAdapter.setSelectedPosition(i);
                                zqRecycler.scrollToPosition(i);
                                selectedTypePosition = i;
                            }
                        }
                        // Reloads page 1 for the newly chosen category.
                        getP().getExhibitsList(selectedTypeValue, "", "4", 1);
                    }
                }).show();
    }

    private void onTypeItemClick(BaseQuickAdapter adapter, View view, int position) {
        typeAdapter.setSelectedPosition(position);
        selectedTypePosition = position;
        // Strip taps set the same two fields the picker uses, so reopening the picker checks this
        // row.
        selectedTypeValue = typeBeans.get(position).getDictValue();
        getP().getExhibitsList(selectedTypeValue, "", "4", 1);
    }

    private void openSessionDetail(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, SessionDetailActivity.class);
        intent.putExtra("channelId", sessions.get(position).getId());
        intent.putExtra("sessionType", 1);
        startActivity(intent);
    }

    private void openExhibitsDetail(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, ExhibitsDetailAct.class);
        intent.putExtra("productId", exhibits.get(position).getId());
        startActivity(intent);
    }

    private void handleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the two ids registered in initView reach this switch.
        switch (view.getId()) {
            case R.id.cg_collect: {
                // The stored isLogin flag is cast to boolean. When it is false or absent, the
                // login prompt is shown instead.
                if ((boolean) SharePreferencesUtils.getParam(getApplicationContext(), "isLogin", false)) {
                    // A haveCollection of 0 makes the tap collect the exhibit; any other value
                    // removes it from the collection.
                    if (exhibits.get(position).getHaveCollection() == 0)
                        getP().collectionProducts(exhibits.get(position).getId());
                    else
                        getP().removCollectionProducts(exhibits.get(position).getId());
                } else {
                    showLoginDialog();
                }
            }
            break;
            case R.id.leaving_msg: {
                if ((boolean) SharePreferencesUtils.getParam(getApplicationContext(), "isLogin", false)) {
                    String type = (String) SharePreferencesUtils.getParam(OnlineExhibitionAct.this, "types", "");
                    // Only a stored "types" of "3" may leave messages; any other value, such as
                    // "1" or an empty string, gets the toast.
                    if (type.equals("3")) {
                        Intent intent = new Intent(this, LeavingMsgAct.class);
                        intent.putExtra("exhibitorBuyer", exhibits.get(position).getExhibitorBuyer());
                        intent.putExtra("guestbookType", 1);
                        intent.putExtra("exhibitsId", exhibits.get(position).getId());
                        intent.putExtra("purchaseId", "");
                        startActivity(intent);
                    } else {
                        showToast("您还不是采购商，不能进行该操作");
                    }
                } else {
                    showLoginDialog();
                }
            }
            break;
        }
    }


    //    ********* 方法 *********
    public final void showLoginDialog() {
        // The positive button dismisses the dialog and opens LoginActivity without finishing this
        // screen; the negative button only dismisses.
        AffirmDialog.Builder builder = new AffirmDialog.Builder(OnlineExhibitionAct.this);
        builder.setTitle("提示");
        builder.setMessage("您还未登录，请先登录！");
        builder.setPositiveButton("去登录", (dialogInterface, i) -> {
            goLogin(dialogInterface, i);
        });
        builder.setNegativeButton("取消", (dialogInterface, i) -> {
            dismissDialog(dialogInterface, i);
        });

        builder.create().show();
    }

    private void goLogin(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        Intent intent = new Intent(OnlineExhibitionAct.this, LoginActivity.class);
        startActivity(intent);
    }

    private static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

//    ********* data *********

    public void reloadExhibits() {
        // Repeats the category query with the current selectedTypeValue, starting from page 1.
        getP().getExhibitsList(selectedTypeValue, "", "4", 1);
    }

    public void onSessionsLoaded(AllDataBean data) {
        // Null data, null content or an empty list leaves the current sessions and grid unchanged.
        if (data.getData() != null && data.getData().getContent() != null) {
            if (data.getData().getContent().size() > 0) {
                sessions.clear();
                for (int i = 0; i < data.getData().getContent().size(); i++) {
                    // Only the first eight items are kept: a response of 12 items fills the grid
                    // with items 0–7.
                    if (i < 8)
                        sessions.add(data.getData().getContent().get(i));
                }
                brandsAdapter.setList(sessions);
            }
        }
    }

    public void onTypesLoaded(ExhibitsTypeBean data) {
        if (data == null) {
            return;
        }

        if (data.getData() != null) {
            if (data.getData().size() > 0) {
                if (typeBeans != null) {
                    typeBeans.clear();
                }
                // Labels and values are cleared and refilled in the same loop, so index i refers
                // to the same category in all three lists.
                typeValues.clear();
                typeLabels.clear();
                for (int i = 0; i < data.getData().size(); i++) {
                    typeLabels.add(data.getData().get(i).getDictLabel());
                    typeValues.add(data.getData().get(i).getDictValue());
                }
                typeBeans.addAll(data.getData());
                // Only the adapter's highlight is reset to the first item. selectedTypePosition
                // and selectedTypeValue keep their values, and no exhibits reload is issued here.
                typeAdapter.setList(typeBeans);
                // 默认选中第一个
                typeAdapter.setSelectedPosition(0);
            }
        }
    }

    public void onExhibitsLoaded(ExhibitsListBean data) {
        // When data is null, missing or empty, exhibits is cleared and the adapter's empty
        // view is shown.
        if (data != null && data.getContent() != null && data.getContent().size() > 0) {
            // The new items replace the old ones rather than being appended, so each response
            // shows only its own items.
            exhibits.clear();
            exhibits.addAll(data.getContent());
            exhibitsAdapter.setList(exhibits);
        } else {
            exhibits.clear();
            // The null check covers a call that arrives before initView has created the adapter.
            if (exhibitsAdapter != null) {
                exhibitsAdapter.setList(exhibits);
                showEmptyView(exhibitsAdapter, "还没有数据哦，休息一下！");
            }
        }
    }

    @Override
    public void onPause() {
        // The label "网上展厅" is shared with onResume, so the start and end records match.
        super.onPause();
        // 网上展厅
        StatService.onPageEnd(this, "网上展厅");
    }

    @Override
    public void onResume() {
        super.onResume();
        // 网上展厅
        StatService.onPageStart(this, "网上展厅");
    }
}
