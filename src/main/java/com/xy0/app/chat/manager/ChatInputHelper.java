/*
 * Connects one MsgEditText to chat events through a single shared instance. A text watcher reports
 * edits as Apollo events, and an item-click listener lets an emotion grid insert names or delete
 * at the cursor. attachToEditText must run first, and onDestroy detaches and clears the field. The
 * value set through attachToEditTextTypr changes how '@' is handled.
 */
package com.xy0.app.chat.manager;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.util.Logger;
import com.xy0.app.chat.adapter.EmotionGridAdapter;
import com.xy0.app.chat.widget.MsgEditText;

public class ChatInputHelper {
    private final static String MASK_STR = "@";
    private MsgEditText mEditText;
    private ChatInputHelper instance;
    private int type;
    private class InputTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // This fires only when exactly one character was added and the text now ends in '@'.
            // An '@' typed before other text falls through to the send-icon event. Deletions have
            // count 0 and always take the else branch.
            if (count == 1 && s.charAt(s.length() - 1) == MASK_STR.charAt(0)) {
                    // In mode 2 a trailing '@' emits nothing at all, not even the send-icon event.
                    if (type == 2){
                        return;
                }
                    Logger.error("==========onTextChanged=======");
                    // For non-admins a trailing '@' is likewise dropped without any event.
                    if(ChatRoomState.getInstance().isRoomAdmin()){
                        Apollo.emit("CHECK_CONTACT_PERSON");
                    }

            } else {
                Apollo.emit("CHANGE_SEND_ICON",s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    }
    /**
     * The helper keeps one watcher object, so removeTextChangedListener in registerWatcher can
     * find and remove the same object it added.
     */
    private InputTextWatcher watcher = new InputTextWatcher();
    public static ChatInputHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        static final ChatInputHelper INSTANCE = new ChatInputHelper();
    }

    public void attachToEditText(MsgEditText editText) {
        this.mEditText = editText;
        registerWatcher();
    }

    public void attachToEditTextTypr(int editText) {
        this.type = editText;
    }

    public MsgEditText getAttachEditText() {
        return mEditText;
    }



    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Object itemAdapter = parent.getAdapter();
            if (itemAdapter instanceof EmotionGridAdapter) {
                EmotionGridAdapter emotionGvAdapter = (EmotionGridAdapter) itemAdapter;
                // The grid's last cell is the delete key: it sends a DEL key-down event to the
                // field instead of inserting text.
                if (position == emotionGvAdapter.getCount() - 1) {
                    // 删除图标
                    if (ChatInputHelper.this.getAttachEditText() != null) {
                        ChatInputHelper.this.getAttachEditText().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                    }
                } else {
                    // 非删除按钮
                    String emotionName = emotionGvAdapter.getItem(position);
                    if (ChatInputHelper.this.getAttachEditText() != null) {
                        int curPosition = ChatInputHelper.this.getAttachEditText().getSelectionStart();
                        // Rebuilding from a plain String drops any spans, and setText resets the
                        // cursor, hence the explicit setSelection. For example, "hi" with the
                        // cursor at 2 and a 5-character name gives 7 characters and a cursor at 7.
                        // The watcher sees the whole text as inserted, so it normally takes the
                        // send-icon branch.
                        StringBuilder sb = new StringBuilder(ChatInputHelper.this.getAttachEditText().getText().toString());
                        sb.insert(curPosition, emotionName);
                        ChatInputHelper.this.getAttachEditText().setText(sb.toString());
                        ChatInputHelper.this.getAttachEditText().setSelection(curPosition + emotionName.length());
                    }
                }
            }
        }
    };
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return itemClickListener;
    }
    /**
     * Removing first keeps repeated attach calls on the same field from stacking duplicate
     * watchers; a null field throws here.
     */
    private void registerWatcher() {
        getAttachEditText().removeTextChangedListener(watcher);
        getAttachEditText().addTextChangedListener(watcher);
    }
    //解绑
    public void onDestroy() {
        // Only the currently attached field is unhooked; a field replaced by a later
        // attachToEditText still carries the watcher.
        if (mEditText != null) {
            mEditText.removeTextChangedListener(watcher);
            mEditText = null;
        }
    }



}
