/*
 * Service base that fills the fields of RichTvInputEpgJobService from a Hilt component, which a
 * ServiceComponentManager builds on first use. It does this in onCreate through inject, which the
 * injected flag guards.
 */
package cz.garrolix.androidtv.tvinput;

import com.google.android.media.tv.companionlibrary.sync.EpgSyncJobService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for RichTvInputEpgJobService; its fields are injected in onCreate, before the service does any work.
 */
public abstract class Hilt_RichTvInputEpgJobService extends EpgSyncJobService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_RichTvInputEpgJobService() {
    super();
  }

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so anything in the subclass that EpgSyncJobService's
    // onCreate reaches already has its fields.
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
    // Double-checked: the volatile field is read without the lock, then again under it, so
    // concurrent first calls build only one manager.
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
    // Flag is set before injecting, so repeat calls do nothing. The cast is not checked.
    if (!injected) {
      injected = true;
      ((RichTvInputEpgJobService_GeneratedInjector) this.generatedComponent()).injectRichTvInputEpgJobService(UnsafeCasts.<RichTvInputEpgJobService>unsafeCast(this));
    }
  }
}
