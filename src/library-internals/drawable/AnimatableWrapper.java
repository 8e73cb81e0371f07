/*
 * Starts and stops one wrapped Animatable through the g0 and i0 overrides, choosing how to call it
 * from kind.
 */
package drawable;

import animation.ControllableAnimation;

import android.graphics.drawable.Animatable;

import android.support.v4.media.session.b_2;

/**
 * Wraps the supplied {@link Animatable}.
 *
 */
public final class AnimatableWrapper extends b_2 {
  public final Animatable animatable;
  /**
   * 0 calls the Animatable directly. Any other value casts it to ControllableAnimation first,
   * which throws ClassCastException unless the wrapped object is one.
   */
  public final int kind;

  /**
   * @param animatable the animatable to wrap
   */
  public AnimatableWrapper(Animatable animatable, int kind) {
    this.kind = kind;
    this.animatable = animatable;
  }

  @Override
  public final void g0() {
    if (kind == 0) {
      animatable.start();
    } else {
      ((ControllableAnimation) animatable).start();
    }
  }

  @Override
  public final void i0() {
    if (kind == 0) {
      animatable.stop();
    } else {
      ((ControllableAnimation) animatable).stop();
    }
  }
}
