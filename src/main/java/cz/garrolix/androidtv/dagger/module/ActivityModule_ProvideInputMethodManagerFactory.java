/*
 * Turns ActivityModule's input-method method into an injectable Factory. get() resolves an
 * Activity from activityProvider and passes it to the static helper, which calls the module and
 * rejects a null result. The helper can also be called directly with a module and an activity.
 */
package cz.garrolix.androidtv.dagger.module;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the binding of ActivityModule.provideInputMethodManager. Nothing is cached here, so each get() calls the
 * module method again.
 */
public final class ActivityModule_ProvideInputMethodManagerFactory implements Factory<InputMethodManager> {
  private final ActivityModule module;

  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvideInputMethodManagerFactory(ActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public InputMethodManager get() {
    // The activity is resolved on every call, never held by the factory.
    return provideInputMethodManager(module, activityProvider.get());
  }

  public static ActivityModule_ProvideInputMethodManagerFactory create(ActivityModule module, Provider<Activity> activityProvider) {
    return new ActivityModule_ProvideInputMethodManagerFactory(module, activityProvider);
  }

  public static InputMethodManager provideInputMethodManager(ActivityModule instance, Activity activity) {
    // A null from the module ends in a NullPointerException here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideInputMethodManager(activity));
  }
}
