/*
 * Base for pages that own a presenter and show toasts, a progress dialog and list empty views.
 * onCreateView inflates the layout and builds the presenter through
 * BaseMvpActivity.createPresenter. It then attaches the fragment as the presenter's view before
 * running initView, initData and initListener in that order, so init code can already use getP().
 * onDestroyView dismisses the dialog and detaches the presenter. The static emptyView and
 * showProgressDialog helpers are also called by BaseMvpActivity, so screens and pages share one
 * loading dialog and one empty view.
 */
package com.sytavo.hainanexpo.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.baseMVP.IView;

/**
 * Page with a presenter of type P. onCreateView inflates getLayoutId(), builds and attaches the
 * presenter named by the type argument, then runs initView(root), initData and initListener.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements IView {

    private P p;
    /**
     * One dialog per page, reused: showProgressDialog receives it and returns it, so a repeated
     * showProgress updates the open dialog instead of opening a second one.
     */
    private ProgressDialog progressDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        // createPresenter inspects the runtime subclass. If no type argument is a BasePresenter it
        // returns null, and getP() then returns null too.
        p = BaseMvpActivity.createPresenter(getClass());
        if (p != null) {
            p.attachView(this);
        }
        initView(root);
        initData();
        initListener();
        return root;
    }

    protected abstract void initView(View view);

    public P getP() {
        return p;
    }

    public P getPresenter() {
        return p;
    }

    public AppCompatActivity getBaseActivity() {
        return (AppCompatActivity) getActivity();
    }

    public AppCompatActivity getHostActivity() {
        return (AppCompatActivity) getActivity();
    }

    public Context getHostContext() {
        return getContext();
    }

    public Context getActivityContext() {
        return getActivity();
    }

    public void showToast(String msg) {
        // getContext() is null while the fragment is not attached to a host; the toast is then
        // skipped rather than built without a context.
        if (getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void showMessage(String msg) {
        showToast(msg);
    }

    public void showProgress(boolean cancelable) {
        // getActivity() may be null here; the helper then returns the current dialog unchanged and
        // nothing is shown.
        progressDialog = showProgressDialog(getActivity(), progressDialog, null, cancelable, false);
    }

    public void showProgress(String msg) {
        progressDialog = showProgressDialog(getActivity(), progressDialog, msg, true, false);
    }

    public void showLoading(boolean cancelable) {
        showProgress(cancelable);
    }

    public void hideProgress() {
        // The checks let this run when no dialog was ever made or it is already closed, since
        // onError and onDestroyView call it either way.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void hideLoading() {
        hideProgress();
    }

    public void dismissLoading() {
        hideProgress();
    }

    /**
     * A request failed: the progress indicator goes away and the user is told.
     */
    public void onError(Throwable e) {
        hideProgress();
        showToast("请求失败，请稍后重试");
    }

    public void setPageVisible(boolean visible) {
        if (getView() != null) {
            getView().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void showEmptyView(BaseQuickAdapter adapter, String text) {
        setAdapterEmptyView(adapter, text, 0, true);
    }

    /**
     * Gives the adapter the empty view: the image when imgRes is not 0, the text when showText.
     */
    public void setAdapterEmptyView(BaseQuickAdapter adapter, String text, int imgRes, boolean showText) {
        if (getContext() != null) {
            adapter.setEmptyView(emptyView(getContext(), text, imgRes, showText));
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching before super makes BasePresenter drop any result that arrives later, instead
        // of running it against views that are gone.
        hideProgress();
        if (p != null) {
            p.detachView();
        }
        super.onDestroyView();
    }

    static View emptyView(Context context, String text, int imgRes, boolean showText) {
        // Inflated with no parent, so the root layout params in layout_empty_view are not applied;
        // the adapter places the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_empty_view, null);
        ImageView image = view.findViewById(R.id.empty_image);
        TextView textView = view.findViewById(R.id.empty_text);
        // imgRes 0 means no picture, and the image view is hidden so only the text shows.
        if (imgRes != 0) {
            image.setImageResource(imgRes);
        } else {
            image.setVisibility(View.GONE);
        }
        textView.setText(text);
        textView.setVisibility(showText ? View.VISIBLE : View.GONE);
        return view;
    }

    /**
     * Shows the one progress dialog of a screen, creating it on first use. A null msg keeps the
     * dialog's current text.
     */
    static ProgressDialog showProgressDialog(Context context, ProgressDialog dialog, String msg, boolean cancelable, boolean cancelOnTouchOutside) {
        // With no context, or an activity that is finishing, nothing is shown and the caller keeps
        // its current dialog, which may still be null.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return dialog;
        }
        if (dialog == null) {
            dialog = new ProgressDialog(context);
            // The default text is set only on creation. Later calls with a null msg keep the last
            // text, so after showProgress("上传中") a showProgress(true) still shows 上传中.
            dialog.setMessage("加载中...");
        }
        if (msg != null) {
            dialog.setMessage(msg);
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        // An already visible dialog is not shown again, so a call during loading only updates its
        // text and cancel flags.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }
}
