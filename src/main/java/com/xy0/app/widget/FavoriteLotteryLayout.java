/*
 * Shows a four-column grid of image tiles, one per LotteryItem, and lets the user reorder them by
 * dragging when drag is enabled. Each tile is an ImageView built by newItemView; it carries its
 * item under the lotteryInfo tag, and every tap on it is passed to the OnDragItemClickListener.
 * Dragging runs in three steps: a long press records the tile and starts a system drag, the
 * drag-start event snapshots every tile's bounds, and each location event moves the tile into the
 * slot under the pointer while the LayoutTransition animates the shift. setAllowDrag must be
 * called before tiles are added, because each tile's long-press listener is chosen when the tile
 * is created.
 */
package com.xy0.app.widget;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.app.main.model.LotteryItem;
import com.xy.libcommon.util.ImageUtil;
import com.velrifen.vbenf.R;

import java.util.List;

public class FavoriteLotteryLayout extends GridLayout {
    private static final int columnCount = 4;

    private boolean isAllowDrag;

    private OnDragItemClickListener onDragItemClickListener;

    public FavoriteLotteryLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public FavoriteLotteryLayout(Context context) {
        this(context, null);
    }

    public FavoriteLotteryLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        // The tile size in newItemView divides the screen width by this same constant, so four
        // tiles fill one row.
        setColumnCount(columnCount);
        setLayoutTransition(new LayoutTransition());
    }

    /**
     * Appends to the existing children without clearing them, so calling this twice shows each
     * item twice.
     */
    public void setItems(List<LotteryItem> items) {
        for (LotteryItem bean : items) {
            addItem(bean);
        }
    }

    /**
     * Unlike addItem(content), this always loads getImg() and never falls back to getImgIcon.
     */
    public void addItem(LotteryItem content,int index) {
        ImageView imageView = newItemView(content);
        ImageUtil.loadImage(imageView,content.getImg());
        addView(imageView,index);
    }

    public void addItem(LotteryItem content) {
        ImageView imageView = newItemView(content);
        if (!TextUtils.isEmpty(content.getImg())) {
            ImageUtil.loadImage(imageView, content.getImg());
        }else{
            imageView.setImageResource(content.getImgIcon());
        }
        addView(imageView);
    }

    private ImageView newItemView(LotteryItem content) {
        ImageView imageView = new ImageView(getContext());
        imageView.setTag(R.id.lotteryInfo,content);
        int leftRight = dip2px(20);
        int topBootom = dip2px(10);
        LayoutParams layoutParams = new LayoutParams();
        // Tile side is a quarter of the screen width minus both horizontal margins. At density 3.0
        // and 1080 px width, the margin is dip2px(20)=60 and 1080/4=270, so the side is
        // 270-120=150 px; 150+60+60 fills exactly one quarter.
        int size = getResources().getDisplayMetrics().widthPixels / columnCount - leftRight * 2;
        layoutParams.width = size;
        layoutParams.height = size;
        layoutParams.setMargins(leftRight, topBootom, leftRight, topBootom);
        imageView.setLayoutParams(layoutParams);
        if (isAllowDrag) {
            imageView.setOnLongClickListener(mLongClickListener);
        }else{
            imageView.setOnLongClickListener(null);
        }
        imageView.setOnClickListener(onClickListener);
        return imageView;
    }

    private OnLongClickListener mLongClickListener = new OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // Stored so the container's drag listener knows which child to move. The tile stays
            // disabled until ACTION_DRAG_ENDED enables it again.
            dragedView = v;
            v.startDrag(null, new DragShadowBuilder(v), null, 0);
            v.setEnabled(false);
            return true;
        }
    };

    public int dip2px(int dip) {
        float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dip at density 2.75 gives
        // 27.5+0.5=28.
        return (int) (dip * scale + 0.5f);
    }

    public void setAllowDrag(boolean isAllowDrag) {
        this.isAllowDrag = isAllowDrag;
        if (this.isAllowDrag) {
            setOnDragListener(mDragListener);
        } else {
            setOnDragListener(null);
        }
    }

    private View dragedView;

    private View.OnDragListener mDragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    // Bounds are captured once per drag, so the hit areas stay fixed to grid slots
                    // while children move during the drag.
                    initRects();
                    break;

                case DragEvent.ACTION_DRAG_ENDED:
                    if (dragedView != null) {
                        dragedView.setEnabled(true);
                    }
                    break;

                case DragEvent.ACTION_DRAG_LOCATION:
                    int index = getTouchIndex(event);
                    // Skips the move when the pointer is over no slot (-1) or over the slot the
                    // dragged tile already holds, so a location event only triggers remove and add
                    // when the slot changes.
                    if (index > -1 && dragedView != null && dragedView != getChildAt(index)) {
                        removeView(dragedView);
                        addView(dragedView, index);
                    }
                    break;
            }
            return true;
        }
    };

    private int getTouchIndex(DragEvent event) {
        // Returns the first snapshot rect containing the drag point. The event coordinates are
        // relative to this layout, as are the children's getLeft and getTop values used to build
        // the rects.
        for (int i = 0; i < mRects.length; i++) {
            Rect rect = mRects[i];
            if (rect.contains((int)event.getX(), (int) event.getY())) {
                return i;
            }
        }
        return -1;
    }

    private Rect[] mRects;

    private void initRects() {
        mRects = new Rect[getChildCount()];
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            Rect rect = new Rect(childView.getLeft(), childView.getTop(), childView.getRight(), childView.getBottom());
            mRects[i] = rect;
        }
    }

    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onDragItemClickListener != null) {
                onDragItemClickListener.onDragItemClick(v);
            }
        }
    };

    public void setOnDragItemClickListener(OnDragItemClickListener onDragItemClickListener) {
        this.onDragItemClickListener = onDragItemClickListener;
    }

    public interface OnDragItemClickListener {
        void onDragItemClick(View v);
    }
}
