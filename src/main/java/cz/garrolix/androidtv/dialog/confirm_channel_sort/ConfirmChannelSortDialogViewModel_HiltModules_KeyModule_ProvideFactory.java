/*
 * Supplies KeyModule's constant true flag through one shared Dagger Factory. create hands out the
 * held instance, and get boxes the boolean that provide reads.
 */
package cz.garrolix.androidtv.dialog.confirm_channel_sort;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ConfirmChannelSortDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConfirmChannelSortDialogViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  // Delegates to KeyModule.provide, so changing the value there changes it here.
  public static boolean provide() {
    return ConfirmChannelSortDialogViewModel_HiltModules.KeyModule.provide();
  }

  // The holder builds the single factory instance on the first read from create.
  private static final class InstanceHolder {
    private static final ConfirmChannelSortDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmChannelSortDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
