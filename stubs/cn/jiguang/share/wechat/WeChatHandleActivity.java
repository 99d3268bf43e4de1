// Stand-in for JShare (cn.jiguang.share): the activity WeChat calls back into after a share; with
// no WeChat SDK here there is nothing to hand on, so it closes at once.
package cn.jiguang.share.wechat;

import android.app.Activity;
import android.os.Bundle;

public class WeChatHandleActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
