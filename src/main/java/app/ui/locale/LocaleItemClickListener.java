/*
 * Handles a tap in the locale list: it maps the clicked position to a locale name, finds the
 * matching locale entry, and sends that entry's country to the dialog's view model.
 */
package app.ui.locale;

import android.view.View;
import android.widget.AdapterView;

import com.evdador.russianworld.model.locale.LocaleUi;
import com.evdador.russianworld.ui.selectlocale.SelectLocaleDialog;
import com.evdador.russianworld.ui.selectlocale.SelectLocaleViewModel;


import java.util.List;


import kotlin.jvm.internal.Intrinsics;

public final class LocaleItemClickListener implements AdapterView.OnItemClickListener {

    public final List location;
    public final SelectLocaleDialog name;
    public final List width;

    public LocaleItemClickListener(List list, SelectLocaleDialog selectLocaleDialog, List list2) {
        this.location = list;
        this.name = selectLocaleDialog;
        this.width = list2;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The position indexes the name list directly, so that list must be in the same order as
        // the rows the adapter shows.
        String selectedName = (String) this.location.get(i);
        LocaleUi selected = null;
        for (Object item : this.width) {
            if (Intrinsics.areEqual(((LocaleUi) item).getName(), selectedName)) {
                selected = (LocaleUi) item;
                break;
            }
        }
        String country = selected == null ? null : selected.getCountry();
        // No matching name, or a locale without a country, leaves the locale unchanged; when names
        // repeat, the first match wins.
        if (country != null) {
            SelectLocaleViewModel viewModel = this.name.getViewModel();
            viewModel.updateLocale(country);
        }
    }
}
