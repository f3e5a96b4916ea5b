/*
 * Component contract that KnowledgeHiltBase.inject calls with the fragment.
 */
package app.ui;

import com.evdador.russianworld.ui.knowledge.KnowledgeFragment;

public interface KnowledgeNavigator {

    void openKnowledge(KnowledgeFragment knowledgeFragment);
}
