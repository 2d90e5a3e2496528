package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Stand-in for easypermissions 3.0.0 (served only on AndroidX): the dialog that sends the user to
 * this app's system settings to turn on a permission denied for good. A plain AlertDialog; its
 * positive button opens the application details screen, the negative one only closes it.
 */
public class AppSettingsDialog {

    private static final String TITLE = "Permissions Required";
    private static final String RATIONALE = "This app may not work correctly without the requested permissions. "
            + "Open the app settings screen to modify app permissions.";

    private final Activity host;

    private AppSettingsDialog(Activity host) {
        this.host = host;
    }

    public void show() {
        new AlertDialog.Builder(host)
                .setTitle(TITLE)
                .setMessage(RATIONALE)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", host.getPackageName(), null));
                        host.startActivity(intent);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static class Builder {

        private final Activity host;

        public Builder(Activity host) {
            this.host = host;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(host);
        }
    }
}
