// Stand-in for the support library's class: Activity holds all that MainActivity calls.
package android.support.v7.app;

import android.app.Activity;

/**
 * Empty subclass of Activity, unlike the support library's class, which extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
