/*
 * Declares an activity subclass with no members of its own.
 */
package obmenix.productions.yugiohlibrary1;

import android.app.Activity;

public class test extends Activity {

}
