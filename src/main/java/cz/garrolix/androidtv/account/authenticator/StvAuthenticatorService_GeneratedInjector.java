package cz.garrolix.androidtv.account.authenticator;

/**
 * The component implements this to fill StvAuthenticatorService's injected fields.
 */
public interface StvAuthenticatorService_GeneratedInjector {
  void injectStvAuthenticatorService(StvAuthenticatorService stvAuthenticatorService);
}
