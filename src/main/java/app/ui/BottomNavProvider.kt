package app.ui

/**
 * A screen with the bottom navigation: tells which tab is selected.
 */
interface BottomNavProvider {
    /**
     * The menu item id of the selected tab.
     */
    fun getSelectedItemId(): Int
}
