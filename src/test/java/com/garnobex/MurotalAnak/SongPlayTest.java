/*
 * Robolectric tests of the player screen opened at position 2: play and pause, the time labels and
 * progress, seeking by touch, the about and home buttons, and release of the media player. In
 * setUp every track gets a 100 s duration, and each MediaPlayer the activity creates is captured
 * in a field. Tests drive progress updates by advancing the paused main looper's clock through
 * idle.
 */
package com.garnobex.MurotalAnak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SongPlayTest {

	private Application app;
	private ActivityController<SongPlay_Activity> controller;
	private SongPlay_Activity player;
	private MediaPlayer mediaPlayer;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		// Robolectric decodes no audio: each track is given 100 s
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100_000, 0));
		// Keeps the most recently created player, so the tests check the one the activity made.
		ShadowMediaPlayer.setCreateListener((created, shadow) -> mediaPlayer = created);
		controller = Robolectric.buildActivity(SongPlay_Activity.class,
				new Intent(app, SongPlay_Activity.class).putExtra("position", 2)).setup();
		player = controller.get();
		// A zero duration runs pending tasks without moving the clock.
		idle(Duration.ZERO);
	}

	@Test
	public void playPausesAndShowsTheTime() {
		player.imgplay.performClick();
		assertTrue(mediaPlayer.isPlaying());
		assertEquals(R.drawable.pause_btn, button());
		// 100,000 ms is 1 minute 40 seconds, shown as minutes and seconds joined by a dot.
		assertEquals("01.40", player.txtendtime.getText().toString());

		idle(Duration.ofSeconds(3));
		assertEquals("00.03", player.txtstarttime.getText().toString());
		// Progress counts whole seconds: three seconds of play give 3.
		assertEquals(3, player.seekbar.getProgress());

		player.imgplay.performClick();
		assertFalse(mediaPlayer.isPlaying());
		assertEquals(R.drawable.play_btn, button());
		// Pausing starts an animation on the elapsed-time label.
		assertNotNull(player.txtstarttime.getAnimation());

		player.imgplay.performClick();
		// Running 100 s past this point reaches the end of the track, so playback stops and the
		// button goes back to play.
		idle(Duration.ofSeconds(100));
		assertFalse(mediaPlayer.isPlaying());
		assertEquals(R.drawable.play_btn, button());
	}

	@Test
	public void touchingTheSeekBarMovesOnlyAPlayingTrack() {
		player.imgplay.performClick();
		player.imgplay.performClick();
		// The touch happens while paused, so the position must stay at 0.
		touchSeekBarAt(0.5f);
		assertEquals(0, mediaPlayer.getCurrentPosition());

		player.imgplay.performClick();
		touchSeekBarAt(0.5f);
		int progress = player.seekbar.getProgress();
		// A tap at half the track gives about 50 of 100. The window allows for padding and
		// rounding.
		assertTrue(progress > 40 && progress < 60);
		// The track is sought to progress times 1000 ms.
		assertEquals(progress * 1000, mediaPlayer.getCurrentPosition());
	}

	@Test
	public void aboutAndHome() {
		player.imgabout.performClick();
		assertEquals(About_Activity.class.getName(),
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		Robolectric.buildActivity(About_Activity.class).setup();

		// play, pause and play again within a second: no update may outlive the screen
		player.imgplay.performClick();
		player.imgplay.performClick();
		player.imgplay.performClick();
		player.imghome.performClick();
		assertTrue(player.isFinishing());
		controller.pause().stop().destroy();
		// Destroying the activity must release the player, which the shadow shows as the END
		// state.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(mediaPlayer).getState());
		// Two idle seconds let any update still posted run after destroy.
		idle(Duration.ofSeconds(2));
	}

	private int button() {
		return shadowOf(player.imgplay.getDrawable()).getCreatedFromResId();
	}

	private void touchSeekBarAt(float fraction) {
		// x is the left padding plus the fraction of the track between the paddings. For a width
		// of 200 and paddings of 10, that gives 10 + 0.5 × 180 = 100.
		float x = player.seekbar.getPaddingLeft() + fraction
				* (player.seekbar.getWidth() - player.seekbar.getPaddingLeft() - player.seekbar.getPaddingRight());
		long now = SystemClock.uptimeMillis();
		// A down and an up at the same point make a tap. The up ends tracking, so the seek bar
		// reports that the touch has stopped.
		player.seekbar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1, 0));
		player.seekbar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1, 0));
		idle(Duration.ZERO);
	}

	private static void idle(Duration time) {
		// Moves the main looper's clock forward and runs every task due within that time.
		shadowOf(Looper.getMainLooper()).idleFor(time);
	}
}
