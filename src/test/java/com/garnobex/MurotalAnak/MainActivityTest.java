/*
 * Robolectric tests of the main screen: the grid's contents, a tap on a surah opening its player,
 * the about and share buttons, and the back-key quit dialog that offers a rating. Before each test
 * a fully set-up MainActivity is built and the main looper is drained. Activities the app starts
 * are read in order from the shadow application's queue.
 */
package com.garnobex.MurotalAnak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static final String STORE = "play.google.com/store/apps/details?id=com.garnobex.MurotalAnak";

	private Application app;
	private MainActivity main;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Runs the tasks posted during creation, so each test sees the settled screen.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void gridShowsEachSurahWithItsPictureAndName() {
		GridAdapter_Activity adapter = (GridAdapter_Activity) main.gridlsv.getAdapter();
		// The grid holds 24 items. The loop checks row i against the drawable named by i + 1 and
		// against song_heading[i], so for i = 0 that is "gambar1".
		assertEquals(24, adapter.getCount());
		for (int i = 0; i < 24; i++) {
			View item = adapter.getView(i, null, main.gridlsv);
			ImageView picture = item.findViewById(R.id.item_image);
			int gambar = app.getResources().getIdentifier("gambar" + (i + 1), "drawable", app.getPackageName());
			// The cast works because setImageBitmap wraps the bitmap in a BitmapDrawable. The
			// shadow remembers the resource the bitmap was decoded from, which proves the right
			// picture was loaded.
			assertEquals(gambar, shadowOf(((BitmapDrawable) picture.getDrawable()).getBitmap()).getCreatedFromResId());
			assertEquals(SongPlay_Activity.song_heading[i], ((TextView) item.findViewById(R.id.item_text)).getText());
		}
		assertEquals("Al fatihah", adapter.getItem(0).getTitle());
		assertEquals("An Naas", adapter.getItem(23).getTitle());

		// the first layout pass gave the adapter its columns and the items their height
		assertTrue(adapter.getNumColumns() > 0);
		// Even a freshly inflated row gets the fixed height, because getView sets it whenever a
		// positive height is stored.
		assertTrue(adapter.getView(0, null, main.gridlsv).getLayoutParams().height > 0);
		// and the grid, not the empty banner below it, has the screen
		assertTrue(main.gridlsv.getChildCount() > 0);
	}

	@Test
	public void tappingASurahOpensItsPlayer() {
		// Registers a 1000 ms duration with no preparation delay for the last track's raw
		// resource, so the player can prepare it under Robolectric.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
				+ app.getPackageName() + "/" + R.raw.lagu24), new ShadowMediaPlayer.MediaInfo(1000, 0));
		// Position 23 is the last item. Passing a null view only triggers the grid's item-click
		// listener.
		main.gridlsv.performItemClick(null, 23, 23);
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(SongPlay_Activity.class.getName(), intent.getComponent().getClassName());
		assertEquals(23, intent.getIntExtra("position", -1));

		// The player is built from the captured intent, so it reads the "position" extra just as
		// on a device.
		SongPlay_Activity player = Robolectric.buildActivity(SongPlay_Activity.class, intent).setup().get();
		assertEquals("An Naas", player.txttitle.getText().toString());
		assertEquals(SongPlay_Activity.song_lyrics[23], player.txtsong.getText().toString());
	}

	@Test
	public void aboutAndShare() {
		main.imgabout.performClick();
		assertEquals(About_Activity.class.getName(),
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());

		main.imgshare.performClick();
		Intent share = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://" + STORE));
	}

	@Test
	public void backAsksBeforeQuittingAndOffersToRateTheApp() {
		// With this on, starting an intent that nothing resolves throws. So only intents
		// registered through acceptIntent can open.
		shadowOf(app).checkActivities(true);
		// At first only the web page resolves, and the negative button ends up starting that web
		// intent.
		acceptIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + STORE)));

		AlertDialog dialog = pressBack();
		assertEquals("Murotal Anak", shadowOf(dialog).getTitle());
		assertEquals("Are You Sure You Want To Quit?", shadowOf(dialog).getMessage());
		click(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertEquals(Uri.parse("http://" + STORE), shadowOf(app).getNextStartedActivity().getData());

		// Once the market URI also resolves, it is the one opened, and the main screen stays open.
		Uri market = Uri.parse("market://details?id=" + app.getPackageName());
		acceptIntent(new Intent(Intent.ACTION_VIEW, market));
		click(pressBack(), DialogInterface.BUTTON_NEGATIVE);
		assertEquals(market, shadowOf(app).getNextStartedActivity().getData());
		assertFalse(main.isFinishing());

		click(pressBack(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(main.isFinishing());
	}

	private AlertDialog pressBack() {
		// Only a key-down is sent, and that alone must bring up the dialog.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Each press shows a new dialog, and the latest one is the dialog just opened.
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// An AlertDialog button delivers its listener through a posted message, so the looper must
		// run before anything is asserted.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void acceptIntent(Intent intent) {
		// The package and class names are just labels. Any ResolveInfo with an activityInfo makes
		// the intent resolvable.
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = "store";
		info.activityInfo.name = "Store";
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, info);
	}
}
