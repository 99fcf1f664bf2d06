/*
 * Builds a two-level province and city tree from a plist asset and looks up display names in it.
 * loadDivisions reads the province list under "provinces", then reads each province's cities from
 * the list stored under that province's code. findDivisionName reloads and reparses the whole file
 * on every call, then matches codes without regard to case.
 */
package unnamed;

import android.content.Context;

import com.fenritra.cardniuborrowbase.util.CbDebugUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Division {
    private String code;
    private String name;
    private List<Division> children;

    public Division(String code, String name) {
        this.code = code;
        this.name = name;
        this.children = new ArrayList<Division>();
    }

    public void addChild(Division child) {
        // Null children are silently dropped.
        if (child != null)
            children.add(child);
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<Division> getChildren() {
        return children;
    }

    public static List<Division> loadDivisions(Context context) {
        List<Division> divisions = new ArrayList<Division>();
        try {
            // The asset stream goes to the parser as is; this method does not close it.
            Map<String, Object> map = PlistParser.parse(context.getAssets().open("HeBaoBankCity.plist"));
            for (Map<String, Object> province : (List<Map<String, Object>>) map.get("provinces")) {
                String provinceCode = (String) province.get("divisionCode");
                String provinceName = (String) province.get("divisionName");
                Division provinceDivision = new Division(provinceCode, provinceName);
                // The city list is keyed by the province code itself, not nested inside the
                // province entry.
                for (Map<String, Object> city : (List<Map<String, Object>>) map.get(provinceCode)) {
                    String cityCode = (String) city.get("divisionCode");
                    String cityName = (String) city.get("divisionName");
                    Division cityDivision = new Division(cityCode, cityName);
                    provinceDivision.addChild(cityDivision);
                }
                divisions.add(provinceDivision);
            }
        } catch (IOException|PlistException e) {
        	CbDebugUtil.exception(e);
        }
        return divisions;
    }
    
    /**
     * 据省份及城市CODE获得名称 
     */
    public static String findDivisionName(Context context, String provCode, String cityCode) {
    	// Stays "" when no province and city pair matches or when a lookup throws, for example on
    	// a null code.
    	String result = "";
    	try {
			List<Division> divisions = loadDivisions(context);
			for (Division prov : divisions) {
				if (provCode.equalsIgnoreCase(prov.code)) {
					for (Division city : prov.children) {
						if (cityCode.equalsIgnoreCase(city.code)) {
							result = city.name;
							// For example, province "X" and city "Y" give "XY", while a city named
							// the same as its province gives just that name.
							if (!prov.name.equals(result)) {
								result = prov.name + result;
							}
							// Leaves only the city loop, so a later province with the same code
							// can still overwrite the result.
							break;
						}
					}
				}
			}
    	} catch (Exception e) {
    		CbDebugUtil.exception(e);
    	}
		return result;
    }
}
