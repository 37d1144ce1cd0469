/*
 * A single smoke test with no assertions: it passes as long as building and setting up the TumuDog
 * activity throws nothing.
 */
package com.seltenor.TumuDog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// The start: launches TumuDog under Robolectric with Android's log on the console.
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test public void start() {
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(TumuDog.class).setup();
	}
}
