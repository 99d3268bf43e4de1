/*
 * Shows one system message in full: the title from the route extras appears at once, and
 * renderView later fills in the time and content delivered by SysNewDetailPresenter. The
 * @Autowired fields are filled from the intent extras, and getMsgId and getMtId expose them
 * through the SysNewDetailView interface to the presenter, which gets this activity as its view.
 */
package com.xy0.app.user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.xy0.app.CommonActivity;
import com.xy0.app.user.model.SysNewDetailBean;
import com.xy0.app.user.presenter.SysNewDetailPresenter;
import com.xy0.app.user.view.SysNewDetailView;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

@Route(path = "/child/SysNewsDetailActivity")
public class SysNewsDetailActivity extends CommonActivity implements SysNewDetailView {
    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @Autowired
    String title;
    @Autowired
    String msgId;
    @Autowired
    int hasRead;
    @BindView(R.id.tvTitleName)
    TextView tvTitleName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvContent)
    TextView tvContent;

    @Autowired
    int mt_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sys_news_detail;
    }


    @Override
    protected void initData() {
        normalTitle.setTitle(title);
        SysNewDetailPresenter detailPresenter = new SysNewDetailPresenter(this);
        detailPresenter.getDetail();
        // Only unread messages (hasRead 0, which is also the value when the extra is absent) are
        // marked read; messages already read skip that extra request.
        if (hasRead == 0) {
            detailPresenter.setRead();
        }
    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public String getMsgId() {
        return msgId;
    }

    @Override
    public void renderView(SysNewDetailBean.DetailItem data) {
        tvTitleName.setText(data.getTitle());
        tvTime.setText(data.getCreate_time());
        tvContent.setText(data.getContent());
    }

    @Override
    public int getMtId() {
        return mt_id;
    }
}
