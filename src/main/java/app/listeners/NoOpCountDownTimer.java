/*
 * A CountDownTimer whose tick and finish callbacks are empty, so running it counts down the given
 * time with no visible effect.
 */
package app.listeners;

import android.os.CountDownTimer;

public final class NoOpCountDownTimer extends CountDownTimer {
    public NoOpCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public final void onFinish() {

    }

    @Override
    public final void onTick(long millisUntilFinished) {

    }
}
