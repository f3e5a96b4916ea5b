package app.subunit.flow

import com.evdador.russianworld.model.subunit.adapter.SubunitAdapterData
import com.evdador.russianworld.model.subunit.ui.SubunitUi
import yf.d_2
import yf.e_2

class SubunitAdapterDataFlow(
    private val upstream: d_2<List<SubunitUi>>
) : d_2<List<SubunitAdapterData>> {
    override suspend fun e(collector: e_2<List<SubunitAdapterData>>) {
        upstream.e(
            object : e_2<List<SubunitUi>> {
                override suspend fun a(value: List<SubunitUi>) {
                    // Every element is wrapped as SubunitAdapterData.Data, so the list size stays
                    // the same and an empty upstream list gives an empty list.
                    collector.a(value.map { SubunitAdapterData.Data(it) }.toList())
                }
            }
        )
    }
}
