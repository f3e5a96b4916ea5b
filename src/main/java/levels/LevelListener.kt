package levels

import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.evdador.russianworld.ui.updatelevel.UpdateLevelDialog
import kotlinx.coroutines.launch

/**
 * Saves the level picked in UpdateLevelDialog: the row position of R.array.levels
 * (0 beginner, 1 elementary, 2 intermediate) is the user level. It is also posted as the
 * "UPDATE_LEVEL_KEY" result, for the profile to send.
 */
class LevelListener(private val dialog: UpdateLevelDialog) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        val viewModel = dialog.viewModel
        // updateLevel runs in the view model's scope, not the dialog's, so it may finish after the
        // result below is posted.
        viewModel.viewModelScope.launch { viewModel.updateLevel(which) }
        // The screen that opened the dialog sends the level to the server.
        dialog.parentFragmentManager.setFragmentResult("UPDATE_LEVEL_KEY", bundleOf("LEVEL" to which))
    }
}
