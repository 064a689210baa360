/*
 * Sets DetailFragment's cardUtils field from a CardUtils provider. create and the constructor only
 * store the provider, and injectMembers reads from it and writes the field.
 */
package cz.garrolix.androidtv.detail;

import cz.garrolix.androidtv.component.card.CardUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills DetailFragment's one field by direct assignment. Each provider is asked once per
 * injectMembers call.
 */
public final class DetailFragment_MembersInjector implements MembersInjector<DetailFragment> {
  private final Provider<CardUtils> cardUtilsProvider;

  public DetailFragment_MembersInjector(Provider<CardUtils> cardUtilsProvider) {
    this.cardUtilsProvider = cardUtilsProvider;
  }

  public static MembersInjector<DetailFragment> create(Provider<CardUtils> cardUtilsProvider) {
    return new DetailFragment_MembersInjector(cardUtilsProvider);
  }

  @Override
  public void injectMembers(DetailFragment instance) {
    injectCardUtils(instance, cardUtilsProvider.get());
  }

  /**
   * A plain field assignment, so cardUtils must be visible to this class, at least package-private
   * in DetailFragment.
   */
  public static void injectCardUtils(DetailFragment instance, CardUtils cardUtils) {
    instance.cardUtils = cardUtils;
  }
}
