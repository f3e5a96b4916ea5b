/*
 * Ties the content layout's injector to Hilt's view component; it adds no members.
 */
package app.inject;

import com.evdador.russianworld.customview.ContentLayoutInjector;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewCBase implements ContentLayoutInjector, ViewComponent, GeneratedComponent {

}
