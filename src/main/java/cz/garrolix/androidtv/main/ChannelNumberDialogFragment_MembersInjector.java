/*
 * A Dagger members injector that sets ChannelNumberDialogFragment's userServiceUtil field from a
 * provider.
 */
package cz.garrolix.androidtv.main;

import cz.garrolix.android.repository.service.UserServiceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelNumberDialogFragment_MembersInjector implements MembersInjector<ChannelNumberDialogFragment> {
  private final Provider<UserServiceUtil> userServiceUtilProvider;

  public ChannelNumberDialogFragment_MembersInjector(Provider<UserServiceUtil> userServiceUtilProvider) {
    this.userServiceUtilProvider = userServiceUtilProvider;
  }

  public static MembersInjector<ChannelNumberDialogFragment> create(Provider<UserServiceUtil> userServiceUtilProvider) {
    return new ChannelNumberDialogFragment_MembersInjector(userServiceUtilProvider);
  }

  @Override
  public void injectMembers(ChannelNumberDialogFragment instance) {
    // Calls provider.get() on each injection, so whether fragments share one UserServiceUtil
    // depends on the provider's scope.
    injectUserServiceUtil(instance, userServiceUtilProvider.get());
  }

  public static void injectUserServiceUtil(ChannelNumberDialogFragment instance, UserServiceUtil userServiceUtil) {
    // The field is assigned directly, so it cannot be private in ChannelNumberDialogFragment.
    instance.userServiceUtil = userServiceUtil;
  }
}
