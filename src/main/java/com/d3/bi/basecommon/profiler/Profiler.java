/*
 * Keeps a per-thread stack of start times in nanoseconds, so calls on different threads never mix
 * their timings.
 */
package com.d3.bi.basecommon.profiler;

import java.util.ArrayDeque;
import java.util.Deque;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Times method calls on the current thread. push starts a call and pop ends it and logs the
 * method name with its elapsed time; nested calls stack up, so each push needs its pop, as
 * ProfilerInterceptor gives it in a finally block.
 */
public class Profiler {

	private static final Log logger = LogFactory.getLog(Profiler.class);

	private static final ThreadLocal<Deque<Long>> starts = ThreadLocal.withInitial(ArrayDeque::new);

	public static void push(String methodName) {
		starts.get().push(System.nanoTime());
	}

	public static void pop(String methodName) {
		// A pop with no matching push on this thread throws NoSuchElementException from
		// ArrayDeque.pop.
		long start = starts.get().pop();
		// The division turns nanoseconds into milliseconds, so a difference of 2500000 ns logs as
		// 2.5 ms.
		logger.info(methodName + " elapsed " + (System.nanoTime() - start) / 1000000.0 + " ms");
	}
}
