/*
 * Hands the locale string to the view model's updateLocale action with an empty callback.
 */
package app.splash

import com.evdador.russianworld.ui.splash.SplashViewModel

class UpdateLocaleCoroutine(
    private val viewModel: SplashViewModel,
    private val locale: String,
) {
    suspend operator fun invoke() {
        viewModel.updateLocale.action(locale) {
        }
    }
}
