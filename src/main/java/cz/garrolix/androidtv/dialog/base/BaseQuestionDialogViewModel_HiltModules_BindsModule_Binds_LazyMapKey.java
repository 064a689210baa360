/*
 * Holds the view model's full class name as the string form of the lazy class key for the binds
 * entry.
 */
package cz.garrolix.androidtv.dialog.base;

public final class BaseQuestionDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "cz.garrolix.androidtv.dialog.base.BaseQuestionDialogViewModel";

  @SuppressWarnings("unused")
  static BaseQuestionDialogViewModel keepFieldType;
}
