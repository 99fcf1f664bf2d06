/*
 * Loads bank rate tables from a plist asset into the static rates list and answers lookups over
 * it. loadRates must run first, because before that rates is null, so getKeys and getSubKeys
 * return null and findValue returns its empty default. Each element of rates maps a top-level name
 * to a list of maps from sub-key to string value.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PlistUtils {
	public static ArrayList<Map<String, ArrayList<Object>>> rates = null;

	public static ArrayList<Map<String, ArrayList<Object>>> loadRates(Context context) {
		ArrayList<Map<String, ArrayList<Object>>> rtn = new ArrayList<Map<String, ArrayList<Object>>>();
		try {
			Map<String, Object> objectMap = PlistParser.parse(context.getAssets().open("bankStagesRate.plist"));
			Iterator<String> iterator = objectMap.keySet().iterator();
			while (iterator.hasNext()) {
				String key = iterator.next();
				// Each top-level value is cast to a list of maps and appended, so the entries from
				// all keys end up in one flat list.
				rtn.addAll((ArrayList<Map<String, ArrayList<Object>>>) objectMap.get(key));
			}
		} catch (Exception e) {
			Logger.error("PlistUtils", e.getMessage());
			rates = null;
		}
		rates = rtn;
		return rates;
	}

	/**
	 * Returns the value under itemB in the first inner map holding it, searching only lists whose
	 * key equals itemA. For example, A -> [{x:1},{y:2}] with (A, y) gives 2.
	 */
	public static String findValue(String itemA,String itemB){
		String value = "";
		try {
			Iterator<Map<String, ArrayList<Object>>> iteratorA = rates.iterator();
			while(iteratorA.hasNext()){
				Map<String, ArrayList<Object>> map = iteratorA.next();
				Iterator<String> iteratorK = map.keySet().iterator();
				while(iteratorK.hasNext()){
					String key = iteratorK.next();
					if(key.equals(itemA)){
						Iterator<Object> iteratorB = map.get(key).iterator();
						while(iteratorB.hasNext()){
							Map<String, String> mapC = (Map<String, String>) iteratorB.next();
							Iterator<String> iteratorD = mapC.keySet().iterator();
							while(iteratorD.hasNext()){
								String k = iteratorD.next();
								if(k.equals(itemB)){
									value = mapC.get(k);
									return value;
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			Logger.error("PlistUtils", e.getMessage());
		}
		return value;
	}
	
	public static ArrayList<String> getKeys(){
		ArrayList<String> result = new ArrayList<String>();
		try {
			Iterator<Map<String, ArrayList<Object>>> iteratorA = rates.iterator();
			while(iteratorA.hasNext()){
				Map<String, ArrayList<Object>> map = iteratorA.next();
				// Top-level names from all elements are gathered, with duplicates kept.
				result.addAll(map.keySet());
			}
		} catch (Exception e) {
			Logger.error("PlistUtils", e.getMessage());
			result = null;
		}
		return result;
	}
	
	/**
	 * Collects the keys of every inner map under itemA in list order, merging matches from all
	 * elements and keeping duplicates.
	 */
	public static ArrayList<String> getSubKeys(String itemA){
		ArrayList<String> result = new ArrayList<String>();
		try {
			Iterator<Map<String, ArrayList<Object>>> iteratorA = rates.iterator();
			while(iteratorA.hasNext()){
				Map<String, ArrayList<Object>> map = iteratorA.next();
				Iterator<String> iteratorB = map.keySet().iterator();
				while(iteratorB.hasNext()){
					String key = iteratorB.next();
					if(key.equals(itemA)){
						Iterator<Object> iteratorC = map.get(key).iterator();
						while(iteratorC.hasNext()){
							HashMap<String, String> mapD = (HashMap<String, String>) iteratorC.next();
							result.addAll(mapD.keySet());
						}
					}
				}
			}
		} catch (Exception e) {
			Logger.error("PlistUtils", e.getMessage());
			result = null;
		}
		return result;
	}
}
