/*
 * Fills the two injected fields of ApiUrlFragment2, simpleMessageUtil2 and stringProvider. The
 * constructor or create stores one provider per field. injectMembers takes one value from each
 * provider and passes it to the matching static setter, which writes the field directly.
 */
package cz.garrolix.androidtv.login.dev;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.androidtv.message.SimpleMessageUtil2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApiUrlFragment2_MembersInjector implements MembersInjector<ApiUrlFragment2> {
  private final Provider<SimpleMessageUtil2> simpleMessageUtil2Provider;

  private final Provider<StringProvider> stringProvider;

  public ApiUrlFragment2_MembersInjector(Provider<SimpleMessageUtil2> simpleMessageUtil2Provider,
      Provider<StringProvider> stringProvider) {
    this.simpleMessageUtil2Provider = simpleMessageUtil2Provider;
    this.stringProvider = stringProvider;
  }

  public static MembersInjector<ApiUrlFragment2> create(
      Provider<SimpleMessageUtil2> simpleMessageUtil2Provider,
      Provider<StringProvider> stringProvider) {
    return new ApiUrlFragment2_MembersInjector(simpleMessageUtil2Provider, stringProvider);
  }

  @Override
  public void injectMembers(ApiUrlFragment2 instance) {
    // Injection order is SimpleMessageUtil2 first, then StringProvider. Each provider's get() runs
    // once per injectMembers call.
    injectSimpleMessageUtil2(instance, simpleMessageUtil2Provider.get());
    injectStringProvider(instance, stringProvider.get());
  }

  /**
   * The static setters let other code inject one field alone, without a full injectMembers pass.
   */
  public static void injectSimpleMessageUtil2(ApiUrlFragment2 instance,
      SimpleMessageUtil2 simpleMessageUtil2) {
    instance.simpleMessageUtil2 = simpleMessageUtil2;
  }

  public static void injectStringProvider(ApiUrlFragment2 instance,
      StringProvider stringProvider) {
    // A direct assignment, so the field must not be private.
    instance.stringProvider = stringProvider;
  }
}
