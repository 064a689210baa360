/*
 * Gives Dagger HomaticsInfo objects built around a ContentResolver, which is taken from its
 * provider on each get call. newInstance builds one directly from a resolver the caller already
 * has.
 */
package cz.garrolix.androidtv.util;

import android.content.ContentResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomaticsInfo_Factory implements Factory<HomaticsInfo> {
  private final Provider<ContentResolver> contentResolverProvider;

  public HomaticsInfo_Factory(Provider<ContentResolver> contentResolverProvider) {
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public HomaticsInfo get() {
    return newInstance(contentResolverProvider.get());
  }

  public static HomaticsInfo_Factory create(Provider<ContentResolver> contentResolverProvider) {
    return new HomaticsInfo_Factory(contentResolverProvider);
  }

  public static HomaticsInfo newInstance(ContentResolver contentResolver) {
    return new HomaticsInfo(contentResolver);
  }
}
