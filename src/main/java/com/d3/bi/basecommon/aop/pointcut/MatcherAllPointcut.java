/*
 * Spring pointcut that selects every class and every method. It is kept as one shared instance,
 * reached through getInstance, because the constructor is private.
 */
package com.d3.bi.basecommon.aop.pointcut;

import java.io.ObjectStreamException;
import java.io.Serializable;

import org.springframework.aop.ClassFilter;
import org.springframework.aop.MethodMatcher;
import org.springframework.aop.Pointcut;

public class MatcherAllPointcut implements Pointcut, Serializable{
	/**
	 * Singleton instance of this class.
	 */
	private static final MatcherAllPointcut INSTANCE = new MatcherAllPointcut();

	/**
	 * Enforce Singleton pattern.
	 */
	private MatcherAllPointcut() {
	}


	/**
	 * @see org.springframework.aop.Pointcut#getClassFilter()
	 */
	public ClassFilter getClassFilter() {
		return ClassFilter.TRUE;
	}

	/**
	 * @see org.springframework.aop.Pointcut#getMethodMatcher()
	 */
	public MethodMatcher getMethodMatcher() {
		// MethodMatcher.TRUE is static, so matching is decided from the method alone, with no
		// per-call argument checks.
		return MethodMatcher.TRUE;
	}


	public static MatcherAllPointcut getInstance() throws ObjectStreamException {
		return INSTANCE;
	}

	public String toString() {
		return "Pointcut.TRUE";
	}

}
