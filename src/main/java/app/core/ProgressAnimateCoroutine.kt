package app.core

suspend fun animateProgress(animatable: ProgressAnimationState) {
    // Suspends until progress has animated to 1f over 225 ms.
    animatable.progress.animateTo(1f, tweenSpec(durationMillis = 225, easing = Easings.standard))
}
