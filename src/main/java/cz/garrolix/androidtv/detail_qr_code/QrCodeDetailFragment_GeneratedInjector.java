package cz.garrolix.androidtv.detail_qr_code;

/**
 * Entry point for injecting QrCodeDetailFragment.
 */
public interface QrCodeDetailFragment_GeneratedInjector {
  void injectQrCodeDetailFragment(QrCodeDetailFragment qrCodeDetailFragment);
}
