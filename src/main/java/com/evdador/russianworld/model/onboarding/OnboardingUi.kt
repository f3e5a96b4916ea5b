/*
 * Text and video name for one onboarding page, made Parcelable by @Parcelize for Bundles.
 */
package com.evdador.russianworld.model.onboarding

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingUi(
    val title: String,
    val subtitle: String,
    val videoName: String
) : Parcelable
