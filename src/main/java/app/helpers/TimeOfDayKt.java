package app.helpers;

import java.util.Calendar;

public final class TimeOfDayKt {
    // Maps the current hour of day to a period index from 1 to 4
    public static final int getTimeOfDay() {
        // Field 11 is Calendar.HOUR_OF_DAY (0–23), so the final fallback 2 never applies.
        int hour = Calendar.getInstance().get(11);
        return (4 <= hour && hour <= 10) ? 1 : (11 <= hour && hour <= 16) ? 2 : (17 <= hour && hour <= 19) ? 3 : ((20 <= hour && hour <= 23) || (hour >= 0 && hour <= 3)) ? 4 : 2;
    }
}
