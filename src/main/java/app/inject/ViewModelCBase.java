package app.inject;

/**
 * Base for the view-model-scoped component.
 */
public abstract class ViewModelCBase implements hc.b_2.b_3, kc.a_2 {

}
