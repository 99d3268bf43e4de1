/*
 * Fragment base that also implements LoadingView: loading calls go to the shared
 * LoadingDialogManager and hints go to ToastUtil, while service errors go to the host activity
 * when it is a LoadingView. Visibility flows from setUserVisibleHint, or from the first
 * onActivityCreated, into onFragmentVisibleChange and then onVisibilityChanged. onDestroyView
 * releases both binders and clears rootView, which also stops visibility calls.
 */
package com.xy0.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.request.retrofitimpl.ResponseObserver;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.LoadingDialogManager;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.util.ToastUtil;

import app.ui.loading.LoadingView;

/**
 * Fragment 的基类：加载 getLayoutId() 的布局到 rootView，绑定 ButterKnife 和 Apollo，
 * 页面建好后依次调用 initView、initRecyclerView、bindClickListeners、initData；提示和加载框同 BaseActivity
 */
public abstract class BaseCheckUrlFragment extends Fragment implements LoadingView {
    protected View rootView;
    private AppCompatActivity mActivity;
    private Unbinder unbinder;
    private com.lorsalix.apollo.core.ApolloBinder apolloBinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity; any other context fails this cast at attach.
        mActivity = (AppCompatActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here; the fragment manager adds the returned view.
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        apolloBinder = Apollo.bind(this);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initRecyclerView();
        bindClickListeners();
        initData();
        // A page that is already current when its view is built gets no earlier call, since
        // setUserVisibleHint skipped it while rootView was null.
        if (getUserVisibleHint()) {
            onFragmentVisibleChange(true);
        }
    }

    /**
     * 在 ViewPager 中切换到或离开本页时调用（页面建好之后）
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (rootView != null) {
            onFragmentVisibleChange(isVisibleToUser);
        }
    }

    /**
     * Subclasses can override this or the plain onVisibilityChanged hook it forwards to.
     */
    protected void onFragmentVisibleChange(boolean isVisible) {
        onVisibilityChanged(isVisible);
    }

    protected void onVisibilityChanged(boolean isVisible) {
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initRecyclerView() {
    }

    protected void bindClickListeners() {
    }

    protected void initData() {
    }

    protected void hideKeyboard() {
        AppContext.hideKeyboard(rootView);
    }

    public AppCompatActivity getMActivity() {
        return mActivity;
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            // Nulled so a repeated onDestroyView does nothing.
            unbinder = null;
        }
        if (apolloBinder != null) {
            apolloBinder.unbind();
            apolloBinder = null;
        }
        // With rootView gone, setUserVisibleHint stops reporting until the view is rebuilt.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        // The fragment itself, not its view lifecycle, is the owner.
        return this;
    }

    @Override
    public void loading() {
        LoadingDialogManager.getInstance().showProgressDialog(getActivity());
    }

    @Override
    public void loadingNotDismiss() {
        LoadingDialogManager.getInstance().showProgressDialog(getActivity(), "", false);
    }

    @Override
    public void dismiss() {
        LoadingDialogManager.getInstance().dismissProgressDialog();
    }

    @Override
    public void showSuccess(String hint) {
        dismiss();
        ToastUtil.showSuccess(hint);
    }

    /**
     * 服务出错(SERVICE_ERROR)交给所在页面处理；其他错误只显示 "|" 之前的文字
     */
    @Override
    public void showError(int type, String hint) {
        dismiss();
        Activity activity = getActivity();
        // The loading dialog is already dismissed before the hand-off.
        if (type == ResponseObserver.SERVICE_ERROR && activity instanceof LoadingView) {
            ((LoadingView) activity).showError(type, hint);
            return;
        }
        if (!StringUtil.isEmpty(hint) && hint.contains("|")) {
            // Only the first bar counts: "Failed|1001" shows as "Failed".
            hint = hint.substring(0, hint.indexOf("|"));
        }
        ToastUtil.showError(hint);
    }

    @Override
    public void showInfo(String hint) {
        // Unlike the other hints, this leaves any loading dialog showing.
        ToastUtil.showInfo(hint);
    }

    @Override
    public void showWarning(String hint) {
        dismiss();
        ToastUtil.showWarning(hint);
    }
}
