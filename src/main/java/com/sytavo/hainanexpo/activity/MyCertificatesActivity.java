/*
 * Lists the user's certificates, keeping only two status values, in a list that refreshes on pull,
 * and opens a detail screen for a tapped entry. initView reads idCode and token from the launching
 * intent. initData then either asks the presenter for certificates or, when idCode is empty, shows
 * a dialog that sends the user to identity verification. Results are drawn by showCertificates,
 * which rebuilds the certificates list that both the adapter and the click handler index.
 */
package com.sytavo.hainanexpo.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CertificatesAdapter;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.baidu.mobstat.StatService;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.MyCertificatesBean;
import com.sytavo.hainanexpo.presenter.MyCertificatesPresenter;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MyCertificatesActivity extends BaseMvpActivity<MyCertificatesPresenter> {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView certificatesRecycler;
    public TextView centerTitle;

    public List<MyCertificatesBean.DataBean> certificates = new ArrayList<>();
    public CertificatesAdapter certificatesAdapter;

    /**
     * Both defaults are replaced in initView by the intent extras of the same names.
     */
    public String idCode = "0";
    public String token = "";

    @Override
    public int getLayoutId() {
        return R.layout.act_my_certificates_layout;
    }

    @Override
    public void initData() {
        // An empty idCode leads to the verification prompt instead of a request. The prompt is set
        // non-cancelable, and its cancel button also finishes this screen.
        if (!idCode.equals("")) {
            showProgress(true);
            getP().getCertificate(idCode, token);
        }else {
            AffirmDialog.Builder builder = new AffirmDialog.Builder(this);
            builder.setTitle("温馨提示");
            builder.setMessage("您还未实名，请先去实名认证！");
            builder.setCancelable(false);
            builder.setPositiveButton("去认证", (dialog, which) -> {
                dialog.dismiss();
                startActivity(new Intent(MyCertificatesActivity.this, AuthenticationActivity.class));
            });
            builder.setNegativeButton("取消", (dialog, which) -> {
                dialog.dismiss();
                finish();
            });
            builder.create().show();
        }
    }

    @Override
    public void initListener() {
        findViewById(R.id.top_back).setOnClickListener(v -> finish());

        // Five status fields of the tapped entry are passed one by one rather than as the whole
        // bean. Positions index the filtered list, which is also what the adapter shows.
        certificatesAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(MyCertificatesActivity.this, MyCertificateDetailActivity.class);
            intent.putExtra("Card_AuditStatus", certificates.get(position).getStatus());
            intent.putExtra("CertificateStatus", certificates.get(position).getCertificateStatus());
            intent.putExtra("ReceiveStatus", certificates.get(position).getReceiveStatus());
            intent.putExtra("CollectionMethod", certificates.get(position).getCollectionMethod());
            intent.putExtra("ExpressStatus", certificates.get(position).getExpressStatus());
            startActivity(intent);
        });
    }

    @Override
    public void initView() {
        idCode = getIntent().getStringExtra("idCode");
        token = getIntent().getStringExtra("token");
        findViewById(R.id.top_title).setVisibility(View.GONE);
        centerTitle = findViewById(R.id.top_center_title);
        centerTitle.setVisibility(View.VISIBLE);
        centerTitle.setText("我的证件");

        refreshLayout = findViewById(R.id.smart_refsh);

        certificatesRecycler = findViewById(R.id.certificates_recy);
        certificatesRecycler.setLayoutManager(new LinearLayoutManager(this));
        certificatesAdapter = new CertificatesAdapter(certificates);
        certificatesRecycler.setAdapter(certificatesAdapter);

        // The full list arrives in one request, so paging is off. A pull repeats the same request
        // with the same idCode and token.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            getP().getCertificate(idCode, token);
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(MyCertificatesActivity.this, "我的证件");
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(MyCertificatesActivity.this, "我的证件");
    }

    public void showCertificates(List<MyCertificatesBean.DataBean> list) {
        // Cleared on every call, so each response replaces the earlier rows instead of adding to
        // them.
        if (null != certificates) {
            certificates.clear();
        }
        if (null != list && list.size() > 0) {
            // Only entries with status "6" or "8" are listed
            for (int i = 0; i < list.size(); i++) {
                // Example: entries with statuses 6, 2 and 8 keep the first and the third, so the
                // adapter shows two rows.
                if (list.get(i).getStatus().equals("6") || list.get(i).getStatus().equals("8")) {
                    certificates.add(list.get(i));
                }
            }
            if (certificates.size() > 0) {
                certificatesAdapter.setList(certificates);
            }
        }
        // Runs on every path, also when nothing passed the filter, so stale rows go away.
        // Finishing the refresh stops the pull indicator.
        certificatesAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
    }
}
