package app.ui

import app.helpers.TimeOfDayKt

/**
 * Order matters: ordinal plus one is the TimeOfDayKt value, from 1 for Early to 4 for Night.
 */
enum class DayTime { Early, Day, Evening, Night }

/**
 * The period of the current hour, from app.helpers.TimeOfDayKt (1 early .. 4 night).
 */
fun currentDayTime(): DayTime = DayTime.values()[TimeOfDayKt.getTimeOfDay() - 1]
