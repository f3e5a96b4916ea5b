package com.evdador.russianworld.customview

/**
 * Implemented by the view component, which injects a ContentLayout when the view is built.
 */
interface ContentLayoutInjector {
    /**
     * Returns nothing: injected members are set on the layout passed in.
     */
    fun injectContentLayout(layout: ContentLayout)
}
