/*
 * Recycler view holder whose item view is a FrameLayout container; the static viewType is a fixed
 * zero.
 */
package app.viewpager.adapter;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FragmentViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType = 0;

    public FragmentViewHolder( FrameLayout container) {
        super(container );
    }

}
