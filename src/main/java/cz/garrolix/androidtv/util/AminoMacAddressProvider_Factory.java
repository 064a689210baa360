/*
 * Supplies AminoMacAddressProvider objects to Dagger, each built from the Context that its
 * provider returns at the moment get is called.
 */
package cz.garrolix.androidtv.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AminoMacAddressProvider_Factory implements Factory<AminoMacAddressProvider> {
  private final Provider<Context> contextProvider;

  public AminoMacAddressProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AminoMacAddressProvider get() {
    return newInstance(contextProvider.get());
  }

  public static AminoMacAddressProvider_Factory create(Provider<Context> contextProvider) {
    return new AminoMacAddressProvider_Factory(contextProvider);
  }

  /**
   * Builds the object straight from a Context the caller already holds, without going through any
   * provider.
   */
  public static AminoMacAddressProvider newInstance(Context context) {
    return new AminoMacAddressProvider(context);
  }
}
