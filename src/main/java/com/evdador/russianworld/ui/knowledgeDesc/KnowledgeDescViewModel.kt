/*
 * Holds the state of one knowledge entry. setKnowledge turns the first id into a shared flow from
 * the DAO holder, and the fragment collects that flow afterwards.
 */
package com.evdador.russianworld.ui.knowledgeDesc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.knowledge.flow.KnowledgeDaoHolder
import com.evdador.russianworld.model.knowledge.ui.DraroZo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

class KnowledgeDescViewModel @Inject constructor(private val getKnowledge: KnowledgeDaoHolder) : ViewModel() {

    private var knowledgeId: String? = null
    /**
     * An empty placeholder with replay 1 until setKnowledge swaps in the real flow; a collector
     * keeps whichever instance it read.
     */
    var knowledgeState: SharedFlow<DraroZo> = MutableSharedFlow(1)
        private set

    fun setKnowledge(id: String) {
        // The flow is built only for the first id; later ids are just stored.
        if (knowledgeId == null) {
            knowledgeState = getKnowledge(id)
                .shareIn(viewModelScope, SharingStarted.Eagerly, 1)
        }
        // The id is stored every time, so after the first call the check above fails and the flow
        // stays built from the first id.
        knowledgeId = id
    }
}
