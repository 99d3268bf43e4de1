/*
 * Validates and posts user feedback. The content must be present and at least 10 characters long,
 * and then the help feedback action is posted with the session user id, the view's feedback type
 * and the text. On success the server's message is shown and the input is cleared; on failure the
 * input is kept.
 */
package com.xy0.app.user.presenter;

import com.xy.libcommon.base.model.BaseBean;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.StringUtil;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.view.FeedbackView;

import java.util.HashMap;
import java.util.Map;

public class FeedbackPresenter extends BasePresenter<FeedbackView> {

    public FeedbackPresenter(FeedbackView iFeedbackView) {
        super(iFeedbackView);
    }


    public void postFeedback(){
        if(StringUtil.isEmpty(getV().getContent())){
            getV().showWarning("请输入反馈的内容");
            return;
        }

        // length counts characters, so 9 characters are rejected and 10 pass, with spaces counted
        // too.
        if(getV().getContent().length()<10){
            getV().showWarning("输入的反馈内容太少了");
            return;
        }

        // Loading is shown only after both checks pass, so a warning never leaves a loading state
        // behind.
        getV().loading();
        Map<String,Object> action= RequestParams.getCA("help","feedback");
        Map<String,Object> param=new HashMap<>();
        param.put("user_id",UserInfoManager.getInstance().getUserId());
        param.put("type",getV().getFeedbackType());
        param.put("content",getV().getContent());

        doPost(RequestParams.getAction(action), param,new ResponseCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                getV().showSuccess(baseBean.getErrstr());
                getV().clearContent();
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code,msg);
            }
        });
    }
}
