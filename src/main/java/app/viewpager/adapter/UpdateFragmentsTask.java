/*
 * Runnable tied to one adapter; each run sets the adapter's field j to false, then calls its
 * method o.
 */
package app.viewpager.adapter;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public class UpdateFragmentsTask  implements Runnable {
    public final FragmentStateAdapter adapter;
    public UpdateFragmentsTask(FragmentStateAdapter adapter){
        this.adapter = adapter;
    }
    @Override
    public void run() {
        adapter.j = false;
        adapter.o();
    }
}
