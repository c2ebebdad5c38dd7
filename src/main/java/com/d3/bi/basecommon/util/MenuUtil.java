/*
 * Builds a three-level menu tree from a flat collection of ModuleVo objects whose DNs end in
 * ",o=modules,dc=d3,dc=com". getFirstLevelModules and getSecondLevelModules create menu nodes from
 * the RDNs in each module's DN, and getThirdLevelmenus picks out the modules marked as level 2.
 * The two set methods then attach children to parents by DN substring containment, changing and
 * returning the collections they are given. Because linking needs the built levels, thirds are
 * linked into seconds and seconds into firsts only after the get methods have run.
 */
package com.d3.bi.basecommon.util;

import com.d3.bi.basecommon.vo.FirstLevelModuleValue;
import com.d3.bi.basecommon.vo.ModuleVo;
import com.d3.bi.basecommon.vo.SecondLevelModuleValue;
import com.d3.bi.basecommon.vo.ThirdLevelModuleValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class MenuUtil {
	public static final byte MENULEVEL0 = 0;

	public static final byte MENULEVEL1 = 1;

	public static final byte MENULEVEL2 = 2;

	public static final byte MENULEVEL3 = 3;

	/**
	 * Worked example: for "o=c,o=b,o=a,o=modules,dc=d3,dc=com" the suffix is cut to leave
	 * "o=c,o=b,o=a" and the last RDN ",o=a" is kept as pdn. The value of the RDN before it gives a
	 * node named b with DN "o=b,o=a,o=modules,dc=d3,dc=com". DNs without the suffix, or with only
	 * one RDN before it, are skipped.
	 */
	public static Collection getFirstLevelModules(Collection modules) {

		Collection firstLevelMenus = new ArrayList();
		if (null != modules) {
			Iterator it = modules.iterator();
			String pdn = "";
			while (it.hasNext()) {
				ModuleVo module = (ModuleVo) it.next();
				String dn = module.getDn();
				int flag = dn.indexOf(",o=modules,dc=d3,dc=com");
				if (flag > 0) {
					String rdn = dn.substring(0, flag);
					flag = rdn.lastIndexOf(",");
					if (flag > 0) {
						String firstLevelName = rdn.substring(0, flag);
						pdn = rdn.substring(flag);
						firstLevelName = firstLevelName.substring(firstLevelName
								.lastIndexOf("=") + 1);
						ModuleVo firstModule = new ModuleVo();
						firstModule.setDn("o=" + firstLevelName + pdn + ","
								+ "o=modules,dc=d3,dc=com");
						firstModule.setModuleDesc(firstLevelName);
						firstModule.setModuleId(firstLevelName);
						firstModule.setModuleName(firstLevelName);
						firstModule.setModuleUrl("##");
						firstModule.setSuperId("");

						FirstLevelModuleValue firstValue = new FirstLevelModuleValue();
						firstValue.setFirstModule(firstModule);
						firstValue.setSecondModules(Collections.EMPTY_LIST);
						// Sibling modules yield the same node; duplicates are dropped only as far
						// as FirstLevelModuleValue's equals recognises them.
						if (!firstLevelMenus.contains(firstValue)) {
							firstLevelMenus.add(firstValue);
						}
					}
				}
			}
		}
		return firstLevelMenus;
	}

	/**
	 * Uses the same parsing one RDN deeper. For "o=c,o=b,o=a,..." pdn becomes ",o=b,o=a" and the
	 * node is named c with DN "o=c,o=b,o=a,o=modules,dc=d3,dc=com". A module with only two RDNs,
	 * such as "o=b,o=a,...", yields no second-level node.
	 */
	public static Collection getSecondLevelModules(Collection modules) {

		Collection secondLevelMenus = new ArrayList();
		if (null != modules) {
			Iterator it = modules.iterator();
			String pdn = "";
			while (it.hasNext()) {
				ModuleVo module = (ModuleVo) it.next();
				String dn = module.getDn();
				int flag = dn.indexOf(",o=modules,dc=d3,dc=com");
				if (flag > 0) {
					String rdn = dn.substring(0, flag);
					flag = rdn.lastIndexOf(",");
					if (flag > 0) {
						String secondLevelName = rdn.substring(0, flag);
						pdn = rdn.substring(flag);
						flag = secondLevelName.lastIndexOf(",");
						if (flag > 0) {
							pdn = secondLevelName.substring(flag) + pdn;
							secondLevelName = secondLevelName.substring(0, flag);
							secondLevelName = secondLevelName
									.substring(secondLevelName.lastIndexOf("=") + 1);
							ModuleVo secondModule = new ModuleVo();
							secondModule.setDn("o=" + secondLevelName + pdn
									+ "," + "o=modules,dc=d3,dc=com");
							secondModule.setModuleDesc(secondLevelName);
							secondModule.setModuleId(secondLevelName);
							secondModule.setModuleName(secondLevelName);
							secondModule.setModuleUrl("#");

							SecondLevelModuleValue secondValue = new SecondLevelModuleValue();
							secondValue.setSecondModule(secondModule);
							secondValue.setThirdModules(Collections.EMPTY_LIST);
							if (!secondLevelMenus.contains(secondValue)) {
								secondLevelMenus.add(secondValue);
							}
						}
					}
				}
			}
		}
		return secondLevelMenus;
	}

	public static Collection getThirdLevelmenus(Collection modules) {
		Collection thirdLevelMenus = new ArrayList();
		if (null != modules) {
			Iterator it = modules.iterator();
			while (it.hasNext()) {
				ModuleVo module = (ModuleVo) it.next();
				// byteValue is called without a null check, so a module with no level throws
				// NullPointerException here.
				if (MENULEVEL2 == module.getModuleLevel().byteValue()) {
					ThirdLevelModuleValue thirdLevelModule = new ThirdLevelModuleValue();
					thirdLevelModule.setModule(module);
					thirdLevelMenus.add(thirdLevelModule);
				}
			}
		}
		return thirdLevelMenus;
	}

	/**
	 * Elements of thirdLevelMenus are cast to ModuleVo, so callers pass raw modules rather than
	 * the wrappers that getThirdLevelmenus returns. A module goes under a second-level node when
	 * its DN contains that node's DN, and the module's superId is overwritten with the node's id.
	 * If thirdLevelMenus is null, each node keeps its existing child list.
	 */
	public static Collection setSecondLevelMenuFromThirdLevelMenue(
			Collection secondLevelMenus, Collection thirdLevelMenus) {
		if (null != secondLevelMenus) {
			Iterator it = secondLevelMenus.iterator();
			while (it.hasNext()) {
				SecondLevelModuleValue secondValue = (SecondLevelModuleValue) it
						.next();
				Collection thirdColl = new ArrayList();
				String secondDn = secondValue.getSecondModule().getDn();
				if (null != thirdLevelMenus) {
					Iterator itThird = thirdLevelMenus.iterator();
					while (itThird.hasNext()) {
						ModuleVo thirdLevel = (ModuleVo) itThird.next();
						thirdLevel.getDn().substring(
								thirdLevel.getDn().indexOf("=") + 1,
								thirdLevel.getDn().indexOf(","));

						if (thirdLevel.getDn().contains(secondDn)) {
							thirdLevel.setSuperId(secondValue.getSecondModule()
									.getModuleId());
							ThirdLevelModuleValue thirdValue = new ThirdLevelModuleValue();
							thirdValue.setModule(thirdLevel);
							thirdColl.add(thirdValue);
						}
					}
					secondValue.setThirdModules(thirdColl);
				}
			}
		}
		return secondLevelMenus;
	}

	/**
	 * Gives each first-level node a new list of the second-level nodes whose DN contains its DN,
	 * and sets each such node's superId. A second-level node matched by several first-level nodes
	 * appears in each list and keeps the id of the last match. A null secondLevelMenus still
	 * replaces every child list with an empty one.
	 */
	public static Collection setFirstLevelMenuFromSecondLevelMenue(
			Collection firstLevelMenus, Collection secondLevelMenus) {
		Collection firstMenus = new ArrayList();
		if (null != firstLevelMenus) {
			Iterator it = firstLevelMenus.iterator();
			while (it.hasNext()) {
				FirstLevelModuleValue firstValue = (FirstLevelModuleValue) it
						.next();
				String firstName = firstValue.getFirstModule().getModuleDesc();
				Collection secondColl = new ArrayList();
				if (null != secondLevelMenus) {
					Iterator itSecond = secondLevelMenus.iterator();
					while (itSecond.hasNext()) {
						SecondLevelModuleValue secondLevel = (SecondLevelModuleValue) itSecond
								.next();
						if (secondLevel.getSecondModule().getDn().contains(
								firstValue.getFirstModule().getDn())) {
							secondLevel.getSecondModule().setSuperId(
									firstValue.getFirstModule().getModuleId());
							secondColl.add(secondLevel);
						}
					}
				}
				firstValue.setSecondModules(secondColl);
			}
		}
		return firstLevelMenus;
	}
}
