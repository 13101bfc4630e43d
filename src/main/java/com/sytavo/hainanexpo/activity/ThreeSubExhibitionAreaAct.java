/*
 * Menu of three sub-exhibition areas. Each button opens AnnouncementDetailActivity with its own
 * channelId, and the back button finishes the screen. onResume and onPause mark page start and end
 * for StatService under one page name.
 */
package com.sytavo.hainanexpo.activity;

import android.content.Intent;
import android.view.View;

import com.sytavo.hainanexpo.base.BaseMvpActivity;
import com.baidu.mobstat.StatService;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.presenter.ThreeSubExhibitionAreaActP;

public class ThreeSubExhibitionAreaAct extends BaseMvpActivity<ThreeSubExhibitionAreaActP> {

    @Override
    public int getLayoutId() {
        return R.layout.act_sub_exhibition_area_layout;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        findViewById(R.id.top_back).setOnClickListener(v -> {
            finish();
        });
        // The three handlers differ only in the channelId extra they pass, 39870, 39871 and 39872,
        // under the key "channelId".
        findViewById(R.id.sbu_jt).setOnClickListener(this::openJtArea);
        findViewById(R.id.sbu_lp).setOnClickListener(this::openLpArea);
        findViewById(R.id.sbu_szx).setOnClickListener(this::openSzxArea);
    }

    private void openJtArea(View view) {
        Intent intent = new Intent(this, AnnouncementDetailActivity.class);
        intent.putExtra("channelId", 39870);
        startActivity(intent);
    }

    private void openLpArea(View view) {
        Intent intent = new Intent(this, AnnouncementDetailActivity.class);
        intent.putExtra("channelId", 39871);
        startActivity(intent);
    }

    private void openSzxArea(View view) {
        Intent intent = new Intent(this, AnnouncementDetailActivity.class);
        intent.putExtra("channelId", 39872);
        startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The name passed here must match the one given to onPageStart in onResume, so the two
        // calls pair up as one page visit.
        StatService.onPageEnd(this, "3个分展区");
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(this, "3个分展区");
    }
}
