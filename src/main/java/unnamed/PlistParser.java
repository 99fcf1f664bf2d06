package unnamed;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads an XML property list (as shipped in the assets) into plain Java values: dict becomes a
 * HashMap, array an ArrayList, string a String, integer a Long, real a Double, true/false a
 * Boolean; date and data are kept as their text.
 */
public class PlistParser {

    /**
     * Parses the plist whose root is a dict and closes the stream.
     */
    public static Map<String, Object> parse(InputStream in) throws IOException, PlistException {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            int event = parser.next();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && !"plist".equals(parser.getName())) {
                    Object root = readValue(parser);
                    if (!(root instanceof Map)) {
                        throw new PlistException("plist root is not a dict: " + parser.getName());
                    }
                    @SuppressWarnings("unchecked")
                    Map<String, Object> map = (Map<String, Object>) root;
                    return map;
                }
                event = parser.next();
            }
            throw new PlistException("plist has no value");
        } catch (XmlPullParserException e) {
            throw new PlistException("bad plist: " + e.getMessage(), e);
        } finally {
            in.close();
        }
    }

    /** Reads the value whose start tag the parser is on and leaves it on the matching end tag. */
    private static Object readValue(XmlPullParser parser) throws IOException, XmlPullParserException, PlistException {
        String tag = parser.getName();
        if ("dict".equals(tag)) {
            Map<String, Object> map = new HashMap<>();
            String key = null;
            while (nextTag(parser) == XmlPullParser.START_TAG) {
                if ("key".equals(parser.getName())) {
                    key = parser.nextText();
                } else {
                    if (key == null) {
                        throw new PlistException("dict value without a key: " + parser.getName());
                    }
                    map.put(key, readValue(parser));
                    key = null;
                }
            }
            return map;
        } else if ("array".equals(tag)) {
            List<Object> list = new ArrayList<>();
            while (nextTag(parser) == XmlPullParser.START_TAG) {
                list.add(readValue(parser));
            }
            return list;
        } else if ("true".equals(tag) || "false".equals(tag)) {
            nextTag(parser);
            return Boolean.valueOf(tag);
        } else if ("string".equals(tag) || "date".equals(tag) || "data".equals(tag)) {
            return parser.nextText();
        } else if ("integer".equals(tag)) {
            String text = parser.nextText().trim();
            try {
                return Long.valueOf(text);
            } catch (NumberFormatException e) {
                throw new PlistException("bad integer: " + text, e);
            }
        } else if ("real".equals(tag)) {
            String text = parser.nextText().trim();
            try {
                return Double.valueOf(text);
            } catch (NumberFormatException e) {
                throw new PlistException("bad real: " + text, e);
            }
        }
        throw new PlistException("unknown plist element: " + tag);
    }

    /** Moves to the next start or end tag, skipping text and whitespace. */
    private static int nextTag(XmlPullParser parser) throws IOException, XmlPullParserException {
        int event = parser.next();
        while (event != XmlPullParser.START_TAG && event != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end of plist");
            }
            event = parser.next();
        }
        return event;
    }
}
