package app.knowledge.flow;

import com.evdador.russianworld.model.knowledge.ui.DraroZo;
import com.example.core_db.dao.KnowledgeDao;
import com.example.core_db.model.KnowledgeDb;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import misc.SessionStore;

public final class KnowledgeDaoHolder {
    public final SessionStore dao;

    public KnowledgeDaoHolder(SessionStore sessionStore, int variant) {
        // Either value of variant stores the given dao unchanged.
        if (variant != 1) {
            this.dao = sessionStore;
            return;
        }
        this.dao = sessionStore;
    }

    /**
     * Every stored knowledge item, again on each change of the table.
     */
    public Flow<List<KnowledgeDb>> invoke() {
        return ((KnowledgeDao) dao.collection).getAll();
    }

    /**
     * The knowledge item with this id, mapped for display.
     */
    public Flow<DraroZo> invoke(String id) {
        return (Flow) new KnowledgeItemFlow(((KnowledgeDao) dao.collection).getById(id));
    }
}
