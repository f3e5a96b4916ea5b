/*
 * Marks each adapter row as either a knowledge entry that carries a DraroZo or the single shared
 * Header row, so a when over this sealed type must handle both.
 */
package com.evdador.russianworld.model.knowledge

import com.evdador.russianworld.model.knowledge.ui.DraroZo

sealed class KnowledgeAdapterData {
    class Data(val knowledge: DraroZo) : KnowledgeAdapterData()
    object Header : KnowledgeAdapterData()
}
