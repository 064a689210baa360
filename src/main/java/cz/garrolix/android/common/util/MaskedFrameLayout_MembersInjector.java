/*
 * Injects MaskedFrameLayout's disableAnimations field from the Boolean bound under that name.
 * injectMembers reads the provider once per call and passes the value to the static injector,
 * which writes the public field directly, so the view keeps that value until it is injected again.
 */
package cz.garrolix.android.common.util;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class MaskedFrameLayout_MembersInjector implements MembersInjector<MaskedFrameLayout> {
  private final Provider<Boolean> disableAnimationsProvider;

  public MaskedFrameLayout_MembersInjector(Provider<Boolean> disableAnimationsProvider) {
    this.disableAnimationsProvider = disableAnimationsProvider;
  }

  public static MembersInjector<MaskedFrameLayout> create(
      Provider<Boolean> disableAnimationsProvider) {
    return new MaskedFrameLayout_MembersInjector(disableAnimationsProvider);
  }

  @Override
  public void injectMembers(MaskedFrameLayout instance) {
    injectDisableAnimations(instance, disableAnimationsProvider.get());
  }

  @Named("disableAnimations")
  public static void injectDisableAnimations(MaskedFrameLayout instance,
      boolean disableAnimations) {
    instance.disableAnimations = disableAnimations;
  }
}
