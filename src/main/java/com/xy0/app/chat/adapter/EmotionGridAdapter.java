/*
 * Grid adapter for an emoji picker. Each cell is a new square TextView of itemWidth, and one extra
 * last cell shows a delete drawable. The constructor applies AutoSize density and initialises
 * EmojiCompat with its bundled fonts. Each emoji cell then registers a callback, so its text is
 * set through EmojiCompat once loading completes, or as raw text if loading fails.
 */
package com.xy0.app.chat.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.emoji.bundled.BundledEmojiCompatConfig;
import androidx.emoji.text.EmojiCompat;

import com.chatroom.app.R;

import java.util.List;

import me.jessyan.autosize.AutoSize;

public class EmotionGridAdapter extends BaseAdapter {

    private Context context;
    private int itemWidth;
    private List<String> emotionNames;

    public EmotionGridAdapter(Activity context, List<String> emotionNames, int itemWidth) {
        // Density is set globally from the activity before any cell is built.
        AutoSize.autoConvertDensityOfGlobal(context);
        this.context = context;
        this.emotionNames = emotionNames;
        this.itemWidth = itemWidth;

        EmojiCompat.Config config = new BundledEmojiCompatConfig(context);
        EmojiCompat.init(config);
    }

    @Override
    //用来判断一共显示多少个item;
    public int getCount() {
        // The extra cell is the delete key; for example, 20 names give 21 cells, and the delete
        // key sits at position 20.
        return emotionNames.size() + 1;
    }

    @Override
    //  根据位置返回相应的emotionName;
    public String getItem(int position) {
        // Only positions below emotionNames.size() have a name; the delete cell's position has
        // none.
        return emotionNames.get(position);
    }

    @Override
    //  根据位置返回相应的id;
    public long getItemId(int position) {
        return position;
    }

    @Override
    //    用来设置每一个单元格;
    public View getView(int position, View convertView, ViewGroup parent) {
        //    创建一个存放表情的控件
        final TextView iv_emotion = new TextView(context);
        iv_emotion.setTextSize(20f);

        //  实例化自定表情布局
        if (position == getCount() - 1) {//  最后位置设置删除键
            // With itemWidth 96 the padding is 6 left, 8 top, 96 right and 24 bottom, which leaves
            // the drawable near the upper left.
            iv_emotion.setPadding(
                    itemWidth / 16,
                    itemWidth / 12,
                    itemWidth / 1,
                    itemWidth / 4);
            iv_emotion.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemWidth));
            iv_emotion.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.delete_expression), null, null, null);
        } else {
            // With itemWidth 96 every side gets 12.
            iv_emotion.setPadding(
                    itemWidth / 8,
                    itemWidth / 8,
                    itemWidth / 8,
                    itemWidth / 8);
            iv_emotion.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemWidth));

            //  根据传进来的参数设置表情
            final String emotionName = emotionNames.get(position);
            // The emoji is processed and set once EmojiCompat has finished loading.
            EmojiCompat.get().registerInitCallback(new EmojiCompat.InitCallback() {
                @Override
                public void onInitialized() {
                    CharSequence character = EmojiCompat.get().process(emotionName);

                    iv_emotion.setText(character);
                }

                @Override
                public void onFailed(Throwable throwable) {
                    iv_emotion.setText(emotionName);
                }
            });

        }

        // A fresh view is returned on each call; convertView is never reused.
        return iv_emotion;
    }
}
