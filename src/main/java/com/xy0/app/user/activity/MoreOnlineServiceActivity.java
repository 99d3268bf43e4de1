/*
 * Shows a list of online customer-service contacts and opens the one the user picks. initData
 * first tries the JSON passed in the ErrorRepairBean extra and shows its location entries
 * directly. Only when that yields nothing does it ask OnlineServicePresenter for the list, which
 * arrives through onGetOnlineServiceList. RecyclerAdapter renders the rows through the two maps
 * this class supplies as its AdapterTemplate. A click dispatches on the row's class and its
 * server_type: "qq" opens a chat URI, "wx" copies the account and launches that app, and any other
 * value goes to ARouterUtil.gotoOnlineService with the row's URL. initListener uses adapter, so
 * initData must run first.
 */
package com.xy0.app.user.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorsalix.apollo.core.annotations.Receive;
import com.xy.libcommon.base.model.ErrorRepairBean;
import com.xy.libcommon.gson.chemanman.lib_mgson.GsonProvider;
import com.xy.libcommon.util.ToastUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.CommonActivity;
import com.xy0.app.user.holder.MoreOnlineHolder;
import com.xy0.app.user.holder.RepairOnlineHolder;
import com.xy0.app.user.model.OnlineServiceListBean;
import com.xy0.app.user.presenter.OnlineServicePresenter;
import com.xy0.app.user.view.OnlineServiceView;
import com.app.util.ARouterUtil;
import com.xy0.app.widget.NormalTitle;
import com.hostapp.client.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/child/MoreOnlineServiceActivity")
public class MoreOnlineServiceActivity extends CommonActivity implements OnlineServiceView, RecyclerAdapter.AdapterTemplate {

    @BindView(R.id.normalMoreTitle)
    NormalTitle normalMoreTitle;
    @BindView(R.id.moreRecyclerView)
    RecyclerView moreRecyclerView;
    private RecyclerAdapter adapter;
    private OnlineServicePresenter onlineServicePresenter;
    private ClipboardManager clipboardManager;
    /**
     * Event key for the delete method below; a matching event that carries a row position removes
     * that row.
     */
    public static final String DELETE_ONLINE_MAIL_ITEM = "LandOnlineServiceActivity.delete_mail_item";
    private ClipData clipData;
    private ComponentName cmp;


