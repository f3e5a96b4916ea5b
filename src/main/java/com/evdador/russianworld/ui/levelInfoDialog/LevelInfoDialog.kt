/*
 * A fragment with a placeholder view model whose onCreateDialog returns the base class's dialog
 * unchanged and adds no behavior of its own.
 */
package com.evdador.russianworld.ui.levelInfoDialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.viewModels
import app.ui.base.HiltBaseFragment
import app.ui.base.PlaceholderViewModel

class LevelInfoDialog : HiltBaseFragment() {

    private val viewModel: PlaceholderViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }
}
