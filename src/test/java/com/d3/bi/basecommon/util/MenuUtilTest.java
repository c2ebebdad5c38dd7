/*
 * Checks how MenuUtil turns ModuleVo entries into a three-level menu from the o= RDNs of their
 * moduleId, giving each node a name, a DN under o=modules and a superId. It also checks that a
 * ModuleVo holding only a moduleId equals a full one with the same id.
 */
package com.d3.bi.basecommon.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.d3.bi.basecommon.vo.FirstLevelModuleValue;
import com.d3.bi.basecommon.vo.ModuleVo;
import com.d3.bi.basecommon.vo.SecondLevelModuleValue;
import com.d3.bi.basecommon.vo.ThirdLevelModuleValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class MenuUtilTest {

	/**
	 * moduleId holds the RDN path with the narrowest RDN first, for example
	 * o=p1,o=r1,o=sales,o=bi. The dn appends the o=modules container to it.
	 */
	private static ModuleVo module(String rdns, int level) {
		ModuleVo module = new ModuleVo();
		module.setDn(rdns + ",o=modules,dc=d3,dc=com");
		module.setModuleId(rdns);
		module.setModuleLevel((byte) level);
		return module;
	}

	/**
	 * Lists each entry as "name dn superId", its children indented below it.
	 */
	private static List<String> tree(Collection firstLevels) {
		List<String> lines = new ArrayList<String>();
		for (Object first : firstLevels) {
			ModuleVo firstModule = ((FirstLevelModuleValue) first).getFirstModule();
			// The expected first-level lines end in a space, so a top entry's superId is an empty
			// string: a null would print as "null".
			lines.add(firstModule.getModuleName() + " " + firstModule.getDn() + " " + firstModule.getSuperId());
			for (Object second : ((FirstLevelModuleValue) first).getSecondModules()) {
				ModuleVo secondModule = ((SecondLevelModuleValue) second).getSecondModule();
				lines.add(" " + secondModule.getModuleName() + " " + secondModule.getDn() + " " + secondModule.getSuperId());
				for (Object third : ((SecondLevelModuleValue) second).getThirdModules()) {
					ModuleVo module = ((ThirdLevelModuleValue) third).getModule();
					lines.add("  " + module.getModuleId() + " " + module.getSuperId());
				}
			}
		}
		return lines;
	}

	@Test
	public void buildsTheMenuTreeFromModuleDns() {
		ModuleVo p1 = module("o=p1,o=r1,o=sales,o=bi", 2);
		ModuleVo p2 = module("o=p2,o=r1,o=sales,o=bi", 2);
		ModuleVo p3 = module("o=p3,o=r2,o=stock,o=bi", 2);
		// too short for a second level (sales) or for any level (bi); r2 is built from p3 already
		List<ModuleVo> modules = List.of(p1, p2, p3, module("o=r2,o=stock,o=bi", 1), module("o=sales,o=bi", 0),
				module("o=bi", 0));

		// Each call yields two items, sales and stock for the first level and r1 and r2 for the
		// second. p1 and p2 both lead to r1 and sales, and those duplicates collapse into one.
		Collection firstLevels = MenuUtil.getFirstLevelModules(modules);
		Collection secondLevels = MenuUtil.getSecondLevelModules(modules);
		assertEquals(2, firstLevels.size());
		assertEquals(2, secondLevels.size());

		// Third-level modules are attached to the second-level items before those items are
		// attached to the first level. tree then reads everything through the first level alone.
		MenuUtil.setSecondLevelMenuFromThirdLevelMenue(secondLevels, List.of(p1, p2, p3));
		MenuUtil.setFirstLevelMenuFromSecondLevelMenue(firstLevels, secondLevels);
		// Traced for p1: its parent r1 gets the DN o=r1,o=sales,o=bi plus the container and
		// superId sales, and sales gets an empty superId.
		assertEquals(List.of(
				"sales o=sales,o=bi,o=modules,dc=d3,dc=com ",
				" r1 o=r1,o=sales,o=bi,o=modules,dc=d3,dc=com sales",
				"  o=p1,o=r1,o=sales,o=bi r1",
				"  o=p2,o=r1,o=sales,o=bi r1",
				"stock o=stock,o=bi,o=modules,dc=d3,dc=com ",
				" r2 o=r2,o=stock,o=bi,o=modules,dc=d3,dc=com stock",
				"  o=p3,o=r2,o=stock,o=bi r2"), tree(firstLevels));
	}

	@Test
	public void thirdLevelMenusKeepOnlyLevelTwoModules() {
		ModuleVo p1 = module("o=p1,o=r1,o=sales,o=bi", 2);
		// Only the level-2 module comes back; the level-1 and level-0 entries are dropped.
		Collection thirdLevels = MenuUtil.getThirdLevelmenus(List.of(module("o=r1,o=sales,o=bi", 1), p1,
				module("o=bi", 0)));
		assertEquals(1, thirdLevels.size());
		assertEquals(p1, ((ThirdLevelModuleValue) thirdLevels.iterator().next()).getModule());
	}

	@Test
	public void anIdOnlyModuleFindsItsFullModuleInAHashSet() {
		ModuleVo full = module("o=p1,o=r1,o=sales,o=bi", 2);
		full.setModuleName("p1");
		// full has a name and a DN that the id-only module lacks, yet the set finds it, so equals
		// and hashCode depend on moduleId alone.
		assertTrue(new HashSet<ModuleVo>(List.of(full)).contains(new ModuleVo(full.getModuleId())));
	}
}
