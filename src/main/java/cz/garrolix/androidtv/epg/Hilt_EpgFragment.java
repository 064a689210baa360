/*
 * Both attach callbacks build the context wrapper before injecting, and injection goes through a
 * component manager built on first use and shared with generatedComponent and the view-model
 * factory. Unlike the dialog bases, onAttach(Activity) does no check against an earlier activity,
 * and getContext has no flag that keeps returning the wrapper after detach.
 */
package cz.garrolix.androidtv.epg;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for EpgFragment; its fields are injected when the fragment is attached, and its context and
 * inflater are wrapped so views inflated by it can reach the fragment component.
 */
public abstract class Hilt_EpgFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created from the first host context and reused afterwards, including after a later re-attach.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the unlocked null check sees a manager published under the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flag that limits injection to a single run per instance.
   */
  private boolean injected = false;

  Hilt_EpgFragment() {
    super();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    // No check here that a re-attach uses the same activity; the existing wrapper is kept either
    // way.
    super.onAttach(activity);
    initializeComponentContext();
    inject();
  }

  /**
   * A second call leaves the first wrapper in place.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Null while detached, like the plain fragment.
    if (super.getContext() == null) {
      return null;
    }
    initializeComponentContext();
    // Returns the wrapper rather than the plain host context, so lookups through it reach the
    // fragment component.
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context bound to this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The inner check after taking the lock stops two threads from each creating a manager.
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
      ((EpgFragment_GeneratedInjector) this.generatedComponent()).injectEpgFragment(UnsafeCasts.<EpgFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory builds the view models it knows and falls back to the default
    // factory for others.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
