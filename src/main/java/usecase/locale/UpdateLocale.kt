package usecase.locale

import com.evdador.russianworld.repository.LocaleRepository

class UpdateLocale(
    private val localeRepository: LocaleRepository,
) {
    suspend fun action(locale: String, onFinished: () -> Unit) {
        localeRepository.setLocale(locale)
        // Runs only after setLocale returns; if it throws, onFinished is skipped.
        onFinished()
    }
}
