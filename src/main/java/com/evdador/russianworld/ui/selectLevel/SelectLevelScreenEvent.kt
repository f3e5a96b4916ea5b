package com.evdador.russianworld.ui.selectLevel

import ui.loading.RouterTarget
import ui.loading.ScreenEvent

/**
 * Navigation asked for by the level screen.
 */
sealed class SelectLevelScreenEvent : ScreenEvent {
    /** The top bar's back button: leave the screen. */
    object Back : SelectLevelScreenEvent() {
        /**
         * Delegates to the router target's back, so this event holds no navigation state.
         */
        override fun route(target: RouterTarget) = target.back()
    }
}
