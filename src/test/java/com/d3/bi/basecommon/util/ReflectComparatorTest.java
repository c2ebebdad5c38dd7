/*
 * Sorts ModuleVo objects with ReflectComparator on moduleLevel, then moduleName, read as bean
 * properties by reflection. A later property only breaks ties, and a null sorts before any value.
 */
package com.d3.bi.basecommon.util;

import static org.junit.Assert.assertEquals;

import com.d3.bi.basecommon.vo.ModuleVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class ReflectComparatorTest {

	private static ModuleVo module(String name, Integer level) {
		ModuleVo module = new ModuleVo(name);
		module.setModuleName(name);
		module.setModuleLevel(level == null ? null : level.byteValue());
		return module;
	}

	@Test
	public void sortsByEachPropertyInTurnWithNullsFirst() throws Exception {
		List<ModuleVo> modules = new ArrayList<ModuleVo>(List.of(module("b", 1), module("a", 2), module("c", null),
				module("a", 1), module(null, 1), module("b", null)));
		Collections.sort(modules, new ReflectComparator(ModuleVo.class, new String[] { "moduleLevel", "moduleName" }));
		List<String> sorted = new ArrayList<String>();
		for (ModuleVo module : modules) {
			// String concatenation prints a null Byte or name as "null", so level null with name b
			// reads "nullb".
			sorted.add(module.getModuleLevel() + module.getModuleName());
		}
		// both levels null: the names decide
		assertEquals(List.of("nullb", "nullc", "1null", "1a", "1b", "2a"), sorted);
	}
}
