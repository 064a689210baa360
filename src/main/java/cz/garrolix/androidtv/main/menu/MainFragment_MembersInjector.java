/*
 * Fills the four injectable fields of a MainFragment from Dagger providers. create wraps the
 * providers in an injector. injectMembers then takes one value from each provider and hands it to
 * the matching static inject method, which writes it straight into the fragment's field. The
 * static setters are public, so the same assignment can also be done with a value already in hand,
 * without any provider.
 */
package cz.garrolix.androidtv.main.menu;

import cz.garrolix.android.collector.reporter.FirstStreamReporter;
import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.androidtv.message.SimpleMessageUtil2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<MenuIconsAdapter> menuIconsAdapterProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SimpleMessageUtil2> simpleMessageUtil2Provider;

  private final Provider<FirstStreamReporter> firstStreamReporterProvider;

  /**
   * The providers are only stored here; nothing is fetched from them until injectMembers runs.
   */
  public MainFragment_MembersInjector(Provider<MenuIconsAdapter> menuIconsAdapterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SimpleMessageUtil2> simpleMessageUtil2Provider,
      Provider<FirstStreamReporter> firstStreamReporterProvider) {
    this.menuIconsAdapterProvider = menuIconsAdapterProvider;
    this.preferencesProvider = preferencesProvider;
    this.simpleMessageUtil2Provider = simpleMessageUtil2Provider;
    this.firstStreamReporterProvider = firstStreamReporterProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<MenuIconsAdapter> menuIconsAdapterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SimpleMessageUtil2> simpleMessageUtil2Provider,
      Provider<FirstStreamReporter> firstStreamReporterProvider) {
    return new MainFragment_MembersInjector(menuIconsAdapterProvider, preferencesProvider, simpleMessageUtil2Provider, firstStreamReporterProvider);
  }

  /**
   * Each call asks every provider again, so whether the fragment gets a shared object or a new one
   * depends on how that provider is bound. Fields are set in declaration order, adapter first and
   * reporter last.
   */
  @Override
  public void injectMembers(MainFragment instance) {
    injectMenuIconsAdapter(instance, menuIconsAdapterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectSimpleMessageUtil2(instance, simpleMessageUtil2Provider.get());
    injectFirstStreamReporter(instance, firstStreamReporterProvider.get());
  }

  /**
   * Writes the field directly, so MainFragment must keep menuIconsAdapter visible to this package.
   * The same holds for preferences, simpleMessageUtil2 and firstStreamReporter in the setters
   * below.
   */
  public static void injectMenuIconsAdapter(MainFragment instance,
      MenuIconsAdapter menuIconsAdapter) {
    instance.menuIconsAdapter = menuIconsAdapter;
  }

  public static void injectPreferences(MainFragment instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectSimpleMessageUtil2(MainFragment instance,
      SimpleMessageUtil2 simpleMessageUtil2) {
    instance.simpleMessageUtil2 = simpleMessageUtil2;
  }

  public static void injectFirstStreamReporter(MainFragment instance,
      FirstStreamReporter firstStreamReporter) {
    instance.firstStreamReporter = firstStreamReporter;
  }
}
