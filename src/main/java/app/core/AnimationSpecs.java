/*
 * Builds seven shared CardStyle instances once, in the static initializer. Each one pairs a
 * distinct int key with a content lambda and false. Six take their content from ContentLambda2,
 * and linearSpec takes it from ScreenContent.
 */
package app.core;

public abstract class AnimationSpecs {
    public static final CardStyle snappySpec;
    public static final CardStyle bouncySpec;
    public static final CardStyle gentleSpec;
    public static final CardStyle slowSpec;
    public static final CardStyle tweenSpec;
    public static final CardStyle linearSpec;
    public static final CardStyle defaultSpec;

    static {
        // Every final field is assigned exactly once here. The specs are created when
        // AnimationSpecs is first initialised, and later reads return the same objects.
        ContentLambda2 snappyContent = ContentLambda2.snappyContent;
        snappySpec = new CardStyle(900579324, snappyContent, false);
        ContentLambda2 bouncyContent = ContentLambda2.bouncyContent;
        bouncySpec = new CardStyle(-1306199935, bouncyContent, false);
        ContentLambda2 gentleContent = ContentLambda2.gentleContent;
        gentleSpec = new CardStyle(-1158178454, gentleContent, false);
        ContentLambda2 slowContent = ContentLambda2.slowContent;
        slowSpec = new CardStyle(-533157984, slowContent, false);
        ContentLambda2 tweenContent = ContentLambda2.tweenContent;
        tweenSpec = new CardStyle(-385136503, tweenContent, false);
        ScreenContent linearContent = ScreenContent.linearContent;
        linearSpec = new CardStyle(1772471642, linearContent, false);
        ContentLambda2 defaultContent = ContentLambda2.defaultContent;
        defaultSpec = new CardStyle(1499380740, defaultContent, false);
    }
}
