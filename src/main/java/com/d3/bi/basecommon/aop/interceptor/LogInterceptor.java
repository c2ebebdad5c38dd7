/*
 * Method interceptor that writes info-level lines, through a logger named after the target
 * object's class, before and after each call: the method name at the start, the argument list, and
 * the method name again at the end.
 */
package com.d3.bi.basecommon.aop.interceptor;

import java.util.Arrays;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LogInterceptor  implements MethodInterceptor{

	public Object invoke(MethodInvocation invocation) throws Throwable {
		// The arguments are rendered before proceed, so the log shows them as they were passed in.
		String argumentsString = Arrays.toString(invocation.getArguments());
		Log aoplog = LogFactory.getLog(invocation.getThis().getClass());
		aoplog.info("invoke method " + invocation.getMethod().getName() + " begin");
		aoplog.info("arguments is " + argumentsString);
		// An exception thrown by the call propagates without the end line being written.
		Object obj = invocation.proceed();
		aoplog.info("invoke method " + invocation.getMethod().getName() + " end");
		return obj;
	}

}
