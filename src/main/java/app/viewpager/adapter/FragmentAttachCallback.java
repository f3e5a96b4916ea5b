/*
 * Subclass of FragmentManager.j_2 that only keeps the adapter, the k_2 manager and the frame
 * layout given to it in final fields; it adds no overrides.
 */
package app.viewpager.adapter;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.k_2;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class FragmentAttachCallback extends FragmentManager.j_2 {
    public final FragmentStateAdapter adapter;
    public final k_2 fragmentManager;
    public final FrameLayout container;

    public FragmentAttachCallback(FragmentStateAdapter adapter,k_2 fragmentManager,FrameLayout container){
        super();
        this.adapter = adapter;
        this.fragmentManager = fragmentManager;
        this.container = container;
    }

}
