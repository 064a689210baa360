/*
 * Produces ConvertUtil objects for Dagger from the application Context its provider supplies. The
 * Context is fetched anew on each get call and is not kept by the factory.
 */
package cz.garrolix.androidtv.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConvertUtil_Factory implements Factory<ConvertUtil> {
  private final Provider<Context> appContextProvider;

  public ConvertUtil_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ConvertUtil get() {
    return newInstance(appContextProvider.get());
  }

  public static ConvertUtil_Factory create(Provider<Context> appContextProvider) {
    return new ConvertUtil_Factory(appContextProvider);
  }

  public static ConvertUtil newInstance(Context appContext) {
    return new ConvertUtil(appContext);
  }
}
