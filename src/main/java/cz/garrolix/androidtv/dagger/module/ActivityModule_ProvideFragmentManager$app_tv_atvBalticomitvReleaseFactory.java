/*
 * Turns ActivityModule's fragment-manager method into an injectable Factory. get() pulls an
 * activity from activityProvider and passes it, with the module, to the static helper. The helper
 * calls the module method by its pinned JVM name and rejects a null result. The static create()
 * and helper let callers build the factory or reach the module method without keeping an instance.
 */
package cz.garrolix.androidtv.dagger.module;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the binding of ActivityModule.provideFragmentManager. Nothing is cached here, so each get() calls the
 * module method again.
 */
public final class ActivityModule_ProvideFragmentManager$app_tv_atvBalticomitvReleaseFactory implements Factory<FragmentManager> {
  private final ActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  public ActivityModule_ProvideFragmentManager$app_tv_atvBalticomitvReleaseFactory(ActivityModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    // The activity is fetched on every call, so the result follows what the activity provider
    // returns at that moment.
    return provideFragmentManager$app_tv_atvBalticomitvRelease(module, activityProvider.get());
  }

  public static ActivityModule_ProvideFragmentManager$app_tv_atvBalticomitvReleaseFactory create(ActivityModule module, Provider<FragmentActivity> activityProvider) {
    return new ActivityModule_ProvideFragmentManager$app_tv_atvBalticomitvReleaseFactory(module, activityProvider);
  }

  public static FragmentManager provideFragmentManager$app_tv_atvBalticomitvRelease(ActivityModule instance, FragmentActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, since
    // this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentManager$app_tv_atvBalticomitvRelease(activity));
  }
}
