/*
 * Fills AdControlView's two injected fields, the time formatter and the string provider. It takes
 * one value from each provider and writes it through a static setter.
 */
package cz.garrolix.androidtv.player.controls.vast;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.common.util.RemainingTimeFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of AdControlView, one provider a field; the static setters let the component
 * fill a single field.
 */
public final class AdControlView_MembersInjector implements MembersInjector<AdControlView> {
  /**
   * Kept as providers, so each injectMembers call asks for its own value.
   */
  private final Provider<RemainingTimeFormatter> remainingTimeFormatterProvider;

  private final Provider<StringProvider> stringProviderProvider;

  public AdControlView_MembersInjector(Provider<RemainingTimeFormatter> remainingTimeFormatterProvider, Provider<StringProvider> stringProviderProvider) {
    this.remainingTimeFormatterProvider = remainingTimeFormatterProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  public static MembersInjector<AdControlView> create(Provider<RemainingTimeFormatter> remainingTimeFormatterProvider, Provider<StringProvider> stringProviderProvider) {
    return new AdControlView_MembersInjector(remainingTimeFormatterProvider, stringProviderProvider);
  }

  @Override
  public void injectMembers(AdControlView instance) {
    // The formatter is set before the strings. Both are independent writes, and if either get
    // throws, the fields set before it stay set.
    injectRemainingTimeFormatter(instance, remainingTimeFormatterProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
  }

  /**
   * Works as a direct field write because a Kotlin lateinit property exposes its backing field
   * with the property's own visibility.
   */
  public static void injectRemainingTimeFormatter(AdControlView instance, RemainingTimeFormatter remainingTimeFormatter) {
    instance.remainingTimeFormatter = remainingTimeFormatter;
  }

  public static void injectStringProvider(AdControlView instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
