/*
 * Declares the hook through which a DetailQrCodeFragment's members are injected.
 */
package cz.garrolix.androidtv.detail;

public interface DetailQrCodeFragment_GeneratedInjector {
  void injectDetailQrCodeFragment(DetailQrCodeFragment detailQrCodeFragment);
}