    @Autowired
    String ErrorRepairBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_online_view;
    }

    @Override
    protected void initData() {
        // In this scope the bare name ErrorRepairBean resolves to the String field, so the class
        // literal has to be fully qualified. Gson returns null for a null string, which sends
        // control to the presenter branch below.
        ErrorRepairBean bean = GsonProvider.newGson().fromJson(ErrorRepairBean, com.xy.libcommon.base.model.ErrorRepairBean.class);

        clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        onlineServicePresenter = new OnlineServicePresenter(this);
        adapter = new RecyclerAdapter(getContext(), this);
        moreRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        moreRecyclerView.setAdapter(adapter);
        // Entries passed in take priority. For example, an extra with two location entries shows
        // those two rows and makes no request, while a missing extra or an empty location list
        // calls getServiceList instead.
        if (bean != null && bean.getData().getLocaltion().size() > 0) {
            adapter.refresh(bean.getData().getLocaltion());
        } else {
            onlineServicePresenter.getServiceList();
        }

    }

    @Override
    protected void initListener() {
        normalMoreTitle.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        adapter.setOnItemClick(new RecyclerAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                // A row can be of either model class, depending on which source filled the list,
                // so each class has its own branch with the same contact logic.
                if (adapter.getDatas().get(position) instanceof OnlineServiceListBean.OnlineServiceData.OnlineServiceItem) {
                    OnlineServiceListBean.OnlineServiceData.OnlineServiceItem bean = (OnlineServiceListBean.OnlineServiceData.OnlineServiceItem) adapter.getDatas().get(position);
                    if (bean.getServer_type().equals("qq")) {
                        ToastUtil.showInfo("已复制QQ号，即将跳转至QQ");
                        try {
                            // The account goes into the uin query parameter. If no installed app
                            // handles this scheme, startActivity throws and the catch shows the
                            // install hint instead of crashing.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + bean.getAccount() + "&version=1"));
                            startActivity(intent);
                        } catch (Exception e) {
                            ToastUtil.showWarning("请先下载最新版的QQ应用");
                            e.printStackTrace();
                        }
                    } else if ("wx".equals(bean.getServer_type())) {
                        if (bean.getAccount() != null) {
                            ToastUtil.showInfo("已复制微信号，即将跳转至微信");
                            try {
                                // The account is copied to the clipboard before the launch so the
                                // user can paste it in the other app. The launch names that app's
                                // launcher activity explicitly, and a missing app throws into the
                                // catch.
                                clipData = ClipData.newPlainText("", bean.getAccount());
                                clipboardManager.setPrimaryClip(clipData);
                                Intent intent = new Intent(Intent.ACTION_MAIN);
                                cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setComponent(cmp);
                                startActivity(intent);
                            } catch (Exception e) {
                                ToastUtil.showWarning("请先下载最新版的微信App");
                                e.printStackTrace();
                            }
                        } else {
                            // With no account to copy, the row falls back to the same URL-based
                            // service page used for other types.
                            ARouterUtil.gotoOnlineService(bean.getServer_url());
                        }
                    } else {
                        ARouterUtil.gotoOnlineService(bean.getServer_url());
                    }
                } else if (adapter.getDatas().get(position) instanceof ErrorRepairBean.DataBean.LocaltionBean) {
                    // Same contact dispatch as above, but for the location entries that came from
                    // the ErrorRepairBean extra. Here server_type is compared with the constant
                    // first, so a null type falls through to the URL branch.
                    ErrorRepairBean.DataBean.LocaltionBean bean = (ErrorRepairBean.DataBean.LocaltionBean) adapter.getDatas().get(position);
                    if ("qq".equals(bean.getServer_type())) {
                        ToastUtil.showInfo("已复制QQ号，即将跳转至QQ");
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + bean.getAccount() + "&version=1"));
                            startActivity(intent);
                        } catch (Exception e) {
                            ToastUtil.showWarning("请先下载最新版的QQ应用");
                            e.printStackTrace();
                        }
                    } else if ("wx".equals(bean.getServer_type())) {
                        if (bean.getAccount() != null) {
                            ToastUtil.showInfo("已复制微信号，即将跳转至微信");
                            try {
                                clipData = ClipData.newPlainText("", bean.getAccount());
                                clipboardManager.setPrimaryClip(clipData);
                                Intent intent = new Intent(Intent.ACTION_MAIN);
                                cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setComponent(cmp);
                                startActivity(intent);
                            } catch (Exception e) {
                                ToastUtil.showWarning("请先下载最新版的微信App");
                                e.printStackTrace();
                            }
                        } else {
                            ARouterUtil.gotoOnlineService(bean.getServer_url());
                        }
                    } else {
                        ARouterUtil.gotoOnlineService(bean.getServer_url());
                    }
                }
            }
        });
    }

    @Override
    public void onGetOnlineService(String ser_addr) {

    }

    @Override
    public void onGetOnlineServiceList(List<OnlineServiceListBean.OnlineServiceData.OnlineServiceItem> ser_list) {
        // Replaces whatever rows were shown with the fetched list, then notifies the adapter to
        // redraw.
        adapter.refresh(ser_list);
        adapter.notifyDataChanged();
    }


    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(OnlineServiceListBean.OnlineServiceData.OnlineServiceItem.class, R.layout.item_more_service);
        map.put(ErrorRepairBean.DataBean.LocaltionBean.class, R.layout.item_repair_service);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
        array.put(R.layout.item_more_service, MoreOnlineHolder.class);
        array.put(R.layout.item_repair_service, RepairOnlineHolder.class);
        return array;
    }

    @Receive(DELETE_ONLINE_MAIL_ITEM)
    public void delete(int position) {
        adapter.remove(position);
        adapter.notifyDataChanged();
    }
}
