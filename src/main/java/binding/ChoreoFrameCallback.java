/*
 * A Choreographer frame callback that runs the held binding's mRebindRunnable when a frame fires;
 * the frame timestamp is ignored.
 */
package binding;

import android.view.Choreographer;

import androidx.databinding.ViewDataBinding;

public class ChoreoFrameCallback implements Choreographer.FrameCallback {
    public final ViewDataBinding binding;

    public ChoreoFrameCallback(ViewDataBinding binding) {
        this.binding = binding;
    }

    @Override
    public void doFrame(long timestamp) {
        binding.mRebindRunnable.run();
    }
}
