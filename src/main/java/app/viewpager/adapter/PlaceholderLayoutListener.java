/*
 * Layout-change listener tied to one adapter, one container layout and one holder; while the
 * layout has no parent, every layout change is ignored.
 */
package app.viewpager.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public class PlaceholderLayoutListener implements View.OnLayoutChangeListener {
    public final FragmentStateAdapter adapter;
    public final FrameLayout layout;
    public final FragmentViewHolder holder;
    public PlaceholderLayoutListener(FragmentStateAdapter adapter, FrameLayout layout,FragmentViewHolder holder){
        this.adapter = adapter;
        this.layout = layout;
        this.holder = holder;
    }
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Waits until the container is attached to a parent, then hands the holder to the adapter once
        if (layout.getParent() != null) {
            // Unregistering before calling adapter.r means later layout changes on the container
            // no longer reach this listener, so the holder is passed at most once.
            layout.removeOnLayoutChangeListener(this);
            adapter.r(holder);
        }
    }
}
