/*
 * Shows the changelog layout and nothing else; the screen keeps no state and handles no input.
 */
package obmenix.productions.yugiohlibrary1;

import android.app.Activity;
import android.os.Bundle;

/**
 * Static screen showing the changelog layout only.
 */
public class ChangeLog extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.changelog);
	}
	
}
