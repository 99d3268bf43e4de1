/*
 * Shows a purchase confirmation dialog with a method, period, count and total amount, plus a
 * scrolling list of prompt strings, and lets the user cancel or confirm. Callers fill it with
 * setUiBeforShow before showing it, and may register an OnBtnClickL with setActionListener. The
 * confirm button is wired to a ConfirmClickListener, which reads the package-private btnConfirm,
 * onActionListener and onDismissConfirm fields to decide what happens on confirm.
 */
package com.app.dialog;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xy.libcommon.base.widget.DialogViewHolder;
import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy.libcommon.widget.dialog.base.OnBtnClickL;
import com.xy0.app.main.fragment.holder.ConfirmBuyPromptHolder;
import com.velrifen.vbenf.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfirmBuyDialog extends DialogViewHolder {
    private TextView tvMethod;
    private TextView tvPeriods;
    private TextView tvCount;
    private TextView tvTotalMoney;
    private Button btnCancel;
    /**
     * Left package-private because ConfirmClickListener disables it when the confirm action runs.
     */
    Button btnConfirm;
    private final RecyclerAdapter recyclerAdapter;
    /**
     * Stays null until setActionListener is called; while it is null, confirm only dismisses the
     * dialog.
     */
    OnBtnClickL onActionListener;
    private RecyclerView rlPrompt;
    /**
     * Whether confirming also dismisses the dialog after the listener runs. It defaults to true
     * and is overwritten by every setUiBeforShow call.
     */
    boolean onDismissConfirm = true;

    public ConfirmBuyDialog(final Context context) {
        super(context);
        tvMethod = getView().findViewById(R.id.tvMethod);
        tvPeriods = getView().findViewById(R.id.tvPeriods);
        tvCount = getView().findViewById(R.id.tvCount);
        tvTotalMoney = getView().findViewById(R.id.tvTotalMoney);
        btnCancel = getView().findViewById(R.id.btnCancel);
        btnConfirm = getView().findViewById(R.id.btnConfirm);
        rlPrompt = getView().findViewById(R.id.rl_prompt);
        // Maps String items to the prompt layout, and that layout to ConfirmBuyPromptHolder, so
        // each element of the prompts list becomes one row.
        recyclerAdapter = new RecyclerAdapter(getContext(), new RecyclerAdapter.AdapterTemplate() {
            @Override
            public Map<Class<?>, Integer> getItemViewType() {
                Map<Class<?>, Integer> map = new HashMap<>();
                map.put(String.class, R.layout.item_confirm_buy_prompt);
                return map;
            }

            @Override
            public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
                SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> map = new SparseArray<>();
                map.put(R.layout.item_confirm_buy_prompt, ConfirmBuyPromptHolder.class);
                return map;
            }
        });
        // With change animations off and the list marked fixed-size, content updates neither
        // animate nor remeasure the RecyclerView itself.
        rlPrompt.setItemAnimator(null);
        rlPrompt.setHasFixedSize(true);
        rlPrompt.setLayoutManager(new LinearLayoutManager(getContext()));
        rlPrompt.setAdapter(recyclerAdapter);

        // Cancel only closes the dialog; it never calls onActionListener.
        btnCancel.setOnClickListener(v -> {
            dismiss();
        });
        btnConfirm.setOnClickListener(new ConfirmClickListener(this));
    }

    @Override
    protected int getWidth() {
        // Three quarters of the screen width, dividing first: a 1080-px screen gives 1080/4*3 =
        // 810, and any remainder of the /4 is dropped.
        return ScreenUtil.getScreenWidth(getContext()) / 4 * 3;
    }

    @Override
    protected int getHeight() {
        // Two thirds of the screen height, dividing first: 1920/3*2 = 1280.
        return ScreenUtil.getScreenHeight(getContext()) / 3 * 2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.confirm_buy_tip_dialog_holder;
    }

    /**
     * Each text view is hidden when StringUtil.isEmpty reports its string empty, but its text is
     * set either way, and prompts replaces the adapter rows. Call this before showing the dialog.
     */
    public void setUiBeforShow(String method, String periods, String count, String totalMoney, List<String> prompts, boolean onDismissConfirm) {
        tvMethod.setVisibility(StringUtil.isEmpty(method) ? View.GONE : View.VISIBLE);
        tvPeriods.setVisibility(StringUtil.isEmpty(periods) ? View.GONE : View.VISIBLE);
        tvCount.setVisibility(StringUtil.isEmpty(count) ? View.GONE : View.VISIBLE);
        tvTotalMoney.setVisibility(StringUtil.isEmpty(totalMoney) ? View.GONE : View.VISIBLE);
        tvMethod.setText(method);
        tvPeriods.setText(periods);
        tvCount.setText(count);
        tvTotalMoney.setText(totalMoney);
        recyclerAdapter.refresh(prompts);
        this.onDismissConfirm = onDismissConfirm;
    }

    public void setActionListener(OnBtnClickL onActionListener) {
        this.onActionListener = onActionListener;
    }


}
