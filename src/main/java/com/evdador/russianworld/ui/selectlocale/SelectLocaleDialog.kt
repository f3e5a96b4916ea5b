/*
 * Lists the app's locales by name. A tap asks the view model to store that locale, and when the
 * view model answers with UPDATE_LOCALE the dialog closes and the activity is recreated so the new
 * locale applies.
 */
package com.evdador.russianworld.ui.selectlocale

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.russianworld.app.R
import dagger.hilt.android.AndroidEntryPoint
import extensions.collectWhileStarted
import locale.LocaleProvider
import app.ui.locale.BaseHiltFragment

@AndroidEntryPoint
class SelectLocaleDialog : BaseHiltFragment() {

    val viewModel: SelectLocaleViewModel by viewModels()

    private var isObservingLocale = false

    override fun onResume() {
        super.onResume()
        observeLocale()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeLocale()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val locales = LocaleProvider.getAll(requireContext())
        val names = locales.map { localeUi -> localeUi.name }
        val builder = AlertDialog.Builder(requireContext())
            .setAdapter(
                ArrayAdapter(
                    this@SelectLocaleDialog.requireContext(),
                    R.layout.item_language,
                    names
                )
            ) { _, _ -> }
        val dialog = builder.create()
        // Replacing the adapter's item listener means a tap no longer dismisses the dialog by
        // itself; it stays open until UPDATE_LOCALE arrives.
        dialog.listView.setOnItemClickListener { _, _, which: Int, _ ->
            val localeUi = locales.first { it.name == names[which] }
            // The locale is found by the name at the tapped index, so with duplicate names the
            // first match wins. Its country is the value that gets stored.
            viewModel.updateLocale(localeUi.country)
        }

        return dialog
    }

    private companion object {
        private const val defaultValue = 0
    }

    /**
     * Called from both onViewCreated and onResume; a collector is started only on the first call.
     */
    fun observeLocale() {
        if (isObservingLocale) return
        isObservingLocale = true
        viewModel.events.collectWhileStarted(lifecycleScope) { event ->
            when (event) {
                SelectLocaleEvent.UPDATE_LOCALE -> {
                    // Dismissed first so the fragment is removed before the activity is recreated.
                    dismiss()
                    requireActivity().recreate()
                }
                else -> {}
            }
        }
    }
}
