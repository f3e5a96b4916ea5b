/*
 * Row kinds for a lesson list: headers for available and unavailable sections, and lesson rows.
 */
package com.evdador.russianworld.model.lesson.adapter

import com.evdador.russianworld.model.lesson.ElveFen

sealed class LessonAdapterData{
    class Header(val text: String) : LessonAdapterData()
    class HeaderNonAvailable(val text: String) : LessonAdapterData()
    class Data(val data: ElveFen) : LessonAdapterData()
}
