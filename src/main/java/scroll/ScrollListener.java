package scroll;

import android.view.View;

import subunit.CommonUtils;

/**
 * Lifts the top bar with a shadow while the content is scrolled away from the top, and lays it
 * flat again at the top.
 */
public final class ScrollListener implements View.OnScrollChangeListener {
    public final View topBar;

    public ScrollListener(View topBar) {
        this.topBar = topBar;
    }

    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Any offset below the top raises the bar by 4 dp; only scrollY 0 lays it flat.
        topBar.setElevation(scrollY > 0 ? CommonUtils.dpToPx(4) : 0f);
    }
}
