package com.d3.bi.basecommon.profiler;

import java.util.ArrayDeque;
import java.util.Deque;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Times method calls on the current thread. push starts a call and pop ends it and logs the
 * method name with its elapsed time; nested calls stack up. Both must be called from the same
 * frame, as ProfilerInterceptor does: a call is known by its name and the depth of that frame, so a
 * call that threw and was never popped is dropped by the next push at its depth or a shallower
 * one, or by the pop of a call that encloses it.
 */
public class Profiler {

	private static final Log logger = LogFactory.getLog(Profiler.class);

	private static final ThreadLocal<Deque<Call>> calls = ThreadLocal.withInitial(ArrayDeque::new);

	private static class Call {
		final String methodName;
		final int depth;
		final long start = System.nanoTime();

		Call(String methodName, int depth) {
			this.methodName = methodName;
			this.depth = depth;
		}
	}

	public static void push(String methodName) {
		int depth = depth();
		unwind(depth - 1);
		calls.get().push(new Call(methodName, depth));
	}

	public static void pop(String methodName) {
		int depth = depth();
		unwind(depth);
		Deque<Call> stack = calls.get();
		Call call = stack.peek();
		if (call != null && call.depth == depth && call.methodName.equals(methodName)) {
			stack.pop();
			logger.info(methodName + " elapsed " + (System.nanoTime() - call.start) / 1000000.0 + " ms");
		}
	}

	/**
	 * Drops the calls deeper than the given depth: their frames have ended.
	 */
	private static void unwind(int depth) {
		Deque<Call> stack = calls.get();
		while (!stack.isEmpty() && stack.peek().depth > depth) {
			stack.pop();
		}
	}

	private static int depth() {
		return StackWalker.getInstance().walk(frames -> (int) frames.count());
	}
}
