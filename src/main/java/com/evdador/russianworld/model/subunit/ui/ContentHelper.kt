/*
 * Stateless helpers that pick a task's English or Russian text and take a knowledge id from the
 * first link among content items.
 */
package com.evdador.russianworld.model.subunit.ui

import com.evdador.russianworld.model.level.Level

object ContentHelper {

    private const val knowledgeword = "knowledge/"

    /**
     * Beginner gets English text, elementary and intermediate get Russian, and any other
     * complexity value yields an empty string.
     */
    fun getTaskTextByLevel(task: TaskUi, level: Int): String {
        return when (level) {
            Level.BEGINNER.complexity -> task.en
            Level.ELEMENTARY.complexity -> task.ru
            Level.INTERMIDIATE.complexity -> task.ru
            else -> ""
        }
    }

    /**
     * Only an exact match with the task's English text gives "en", so any other input, even
     * unrelated text, maps to "ru".
     */
    fun getLangByText(task: TaskUi, lang: String): String {
        return when (lang) {
            task.en -> "en"
            else -> "ru"
        }
    }

    fun getRevertTaskText(task: TaskUi, text: String): String {
        return when (text) {
            "en" -> task.ru
            "ru" -> task.en
            else -> task.en
        }
    }

    fun getKnowledgeId(link: String): String? {
        var index: Int
        var result: String? = null
        // Takes everything after the first "knowledge/", so "a/knowledge/42" gives "42", and a
        // link without it returns null.
        if (-1 != link.indexOf(knowledgeword).also { index = it }) {
            index += knowledgeword.length
            result = link.substring(index)
        }
        return result
    }

    fun knowledgeByContent(content: List<ContentUi>): String? {
        val knowledgeId: String? = content.firstOrNull { it.type == "link" }?.url?.let { getKnowledgeId(it) }
        return knowledgeId
    }

}
