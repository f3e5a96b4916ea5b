package ui.loading

/**
 * The activity's router, injected into the screens as `router`/`routerMain`
 * (AppComponent gives them the activity's ActivityNavigator, a [RouterTarget]).
 */
interface Router {
    /** Carries out the navigation a screen asks for, on the main thread. */
    suspend fun emitEvent(event: ScreenEvent)
}

/**
 * A navigation request of a screen; it knows where it leads on the main router.
 */
interface ScreenEvent {
    /**
     * RouterTarget.emitEvent calls this on the main thread and passes itself as the target.
     */
    fun route(target: RouterTarget)
}
