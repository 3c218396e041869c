/*
 * Keeps the owning fragment's animationFinished flag in step with an animator. The flag is cleared
 * when the animation starts and set again when it ends or is cancelled, so other code can tell
 * whether artwork animation is running.
 */
package app.listeners;

import android.animation.Animator;

public final class AnimationFlagListener implements Animator.AnimatorListener {
    public final PlayerFragment.ArtworkAnimator holder;

    public AnimationFlagListener(PlayerFragment.ArtworkAnimator holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // A cancel counts as finished, so an interrupted animation does not leave the flag false.
        holder.outer.animationFinished = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        holder.outer.animationFinished = true;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {}

    @Override
    public void onAnimationStart(Animator animation) {
        holder.outer.animationFinished = false;
    }
}
