/*
 * Dagger members injector for StvAuthenticatorService: the constructor or create() stores one
 * provider, and injectMembers passes it unopened to the static setter, which writes it straight
 * into the service's field.
 */
package cz.garrolix.androidtv.account.authenticator;

import cz.garrolix.android.auth.StvAccountAuthenticator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Hands the service the provider itself, not an authenticator, so the service decides when one is
 * built.
 */
public final class StvAuthenticatorService_MembersInjector implements MembersInjector<StvAuthenticatorService> {
  private final Provider<StvAccountAuthenticator> stvAccountAuthenticatorProvider;

  public StvAuthenticatorService_MembersInjector(
      Provider<StvAccountAuthenticator> stvAccountAuthenticatorProvider) {
    this.stvAccountAuthenticatorProvider = stvAccountAuthenticatorProvider;
  }

  public static MembersInjector<StvAuthenticatorService> create(
      Provider<StvAccountAuthenticator> stvAccountAuthenticatorProvider) {
    // create() only calls the constructor, so each call makes a new injector around the same
    // provider.
    return new StvAuthenticatorService_MembersInjector(stvAccountAuthenticatorProvider);
  }

  @Override
  public void injectMembers(StvAuthenticatorService instance) {
    injectStvAccountAuthenticatorProvider(instance, stvAccountAuthenticatorProvider);
  }

  public static void injectStvAccountAuthenticatorProvider(StvAuthenticatorService instance,
      Provider<StvAccountAuthenticator> stvAccountAuthenticatorProvider) {
    // A plain field write works because a Kotlin lateinit var exposes its backing field with the
    // property's visibility.
    instance.stvAccountAuthenticatorProvider = stvAccountAuthenticatorProvider;
  }
}
