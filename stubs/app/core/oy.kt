/*
 * Stand-in for kotlinx.serialization's Json under invented names (oy, JsonCodec). Json is sealed,
 * so these wrap a real Json instance and hand each call on to it.
 */
package app.core

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

open class oy(val json: Json) : StringFormat by json {
    fun parseElement(string: String): JsonElement = json.parseToJsonElement(string)

    fun <T> b(string: String, deserializer: DeserializationStrategy<T>): T = json.decodeFromString(deserializer, string)

    fun <T> c(serializer: SerializationStrategy<T>, value: T): String = json.encodeToString(serializer, value)
}

/** The default Json configuration. */
class JsonCodec(json: Json) : oy(json) {
    companion object {
        @JvmField
        val instance = JsonCodec(Json)
    }
}

/** The same wrapper under the name the cloud code gives its Json. */
class JsonParser(json: Json) : oy(json)
