/*
 * Copies a CardUtils and a StringProvider into a MoreInfoFragment. Providers are held from
 * construction, but values are only fetched inside injectMembers. Because this class writes the
 * fields directly, they cannot be private in MoreInfoFragment.
 */
package cz.garrolix.androidtv.detail.more_info;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.androidtv.component.card.CardUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills MoreInfoFragment's two fields by direct assignment. Each provider is asked once per
 * injectMembers call.
 */
public final class MoreInfoFragment_MembersInjector implements MembersInjector<MoreInfoFragment> {
  private final Provider<CardUtils> cardUtilsProvider;

  private final Provider<StringProvider> stringProviderProvider;

  public MoreInfoFragment_MembersInjector(Provider<CardUtils> cardUtilsProvider, Provider<StringProvider> stringProviderProvider) {
    this.cardUtilsProvider = cardUtilsProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  public static MembersInjector<MoreInfoFragment> create(Provider<CardUtils> cardUtilsProvider, Provider<StringProvider> stringProviderProvider) {
    return new MoreInfoFragment_MembersInjector(cardUtilsProvider, stringProviderProvider);
  }

  @Override
  public void injectMembers(MoreInfoFragment instance) {
    // CardUtils is fetched and set first; if a provider throws, StringProvider stays unset.
    injectCardUtils(instance, cardUtilsProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
  }

  /**
   * Takes an already obtained value and needs no injector, writing it unchanged, null included.
   */
  public static void injectCardUtils(MoreInfoFragment instance, CardUtils cardUtils) {
    instance.cardUtils = cardUtils;
  }

  public static void injectStringProvider(MoreInfoFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
