package app.inject;

/**
 * Collects the component-holder interfaces in one abstract type so a generated component can
 * extend it.
 */
public abstract class BaseComponentHolder implements fc.a_2, ic.a_2.a_3, ic.c_2.c_3, kc.a_2 {

}
