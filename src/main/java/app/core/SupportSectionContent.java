/*
 * Renders one of three composable bodies chosen by variant, all fed by the same info, palette and
 * context. Variant 1 places a card whose content is a remembered instance of this class with
 * variant 0. Variant 0 lays out a heading, an optional contact line and up to two buttons. The
 * default variant shows rows for the website and the contact, or a placeholder when both are
 * blank. Each body follows the composer protocol: it skips when allowed, and otherwise opens nodes
 * and groups, sets their properties, emits children and closes everything in matching order.
 */
package app.core;

import android.content.Context;

import com.torvinia.fensheng.data.CloudOfficialInfo;

/**
 * Composable bodies of the official channels and after-sales support section; {@code variant} selects
 * the card content (0), the list item wrapping that card (1) or the detailed card (any other value).
 */
public final class SupportSectionContent implements ComposableBlock {
    public final int variant;
    public final CloudOfficialInfo info;
    public final AppPalette colors;
    public final Context context;

    /**
     * Argument order is info, palette, context, variant; variant 1 builds its inner instance
     * through this constructor with variant 0.
     */
    public SupportSectionContent(CloudOfficialInfo info, AppPalette palette, Context context, int variant) {
        this.variant = variant;
        this.info = info;
        this.colors = palette;
        this.context = context;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // The composer's marker for a slot with nothing remembered yet; the remember blocks below
        // compare against it by identity.
        SharedValue empty = ComposerDefaults.EMPTY;
        // Fallback text used when the configured hours are blank; only the default branch can
        // overwrite it, and variant 0 repeats the same literal inline.
        String serviceHours = "\u6bcf\u65e5 09:00 - 22:00";
        BaseModifier modifier = BaseModifier.INSTANCE;
        UnitResult unit = UnitResult.INSTANCE;
        Context context = this.context;
        AppPalette colors = this.colors;
        CloudOfficialInfo info = this.info;
        switch (this.variant) {
            case 0:
                {
                    CardScope scope = (CardScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = ((Number) third).intValue();
                    CloneScreenKt.checkParameterNotNull(scope, "$this$FsCard");
                    // When the bits under mask 0x11 equal 16 and the composer can skip, the whole
                    // body is skipped and nothing below runs.
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipGroup();
                    } else {
                        // The column's modifier derives from the base modifier with the value 14;
                        // the button row below gets the plain base modifier instead.
                        UiModifier padded = androidx.compose.foundation.layout.b.f(modifier, 14);
                        SharedValue arrangement = Arrangements.DEFAULT;
                        // One spacing value feeds both the column and the row arrangements.
                        float spacing = 8;
                        ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(new SpacedArrangement(spacing),
                                Alignments.columnAlignment, composer, 6);
                        // Key hash, locals and the materialized modifier are captured before
                        // startNode and applied to the node after it is created or reused.
                        int keyHash = composer.keyHash;
                        LocalsMap locals = composer.currentLocals();
                        UiModifier columnModifier = Modifiers.materialize(composer, padded);
                        UiNodes.INSTANCE.getClass();
                        NodeFactory factory = NodeSetters.CONSTRUCTOR;
                        // Column node: create it while inserting, otherwise reuse the existing one.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                        Updaters.set(columnPolicy, composer, setPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        Updaters.set(locals, composer, setLocals);
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        // Setters run in the order policy, locals, key hash, modifier. The key
                        // hash is written only when inserting or when the remembered value
                        // differs, so a reused node with an unchanged hash skips that write.
                        if (composer.inserting || !CloneScreenKt.objectsEqual(composer.rememberedValue(), keyHash)) {
                            ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        Updaters.set(columnModifier, composer, setModifier);
                        LocalKey typographyKey = Typographies.LOCAL;
                        // Heading text in the headline style with the strong font weight.
                        TextStyleSpec headline = ((TypographySet) composer.consume(typographyKey)).headline;
                        Texts.text("\u5b98\u65b9\u6e20\u9053\u4e0e\u552e\u540e\u652f\u6301", null, 0L, 0L, null,
                                FontWeights.STRONG, null, 0L, null, null, 0L, 0, false, 0, 0, null, headline, composer,
                                196614, 0, 65502);
                        // This group is opened and closed whether or not the contact line is
                        // emitted, so the composer sees the same group on every pass.
                        composer.startGroup(-269575614);
                        if (!StringUtils.isBlank(info.getSupportContact())) {
                            String supportHours = info.getSupportHours();
                            // Blank hours fall back to the default literal; for example, spaces
                            // give the fallback, while a configured value is used unchanged.
                            String hours = StringUtils.isBlank(supportHours) ? "\u6bcf\u65e5 09:00 - 22:00" : supportHours;
                            // Joins a prefix, the contact and the chosen hours, with the hours
                            // placed between two fixed strings.
                            String contactLine = "\u5ba2\u670d\uff1a" + info.getSupportContact() + "\uff08" + hours
                                    + "\uff09";
                            TextStyleSpec body = ((TypographySet) composer.consume(typographyKey)).body;
                            Texts.text(contactLine, null, colors.textSecondary, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, body, composer, 0, 0, 65530);
                        }
                        composer.endGroup(false);
                        // The row reuses the node factory and the setters captured for the column;
                        // only its policy, key hash, locals and modifier are new.
                        RowPolicy rowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(spacing),
                                Alignments.rowAlignment, composer, 6);
                        int rowKeyHash = composer.keyHash;
                        LocalsMap rowLocals = composer.currentLocals();
                        UiModifier rowModifier = Modifiers.materialize(composer, modifier);
                        // Row node holding the action buttons.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(rowPolicy, composer, setPolicy);
                        Updaters.set(rowLocals, composer, setLocals);
                        if (composer.inserting || !CloneScreenKt.objectsEqual(composer.rememberedValue(), rowKeyHash)) {
                            ComposeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        Updaters.set(rowModifier, composer, setModifier);
                        // The contact-button group is always opened, even when no button is
                        // emitted inside it.
                        composer.startGroup(1511795302);
                        if (!StringUtils.isBlank(info.getSupportContact())) {
                            composer.startGroup(1511798857);
                            // The non-short-circuiting | makes both changed calls run every time,
                            // so each records its input; the action is rebuilt when either input
                            // changes or nothing is remembered yet.
                            boolean inputsChanged = composer.changedInstance(context) | composer.changed(info);
                            Object remembered = composer.rememberedValue();
                            if (inputsChanged || remembered == empty) {
                                // The constructor order here is (context, info); the website
                                // button below uses (info, context).
                                remembered = new OfficialInfoAction(context, info);
                                composer.updateRemembered(remembered);
                            }
                            Action onClick = (Action) remembered;
                            composer.endGroup(false);
                            RoundedShape shape = Shapes.rounded(10);
                            // Label content is remembered under a fixed key, with LabelContent
                            // variant 8 for the contact button and 9 for the website button.
                            ContentLambda label = Lambdas.remember(-86405626, new LabelContent(colors, 8), composer);
                            // The contact button uses the secondary button color; the website
                            // button uses the primary one.
                            Buttons.button(onClick, null, false, shape, colors.buttonSecondary, 0L, 0.0F, null, null,
                                    label, composer, 0, 998);
                        }
                        composer.endGroup(false);
                        composer.startGroup(1511837840);
                        // The website button shows only when the website is not blank, and it is
                        // remembered against info and context like the contact button.
                        if (!StringUtils.isBlank(info.getWebsite())) {
                            composer.startGroup(1511841185);
                            boolean inputsChanged = composer.changed(info) | composer.changedInstance(context);
                            Object remembered = composer.rememberedValue();
                            if (inputsChanged || remembered == empty) {
                                remembered = new OfficialInfoAction(info, context);
                                composer.updateRemembered(remembered);
                            }
                            Action onClick = (Action) remembered;
                            composer.endGroup(false);
                            RoundedShape shape = Shapes.rounded(10);
                            ContentLambda label = Lambdas.remember(647156527, new LabelContent(colors, 9), composer);
                            Buttons.button(onClick, null, false, shape, colors.buttonPrimary, 0L, 0.0F, null, null,
                                    label, composer, 0, 998);
                        }
                        composer.endGroup(false);
                        // The two closes passed true match the two startNode calls, ending the row
                        // node first and then the column node.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    }
                    return unit;
                }
            case 1:
                {
                    ItemScope item = (ItemScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = ((Number) third).intValue();
                    CloneScreenKt.checkParameterNotNull(item, "$this$item");
                    // Same skip test as variant 0; when skipped, the card and its content are not
                    // re-emitted.
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipGroup();
                    } else {
                        // The card content is this class again with variant 0 and the same inputs,
                        // wrapped through Lambdas.remember under a fixed key.
                        DeviceComposables.card(null,
                                Lambdas.remember(440887366, new SupportSectionContent(info, colors, context, 0), composer),
                                composer, 48);
                    }
                    return unit;
                }
            default:
                {
                    CardScope scope = (CardScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = ((Number) third).intValue();
                    CloneScreenKt.checkParameterNotNull(scope, "$this$FsCard");
                    // Same skip test as the other variants.
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipGroup();
                    } else {
                        // Repeats variant 0's column setup with spacing 8 written inline, but
                        // titles the card with the title style.
                        UiModifier padded = androidx.compose.foundation.layout.b.f(modifier, 14);
                        SharedValue arrangement = Arrangements.DEFAULT;
                        ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(new SpacedArrangement(8),
                                Alignments.columnAlignment, composer, 6);
                        int keyHash = composer.keyHash;
                        LocalsMap locals = composer.currentLocals();
                        UiModifier columnModifier = Modifiers.materialize(composer, padded);
                        UiNodes.INSTANCE.getClass();
                        NodeFactory factory = NodeSetters.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(columnPolicy, composer, NodeSetters.SET_MEASURE_POLICY);
                        Updaters.set(locals, composer, NodeSetters.SET_LOCALS);
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        if (composer.inserting || !CloneScreenKt.objectsEqual(composer.rememberedValue(), keyHash)) {
                            ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        Updaters.set(columnModifier, composer, NodeSetters.SET_MODIFIER);
                        LocalKey typographyKey = Typographies.LOCAL;
                        TextStyleSpec title = ((TypographySet) composer.consume(typographyKey)).title;
                        Texts.text("\u5b98\u65b9\u6e20\u9053\u4e0e\u552e\u540e", null, 0L, 0L, null,
                                FontWeights.STRONG, null, 0L, null, null, 0L, 0, false, 0, 0, null, title, composer,
                                196614, 0, 65502);
                        // Each field is read with a null check on info, which variant 0 does not
                        // do. Missing values become empty strings, so the blank checks below need
                        // no null tests.
                        String website;
                        if (info != null) {
                            website = info.getWebsite();
                        } else {
                            website = null;
                        }
                        String hoursOrEmpty = "";
                        if (website == null) {
                            website = "";
                        }
                        String supportContact;
                        if (info != null) {
                            supportContact = info.getSupportContact();
                        } else {
                            supportContact = null;
                        }
                        if (supportContact == null) {
                            supportContact = "";
                        }
                        String supportHours;
                        if (info != null) {
                            supportHours = info.getSupportHours();
                        } else {
                            supportHours = null;
                        }
                        if (supportHours != null) {
                            hoursOrEmpty = supportHours;
                        }
                        // Non-blank configured hours replace the fallback; for example,
                        // "10:00-18:00" is used as given, while null or blank hours keep the
                        // fallback.
                        if (!StringUtils.isBlank(hoursOrEmpty)) {
                            serviceHours = hoursOrEmpty;
                        }
                        // The placeholder appears only when both website and contact are blank;
                        // one non-blank field is enough to take the rows branch.
                        if (StringUtils.isBlank(website) && StringUtils.isBlank(supportContact)) {
                            // Nothing configured yet: show a placeholder hint.
                            composer.startGroup(-665914705);
                            TextStyleSpec caption = ((TypographySet) composer.consume(typographyKey)).caption;
                            Texts.text("\u5b98\u65b9\u6e20\u9053\u4e0e\u5ba2\u670d\u4fe1\u606f\u6682\u672a\u914d\u7f6e\uff0c\u8bf7\u7a0d\u540e\u5237\u65b0\u67e5\u770b\u3002",
                                    null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, caption, composer, 6, 0, 65530);
                            composer.endGroup(false);
                        } else {
                            // Each branch opens a group with its own key, so switching branch
                            // between passes replaces that group rather than reusing it.
                            composer.startGroup(-665546549);
                            composer.startGroup(-1545490111);
                            if (!StringUtils.isBlank(website)) {
                                composer.startGroup(-1545481620);
                                // The open action is remembered against the website text and the
                                // context, so a changed website rebuilds it.
                                boolean inputsChanged = composer.changed(website) | composer.changedInstance(context);
                                Object remembered = composer.rememberedValue();
                                if (inputsChanged || remembered == empty) {
                                    remembered = new ContactAction(context, website);
                                    composer.updateRemembered(remembered);
                                }
                                Action onOpen = (Action) remembered;
                                composer.endGroup(false);
                                // A row showing a label, the website, an action label and the
                                // onOpen action.
                                InfoRows.infoRow("\u5b98\u65b9\u7f51\u7ad9", website, false, false, "\u6253\u5f00",
                                        onOpen, composer, 24582, 12);
                            }
                            composer.endGroup(false);
                            // The contact row, its divider and the hours line all depend on a
                            // non-blank contact.
                            if (!StringUtils.isBlank(supportContact)) {
                                composer.startGroup(-1545447761);
                                // The divider is drawn only when a website row sits above; its own
                                // group is opened either way to keep the slot layout fixed.
                                if (!StringUtils.isBlank(website)) {
                                    DeviceComposables.divider(null, 0.0F, colors.divider, composer, 0, 3);
                                }
                                composer.endGroup(false);
                                composer.startGroup(-1545437010);
                                boolean inputsChanged = composer.changedInstance(context)
                                        | composer.changed(supportContact);
                                Object remembered = composer.rememberedValue();
                                if (inputsChanged || remembered == empty) {
                                    // The contact action passes an extra 1, which the website
                                    // action above does not, and is remembered against the context
                                    // and the contact text.
                                    remembered = new ContactAction(context, supportContact, 1);
                                    composer.updateRemembered(remembered);
                                }
                                Action onCopy = (Action) remembered;
                                composer.endGroup(false);
                                InfoRows.infoRow("\u5b98\u65b9\u5ba2\u670d", supportContact, false, false,
                                        "\u590d\u5236", onCopy, composer, 24582, 12);
                                // The hours line is a fixed prefix joined to serviceHours and
                                // shown only under the contact row; for example, blank configured
                                // hours give the prefix plus the fallback.
                                String hoursLine = "\u670d\u52a1\u65f6\u95f4\uff1a".concat(serviceHours);
                                TextStyleSpec caption = ((TypographySet) composer.consume(typographyKey)).caption;
                                Texts.text(hoursLine, null, colors.textSecondary, 0L, null, null, null, 0L, null, null,
                                        0L, 0, false, 0, 0, null, caption, composer, 0, 0, 65530);
                            }
                            composer.endGroup(false);
                        }
                        // Closes the column node opened by startNode at the top of this branch.
                        composer.endGroup(true);
                    }
                    return unit;
                }
        }
    }
}
