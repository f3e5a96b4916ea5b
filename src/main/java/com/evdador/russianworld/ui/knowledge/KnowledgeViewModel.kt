/*
 * Exposes the stored knowledge entries as a list for the screen by wrapping the DAO holder's
 * result in KnowledgeListFlow.
 */
package com.evdador.russianworld.ui.knowledge

import androidx.lifecycle.viewModelScope
import com.evdador.russianworld.model.knowledge.KnowledgeAdapterData
import app.knowledge.flow.KnowledgeDaoHolder
import app.knowledge.flow.KnowledgeListFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import ui.loading.BaseLoadingViewModel

class KnowledgeViewModel @Inject constructor(getAllKnowledge: KnowledgeDaoHolder) : BaseLoadingViewModel() {

    /**
     * Eagerly starts collecting when the view model is created, and a replay of 1 hands the latest
     * list to each new collector, such as a recreated view.
     */
    val knowledgeList: SharedFlow<List<KnowledgeAdapterData>> = KnowledgeListFlow(getAllKnowledge())
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)
}
