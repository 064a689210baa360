/*
 * Fills the alertDialogUtil field of a BaseInputFragment from a Dagger Provider. The constructor
 * or create only stores the provider. Each injectMembers call takes one AlertDialogUtil from it
 * and hands it to the static injectAlertDialogUtil, which writes the field.
 */
package cz.garrolix.androidtv.base;

import cz.garrolix.androidtv.util.AlertDialogUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseInputFragment_MembersInjector implements MembersInjector<BaseInputFragment> {
  private final Provider<AlertDialogUtil> alertDialogUtilProvider;

  public BaseInputFragment_MembersInjector(Provider<AlertDialogUtil> alertDialogUtilProvider) {
    this.alertDialogUtilProvider = alertDialogUtilProvider;
  }

  public static MembersInjector<BaseInputFragment> create(
      Provider<AlertDialogUtil> alertDialogUtilProvider) {
    return new BaseInputFragment_MembersInjector(alertDialogUtilProvider);
  }

  @Override
  public void injectMembers(BaseInputFragment instance) {
    // Each injection asks the provider again; whether instances are shared follows from its
    // binding.
    injectAlertDialogUtil(instance, alertDialogUtilProvider.get());
  }

  public static void injectAlertDialogUtil(BaseInputFragment instance,
      AlertDialogUtil alertDialogUtil) {
    // This is a direct field write, so the field must be reachable from this package.
    instance.alertDialogUtil = alertDialogUtil;
  }
}
