/*
 * Renders the body of a bottom sheet that shows license status, as a Function3 called with a
 * ColumnScope, a Composer and an int flags value. The constructor captures MutableState holders
 * shared with the caller: the showActivateDialog flag, the license state, the error text, the
 * verifying flag, the typed code and two switch values. The callbacks built here read and write
 * these holders. A header row shows a title and, in renew mode with an active license, a renew
 * button. When isLicensed is true, the body shows a tier card, a code section, any error, verify
 * and switch buttons, and an optional confirmation dialog. Otherwise it shows an activation card,
 * a code field, any error, the activate button, and retry or mode-switch links.
 */
package app.core;

import android.content.Context;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import com.torvinia.fensheng.data.CloudLicensePolicy;
import com.torvinia.fensheng.data.LicenseClaims;

import java.util.concurrent.atomic.AtomicLong;

public final class LicenseSheetContent implements Function3 {
    public final boolean isLicensed;
    public final ProfileHandler colors;
    public final CoroutineScope2 typography;
    public final Context context;
    /**
     * Read both through ComposeUiUtils.readFlag and as a Boolean. When it is true, the title and
     * the activate label change, the error colour becomes alertColor, and the retry and
     * switch-mode links are not emitted.
     */
    public final MutableState showActivateDialog;
    /**
     * Holds a VerificationResult. Its isActive(), claims, daysLeft and state choose which parts
     * are shown.
     */
    public final MutableState licenseState;
    public final MutableState errorMessage;
    public final CloudLicensePolicy cloudPolicy;
    public final String serverCode;
    /**
     * Read through ComposeUiUtils.readBoolean and as a Boolean. Its value picks the activate label
     * and is negated for the release and retry containers.
     */
    public final MutableState isVerifying;
    /**
     * Despite its name, this holder is cast to String and bound to the code text field.
     * StateUpdateHandler writes to it.
     */
    public final MutableState isActivating;
    public final MutableState confirmSwitch;
    public final MutableState switchState;

