package com.evdador.russianworld.ui.selectLevel

import javax.inject.Qualifier

/** The settings action that stores the user level. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class UpdateLevel

/** The settings action that marks the exam as shown. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class UpdateExamShowed
