/*
 * Builds a CatalogPresenterSelector from seven row presenters: channel, person, small and large
 * poster, small and large backdrop, and carousel. The constructor or create keeps one Provider per
 * presenter. get takes a value from each and passes all seven to newInstance, which calls the
 * CatalogPresenterSelector constructor. So every get yields a new selector, and the presenters it
 * holds are new or shared according to each provider's binding.
 */
package cz.garrolix.androidtv.catalog.view;

import cz.garrolix.androidtv.component.catalog.carousel.CarouselListRowPresenter;
import cz.garrolix.androidtv.component.catalog.channel.ChannelListRowPresenter;
import cz.garrolix.androidtv.component.catalog.person.PersonListRowPresenter;
import cz.garrolix.androidtv.component.catalog.poster.presenter.LargeBackdropListRowPresenter;
import cz.garrolix.androidtv.component.catalog.poster.presenter.LargePosterListRowPresenter;
import cz.garrolix.androidtv.component.catalog.poster.presenter.SmallBackdropListRowPresenter;
import cz.garrolix.androidtv.component.catalog.poster.presenter.SmallPosterListRowPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogPresenterSelector_Factory implements Factory<CatalogPresenterSelector> {
  private final Provider<ChannelListRowPresenter> channelListRowPresenterProvider;

  private final Provider<PersonListRowPresenter> personListRowPresenterProvider;

  private final Provider<SmallPosterListRowPresenter> smallPosterListRowPresenterProvider;

  private final Provider<LargePosterListRowPresenter> largePosterListRowPresenterProvider;

  private final Provider<SmallBackdropListRowPresenter> smallBackdropListRowPresenterProvider;

  private final Provider<LargeBackdropListRowPresenter> largeBackdropListRowPresenterProvider;

  private final Provider<CarouselListRowPresenter> carouselListRowPresenterProvider;

  /**
   * Parameters come in the order channel, person, small poster, large poster, small backdrop,
   * large backdrop, carousel. create and newInstance use the same order.
   */
  public CatalogPresenterSelector_Factory(
      Provider<ChannelListRowPresenter> channelListRowPresenterProvider,
      Provider<PersonListRowPresenter> personListRowPresenterProvider,
      Provider<SmallPosterListRowPresenter> smallPosterListRowPresenterProvider,
      Provider<LargePosterListRowPresenter> largePosterListRowPresenterProvider,
      Provider<SmallBackdropListRowPresenter> smallBackdropListRowPresenterProvider,
      Provider<LargeBackdropListRowPresenter> largeBackdropListRowPresenterProvider,
      Provider<CarouselListRowPresenter> carouselListRowPresenterProvider) {
    this.channelListRowPresenterProvider = channelListRowPresenterProvider;
    this.personListRowPresenterProvider = personListRowPresenterProvider;
    this.smallPosterListRowPresenterProvider = smallPosterListRowPresenterProvider;
    this.largePosterListRowPresenterProvider = largePosterListRowPresenterProvider;
    this.smallBackdropListRowPresenterProvider = smallBackdropListRowPresenterProvider;
    this.largeBackdropListRowPresenterProvider = largeBackdropListRowPresenterProvider;
    this.carouselListRowPresenterProvider = carouselListRowPresenterProvider;
  }

  @Override
  public CatalogPresenterSelector get() {
    // Java evaluates the provider calls left to right in that order. If one throws, no selector is
    // built and no later provider is asked.
    return newInstance(channelListRowPresenterProvider.get(), personListRowPresenterProvider.get(), smallPosterListRowPresenterProvider.get(), largePosterListRowPresenterProvider.get(), smallBackdropListRowPresenterProvider.get(), largeBackdropListRowPresenterProvider.get(), carouselListRowPresenterProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same seven providers.
   */
  public static CatalogPresenterSelector_Factory create(
      Provider<ChannelListRowPresenter> channelListRowPresenterProvider,
      Provider<PersonListRowPresenter> personListRowPresenterProvider,
      Provider<SmallPosterListRowPresenter> smallPosterListRowPresenterProvider,
      Provider<LargePosterListRowPresenter> largePosterListRowPresenterProvider,
      Provider<SmallBackdropListRowPresenter> smallBackdropListRowPresenterProvider,
      Provider<LargeBackdropListRowPresenter> largeBackdropListRowPresenterProvider,
      Provider<CarouselListRowPresenter> carouselListRowPresenterProvider) {
    return new CatalogPresenterSelector_Factory(channelListRowPresenterProvider, personListRowPresenterProvider, smallPosterListRowPresenterProvider, largePosterListRowPresenterProvider, smallBackdropListRowPresenterProvider, largeBackdropListRowPresenterProvider, carouselListRowPresenterProvider);
  }

  /**
   * Takes resolved presenters instead of providers, so a selector can be built from ready
   * instances. All seven are passed on unchecked.
   */
  public static CatalogPresenterSelector newInstance(
      ChannelListRowPresenter channelListRowPresenter,
      PersonListRowPresenter personListRowPresenter,
      SmallPosterListRowPresenter smallPosterListRowPresenter,
      LargePosterListRowPresenter largePosterListRowPresenter,
      SmallBackdropListRowPresenter smallBackdropListRowPresenter,
      LargeBackdropListRowPresenter largeBackdropListRowPresenter,
      CarouselListRowPresenter carouselListRowPresenter) {
    // Each argument has its own presenter type, so a mismatched order fails to compile rather than
    // wiring a presenter into the wrong slot.
    return new CatalogPresenterSelector(channelListRowPresenter, personListRowPresenter, smallPosterListRowPresenter, largePosterListRowPresenter, smallBackdropListRowPresenter, largeBackdropListRowPresenter, carouselListRowPresenter);
  }
}
