package cz.garrolix.androidtv.channel.categorized;

/**
 * Implemented by the component, this fills all injected fields of CategorizedChannelsFragment in one call.
 */
public interface CategorizedChannelsFragment_GeneratedInjector {
  void injectCategorizedChannelsFragment(CategorizedChannelsFragment categorizedChannelsFragment);
}
