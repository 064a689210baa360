/*
 * Base class that injects StvAuthenticatorService's fields from a service-scoped Hilt component.
 * The ServiceComponentManager is made on first request under a lock, and generatedComponent()
 * reads through it; onCreate runs inject(), which casts that component to
 * StvAuthenticatorService_GeneratedInjector and injects this service once.
 */
package cz.garrolix.androidtv.account.authenticator;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StvAuthenticatorService extends Service implements GeneratedComponentManagerHolder {
  /**
   * volatile lets the unlocked null check see a fully built manager made by another thread.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_StvAuthenticatorService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Fields are set before the subclass's onCreate body runs.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a second inject() call does nothing.
      injected = true;
      ((StvAuthenticatorService_GeneratedInjector) this.generatedComponent()).injectStvAuthenticatorService(UnsafeCasts.<StvAuthenticatorService>unsafeCast(this));
    }
  }
}
