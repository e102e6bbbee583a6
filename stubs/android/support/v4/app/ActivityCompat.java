// Stand-in for Jetifier's rewrite of arouter-api. arouter-api 1.5.2 starts activities through the legacy support
// library (com.android.support:support-v4), which clashes with AndroidX and is left out of this build; the Android
// build's Jetifier turns those calls into calls to androidx.core, and Maven has no Jetifier. This class takes the
// legacy name and inherits androidx.core's static members (startActivity, startActivityForResult), as Jetifier would.
package android.support.v4.app;

public class ActivityCompat extends androidx.core.app.ActivityCompat {
    protected ActivityCompat() {
    }
}
