/*
 * Fills a CategoryFragment's stringProvider field from a Provider captured at construction; the
 * public static setter can also be called directly with a ready value.
 */
package cz.garrolix.androidtv.catalog.category;

import cz.garrolix.android.common.translations.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<StringProvider> stringProvider;

  public CategoryFragment_MembersInjector(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  public static MembersInjector<CategoryFragment> create(
      Provider<StringProvider> stringProvider) {
    return new CategoryFragment_MembersInjector(stringProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    // get() runs on every injection, so each call may write a different instance, depending on how
    // the provider is scoped.
    injectStringProvider(instance, stringProvider.get());
  }

  public static void injectStringProvider(CategoryFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
