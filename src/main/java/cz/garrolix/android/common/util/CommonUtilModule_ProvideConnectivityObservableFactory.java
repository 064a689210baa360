/*
 * Factory behind CommonUtilModule's ConnectivityObservable binding. get() hands the module the
 * provider itself rather than a resolved value, and the module resolves it inside
 * provideConnectivityObservable, so each get() asks that provider once.
 */
package cz.garrolix.android.common.util;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUtilModule_ProvideConnectivityObservableFactory implements Factory<ConnectivityObservable> {
  private final CommonUtilModule module;

  private final Provider<ConnectivityLiveDataInternalApi21> connectivityLiveDataInternalApi21Provider;

  public CommonUtilModule_ProvideConnectivityObservableFactory(CommonUtilModule module,
      Provider<ConnectivityLiveDataInternalApi21> connectivityLiveDataInternalApi21Provider) {
    this.module = module;
    this.connectivityLiveDataInternalApi21Provider = connectivityLiveDataInternalApi21Provider;
  }

  @Override
  public ConnectivityObservable get() {
    // Passing the provider means this factory never calls get() on it; whether the same
    // ConnectivityLiveDataInternalApi21 comes back each time depends on how that type is bound.
    return provideConnectivityObservable(module, connectivityLiveDataInternalApi21Provider);
  }

  public static CommonUtilModule_ProvideConnectivityObservableFactory create(
      CommonUtilModule module,
      Provider<ConnectivityLiveDataInternalApi21> connectivityLiveDataInternalApi21Provider) {
    return new CommonUtilModule_ProvideConnectivityObservableFactory(module, connectivityLiveDataInternalApi21Provider);
  }

  public static ConnectivityObservable provideConnectivityObservable(CommonUtilModule instance,
      Provider<ConnectivityLiveDataInternalApi21> connectivityLiveDataInternalApi21Provider) {
    // A null result fails here with NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityObservable(connectivityLiveDataInternalApi21Provider));
  }
}
