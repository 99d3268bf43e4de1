// Stand-in for SectionedRecyclerView (com.truizlop.sectionedrecyclerview): a list of sections, each
// a title row followed by its items; subclasses give the counts, the titles and the item rows.
package com.truizlop.sectionedrecyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SimpleSectionedAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = -1;

    protected abstract String getSectionHeaderTitle(int section);

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);

    /** Layout of a title row; 0 gives a plain TextView. */
    protected int getLayoutResource() {
        return 0;
    }

    /** Id of the TextView inside getLayoutResource() that takes the title. */
    protected int getTitleTextID() {
        return 0;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int s = 0; s < getSectionCount(); s++) count += 1 + getItemCountForSection(s);
        return count;
    }

    /** Section and position in it of an adapter position; position -1 is the title row. */
    private int[] locate(int adapterPosition) {
        int start = 0;
        for (int s = 0; s < getSectionCount(); s++) {
            int size = 1 + getItemCountForSection(s);
            if (adapterPosition < start + size) return new int[]{s, adapterPosition - start - 1};
            start += size;
        }
        throw new IndexOutOfBoundsException("position " + adapterPosition);
    }

    public boolean isSectionHeaderPosition(int position) {
        return locate(position)[1] == -1;
    }

    @Override
    public int getItemViewType(int position) {
        return isSectionHeaderPosition(position) ? TYPE_HEADER : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != TYPE_HEADER) return onCreateItemViewHolder(parent, viewType);
        View view = getLayoutResource() != 0
                ? LayoutInflater.from(parent.getContext()).inflate(getLayoutResource(), parent, false)
                : new TextView(parent.getContext());
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] >= 0) {
            onBindItemViewHolder((VH) holder, at[0], at[1]);
            return;
        }
        TextView title = getTitleTextID() != 0 ? (TextView) holder.itemView.findViewById(getTitleTextID())
                : (TextView) holder.itemView;
        title.setText(getSectionHeaderTitle(at[0]));
    }
}
