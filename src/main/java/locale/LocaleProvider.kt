package locale

import android.content.Context
import com.evdador.russianworld.model.locale.LocaleUi
import java.util.Locale

/**
 * The languages the app can be switched to (English and Russian, see the profile screen), each
 * named in its own language.
 */
object LocaleProvider {
    private val languages = listOf("en", "ru")

    fun getAll(context: Context): List<LocaleUi> = languages.map { language ->
        val locale = Locale(language)
        // Each name is capitalized under its own locale: "ru" gives "Русский" and "en" gives
        // "English".
        LocaleUi(language, locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) })
    }
}
