/*
 * Message center with two entries: today's news and the system inbox. TodayNewsPresenter is
 * limited to one item, so the first entry shows only the latest headline. The count from
 * SysMsgUnreadPresenter picks the inbox entry's icon and text. Clicking either entry routes to its
 * list screen, and an Apollo event from the inbox screen triggers the unread count request again.
 */
package com.xy0.app.user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorsalix.apollo.core.annotations.Receive;
import com.xy0.app.CommonActivity;
import com.xy0.app.user.model.TodayNewsBean;
import com.xy0.app.user.presenter.SysMsgUnreadPresenter;
import com.xy0.app.user.presenter.TodayNewsPresenter;
import com.xy0.app.user.view.TodayNewsView;
import com.xy0.app.user.view.UnreadCountView;
import com.xy0.app.widget.MsgItemView;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

import java.util.List;

@Route(path = "/child/SystemMessageActivity")
public class SystemMessageActivity extends CommonActivity implements TodayNewsView, UnreadCountView {
    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.msgItemToday)
    MsgItemView msgItemToday;
    @BindView(R.id.msgItem)
    MsgItemView msgItem;
    @BindView(R.id.tvCommonNews)
    TextView tvCommonNews;
    private TodayNewsPresenter newsPresenter;
    private SysMsgUnreadPresenter unreadPresenter;
    @Autowired
    String count;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_message;
    }

    @Override
    protected void initData() {
        newsPresenter = new TodayNewsPresenter(this);
        // A limit of 1 asks for only the newest item; onTodayNews reads it as element 0.
        newsPresenter.setLimit(1);
        newsPresenter.refresh();
        unreadPresenter = new SysMsgUnreadPresenter(this);
        unreadPresenter.getUnreadCount();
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

    /** SysNewsActivity emits this on its way back: the unread count is read again. */
    @Receive("REFRESH_SYS_MSG_COUNT")
    public void refreshUnread() {
        unreadPresenter.getUnreadCount();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @OnClick({R.id.msgItemToday, R.id.msgItem})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.msgItemToday:
                ARouter.getInstance().build("/child/TodayNewsActivity").navigation();
                break;
            case R.id.msgItem:
                ARouter.getInstance().build("/child/SysNewsActivity").navigation();
                break;
        }
    }

    @Override
    public void onTodayNews(List<TodayNewsBean.NewsItem> data) {
        msgItemToday.setDes(data.get(0).getTitle());
    }

    @Override
    public void onLoadMoreTodayNews(List<TodayNewsBean.NewsItem> data) {

    }

    /**
     * When the news request returns nothing, the today entry shows a placeholder instead of a
     * headline.
     */
    @Override
    public void onNoMoreData() {
        msgItemToday.setDes("暂无热点");
    }

    @Override
    public void showEmpty() {

    }

    /**
     * Any positive count, e.g. 3, switches to the notice icon and text; 0 or a negative value
     * shows the default icon and a placeholder.
     */
    @Override
    public void onUnread(int not_read_num) {
        if (not_read_num > 0) {
            msgItem.setIcon(R.mipmap.my_information_no);
            msgItem.setDes("您有最新系统消息未查看");
        } else {
            msgItem.setIcon(R.mipmap.my_information_center);
            msgItem.setDes("暂无热点消息");
        }
    }
}
