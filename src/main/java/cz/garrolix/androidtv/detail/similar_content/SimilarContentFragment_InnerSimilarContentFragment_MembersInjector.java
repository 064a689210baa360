/*
 * Fills three fields of an InnerSimilarContentFragment from Providers held since construction.
 * injectMembers calls get() on each provider in a fixed order: presenter selector, then adapter,
 * then string provider. It hands each value to a static setter that writes the field directly. The
 * static setters can also be called on their own with values already at hand. Each injectMembers
 * call asks every provider again, so whether the fragment gets a fresh or a shared object depends
 * on how that Provider was bound.
 */
package cz.garrolix.androidtv.detail.similar_content;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.androidtv.component.catalog.poster.ItemRowAdapter;
import cz.garrolix.androidtv.detail.similar_content.components.SimilarContentPresenterSelector;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SimilarContentFragment_InnerSimilarContentFragment_MembersInjector implements MembersInjector<SimilarContentFragment.InnerSimilarContentFragment> {
  // Providers are stored instead of values, so nothing is resolved until injectMembers runs, and
  // each injection resolves anew.
  private final Provider<SimilarContentPresenterSelector> similarContentPresenterSelectorProvider;

  private final Provider<ItemRowAdapter> similarContentAdapterProvider;

  private final Provider<StringProvider> stringProvider;

  public SimilarContentFragment_InnerSimilarContentFragment_MembersInjector(
      Provider<SimilarContentPresenterSelector> similarContentPresenterSelectorProvider,
      Provider<ItemRowAdapter> similarContentAdapterProvider,
      Provider<StringProvider> stringProvider) {
    this.similarContentPresenterSelectorProvider = similarContentPresenterSelectorProvider;
    this.similarContentAdapterProvider = similarContentAdapterProvider;
    this.stringProvider = stringProvider;
  }

  public static MembersInjector<SimilarContentFragment.InnerSimilarContentFragment> create(
      Provider<SimilarContentPresenterSelector> similarContentPresenterSelectorProvider,
      Provider<ItemRowAdapter> similarContentAdapterProvider,
      Provider<StringProvider> stringProvider) {
    return new SimilarContentFragment_InnerSimilarContentFragment_MembersInjector(similarContentPresenterSelectorProvider, similarContentAdapterProvider, stringProvider);
  }

  @Override
  public void injectMembers(SimilarContentFragment.InnerSimilarContentFragment instance) {
    // If a provider's get() throws, the lines after it never run and the remaining fields keep
    // whatever they held before.
    injectSimilarContentPresenterSelector(instance, similarContentPresenterSelectorProvider.get());
    injectSimilarContentAdapter(instance, similarContentAdapterProvider.get());
    injectStringProvider(instance, stringProvider.get());
  }

  public static void injectSimilarContentPresenterSelector(
      SimilarContentFragment.InnerSimilarContentFragment instance,
      SimilarContentPresenterSelector similarContentPresenterSelector) {
    // The field is assigned directly from this class, so it must stay non-private and visible to
    // this package.
    instance.similarContentPresenterSelector = similarContentPresenterSelector;
  }

  // The qualifier marks which ItemRowAdapter binding is meant for similarContentAdapter, matching
  // the named binding that similarContentAdapterProvider supplies.
  @Named("default_poster_row_adapter")
  public static void injectSimilarContentAdapter(
      SimilarContentFragment.InnerSimilarContentFragment instance,
      ItemRowAdapter similarContentAdapter) {
    instance.similarContentAdapter = similarContentAdapter;
  }

  public static void injectStringProvider(SimilarContentFragment.InnerSimilarContentFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
