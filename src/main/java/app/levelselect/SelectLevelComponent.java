/*
 * Injection entry point: HiltFragment casts its generated component to this type to inject a
 * SelectLevelFragment's members.
 */
package app.levelselect;

import com.evdador.russianworld.ui.selectLevel.SelectLevelFragment;

public interface SelectLevelComponent {
  void injectFragment(SelectLevelFragment fragment);
}
