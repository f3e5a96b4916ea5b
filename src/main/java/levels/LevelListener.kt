package levels

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import com.evdador.russianworld.ui.updatelevel.UpdateLevelDialog
import kotlinx.coroutines.launch

/**
 * Saves the level picked in UpdateLevelDialog: the row position of R.array.levels
 * (0 beginner, 1 elementary, 2 intermediate) is the user level.
 */
class LevelListener(private val dialog: UpdateLevelDialog) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        val viewModel = dialog.viewModel
        viewModel.viewModelScope.launch { viewModel.updateLevel(which) }
    }
}
