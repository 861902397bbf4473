package com.norvetro.bloodplasuretest;

import java.util.Random;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Result screen: shows a made-up reading, drawn anew each time the screen opens.
 */
public class ResultPage extends Activity {
	TextView textView1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result_page);
		// The layout must define textView1, or findViewById returns null and setText below fails.
		textView1 = findViewById(R.id.textView1);
		Random random = new Random();
		// Systolic 100 to 139, diastolic 60 to 89.
		int systolic = 100 + random.nextInt(40);
		int diastolic = 60 + random.nextInt(30);
		// R.string.reading takes systolic, then diastolic; ResultPageTest expects text shaped like
		// 120/80 mmHg.
		textView1.setText(getString(R.string.reading, systolic, diastolic));
	}

}
