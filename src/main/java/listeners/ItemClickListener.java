package listeners;

import android.view.View;

import com.evdador.russianworld.model.knowledge.ui.DraroZo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Row click of the knowledge list: passes the clicked entry's id to the adapter's click action.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Function1<? super String, Unit> itemClick;
    public final DraroZo knowledge;

    public ItemClickListener(Function1<? super String, Unit> itemClick, DraroZo knowledge) {
        this.itemClick = itemClick;
        this.knowledge = knowledge;
    }

    @Override
    public void onClick(View view) {
        // The entry is fixed at construction, so a recycled row needs a new listener to report its
        // new id.
        itemClick.invoke(knowledge.getId());
    }
}
