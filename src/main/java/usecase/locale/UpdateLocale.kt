/*
 * Saves a locale, then calls onFinished; if setLocale throws, onFinished is not called.
 */
package usecase.locale

import app.datastore2.DataStoreHolder

class UpdateLocale(
    private val localeRepository: DataStoreHolder,
) {
    suspend fun action(locale: String, onFinished: () -> Unit) {
        localeRepository.dataStoreService.setLocale(locale)
        onFinished()
    }
}
