/*
 * Swaps a tile's background when its press animation ends. TileClickListener attaches it to the
 * vertical shrink animator, so onAnimationEnd runs once the tile is at its smallest size. The new
 * drawable is taken from the activity's tileBackgrounds list by tile position. The other three
 * callbacks only check their argument.
 */
package app.listeners;

import android.animation.Animator;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import com.jakpirata.Level1Activity;

public final class TileAnimatorListener implements Animator.AnimatorListener {
    public final LinearLayout tile;
    public final Level1Activity activity;
    public final int tileIndex;

    public TileAnimatorListener(int tileIndex, LinearLayout tile, Level1Activity activity) {
        this.tile = tile;
        this.activity = activity;
        this.tileIndex = tileIndex;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // checkNotNullParameter throws if animation is null; otherwise a cancel does nothing here.
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Tile indices start at 1, so tile 1 reads tileBackgrounds' first element. That element is
        // used as a drawable resource id.
        tile.setBackgroundResource(activity.tileBackgrounds.get(tileIndex - 1));
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
