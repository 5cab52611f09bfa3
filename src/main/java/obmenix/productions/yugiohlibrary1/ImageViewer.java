package obmenix.productions.yugiohlibrary1;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Downloads and shows a card image located by set initials and set number.
 */
public class ImageViewer extends Activity{
	
	// Set up the graphics:
	TextView card_image_msg;
	ImageView card_image;
	
	// Set up the other stuff:
	String set_initials, set_number, modified_setNumber;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_card_image);
		
		// Set up the graphics:
		card_image_msg = (TextView) findViewById(R.id.tvImageMsg);
		card_image = (ImageView) findViewById(R.id.ivImage);
		
		// Retrieve the Info from the other Activity:
		Bundle extras = getIntent().getExtras();
		set_initials = extras.getString("image_setinitials");
		set_number = extras.getString("image_setnumber");
		
		// Pads the set number to three digits: "7" becomes "007" and "42" becomes "042". Longer
		// numbers are used as given.
		if( set_number.length() == 1 )
		{
			modified_setNumber = "00" + set_number;		
		}
		else if( set_number.length() == 2 )
		{
			modified_setNumber = "0" + set_number;
		}
		else
		{
			modified_setNumber = set_number;
		}
		
		// Initials "ABC" with number "7" give ".../ABC/ABC-EN007.png".
		final String Url = "http://images.example/yugioh_stuff/image_database/" + set_initials + "/" + set_initials + "-EN" + modified_setNumber + ".png";
		
		if( CheckInternet() == true )
		{
			// Android allows no network access on the main thread, so the image is fetched on a
			// thread of its own, and what it finds is shown back on the main thread.
			new Thread(new Runnable() {
				public void run() {
					//Load the Image and Display it if it exists:
					try {
						URL imageUrl = new URL(Url);
						HttpGet httpRequest = null;
						try {
							httpRequest = new HttpGet(imageUrl.toURI());
						} catch (URISyntaxException e) {
							showMessage(e.toString());
							return;
						}

						HttpClient httpclient = new DefaultHttpClient();
						HttpResponse response = httpclient
								.execute(httpRequest);

						HttpEntity entity = response.getEntity();
						// The whole response body is read into memory before the bitmap is decoded from
						// it.
						BufferedHttpEntity bufHttpEntity = new BufferedHttpEntity(entity);
						InputStream instream = bufHttpEntity.getContent();

						final Bitmap bm = BitmapFactory.decodeStream(instream);
						// A body that is no image, such as an error page, decodes to null, so the
						// response's status line is shown instead.
						final String msg = bm != null ? "Image loaded." : response.getStatusLine().toString();
						runOnUiThread(new Runnable() {
							public void run() {
								card_image.setImageBitmap(bm);
								card_image_msg.setText(msg);
							}
						});
					} catch (MalformedURLException e) {
						showMessage(e.toString());
					} catch (IOException e) {
						showMessage(e.toString());
					}
				}
			}).start();
		}
		else
		{
			card_image_msg.setText("Could not detect an internet connection, please come back and try again when you have Internet connection, mobile or wifi.");
		}
	}
	
	/*
	* Shows a message from the fetching thread on the main thread
	*/
	private void showMessage(final String msg)
	{
		runOnUiThread(new Runnable() {
			public void run() {
				card_image_msg.setText(msg);
			}
		});
	}
	
	/*
	* This method checks for an internet connection via wifi or a nice mobile connection
	*/
	public boolean CheckInternet()
	{
		ConnectivityManager connec =  (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		// Check for wifi connectivity
		NetworkInfo wifi = connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

		// Check for mobile data
		NetworkInfo mobile = connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

		// A network type the device lacks is reported as null
		if( (wifi != null && wifi.isConnected()) || (mobile != null && mobile.isConnected()) )
		{
			return true;
		}
		else return false;
	}

}
