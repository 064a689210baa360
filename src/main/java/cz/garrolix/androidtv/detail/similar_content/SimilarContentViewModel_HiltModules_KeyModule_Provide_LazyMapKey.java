package cz.garrolix.androidtv.detail.similar_content;

/**
 * A class to be the key for a Map whose values are lazily-generated elsewhere.
 * This allows a Map to be generated statically and depended upon a Map<Class, Provider <Value>>
 * since Map<Class, Lazy<Value>> is not statically analyzable.
 *
 * This class will be used as metadata for collecting the Map's members with Keys.
 */
public final class SimilarContentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match SimilarContentViewModel's fully qualified name exactly, so moving or renaming the
   * class means updating this string.
   */
  public static String lazyClassKeyName =
      "cz.garrolix.androidtv.detail.similar_content.SimilarContentViewModel";

  /**
   * Never assigned. Its type keeps SimilarContentViewModel referenced.
   */
  static SimilarContentViewModel keepFieldType;
}
