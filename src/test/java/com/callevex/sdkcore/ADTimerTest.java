/*
 * Checks ADTimer's per-key gate through its shared singleton: a key's first isCanShow passes, an
 * immediate repeat fails, and a different key passes on its own.
 */
package com.callevex.sdkcore;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ADTimerTest {

	@Test
	public void firstRequestOfEachKeyAllowedRepeatWithinPeriodRefused() {
		ADTimer timer = ADTimer.getADTimer();
		assertTrue(timer.isCanShow("ADTimerTest.first"));
		assertFalse(timer.isCanShow("ADTimerTest.first"));
		assertTrue(timer.isCanShow("ADTimerTest.second"));
	}
}
