/*
 * Three internal objects give Apollo's top-level adapters and functions a qualified name, so
 * adapters in this package can write Adapters.StringAdapter, Assertions.missingField or
 * BooleanExpressions.evaluate. Each member only forwards to the Apollo value or extension of the
 * same name, and none keeps state.
 */
package cz.garrolix.android.api_content.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BPossibleTypes
import com.apollographql.apollo.api.BTerm
import com.apollographql.apollo.api.BooleanExpression
import com.apollographql.apollo.api.DeferredFragmentIdentifier
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

/**
 * Kotlin names for Apollo's JVM file facades Adapters, Assertions and BooleanExpressions, under
 * which some adapters beside this file call Apollo's top-level adapters and functions.
 */
internal object Adapters {
  val StringAdapter = com.apollographql.apollo.api.StringAdapter
  val IntAdapter = com.apollographql.apollo.api.IntAdapter
  val DoubleAdapter = com.apollographql.apollo.api.DoubleAdapter
  val BooleanAdapter = com.apollographql.apollo.api.BooleanAdapter
  val NullableStringAdapter = com.apollographql.apollo.api.NullableStringAdapter
  val NullableIntAdapter = com.apollographql.apollo.api.NullableIntAdapter
  val NullableDoubleAdapter = com.apollographql.apollo.api.NullableDoubleAdapter

  /**
   * buffered defaults to false. Apollo's obj(true) reads the whole object into memory before
   * parsing, which lets fields be read regardless of their order in the JSON.
   */
  fun <T> _obj(adapter: Adapter<T>, buffered: Boolean = false) = adapter.obj(buffered)

  fun <T> _list_2(adapter: Adapter<T>) = adapter.list()

  /**
   * The bound T : Any is needed because nullable() turns an adapter of a non-null type into one of
   * T?.
   */
  fun <T : Any> _nullable(adapter: Adapter<T>) = adapter.nullable()
}

internal object Assertions {
  /**
   * Declared as returning Nothing because it cannot return normally; callers use it where a
   * required field was absent from the response.
   */
  fun missingField(jsonReader: JsonReader, name: String): Nothing =
      com.apollographql.apollo.api.missingField(jsonReader, name)
}

internal object BooleanExpressions {
  fun possibleTypes(vararg typenames: String): BooleanExpression<BPossibleTypes> =
      com.apollographql.apollo.api.possibleTypes(*typenames)

  fun evaluate(expression: BooleanExpression<BTerm>, variables: Set<String>?, typename: String?,
      deferredFragmentIdentifiers: Set<DeferredFragmentIdentifier>?, path: List<Any>?): Boolean =
      expression.evaluate(variables, typename, deferredFragmentIdentifiers, path)
}
