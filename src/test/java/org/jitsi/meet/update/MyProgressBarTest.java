/*
 * Checks that MyProgressBar draws its progress as whole-percent text: with max 200 and progress 37
 * the ratio is 18.5%, and the first text drawn reads 18%.
 */
package org.jitsi.meet.update;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyProgressBarTest {

	@Test
	public void showsAndDrawsItsPercentage() {
		MyProgressBar bar = new MyProgressBar(RuntimeEnvironment.getApplication());
		bar.setMax(200);
		bar.setProgress(37);
		// Layout gives the view a size before it draws.
		bar.layout(0, 0, 200, 60);
		Canvas canvas = new Canvas(Bitmap.createBitmap(200, 60, Bitmap.Config.ARGB_8888));
		bar.draw(canvas);
		assertEquals("18%", shadowOf(canvas).getDrawnTextEvent(0).text);
	}
}
