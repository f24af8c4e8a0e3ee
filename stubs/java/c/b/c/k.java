package c.b.c;

import android.app.Activity;

/**
 * Stand-in for the support library's base activity that the screens extend. The screens call only
 * Activity members, so the platform Activity does all of its work.
 */
public class k extends Activity {
}
