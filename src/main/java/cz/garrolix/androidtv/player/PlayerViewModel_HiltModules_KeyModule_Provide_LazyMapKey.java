/*
 * Holds PlayerViewModel's fully qualified name as the string key of the KeyModule map entry.
 */
package cz.garrolix.androidtv.player;

public final class PlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This must equal the class's real name, so moving or renaming PlayerViewModel requires updating
   * this string.
   */
  public static String lazyClassKeyName = "cz.garrolix.androidtv.player.PlayerViewModel";

  static PlayerViewModel keepFieldType;
}
