package subunit

import com.evdador.russianworld.ui.subunit.SubunitViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body run when the subunit help tour ends: records that the help was shown, so the
 * tour is not offered again.
 */
class LoadSubunitsCoroutine(private val viewModel: SubunitViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is not used; the flag is stored once this body runs.
        viewModel.setSecondHelpShowed(true)
    }
}
