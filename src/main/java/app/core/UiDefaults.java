/*
 * Shared UI values: an icon size of 22 and an animation spec built from 300 with default easing.
 */
package app.core;

public abstract class UiDefaults {
	public static final float iconSize = 22;
	public static final AnimationSpec2 settleDebounce = BaseDecoder.createScrollState(300, 0, Easing.DEFAULT, 2);
}
