package app.inject;

/**
 * Base for the view-scoped component.
 */
public abstract class ViewCBase implements a3.c_2, kc.a_2 {

}
