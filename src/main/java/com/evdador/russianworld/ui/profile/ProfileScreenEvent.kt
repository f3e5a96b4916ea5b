package com.evdador.russianworld.ui.profile

import com.evdador.russianworld.ui.selectlocale.SelectLocaleDialog
import com.evdador.russianworld.ui.updatelevel.UpdateLevelDialog
import com.russianworld.app.R
import exam.NavRouter
import ui.loading.RouterTarget
import ui.loading.ScreenEvent

/**
 * Navigation asked for by the profile screen, carried out by the main router.
 */
sealed class ProfileScreenEvent : ScreenEvent {
    /** The level row (and the row beside it): the level list, to change the user level. */
    object AboutApp : ProfileScreenEvent() {
        /**
         * Opens the level dialog on the activity's fragment manager. The tag names the dialog
         * there.
         */
        override fun route(target: RouterTarget) =
            UpdateLevelDialog().show(target.activity.supportFragmentManager, "UpdateLevelDialog")
    }

    /** The language row: the locale list. */
    object ShowSelectLanguage : ProfileScreenEvent() {
        /**
         * Opens the locale dialog the same way, under its own tag.
         */
        override fun route(target: RouterTarget) =
            SelectLocaleDialog().show(target.activity.supportFragmentManager, "SelectLocaleDialog")
    }

    /** The edit-profile row: the user name screen. */
    object ShowEditProfile : ProfileScreenEvent() {
        /**
         * Navigates through the router target to the update-profile destination.
         */
        override fun route(target: RouterTarget) = NavRouter.navigateTo(R.id.updateProfileFragment, target)
    }
}
