/*
 * Spring advisor that pairs a new ProfilerInterceptor with DefaultPointcutAdvisor's default
 * pointcut, so each method of an advised bean is profiled.
 */
package com.d3.bi.basecommon.aop.advisor;

import com.d3.bi.basecommon.aop.interceptor.ProfilerInterceptor;

import org.springframework.aop.support.DefaultPointcutAdvisor;

public class ProfilerAdvisor extends DefaultPointcutAdvisor {

	public ProfilerAdvisor() {
		super(new ProfilerInterceptor());
	}

}
