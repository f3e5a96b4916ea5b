package app.subunit.flow

import com.evdador.russianworld.model.subunit.toUi
import com.evdador.russianworld.model.subunit.ui.SubunitWithExercisesUi
import com.example.core_db.model.SubunitWithExercisesDb
import yf.d_2
import yf.e_2

class SubunitWithExercisesUiFlow(
    private val upstream: d_2<SubunitWithExercisesDb>
): d_2<SubunitWithExercisesUi> {
    /**
     * Each upstream value is mapped with toUi(true) and passed on in the same order; nothing is
     * buffered, filtered or dropped.
     */
    override suspend fun e(collector: e_2<SubunitWithExercisesUi>) {
        upstream.e(
            object : e_2<SubunitWithExercisesDb> {
                override suspend fun a(value: SubunitWithExercisesDb) {
                    collector.a(value.toUi(true))
                }
            }
        )
    }
}
