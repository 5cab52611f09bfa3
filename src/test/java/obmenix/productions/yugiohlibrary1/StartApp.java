/*
 * Runs the app from launch, starts the screen it lands on, prints that screen's class and the
 * visible non-empty texts of its view tree, then lays the window out at 480 by 800, draws it into
 * a bitmap and writes the bitmap as a PNG. Native graphics mode is what lets the drawn bitmap hold
 * real pixels.
 */
package obmenix.productions.yugiohlibrary1;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app from its launcher entry under Robolectric, lets LoadingScreen hand over,
 * prints the screen that shows with its visible texts and saves a picture of it under target/.
 * Run by README's start command only.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		Activity screen = Host.start(Host.launch());
		View root = screen.getWindow().getDecorView();
		System.out.println("Showing: " + screen.getClass().getSimpleName());
		printTexts(root);

		// Measured and laid out by hand at a fixed size, since draw needs a laid-out tree and the
		// picture must match the bitmap.
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		Bitmap picture = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(picture));
		// The start.png system property picks the output path, falling back to a path relative to
		// the working directory.
		File png = new File(System.getProperty("start.png", "../start-screen.png")).getAbsoluteFile();
		try (FileOutputStream out = new FileOutputStream(png)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved: " + png.getCanonicalPath());
	}

	private static void printTexts(View view) {
		// A hidden view hides its whole subtree, so nothing under it is printed.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				printTexts(group.getChildAt(i));
			}
		}
	}
}
