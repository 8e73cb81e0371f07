/*
 * Plays an AnimationDrawable's frames by animating its currentIndex property with an
 * ObjectAnimator. The constructor copies each frame's duration into a FrameInterpolator, in
 * reverse order when reverse is set, and makes their sum the animator's duration. The overrides
 * then start, cancel or reverse that one animator, and c reports the isReversible flag.
 */
package drawable;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

import android.support.v4.media.session.b_2;

/**
 * Wraps the {@link AnimationDrawable} in an {@link ObjectAnimator}.
 */
public final class FrameAnimationState extends b_2 {
  public final boolean isReversible;
  public final ObjectAnimator objectAnimator;

  /**
   * @param animationDrawable the base animation drawable
   * @param reverse           whether it should be animated in reverse
   * @param isReversible      whether it should be reversible
   */
  public FrameAnimationState(AnimationDrawable animationDrawable, boolean reverse, boolean isReversible) {
    int startFrame = 0;
    // Example: 5 frames give an index range of 0 to 4, or 4 to 0 with reverse. With no frames,
    // endFrame is -1.
    int endFrame = animationDrawable.getNumberOfFrames() - 1;
    if (reverse) {
      startFrame = endFrame;
      endFrame = 0;
    }
    FrameInterpolator frameInterpolator = new FrameInterpolator();
    int numberOfFrames = animationDrawable.getNumberOfFrames();
    frameInterpolator.frameCount = numberOfFrames;
    // A missing or too short durations array is replaced by one sized to the frame count.
    if (frameInterpolator.durations == null || frameInterpolator.durations.length < numberOfFrames){
      frameInterpolator.durations = new int[numberOfFrames];
    }
    final int[] durations = frameInterpolator.durations;
    final int numFrames = frameInterpolator.frameCount;
    int totalDuration = 0;
    for (int i = 0; i < numFrames; ++i) {
      // In reverse, slot i reads frame numFrames-1-i, so with 3 frames the durations come from
      // frames 2, 1 and 0, which matches the reversed index range.
      durations[i] = animationDrawable.getDuration(reverse ? numFrames - i - 1 : i);
      totalDuration += durations[i];
    }
    frameInterpolator.totalDuration = totalDuration;
    ObjectAnimator animator = ObjectAnimator.ofInt(animationDrawable, "currentIndex", startFrame, endFrame);
    // With auto-cancel on, starting another ObjectAnimator on the same target and property cancels
    // this one.
    animator.setAutoCancel(true);
    animator.setDuration(frameInterpolator.totalDuration);
    animator.setInterpolator(frameInterpolator);
    this.isReversible = isReversible;
    this.objectAnimator = animator;
  }

  @Override
  public final void V() {
    objectAnimator.reverse();
  }

  @Override
  public final boolean c() {
    return isReversible;
  }

  @Override
  public final void g0() {
    objectAnimator.start();
  }

  @Override
  public final void i0() {
    objectAnimator.cancel();
  }
}
