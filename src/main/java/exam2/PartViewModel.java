package exam2;

import com.evdador.russianworld.App;
import com.nortebex.core_network.model.exam.Part;

import java.util.ArrayList;

import je.p_2;

import kotlin.jvm.internal.Intrinsics;

import ui.loading.BaseLoadingViewModel;

import uc.q_2;

import xf.f_2;

import app.flow.d_2;
import app.flow.k0_2;
import app.flow.m0_2;

public final class PartViewModel extends BaseLoadingViewModel {
    public String selectedPartId;
    public k0_2<Part> selectedPart = m0_2.a(null);
    public final f_2<NavigationAction> stateChannel = p_2.a(0, null, null, 7);
    public final d_2<NavigationAction> stateFlow = p_2.D(this.stateChannel);

    /**
     * The parts lookup runs only for a non-null id while no id is selected. Later calls only
     * overwrite selectedPartId, and passing null clears it so that the next id triggers a new
     * lookup.
     */
    public final void selectPart(String partId) {
        if (partId != null && this.selectedPartId == null) {
            Iterable parts = App.getExam().getParts();
            Part part;
            // If the exam has no parts list, the selected part becomes null.
            if (parts == null) {
                part = null;
            } else {
                ArrayList matching = new ArrayList();
                for (Object element : parts) {
                    if (Intrinsics.areEqual(((Part) element).getId(), partId)) {
                        matching.add(element);
                    }
                }
                part = (Part) q_2.g0(matching);
            }
            this.selectedPart = m0_2.a(part);
        }
        this.selectedPartId = partId;
    }
}
