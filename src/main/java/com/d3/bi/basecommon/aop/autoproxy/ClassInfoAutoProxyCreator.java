/*
 * Spring auto-proxy creator that decides, by each bean's class name, whether the bean gets
 * wrapped. A configured list of exact names and wildcard patterns selects classes. Selected beans
 * get a proxy carrying only the creator's common interceptors, and all other beans are left as
 * they are.
 */
package com.d3.bi.basecommon.aop.autoproxy;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.springframework.aop.TargetSource;
import org.springframework.aop.framework.autoproxy.AbstractAutoProxyCreator;

public class ClassInfoAutoProxyCreator extends AbstractAutoProxyCreator{

	
	/**
	 * Holds exact class names and wildcard patterns; it stays null until setClassInfos is called,
	 * and then nothing is proxied.
	 */
	private List classInfos;


	public void setClassInfos(String[] classInfos) {
		this.classInfos = Arrays.asList(classInfos);
	}

	/**
	 * An exact match on the fully qualified class name ends the check before any pattern is tried.
	 */
	@Override
	protected Object[] getAdvicesAndAdvisorsForBean(Class beanClass,String beanName, TargetSource targetSource) {
		if (classInfos != null) {
			if (classInfos.contains(beanClass.getName())) {
				return PROXY_WITHOUT_ADDITIONAL_INTERCEPTORS;
			}
			for (Iterator it = classInfos.iterator(); it.hasNext();) {
				String mappedName = (String) it.next();
				if (isMatch(beanClass, mappedName)) {
					return PROXY_WITHOUT_ADDITIONAL_INTERCEPTORS;
				}
			}
		}
		return DO_NOT_PROXY;
	}

	/**
	 * Only a leading or trailing star is honoured. For example, 'com.d3.*' matches com.d3.bi.Foo
	 * by prefix, '*Dao' matches a.UserDao by suffix, and a lone '*' matches every class.
	 */
	protected boolean isMatch(Class beanClass, String mappedName) {
		return (mappedName.endsWith("*") && beanClass.getName().startsWith(mappedName.substring(0, mappedName.length() - 1)))
				|| (mappedName.startsWith("*") && beanClass.getName().endsWith(mappedName.substring(1, mappedName.length())));
	}
}
