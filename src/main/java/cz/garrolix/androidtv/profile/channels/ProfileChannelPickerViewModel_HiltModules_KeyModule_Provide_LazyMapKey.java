/*
 * Binary name of ProfileChannelPickerViewModel as text, matching KeyModule's lazy class key.
 */
package cz.garrolix.androidtv.profile.channels;

public final class ProfileChannelPickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProfileChannelPickerViewModel keepFieldType;

  public static String lazyClassKeyName = "cz.garrolix.androidtv.profile.channels.ProfileChannelPickerViewModel";
}
