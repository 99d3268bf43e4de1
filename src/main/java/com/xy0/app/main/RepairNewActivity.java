/*
 * Maintenance notice screen reached through the route /child/RepairNewActivity. It receives an
 * ErrorRepairBean as JSON text in an Intent extra and parses it in initData. It then shows the
 * bean's info and show_time, with a fixed fallback text when either is empty. The service button
 * picks a customer-service destination from the bean's localtion list, and its click handler
 * relies on bean having been parsed in initData.
 */
package com.xy0.app.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.libcommon.base.model.ErrorRepairBean;
import com.xy.libcommon.gson.chemanman.lib_mgson.GsonProvider;
import com.xy.libcommon.util.StringUtil;
import com.xy0.app.CommonActivity;
import com.velrifen.vbenf.R;

@Route(path = "/child/RepairNewActivity")
public class RepairNewActivity extends CommonActivity {
    @BindView(R.id.vindicateImg)
    ImageView vindicateImg;
    @BindView(R.id.repair_info)
    TextView repair_info;
    @BindView(R.id.repair_time)
    TextView repair_time;
    @BindView(R.id.repair_service)
    TextView repair_service;
    @Autowired
    String ErrorRepairBean;

    private ClipboardManager clipboardManager;
    private ComponentName cmp;
    /**
     * Parsed form of the injected text, set in initData and read on every service tap.
     */
    private ErrorRepairBean bean;
    private ClipData clipData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_repair;

    }

    @Override
    protected void initData() {
        // The field and the class share the name ErrorRepairBean. The .class literal resolves to
        // the imported type, while the first argument is the String field.
        bean = GsonProvider.newGson().fromJson(ErrorRepairBean, ErrorRepairBean.class);
        clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // StringUtil.isEmpty selects a fixed fallback notice when the server info is empty.
        // Otherwise the server text is shown as is.
        repair_info.setText(StringUtil.isEmpty(bean.getData().getInfo()) ? "后台升级中,请稍后再访问!带来不便之处,敬请谅解!" : bean.getData().getInfo());
        // The same rule applies to the time line: an empty show_time gives a fixed fallback time
        // window.
        repair_time.setText(StringUtil.isEmpty(bean.getData().getShow_time()) ? "今日凌晨0时至凌晨3时" : bean.getData().getShow_time());
    }


    @Override
    protected void initListener() {
        repair_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no service entries, the tap does nothing.
                if (bean.getData().getLocaltion().isEmpty()) {
                    return;
                }
                // Two or more entries open the service list screen, forwarding the same raw JSON
                // under the same extra key.
                if (bean.getData().getLocaltion().size() > 1) {
                    ARouter.getInstance().build("/child/MoreOnlineServiceActivity").withString("title", "在线客服").withString("ErrorRepairBean", ErrorRepairBean).navigation();
                } else {
                    // With exactly one entry, server_type "online" opens its server_url in the web
                    // screen.
                    if (bean.getData().getLocaltion().get(0).getServer_type().equals("online")) {
                        ARouter.getInstance().build("/child/WebActivityActivity").withString("url", bean.getData().getLocaltion().get(0).getServer_url()).withString("title", "在线客服").navigation();
                    } else {
                        // Any other single entry type goes to the same list screen as the
                        // multi-entry case.
                        ARouter.getInstance().build("/child/MoreOnlineServiceActivity").withString("title", "在线客服").withString("ErrorRepairBean", ErrorRepairBean).navigation();
                    }
                }
            }
        });
    }

}
