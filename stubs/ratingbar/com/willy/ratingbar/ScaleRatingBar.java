/*
 * Stand-in for the rating bar view of the SimpleRatingBar library (com.willy.ratingbar), which no
 * registry here serves. It hands the work to the platform's RatingBar: the layouts inflate it and the
 * code sets its rating.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class ScaleRatingBar extends RatingBar {

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
