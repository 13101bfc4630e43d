/*
 * Shows a two-pane category browser: the left list holds top-level categories and the right list
 * holds the children of the selected one. The category tree is requested from the presenter on
 * every onResume, and showClassification fills both panes and selects the first category. The two
 * backing lists are created once in initData and reused, so later updates clear and refill them in
 * place. initListener swaps the right pane's contents when a left row is tapped.
 */
package com.sytavo.hainanexpo.fragment.shopmall;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.adapter.ClassificationLeftAdapter;
import com.sytavo.hainanexpo.adapter.ClassificationRightAdapter;
import com.sytavo.hainanexpo.base.BaseFragment;
import com.sytavo.hainanexpo.bean.ClassificationBean;
import com.sytavo.hainanexpo.presenter.ClassificationFragmentP;

import java.util.ArrayList;
import java.util.List;

public class ClassificationFragment extends BaseFragment<ClassificationFragmentP> {

    private RecyclerView left_recy, right_recy;
    private ClassificationLeftAdapter classificationLeftAdapter;
    private ClassificationRightAdapter classificationRightAdapter;

    private List<ClassificationBean> classificationBeans;
    private List<ClassificationBean.ChildrenDTO> childrenDTOS;

    /**
     * Builds the fragment with params stored under the "info" key of its arguments bundle.
     */
    public static ClassificationFragment newInstance(String params) {
        Bundle args = new Bundle();
        ClassificationFragment fragment = new ClassificationFragment();
        args.putString("info", params);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        left_recy = view.findViewById(R.id.left_recy);
        right_recy = view.findViewById(R.id.right_recy);

        left_recy.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        right_recy.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classification_layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting in onResume reloads the categories each time the fragment comes back to the
        // foreground, not only when it is first created.
        getP().getClassification();
    }

    @Override
    public void initData() {
        // The lists are created only when null, so they keep their contents if initData runs again
        // on the same instance.
        if (classificationBeans == null)
            classificationBeans = new ArrayList<>();
        if (childrenDTOS == null)
            childrenDTOS = new ArrayList<>();

        classificationLeftAdapter = new ClassificationLeftAdapter(classificationBeans);
        left_recy.setAdapter(classificationLeftAdapter);
        classificationLeftAdapter.addChildClickViewIds(R.id.left_item);

        classificationRightAdapter = new ClassificationRightAdapter(childrenDTOS);
        right_recy.setAdapter(classificationRightAdapter);
    }

    public void showClassification(List<ClassificationBean> datas) {
        // A null or empty result leaves both panes as they were.
        if (datas != null && datas.size() > 0) {
            if (classificationBeans != null)
                classificationBeans.clear();
            classificationBeans.addAll(datas);
            classificationLeftAdapter.setList(classificationBeans);
            // Marks the first category as selected to match the right pane, which the next lines
            // fill from that same category's children.
            classificationLeftAdapter.setSelectPositon(0);
            if (classificationBeans.get(0).getChildren() != null && classificationBeans.get(0).getChildren().size() > 0) {
                childrenDTOS.clear();
                childrenDTOS.addAll(classificationBeans.get(0).getChildren());
                classificationRightAdapter.setList(childrenDTOS);
            } else {
                // If the first category has no children, the right pane shows an empty view with a
                // no-subcategory message.
                showEmptyView(classificationRightAdapter, "无子分类");
            }
        }
    }

    @Override
    public void initListener() {
        classificationLeftAdapter.setOnItemClickListener((adapter, view, position) -> {
            classificationLeftAdapter.setSelectPositon(position);
            // The right list is emptied before the tapped category's children are copied in, so
            // rows from two categories are never mixed in it.
            if (childrenDTOS != null)
                childrenDTOS.clear();
            if (classificationBeans.get(position).getChildren() != null && classificationBeans.get(position).getChildren().size() > 0) {
                childrenDTOS.addAll(classificationBeans.get(position).getChildren());
                classificationRightAdapter.setList(childrenDTOS);
            } else {
                showEmptyView(classificationRightAdapter, "无子分类");
            }
        });
    }
}
