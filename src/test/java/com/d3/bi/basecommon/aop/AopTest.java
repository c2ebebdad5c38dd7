/*
 * Checks through log output that the beans built from aop-context.xml get proxies. Each proxied
 * call logs its begin, arguments and end under the target class's logger, and its timing under the
 * Profiler logger. A java.util.logging handler collects every record that reaches
 * com.d3.bi.basecommon or its child loggers as "loggerName: message", and linesOf filters those
 * lines back by logger name. Each test builds a fresh context and clears nothing else, so lines
 * collect only within one test.
 */
package com.d3.bi.basecommon.aop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.d3.bi.basecommon.aop.interceptor.LogInterceptor;
import com.d3.bi.basecommon.aop.pointcut.MatcherAllPointcut;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.aop.framework.ProxyFactory;
import org.springframework.aop.support.AopUtils;
import org.springframework.aop.support.DefaultPointcutAdvisor;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * ClassInfoAutoProxyCreator with LogAdvisor and ProfilerAdvisor in a Spring container, as the
 * README wires them (aop-context.xml).
 */
public class AopTest {

	public static class Counter {
		public int add(int a, int b) {
			return a + b;
		}

		public int negate(int a) {
			return -a;
		}
	}

	public static class Outer {
		private Inner inner;

		public void setInner(Inner inner) {
			this.inner = inner;
		}

		/**
		 * The exception from a failing work call is swallowed here, so the test can watch the
		 * profiler still pop and log for a proxied call that threw inside another proxied call.
		 */
		public void call(boolean fail) {
			try {
				inner.work(fail);
			} catch (IllegalStateException e) {
				// the outer call goes on
			}
		}
	}

	public static class Inner {
		public void work(boolean fail) {
			if (fail) {
				throw new IllegalStateException("failed");
			}
		}
	}

	/**
	 * The test expects no proxy for this bean, so whatever selects beans in aop-context.xml must
	 * leave it out.
	 */
	public static class Plain {
		public void work() {
		}
	}

	/**
	 * The logger is held in a field because java.util.logging keeps loggers only weakly; without
	 * the field the logger and its handler could be collected. Loggers such as AopTest$Counter's
	 * pass their records up to this parent.
	 */
	private final Logger logger = Logger.getLogger("com.d3.bi.basecommon");

	private final List<String> lines = new ArrayList<String>();

	private final Handler handler = new Handler() {
		public void publish(LogRecord record) {
			lines.add(record.getLoggerName() + ": " + record.getMessage());
		}

		public void flush() {
		}

		public void close() {
		}
	};

	private ClassPathXmlApplicationContext context;

	@Before
	public void setUp() {
		logger.addHandler(handler);
		// The handler is attached before the context is built, so records logged while the beans
		// are created are caught as well.
		context = new ClassPathXmlApplicationContext("aop-context.xml");
	}

	@After
	public void tearDown() {
		// The context closes while the handler is still attached, so records from shutdown also
		// land in lines before the handler goes.
		context.close();
		logger.removeHandler(handler);
	}

	private List<String> linesOf(String loggerName) {
		List<String> found = new ArrayList<String>();
		for (String line : lines) {
			if (line.startsWith(loggerName + ": ")) {
				// The logger name and ": " are cut off, then everything from " elapsed " on, so
				// "add elapsed 0.12 ms" becomes "add elapsed" and the timings cannot make the
				// assertions vary.
				found.add(line.substring(loggerName.length() + 2).replaceAll(" elapsed .*", " elapsed"));
			}
		}
		return found;
	}

	@Test
	public void matchingBeansAreProxiedAndEachCallLoggedAndTimed() {
		assertTrue(AopUtils.isAopProxy(context.getBean("counter")));
		assertTrue(AopUtils.isAopProxy(context.getBean("outer")));
		assertTrue(AopUtils.isAopProxy(context.getBean("inner")));
		assertFalse(AopUtils.isAopProxy(context.getBean("plain")));

		assertEquals(5, context.getBean(Counter.class).add(2, 3));
		assertEquals(List.of("invoke method add begin", "arguments is [2, 3]", "invoke method add end"),
				linesOf(Counter.class.getName()));
		// add runs alone, so there is exactly one timing line.
		assertEquals(List.of("add elapsed"), linesOf("com.d3.bi.basecommon.profiler.Profiler"));
	}

	@Test
	public void nestedCallsAreTimedEvenWhenTheInnerOneThrew() {
		Outer outer = context.getBean(Outer.class);
		outer.call(false);
		outer.call(true);
		outer.call(false);
		// Inner's work ends before Outer's call does, so each pair logs work first. The middle
		// pair shows that the timing is logged even for the work call that threw.
		assertEquals(List.of("work elapsed", "call elapsed", "work elapsed", "call elapsed", "work elapsed",
				"call elapsed"),
				linesOf("com.d3.bi.basecommon.profiler.Profiler"));
		// the call that threw has no end line
		assertEquals(List.of("invoke method work begin", "arguments is [false]", "invoke method work end",
				"invoke method work begin", "arguments is [true]",
				"invoke method work begin", "arguments is [false]", "invoke method work end"),
				linesOf(Inner.class.getName()));
	}

	@Test
	public void matcherAllPointcutAppliesToEveryMethod() throws Exception {
		// This proxy is built by hand outside the context with LogInterceptor only, so it adds log
		// lines but no Profiler lines. The call to negate shows that the pointcut matches more
		// than one method.
		ProxyFactory factory = new ProxyFactory(new Counter());
		factory.addAdvisor(new DefaultPointcutAdvisor(MatcherAllPointcut.getInstance(), new LogInterceptor()));
		Counter counter = (Counter) factory.getProxy();
		counter.add(1, 1);
		counter.negate(1);
		assertEquals(List.of("invoke method add begin", "arguments is [1, 1]", "invoke method add end",
				"invoke method negate begin", "arguments is [1]", "invoke method negate end"),
				linesOf(Counter.class.getName()));
	}
}
