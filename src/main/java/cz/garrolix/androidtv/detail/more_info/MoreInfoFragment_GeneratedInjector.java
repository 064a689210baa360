package cz.garrolix.androidtv.detail.more_info;

/**
 * Entry point for injecting MoreInfoFragment.
 */
public interface MoreInfoFragment_GeneratedInjector {
  void injectMoreInfoFragment(MoreInfoFragment moreInfoFragment);
}
