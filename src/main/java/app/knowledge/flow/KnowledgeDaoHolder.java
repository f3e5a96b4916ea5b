package app.knowledge.flow;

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
}
