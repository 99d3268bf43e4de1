/*
 * Builds a confirmation dialog with a table body and a cancel and a confirm button beneath it; the
 * caller fills the table row by row through addView. Both button setters wrap the caller's
 * listener so the dialog closes after that listener runs, and it still closes when the listener is
 * null.
 */
package com.app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

import com.xy.libcommon.base.widget.DialogViewHolder;
import com.xy.libcommon.util.ScreenUtil;
import com.velrifen.vbenf.R;

public class ContractConfirmDialog extends DialogViewHolder {
    TableLayout tableParent;
    Button cancelButton;
    Button confirmButton;

    public ContractConfirmDialog(Context context) {
        super(context);
        TextView titleView = getView().findViewById(R.id.tvTitle);
        tableParent = getView().findViewById(R.id.tableParent);
        cancelButton = getView().findViewById(R.id.btnCancel);
        confirmButton = getView().findViewById(R.id.btnConfirm);
    }

    @Override
    protected int getWidth() {
        // Width is the screen width minus 32dp converted to pixels, which leaves 32dp of
        // horizontal space in total around the dialog.
        return ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(32.0F);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_contract_fonfirm;
    }

    public void addView(View view) {
        tableParent.addView(view);
    }

    /**
     * Each call replaces the button's earlier listener, and passing null still installs a listener
     * that just dismisses.
     */
    public void setOnLeftClick(View.OnClickListener click) {
        cancelButton.setOnClickListener(thenDismiss(click));
    }

    public void setOnRightClick(View.OnClickListener click) {
        confirmButton.setOnClickListener(thenDismiss(click));
    }

    /** Runs the caller's listener, if any, and then closes the dialog. */
    private View.OnClickListener thenDismiss(final View.OnClickListener click) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.onClick(v);
                }
                dismiss();
            }
        };
    }
}
