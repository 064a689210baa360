/*
 * Fills two fields of a ContentCategoryItemsFragment, a StringProvider and a
 * LabeledPosterRowAdapter, from Providers captured when the injector is built. injectMembers pulls
 * one value from each provider and passes it to the matching public static setter, so a caller
 * holding ready values can also set either field alone.
 */
package cz.garrolix.androidtv.catalog.category;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.androidtv.component.catalog.poster.LabeledPosterRowAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentCategoryItemsFragment_MembersInjector implements MembersInjector<ContentCategoryItemsFragment> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<LabeledPosterRowAdapter> labeledPosterRowAdapterProvider;

  public ContentCategoryItemsFragment_MembersInjector(Provider<StringProvider> stringProvider,
      Provider<LabeledPosterRowAdapter> labeledPosterRowAdapterProvider) {
    this.stringProvider = stringProvider;
    this.labeledPosterRowAdapterProvider = labeledPosterRowAdapterProvider;
  }

  public static MembersInjector<ContentCategoryItemsFragment> create(
      Provider<StringProvider> stringProvider,
      Provider<LabeledPosterRowAdapter> labeledPosterRowAdapterProvider) {
    return new ContentCategoryItemsFragment_MembersInjector(stringProvider, labeledPosterRowAdapterProvider);
  }

  @Override
  public void injectMembers(ContentCategoryItemsFragment instance) {
    // The string provider is fetched and written before the adapter; if the first get() throws,
    // neither field is written.
    injectStringProvider(instance, stringProvider.get());
    injectLabeledPosterRowAdapter(instance, labeledPosterRowAdapterProvider.get());
  }

  public static void injectStringProvider(ContentCategoryItemsFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectLabeledPosterRowAdapter(ContentCategoryItemsFragment instance,
      LabeledPosterRowAdapter labeledPosterRowAdapter) {
    // Assigns the field directly, so the fragment's field must be non-private and reachable from
    // this package.
    instance.labeledPosterRowAdapter = labeledPosterRowAdapter;
  }
}
