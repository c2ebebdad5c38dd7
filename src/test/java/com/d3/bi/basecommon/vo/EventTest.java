/*
 * Checks the value semantics of BaseEvent and EventResponse. equals and hashCode compare every
 * field, with two nulls counting as equal, and toString lists the fields. It also checks that an
 * EventResponse holding a CacheValueObject and a DistributedException with a cause comes back from
 * Java serialization with both intact.
 */
package com.d3.bi.basecommon.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.d3.bi.basecommon.exception.DistributedException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class EventTest {

	@Test
	public void baseEventsAreEqualByTheirFieldsNullIncluded() {
		// Both sides share one flag instance, so the result does not depend on SubProjectFlag's
		// own equals.
		SubProjectFlag flag = new SubProjectFlag();
		assertEquals(new BaseEvent(), new BaseEvent());
		assertEquals(new BaseEvent().hashCode(), new BaseEvent().hashCode());
		assertEquals(new BaseEvent("facade", "find", flag), new BaseEvent("facade", "find", flag));
		assertEquals(new BaseEvent("facade", "find", flag).hashCode(), new BaseEvent("facade", "find", flag).hashCode());
		// Each pair differs in a single field set to null on one side, so any field left out of
		// equals would show up here.
		assertNotEquals(new BaseEvent("facade", "find", null), new BaseEvent("facade", "find", flag));
		assertNotEquals(new BaseEvent("facade", "find", flag), new BaseEvent("facade", null, flag));
		assertNotEquals(new BaseEvent(null, "find", flag), new BaseEvent("facade", "find", flag));
		// Comparing with null gives false rather than throwing.
		assertNotEquals(new BaseEvent(), null);
		// The output shows the constructor order: facade goes to beanKeyRef and find to
		// methodName. toString prints the fields in the opposite order.
		assertEquals("{ valueObject null methodName find beanKeyRef facade }",
				new BaseEvent("facade", "find", null).toString());
	}

	@Test
	public void eventResponsesAreEqualByTheirFieldsNullIncluded() {
		// One exception instance is shared for the same reason as the flag above.
		DistributedException exception = new DistributedException("failed");
		assertEquals(new EventResponse(), new EventResponse());
		assertEquals(new EventResponse("data", exception), new EventResponse("data", exception));
		assertEquals(new EventResponse("data", exception).hashCode(), new EventResponse("data", exception).hashCode());
		assertNotEquals(new EventResponse("data", null), new EventResponse("data", exception));
		assertNotEquals(new EventResponse(null, exception), new EventResponse("data", exception));
		// The exception's own toString is embedded in the text.
		assertEquals("{ businessData null d3biException " + exception + " }",
				new EventResponse(null, exception).toString());
	}

	@Test
	public void anEventResponseSurvivesSerializationWithTheExceptionCause() throws Exception {
		CacheValueObject value = new CacheValueObject();
		value.setCacheObject("cached");
		EventResponse response = new EventResponse(value, new DistributedException("remote call failed",
				new IOException("connection reset")));

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(response);
		out.close();
		EventResponse copy = (EventResponse) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))
				.readObject();

		assertEquals("cached", ((CacheValueObject) copy.getBusinessData()).getCacheObject());
		DistributedException exception = (DistributedException) copy.getD3biException();
		// Only the start of the message is checked, so the copy's message may carry text after
		// what was given.
		assertTrue(exception.getMessage().startsWith("remote call failed"));
		// getRootCause reaches the IOException, whose message also survives the round trip.
		assertEquals("connection reset", exception.getRootCause().getMessage());
	}
}
