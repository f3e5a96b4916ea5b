/*
 * Declares two methods: saveState returns a Parcelable and restoreState accepts one.
 */
package app.viewpager.adapter;

import android.os.Parcelable;

public interface StateSaver {
    Parcelable saveState();
    void restoreState(Parcelable state);
}
