/*
 * Exposes KeyModule's true flag as a Dagger Factory of Boolean through one shared factory
 * instance.
 */
package cz.garrolix.androidtv.list_view;

import dagger.internal.Factory;

public final class ListViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ListViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class delays creating INSTANCE until the first create call, then returns it every
    // time.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ListViewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ListViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
