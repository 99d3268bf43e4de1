/*
 * Shows a top-anchored dialog that pages through welcome notices, with one WebView page per notice
 * and an indicator that tracks the current page. Callers construct it and call init with the
 * notice list. They can then call changeToView to jump to a page and setOnClose to wire the close
 * button. A link tapped inside a notice is either handed to another app or routed to an in-app web
 * view screen, and is never followed inside the dialog.
 */
package com.app.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.bugly.crashreport.CrashReport;
import com.xy.libcommon.base.widget.DialogViewHolder;
import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.util.WebViewSettings;
import com.xy0.app.home.model.WelcomeNoticeListBean;
import com.xy0.app.main.utils.FavoritePagerAdapter;
import com.xy0.app.widget.IndicatorView;
import com.chatapp.client.R;

import java.util.ArrayList;
import java.util.List;

public class NoticeListDialog extends DialogViewHolder {

    ViewPager viewPager=getView().findViewById(R.id.viewPager);
    IndicatorView indicatorView=getView().findViewById(R.id.guideIndicator);
    Button closeButton=getView().findViewById(R.id.btnClose);

    public NoticeListDialog(Context context) {
        super(context);

    }

    @Override
    protected int getWidth() {
        return ScreenUtil.getScreenWidth(getContext())-ScreenUtil.dip2px(32);
    }

    @Override
    protected int getGravity() {
        return Gravity.TOP;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_notice_list;
    }

    public void init(List<WelcomeNoticeListBean> noticeList) {

        // A null or empty list returns before any adapter is set, so the pager stays empty and the
        // indicator is untouched.
        if(noticeList==null||noticeList.size()==0)return;

        LayoutInflater inflater=LayoutInflater.from(getContext());
        int itemSize=noticeList.size();
        List<View> pageList=new ArrayList<>();
        View view;

        // Only notices with non-empty content that load without an exception become pages, so
        // pageList can be shorter than noticeList. For three notices where the second has empty
        // content, the pager holds two pages, and page 1 shows the third notice.
        for (int i=0;i<itemSize;i++){

            view=inflater.inflate(R.layout.dialog_notice_list_item,viewPager,false);

            TextView tvTitle=view.findViewById(R.id.tvTitle);

            WebView tvContent=view.findViewById(R.id.tvContent);

            WelcomeNoticeListBean welcomeNoticeListBean =noticeList.get(i);

            String title=welcomeNoticeListBean.getTitle();
            tvTitle.setText(title);

            //初始化webview
            WebSettings webSettings = tvContent.getSettings();
            WebViewSettings.initSetting(webSettings);


            if(!TextUtils.isEmpty(welcomeNoticeListBean.getContent())){

                try{
                    String s = WebViewSettings.getHtmlData(welcomeNoticeListBean.getContent());
                    tvContent.loadDataWithBaseURL(title, s, "text/html", "utf-8", null);

                    //显示内容加载--调起外部应用
                    tvContent.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            // A null URL is left to the WebView itself. Every other path returns
                            // true, so the notice page never navigates away on its own.
                            if (url == null) return false;
                            try {
                                // These schemes are sent to another app through an ACTION_VIEW
                                // intent rather than loaded in the WebView.
                                if (url.startsWith("weixin://")
                                        || url.startsWith("alipays://")
                                        || url.startsWith("mailto:")
                                        || url.startsWith("tel:")
                                        || url.startsWith("dianping://")) {
                                    //用于处理自定义scheme
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    getContext().startActivity(intent);
                                    return true;
                                }
                            } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                                return true;//没有安装该app时，返回true，拦截自定义链接但不跳转
                            }
                            // Any other URL, such as an http link, opens the in-app web view route
                            // with the URL and the notice title as extras.
                            ARouter.getInstance().build("/child/WebViewActivity").withString("url", url).withString("title", title).navigation();
                            return true;
                        }

                    });

                    // The page is added only after loading and client setup succeed. If either
                    // throws, the notice content is reported to Bugly and the page is dropped.
                    pageList.add(view);
                }catch (Exception e){
                    CrashReport.postCatchedException(new Throwable("自定义异常 NoticeListDialog :"+welcomeNoticeListBean.getContent()));
                }

            }

        }

        FavoritePagerAdapter favoriteAdapter=new FavoritePagerAdapter(pageList);
        viewPager.setAdapter(favoriteAdapter);
        // The indicator count follows the pages actually built rather than the notice count, and
        // it starts on the pager's current item.
        indicatorView.setIndicatorCount(pageList.size());
        indicatorView.setCurrentIndicator(viewPager.getCurrentItem());



        // Keeps the indicator in step with swipes and with changeToView calls.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){

            @Override
            public void onPageSelected(int position) {
                indicatorView.setCurrentIndicator(position);
            }
        });




    }

    public void setOnClose(View.OnClickListener clickInterface) {
        closeButton.setOnClickListener(clickInterface);
    }


    /**
     * i indexes the built pages, not noticeList, and the move is animated.
     */
    public void changeToView(int i) {

        viewPager.setCurrentItem(i,true);

    }
}
