/*
 * Fills a game list item from a GameItem: the image view gets the item's img through loadImg, and
 * the name text view gets game_name. setM and setVariable store the item and set dirty bit 0x1,
 * and invalidateAll sets 0x2. executeBindings takes and clears the mask under the lock, reads both
 * fields, then applies them. The parent constructor receives a CardView, the image view and the
 * name view from the mapped array.
 */
package com.xy0.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xy0.app.main.utils.databinding.DataBindingComponentKt;
import com.lottery.app.R;

public class ItemGameBindingImpl extends ElectronGameItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the card is found by id, at slot 3. The root, image and name come from binding tags
        // at slots 0 to 2, which gives 4 slots in all.
        sViewsWithIds.put(R.id.item, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivImg.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 at the end of construction makes the first pass write both views
                // before any item is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is handled, and any other id returns false. The cast throws ClassCastException
        // if a value of another type arrives under id 6.
        if (6 == variableId) {
            setM((com.xy0.app.lottery.model.ChessGameListModel.ChessGameListData.GameItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.xy0.app.lottery.model.ChessGameListModel.ChessGameListData.GameItem M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is requested, and the views change only when
        // executeBindings later runs.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.xy0.app.lottery.model.ChessGameListModel.ChessGameListData.GameItem electronGame = mM;
        // Both strings start as null, so a null item still reaches the views: loadImg gets a null
        // img and the name text is set to null.
        java.lang.String electronGameImg = null;
        java.lang.String electronGameGameName = null;

        // The same 0x3 test appears twice, once to read the fields and once to write the views.
        // Either bit 0x1 (new item) or 0x2 (full refresh) triggers both steps.
        if ((dirtyFlags & 0x3L) != 0) {


            if (electronGame != null) {
                // read m.img
                electronGameImg = electronGame.getImg();
                // read m.game_name
                electronGameGameName = electronGame.getGame_name();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable is read from R.drawable.ic_default_game_logo on every pass and passed
            // as loadImg's third argument together with the img string.
            DataBindingComponentKt.loadImg(this.ivImg, electronGameImg, androidx.databinding.ViewDataBinding.getDrawableFromResource(ivImg, R.drawable.ic_default_game_logo));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, electronGameGameName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
