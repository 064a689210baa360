/*
 * Turns ConstantsModule's login-activity method into an injectable Factory. The result is a Class
 * object bounded by Activity, not an activity instance. get() passes only the module to the static
 * helper, which rejects a null result.
 */
package cz.garrolix.androidtv.dagger.module;

import android.app.Activity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the binding of ConstantsModule.provideLoginActivity. Nothing is cached here, so each get() calls the
 * module method again.
 */
public final class ConstantsModule_ProvideLoginActivityFactory implements Factory<Class<? extends Activity>> {
  private final ConstantsModule module;

  public ConstantsModule_ProvideLoginActivityFactory(ConstantsModule module) {
    this.module = module;
  }

  @Override
  public Class<? extends Activity> get() {
    // No dependencies are resolved; the module alone chooses the class.
    return provideLoginActivity(module);
  }

  public static ConstantsModule_ProvideLoginActivityFactory create(ConstantsModule module) {
    return new ConstantsModule_ProvideLoginActivityFactory(module);
  }

  public static Class<? extends Activity> provideLoginActivity(ConstantsModule instance) {
    // Returning null for the class throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginActivity());
  }
}
