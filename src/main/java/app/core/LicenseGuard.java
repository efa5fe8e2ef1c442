/*
 * Decides whether the user may create more clones, based on a signed license token and a signed or
 * fallback policy that are both kept in one SharedPreferences file. activate verifies an entered
 * token and stores it. verifyLicense re-checks the stored token on every call through verifyToken,
 * which also keeps a clock floor to catch a rolled-back clock. refreshPolicy replaces the stored
 * policy, and the clone checks and getLicenseSnapshot combine the policy's mode with the
 * verification result. Every public check first asks BaseDecoder for the install's integrity
 * state, and outside STRICT mode no check blocks anything.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaDrm;
import android.os.Build;
import android.provider.Settings;

import com.torvinia.fensheng.data.CloudLicensePolicy;
import com.torvinia.fensheng.data.LicenseClaims;
import com.torvinia.fensheng.data.NativeSecurityGuard;
import com.torvinia.fensheng.data.SignedPolicyClaims;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;
import app.core.B7;
import app.core.BZ;
import app.core.Wb;
import app.core.Ww;
import app.core.de_2;
import app.core.fo;
import app.core.ld;
import app.core.md;
import app.core.oy;
import app.core.uZ;
import app.core.vw;

public abstract class LicenseGuard {
    /**
     * Activation, revocation, policy and device-id code all share this one preferences file, so
     * clearing it drops the token, the cached device id and the stored policy together.
     */
    private static final String PREFS = "lite_license_guard_prefs";

    private static final String KEY_TOKEN = "signed_token";

    private static final String KEY_CODE = "license_code";

    private static final String KEY_REVOKED = "revoked_message";

    private static final String KEY_DEVICE_ID = "device_id";

    private static final String KEY_POLICY_JSON = "license_policy_json";

    private static final String KEY_POLICY_ISSUED_AT_MS = "license_policy_issued_at_ms";

    /**
     * Holds the highest wall-clock time recorded at activation or after a successful verification;
     * verifyToken treats a current time more than CLOCK_SKEW_MS below it as a rolled-back clock.
     */
    private static final String KEY_MAX_SEEN_CLOCK_MS = "max_seen_clock_ms";

    private static final long DAY_MS = 86400000L;

    /**
     * Five minutes (300000 ms) of tolerance for clock comparisons against the stored floor and
     * against the token's issue time.
     */
    private static final long CLOCK_SKEW_MS = 300000L;

    public static final AtomicLong clonesIssued = new AtomicLong(0L);

    public static final AtomicBoolean started = new AtomicBoolean(false);

    /**
     * One serializer instance reads token and policy payloads and writes the stored policy JSON.
     */
    public static final oy json = vw.b(new LambdaSwitch(28));

    /**
     * Verifies a newly entered token and persists it only when the result is active and carries
     * claims. maxSeenClockMs is passed as 0, so the rollback check is skipped on first activation.
     * The stored floor becomes the later of now and issuedAt, so a token issued slightly ahead of
     * the device clock raises the floor. Removing KEY_REVOKED here is what lets a previously
     * revoked install verify again.
     */
    public static VerificationResult activate(Context context, String token) throws IOException {
        String deviceId = getDeviceId(context);
        long nowMs = System.currentTimeMillis();
        // The expected signing-certificate SHA-256 is stored XOR-masked.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            builder.append(String.format("%02x", BaseDecoder.maskedCertSha256[i] ^ 0xa5));
        }
        String hash = builder.toString();
        // verifyToken decodes this value as a Base64 X.509 public key, whatever the method name
        // says; an empty value makes the signature check fail.
        String pubKey = getSigningCertSha256(context);
        VerificationResult result = verifyToken(token, deviceId, hash, nowMs, 0L, pubKey);
        if (result.isActive() && result.claims != null) {
            SharedPreferences sp = context.getSharedPreferences(PREFS, 0);
            SharedPreferences.Editor e = sp.edit();
            String v = uZ.N0(token).toString();
            long seen = Math.max(System.currentTimeMillis(), result.claims.getIssuedAt());
            e.putString(KEY_TOKEN, v)
                    .putString(KEY_CODE, result.claims.getCode())
                    .putLong(KEY_MAX_SEEN_CLOCK_MS, seen)
                    .remove(KEY_REVOKED)
                    .apply();
        }
        return result;
    }

    /**
     * Stores the policy that sets STRICT or open mode, the free clone count and the grace days. A
     * signed token is saved only after its signature, package, certificate and age checks pass,
     * and its fields are normalized first. Without a token, the fallback is saved unless it would
     * relax a current strict policy. A signed token that fails any check leaves the stored policy
     * untouched.
     */
    public static void refreshPolicy(Context context, String policyToken, CloudLicensePolicy fallbackPolicy)
            throws IOException {
        SharedPreferences sp = context.getSharedPreferences(PREFS, 0);
        if (uZ.u0(policyToken)) {
            CloudLicensePolicy current = loadPolicy(context);
            boolean currentStrict = BZ.a0(true, current.getMode(), "STRICT");
            boolean fallbackStrict = BZ.a0(true, fallbackPolicy.getMode(), "STRICT");
            // Without a signed policy, never loosen an existing strict policy.
            if (currentStrict && (!fallbackStrict || fallbackPolicy.getFreeCloneLimit() > current.getFreeCloneLimit())) {
                // Returns early when, for example, the current policy is STRICT with free limit 2
                // and the fallback is OPEN, or STRICT with limit 3; a STRICT fallback with limit 1
                // falls through and is saved.
                return;
            }
            SharedPreferences.Editor editor = sp.edit();
            String encoded = json.c(CloudLicensePolicy.Companion.serializer(), fallbackPolicy);
            // Only the JSON is written on this path and KEY_POLICY_ISSUED_AT_MS stays as it was,
            // so a later signed policy is still compared against the last signed issue time.
            editor.putString(KEY_POLICY_JSON, encoded).apply();
            return;
        }
        // Zero means no signed policy has been accepted yet, which disables the age check below.
        long knownIssuedAt = sp.getLong(KEY_POLICY_ISSUED_AT_MS, 0L);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            builder.append(String.format("%02x", BaseDecoder.maskedCertSha256[i] ^ 0xa5));
        }
        String expectedCertSha256 = builder.toString();
        String publicKeySpkiB64 = getSigningCertSha256(context);
        SignedPolicyClaims claims = null;
        // With no public key, claims stays null and the method returns without changing anything.
        if (!uZ.u0(publicKeySpkiB64)) {
            List parts = uZ.D0(uZ.N0(policyToken).toString(), new char[]{'.'});
            // Policy tokens use the same three-part dot layout as license tokens but a different
            // prefix, so verifyToken rejects a policy token and this branch rejects a license
            // token.
            if (parts.size() == 3 && Intrinsics.areEqual(parts.get(0), "FSPOL1")) {
                // The signature covers the prefix and the payload exactly as received, dot
                // included, before any decoding.
                String signedPart = parts.get(0) + "." + parts.get(1);
                byte[] signedBytes = signedPart.getBytes(Wb.b);
                byte[] signatureBytes;
                try {
                    signatureBytes = Base64.getUrlDecoder().decode((String) parts.get(2));
                } catch (Throwable e) {
                    signatureBytes = null;
                }
                if (signatureBytes != null) {
                    boolean verified;
                    try {
                        X509EncodedKeySpec spec = new X509EncodedKeySpec(Base64.getDecoder().decode(publicKeySpkiB64));
                        PublicKey key = KeyFactory.getInstance("EC").generatePublic(spec);
                        Signature verifier = Signature.getInstance("SHA256withECDSA");
                        verifier.initVerify(key);
                        verifier.update(signedBytes);
                        verified = verifier.verify(signatureBytes);
                    } catch (Throwable e) {
                        verified = false;
                    }
                    if (verified) {
                        byte[] payloadBytes;
                        try {
                            payloadBytes = Base64.getUrlDecoder().decode((String) parts.get(1));
                        } catch (Throwable e) {
                            payloadBytes = null;
                        }
                        if (payloadBytes != null) {
                            try {
                                claims = (SignedPolicyClaims) json.b(new String(payloadBytes, Wb.a),
                                        SignedPolicyClaims.Companion.serializer());
                            } catch (Throwable e) {
                                claims = null;
                            }
                            // Reject policies for another package or certificate, and older policies.
                            if (claims == null || !Intrinsics.areEqual(claims.getPkg(), "com.torvinia.phone")
                                    || !BZ.a0(true, claims.getCert(), expectedCertSha256) || claims.getIssuedAt() <= 0L
                                    || knownIssuedAt > 0L && claims.getIssuedAt() < knownIssuedAt) {
                                claims = null;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any step above failed. Equal issue times pass the age check: with 1000
        // stored, a policy issued at 1000 is accepted and one issued at 999 is rejected.
        if (claims == null) {
            return;
        }
        String upperCase = claims.getMode().toUpperCase(Locale.ROOT);
        // Any mode other than OPEN or STRICT after upper-casing is saved as OPEN, so an unknown
        // mode never turns strict checks on.
        String mode = upperCase.equals("OPEN") || upperCase.equals("STRICT") ? upperCase : "OPEN";
        // The free limit goes through Ww.C with bounds 0 and 99 and grace days with bounds 1 and
        // 30; getLicenseSnapshot passes the same 1 to 30 bounds when it reads grace days back.
        int freeCloneLimit = Ww.C(claims.getFreeCloneLimit(), 0, 99);
        boolean requireTemplates = claims.getRequireLicenseForTemplates();
        int offlineGraceDays = Ww.C(claims.getOfflineGraceDays(), 1, 30);
        CloudLicensePolicy policy = new CloudLicensePolicy(mode, freeCloneLimit, requireTemplates, offlineGraceDays);
        String encoded = json.c(CloudLicensePolicy.Companion.serializer(), policy);
        sp.edit()
                .putString(KEY_POLICY_JSON, encoded)
                .putLong(KEY_POLICY_ISSUED_AT_MS, Math.max(knownIssuedAt, claims.getIssuedAt()))
                .apply();
    }

    /**
     * Removes the token, the code and the revocation note but keeps the device id and the policy,
     * so verifyLicense then reports the unactivated state.
     */
    public static void clearActivation(Context context) {
        context.getSharedPreferences(PREFS, 0)
                .edit()
                .remove(KEY_TOKEN)
                .remove(KEY_CODE)
                .remove(KEY_REVOKED)
                .apply();
    }

    /**
     * Checks before a clone is added and returns a blocking message, or null to allow it. For an
     * active license, pendingClones is compared with the claim's maxClones using >=, so with a
     * limit of 5 and five existing clones the sixth is refused; a limit of zero or less means no
     * cap. Outside STRICT mode nothing is blocked.
     */
    public static String cloneLimitError(Context context, int pendingClones) {
        NonFatal integrity = BaseDecoder.verifySignature(context);
        if (integrity.state == IntegrityState.TAMPERED) {
            return "检测到非官方正版安装包，已停止服务";
        }
        CloudLicensePolicy policy = loadPolicy(context);
        if (!BZ.a0(true, policy.getMode(), "STRICT")) {
            return null;
        }
        VerificationResult result = verifyLicense(context);
        if (result.isActive()) {
            int limit;
            if (result.claims != null) {
                limit = result.claims.getMaxClones();
            } else {
                // This limit of 32 applies when the result is active but carries no claims.
                limit = 32;
            }
            if (limit > 0 && pendingClones >= limit) {
                return "当前卡密最多支持 " + limit + " 个分身，已达上限";
            }
            return null;
        }
        // Unactivated users get the policy's free quota. With a free limit of 2, counts 0 and 1
        // pass and 2 is refused; a limit of 0 or less asks for activation straight away.
        if (result.state == LicenseStatus.UNACTIVATED) {
            if (pendingClones < policy.getFreeCloneLimit()) {
                return null;
            }
            if (policy.getFreeCloneLimit() <= 0) {
                return "请先前往「设置 → 激活」输入正版卡密后使用";
            }
            return "免费体验上限 " + policy.getFreeCloneLimit() + " 个分身，请前往「设置 → 激活」解锁";
        }
        // Every other inactive state, such as revoked, expired, a clock problem or a bad
        // signature, returns its own message as the error.
        return result.message;
    }

    /**
     * Re-verifies the stored token on every call, so expiry and clock checks use the current time
     * rather than the activation time. The checks run in order: integrity, then the revocation
     * note, then the token. Outside STRICT mode every failure becomes the free-mode unactivated
     * result, so callers see failure details only in STRICT mode.
     */
    public static VerificationResult verifyLicense(Context context) {
        String deviceId;
        boolean strict;
        String signedToken;
        VerificationResult result;
        NonFatal integrity = BaseDecoder.verifySignature(context);
        if (integrity.state == IntegrityState.TAMPERED) {
            return new VerificationResult(LicenseStatus.INVALID_SIGNATURE, null, integrity.message, 6);
        }
        strict = BZ.a0(true, loadPolicy(context).getMode(), "STRICT");
        SharedPreferences sp = context.getSharedPreferences(PREFS, 0);
        String revoked = sp.getString(KEY_REVOKED, null);
        // A revocation note wins over any stored token. saveRevocation also deletes the token, so
        // both conditions normally agree.
        if (revoked != null && !uZ.u0(revoked)) {
            if (!strict) {
                return new VerificationResult(LicenseStatus.UNACTIVATED, null, "当前为免费体验模式", 6);
            }
            return new VerificationResult(LicenseStatus.REVOKED, null, revoked, 6);
        }
        signedToken = uZ.N0(sp.getString(KEY_TOKEN, null) != null ? sp.getString(KEY_TOKEN, null) : "").toString();
        if (uZ.u0(signedToken)) {
            return new VerificationResult(LicenseStatus.UNACTIVATED, null, "当前为免费体验模式", 6);
        }
        long nowMs = System.currentTimeMillis();
        long prevMax = sp.getLong(KEY_MAX_SEEN_CLOCK_MS, 0L);
        deviceId = getDeviceId(context);
        // activate builds its expected hash from the masked bytes, while this path gets it from
        // BaseDecoder.expectedCertHash(). Both must give the same string for a token accepted at
        // activation to keep verifying here.
        String hash = BaseDecoder.expectedCertHash();
        String pubKey = getSigningCertSha256(context);
        result = verifyToken(signedToken, deviceId, hash, nowMs, prevMax, pubKey);
        // The floor only moves forward, and only after a successful check, so a failed check under
        // a wrong clock cannot raise it.
        if (result.isActive() && nowMs > prevMax) {
            sp.edit().putLong(KEY_MAX_SEEN_CLOCK_MS, nowMs).apply();
        }
        if (!strict && !result.isActive()) {
            return new VerificationResult(LicenseStatus.UNACTIVATED, null, "当前为免费体验模式", 6);
        }
        return result;
    }

    /**
     * Builds a per-install id once and caches it; later calls return the cached value even if the
     * inputs change. The inputs are tried in order: Android ID plus DRM id, Android ID alone, DRM
     * id alone, then a random UUID. The chosen string is hashed with SHA-256, and its first 8
     * bytes are joined through ld.l0 and prefixed with "GC-". A random id lives only in
     * preferences, so clearing app data yields a new id, and a token bound to the old id then
     * fails the device check.
     */
    public static String getDeviceId(Context context) {
        try {
            SharedPreferences sp = context.getSharedPreferences(PREFS, 0);
            String cached = sp.getString(KEY_DEVICE_ID, null);
            if (cached != null && !uZ.u0(cached)) {
                return cached;
            }
            String androidIdRaw;
            try {
                androidIdRaw = Settings.Secure.getString(context.getContentResolver(), "android_id");
            } catch (Throwable e) {
                androidIdRaw = null;
            }
            if (androidIdRaw == null) {
                androidIdRaw = "";
            }
            String androidId = uZ.N0(androidIdRaw).toString();
            // Widevine DRM scheme UUID
            long drmMostSigBits = -1301668207276963122L;
            long drmLeastSigBits = -6645017420763422227L;
            String drmId;
            try {
                UUID drmScheme = new UUID(drmMostSigBits, drmLeastSigBits);
                MediaDrm drm = new MediaDrm(drmScheme);
                try {
                    byte[] value = drm.getPropertyByteArray("deviceUniqueId");
                    drmId = uZ.L0(32, B7.Q(value, new LambdaSwitch(29)));
                } finally {
                    if (Build.VERSION.SDK_INT >= 28) {
                        drm.release();
                    } else {
                        drm.release();
                    }
                }
            } catch (Throwable localThrowable) {
                drmId = "";
            }
            String deviceId;
            // The Android ID is used only if it has at least 8 characters and differs from one
            // fixed value, and the DRM id only if it has at least 16 characters.
            if (drmId.length() >= 16 && androidId.length() >= 8 && !androidId.equals("9774d56d682e549c")) {
                deviceId = "gc-lite:" + androidId + ":" + drmId + ":" + Build.BOARD + ":" + Build.BRAND + ":" + Build.HARDWARE;
            } else if (androidId.length() >= 8 && !androidId.equals("9774d56d682e549c")) {
                deviceId = "gc-lite:" + androidId + ":" + Build.BOARD + ":" + Build.BRAND + ":" + Build.HARDWARE;
            } else if (drmId.length() >= 16) {
                deviceId = "gc-lite-drm:" + drmId + ":" + Build.BOARD + ":" + Build.BRAND;
            } else {
                deviceId = "gc-lite-rand:" + UUID.randomUUID();
            }
            MessageDigest digester = MessageDigest.getInstance("SHA-256");
            byte[] value = deviceId.getBytes(Wb.a);
            byte[] digest = digester.digest(value);
            // Only the first 8 digest bytes make up the id.
            Iterable firstBytes = fo.d;
            // A SHA-256 digest is always 32 bytes, so this first branch is the one taken; the
            // other branches only handle shorter arrays.
            if (8 < digest.length) {
                ArrayList<Byte> taken = new ArrayList<>(8);
                for (int i = 0; i < digest.length; i++) {
                    taken.add(digest[i]);
                    if (taken.size() == 8) {
                        break;
                    }
                }
                firstBytes = taken;
            } else if (digest.length != 0) {
                if (digest.length != 1) {
                    ArrayList<Byte> taken = new ArrayList<>(digest.length);
                    for (int i = 0; i < digest.length; i++) {
                        taken.add(digest[i]);
                    }
                    firstBytes = taken;
                } else {
                    firstBytes = md.I(digest[0]);
                }
            }
            String hex = ld.l0(firstBytes, "", null, null, new LambdaSwitch(0), 30);
            String finalId = ComposeUpdater.concat("GC-", hex);
            // This cache keeps the id stable across calls even when the random fallback was used.
            sp.edit().putString(KEY_DEVICE_ID, finalId).apply();
            return finalId;
        } catch (Throwable undeclared) {
            // Checked exceptions, such as the one MessageDigest.getInstance declares, leave
            // through rethrow unchanged without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Flags existing clones that already exceed the allowed count, while cloneLimitError gates
     * adding one. The comparison here is a strict >: with a limit of 5, five clones give no
     * warning and six do. Returns null outside STRICT mode or when the count is within its limit.
     */
    public static String getCloneWarning(Context context, int cloneCount) {
        if (BaseDecoder.verifySignature(context).state == IntegrityState.TAMPERED) {
            return "检测到非官方正版安装包，已停止服务";
        }
        CloudLicensePolicy policy = loadPolicy(context);
        if (!BZ.a0(true, policy.getMode(), "STRICT")) {
            return null;
        }
        VerificationResult v = verifyLicense(context);
        if (v.isActive()) {
            int maxClones;
            if (v.claims != null) {
                maxClones = v.claims.getMaxClones();
            } else {
                maxClones = 32;
            }
            if (maxClones > 0 && cloneCount > maxClones) {
                return "当前已有 " + cloneCount + " 个分身超出卡密上限（" + maxClones + " 个），请清理多余分身或升级卡密";
            }
            return null;
        }
        String warning = null;
        // The cases follow the declaration order of LicenseStatus, so reordering that enum changes
        // which branch each state takes.
        switch (v.state.ordinal()) {
            case 0:
                break;
            case 1:
                // Not activated: the free trial limit applies.
                if (policy.getFreeCloneLimit() <= 0) {
                    warning = "当前处于正式授权模式，请先前往「设置」输入卡密激活后使用";
                    break;
                }
                if (cloneCount > policy.getFreeCloneLimit()) {
                    warning = "当前已有 " + cloneCount + " 个分身超出免费上限（" + policy.getFreeCloneLimit() + " 个），请前往「设置 → 激活」输入卡密";
                }
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                warning = v.message;
                break;
            default:
                throw new de_2(0);
        }
        return warning;
    }

    /**
     * The token is deleted together with writing the note, so only a new activate, which removes
     * this key, lifts the revocation. A message for which uZ.u0 holds is replaced by a default
     * text.
     */
    public static void saveRevocation(Context context, String message) {
        context.getSharedPreferences(PREFS, 0)
                .edit()
                .remove(KEY_TOKEN)
                .putString(KEY_REVOKED, uZ.u0(message) ? "卡密已被停用或当前设备已解绑" : message)
                .apply();
    }

    /**
     * Reads the policy JSON that refreshPolicy writes.
     */
    public static CloudLicensePolicy loadPolicy(Context context) {
        String raw = context.getSharedPreferences(PREFS, 0).getString(KEY_POLICY_JSON, null);
        if (raw == null) {
            raw = "";
        }
        if (uZ.u0(raw)) {
            // All four fields take their declared Kotlin defaults. Missing, blank and unparsable
            // JSON all give this default.
            return new CloudLicensePolicy();
        }
        try {
            return (CloudLicensePolicy) json.b(raw, CloudLicensePolicy.Companion.serializer());
        } catch (Throwable e) {
            return new CloudLicensePolicy();
        }
    }

    /**
     * Returns the value from NativeSecurityGuard, or an empty string in place of null or a value
     * rejected by uZ.u0.
     */
    public static String getSigningCertSha256(Context context) {
        String v = NativeSecurityGuard.INSTANCE.fetchPublicKey(context);
        if (v != null && !uZ.u0(v)) {
            return v;
        }
        return "";
    }

    public static String getLicenseCode(Context context) {
        String v = context.getSharedPreferences(PREFS, 0).getString(KEY_CODE, "");
        return uZ.N0(v != null ? v : "").toString();
    }

    /**
     * Combines the policy, the clone warning and the license into a mode label and an expiry time
     * for display. Outside STRICT mode the expiry is always thirty days from now, and any clone
     * warning forces it to zero. An active license uses the earlier of its positive expiresAt and
     * graceUntil, for example 5000 and 3000 give 3000. When neither is positive, and for inactive
     * licenses, the expiry is now plus the grace window.
     */
    public static LicenseSnapshot getLicenseSnapshot(Context context) {
        CloudLicensePolicy policy = loadPolicy(context);
        // getCloneWarning already runs verifyLicense, so verification happens twice here, and each
        // successful run may raise the stored clock floor.
        String cloneWarning = getCloneWarning(context, SlotManager.INSTANCE.countSlots(context));
        VerificationResult v = verifyLicense(context);
        long graceDays = (long) Ww.C(policy.getOfflineGraceDays(), 1, 30);
        // With 7 grace days this is 7 × 86400000 = 604800000 ms.
        long graceMs = graceDays * DAY_MS;
        long nowMs = System.currentTimeMillis();
        long rawExpiry;
        if (!BZ.a0(true, policy.getMode(), "STRICT")) {
            rawExpiry = nowMs + ((long) 30) * DAY_MS;
        } else if (cloneWarning != null) {
            rawExpiry = 0;
        } else if (v.isActive() && v.claims != null) {
            long expiresAt = v.claims.getExpiresAt();
            long graceUntil = v.claims.getGraceUntil();
            if (expiresAt > 0 && graceUntil > 0) {
                rawExpiry = Math.min(expiresAt, graceUntil);
            } else if (expiresAt > 0) {
                rawExpiry = expiresAt;
            } else if (graceUntil > 0) {
                rawExpiry = graceUntil;
            } else {
                rawExpiry = 0;
            }
            if (rawExpiry <= 0) {
                rawExpiry = nowMs + graceMs;
            }
        } else {
            rawExpiry = nowMs + graceMs;
        }
        String upperCase = policy.getMode().toUpperCase(Locale.ROOT);
        return new LicenseSnapshot(upperCase, rawExpiry, cloneWarning);
    }

    /**
     * Maps known tier codes, compared upper-cased, to display labels. An unknown tier comes back
     * unchanged, and only a tier for which uZ.u0 holds is replaced by a generic label. A null tier
     * would throw at toUpperCase.
     */
    public static String tierLabel(String tier) {
        String upperCase;
        upperCase = tier.toUpperCase(Locale.ROOT);
        switch (upperCase) {
            default:
                break;
            case "MONTH":
                tier = "月卡";
                break;
            case "YEAR":
                tier = "年卡";
                break;
            case "QUARTER":
                tier = "季卡";
                break;
            case "LIFETIME":
                tier = "永久卡";
                break;
        }
        if (uZ.u0(tier)) {
            tier = "正式授权";
        }
        return tier;
    }

    /**
     * Runs its checks in a fixed order and returns at the first failure: format and prefix,
     * signature over the first two parts, payload decoding, device id, package and certificate,
     * clock rollback, issue time in the future, expiry, then offline grace. Any exception during
     * key parsing or verification counts as a failed signature and is not passed on. A zero or
     * negative issuedAt, expiresAt or graceUntil disables the matching check.
     */
    public static VerificationResult verifyToken(String token, String expectedDeviceId, String expectedCertSha256,
            long nowMs, long maxSeenClockMs, String publicKeySpkiB64) {
        List parts = uZ.D0(uZ.N0(token).toString(), new char[]{'.'});
        if (parts.size() != 3) {
            return new VerificationResult(LicenseStatus.INVALID_SIGNATURE, null, "授权凭证无效，请重新激活", 6);
        }
        if (!Intrinsics.areEqual(parts.get(0), "FSLIC1")) {
            return new VerificationResult(LicenseStatus.INVALID_SIGNATURE, null, "授权凭证无效，请重新激活", 6);
        }
        String signedPart = parts.get(0) + "." + parts.get(1);
        byte[] signedBytes = signedPart.getBytes(Wb.b);
        byte[] signatureBytes;
        try {
            signatureBytes = Base64.getUrlDecoder().decode((String) parts.get(2));
        } catch (Throwable e) {
            signatureBytes = null;
        }
        if (signatureBytes == null) {
            return new VerificationResult(LicenseStatus.INVALID_SIGNATURE, null, "授权凭证损坏，请重新激活", 6);
        }
        boolean ok;
        try {
            X509EncodedKeySpec value = new X509EncodedKeySpec(Base64.getDecoder().decode(publicKeySpkiB64));
            PublicKey key = KeyFactory.getInstance("EC").generatePublic(value);
            Signature verifier = Signature.getInstance("SHA256withECDSA");
            verifier.initVerify(key);
            verifier.update(signedBytes);
            ok = verifier.verify(signatureBytes);
        } catch (Throwable e) {
            ok = false;
        }
        if (!ok) {
            return new VerificationResult(LicenseStatus.INVALID_SIGNATURE, null, "授权验证未通过，请重新输入正版卡密", 6);
        }
        byte[] payloadBytes;
        try {
            payloadBytes = Base64.getUrlDecoder().decode((String) parts.get(1));
        } catch (Throwable e) {
            payloadBytes = null;
        }
        if (payloadBytes == null) {
            return new VerificationResult(LicenseStatus.INVALID_SIGNATURE, null, "授权信息损坏，请重新激活", 6);
        }
        LicenseClaims claims;
        try {
            claims = (LicenseClaims) json.b(new String(payloadBytes, Wb.a), LicenseClaims.Companion.serializer());
        } catch (Throwable e) {
            claims = null;
        }
        if (claims == null) {
            return new VerificationResult(LicenseStatus.INVALID_SIGNATURE, null, "授权信息读取异常，请重新激活", 6);
        }
        // The device check runs before the package check, so a token for another phone gets the
        // device message even if the package also differs.
        if (!Intrinsics.areEqual(claims.getDeviceId(), expectedDeviceId)) {
            return new VerificationResult(LicenseStatus.INVALID_SIGNATURE, claims, "当前授权已绑定其他手机，请更换卡密", 4);
        }
        if (!Intrinsics.areEqual(claims.getPkg(), "com.torvinia.phone")
                || !BZ.a0(true, claims.getCert(), expectedCertSha256)) {
            return new VerificationResult(LicenseStatus.INVALID_SIGNATURE, claims, "授权与当前安装包不匹配，请使用官方正版", 4);
        }
        // The clock must not run behind the latest time already seen.
        if (maxSeenClockMs > 0L && nowMs + CLOCK_SKEW_MS < maxSeenClockMs) {
            // With a floor of 1,000,000,000 and now at 999,600,000, now plus skew is 999,900,000,
            // which is still below the floor, so the clock counts as tampered.
            return new VerificationResult(LicenseStatus.CLOCK_TAMPERED, claims, "检测到系统时间异常，请开启自动校准时间后重试", 4);
        }
        // The same skew accepts a token issued up to five minutes ahead of the device clock.
        if (claims.getIssuedAt() > 0L && CLOCK_SKEW_MS + nowMs < claims.getIssuedAt()) {
            return new VerificationResult(LicenseStatus.CLOCK_TAMPERED, claims, "手机时间不准确，请先校准系统时间", 4);
        }
        if (claims.getExpiresAt() > 0L && nowMs > claims.getExpiresAt()) {
            return new VerificationResult(LicenseStatus.EXPIRED, claims, "授权卡密已到期，请续期", 4);
        }
        if (claims.getGraceUntil() > 0L && nowMs > claims.getGraceUntil()) {
            return new VerificationResult(LicenseStatus.OFFLINE_GRACE_EXPIRED, claims, "离线时长已到上限，请联网刷新授权", 4);
        }
        int daysLeft;
        // A non-positive expiresAt means no expiry, and daysLeft -1 shows the license as
        // permanent.
        if (claims.getExpiresAt() <= 0L) {
            daysLeft = -1;
        } else {
            // Rounds the remaining time up to whole days: 1 ms left gives 1, exactly two days
            // gives 2, and two days plus 1 ms gives 3.
            int days = (int) ((claims.getExpiresAt() - nowMs + 86399999L) / DAY_MS);
            daysLeft = days >= 0 ? days : 0;
        }
        String label = tierLabel(claims.getTier());
        String remaining = daysLeft < 0 ? "永久有效" : "剩余 " + daysLeft + " 天";
        return new VerificationResult(LicenseStatus.ACTIVE, claims, daysLeft, "已激活 · " + label + " · " + remaining);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked at runtime, so the original object is thrown as it is, with
        // its own type and stack trace.
        throw (T) thrown;
    }
}
