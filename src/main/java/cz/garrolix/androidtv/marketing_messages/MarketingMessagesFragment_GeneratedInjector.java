package cz.garrolix.androidtv.marketing_messages;

/**
 * Entry point for injecting MarketingMessagesFragment.
 */
public interface MarketingMessagesFragment_GeneratedInjector {
  void injectMarketingMessagesFragment(MarketingMessagesFragment marketingMessagesFragment);
}
