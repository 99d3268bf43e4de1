/*
 * Shows the view's loading state and posts to chat/getAliSign with a "mime" field and "whisper"
 * set to 0. The response body is not read, and errors go to showError.
 */
package com.xy0.app.chat.presenter;

import com.xy.libcommon.base.model.BaseBean;
import com.xy.libcommon.base.presenter.PagingPresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.chat.view.ChatEmptyView;

import java.util.HashMap;
import java.util.Map;

public class ImageUploadPresenter extends PagingPresenter<ChatEmptyView> {
    public ImageUploadPresenter(ChatEmptyView imageUploadView) {
        super(imageUploadView);
    }

    public void setImageUpload(int chatType) {
        getV().loading();
        // The controller/action map is passed through RequestParams.getAction as the post target,
        // while param carries the body fields.
        Map<String, Object> action = RequestParams.getCA("chat", "getAliSign");
        Map<String, Object> param = new HashMap<>();
        param.put("mime","");
        // whisper is always 0 here, whatever chatType is passed in.
        param.put("whisper",0);
        doPost(RequestParams.getAction(action), param, new ResponseCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {

            }

            @Override
            public void onError(int i, String msg) {
                getV().showError(i, msg);
            }
        });
    }


}
