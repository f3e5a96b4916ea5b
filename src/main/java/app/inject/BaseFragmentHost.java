package app.inject;

/**
 * Fragment-scoped component base; it also serves as the application injector.
 */
public abstract class BaseFragmentHost implements AppInjector, ic.c_2.a_2, kc.a_2 {

}
