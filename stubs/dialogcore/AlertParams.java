// Stand-in for the outside dialog library's parameters: only the content view that the game sets.
package dialogcore;

import android.view.View;

public final class AlertParams {
    public View view;
}
