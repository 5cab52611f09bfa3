/*
 * Makes the JVM host look enough like a device for the app. Every test calls launch or prepare
 * before touching the database, so that the link points at the current test's folder.
 */
package obmenix.productions.yugiohlibrary1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Host settings for running the app under Robolectric: the parts of a device that the host lacks.
 * Shared by the start (StartApp) and the tests.
 */
public final class Host {

	/** CarddbAdapter's DB_PATH, which a device resolves from "/" and the host from the working directory. */
	static final String DB_DIR = "data/data/obmenix.productions.yugiohlibrary1/databases";
	static final String DB_NAME = "yugiohdb";

	private Host() {
	}

	/**
	 * Points DB_PATH at the folder getDatabasePath() uses, as on a device, and lets MediaPlayer
	 * create players. Robolectric gives each test a new folder, so the link is made anew.
	 */
	public static void prepare() throws IOException {
		Context context = RuntimeEnvironment.getApplication();
		File databases = context.getDatabasePath(DB_NAME).getParentFile();
		databases.mkdirs();
		// A relative path resolves against the working directory, so the link lands where the
		// app's DB_PATH looks on the host.
		Path link = Paths.get(DB_DIR).toAbsolutePath();
		Files.createDirectories(link.getParent());
		// Removes the previous test's link, which points at that test's folder; deleting a link
		// leaves its target alone.
		Files.deleteIfExists(link);
		Files.createSymbolicLink(link, databases.toPath());
		// Each data source reports 100 ms of media and no preparation delay, so players can be
		// prepared.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
	}

	/**
	 * Starts the package's launcher entry as the home screen does, and returns the intent of the
	 * screen that it hands over to.
	 */
	public static Intent launch() throws Exception {
		prepare();
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity loading = start(launch);
		return shadowOf(loading).getNextStartedActivity();
	}

	/** Creates, starts and resumes the activity that an explicit intent names. */
	@SuppressWarnings("unchecked")
	public static Activity start(Intent intent) throws ClassNotFoundException {
		// An intent with no component makes this throw.
		Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}
}
