/*
 * Writes levels to the phone's record store through RMSWorker and reads them back.
 */
package com.valtato.utils;

import static org.junit.Assert.assertEquals;

import com.fenverel.makecottoncandy.engine.Phone;

import org.junit.BeforeClass;
import org.junit.Test;

public class RMSWorkerTest {

	@BeforeClass
	public static void startThePhone() {
		Phone.start();
	}

	@Test
	public void aWrittenLevelIsReadBackAndNoStoreReadsZero() {
		RMSWorker worker = new RMSWorker("level");
		worker.write(7);
		assertEquals(7, worker.read());
		worker.write(9);
		// A new worker on the same name reads the last value written, and a name never written
		// reads 0.
		assertEquals(9, new RMSWorker("level").read());
		assertEquals(0, new RMSWorker("none").read());
	}
}
