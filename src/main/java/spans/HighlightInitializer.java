/*
 * Markdown plugin that takes a click callback for strings and, while configuring, installs it as
 * the builder's link resolver, wrapped in an AuthListener created with type 1.
 */
package spans;

import app.auth.AuthListener;

import functions.Function1;

import markdown.AbstractMarkdownPlugin;
import markdown.MarkdownConfiguration;

import unit.Unit;

public final class HighlightInitializer extends AbstractMarkdownPlugin {


   public final Function1<String, Unit> onTextClick;


   public HighlightInitializer(Function1<? super String, Unit> onTextClick) {
      super();
      this.onTextClick = (Function1<String, Unit>) onTextClick;
   }

   @Override
   public void configure(MarkdownConfiguration.Builder builder) {
      builder.linkResolver = new AuthListener(this.onTextClick, 1);
   }
}
