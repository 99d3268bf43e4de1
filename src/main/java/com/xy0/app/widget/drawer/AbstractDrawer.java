/*
 * Base for a bottom panel that slides between a collapsed strip and its full height, handing the
 * movement to an AbstractDrawerAnimation, which is DefaultDrawerAnimation unless another is passed
 * in. Callers must run layout first, which inflates the view into mDrawer, and only then prepare.
 * prepare attaches the drawer to the animation, places it in the collapsed position, wires the
 * toggle label, and finally calls the subclass hooks initViews and initData. A click on the toggle
 * label picks slideExpending or slideCollapsing from the label's current text, and each of those
 * rewrites the label and icon before starting the animation.
 */
package com.xy0.app.widget.drawer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import com.xy0.app.main.utils.ConvertUtilsKt;
import com.xy0.app.widget.drawer.animation.AbstractDrawerAnimation;
import com.xy0.app.widget.drawer.animation.DefaultDrawerAnimation;
import com.app.client.R;

public abstract class AbstractDrawer<T> implements DrawerController<T> {
    private AbstractDrawerAnimation mAnimation;
    protected Context mContext;
    /**
     * Root view of the drawer. It is null until layout runs, and the size getters return 0 while
     * it is null.
     */
    protected View mDrawer;
    private TextView mToggleTextView;
    private ImageView mToggleImageView;

    public AbstractDrawer(Context context) {
        this(context, new DefaultDrawerAnimation());
    }

    public AbstractDrawer(Context context, AbstractDrawerAnimation animation) {
        this.mContext = context;
        this.mAnimation = animation;
    }

    /**
     * Update the animation to use
     *
     * @param animation the new drawer animation
     */
    public void setDrawerAnimation(AbstractDrawerAnimation animation) {
        this.mAnimation = animation;
    }

    /**
     * Show the drawer
     */
    public void show() {
        // Only a GONE view is made visible, so an INVISIBLE drawer stays as it is. Nothing happens
        // before layout has set mDrawer.
        if (mDrawer != null && mDrawer.getVisibility() == View.GONE) {
            mDrawer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hide the drawer
     */
    public void hide() {
        // Mirrors show: only a VISIBLE drawer becomes GONE, and an INVISIBLE one is left
        // untouched.
        if (mDrawer != null && mDrawer.getVisibility() == View.VISIBLE) {
            mDrawer.setVisibility(View.GONE);
        }
    }

    @Override
    public void prepare() {
        // Attaching first gives the animation this drawer and its view, because getDrawer returns
        // mDrawer once layout has run. prepareDrawerPosition needs both to compute the collapsed
        // offset as getDrawerHeight minus getDrawerItemHeight.
        mAnimation.attachToDrawer(mContext, this);
        mAnimation.prepareDrawerPosition();
        // These lookups read mDrawer directly, so layout must have run before prepare or this
        // throws NullPointerException.
        mToggleTextView = (TextView) mDrawer.findViewById(R.id.tv_drawer_toggle);
        mToggleImageView = (ImageView) mDrawer.findViewById(R.id.iv_drawer_toggle);
        mToggleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label doubles as the open/closed state. "收起" means the panel is open and a
                // click collapses it; "更多" means it is closed and a click expands it. Any other
                // text makes the click do nothing.
                if (mToggleTextView.getText().toString().equals("收起")) {
                    slideCollapsing();
                } else if (mToggleTextView.getText().toString().equals("更多")) {
                    slideExpending();
                }


            }
        });
        // The subclass hooks run last, so initData can fill the views that initViews has just
        // looked up.
        initViews(mDrawer);
        initData();
    }

    protected abstract void initViews(View mDrawer);

    /**
     * This method should return the accurate resource layout id,
     * it represents the UI of DrawerView in root view
     *
     * @return the layout id
     */
    public abstract int getLayoutId();

    /**
     * Lays out the DrawerView in the parent view.
     *
     * @param parent the root view or other parent view in root view
     */
    @CallSuper
    @Override
    public void layout(ViewGroup parent) {
        // Overriding subclasses call this first; it stores the view in mDrawer so they can then
        // add it to the parent.
        mDrawer = getDrawer(mContext);
    }

    /**
     * The context contained in the DrawerView.
     *
     * @return the context
     */
    public Context getContext() {
        return mContext;
    }

    @Override
    public View getDrawer(Context context) {
        if (mDrawer == null) {
            // Inflates with a null parent, so the layout params on the XML root are not applied
            // and subclasses supply their own when adding the view. Before layout, each call
            // inflates a fresh view that is not kept.
            return LayoutInflater.from(context)
                    .inflate(getLayoutId(), null);

        }
        return mDrawer;
    }

    @Override
    public void slideExpending() {
        // The label and icon switch to the opposite action, so the next click on the label
        // collapses the drawer.
        mToggleTextView.setText("收起");
        mToggleImageView.setImageResource(R.mipmap.ic_down);
        mAnimation.slideExpending();
    }

    @Override
    public void slideCollapsing() {
        // Restores the expand label, so the next click on the label opens the drawer again.
        mToggleTextView.setText("更多");
        mToggleImageView.setImageResource(R.mipmap.ic_up);
        mAnimation.slideCollapsing();
    }

    @Override
    public int getDrawerWidth() {
        // Also 0 while the view exists but has not yet been measured and laid out.
        return mDrawer == null ? 0 : mDrawer.getWidth();
    }

    @Override
    public int getDrawerHeight() {
        return mDrawer == null ? 0 : mDrawer.getHeight();
    }

    @Override
    public int getDrawerItemWidth() {
        // Items span the full drawer width, so this shares the 0 result before layout.
        return getDrawerWidth();
    }

    @Override
    public int getDrawerItemHeight() {
        // Height of the strip left showing when collapsed. DefaultDrawerAnimation offsets the view
        // by getDrawerHeight minus this value.
        return ConvertUtilsKt.px(34);
    }
}
