/*
 * Gives the view model's full class name as the string form of the lazy class key used by the
 * boolean map entry.
 */
package cz.garrolix.androidtv.dialog.confirm_channel_sort;

public final class ConfirmChannelSortDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "cz.garrolix.androidtv.dialog.confirm_channel_sort.ConfirmChannelSortDialogViewModel";

  @SuppressWarnings("unused")
  static ConfirmChannelSortDialogViewModel keepFieldType;
}
