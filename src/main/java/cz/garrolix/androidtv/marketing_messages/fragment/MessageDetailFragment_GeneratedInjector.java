package cz.garrolix.androidtv.marketing_messages.fragment;

/**
 * Entry point for injecting MessageDetailFragment.
 */
public interface MessageDetailFragment_GeneratedInjector {
  void injectMessageDetailFragment(MessageDetailFragment messageDetailFragment);
}
