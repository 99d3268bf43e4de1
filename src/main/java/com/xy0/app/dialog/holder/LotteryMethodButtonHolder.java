/*
 * A plain RecyclerView.ViewHolder that finds btMethod itself and, through render, draws a
 * MethodBean as a toggle button. A checked bean gets a red background with white text; an
 * unchecked one gets a white bordered background with dark text.
 */
package com.xy0.app.dialog.holder;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.xy0.app.lottery.model.LotteryMethodsXBean;
import com.lottery.app.R;

public class LotteryMethodButtonHolder extends RecyclerView.ViewHolder {

    public TextView btMethod;

    public LotteryMethodButtonHolder(View itemView) {
        super(itemView);
        btMethod = itemView.findViewById(R.id.btMethod);
    }

    public void render(LotteryMethodsXBean.MethodBean bean) {
        btMethod.setText(bean.getCname());
        // Both branches set the background and the text color, so a recycled holder shows the
        // right state whatever it showed before.
        if(bean.isCheck()){
            btMethod.setBackgroundResource(R.drawable.bg_red_corner);
            btMethod.setTextColor(ContextCompat.getColor(btMethod.getContext(), com.just.agentweb.R.color.white));
        }else {
            btMethod.setBackgroundResource(R.drawable.bg_white_corner_gray_border);
            btMethod.setTextColor(ContextCompat.getColor(btMethod.getContext(), R.color.text_303030));
        }

    }
}
