/*
 * Lists exercise kinds; desc is each name in lowercase, so APPEND_BY_DRAG gives append_by_drag.
 */
package com.evdador.russianworld.model.subunit

enum class ExerciseType(val desc: String) {
    TAP("tap"),
    TYPE("type"),
    SORT("sort"),
    SELECT("select"),
    APPEND_BY_DRAG("append_by_drag"),
    APPEND_BY_TYPING("append_by_typing"),
    MATCH("match"),
}
