/*
 * Stand-in for two lambdas of kotlinx-serialization-json that LambdaSwitch holds (cases 24 and
 * 25): the block that builds JsonElementSerializer's descriptor, and JsonObject's toString entry
 * format. The library's own are internal, so these hand on to its public serializers.
 */
package app.core

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** The descriptor builder the block fills. */
typealias SerializerContext = ClassSerialDescriptorBuilder

object JsonElementSerializer {
    /** One element per kind of JSON element. */
    fun a(builder: SerializerContext) {
        builder.element("JsonPrimitive", JsonPrimitive.serializer().descriptor)
        builder.element("JsonNull", JsonNull.serializer().descriptor)
        builder.element("JsonObject", JsonObject.serializer().descriptor)
        builder.element("JsonArray", JsonArray.serializer().descriptor)
    }
}

/** One entry of a JSON object as text: the quoted key, a colon, the value. */
fun JsonObject.Companion.a(entry: Map.Entry<*, *>): String = JsonPrimitive(entry.key.toString()).toString() + ":" + entry.value
