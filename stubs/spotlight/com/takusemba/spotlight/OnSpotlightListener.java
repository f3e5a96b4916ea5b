/* Stand-in for the Spotlight library (com.takusemba.spotlight), which no registry here serves: see Spotlight. */
package com.takusemba.spotlight;

public interface OnSpotlightListener {
    void onStarted();

    void onEnded();
}
