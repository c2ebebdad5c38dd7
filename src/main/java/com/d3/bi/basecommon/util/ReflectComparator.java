/*
 * Orders beans by a list of JavaBean properties read through reflection, comparing one property at
 * a time and returning at the first difference; for example, {"name","age"} sorts by name and
 * breaks ties by age.
 */
package com.d3.bi.basecommon.util;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Comparator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ReflectComparator implements Comparator {
	private static final Log logger = LogFactory.getLog(ReflectComparator.class);

	private Method[] readMethods = null;

	private String[] propertyNames = null;

	public ReflectComparator(Class beanClass, String[] propertyNames)
			throws IntrospectionException {
		this.readMethods = new Method[propertyNames.length];
		this.propertyNames = new String[propertyNames.length];
		for (int i = 0; i < readMethods.length; i++) {
			// PropertyDescriptor built from a name and a class needs both a getter and a setter,
			// so a read-only or misspelled property makes the constructor throw
			// IntrospectionException.
			PropertyDescriptor pd = new PropertyDescriptor(propertyNames[i],
					beanClass);
			readMethods[i] = pd.getReadMethod();
		}
	}

	public int compare(Object o1, Object o2) {
		for (int i = 0; i < readMethods.length; i++) {
			Comparable comparable1 = null;
			Comparable comparable2 = null;
			// A failed invoke, or a value that is not Comparable, is rethrown wrapped in a
			// RuntimeException.
			try {
				// getters take no arguments
				comparable1 = (Comparable) readMethods[i].invoke(o1);
				comparable2 = (Comparable) readMethods[i].invoke(o2);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			// null sorts before any value, and two nulls count as equal, so comparison moves on to
			// the next property.
			if (comparable1 == null && comparable2 != null)
				return -1;
			else if (comparable1 == null && comparable2 == null)
				continue;
			else if (comparable1 != null && comparable2 == null)
				return 1;
			else {
				int result = comparable1.compareTo(comparable2);
				if (result != 0)
					return result;
			}
		}
		return 0;

	}
}
