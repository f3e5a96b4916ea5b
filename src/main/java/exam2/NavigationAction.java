/*
 * Requests sent through PartViewModel's channel; NavigationStateHandler switches on ordinal, so
 * constant order matters.
 */
package exam2;

public enum NavigationAction {
    POP,
    TOROOT
}
