/*
 * Shows a plain alert dialog listing the level names from a string array resource, one row per
 * name, and hands row taps to a LevelListener built around this fragment. The view model keeps the
 * settings action that a tap can use.
 */
package com.evdador.russianworld.ui.updatelevel

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import com.russianworld.app.R
import dagger.hilt.android.AndroidEntryPoint
import app.base.BaseHiltFragment
import levels.LevelListener

@AndroidEntryPoint
class UpdateLevelDialog : BaseHiltFragment() {

    val viewModel: UpdateLevelViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The adapter's click listener receives the tapped row's position, which is that name's
        // index in this array.
        val levels = resources.getStringArray(R.array.levels)
        val builder = AlertDialog.Builder(requireContext())
        // Setting an adapter makes the dialog dismiss after a row is tapped.
        builder.setAdapter(
            ArrayAdapter(requireContext(), R.layout.item_language, levels),
            LevelListener(this)
        )
        return builder.create()
    }

    companion object {
        const val defaultValue = 0
    }

}
