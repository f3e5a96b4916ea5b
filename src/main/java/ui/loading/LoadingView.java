package ui.loading;

/**
 * A screen's way back: leaves the current destination.
 */
public interface LoadingView {

    /**
     * What happens when there is nothing left to leave is up to the implementation.
     */
    void goBack();
}
