/*
 * Stand-in for kotlinx.serialization's Json { } builder under invented names: vw.b runs the
 * configuration block on a JsonConfigBuilder and wraps the real Json it builds in an oy.
 */
package app.core

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

object vw {
    @JvmStatic
    fun b(block: (JsonConfigBuilder) -> Any?): oy = oy(Json { block(JsonConfigBuilder(this)) })
}

/** The Json builder's settings under the names the code sets. */
class JsonConfigBuilder(private val builder: JsonBuilder) {
    /** Unknown keys in the input are skipped. */
    var relaxedMode: Boolean
        get() = builder.ignoreUnknownKeys
        set(value) {
            builder.ignoreUnknownKeys = value
        }

    /** Properties equal to their defaults are written too. */
    var defaultsEnabled: Boolean
        get() = builder.encodeDefaults
        set(value) {
            builder.encodeDefaults = value
        }
}
