/*
 * Builds one Moshi instance with the app's custom adapters and uses it to turn JSON strings into
 * model objects, optionally from a nested object under a key, and model objects back into JSON.
 * The instance is built in two stages so the Genre, Program and Channel adapters can be
 * constructed with a Moshi that already has the basic adapters. Every failure inside doParse is
 * rethrown as JsonDataException carrying the model class name.
 */
package cz.garrolix.android.entities.parser

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import cz.garrolix.android.entities.adapter.moshi.ChannelJsonAdapter
import cz.garrolix.android.entities.adapter.moshi.DateTimeJsonAdapter
import cz.garrolix.android.entities.adapter.moshi.DurationJsonAdapterFactory
import cz.garrolix.android.entities.adapter.moshi.EnsureBooleanJsonAdapter
import cz.garrolix.android.entities.adapter.moshi.EnsureNullableBooleanJsonAdapter
import cz.garrolix.android.entities.adapter.moshi.FallbackEnum
import cz.garrolix.android.entities.adapter.moshi.GenreJsonAdapter
import cz.garrolix.android.entities.adapter.moshi.JSONObjectAdapter
import cz.garrolix.android.entities.adapter.moshi.NullToEmptyListJsonAdapter
import cz.garrolix.android.entities.adapter.moshi.ProgramJsonAdapter
import cz.garrolix.android.entities.adapter.moshi.StringsToLocalesJsonAdapter

import java.io.IOException

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

class MoshiParser @Inject constructor(private val dateTimeJsonAdapter: DateTimeJsonAdapter) {

    private val moshi: Moshi = createMoshi()

    private fun createMoshi(): Moshi {
        var moshiBuilder = Moshi.Builder()
                .add(EnsureBooleanJsonAdapter())
                .add(EnsureNullableBooleanJsonAdapter())
                .add(dateTimeJsonAdapter)
                .add(StringsToLocalesJsonAdapter())
                .add(NullToEmptyListJsonAdapter.FACTORY)
                .add(FallbackEnum.ADAPTER_FACTORY)
                .add(DurationJsonAdapterFactory())
                .add(JSONObjectAdapter())

        // This first instance is handed to the Genre, Program and Channel adapters below; it
        // contains only the adapters added above, not those three.
        val moshi = moshiBuilder.build()
        moshiBuilder = moshi.newBuilder()
        return moshiBuilder.add(GenreJsonAdapter(moshi))
                .add(ProgramJsonAdapter(moshi))
                .add(ChannelJsonAdapter(moshi))
                .build()
    }

    fun <T> parse(responseBody: String, modelClass: Class<T>, extraInitialHandler: ((T) -> Unit)? = null): T {
        return this.parse(responseBody, modelClass, null, extraInitialHandler)
    }

    fun <T> parse(responseBody: String, modelClass: Class<T>, key: String? = null, extraInitialHandler: ((T) -> Unit)? = null): T {
        // With a handler the body is parsed twice: the handler receives the result of the first
        // parse, and the caller gets a separately parsed object.
        if (extraInitialHandler != null) {
            val result = doParse(responseBody, modelClass, key)
            extraInitialHandler(result)
        }

        return doParse(responseBody, modelClass, key)
    }

    fun <T> doParse(responseBody: String, modelClass: Class<T>, key: String? = null): T {
        return try {
            // With key "data" and body {"data":{"id":1}}, only {"id":1} is handed to Moshi; a
            // missing key or a non-object value makes getJSONObject throw, which the catch below
            // wraps.
            val json = key?.let { JSONObject(responseBody).getJSONObject(it).toString() } ?: responseBody
            moshi.adapter(modelClass).fromJson(json) ?: throw JSONException("#Api Parsing result is null")
        } catch (e: Throwable) {
            throw JsonDataException("#Api Could not parse ${modelClass.simpleName} object", e)
        }
    }

    fun <T> parse(data: T, modelClass: Class<T>): String {
        return moshi.adapter(modelClass).toJson(data)
    }

    /**
     * Reads a JSON object into a map of string keys to modelClass values; unlike doParse, failures
     * are not wrapped, and a JSON null yields null.
     */
    @Throws(IOException::class)
    fun <T> parseMap(jsonData: String, modelClass: Class<T>) : Map<String, T>? =
            moshi.adapter<Map<String, T>>(
                    Types.newParameterizedType(Map::class.java,
                            String::class.java,
                            modelClass))
                    .fromJson(jsonData)
}
