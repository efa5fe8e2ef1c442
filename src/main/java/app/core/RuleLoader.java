package app.core;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Loads the rule file without throwing. Any read or parse failure becomes an empty rule list plus
 * an error message.
 */
public abstract class RuleLoader {
    /**
     * Statuses are checked after upper-casing. The "allowed values" error text lists them in this
     * set's iteration order.
     */
    public static final Set validStatuses = CloneUtils.setOf(new String[]{"COMPATIBLE", "UNVERIFIED", "UNSUPPORTED", "NEEDS_CONFIG"});

    public static RuleFile loadRules(File file) {
        // A missing path or a directory gives an empty result with timestamp 0 and no error, which
        // is distinct from a failed parse.
        if (!file.isFile()) {
            return new RuleFile(EmptyCollection.INSTANCE, 0L, null);
        }
        try {
            return new RuleFile(parseRules(FileIo.readText(file, TextCharsets.UTF_8)), file.lastModified(), null);
        } catch (Throwable e) {
            long jLastModified = file.lastModified();
            String message = e.getMessage();
            // Some exceptions carry no message. The class name keeps the error non-null, so
            // failure never looks like success.
            if (message == null) {
                message = e.getClass().getSimpleName();
            }
            return new RuleFile(EmptyCollection.INSTANCE, jLastModified, message);
        }
    }

