package com.evdador.russianworld.app.utils

import app.helpers.TimeOfDayKt

/**
 * The order must match TimeOfDayKt's codes 1 to 4, because the code minus one indexes values().
 */
enum class TimeOfDay { MORNING, DAY, EVENING, NIGHT }

/**
 * The period of the current hour, from app.helpers.TimeOfDayKt (1 morning .. 4 night).
 */
fun getTimeOfDay(): TimeOfDay = TimeOfDay.values()[TimeOfDayKt.getTimeOfDay() - 1]
