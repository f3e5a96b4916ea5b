/*
 * Abstract action with a width and height fixed at construction, applied by subclasses to an
 * ActionTarget.
 */
package actions;

import v1.ActionTarget;

public abstract class SizedAction {
    public final int height;
    public final int width;

    public abstract void apply(ActionTarget target);

    public SizedAction(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
