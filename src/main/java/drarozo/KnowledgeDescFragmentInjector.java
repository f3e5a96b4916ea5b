/*
 * Component contract that injects dependencies into a KnowledgeDescFragment instance.
 */
package drarozo;

import com.evdador.russianworld.ui.knowledgeDesc.KnowledgeDescFragment;

public interface KnowledgeDescFragmentInjector {

    void inject (KnowledgeDescFragment knowledgeDescFragment);
}
