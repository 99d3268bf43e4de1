/*
 * Pings each API host stored under "cdn_api" and lists the results. ping runs on a new thread and
 * builds one PingEntity per host after stripping an http or https scheme. It then hands the list
 * to the main thread, where the RecyclerAdapter shows it as PingCdnHolder rows. The refresh button
 * runs this again and disposes any earlier run. A FINISH message shows a confirmation.
 */
package com.xy0.app.user.activity;

import android.util.SparseArray;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.drake.net.NetConfig;
import com.lorsalix.apollo.core.annotations.Receive;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.xy.libcommon.util.AutoDisposeUtil;
import com.xy.libcommon.util.PingUtil;
import com.xy.libcommon.util.SPUtils;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.CommonActivity;
import com.xy0.app.user.holder.PingCdnHolder;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Route(path = "/child/PingCdnActivity")
public class PingCdnActivity extends CommonActivity implements RecyclerAdapter.AdapterTemplate {
    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.llTab)
    LinearLayout llTab;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btnRefreshPing)
    Button btnRefreshPing;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private RecyclerAdapter adapter;
    /**
     * Holds the current ping subscription, so that a new ping can cancel one that is still
     * running.
     */
    private Disposable singleOb;
    /**
     * Message key handled by changeApi.
     */
    public static final String FINISH = "PingCdnActivity.FINISH";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ping_cdn;
    }

    @Override
    protected void initData() {
        normalTitle.setOnBackListener(view -> onBackPressed());
        // Both pull gestures are turned off, so the refresh button is the only way to ping again.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        adapter = new RecyclerAdapter(getContext(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        ping();
    }

    @Override
    protected void initListener() {

    }

    private void ping() {
        // Disposing first stops an earlier run from refreshing the list after this one does.
        if (singleOb != null) {
            singleOb.dispose();
        }
        singleOb = Single.create(emitter -> {
            Set<String> domains = SPUtils.getStringSet(getContext(), "cdn_api");
            // If the stored set is empty, only NetConfig.host is pinged.
            if (domains.isEmpty()) {
                domains.add(NetConfig.host);
            }
            Iterator<String> iterator = domains.iterator();
            List<PingUtil.PingEntity> list = new ArrayList<>();
            while (iterator.hasNext()) {
                String domain = iterator.next();
                // ping needs the bare host, so drop the scheme
                if (domain.startsWith("https://")) {
                    domain = domain.replace("https://", "");
                }
                if (domain.startsWith("http://")) {
                    domain = domain.replace("http://", "");
                }
                PingUtil.PingEntity pingEntity = new PingUtil.PingEntity(domain, 1, 5, new StringBuffer());
                // Hosts are pinged one after another, so the list arrives only after all of them
                // have finished.
                pingEntity = PingUtil.ping(pingEntity);
                list.add(pingEntity);
            }
            emitter.onSuccess(list);
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).as(AutoDisposeUtil.bindLifecycle(this)).subscribe(o -> {
            // The whole adapter content is replaced with the new results.
            adapter.refresh((List<PingUtil.PingEntity>) o);
            singleOb.dispose();
        }, o -> {
            // A failure is only reported to Bugly, and the list shown before stays unchanged.
            CrashReport.postCatchedException(o);
            singleOb.dispose();
        });
    }

    @OnClick(R.id.btnRefreshPing)
    public void onViewClicked() {
        ping();
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        // This layout id must match the key used in getViewHolder, which maps it to PingCdnHolder.
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(PingUtil.PingEntity.class, R.layout.item_ping_cdn);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
        array.put(R.layout.item_ping_cdn, PingCdnHolder.class);
        return array;
    }

    @Receive(FINISH)
    public void changeApi() {
        // Only shows a fixed message; the hosts are not pinged again.
        showInfo("线路切换成功");
    }
}
