package u5

import com.evdador.russianworld.model.theme.ThemeUi
import com.evdador.russianworld.model.theme.toUi
import com.example.core_db.model.ThemeWithLessonsDb
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each list of themes with their lessons to UI themes, numbered from 1 in list order.
 */
class ThemeListFlow(private val upstream: Flow<*>) : Flow<List<ThemeUi>> {
    override suspend fun collect(collector: FlowCollector<List<ThemeUi>>) {
        upstream.collect { value ->
            collector.emit((value as List<*>).mapIndexed { index, theme -> (theme as ThemeWithLessonsDb).toUi(index + 1) })
        }
    }
}
