package com.velrifen.vbenf.wxapi;

import cn.jiguang.share.wechat.WeChatHandleActivity;

/**
 * 微信回调
 */
public class WXEntryActivity extends WeChatHandleActivity {
}
