package app.core;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Stand-in for kotlinx.serialization's JsonElement casts under an invented name.
 */
public final class JsonUtils {
    public static final JsonTypeSpec arraySpec = new JsonTypeSpec(JsonArray.class);

    private JsonUtils() {
    }

    public static JsonPrimitive asPrimitive(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    /**
     * Names the element by its simple class name, where the library's message prints its Kotlin
     * class reference.
     */
    public static void expectType(String type, JsonElement element) {
        throw new IllegalArgumentException("Element " + element.getClass().getSimpleName() + " is not a " + type);
    }
}
