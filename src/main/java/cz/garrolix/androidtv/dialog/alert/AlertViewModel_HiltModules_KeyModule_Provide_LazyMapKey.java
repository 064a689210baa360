package cz.garrolix.androidtv.dialog.alert;

/**
 * A class to be the key for a Map whose values are lazily-generated elsewhere.
 * This allows a Map to be generated statically and depended upon a Map<Class, Provider <Value>>
 * since Map<Class, Lazy<Value>> is not statically analyzable.
 *
 * This class will be used as metadata for collecting the Map's members with Keys.
 */
public final class AlertViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match AlertViewModel's fully qualified name, so change it whenever the class moves.
   */
  public static String lazyClassKeyName = "cz.garrolix.androidtv.dialog.alert.AlertViewModel";

  /**
   * Never assigned. Only its type matters, because it keeps AlertViewModel referenced.
   */
  static AlertViewModel keepFieldType;
}
