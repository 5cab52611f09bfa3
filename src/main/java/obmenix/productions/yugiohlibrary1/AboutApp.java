/*
 * Displays the aboutapp layout as its own screen and keeps no state of its own.
 */
package obmenix.productions.yugiohlibrary1;

import android.app.Activity;
import android.os.Bundle;

public class AboutApp extends Activity {

	@Override

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aboutapp);
	}
	
}
