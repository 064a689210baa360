/*
 * Builds ConfirmChannelSortDialogViewModel instances for Dagger, each from a StringProvider.
 * create wraps the given Provider in a new factory, get asks it for a StringProvider, and
 * newInstance passes that value to the constructor.
 */
package cz.garrolix.androidtv.dialog.confirm_channel_sort;

import cz.garrolix.android.common.translations.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ConfirmChannelSortDialogViewModel_Factory implements Factory<ConfirmChannelSortDialogViewModel> {
  // get asks this Provider on every call, so whether view models share a StringProvider depends on
  // how the Provider is scoped.
  private final Provider<StringProvider> stringProvider;

  public ConfirmChannelSortDialogViewModel_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public ConfirmChannelSortDialogViewModel get() {
    return newInstance(stringProvider.get());
  }

  public static ConfirmChannelSortDialogViewModel_Factory create(
      Provider<StringProvider> stringProvider) {
    return new ConfirmChannelSortDialogViewModel_Factory(stringProvider);
  }

  // Static path that builds the view model from a StringProvider already in hand, without going
  // through a Provider.
  public static ConfirmChannelSortDialogViewModel newInstance(StringProvider stringProvider) {
    return new ConfirmChannelSortDialogViewModel(stringProvider);
  }
}
