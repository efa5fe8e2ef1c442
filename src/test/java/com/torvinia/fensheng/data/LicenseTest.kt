/*
 * Robolectric tests that run LicenseGuard and the licence tasks against a local
 * LicenseServerStandIn, whose activation, status and unbind answers they expect to be refusals.
 * Before each test a fresh server is started and its URL committed under
 * CloudBootstrap.SERVER_URL_KEY so the tasks reach it. The tests also seed and read LicenseGuard's
 * preferences file directly, to set up stored codes, tokens and clock marks and to check what a
 * call left behind.
 */
package com.torvinia.fensheng.data

import android.content.Context
import android.content.pm.Signature
import app.core.CloudBootstrap
import app.core.LicenseGuard
import app.core.LicenseServerStandIn
import app.core.LicenseStatus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The licence jobs against the refusing licence server stand-in, and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class LicenseTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * LicenseGuard's own file: a code written here is what getLicenseCode reads back in the unbind
     * test.
     */
    private val prefs = context.getSharedPreferences("lite_license_guard_prefs", 0)
    private lateinit var server: LicenseServerStandIn

    @Before
    fun startServer() {
        server = LicenseServerStandIn()
        // commit writes synchronously, so the URL is stored before the test body runs.
        context.getSharedPreferences("fs_prefs", 0).edit().putString(CloudBootstrap.SERVER_URL_KEY, server.url).commit()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * A blank token gives an unsigned policy, which the policy test shows is kept only when no
     * looser than the stored one.
     */
    private fun policy(mode: String, freeCloneLimit: Int) =
        LicenseGuard.refreshPolicy(context, "", CloudLicensePolicy(mode, freeCloneLimit, false, 7))

    @Test
    fun activationAnswersBlankCodesAndStoresNothingTheServerRefuses() = runBlocking {
        assertEquals("请输入授权卡密", activateTask("  ", context).message)
        val refused = activateTask("abcd-1234", context)
        assertEquals(LicenseStatus.UNACTIVATED, refused.state)
        assertEquals("授权服务拒绝激活此卡密", refused.message)
        assertEquals("", LicenseGuard.getLicenseCode(context))
        assertFalse(prefs.contains("signed_token"))
    }

    @Test
    fun refusedStatusChecksAndUnbindKeepTheStoredLicence() = runBlocking {
        prefs.edit().putString("license_code", "ABCD-1234").commit()
        assertEquals(LicenseStatus.UNACTIVATED, checkStatusTask(context).state)
        // Set first so that the next assertion shows a refused check clears the flag.
        LicenseGuard.started.set(true)
        LicenseStatusChecker(context).run()
        assertFalse(LicenseGuard.started.get())
        val unbind = unbindLicense(context)
        // The pair is success flag and message; a refusal keeps the code and records no revocation
        // message.
        assertEquals(false, unbind.first)
        assertEquals("授权服务拒绝解绑此设备", unbind.second)
        assertEquals("ABCD-1234", LicenseGuard.getLicenseCode(context))
        assertFalse(prefs.contains("revoked_message"))
    }

    @Test
    fun showsTheDeviceIdTierAndSnapshot() {
        val id = LicenseGuard.getDeviceId(context)
        // The id is "GC-" plus 16 lowercase hex digits, and the same on a second call.
        assertTrue(id, Regex("GC-[0-9a-f]{16}").matches(id))
        assertEquals(id, LicenseGuard.getDeviceId(context))
        assertEquals("年卡", LicenseGuard.tierLabel("year"))
        assertEquals("正式授权", LicenseGuard.tierLabel(" "))
        val open = LicenseGuard.getLicenseSnapshot(context)
        assertEquals("OPEN", open.mode)
        assertNull(open.cloneWarning)
        // With no stored policy the mode is OPEN, with no warning and an expiry over 29 × 86 400
        // 000 ms ahead; STRICT without an activation gives expiry 0.
        assertTrue(open.expiry > System.currentTimeMillis() + 29 * 86_400_000L)
        policy("STRICT", 0)
        val strict = LicenseGuard.getLicenseSnapshot(context)
        assertEquals("当前处于正式授权模式，请先前往「设置」输入卡密激活后使用", strict.cloneWarning)
        assertEquals(0L, strict.expiry)
    }

    @Test
    fun aBlankPolicyTokenNeverLoosensAStrictPolicyAndAnUnverifiedOneChangesNothing() {
        policy("STRICT", 2)
        policy("OPEN", 5)
        policy("STRICT", 3)
        // Trace: STRICT 2 is stored; OPEN 5 loosens the mode and STRICT 3 raises the limit, so
        // both are dropped; STRICT 1 then tightens and is kept.
        assertEquals(CloudLicensePolicy("STRICT", 2, false, 7), LicenseGuard.loadPolicy(context))
        policy("STRICT", 1)
        // A policy-prefixed token that fails verification changes nothing, and the default policy
        // passed with it is not applied.
        LicenseGuard.refreshPolicy(context, "FSPOL1.e30.AAAA", CloudLicensePolicy())
        assertEquals(CloudLicensePolicy("STRICT", 1, false, 7), LicenseGuard.loadPolicy(context))
    }

    @Test
    fun theCloneLimitFollowsThePolicyModeAndRevocation() {
        // Under the default OPEN mode even 100 clones give no error, and a saved revocation still
        // reports free mode.
        assertNull(LicenseGuard.cloneLimitError(context, 100))
        LicenseGuard.saveRevocation(context, "")
        assertEquals("当前为免费体验模式", LicenseGuard.verifyLicense(context).message)
        policy("STRICT", 2)
        assertEquals(LicenseStatus.REVOKED, LicenseGuard.verifyLicense(context).state)
        // Under STRICT 2 the revocation is reported even at 0 clones, until clearActivation
        // removes it.
        assertEquals("卡密已被停用或当前设备已解绑", LicenseGuard.cloneLimitError(context, 0))
        LicenseGuard.clearActivation(context)
        assertNull(LicenseGuard.cloneLimitError(context, 1))
        // The count is the clones already present: 1 under a limit of 2 passes, 2 is refused;
        // under STRICT 0 even 0 is refused.
        assertEquals("免费体验上限 2 个分身，请前往「设置 → 激活」解锁", LicenseGuard.cloneLimitError(context, 2))
        assertEquals("当前已有 3 个分身超出免费上限（2 个），请前往「设置 → 激活」输入卡密", LicenseGuard.getCloneWarning(context, 3))
        policy("STRICT", 0)
        assertEquals("请先前往「设置 → 激活」输入正版卡密后使用", LicenseGuard.cloneLimitError(context, 0))
    }

    @Test
    fun aPackageSignedByAnotherCertificateStopsService() {
        // Replaces the package's signatures with one built from three bytes, so the signature
        // check reports INVALID_SIGNATURE.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).signatures =
            arrayOf(Signature(byteArrayOf(1, 2, 3)))
        val result = LicenseGuard.verifyLicense(context)
        assertEquals(LicenseStatus.INVALID_SIGNATURE, result.state)
        assertEquals("检测到非官方正版安装包，已停止服务", result.message)
        assertEquals("检测到非官方正版安装包，已停止服务", LicenseGuard.cloneLimitError(context, 0))
    }

    @Test
    fun malformedTokensFailTheirChecksAndNeverRaiseTheClockMark() {
        fun verify(token: String) = LicenseGuard.verifyToken(token, "GC-1", "ab", 1000L, 0L, "").message
        // Two parts or the policy prefix give the invalid-token message; with three parts, "***"
        // gives the damaged message and "AAAA" the failed-verification one.
        assertEquals("授权凭证无效，请重新激活", verify("FSLIC1.e30"))
        assertEquals("授权凭证无效，请重新激活", verify("FSPOL1.e30.AAAA"))
        assertEquals("授权凭证损坏，请重新激活", verify("FSLIC1.e30.***"))
        assertEquals("授权验证未通过，请重新输入正版卡密", verify("FSLIC1.e30.AAAA"))
        assertEquals(LicenseStatus.INVALID_SIGNATURE, LicenseGuard.activate(context, "FSLIC1.e30.AAAA").state)
        assertFalse(prefs.contains("max_seen_clock_ms"))
        // A stored token and a clock mark ahead of now: the check fails before the clock rule and leaves the mark.
        val ahead = System.currentTimeMillis() + 86_400_000L
        policy("STRICT", 0)
        prefs.edit().putString("signed_token", "FSLIC1.e30.AAAA").putLong("max_seen_clock_ms", ahead).commit()
        assertEquals(LicenseStatus.INVALID_SIGNATURE, LicenseGuard.verifyLicense(context).state)
        // The mark is unchanged, so a failed check does not overwrite it.
        assertEquals(ahead, prefs.getLong("max_seen_clock_ms", 0L))
    }
}
