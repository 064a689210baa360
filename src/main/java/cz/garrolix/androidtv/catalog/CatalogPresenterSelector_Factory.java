/*
 * Builds CatalogPresenterSelector instances from six row presenters: one each for channel rows,
 * person rows, small and large poster rows, and small and large backdrop rows. The factory keeps
 * only providers, so nothing is created until get() runs. Each get() call asks every provider
 * again and constructs a new selector. create wraps providers for Dagger's graph, while
 * newInstance builds a selector directly from ready presenters.
 */
package cz.garrolix.androidtv.catalog;

import cz.garrolix.androidtv.component.catalog.channel.ChannelListRowPresenter;
import cz.garrolix.androidtv.component.catalog.person.PersonListRowPresenter;
import cz.garrolix.androidtv.component.catalog.poster.presenter.LargeBackdropListRowPresenter;
import cz.garrolix.androidtv.component.catalog.poster.presenter.LargePosterListRowPresenter;
import cz.garrolix.androidtv.component.catalog.poster.presenter.SmallBackdropListRowPresenter;
import cz.garrolix.androidtv.component.catalog.poster.presenter.SmallPosterListRowPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogPresenterSelector_Factory implements Factory<CatalogPresenterSelector> {
  /**
   * Each provider has a distinct presenter type, so a wrong argument order in the calls below
   * fails to compile rather than sending a presenter to the wrong slot.
   */
  private final Provider<ChannelListRowPresenter> channelListRowPresenterProvider;

  private final Provider<PersonListRowPresenter> personListRowPresenterProvider;

  private final Provider<SmallPosterListRowPresenter> smallPosterListRowPresenterProvider;

  private final Provider<LargePosterListRowPresenter> largePosterListRowPresenterProvider;

  private final Provider<SmallBackdropListRowPresenter> smallBackdropListRowPresenterProvider;

  private final Provider<LargeBackdropListRowPresenter> largeBackdropListRowPresenterProvider;

  public CatalogPresenterSelector_Factory(
      Provider<ChannelListRowPresenter> channelListRowPresenterProvider,
      Provider<PersonListRowPresenter> personListRowPresenterProvider,
      Provider<SmallPosterListRowPresenter> smallPosterListRowPresenterProvider,
      Provider<LargePosterListRowPresenter> largePosterListRowPresenterProvider,
      Provider<SmallBackdropListRowPresenter> smallBackdropListRowPresenterProvider,
      Provider<LargeBackdropListRowPresenter> largeBackdropListRowPresenterProvider) {
    // Assignments only; construction never calls a provider, so no presenter is built early.
    this.channelListRowPresenterProvider = channelListRowPresenterProvider;
    this.personListRowPresenterProvider = personListRowPresenterProvider;
    this.smallPosterListRowPresenterProvider = smallPosterListRowPresenterProvider;
    this.largePosterListRowPresenterProvider = largePosterListRowPresenterProvider;
    this.smallBackdropListRowPresenterProvider = smallBackdropListRowPresenterProvider;
    this.largeBackdropListRowPresenterProvider = largeBackdropListRowPresenterProvider;
  }

  @Override
  public CatalogPresenterSelector get() {
    // Resolves all six providers in declaration order; whether each presenter is shared or new
    // depends on that presenter's own binding scope, not on this factory.
    return newInstance(channelListRowPresenterProvider.get(), personListRowPresenterProvider.get(), smallPosterListRowPresenterProvider.get(), largePosterListRowPresenterProvider.get(), smallBackdropListRowPresenterProvider.get(), largeBackdropListRowPresenterProvider.get());
  }

  /**
   * Static wiring entry point; it stores the providers without calling any of them.
   */
  public static CatalogPresenterSelector_Factory create(
      Provider<ChannelListRowPresenter> channelListRowPresenterProvider,
      Provider<PersonListRowPresenter> personListRowPresenterProvider,
      Provider<SmallPosterListRowPresenter> smallPosterListRowPresenterProvider,
      Provider<LargePosterListRowPresenter> largePosterListRowPresenterProvider,
      Provider<SmallBackdropListRowPresenter> smallBackdropListRowPresenterProvider,
      Provider<LargeBackdropListRowPresenter> largeBackdropListRowPresenterProvider) {
    // Returns a new factory on each call; two factories over the same providers behave the same.
    return new CatalogPresenterSelector_Factory(channelListRowPresenterProvider, personListRowPresenterProvider, smallPosterListRowPresenterProvider, largePosterListRowPresenterProvider, smallBackdropListRowPresenterProvider, largeBackdropListRowPresenterProvider);
  }

  /**
   * Bypasses providers entirely: the caller supplies built presenters and the selector is
   * constructed from them as they are.
   */
  public static CatalogPresenterSelector newInstance(
      ChannelListRowPresenter channelListRowPresenter,
      PersonListRowPresenter personListRowPresenter,
      SmallPosterListRowPresenter smallPosterListRowPresenter,
      LargePosterListRowPresenter largePosterListRowPresenter,
      SmallBackdropListRowPresenter smallBackdropListRowPresenter,
      LargeBackdropListRowPresenter largeBackdropListRowPresenter) {
    return new CatalogPresenterSelector(channelListRowPresenter, personListRowPresenter, smallPosterListRowPresenter, largePosterListRowPresenter, smallBackdropListRowPresenter, largeBackdropListRowPresenter);
  }
}
