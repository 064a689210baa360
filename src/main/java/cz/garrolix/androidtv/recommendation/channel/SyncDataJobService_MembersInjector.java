/*
 * Fills SyncDataJobService's contentRepository and stringProvider fields by direct assignment.
 * injectMembers asks each of its two providers once per call and passes each value to the matching
 * static setter. The component can also call either setter on its own to fill one field.
 */
package cz.garrolix.androidtv.recommendation.channel;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.repository.ContentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of SyncDataJobService, one provider a field; the static setters let the component
 * fill a single field.
 */
public final class SyncDataJobService_MembersInjector implements MembersInjector<SyncDataJobService> {
  /**
   * Source of the repository value. Its get is called once for each injectMembers call, never at
   * construction.
   */
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<StringProvider> stringProviderProvider;

  public SyncDataJobService_MembersInjector(Provider<ContentRepository> contentRepositoryProvider, Provider<StringProvider> stringProviderProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  /**
   * Same as the constructor: the providers are stored but not called, so no value is fetched until
   * injectMembers runs.
   */
  public static MembersInjector<SyncDataJobService> create(Provider<ContentRepository> contentRepositoryProvider, Provider<StringProvider> stringProviderProvider) {
    return new SyncDataJobService_MembersInjector(contentRepositoryProvider, stringProviderProvider);
  }

  @Override
  public void injectMembers(SyncDataJobService instance) {
    injectContentRepository(instance, contentRepositoryProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
  }

  /**
   * The write has no null check, so a null argument leaves the field null.
   */
  public static void injectContentRepository(SyncDataJobService instance, ContentRepository contentRepository) {
    instance.contentRepository = contentRepository;
  }

  public static void injectStringProvider(SyncDataJobService instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
