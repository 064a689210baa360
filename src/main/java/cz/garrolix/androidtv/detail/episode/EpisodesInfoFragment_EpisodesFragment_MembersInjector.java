/*
 * Assigns the two field dependencies of EpisodesInfoFragment.EpisodesFragment from its providers.
 * injectMembers takes one value from each provider and passes it to the static setters, which
 * write the fragment's fields directly, so those fields must be reachable from this package. The
 * injector holds only the two providers, so one injector can serve many fragment instances.
 */
package cz.garrolix.androidtv.detail.episode;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.androidtv.detail.episode.adapter.VerticalListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EpisodesInfoFragment_EpisodesFragment_MembersInjector implements MembersInjector<EpisodesInfoFragment.EpisodesFragment> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<VerticalListAdapter> episodeAdapterProvider;

  public EpisodesInfoFragment_EpisodesFragment_MembersInjector(
      Provider<StringProvider> stringProvider,
      Provider<VerticalListAdapter> episodeAdapterProvider) {
    this.stringProvider = stringProvider;
    this.episodeAdapterProvider = episodeAdapterProvider;
  }

  public static MembersInjector<EpisodesInfoFragment.EpisodesFragment> create(
      Provider<StringProvider> stringProvider,
      Provider<VerticalListAdapter> episodeAdapterProvider) {
    return new EpisodesInfoFragment_EpisodesFragment_MembersInjector(
        stringProvider, episodeAdapterProvider);
  }

  @Override
  public void injectMembers(EpisodesInfoFragment.EpisodesFragment instance) {
    // The string provider is set before the adapter, and each injection calls get() again, so
    // whether fragments share instances depends on how the providers are bound.
    injectStringProvider(instance, stringProvider.get());
    injectEpisodeAdapter(instance, episodeAdapterProvider.get());
  }

  public static void injectStringProvider(EpisodesInfoFragment.EpisodesFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectEpisodeAdapter(EpisodesInfoFragment.EpisodesFragment instance,
      VerticalListAdapter episodeAdapter) {
    instance.episodeAdapter = episodeAdapter;
  }
}
