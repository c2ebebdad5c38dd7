/*
 * Filters four ModuleVo items through SearchInColumnsPredicate with CollectionUtils.filter, which
 * removes the rejected items from the list in place, and returns the ids that are left.
 */
package com.d3.bi.basecommon.util;

import static org.junit.Assert.assertEquals;

import com.d3.bi.basecommon.vo.ModuleVo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.junit.Test;

public class SearchInColumnsPredicateTest {

	private static List<String> filter(String[] columns, String condition) {
		List<ModuleVo> modules = new ArrayList<ModuleVo>();
		String[] names = { "Sales", "resale", "cat", "east" };
		for (int i = 0; i < names.length; i++) {
			ModuleVo module = new ModuleVo(names[i]);
			module.setShowIndex((byte) (i * 4 + 3));
			modules.add(module);
		}
		// Filtering happens in place, so the list read below holds only the items the predicate
		// kept.
		CollectionUtils.filter(modules, new SearchInColumnsPredicate(columns, condition));
		List<String> ids = new ArrayList<String>();
		for (ModuleVo module : modules) {
			ids.add(module.getModuleId());
		}
		return ids;
	}

	@Test
	public void matchesSubstringsPrefixesAndSuffixes() {
		String[] columns = { "moduleId" };
		// The blanks are trimmed and case is ignored, so sal matches inside both Sales and resale.
		assertEquals(List.of("Sales", "resale"), filter(columns, " SAL "));
		// A trailing * asks for a prefix, which resale lacks.
		assertEquals(List.of("Sales"), filter(columns, "sal*"));
		assertEquals(List.of("resale"), filter(columns, "*ale"));
	}

	/**
	 * Both range bounds count as inside: 5%%11 keeps showIndex 7 and 11, and 3 and 15 fall
	 * outside. b%%d compares moduleId as text and keeps only cat.
	 */
	@Test
	public void matchesRangesByNumberOrElseByString() {
		// showIndex is 3, 7, 11, 15
		assertEquals(List.of("resale", "cat"), filter(new String[] { "showIndex" }, "5%%11"));
		assertEquals(List.of("cat"), filter(new String[] { "moduleId" }, "b%%d"));
	}

	@Test
	public void anUnknownPropertyMatchesNothing() {
		// The unknown property rejects every item, even cat, which moduleId on its own would
		// match.
		assertEquals(List.of(), filter(new String[] { "noSuchProperty", "moduleId" }, "cat"));
	}
}