    // The root is either a bare array of rules or an object with "version" and "rules".
    public static ArrayList parseRules(String str) {
        JsonElement jsonElementParseElement;
        try {
            jsonElementParseElement = JsonCodec.instance.parseElement(str);
        } catch (Throwable e2) {
            String message2 = e2.getMessage();
            throw new IllegalArgumentException("不是合法 JSON：" + (message2 != null ? message2 : e2.getClass().getSimpleName()));
        }
        JsonArray rulesArray;
        if (jsonElementParseElement instanceof JsonArray) {
            rulesArray = (JsonArray) jsonElementParseElement;
        } else {
            if (!(jsonElementParseElement instanceof JsonObject)) {
                throw new IllegalArgumentException("根节点必须是对象或数组");
            }
            JsonObject jsonObject2 = (JsonObject) jsonElementParseElement;
            JsonElement jsonElement = (JsonElement) ((Map) jsonObject2).get("version");
            Integer num = null;
            // A version that does not parse, or does not fit in an int, is treated as absent. Only
            // a readable version above 1 is rejected: "2" fails, while "abc" or 3000000000 pass.
            if (jsonElement != null) {
                JsonPrimitive jsonPrimitiveAsPrimitive = JsonUtils.asPrimitive(jsonElement);
                Long version = null;
                try {
                    version = new VersionParser(jsonPrimitiveAsPrimitive.getContent()).parseLong();
                } catch (DataException unused) {
                }
                if (version != null) {
                    long jLongValue = version.longValue();
                    if (-2147483648L <= jLongValue && jLongValue <= 2147483647L) {
                        num = Integer.valueOf((int) jLongValue);
                    }
                }
            }
            if (num != null && num.intValue() > 1) {
                throw new IllegalArgumentException("兼容表版本 " + num + " 高于当前支持（1）");
            }
            JsonElement jsonElement2 = (JsonElement) ((Map) jsonObject2).get("rules");
            if (jsonElement2 == null) {
                throw new IllegalArgumentException("缺少 rules 数组");
            }
            JsonTypeSpec jsonTypeSpec = JsonUtils.arraySpec;
            JsonArray jsonArray = (JsonArray) ((jsonElement2 instanceof JsonArray) ? jsonElement2 : null);
            if (jsonArray == null) {
                JsonUtils.expectType("JsonArray", jsonElement2);
                throw null;
            }
            rulesArray = jsonArray;
        }
        // An empty rules array is rejected for both root forms.
        if (rulesArray.isEmpty()) {
            throw new IllegalArgumentException("rules 为空");
        }
        ArrayList arrayList = new ArrayList(rulesArray.size());
        int i = 0;
        for (Object obj : rulesArray) {
            int i2 = i + 1;
            // Trips only if the counter overflows int.
            if (i < 0) {
                CloneHelpersKt.throwIndexOverflow();
                throw null;
            }
            JsonElement jsonElement3 = (JsonElement) obj;
            JsonObject jsonObject3 = (jsonElement3 instanceof JsonObject) ? (JsonObject) jsonElement3 : null;
            if (jsonObject3 == null) {
                throw new IllegalArgumentException(BuilderUtils.formatIndexed(i2, "第 ", " 条不是对象"));
            }
            // "packageName" wins over the "package" alias. Blank values count as missing, because
            // getStringField returns null for them.
            String stringField = getStringField(jsonObject3, "packageName");
            if (stringField == null) {
                stringField = getStringField(jsonObject3, "package");
                if (stringField == null) {
                    throw new IllegalArgumentException(BuilderUtils.formatIndexed(i2, "第 ", " 条缺少 packageName"));
                }
            }
            // Must match the whole string. "com.example_app" passes, "com-example" fails.
            if (!Pattern.compile("[A-Za-z0-9._]+").matcher(stringField).matches()) {
                throw new IllegalArgumentException("第 " + i2 + " 条 packageName 非法：" + stringField);
            }
            String status = getStringField(jsonObject3, "status");
            if (status == null) {
                status = "";
            }
            // Locale.ROOT makes "compatible" match "COMPATIBLE" whatever the device locale is.
            String upperCase = status.toUpperCase(Locale.ROOT);
            if (StringUtils.isBlank(upperCase)) {
                throw new IllegalArgumentException(BuilderUtils.formatIndexed(i2, "第 ", " 条缺少 status"));
            }
            Set set = validStatuses;
            if (!set.contains(upperCase)) {
                String allowed = CollectionExtensions.joinToString$default((Iterable) set, "/", null, null, null, 62);
                StringBuilder sb = new StringBuilder("第 ");
                sb.append(i2);
                sb.append(" 条 status 非法：");
                sb.append(upperCase);
                sb.append("（可选 ");
                throw new IllegalArgumentException(ComposeUpdater.joinParts(sb, allowed, "）"));
            }
            // An absent key, a non-array value or an empty array all give an empty list. One bad
            // element fails the whole file. The message uses a zero-based element index and a
            // one-based rule number.
            JsonElement jsonElement4 = (JsonElement) ((Map) jsonObject3).get("versionCodes");
            JsonArray jsonArray3 = (JsonArray) ((jsonElement4 instanceof JsonArray) ? jsonElement4 : (Object) null);
            if (jsonArray3 != null && jsonArray3.isEmpty()) {
                jsonArray3 = null;
            }
            Iterable versionCodes = null;
            if (jsonArray3 != null) {
                ArrayList codeList = new ArrayList(CollectionUtils.collectionSizeOrDefault(jsonArray3, 10));
                versionCodes = codeList;
                int codeIndex = 0;
                for (Object obj2 : jsonArray3) {
                    int nextCodeIndex = codeIndex + 1;
                    if (codeIndex < 0) {
                        CloneHelpersKt.throwIndexOverflow();
                        throw null;
                    }
                    JsonPrimitive jsonPrimitiveAsPrimitive2 = JsonUtils.asPrimitive((JsonElement) obj2);
                    Long code = null;
                    try {
                        code = new VersionParser(jsonPrimitiveAsPrimitive2.getContent()).parseLong();
                    } catch (DataException unused2) {
                    }
                    // Negative codes are rejected the same way as unparseable ones.
                    if (code != null && code.longValue() < 0L) {
                        code = null;
                    }
                    if (code == null) {
                        throw new IllegalArgumentException("第 " + i2 + " 条 versionCodes[" + codeIndex + "] 不是非负整数");
                    }
                    codeList.add(code);
                    codeIndex = nextCodeIndex;
                }
            }
            Iterable emptyList = EmptyCollection.INSTANCE;
            if (versionCodes == null) {
                versionCodes = emptyList;
            }
            // Duplicates are dropped, e.g. [5, 5, 7] yields two codes.
            List listDistinct = CollectionExtensions.toList(CollectionExtensions.toMutableSet(versionCodes));
            JsonElement jsonElement5 = (JsonElement) ((Map) jsonObject3).get("versionNames");
            JsonArray jsonArray4 = (JsonArray) ((jsonElement5 instanceof JsonArray) ? jsonElement5 : (Object) null);
            if (jsonArray4 != null && jsonArray4.isEmpty()) {
                jsonArray4 = null;
            }
            ArrayList listEmptyList2 = null;
            if (jsonArray4 != null) {
                listEmptyList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(jsonArray4, 10));
                int i4 = 0;
                // A non-primitive element or a blank name fails the file. Names are stored
                // trimmed.
                for (Object obj3 : jsonArray4) {
                    int i5 = i4 + 1;
                    if (i4 < 0) {
                        CloneHelpersKt.throwIndexOverflow();
                        throw null;
                    }
                    JsonElement jsonElement6 = (JsonElement) obj3;
                    JsonPrimitive jsonPrimitive = (JsonPrimitive) ((jsonElement6 instanceof JsonPrimitive) ? jsonElement6 : null);
                    String content;
                    String string = null;
                    if (jsonPrimitive != null && (content = jsonPrimitive.getContent()) != null) {
                        string = StringUtils.trim(content).toString();
                    }
                    if (string == null) {
                        string = "";
                    }
                    if (StringUtils.isBlank(string)) {
                        throw new IllegalArgumentException("第 " + i2 + " 条 versionNames[" + i4 + "] 为空");
                    }
                    listEmptyList2.add(string);
                    i4 = i5;
                }
            }
            if (listEmptyList2 != null) {
                emptyList = listEmptyList2;
            }
            List listDistinct2 = CollectionExtensions.toList(CollectionExtensions.toMutableSet(emptyList));
            String stringField2 = getStringField(jsonObject3, "packerPart");
            // packerPart and note become null when missing or blank.
            String string2 = (stringField2 == null || (stringField2 = StringUtils.trim(stringField2).toString()) == null || StringUtils.isBlank(stringField2)) ? null : stringField2;
            String stringField3 = getStringField(jsonObject3, "note");
            if (stringField3 == null || (stringField3 = StringUtils.trim(stringField3).toString()) == null || StringUtils.isBlank(stringField3)) {
                stringField3 = null;
            }
            // The constructor takes note before packerPart.
            arrayList.add(new PackerRule(stringField, upperCase, listDistinct, listDistinct2, stringField3, string2));
            i = i2;
        }
        return arrayList;
    }

    /**
     * Returns trimmed content. Returns null for a missing key, a non-primitive value or blank
     * content.
     */
    public static String getStringField(JsonObject jsonObject, String str) {
        JsonElement jsonElement = (JsonElement) ((Map) jsonObject).get(str);
        JsonPrimitive jsonPrimitive = (JsonPrimitive) (!(jsonElement instanceof JsonPrimitive) ? null : jsonElement);
        String content = jsonPrimitive != null ? jsonPrimitive.getContent() : null;
        if (content == null || StringUtils.isBlank(content)) {
            return null;
        }
        return StringUtils.trim(content).toString();
    }
}
