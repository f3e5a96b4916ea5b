package listener;

import android.view.View;

import com.evdador.russianworld.model.subunit.ui.SubunitUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Click on a subunit row: passes the subunit's index and id to the adapter's click function.
 */
public final class SubunitClickListener implements View.OnClickListener {
    public final Function2<? super Integer, ? super String, Unit> click;
    public final SubunitUi subunit;

    public SubunitClickListener(Function2<? super Integer, ? super String, Unit> click, SubunitUi subunit) {
        this.click = click;
        this.subunit = subunit;
    }

    @Override
    public final void onClick(View view) {
        // The subunit is fixed at construction, so a rebound row needs a new listener to report
        // its new item.
        click.invoke(subunit.getIndex(), subunit.getId());
    }
}
