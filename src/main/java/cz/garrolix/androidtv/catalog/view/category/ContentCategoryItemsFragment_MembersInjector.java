/*
 * Sets a ContentCategoryItemsFragment's string provider and labeled row adapter factory from two
 * providers, resolving both on each injectMembers call.
 */
package cz.garrolix.androidtv.catalog.view.category;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.androidtv.component.catalog.poster.LabeledItemRowAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentCategoryItemsFragment_MembersInjector implements MembersInjector<ContentCategoryItemsFragment> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<LabeledItemRowAdapter.Factory> labeledItemRowAdapterFactoryProvider;

  /**
   * Stores the providers unresolved; nothing is looked up until injection runs.
   */
  public ContentCategoryItemsFragment_MembersInjector(Provider<StringProvider> stringProvider,
      Provider<LabeledItemRowAdapter.Factory> labeledItemRowAdapterFactoryProvider) {
    this.stringProvider = stringProvider;
    this.labeledItemRowAdapterFactoryProvider = labeledItemRowAdapterFactoryProvider;
  }

  public static MembersInjector<ContentCategoryItemsFragment> create(
      Provider<StringProvider> stringProvider,
      Provider<LabeledItemRowAdapter.Factory> labeledItemRowAdapterFactoryProvider) {
    return new ContentCategoryItemsFragment_MembersInjector(stringProvider, labeledItemRowAdapterFactoryProvider);
  }

  /**
   * The string provider is assigned before the adapter factory; neither assignment reads the
   * other, so the order carries no dependency here.
   */
  @Override
  public void injectMembers(ContentCategoryItemsFragment instance) {
    injectStringProvider(instance, stringProvider.get());
    injectLabeledItemRowAdapterFactory(instance, labeledItemRowAdapterFactoryProvider.get());
  }

  /**
   * These static setters can assign one field without building the full injector; they write
   * package-visible fields directly, so renaming those fields or making them private breaks this
   * class.
   */
  public static void injectStringProvider(ContentCategoryItemsFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectLabeledItemRowAdapterFactory(ContentCategoryItemsFragment instance,
      LabeledItemRowAdapter.Factory labeledItemRowAdapterFactory) {
    instance.labeledItemRowAdapterFactory = labeledItemRowAdapterFactory;
  }
}
