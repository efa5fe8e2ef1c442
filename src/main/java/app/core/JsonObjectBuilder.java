/*
 * Assembles a JSON object from a stream of elements that alternate between key and value. Each key
 * element is kept as a pending tag, and the next element is stored under that tag in the inherited
 * content map. The expectingTag flag tracks which half of a pair comes next, so callers must
 * supply elements in strict key, value order. buildElement then wraps the map once all pairs are
 * in.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitive;

/** Builds a JSON object from alternating key and value elements. */
public final class JsonObjectBuilder extends JsonBuilderBase {
  /**
   * Holds the key text between the key call and its value call; stays null until the first key
   * arrives.
   */
  public String pendingTag;
  public boolean expectingTag = true;

  public JsonObjectBuilder(JsonCodec json, Consumer2 consumer, int reserved) {
    super(json, consumer, reserved);
  }

  @Override
  public void putElement(String key, JsonElement element) {
    CloneScreenKt.checkParameterNotNull(key, "key");
    CloneScreenKt.checkParameterNotNull(element, "element");
    // While expecting a key, only a JSON primitive is accepted; objects and arrays get a key-kind
    // error naming their descriptor.
    if (expectingTag) {
      // Keys must be primitives.
      if (!(element instanceof JsonPrimitive)) {
        if (element instanceof JsonObject) {
          throw JsonExceptions.invalidKeyKind(JsonObjectSerializer.INSTANCE.getDescriptor());
        }
        if (element instanceof JsonArray) {
          throw JsonExceptions.invalidKeyKind(JsonArraySerializer.INSTANCE.getDescriptor());
        }
        // Any other non-primitive element kind ends here.
        throw new UnmatchedCaseException(0);
      }
      String tag;
      tag = ((JsonPrimitive) element).getContent();
      pendingTag = tag;
      expectingTag = false;
    } else {
      // content is cast to LinkedHashMap, so entries keep insertion order and a repeated key
      // overwrites its earlier value in its original position.
      Map entries = (LinkedHashMap) content;
      String tag = pendingTag;
      if (tag == null) {
        CloneScreenKt.throwUninitialized("tag");
        throw null;
      }
      entries.put(tag, element);
      expectingTag = true;
    }
  }

  @Override
  public JsonElement buildElement() {
    return new JsonObject((LinkedHashMap) content);
  }
}
