/*
 * Supplies BaseQuestionDialogViewModel to Dagger through one shared factory object. create returns
 * that object, and each get call builds a new view model with no arguments.
 */
package cz.garrolix.androidtv.dialog.base;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BaseQuestionDialogViewModel_Factory implements Factory<BaseQuestionDialogViewModel> {
  @Override
  public BaseQuestionDialogViewModel get() {
    return newInstance();
  }

  public static BaseQuestionDialogViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseQuestionDialogViewModel newInstance() {
    return new BaseQuestionDialogViewModel();
  }

  // The nested holder builds the shared factory the first time create reads it.
  private static final class InstanceHolder {
    private static final BaseQuestionDialogViewModel_Factory INSTANCE = new BaseQuestionDialogViewModel_Factory();
  }
}
