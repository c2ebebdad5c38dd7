/*
 * Spring advisor that pairs a new LogInterceptor with DefaultPointcutAdvisor's default pointcut,
 * which matches every method.
 */
package com.d3.bi.basecommon.aop.advisor;

import com.d3.bi.basecommon.aop.interceptor.LogInterceptor;

import org.springframework.aop.support.DefaultPointcutAdvisor;

public class LogAdvisor extends DefaultPointcutAdvisor {

	public LogAdvisor() {
		super(new LogInterceptor());
	}

}
