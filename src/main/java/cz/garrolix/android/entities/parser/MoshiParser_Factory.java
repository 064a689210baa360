/*
 * Dagger factory that builds a MoshiParser around a DateTimeJsonAdapter taken from a Provider;
 * create() wraps the provider, and get() resolves it and passes the adapter to newInstance.
 */
package cz.garrolix.android.entities.parser;

import cz.garrolix.android.entities.adapter.moshi.DateTimeJsonAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoshiParser_Factory implements Factory<MoshiParser> {
  private final Provider<DateTimeJsonAdapter> dateTimeJsonAdapterProvider;

  public MoshiParser_Factory(Provider<DateTimeJsonAdapter> dateTimeJsonAdapterProvider) {
    this.dateTimeJsonAdapterProvider = dateTimeJsonAdapterProvider;
  }

  /**
   * The adapter is resolved again on each call, so whether parsers share one adapter depends only
   * on how that provider is bound.
   */
  @Override
  public MoshiParser get() {
    return newInstance(dateTimeJsonAdapterProvider.get());
  }

  public static MoshiParser_Factory create(
      Provider<DateTimeJsonAdapter> dateTimeJsonAdapterProvider) {
    return new MoshiParser_Factory(dateTimeJsonAdapterProvider);
  }

  public static MoshiParser newInstance(DateTimeJsonAdapter dateTimeJsonAdapter) {
    return new MoshiParser(dateTimeJsonAdapter);
  }
}
