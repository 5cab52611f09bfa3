/*
 * Checks the image screen end to end. A card found by search opens Card_View, whose image menu
 * hands the set initials and number to ImageViewer; the viewer fetches the picture on a thread of
 * its own and reports in its message line. Every viewer goes through fetched, which waits for that
 * message before any assertion. Native graphics mode makes decoded bitmaps report their real
 * width.
 */
package obmenix.productions.yugiohlibrary1;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 9: a card's image, fetched from the stand-in image host (stubs/imagehost, which README's
 * test command starts) by the set initials and number that Card_View shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardImageTest {

	@Before
	public void launch() throws Exception {
		// Sets up the database link and launch screens that the search needs.
		Host.launch();
	}

	@Test
	public void cardViewMenuOpensTheCardsImage() throws Exception {
		Intent details = new Intent(RuntimeEnvironment.getApplication(), SearchMode_Simple.class);
		SearchMode_Simple search = (SearchMode_Simple) Host.start(details);
		// Runs the work the search screen posted on start before the query is typed.
		shadowOf(Looper.getMainLooper()).idle();
		((EditText) search.findViewById(R.id.etSearchEntry)).setText("Sacred Phoenix");
		((ListView) search.findViewById(R.id.lvSearchResults)).performItemClick(null, 0, 0);
		// The first result for Sacred Phoenix is the FET card with set number 5, as the extras
		// below show.
		Card_View card = (Card_View) Host.start(shadowOf(search).getNextStartedActivity());

		shadowOf(card).clickMenuItem(R.id.iViewImage);
		Intent image = shadowOf(card).getNextStartedActivity();
		assertEquals("FET", image.getStringExtra("image_setinitials"));
		assertEquals("5", image.getStringExtra("image_setnumber"));
		ImageViewer viewer = fetched((ImageViewer) Host.start(image));
		assertEquals("Image loaded.", message(viewer));
		// Reading a width from the decoded bitmap shows that an image arrived, not just the
		// message.
		assertEquals(59, shownBitmapWidth(viewer));
	}

	@Test
	public void setNumbersArePaddedToThreeDigits() throws Exception {
		// Set numbers are padded to three digits: 53 is asked for as 053, while 041 already has
		// three.
		assertEquals(59, shownBitmapWidth(view("LODT", "53")));
		assertEquals(59, shownBitmapWidth(view("LTGY", "041")));
		// 7 becomes 007, which the host does not serve under EXVC, so the viewer shows the HTTP
		// status line and holds an empty bitmap.
		ImageViewer missing = view("EXVC", "7");
		assertEquals("HTTP/1.0 404 File not found", message(missing));
		assertNull(((BitmapDrawable) ((ImageView) missing.findViewById(R.id.ivImage)).getDrawable()).getBitmap());
	}

	@Test
	public void noNetworkShowsItsMessage() throws Exception {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Marking both WiFi and mobile as disconnected makes the viewer show its no-connection
		// message.
		for (int type : new int[] {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
			shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
					NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
		}
		assertEquals("Could not detect an internet connection, please come back and try again when you have Internet connection, mobile or wifi.",
				message(view("FET", "5")));
	}

	private static ImageViewer view(String setInitials, String setNumber) throws Exception {
		Intent image = new Intent(RuntimeEnvironment.getApplication(), ImageViewer.class)
				.putExtra("image_setinitials", setInitials).putExtra("image_setnumber", setNumber);
		return fetched((ImageViewer) Host.start(image));
	}

	/** Waits until the viewer shows what its fetch, which runs on a thread of its own, found. */
	private static ImageViewer fetched(ImageViewer viewer) throws InterruptedException {
		// Waits at most 200 rounds of 25 ms, about five seconds. Each round idles the main looper
		// so that results the fetch thread posted back get shown. A viewer still empty after that
		// fails on the caller's assertion.
		for (int i = 0; i < 200 && message(viewer).isEmpty(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return viewer;
	}

	private static String message(ImageViewer viewer) {
		return ((TextView) viewer.findViewById(R.id.tvImageMsg)).getText().toString();
	}

	private static int shownBitmapWidth(ImageViewer viewer) {
		return ((BitmapDrawable) ((ImageView) viewer.findViewById(R.id.ivImage)).getDrawable()).getBitmap().getWidth();
	}
}
