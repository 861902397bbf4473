/*
 * Drives the launcher activity under Robolectric with touches on its image and checks what the
 * tests expect of it. Before any touch, both views have images. A press puts looping frame
 * animations on both views. A release stops them and starts ResultPage. A move alone changes
 * nothing. Each test gets a fresh activity from open().
 */
package com.norvetro.bloodplasuretest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	MainActivity activity;

	@Before
	public void open() {
		String app = RuntimeEnvironment.getApplication().getPackageName();
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app);
		// Fails early if the launcher entry is not MainActivity, so every test runs the screen a
		// user opens first.
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
	}

	private boolean touch(int action) {
		// The event is at time 0 and point (0,0); the result is whether the view consumed it,
		// which the press and release tests require.
		return activity.myimage.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
	}

	private static AnimationDrawable animation(ImageView view, int frames) {
		AnimationDrawable anim = (AnimationDrawable) view.getBackground();
		assertEquals(frames, anim.getNumberOfFrames());
		// Frame indexes start at 0, so for 31 frames this checks index 30, which must last 110 ms.
		assertEquals(110, anim.getDuration(frames - 1));
		return anim;
	}

	@Test
	public void launcherShowsBothViewsBeforeAnyTouch() {
		assertNotNull(activity.myimage.getDrawable());
		assertNotNull(activity.myimage.getBackground());
		assertNotNull(activity.myimagetop.getBackground());
	}

	@Test
	public void holdingLoopsBothAnimations() {
		assertTrue(touch(MotionEvent.ACTION_DOWN));
		// Advancing the main looper by 3.6 s runs queued frame callbacks, so the checks below see
		// the animations after a long hold, not just at the press.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3600));
		for (AnimationDrawable anim : new AnimationDrawable[] {
				animation(activity.myimage, 31), animation(activity.myimagetop, 16) }) {
			assertTrue(anim.isRunning());
			assertFalse(anim.isOneShot());
		}
	}

	@Test
	public void releasingStopsBothAndOpensResultPage() {
		touch(MotionEvent.ACTION_DOWN);
		assertTrue(touch(MotionEvent.ACTION_UP));
		assertFalse(animation(activity.myimage, 31).isRunning());
		assertFalse(animation(activity.myimagetop, 16).isRunning());
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(ResultPage.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void moveAloneStartsNothing() {
		touch(MotionEvent.ACTION_MOVE);
		// After a move the backgrounds must not be frame animations, so the animations are
		// expected to be attached only by a press.
		assertFalse(activity.myimage.getBackground() instanceof AnimationDrawable);
		assertFalse(activity.myimagetop.getBackground() instanceof AnimationDrawable);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

}
