/*
 * Dagger factory that builds a DateTimeJsonAdapter from a DateTimeParser obtained through a
 * Provider; get() resolves the parser and hands it to newInstance, which calls the adapter's
 * constructor.
 */
package cz.garrolix.android.entities.adapter.moshi;

import cz.garrolix.android.common.time.DateTimeParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateTimeJsonAdapter_Factory implements Factory<DateTimeJsonAdapter> {
  private final Provider<DateTimeParser> dateTimeParserProvider;

  public DateTimeJsonAdapter_Factory(Provider<DateTimeParser> dateTimeParserProvider) {
    this.dateTimeParserProvider = dateTimeParserProvider;
  }

  /**
   * Each call asks the provider for a parser and builds a new adapter, because this factory caches
   * nothing.
   */
  @Override
  public DateTimeJsonAdapter get() {
    return newInstance(dateTimeParserProvider.get());
  }

  public static DateTimeJsonAdapter_Factory create(Provider<DateTimeParser> dateTimeParserProvider) {
    return new DateTimeJsonAdapter_Factory(dateTimeParserProvider);
  }

  public static DateTimeJsonAdapter newInstance(DateTimeParser dateTimeParser) {
    return new DateTimeJsonAdapter(dateTimeParser);
  }
}
