/*
 * Copies the "title", "url" and "html" string extras of the launching Intent into the same-named
 * fields of the ImageWebViewActivity passed to inject. An extra that was not sent leaves its field
 * null.
 */
package com.xy0.app.user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ImageWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up on every inject call, but only plain string extras
    // are read below.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ImageWebViewActivity substitute = (ImageWebViewActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.html = substitute.getIntent().getStringExtra("html");
  }
}
