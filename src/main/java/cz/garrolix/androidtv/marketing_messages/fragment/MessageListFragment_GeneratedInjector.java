package cz.garrolix.androidtv.marketing_messages.fragment;

/**
 * Entry point for injecting MessageListFragment.
 */
public interface MessageListFragment_GeneratedInjector {
  void injectMessageListFragment(MessageListFragment messageListFragment);
}
