/*
 * Loads the game platform map, keyed by category, and stores it in UserInfoManager before deciding
 * how to show it. In transfer mode all categories' game lists are joined into one list. The second
 * entry whose name contains "AG" is dropped from it, and the result is sent under an empty key.
 * Otherwise each category is sent to the view separately with its own key.
 */
package com.xy0.app.lottery.presenter;

import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.home.view.GamePlatformView;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.lottery.model.PlayKindBean;
import com.xy0.app.user.model.GamePlatBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TransferAmountGamePresent extends BasePresenter<GamePlatformView> {
    public TransferAmountGamePresent(GamePlatformView iGameTransferView) {
        super(iGameTransferView);
    }

    public void getGamePlat() {
        Map<String, Object> param = RequestParams.getCA("partyGame", "gamePlatform");
        doGet(param, new ResponseCallBack<GamePlatBean>() {
            @Override
            public void onSuccess(GamePlatBean gamePlatBean) {
                if (gamePlatBean.getData() != null) {
                    LinkedHashMap<String, PlayKindBean> data = gamePlatBean.getData();
                    // Stored before the view branch, so both display modes leave the same map in
                    // UserInfoManager.
                    UserInfoManager.getInstance().setPlayKindBean(data);

                    //如果是获取转账的游戏
                    if (getV().isTransferAmount()) {
                        // The map is a LinkedHashMap, so the joined list follows the server's
                        // category order and each category's own order.
                        List<PlayKindBean.GameBalanceContent> contentBeanList = new ArrayList<>();
                        for (PlayKindBean vBean : data.values()) {
                            //遍历同一级别的游戏信息
                            contentBeanList.addAll(vBean.getContent());
                        }
                        festsData(contentBeanList);
                    } else {
                        // Outside transfer mode the view gets each category's code with its list.
                        for (Map.Entry<String, PlayKindBean> kind : data.entrySet()) {
                            getV().gamePlatform(kind.getKey(), kind.getValue().getContent());
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }

    /**
     * 针对AG游戏 移除第二个
     *
     * @param contentBeans
     */
    private void festsData(List<PlayKindBean.GameBalanceContent> contentBeans) {
        //AG游戏计数，第二个AG游戏不显示
        int count = 0;
        // An explicit iterator is used so entries can be removed while looping without a
        // ConcurrentModificationException.
        Iterator<PlayKindBean.GameBalanceContent> iterator = contentBeans.iterator();
        while (iterator.hasNext()) {
            PlayKindBean.GameBalanceContent o = iterator.next();
            // contains is a case-sensitive substring test, and only the second match is removed.
            // For names AG1, X, AG2, AG3 the count goes 1, 2 (removed), 3, leaving AG1, X, AG3.
            if (o.getGame_name().contains("AG")) {
                count++;
                if (count == 2) {
                    iterator.remove();
                }
            }
        }
        // Sends the list that was filtered in place, with an empty string as its category key.
        getV().gamePlatform("", contentBeans);
    }
}
