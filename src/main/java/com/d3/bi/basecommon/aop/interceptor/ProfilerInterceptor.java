package com.d3.bi.basecommon.aop.interceptor;

import com.d3.bi.basecommon.profiler.Profiler;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;

public class ProfilerInterceptor  implements MethodInterceptor{

	public Object invoke(MethodInvocation invocation) throws Throwable {
		String methodName = invocation.getMethod().getName();
		// Pushes and pops the same method name around the call, and a throw pops it too.
		Profiler.push(methodName);
		try {
			return invocation.proceed();
		} finally {
			Profiler.pop(methodName);
		}
	}

}
