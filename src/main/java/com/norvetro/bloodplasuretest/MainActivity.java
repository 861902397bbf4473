/*
 * Plays two looping frame animations while the user holds a finger on an image, then opens
 * ResultPage when the finger lifts. onCreate loads bitmap resources, builds two AnimationDrawable
 * sequences from them and installs a touch listener. The listener starts both animations on press
 * and stops them on release, so it needs onCreate to have filled both fields first. Nothing is
 * saved across recreation, so each new instance rebuilds the frames.
 */
package com.norvetro.bloodplasuretest;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class MainActivity extends Activity {
	/**
	 * Frame sequence shown as the background of myimage; it holds 31 frames once onCreate has run.
	 */
	AnimationDrawable anim;
	/**
	 * Frame sequence shown as the background of myimagetop; it holds 16 frames once onCreate has
	 * run.
	 */
	AnimationDrawable anim2;
	ImageView myimage;
	ImageView myimagetop;
	public RelativeLayout rl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// These lookups only return the views after setContentView has inflated the layout; called
		// earlier they would give null and the listener setup would fail.
		myimage = findViewById(R.id.imageView1);
		myimagetop = findViewById(R.id.top);
		
		// Each cast assumes the resource decodes to a bitmap; if a resource were another drawable
		// type, such as a shape or vector, the cast would throw and onCreate would fail.
		BitmapDrawable a1 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.a1);
		BitmapDrawable a2 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.b2);
		BitmapDrawable a3 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.c3);
		BitmapDrawable a4 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.d4);
		BitmapDrawable a5 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.e5);
		BitmapDrawable a6 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.f6);
		BitmapDrawable a7 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.g7);
		// Playback order follows the order of the addFrame calls below, not the resource names, so
		// adding or removing a frame means editing both the load and the addFrame lists.
		BitmapDrawable a8 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.i9);
		BitmapDrawable a9 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.j10);
		BitmapDrawable a10 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.k11);
		BitmapDrawable a11 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.l12);
		BitmapDrawable a12 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.m13);
		BitmapDrawable a13 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.n14);
		BitmapDrawable a14 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.q17);
		BitmapDrawable a15 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.r18);
		BitmapDrawable a16 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.s19);
		
		// This second set of 31 bitmaps feeds anim, the background of myimage.
		BitmapDrawable b1 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.a);
		BitmapDrawable b2 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.aa);
		BitmapDrawable b3 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.b);
		BitmapDrawable b4 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.bb);
		BitmapDrawable b5 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.c);
		BitmapDrawable b6 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.cc);
		BitmapDrawable b7 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.d);
		BitmapDrawable b8 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.dd);
		BitmapDrawable b9 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.e);
		BitmapDrawable b10 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.ee);
		BitmapDrawable b11 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.f);
		BitmapDrawable b12 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.ff);
		BitmapDrawable b13 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.g);
		BitmapDrawable b14 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.gg);
		BitmapDrawable b15 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.h);
		BitmapDrawable b16 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.hh);
		BitmapDrawable b17 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.i);
		BitmapDrawable b18 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.ii);
		BitmapDrawable b19 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.j);
		BitmapDrawable b20 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.jj);
		BitmapDrawable b21 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.k);
		BitmapDrawable b22 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.kk);
		BitmapDrawable b23 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.l);
		BitmapDrawable b24 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.ll);
		BitmapDrawable b25 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.m);
		BitmapDrawable b26 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.mm);
		BitmapDrawable b27 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.n);
		BitmapDrawable b28 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.nn);
		BitmapDrawable b29 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.o);
		BitmapDrawable b30 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.oo);
		BitmapDrawable b31 = (BitmapDrawable) this.getResources().getDrawable(
				R.drawable.p);

		anim = new AnimationDrawable();
		anim2 = new AnimationDrawable();
		// Every frame lasts 110 ms, so anim2 cycles every 16 × 110 = 1760 ms and anim every 31 ×
		// 110 = 3410 ms; the two loops do not stay in step.
		int speed=110;
		anim2.addFrame(a1, speed);
		anim2.addFrame(a2, speed);
		anim2.addFrame(a3, speed);
		anim2.addFrame(a4, speed);
		anim2.addFrame(a5, speed);
		anim2.addFrame(a6, speed);
		anim2.addFrame(a7, speed);
		anim2.addFrame(a8, speed);
		anim2.addFrame(a9, speed);
		anim2.addFrame(a10, speed);
		anim2.addFrame(a11, speed);
		anim2.addFrame(a12, speed);
		anim2.addFrame(a13, speed);
		anim2.addFrame(a14, speed);
		anim2.addFrame(a15, speed);
		anim2.addFrame(a16, speed);

		anim.addFrame(b1, speed);
		anim.addFrame(b2, speed);
		anim.addFrame(b3, speed);
		anim.addFrame(b4, speed);
		anim.addFrame(b5, speed);
		anim.addFrame(b6, speed);
		anim.addFrame(b7, speed);
		anim.addFrame(b8, speed);
		anim.addFrame(b9, speed);
		anim.addFrame(b10, speed);
		anim.addFrame(b11, speed);
		anim.addFrame(b12, speed);
		anim.addFrame(b13, speed);
		anim.addFrame(b14, speed);
		anim.addFrame(b15, speed);
		anim.addFrame(b16, speed);
		anim.addFrame(b17, speed);
		anim.addFrame(b18, speed);
		anim.addFrame(b19, speed);
		anim.addFrame(b20, speed);
		anim.addFrame(b21, speed);
		anim.addFrame(b22, speed);
		anim.addFrame(b23, speed);
		anim.addFrame(b24, speed);
		anim.addFrame(b25, speed);
		anim.addFrame(b26, speed);
		anim.addFrame(b27, speed);
		anim.addFrame(b28, speed);
		anim.addFrame(b29, speed);
		anim.addFrame(b30, speed);
		anim.addFrame(b31, speed);
		// The same two AnimationDrawable objects are reused on every press rather than rebuilt.
		myimage.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// Turning off one-shot mode makes the sequence loop until stop() is called,
					// however long the finger is held.
					anim.setOneShot(false);
					// The drawable is attached before start() so the running frames are drawn in
					// this view.
					myimage.setBackgroundDrawable(anim);
					anim.start();
					anim2.setOneShot(false);
					myimagetop.setBackgroundDrawable(anim2);
					anim2.start();

				}
				// Only a plain release stops the loops and navigates; if the gesture ends with
				// ACTION_CANCEL, neither branch runs and both animations keep looping.
				if (event.getAction() == MotionEvent.ACTION_UP) {
					anim.stop();
					anim2.stop();
					// A new ResultPage is launched on every release, and this activity stays on
					// the back stack beneath it.
					startActivity(new Intent(MainActivity.this, ResultPage.class));

				}
				// Returning true claims the gesture; without it the view would not receive the
				// later ACTION_UP, so the stop and navigation step would never run.
				return true;
			}

		});

	}

}
