package app.coroutines;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import com.evdador.russianworld.ui.knowledge.KnowledgeFragment;

import java.util.List;

/**
 * Watches the "fetchKnowledge" work: the list shows its loading state while a fetch runs and drops
 * it once none is running.
 */
public final class FetchKnowledgeObserver implements Observer<List<WorkInfo>> {

    public final KnowledgeFragment fragment;

    public FetchKnowledgeObserver(KnowledgeFragment knowledgeFragment) {
        this.fragment = knowledgeFragment;
    }

    @Override
    public void onChanged(List<WorkInfo> workInfos) {
        boolean running = false;
        // An empty list (no fetch queued) counts as not running.
        for (WorkInfo workInfo : workInfos) {
            if (workInfo.getState() == WorkInfo.State.RUNNING) {
                running = true;
                break;
            }
        }
        // Set on every change. A fetch that is only enqueued, waiting for the network, counts as
        // not running, and the state drops once the last running fetch ends.
        fragment.getViewModel().getLoadingState().setValue(running);
    }
}
