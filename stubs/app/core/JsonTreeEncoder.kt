/*
 * Stand-in for kotlinx-serialization-json's tree encoder, which JsonObjectBuilder (its map encoder)
 * extends, and the error for a map key that is not a primitive; the library's own are internal.
 */
package app.core

import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** Collects an object's elements by key and builds the object from them. */
abstract class JsonBuilderBase(@JvmField val json: JsonCodec, @JvmField val consumer: Consumer2, reserved: Int) {
    @JvmField
    val content = LinkedHashMap<String, JsonElement>()

    open fun putElement(key: String, element: JsonElement) {
        content[key] = element
    }

    open fun buildElement(): JsonElement = JsonObject(content)
}

object JsonExceptions {
    @JvmStatic
    fun invalidKeyKind(keyDescriptor: SerialDescriptor): SerializationException = SerializationException(
        "Value of type '${keyDescriptor.serialName}' can't be used in JSON as a key in the map. " +
            "It should have either primitive or enum kind, but its kind is '${keyDescriptor.kind}'.",
    )
}