    public LicenseSheetContent(
        boolean isLicensed,
        ProfileHandler colors,
        CoroutineScope2 typography,
        Context context,
        MutableState showActivateDialog,
        MutableState licenseState,
        MutableState errorMessage,
        CloudLicensePolicy cloudPolicy,
        String serverCode,
        MutableState isVerifying,
        MutableState isActivating,
        MutableState confirmSwitch,
        MutableState switchState
    ) {
        this.isLicensed = isLicensed;
        this.colors = colors;
        this.typography = typography;
        this.context = context;
        this.showActivateDialog = showActivateDialog;
        this.licenseState = licenseState;
        this.errorMessage = errorMessage;
        this.cloudPolicy = cloudPolicy;
        this.serverCode = serverCode;
        this.isVerifying = isVerifying;
        this.isActivating = isActivating;
        this.confirmSwitch = confirmSwitch;
        this.switchState = switchState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments come in as Object because this implements Function3. The third one is a Number
        // holding the int flags that are tested just below.
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int i3 = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
        // Bits 0 and 4 are tested together. For example, 16 gives 16 & 17 = 16, so if composer.B()
        // is also true, only composer.P() runs. With 17 or 0 the test fails and the whole sheet is
        // built.
        if ((i3 & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier fillMax = Bits.fill(Sizes.scroll(androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f), Sizes.rememberScroll(composer)));
            Modifier padding = androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.b.h(fillMax, 20, 0.0f, 2), 0.0f, 0.0f, 0.0f, 28, 7);
            SnapshotStateKt topArrangement = Alignment2.TOP;
            ColumnMeasurePolicy columnPolicy = RememberFactory.remember(new ColumnArrangement(12),
            GeoLookup.VERTICAL_TOP, composer, 6);
            // Read before composer.Y() so that the later comparison uses the value from before
            // this column node is started.
            int i4 = composer.P;
            ComposeLayout localMap = composer.m();
            Modifier modifierMaterialize = Box.resolve(composer, padding);
            ClearBlock function04 = ComposeDefaults.clearBlock;
            composer.Y();
            if (composer.O) {
                composer.l(function04);
            } else {
                composer.h0();
            }
            SetBlock function2Q = ComposeDefaults.setNode;
            ResultKt.applyBlock(columnPolicy, composer, function2Q);
            SetBlock function2R = ComposeDefaults.setLayout;
            ResultKt.applyBlock(localMap, composer, function2R);
            SetBlock function2S = ComposeDefaults.setCount;
            // The setCount block runs only when composer.O is set or the stored value differs from
            // i4, and i4 is passed twice to ComposeUpdater.reconcile. The header row and the
            // button row below repeat the same sequence: policy, local map, count, then modifier.
            if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(i4))) {
                ComposeUpdater.reconcile(i4, composer, i4, function2S);
            }
            SetBlock function2T = ComposeDefaults.setThird;
            ResultKt.applyBlock(modifierMaterialize, composer, function2T);

            Modifier fillMax2 = androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f);
            RowMeasurePolicy row3 = Layout2.create(
            Alignment2.SPACE_BETWEEN, GeoLookup.HORIZONTAL_CENTER, composer, 54);
            int i5 = composer.P;
            ComposeLayout localMap2 = composer.m();
            Modifier modifierMaterialize2 = Box.resolve(composer, fillMax2);
            composer.Y();
            if (composer.O) {
                composer.l(function04);
            } else {
                composer.h0();
            }
            ResultKt.applyBlock(row3, composer, function2Q);
            ResultKt.applyBlock(localMap2, composer, function2R);
            if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(i5))) {
                ComposeUpdater.reconcile(i5, composer, i5, function2S);
            }

            ResultKt.applyBlock(modifierMaterialize2, composer, function2T);

            // The title has three cases: isLicensed always wins; otherwise the showActivateDialog
            // flag picks the renew text; failing both, the activation text is used.
            String strF = isLicensed ? "我的授权凭证" : ComposeUiUtils.readFlag(showActivateDialog) ? "续费 / 更换卡密" : "激活正版卡密";
            TextStyle style = ((LocalTheme) composer.k(LocalTypography.INSTANCE)).titleStyle;
            BasicText.text(strF, null, 0L, 0L,
            null, Shape.DEFAULT, null, 0L, null,
            null, 0L, 0, false,
                    0, 0, null, style, composer, 196608,
                    0, 65502);

            composer.U(-1741018377);
            boolean canRenew = ComposeUiUtils.readFlag(showActivateDialog);
            SnapshotStateKt empty = ComposeSlotTable.EMPTY;
            // The renew button needs both the flag and an active license. Either alone leaves the
            // header holding the title only.
            if (canRenew && ((VerificationResult) licenseState.getValue()).isActive()) {
                composer.U(-1741014824);
                Object objK = composer.K();
                // The callback is built only when the stored value is the EMPTY marker, so it
                // captures the same two holders across calls.
                if (objK == empty) {
                    objK = new StateResetAction(showActivateDialog, errorMessage, 8);
                    composer.e0(objK);
                }
                Function0 onRenew = (Function0) objK;
                composer.p(false);
                // The same value 8 goes in the first and third positions of PaddingValues and 2 in
                // the second and fourth.
                float dp = 8;
                float dp2 = 2;
                Box.container(onRenew, null, false, null, null, null, null, new PaddingValues(dp, dp2,
                dp, dp2), null,
                ColorDefaults.renewContent, composer, 817889286, 382);
            }
            composer.p(false);
            composer.p(true);

            HorizontalBias centerAlignment =
            GeoLookup.VERTICAL_CENTER;

            if (isLicensed) {
                composer.U(-565457968);
                // claims may be null. The tier and the code then fall back to "", so the tier
                // label is asked for with an empty string and the code shows "—".
                LicenseClaims claims = ((VerificationResult) licenseState.getValue()).claims;
                AtomicLong atomicLong =
                LicenseGuard.clonesIssued;

                String tier = claims != null ? claims.getTier() : null;
                String strTierLabel = LicenseGuard.tierLabel(tier == null ? "" : tier);
                String strC = claims != null ? claims.getCode() : null;
                if (strC == null) {
                    strC = "";
                }
                // Long codes are shown with their middle masked
                String maskedCode;
                // Example: the 16-character code ABCDEFGHIJKLMNOP becomes ABCDEFGHIJ, then ****,
                // then StringUtils.lastPart of the code. A 13-character code falls to the else
                // branch and is shown unchanged.
                if (strC.length() >= 14) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(StringUtils.take(10, strC));
                    sb2.append("****");
                    sb2.append(StringUtils.lastPart(strC));
                    maskedCode = sb2.toString();
                } else {
                    maskedCode = StringUtils.isBlank(strC) ? "—" : strC;
                }
                // A negative daysLeft selects the permanent label. Any other value, including 0,
                // goes through BuilderUtils.wrap with a prefix and a suffix.
                int remaining = ((VerificationResult) licenseState.getValue()).daysLeft;

                String str2 = remaining < 0 ? "永久有效" : BuilderUtils.wrap(remaining, "剩余 ", " 天");
                Dimension dimension =
                Dimensions.rounded(18);
                Modifier fillMax3 = androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f);
                CloudLicensePolicy cloudLicensePolicy = cloudPolicy;
                // The same local cloudLicensePolicy is passed to both this card and the code
                // section.
                ComposableLambda tierContent = ComposableLambdaFactory.create(930611871,
                new TierLambda(cloudLicensePolicy, colors, strTierLabel, 4), composer);
                Surface.card(fillMax3, dimension, colors.surfaceColor, 0L, 0.0f, 0.0f,
                null, tierContent, composer, 12582918, 120);

                // CodeLambda receives both the display text maskedCode and the raw code strC,
                // along with context and serverCode.
                DeviceComposables.Section(null, ComposableLambdaFactory.create(661677023, new CodeLambda(
                maskedCode, context, strC, colors, str2, serverCode, cloudLicensePolicy), composer), composer, 48);

                String str3 = (String) errorMessage.getValue();
                composer.U(1783027786);
                // Error text is emitted only when errorMessage holds a non-null String, and it
                // uses the body style in messageColor.
                if (str3 != null) {

                    TextStyle style2 = ((LocalTheme) composer.k(LocalTypography.INSTANCE)).bodyStyle;
                    BasicText.text(str3, null, colors.messageColor, 0L,
                        null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0,
                    null, style2, composer, 0, 0,
                    65530);
                }
                composer.p(false);

                Modifier fillMax4 = androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f);
                RowMeasurePolicy buttonRow = Layout2.create(
                new ColumnArrangement(10), GeoLookup.HORIZONTAL_START, composer, 6);
                int i7 = composer.P;
                ComposeLayout localMap3 = composer.m();
                Modifier modifierMaterialize3 = Box.resolve(composer, fillMax4);
                composer.Y();
                if (composer.O) {
                    composer.l(function04);
                } else {
                    composer.h0();
                }

                ResultKt.applyBlock(buttonRow, composer,
                function2Q);
                ResultKt.applyBlock(localMap3, composer, function2R);
                if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(i7))) {
                    ComposeUpdater.reconcile(i7, composer, i7, function2S);
                }

                ResultKt.applyBlock(modifierMaterialize3, composer, function2T);

                // Both buttons in this row share the corner radius 14 and the height 46.
                float cornerRadius = 14;
                Dimension dimension2 =
                Dimensions.rounded(cornerRadius);
                float buttonHeight = 46;
                Modifier fillMax5 = androidx.compose.foundation.layout.c.e(SizeModifiers.fillFraction(1.0f), buttonHeight);
                composer.U(-1740819636);
                // The non-short-circuit | ensures both composer.h calls run on every pass, even
                // when the first one already returns true.
                boolean changed = composer.h(typography) | composer.h(context);
                Object objK2 = composer.K();
                // Rebuilt when typography or context changed, or on first use. The verify action
                // then gets the current holders for verifying, license state and error.
                if (changed || objK2 == empty) {
                    objK2 = new UiTaskRunnable(
                    typography, isVerifying, context, licenseState, errorMessage, 6);
                    composer.e0(objK2);
                }
                Function0 onVerify = (Function0) objK2;
                composer.p(false);

                ComposableLambda verifyContent = ComposableLambdaFactory.create(-1589016461,
                new StateLambda(colors, isVerifying, 4), composer);

                Surface.button(onVerify, fillMax5, false, dimension2, colors.primaryColor, 0L,
                        0.0f, null, null, verifyContent, composer, 0, 996);

                Dimension dimension3 =
                Dimensions.rounded(cornerRadius);
                Modifier fillMax6 = androidx.compose.foundation.layout.c.e(SizeModifiers.fillFraction(1.0f), buttonHeight);
                composer.U(-1740774291);
                Object objK3 = composer.K();

                // Built only on first use, because this callback captures only state holders and
                // no context or typography.
                if (objK3 == empty) {
                    objK3 = new ActionFactory(isActivating, errorMessage, showActivateDialog, 1);
                    composer.e0(objK3);
                }
                Function0 onSwitch = (Function0) objK3;
                composer.p(false);

                ComposableLambda switchContent = ComposableLambdaFactory.create(1407602282,
                new DeviceToolsScreen(colors, 27), composer);
                Surface.button(onSwitch, fillMax6, false, dimension3, colors.surfaceColor, 0L,
                0.0f, null, null, switchContent, composer, 6, 996);

                // This MutableState starts as Boolean.FALSE and is local to the sheet rather than
                // passed in by the caller. The release link and the dialog below share it.
                Object objG = BuilderUtils.endAndRemember(composer, true, 1783121997);
                if (objG == empty) {
                    objG = ArrayUtils.createMutableState(Boolean.FALSE,
                    SnapshotStateKt.policy);
                    composer.e0(objG);
                }
                MutableState mutableState = (MutableState) objG;

                composer.p(false);
                // False while isVerifying reads true. It is passed as the third argument of
                // Box.container, in the same place where the renew and switch-mode containers pass
                // false.
                boolean z2 = !ComposeUiUtils.readBoolean(isVerifying);
                HorizontalAlignElement horizontalAlignElement = new HorizontalAlignElement(centerAlignment);
                composer.U(1783126755);
                Object objK4 = composer.K();
                if (objK4 == empty) {
                    objK4 = new StateToggle(mutableState, 12);
                    composer.e0(objK4);
                }
                Function0 onRelease = (Function0) objK4;

                composer.p(false);

                Box.container(onRelease, horizontalAlignElement, z2, null, null, null, null, null, null,
                    ComposableLambdaFactory.create(58758081, new PaddingLambda(colors, 8), composer), composer, 805306374, 504);
                // The dialog is emitted only while the local state is true. Its dismiss callback,
                // its body and its second slot all get that same state, along with isVerifying.
                if (((Boolean) mutableState.getValue())) {
                    composer.U(1783139286);
                    Object objK5 = composer.K();
                    if (objK5 == empty) {
                        objK5 = new StateResetAction(isVerifying, mutableState, 9);
                        composer.e0(objK5);
                    }
                    Function0 onDismiss = (Function0) objK5;
                    composer.p(false);
                    // The dialog body receives every shared holder plus the local state, so it
                    // works on the same values as the sheet.
                    DeviceComposables.DetailedBackground(onDismiss,
                    ComposableLambdaFactory.create(979517719, new DetailLambda(
                    typography, context, isVerifying, licenseState, errorMessage,
                            isActivating, showActivateDialog, mutableState, colors), composer),
                            null,
                    ComposableLambdaFactory.create(-1209376043, new AppListItemContent(
                    isVerifying, 5, mutableState), composer), null,
                    ColorDefaults.dialogTitle,
                            ColorDefaults.dialogText, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276);
                }
                composer.p(false);
            } else {
                composer.U(-554771834);
                // The activation card uses primaryColor blended with factor 0.72 as its
                // background, instead of surfaceColor as on the licensed card.
                long jBlend =
                Color2.blend(0.72f, colors.primaryColor);

                Dimension dimension4 =
                Dimensions.rounded(14);
                Modifier fillMax7 = androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f);
                Surface.card(fillMax7, dimension4, jBlend, 0L, 0.0f, 0.0f, null, ComposableLambdaFactory.create(-40240088,
                new ActivationLambda(context, colors, serverCode, showActivateDialog, licenseState), composer), composer, 12582918, 120);
                // The text field shows the current String in isActivating and writes edits back
                // through the StateUpdateHandler built below.
                String str4 = (String) isActivating.getValue();
                Modifier fillMax8 = androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f);
                composer.U(1783294928);
                Object objK6 = composer.K();
                if (objK6 == empty) {
                    objK6 = new StateUpdateHandler(isActivating, 21);
                    composer.e0(objK6);
                }
                Function1 onValueChange = (Function1) objK6;

                composer.p(false);
                // TierLambda is reused here with a different argument set, and its final tag is 3
                // instead of the 4 used for the licensed tier card.
                TextField.outlined(str4, onValueChange, fillMax8, false, false, null, ColorDefaults.fieldLabel, ColorDefaults.fieldPlaceholder, null, ComposableLambdaFactory.create(350850948, new TierLambda(context, isActivating, errorMessage, 3), composer), null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 819462576, 12582912, 0, 8256824);
                String str5 = (String) errorMessage.getValue();
                composer.U(1783336108);
                if (str5 != null) {
                    TextStyle style3 = ((LocalTheme) composer.k(LocalTypography.INSTANCE)).bodyStyle;
                    // alertColor is used when the license is not active or the sheet is in renew
                    // mode. Only an active license outside renew mode gets messageColor.
                    long j3 = (!((VerificationResult) licenseState.getValue()).isActive() || ((Boolean) showActivateDialog.getValue()).booleanValue()) ? colors.alertColor : colors.messageColor;
                    BasicText.text(str5, null, j3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style3, composer, 0, 0, 65530);
                }
                composer.p(false);
                // The label checks isVerifying first. For example, verifying while in renew mode
                // still shows the verifying text, not the confirm-change text.
                String str6 = ComposeUiUtils.readBoolean(isVerifying) ? "正在验证激活…" : ((Boolean) showActivateDialog.getValue()).booleanValue() ? "确认更换卡密" : "立即激活";
                composer.U(1783358101);
                boolean changed = composer.h(typography) | composer.h(context);
                Object objK7 = composer.K();
                // Rebuilt when typography or context changed. The activate task is given the typed
                // code, the error, the license state and the renew flag.
                if (changed || objK7 == empty) {
                    objK7 = new DeviceProfileRepairTask(typography, isVerifying, isActivating, context, errorMessage, licenseState, showActivateDialog);
                    composer.e0(objK7);
                }

                Function0 onActivate = (Function0) objK7;
                composer.p(false);
                DeviceComposables.ActionButton(str6, onActivate, null, 0L, 0L, composer, 0, 28);
                // Collects five failure statuses. The retry link appears only when the current
                // VerificationResult.state is one of them.
                boolean zContains = ArrayUtils.setOf(new LicenseStatus[]{LicenseStatus.REVOKED, LicenseStatus.EXPIRED, LicenseStatus.CLOCK_TAMPERED, LicenseStatus.OFFLINE_GRACE_EXPIRED, LicenseStatus.INVALID_SIGNATURE}).contains(((VerificationResult) licenseState.getValue()).state);
                composer.U(1783415994);
                // The retry link also needs the showActivateDialog flag to be false. Its container
                // receives !isVerifying in the same argument place as the release link.
                if (!((Boolean) showActivateDialog.getValue()).booleanValue() && zContains) {
                    boolean z4 = !((Boolean) isVerifying.getValue()).booleanValue();
                    HorizontalAlignElement horizontalAlignElement2 = new HorizontalAlignElement(centerAlignment);

                    composer.U(1783420760);
                    boolean contextChanged = composer.h(context);
                    Object objK8 = composer.K();
                    // The retry callback depends on context only, so a change in context rebuilds
                    // it with the current holders.
                    if (contextChanged || objK8 == empty) {
                        objK8 = new ErrorLambda(context, isActivating, licenseState, errorMessage, 1);
                        composer.e0(objK8);
                    }
                    Function0 onRetry = (Function0) objK8;

                    composer.p(false);

                    Box.container(onRetry, horizontalAlignElement2, z4, null, null, null, null, null, null, ComposableLambdaFactory.create(-950429083, new PaddingLambda(colors, 6), composer), composer, 805306368, 504);
                }
                composer.p(false);

                // The switch-mode link is shown only outside renew mode. Its callback captures
                // confirmSwitch and switchState and is built once.
                if (!((Boolean) showActivateDialog.getValue()).booleanValue()) {
                    composer.U(1783449182);
                    Object objK9 = composer.K();
                    if (objK9 == empty) {
                        objK9 = new StateResetAction(confirmSwitch, switchState, 10);
                        composer.e0(objK9);
                    }
                    Function0 onSwitchMode = (Function0) objK9;
                    composer.p(false);
                    HorizontalAlignElement horizontalAlignElement3 = new HorizontalAlignElement(centerAlignment);

                    Box.container(onSwitchMode, horizontalAlignElement3, false, null, null, null, null, null, null, ComposableLambdaFactory.create(1515248412, new PaddingLambda(colors, 7), composer), composer, 805306374, 508);
                }
                composer.p(false);
            }

            composer.p(true);

        }
        // Unit.INSTANCE is returned on both paths, including when the flags test bypasses
        // building.
        return Unit.INSTANCE;
    }
}
