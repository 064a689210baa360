/*
 * Builds DetailRootViewModel instances from five providers held at construction: a content
 * repository, a screen manager bus, a string provider, a disable-animations flag and time info.
 * get pulls one value from each provider and passes them in a fixed order to newInstance, which
 * calls the constructor. create is a static alternative to the constructor taking the same
 * providers.
 */
package cz.garrolix.androidtv.detail;

import cz.garrolix.android.common.time.TimeInfo;
import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.repository.ContentRepository;
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailRootViewModel_Factory implements Factory<DetailRootViewModel> {
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<ScreenManagerBus> screenManagerBusProvider;

  private final Provider<StringProvider> stringProvider;

  // Holds a boxed Boolean; newInstance takes a primitive boolean, so a null from this provider
  // throws NullPointerException on unboxing.
  private final Provider<Boolean> disableAnimationsProvider;

  private final Provider<TimeInfo> timeInfoProvider;

  public DetailRootViewModel_Factory(Provider<ContentRepository> contentRepositoryProvider,
      Provider<ScreenManagerBus> screenManagerBusProvider,
      Provider<StringProvider> stringProvider, Provider<Boolean> disableAnimationsProvider,
      Provider<TimeInfo> timeInfoProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.screenManagerBusProvider = screenManagerBusProvider;
    this.stringProvider = stringProvider;
    this.disableAnimationsProvider = disableAnimationsProvider;
    this.timeInfoProvider = timeInfoProvider;
  }

  @Override
  public DetailRootViewModel get() {
    // Every call fetches all five dependencies anew and returns a new view model. Argument order
    // must match newInstance's parameters exactly, since several of them could be confused if
    // reordered.
    return newInstance(contentRepositoryProvider.get(), screenManagerBusProvider.get(), stringProvider.get(), disableAnimationsProvider.get(), timeInfoProvider.get());
  }

  public static DetailRootViewModel_Factory create(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ScreenManagerBus> screenManagerBusProvider,
      Provider<StringProvider> stringProvider, Provider<Boolean> disableAnimationsProvider,
      Provider<TimeInfo> timeInfoProvider) {
    return new DetailRootViewModel_Factory(contentRepositoryProvider, screenManagerBusProvider, stringProvider, disableAnimationsProvider, timeInfoProvider);
  }

  // Lets a caller build the view model from already resolved values without going through
  // providers.
  public static DetailRootViewModel newInstance(ContentRepository contentRepository,
      ScreenManagerBus screenManagerBus, StringProvider stringProvider,
      boolean disableAnimations, TimeInfo timeInfo) {
    return new DetailRootViewModel(contentRepository, screenManagerBus, stringProvider, disableAnimations, timeInfo);
  }
}
