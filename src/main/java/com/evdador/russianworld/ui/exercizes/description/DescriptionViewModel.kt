/*
 * Declares a view model with no state and no methods of its own.
 */
package com.evdador.russianworld.ui.exercizes.description

import androidx.lifecycle.ViewModel

class DescriptionViewModel: ViewModel() {

}
