/*
 * Implements CategorizedChannelsViewModel.Factory by forwarding create(startIndex) to a
 * CategorizedChannelsViewModel_Factory. Each static create method wraps one new instance in an
 * InstanceFactory, so the provider it returns always hands back that same Factory object.
 */
package cz.garrolix.androidtv.channel.categorized;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CategorizedChannelsViewModel_Factory_Impl implements CategorizedChannelsViewModel.Factory {
  private final CategorizedChannelsViewModel_Factory delegateFactory;

  CategorizedChannelsViewModel_Factory_Impl(CategorizedChannelsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CategorizedChannelsViewModel create(int startIndex) {
    return delegateFactory.get(startIndex);
  }

  public static Provider<CategorizedChannelsViewModel.Factory> create(
      CategorizedChannelsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CategorizedChannelsViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create but typed as Dagger's internal Provider rather than javax.inject.Provider.
   */
  public static dagger.internal.Provider<CategorizedChannelsViewModel.Factory> createFactoryProvider(
      CategorizedChannelsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CategorizedChannelsViewModel_Factory_Impl(delegateFactory));
  }
}
