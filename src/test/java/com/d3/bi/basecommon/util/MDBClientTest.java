/*
 * Runs an MDBClient on its own thread against the server that JBossStandIn starts, and passes only
 * if run returns within 60 seconds.
 */
package com.d3.bi.basecommon.util;

import static org.junit.Assert.assertFalse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.JBossStandIn;

/**
 * MDBClient against the stand-in of its JBoss server (stubs/).
 */
public class MDBClientTest {

	private final JBossStandIn server = new JBossStandIn();

	@Before
	public void setUp() throws Exception {
		server.start();
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
	}

	@Test
	public void runEndsOnceTenRepliesCameBack() throws Exception {
		Thread client = new Thread(new MDBClient());
		client.start();
		// The timed join keeps a client that never finishes from hanging the build; such a thread
		// is still alive afterwards, and the assertion fails.
		client.join(60000);
		assertFalse("the client still waits for replies", client.isAlive());
	}
}
