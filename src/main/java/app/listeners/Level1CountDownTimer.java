/*
 * Drives a one-minute countdown on Level1Activity. Each tick writes the seconds left into the
 * activity's timerText as "00:SS". Reaching zero shows "00:00" and calls the activity's lose
 * dialog.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.jakpirata.Level1Activity;

public final class Level1CountDownTimer extends CountDownTimer {
    public final Level1Activity activity;

    public Level1CountDownTimer(Level1Activity activity) {
        // 60000 ms in total, with a tick every 1000 ms.
        super(60000L, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        final TextView timerText = activity.timerText;
        if (timerText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timerText");
            throw null;
        }
        // CountDownTimer delivers no tick at zero, so the final text is set here. showLoseDialog()
        // is the same call a wrong tile tap makes.
        timerText.setText("00:00");
        activity.showLoseDialog();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division drops the fraction: 45700 ms left gives 45, printed as "00:45".
        long seconds = millisUntilFinished / 1000;

        final String timeFormatted = String.format("00:%02d", seconds);
        final TextView timerText = activity.timerText;
        if (timerText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timerText");
            throw null;
        }
        timerText.setText(timeFormatted);
    }
}
