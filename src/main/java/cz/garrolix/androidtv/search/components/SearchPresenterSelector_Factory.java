/*
 * Creates SearchPresenterSelector from three row presenters, one each for channels, posters and
 * persons, each supplied by a Provider. The constructor and create() keep the providers. get()
 * resolves all three on every call and passes them, in that order, to newInstance(), which calls
 * the selector's constructor. Each get() therefore returns a new selector, while whether selectors
 * share presenter instances depends on the providers.
 */
package cz.garrolix.androidtv.search.components;

import cz.garrolix.androidtv.component.catalog.channel.NonShadowableChannelListRowPresenter;
import cz.garrolix.androidtv.component.catalog.person.NonShadowablePersonListRowPresenter;
import cz.garrolix.androidtv.component.catalog.poster.presenter.NonShadowablePosterListRowPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenterSelector_Factory implements Factory<SearchPresenterSelector> {
  /**
   * Each provider field is read only in get(), so presenters are obtained on demand rather than
   * when the factory is made.
   */
  private final Provider<NonShadowableChannelListRowPresenter> channelListRowPresenterProvider;

  private final Provider<NonShadowablePosterListRowPresenter> posterListRowPresenterProvider;

  private final Provider<NonShadowablePersonListRowPresenter> personListRowPresenterProvider;

  public SearchPresenterSelector_Factory(
      Provider<NonShadowableChannelListRowPresenter> channelListRowPresenterProvider,
      Provider<NonShadowablePosterListRowPresenter> posterListRowPresenterProvider,
      Provider<NonShadowablePersonListRowPresenter> personListRowPresenterProvider) {
    this.channelListRowPresenterProvider = channelListRowPresenterProvider;
    this.posterListRowPresenterProvider = posterListRowPresenterProvider;
    this.personListRowPresenterProvider = personListRowPresenterProvider;
  }

  @Override
  public SearchPresenterSelector get() {
    // Resolves the channel, poster and person presenters in that order. If one provider throws, no
    // selector is created.
    return newInstance(channelListRowPresenterProvider.get(), posterListRowPresenterProvider.get(), personListRowPresenterProvider.get());
  }

  public static SearchPresenterSelector_Factory create(
      Provider<NonShadowableChannelListRowPresenter> channelListRowPresenterProvider,
      Provider<NonShadowablePosterListRowPresenter> posterListRowPresenterProvider,
      Provider<NonShadowablePersonListRowPresenter> personListRowPresenterProvider) {
    return new SearchPresenterSelector_Factory(channelListRowPresenterProvider, posterListRowPresenterProvider, personListRowPresenterProvider);
  }

  /**
   * Builds the selector directly for callers that already hold the presenters. The three parameter
   * types differ, so arguments cannot be swapped by mistake without a compile error.
   */
  public static SearchPresenterSelector newInstance(
      NonShadowableChannelListRowPresenter channelListRowPresenter,
      NonShadowablePosterListRowPresenter posterListRowPresenter,
      NonShadowablePersonListRowPresenter personListRowPresenter) {
    return new SearchPresenterSelector(channelListRowPresenter, posterListRowPresenter, personListRowPresenter);
  }
}
