/*
 * Assembles MacAddressGenericProvider for Dagger from three collaborators held as providers.
 * HomaticsInfo and AminoMacAddressProvider each have their own factory in this package, which
 * needs a ContentResolver or a Context. So one get call here can set off a chain of construction,
 * depending on how those providers are bound.
 */
package cz.garrolix.androidtv.util;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MacAddressGenericProvider_Factory implements Factory<MacAddressGenericProvider> {
  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<HomaticsInfo> homaticsInfoProvider;

  private final Provider<AminoMacAddressProvider> aminoMacAddressProvider;

  public MacAddressGenericProvider_Factory(Provider<NetworkUtil> networkUtilProvider,
      Provider<HomaticsInfo> homaticsInfoProvider,
      Provider<AminoMacAddressProvider> aminoMacAddressProvider) {
    this.networkUtilProvider = networkUtilProvider;
    this.homaticsInfoProvider = homaticsInfoProvider;
    this.aminoMacAddressProvider = aminoMacAddressProvider;
  }

  @Override
  public MacAddressGenericProvider get() {
    // All three providers are called on every get, in constructor order. None of the dependencies
    // is deferred the way CleanUtilImpl_Factory defers its media controller.
    return newInstance(networkUtilProvider.get(), homaticsInfoProvider.get(), aminoMacAddressProvider.get());
  }

  public static MacAddressGenericProvider_Factory create(
      Provider<NetworkUtil> networkUtilProvider, Provider<HomaticsInfo> homaticsInfoProvider,
      Provider<AminoMacAddressProvider> aminoMacAddressProvider) {
    return new MacAddressGenericProvider_Factory(networkUtilProvider, homaticsInfoProvider, aminoMacAddressProvider);
  }

  public static MacAddressGenericProvider newInstance(NetworkUtil networkUtil,
      HomaticsInfo homaticsInfo, AminoMacAddressProvider aminoMacAddressProvider) {
    return new MacAddressGenericProvider(networkUtil, homaticsInfo, aminoMacAddressProvider);
  }
}
