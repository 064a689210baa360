package cz.garrolix.androidtv.channel.list.item;

/**
 * Implemented by the component, this fills all injected fields of MiddleView in one call.
 */
public interface MiddleView_GeneratedInjector {
  void injectMiddleView(MiddleView middleView);
}
