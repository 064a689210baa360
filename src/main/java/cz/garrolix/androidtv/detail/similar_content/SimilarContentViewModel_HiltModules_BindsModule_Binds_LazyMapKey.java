package cz.garrolix.androidtv.detail.similar_content;

/**
 * A class to be the key for a Map whose values are lazily-generated elsewhere.
 * This allows a Map to be generated statically and depended upon a Map<Class, Provider <Value>>
 * since Map<Class, Lazy<Value>> is not statically analyzable.
 *
 * This class will be used as metadata for collecting the Map's members with Keys.
 */
public final class SimilarContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The class name is kept as a string, and it must stay equal to SimilarContentViewModel's fully
   * qualified name.
   */
  public static String lazyClassKeyName =
      "cz.garrolix.androidtv.detail.similar_content.SimilarContentViewModel";

  /**
   * Never assigned. Only its declared type matters, because it keeps SimilarContentViewModel
   * referenced.
   */
  static SimilarContentViewModel keepFieldType;
}
