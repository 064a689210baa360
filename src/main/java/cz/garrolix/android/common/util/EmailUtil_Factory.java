/*
 * Builds EmailUtil instances for Dagger. Each get() call resolves the IntentChecker provider once
 * and passes the checker to a new EmailUtil, keeping no instance between calls.
 */
package cz.garrolix.android.common.util;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailUtil_Factory implements Factory<EmailUtil> {
  private final Provider<IntentChecker> intentCheckerProvider;

  public EmailUtil_Factory(Provider<IntentChecker> intentCheckerProvider) {
    this.intentCheckerProvider = intentCheckerProvider;
  }

  @Override
  public EmailUtil get() {
    return newInstance(intentCheckerProvider.get());
  }

  public static EmailUtil_Factory create(Provider<IntentChecker> intentCheckerProvider) {
    return new EmailUtil_Factory(intentCheckerProvider);
  }

  public static EmailUtil newInstance(IntentChecker intentChecker) {
    return new EmailUtil(intentChecker);
  }
}
