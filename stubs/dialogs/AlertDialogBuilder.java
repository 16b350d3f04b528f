// Stand-in for the outside dialog library's builder; it hands on to the platform's AlertDialog.
package dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import dialogcore.AlertParams;

public final class AlertDialogBuilder {
    public final AlertParams params = new AlertParams();
    private final Context context;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public Dialog create() {
        return new AlertDialog.Builder(context).setView(params.view).create();
    }
}
