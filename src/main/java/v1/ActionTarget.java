package v1;

/**
 * What an actions.SizedAction is applied to.
 */
public interface ActionTarget {
}
