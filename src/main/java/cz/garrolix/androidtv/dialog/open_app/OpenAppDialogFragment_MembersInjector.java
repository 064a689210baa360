/*
 * Injects the fields of an OpenAppDialogFragment from two Providers. injectMembers first sets the
 * error handler through BaseQuestionFragment_MembersInjector, then sets externalAppLauncher
 * itself. The static create() builds the injector, and injectExternalAppLauncher can be called
 * alone.
 */
package cz.garrolix.androidtv.dialog.open_app;

import cz.garrolix.android.app_common.util.ExternalAppLauncher;
import cz.garrolix.androidtv.dialog.base.BaseQuestionFragment_MembersInjector;
import cz.garrolix.androidtv.error.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenAppDialogFragment_MembersInjector implements MembersInjector<OpenAppDialogFragment> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ExternalAppLauncher> externalAppLauncherProvider;

  public OpenAppDialogFragment_MembersInjector(Provider<ErrorHandler> errorHandlerProvider,
      Provider<ExternalAppLauncher> externalAppLauncherProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.externalAppLauncherProvider = externalAppLauncherProvider;
  }

  public static MembersInjector<OpenAppDialogFragment> create(
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ExternalAppLauncher> externalAppLauncherProvider) {
    return new OpenAppDialogFragment_MembersInjector(errorHandlerProvider, externalAppLauncherProvider);
  }

  @Override
  public void injectMembers(OpenAppDialogFragment instance) {
    // The error handler is set by the BaseQuestionFragment injector, not here. A change to that
    // field has to be made there.
    BaseQuestionFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // Each call reads the Provider again, so a second injection may set a different launcher,
    // depending on how ExternalAppLauncher is bound.
    injectExternalAppLauncher(instance, externalAppLauncherProvider.get());
  }

  public static void injectExternalAppLauncher(OpenAppDialogFragment instance,
      ExternalAppLauncher externalAppLauncher) {
    // Writes the field directly. externalAppLauncher therefore cannot be private in
    // OpenAppDialogFragment and must be visible from this package.
    instance.externalAppLauncher = externalAppLauncher;
  }
}
