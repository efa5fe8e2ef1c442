/*
 * Loads rule JSON from temporary files through RuleLoader.loadRules and checks how good input is
 * normalised and what error text bad input produces. A bad file yields a RuleFile with no rules
 * and a message, never an exception.
 */
package app.core

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class RuleLoaderTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private fun load(json: String): RuleFile = RuleLoader.loadRules(tmp.newFile().apply { writeText(json) })

    @Test
    fun loadsBareArrayAndVersionedObject() {
        // Covers the alternate key package, spaces around values, a lower-case status, duplicate
        // and string version codes, and a blank note.
        val bare = load("""[{"package":" com.a ","status":"compatible","versionCodes":[5,5,"7"],"versionNames":[" 1.0 "],"note":" ","packerPart":"jiagu"}]""")
        assertNull(bare.error)
        val rule = bare.rules.single()
        assertEquals("com.a", rule.packageName)
        assertEquals("COMPATIBLE", rule.status)
        // The duplicate 5 is dropped and the string "7" becomes 7L.
        assertEquals(listOf(5L, 7L), rule.versionCodes)
        assertEquals(listOf("1.0"), rule.versionNames)
        // A note of only spaces becomes null.
        assertNull(rule.note)
        assertEquals("jiagu", rule.packerPart)
        // A non-numeric version string is accepted here, while version 2 below is refused.
        val versioned = load("""{"version":"abc","rules":[{"packageName":"com.b","status":"UNSUPPORTED"}]}""")
        assertEquals(listOf("com.b"), versioned.rules.map { it.packageName })
        // A missing versionCodes list becomes empty rather than null.
        assertEquals(emptyList<Long>(), versioned.rules[0].versionCodes)
    }

    @Test
    fun aBadFileGivesNoRulesAndAnErrorWithoutThrowing() {
        val cases = mapOf(
            """{"version":2,"rules":[{"packageName":"com.a","status":"COMPATIBLE"}]}""" to "兼容表版本 2 高于当前支持（1）",
            """[{"packageName":"com.a","status":"MAYBE"}]""" to "第 1 条 status 非法：MAYBE（可选 COMPATIBLE/UNVERIFIED/UNSUPPORTED/NEEDS_CONFIG）",
            """[{"packageName":"com.a","status":"COMPATIBLE","versionCodes":[1,-3]}]""" to "第 1 条 versionCodes[1] 不是非负整数",
            """[{"packageName":"com-a","status":"COMPATIBLE"}]""" to "第 1 条 packageName 非法：com-a",
            """[1]""" to "第 1 条不是对象",
            """{"rules":{}}""" to "Element JsonObject is not a JsonArray",
            """[]""" to "rules 为空",
            "\"x\"" to "根节点必须是对象或数组",
        )
        for ((json, message) in cases) {
            val result = load(json)
            // The JSON itself is the assertion message, so a failure names its case.
            assertEquals(json, message, result.error)
            assertTrue(result.rules.isEmpty())
        }
        assertTrue(load("{").error!!.startsWith("不是合法 JSON："))
        // A file that does not exist gives lastModified 0 and no error.
        val missing = RuleLoader.loadRules(File(tmp.root, "absent.json"))
        assertEquals(0L to null, missing.lastModified to missing.error)
    }
}
