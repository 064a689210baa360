/*
 * Fills the three lateinit fields that SyncChannelJobService reads while syncing. injectMembers
 * takes one value from each stored provider and assigns it through the static setter of the same
 * name, which the component can also call for a single field.
 */
package cz.garrolix.androidtv.recommendation.channel;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.repository.ContentRepository;
import cz.garrolix.androidtv.util.ConvertUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of SyncChannelJobService, one provider a field; the static setters let the component
 * fill a single field.
 */
public final class SyncChannelJobService_MembersInjector implements MembersInjector<SyncChannelJobService> {
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<ConvertUtil> convertUtilProvider;

  private final Provider<StringProvider> stringProviderProvider;

  public SyncChannelJobService_MembersInjector(Provider<ContentRepository> contentRepositoryProvider, Provider<ConvertUtil> convertUtilProvider, Provider<StringProvider> stringProviderProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.convertUtilProvider = convertUtilProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  public static MembersInjector<SyncChannelJobService> create(Provider<ContentRepository> contentRepositoryProvider, Provider<ConvertUtil> convertUtilProvider, Provider<StringProvider> stringProviderProvider) {
    return new SyncChannelJobService_MembersInjector(contentRepositoryProvider, convertUtilProvider, stringProviderProvider);
  }

  @Override
  public void injectMembers(SyncChannelJobService instance) {
    // The order is content repository, convert util, then string provider, each from its own
    // get(). Because the Kotlin fields are lateinit, reading one before it is assigned throws.
    injectContentRepository(instance, contentRepositoryProvider.get());
    injectConvertUtil(instance, convertUtilProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
  }

  public static void injectContentRepository(SyncChannelJobService instance, ContentRepository contentRepository) {
    // Kotlin exposes a lateinit property's backing field with the property's own visibility, which
    // is what lets this setter assign it directly.
    instance.contentRepository = contentRepository;
  }

  public static void injectConvertUtil(SyncChannelJobService instance, ConvertUtil convertUtil) {
    instance.convertUtil = convertUtil;
  }

  public static void injectStringProvider(SyncChannelJobService instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
