package com.d3.bi.basecommon.ldap;

import java.util.List;
import java.util.Map;

/**
 * Ldap　common method 
 *
 */
public class LdapUtil {
	
	/**
	 * get Rdn from dn 
	 * @param dn
	 * @return   String rdn value
	 */
	public static String getRdnFromDn(String dn){
		String returnStr = "";
		if(dn != null && !"".equals(dn)){
			// Returns the first RDN value, so "cn=a,ou=x" and "cn=a" both give "a". A null or
			// empty dn gives "".
			int iStart = dn.indexOf("=");
			int iEnd = dn.indexOf(",");
			// a dn with a single rdn has no separator
			if (iEnd < 0) {
				iEnd = dn.length();
			}
			returnStr = dn.substring(iStart+1,iEnd);
		}
		return returnStr;
	}
	
	/**
	 * Get the first string of List from map
	 * @param map input map
	 * @param key input key
	 * @return  the first string of List
	 */
	public static String  getFirstStrFromLdapListMap( Map<String,List> map ,String key ){
		String returnStr = "";
		// A null map, null key, missing key or empty list all give "".
		if(map != null &&  key != null){
			List<String> list = map.get(key);
			if(list==null || list.size() == 0){
				return returnStr;
			}else{
				returnStr = list.get(0);
			}
		}
		return returnStr;
	}
}
