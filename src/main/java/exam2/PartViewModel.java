/*
 * Holds the exam part chosen for a task flow, plus a rendezvous channel of NavigationAction values
 * exposed as a flow. selectPart looks the part up by id among the app's exam parts only while no
 * id has yet been recorded, then records the id on every call.
 */
package exam2;

import com.evdador.russianworld.App;
import com.nortebex.core_network.model.exam.Part;

import java.util.ArrayList;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import ui.loading.BaseLoadingViewModel;




public final class PartViewModel extends BaseLoadingViewModel {
    public String selectedPartId;
    /**
     * Starts as null and stays null when the id matches no part.
     */
    public MutableStateFlow<Part> selectedPart = StateFlowKt.MutableStateFlow(null);
    /**
     * Capacity 0 makes a rendezvous channel: a send suspends until a collector of stateFlow takes
     * the value.
     */
    public final Channel<NavigationAction> stateChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    /**
     * With receiveAsFlow, each sent value goes to only one collector.
     */
    public final Flow<NavigationAction> stateFlow = FlowKt.receiveAsFlow(this.stateChannel);

    public final void selectPart(String partId) {
        // The lookup runs only while selectedPartId is null. After a non-null id is recorded,
        // later calls change the id but leave selectedPart as it was. A null id skips the lookup
        // and resets the recorded id to null.
        if (partId != null && this.selectedPartId == null) {
            Iterable parts = App.getExam().getParts();
            Part part;
            if (parts == null) {
                part = null;
            } else {
                ArrayList matching = new ArrayList();
                for (Object element : parts) {
                    if (Intrinsics.areEqual(((Part) element).getId(), partId)) {
                        matching.add(element);
                    }
                }
                // With duplicate ids, the first matching part in exam order wins; no match gives
                // null.
                part = (Part) CollectionsKt.firstOrNull(matching);
            }
            this.selectedPart.setValue(part);
        }
        this.selectedPartId = partId;
    }
}
