/*
 * Supplies an Optional of SignDataWithFunction, built by UtilModule.provideSignDataWithFunction
 * from a TimeInfo. get() resolves the TimeInfo provider on each call and routes through the static
 * helper.
 */
package cz.garrolix.androidtv.dagger.module;

import cz.garrolix.android.common.model.optional.Optional;
import cz.garrolix.android.common.time.TimeInfo;
import cz.garrolix.androidapi.util.signing.SignDataWithFunction;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the binding of UtilModule.provideSignDataWithFunction. Nothing is cached here, so each get() calls the
 * module method again.
 */
public final class UtilModule_ProvideSignDataWithFunctionFactory implements Factory<Optional<SignDataWithFunction>> {
  private final UtilModule module;

  private final Provider<TimeInfo> timeInfoProvider;

  public UtilModule_ProvideSignDataWithFunctionFactory(UtilModule module, Provider<TimeInfo> timeInfoProvider) {
    this.module = module;
    this.timeInfoProvider = timeInfoProvider;
  }

  @Override
  public Optional<SignDataWithFunction> get() {
    // The result is the Optional wrapper itself; an empty Optional passes the null check, so
    // consumers must test for presence.
    return provideSignDataWithFunction(module, timeInfoProvider.get());
  }

  public static UtilModule_ProvideSignDataWithFunctionFactory create(UtilModule module, Provider<TimeInfo> timeInfoProvider) {
    return new UtilModule_ProvideSignDataWithFunctionFactory(module, timeInfoProvider);
  }

  /**
   * Only a null Optional reference throws NullPointerException here; whether it holds a value is
   * left to the module.
   */
  public static Optional<SignDataWithFunction> provideSignDataWithFunction(UtilModule instance, TimeInfo timeInfo) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignDataWithFunction(timeInfo));
  }
}
