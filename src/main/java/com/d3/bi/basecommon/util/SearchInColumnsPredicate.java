/*
 * Filters beans by a text search over named properties, for use as a commons-collections
 * Predicate. evaluate reads each listed property with PropertyUtils, turns non-null values into
 * strings, and returns true at the first one that isSearchMatch accepts. isSearchMatch uses
 * countOfString to recognise range searches.
 */
package com.d3.bi.basecommon.util;

import java.math.BigDecimal;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.collections.Predicate;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class SearchInColumnsPredicate implements Predicate {

	private String[] searchIn;

	private String searchCondition;


	private static Log logger = LogFactory.getLog(SearchInColumnsPredicate.class);

	public SearchInColumnsPredicate(String[] searchIn, String searchCondition) {
		if (searchIn == null) {
			searchIn = new String[] {};
		}
		// A null or empty condition becomes "", which the substring test accepts, so it matches
		// any bean with a non-null listed property.
		if (StringUtils.isEmpty(searchCondition)) {
			searchCondition = "";
		}

		this.searchIn = searchIn;
		this.searchCondition = searchCondition;
	}

	public boolean evaluate(Object bean) {
		boolean match = false;

		try {
			for (int i = 0; i < searchIn.length; i++) {
				String property = searchIn[i];
				Object value = PropertyUtils.getProperty(bean, property);
				if (value != null) {
					String valueOf = "";
					if (value != null)
						valueOf = String.valueOf(value);
					if (isSearchMatch(valueOf, searchCondition)) {
						return true;
					}
				}
			}
		} catch (Exception e) {
			// Any failure, such as an unknown property, is logged and ends the scan with false,
			// even if later properties would match.
			logger.error("FilterPredicate.evaluate() had problems", e);
		}
		return match;
	}

	public static boolean isSearchMatch(String value, String search) {
		value = value.toLowerCase().trim();
		search = search.toLowerCase().trim();
		// A leading * asks for a suffix match with every * removed, so "*son" matches "jackson"
		// and "*" alone matches anything.
		if (search.startsWith("*") && value.endsWith(StringUtils.replace(search, "*", ""))) {
			return true;
		}
		if (search.endsWith("*") && value.startsWith(StringUtils.replace(search, "*", ""))) {
			return true;
		}
		if (StringUtils.contains(value, search)) {
			return true;
		}

		// A single inner %% marks an inclusive range: "10%%20" accepts "15" as numbers. If any
		// part fails to parse as a number, the strings are compared instead, so "abc" falls within
		// "a%%b".
		if (countOfString(search, "%%") == 1 && !search.startsWith("%%") && !search.endsWith("%%")) {
			String[] searchConfine = search.split("%%");
			BigDecimal valueNumber = null, startNumber = null, endNumber = null;
			try {
				valueNumber = new BigDecimal(value);
				startNumber = new BigDecimal(searchConfine[0]);
				endNumber = new BigDecimal(searchConfine[1]);
				if (valueNumber.compareTo(startNumber) >= 0 && valueNumber.compareTo(endNumber) <= 0) {
					return true;
				} else
					return false;
			} catch (RuntimeException e) {
				if (value.compareTo(searchConfine[0]) >= 0 && value.compareTo(searchConfine[1]) <= 0) {
					return true;
				} else {
					return false;
				}
			}
		}
		return false;
	}

	public static int countOfString(String text, String search) {
		int count = 0;
		int index = 0;
		while (index != -1) {
			// The search restarts one past the last hit, so overlapping hits are counted: "1%%%2"
			// gives 2 and is not treated as a range.
			index = text.indexOf(search, index + 1);
			if (index != -1) {
				count++;
			}
		}
		return count;
	}
}
