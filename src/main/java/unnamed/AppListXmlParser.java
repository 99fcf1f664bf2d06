/*
 * Reads an XML stream with a pull parser and returns, in document order, the first attribute value
 * of each "app" element, added when that element's end tag is reached. A null stream gives null; a
 * document with no "app" elements gives an empty list.
 */
package unnamed;

import android.util.Xml;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * @describe：解析 app 列表的 xml，简单封装
 */
public class AppListXmlParser {

    public static List<String> parseAppList(InputStream xml) throws Exception {
        List<String> allApps = null;
        if (xml != null) {
            XmlPullParser pullParser = Xml.newPullParser();
            pullParser.setInput(xml, "UTF-8"); // 设置编码
            // A fresh parser reports START_DOCUMENT first, and that event is where the list is
            // created.
            int eventType = pullParser.getEventType();
            String appName = null;

            while (eventType != XmlPullParser.END_DOCUMENT) {

                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        allApps = new ArrayList<String>();
                        break;
                    case XmlPullParser.START_TAG:
                        if ("app".equals(pullParser.getName())) {
                            // Only attribute index 0 is read, whatever its name; for <app
                            // name="x"/> this stores "x".
                            appName = pullParser.getAttributeValue(0);
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if ("app".equals(pullParser.getName())) {
                            if (allApps == null) {
                                allApps = new ArrayList<String>();
                            }
                            allApps.add(appName);
                            // Cleared after each element so a value never carries into the next
                            // one.
                            appName = null;
                        }
                        break;
                }
                eventType = pullParser.next();
            }
        }
        return allApps;
    }
}
