/*
 * Opens the result screen once and checks that its text is a whole systolic/diastolic mmHg reading
 * within the ranges ResultPage draws from.
 */
package com.norvetro.bloodplasuretest;

import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultPageTest {

	@Test
	public void showsReadingInRange() {
		ResultPage page = Robolectric.buildActivity(ResultPage.class).setup().get();
		String text = ((TextView) page.findViewById(R.id.textView1)).getText().toString();
		Matcher m = Pattern.compile("(\\d+)/(\\d+) mmHg").matcher(text);
		assertTrue(text, m.matches());
		int systolic = Integer.parseInt(m.group(1));
		int diastolic = Integer.parseInt(m.group(2));
		// Bounds are inclusive: nextInt(40) gives 0 to 39, so systolic spans 100 to 139, and
		// likewise diastolic spans 60 to 89.
		assertTrue(text, systolic >= 100 && systolic <= 139 && diastolic >= 60 && diastolic <= 89);
	}

}
