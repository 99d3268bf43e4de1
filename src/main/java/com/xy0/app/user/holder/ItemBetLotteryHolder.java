/*
 * Edits one bet in a list of pending lottery bets: it shows the play method and bet code, lets the
 * user type the stake into an editable field, and writes every change back into the bound bet. A
 * close button and stake edits are reported to the rest of the app as named events. The holder
 * keeps the last text watcher so each rebind can detach it before reusing the field.
 */
package com.xy0.app.user.holder;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.chat.bean.BetItem;
import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.widget.EditTextWithIcon;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.chat.manager.ChatRoomState;
import com.mainapp.client.R;

public class ItemBetLotteryHolder extends RecyclerAdapter.BaseViewHolder<BetItem> {
    @BindView(R.id.tvPlayMethod)
    TextView tvPlayMethod;
    @BindView(R.id.tvLotteryDesc)
    TextView tvLotteryDesc;
    @BindView(R.id.tvTotalMoney)
    EditTextWithIcon tvTotalMoney;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    /**
     * Watcher added by the latest bind; it writes into that bind's bet object.
     */
    private TextWatcher moneyWatcher;

    public ItemBetLotteryHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(BetItem data, int position) {
        tvPlayMethod.setText(TextUtils.isEmpty(data.getPrompt()) ? "" : data.getPrompt());
        tvLotteryDesc.setText(TextUtils.isEmpty(data.getCode()) ? "" : data.getCode());
        // Detach before setText so the new text is not written into the bet this row showed
        // before, and so stacked watchers don't all fire on each keystroke.
        if (moneyWatcher != null) {
            tvTotalMoney.removeTextChangedListener(moneyWatcher);
        }
        tvTotalMoney.setText(TextUtils.isEmpty(data.getMoney()) ? "" : data.getMoney());
        // The position is the one given at bind time and is sent as the event's payload.
        ivClose.setOnClickListener(v -> Apollo.emit("REMOVE_LOTTERY_ITEM", position));
        // With no stake, the field stays blank for this bind while the bet takes the room-wide bet
        // total as its money.
        if (TextUtils.isEmpty(data.getMoney()) || "".equals(data.getMoney())) {
            data.setMoney(ChatRoomState.getInstance().getBetTotalMoney());
        }

        moneyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                // Clearing the field stores "0" rather than an empty string; typing "20" stores
                // "20".
                if (TextUtils.isEmpty(input)) {
                    data.setMoney("0");
                } else {
                    data.setMoney(input);
                }

                // Only edits made while the field has focus fire the refresh event.
                if (tvTotalMoney.hasFocus()) {
                    Apollo.emit("REFRESH_CHAT_ROOM_BET_MONEY");
                }
            }
        };
        // Added after setText, so filling the field for this bind does not trigger the watcher.
        tvTotalMoney.addTextChangedListener(moneyWatcher);
    }
}
