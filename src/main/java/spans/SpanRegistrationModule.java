/*
 * Markdown plugin that, during span registration, adds a ForegroundSpanFactory for HighlightNode
 * that shares this plugin's ResourceHolder.
 */
package spans;

import markdown.AbstractMarkdownPlugin;
import markdown.SpanFactory;
import markdown.SpansFactory;
import markdown.SpansFactoryImpl;

import nodes.HighlightNode;

public final class SpanRegistrationModule extends AbstractMarkdownPlugin {


   public final ResourceHolder holder;

   public SpanRegistrationModule(ResourceHolder holder) {
      super();
      this.holder = holder;
   }

   @Override
   public void registerSpans(SpansFactory.Builder builder) {
      ForegroundSpanFactory factory = new ForegroundSpanFactory(this.holder);
      // The cast assumes the builder is a BuilderImpl so its factory map can be edited directly;
      // any other builder type throws ClassCastException.
      SpansFactoryImpl.BuilderImpl builderImpl = (SpansFactoryImpl.BuilderImpl) builder;
      // Puts this factory ahead of any already registered for the node type
      SpanFactory existing = builderImpl.factories.get(HighlightNode.class);
      if (existing == null) {
         builderImpl.factories.put(HighlightNode.class, factory);
      } else if (existing instanceof SpansFactoryImpl.CompositeSpanFactory) {
         ((SpansFactoryImpl.CompositeSpanFactory) existing).factories.add(0, factory);
      } else {
         // A single earlier factory is wrapped together with the new one, the new one first, so
         // the order becomes new then existing.
         SpansFactoryImpl.CompositeSpanFactory composite = new SpansFactoryImpl.CompositeSpanFactory(factory, existing);
         builderImpl.factories.put(HighlightNode.class, composite);
      }
   }
}
