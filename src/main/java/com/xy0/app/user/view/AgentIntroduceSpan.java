/*
 * Marks a clickable range of text, drawn in blue with an underline; a tap navigates through
 * ARouter to "/child/AgentIntroduceActivity".
 */
package com.xy0.app.user.view;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public class AgentIntroduceSpan extends ClickableSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Set after the super call, so this blue replaces the link colour that the base class
        // applies.
        ds.setColor(Color.BLUE);
        ds.setUnderlineText(true);
    }
    @Override
    public void onClick(View widget) {
        ARouter.getInstance().build("/child/AgentIntroduceActivity").navigation();
    }
}
