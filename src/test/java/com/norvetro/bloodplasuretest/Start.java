package com.norvetro.bloodplasuretest;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as its host: opens the launcher activity, holds the scanner
 * image for half a second, lifts the finger and opens the screen that the app asks for.
 * Run it with mvn -q test -Dtest=Start; it prints what happens and asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		String app = RuntimeEnvironment.getApplication().getPackageName();
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app);
		Activity main = open(launch);
		View imageView1 = main.findViewById(R.id.imageView1);
		imageView1.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		// Half a second of main-looper time lets the animations move on before their state is
		// printed.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		print("imageView1", imageView1);
		print("top", main.findViewById(R.id.top));
		imageView1.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		// Opens whatever the release asked for; if nothing was started, open fails on the null
		// intent.
		Activity next = open(shadowOf(main).getNextStartedActivity());
		System.out.println("Reading: " + ((TextView) next.findViewById(R.id.textView1)).getText());
	}

	private static Activity open(Intent intent) throws Exception {
		// The intent must name its component explicitly, because the class is loaded from that
		// name.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		System.out.println("Opened " + type.getSimpleName());
		return activity;
	}

	private static void print(String name, View view) {
		// The cast only holds after ACTION_DOWN has set the animated background.
		AnimationDrawable anim = (AnimationDrawable) view.getBackground();
		int frame = 0;
		// This loop has no bound, so it relies on the current drawable being one of the frames.
		while (anim.getFrame(frame) != anim.getCurrent()) {
			frame++;
		}
		System.out.println(name + ": " + anim.getNumberOfFrames() + " frames, "
				+ (anim.isRunning() ? "running" : "stopped") + ", frame " + frame);
	}

}
