/*
 * Reads a JSON compatibility rule file and turns it into a list of PackerRule values, validating
 * each entry strictly. loadRules reports problems inside the returned RuleFile instead of
 * throwing: a path that is not a file gives an empty list, and a read or parse failure gives an
 * empty list plus an error message. parseRules does the validation and throws
 * IllegalArgumentException with a message naming the 1-based entry. getStringField supplies
 * trimmed, non-blank string values for the field lookups.
 */
package app.core;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class RuleLoader {
    /**
     * Accepted status values; the status is upper-cased with Locale.ROOT before the lookup, so
     * "compatible" in the file passes as COMPATIBLE.
     */
    public static final Set validStatuses = CloneUtils.setOf(new String[]{"COMPATIBLE", "UNVERIFIED", "UNSUPPORTED", "NEEDS_CONFIG"});

    public static RuleFile loadRules(File file) {
        // A path that is not a regular file, such as an absent path or a directory, gives an empty
        // rule list with modification time 0 and no error.
        if (!file.isFile()) {
            return new RuleFile(EmptyCollection.INSTANCE, 0L, null);
        }
        try {
            return new RuleFile(parseRules(FileIo.readText(file, TextCharsets.UTF_8)), file.lastModified(), null);
        } catch (Throwable e) {
            long jLastModified = file.lastModified();
            String message = e.getMessage();
            if (message == null) {
                message = e.getClass().getSimpleName();
            }
            return new RuleFile(EmptyCollection.INSTANCE, jLastModified, message);
        }
    }

    // The root is either a bare array of rules or an object with "version" and "rules".
    public static ArrayList parseRules(String json) {
        JsonElement root;
        try {
            // Malformed JSON is rethrown as IllegalArgumentException, so callers see one exception
            // type for every validation failure.
            root = JsonCodec.instance.parseElement(json);
        } catch (Throwable e) {
            String message = e.getMessage();
            throw new IllegalArgumentException("不是合法 JSON：" + (message != null ? message : e.getClass().getSimpleName()));
        }
        JsonArray rulesArray;
        if (root instanceof JsonArray) {
            rulesArray = (JsonArray) root;
        } else {
            if (!(root instanceof JsonObject)) {
                throw new IllegalArgumentException("根节点必须是对象或数组");
            }
            JsonObject rootObject = (JsonObject) root;
            // A missing version is accepted, and so is a version that does not parse as an integer
            // or does not fit an int; in both cases num stays null and the check below passes.
            JsonElement versionElement = rootObject.get("version");
            Integer num = null;
            if (versionElement != null) {
                JsonPrimitive versionPrimitive = JsonUtils.asPrimitive(versionElement);
                Long version = null;
                try {
                    version = new VersionParser(versionPrimitive.getContent()).parseLong();
                } catch (DataException unused) {
                }
                if (version != null) {
                    long versionValue = version.longValue();
                    // For example, a version of 5000000000 lies outside int range, so num stays
                    // null and no version error is raised.
                    if (-2147483648L <= versionValue && versionValue <= 2147483647L) {
                        num = Integer.valueOf((int) versionValue);
                    }
                }
            }
            // Only versions above 1 are rejected; 1, 0 and negative values all pass.
            if (num != null && num.intValue() > 1) {
                throw new IllegalArgumentException("兼容表版本 " + num + " 高于当前支持（1）");
            }
            JsonElement rulesElement = rootObject.get("rules");
            if (rulesElement == null) {
                throw new IllegalArgumentException("缺少 rules 数组");
            }
            // A rules value that is not an array goes to expectType; if that call returns instead
            // of throwing, throw null raises a NullPointerException.
            JsonArray jsonArray = (JsonArray) ((rulesElement instanceof JsonArray) ? rulesElement : null);
            if (jsonArray == null) {
                JsonUtils.expectType("JsonArray", rulesElement);
                throw null;
            }
            rulesArray = jsonArray;
        }
        // An empty array is rejected whether it is the bare root or the rules field.
        if (rulesArray.isEmpty()) {
            throw new IllegalArgumentException("rules 为空");
        }
        ArrayList rules = new ArrayList(rulesArray.size());
        int i = 0;
        for (Object item : rulesArray) {
            // number is the 1-based position used in every error message, so the third entry is
            // reported with 3.
            int number = i + 1;
            // A negative index can only come from counting past Integer.MAX_VALUE, which is
            // reported as an overflow.
            if (i < 0) {
                CloneHelpersKt.throwIndexOverflow();
                throw null;
            }
            JsonElement element = (JsonElement) item;
            JsonObject rule = (element instanceof JsonObject) ? (JsonObject) element : null;
            if (rule == null) {
                throw new IllegalArgumentException(BuilderUtils.formatIndexed(number, "第 ", " 条不是对象"));
            }
            // The key "package" is read only when packageName is absent or blank.
            String packageName = getStringField(rule, "packageName");
            if (packageName == null) {
                packageName = getStringField(rule, "package");
                if (packageName == null) {
                    throw new IllegalArgumentException(BuilderUtils.formatIndexed(number, "第 ", " 条缺少 packageName"));
                }
            }
            // Only letters, digits, dots and underscores are allowed, so com.example.app passes
            // and a name containing a space or a hyphen fails.
            if (!Pattern.compile("[A-Za-z0-9._]+").matcher(packageName).matches()) {
                throw new IllegalArgumentException("第 " + number + " 条 packageName 非法：" + packageName);
            }
            String status = getStringField(rule, "status");
            if (status == null) {
                status = "";
            }
            // A missing status becomes an empty string, so the blank check below reports it as
            // missing rather than as invalid.
            String upperCase = status.toUpperCase(Locale.ROOT);
            if (StringUtils.isBlank(upperCase)) {
                throw new IllegalArgumentException(BuilderUtils.formatIndexed(number, "第 ", " 条缺少 status"));
            }
            if (!validStatuses.contains(upperCase)) {
                // Lists the allowed values joined with slashes for the invalid-status message.
                String allowed = CollectionExtensions.joinToString$default((Iterable) validStatuses, "/", null, null, null, 62);
                StringBuilder sb = new StringBuilder("第 ");
                sb.append(number);
                sb.append(" 条 status 非法：");
                sb.append(upperCase);
                sb.append("（可选 ");
                throw new IllegalArgumentException(ComposeUpdater.joinParts(sb, allowed, "）"));
            }
            // versionCodes is optional: a missing field, a non-array value and an empty array all
            // leave the codes empty. When codes are present, every element must parse as a
            // non-negative integer or the whole file fails.
            JsonElement codesElement = rule.get("versionCodes");
            JsonArray codesArray = (JsonArray) ((codesElement instanceof JsonArray) ? codesElement : null);
            if (codesArray != null && codesArray.isEmpty()) {
                codesArray = null;
            }
            Iterable versionCodes = null;
            if (codesArray != null) {
                ArrayList codeList = new ArrayList(CollectionUtils.collectionSizeOrDefault(codesArray, 10));
                versionCodes = codeList;
                int codeIndex = 0;
                for (Object codeItem : codesArray) {
                    int nextCodeIndex = codeIndex + 1;
                    if (codeIndex < 0) {
                        CloneHelpersKt.throwIndexOverflow();
                        throw null;
                    }
                    JsonPrimitive codePrimitive = JsonUtils.asPrimitive((JsonElement) codeItem);
                    Long code = null;
                    try {
                        code = new VersionParser(codePrimitive.getContent()).parseLong();
                    } catch (DataException unused) {
                    }
                    // Negative codes are folded into the same failure as unparseable ones, so -1
                    // and "abc" give the same message; the reported index is 0-based, unlike the
                    // entry number.
                    if (code != null && code.longValue() < 0L) {
                        code = null;
                    }
                    if (code == null) {
                        throw new IllegalArgumentException("第 " + number + " 条 versionCodes[" + codeIndex + "] 不是非负整数");
                    }
                    codeList.add(code);
                    codeIndex = nextCodeIndex;
                }
            }
            // emptyList is the fallback for both codes and names; it is reassigned to the name
            // list only after the codes have already been taken.
            Iterable emptyList = EmptyCollection.INSTANCE;
            if (versionCodes == null) {
                versionCodes = emptyList;
            }
            // Duplicates are dropped through a set, so [100, 100, 200] is stored as two codes.
            List distinctCodes = CollectionExtensions.toList(CollectionExtensions.toMutableSet(versionCodes));
            // versionNames follows the same optional rules as versionCodes, but its elements are
            // trimmed strings, and a non-primitive or blank element fails the file.
            JsonElement namesElement = rule.get("versionNames");
            JsonArray namesArray = (JsonArray) ((namesElement instanceof JsonArray) ? namesElement : null);
            if (namesArray != null && namesArray.isEmpty()) {
                namesArray = null;
            }
            ArrayList nameList = null;
            if (namesArray != null) {
                nameList = new ArrayList(CollectionUtils.collectionSizeOrDefault(namesArray, 10));
                int nameIndex = 0;
                for (Object nameItem : namesArray) {
                    int nextNameIndex = nameIndex + 1;
                    if (nameIndex < 0) {
                        CloneHelpersKt.throwIndexOverflow();
                        throw null;
                    }
                    JsonElement nameElement = (JsonElement) nameItem;
                    JsonPrimitive jsonPrimitive = (JsonPrimitive) ((nameElement instanceof JsonPrimitive) ? nameElement : null);
                    String content;
                    String name = null;
                    if (jsonPrimitive != null && (content = jsonPrimitive.getContent()) != null) {
                        name = StringUtils.trim(content).toString();
                    }
                    if (name == null) {
                        name = "";
                    }
                    if (StringUtils.isBlank(name)) {
                        throw new IllegalArgumentException("第 " + number + " 条 versionNames[" + nameIndex + "] 为空");
                    }
                    nameList.add(name);
                    nameIndex = nextNameIndex;
                }
            }
            if (nameList != null) {
                emptyList = nameList;
            }
            List distinctNames = CollectionExtensions.toList(CollectionExtensions.toMutableSet(emptyList));
            String rawPackerPart = getStringField(rule, "packerPart");
            // packerPart and note are optional: absent, non-primitive or blank values become null,
            // and present values are stored trimmed.
            String packerPart = (rawPackerPart == null || (rawPackerPart = StringUtils.trim(rawPackerPart).toString()) == null || StringUtils.isBlank(rawPackerPart)) ? null : rawPackerPart;
            String note = getStringField(rule, "note");
            if (note == null || (note = StringUtils.trim(note).toString()) == null || StringUtils.isBlank(note)) {
                note = null;
            }
            // The stored status is the upper-cased form, which has already passed the
            // validStatuses check.
            rules.add(new PackerRule(packageName, upperCase, distinctCodes, distinctNames, note, packerPart));
            // i advances to number at the end of each pass, so it stays the 0-based index of the
            // next element.
            i = number;
        }
        return rules;
    }

    /**
     * Returns the trimmed text of a primitive field, or null when the key is missing, the value is
     * an object or array, or the text is blank. A JSON number comes back as its literal text, for
     * example 42 gives "42".
     */
    public static String getStringField(JsonObject object, String key) {
        JsonElement element = object.get(key);
        JsonPrimitive primitive = (JsonPrimitive) (!(element instanceof JsonPrimitive) ? null : element);
        String content = primitive != null ? primitive.getContent() : null;
        if (content == null || StringUtils.isBlank(content)) {
            return null;
        }
        return StringUtils.trim(content).toString();
    }
}
