/*
 * Exposes the KeyModule's true marker as a Dagger Factory<Boolean>, and get delegates to the
 * module's static provide. create returns one shared instance, which InstanceHolder builds on
 * first access.
 */
package cz.garrolix.androidtv.login.sms.code;

import dagger.internal.Factory;

public final class SmsCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SmsCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SmsCodeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SmsCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmsCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
