/*
 * Builds and parses slash-separated view paths in which each segment is a view's simple class
 * name, then an optional bracketed index among same-class siblings, then an optional '#' resource
 * entry name. getViewPath climbs from a view through its parents to the content layout. It formats
 * each level with getSingleSimpleViewPath and joins the levels outermost first. parsePathFragment
 * and buildPath(PathInfo) convert one segment to and from its parts, while splitPath and
 * buildPath(List) split and join whole paths. Page paths are joined the same way from activity
 * simple names.
 */
package com.beltezo.collector.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * View Path Util
 */
public final class PathUtils {
    private PathUtils() {
    }

    private static final String PATH_SPEC = "/";

    private static final String FLAG_INDEX_POSITION_START = "[";
    private static final String FLAG_INDEX_POSITION_END = "]";
    private static final String FLAG_VIEW_RESOURCE_NAME = "#";

    /**
     * Returns null for empty input and a one-element array holding desc when no pattern is given.
     * Otherwise it returns every non-overlapping regex match in order, which may be an empty
     * array.
     */
    private static String[] findStrings(final String desc, final String patternStr) {
        if (TextUtils.isEmpty(desc)) return null;
        if (TextUtils.isEmpty(patternStr)) {
            return new String[]{desc};
        }
        List<String> list = new ArrayList<>();
        Pattern pattern = Pattern.compile(patternStr);
        Matcher matcher = pattern.matcher(desc);
        while (matcher.find()) {
            list.add(matcher.group());
        }

        String[] result = new String[list.size()];
        list.toArray(result);
        return result;
    }

    /**
     * Holds one path segment split into its name, its id entry name and its index, each stored
     * without the '[', ']' or '#' markers.
     */
    public static final class PathInfo {
        public final String path;
        public final String id;
        public final String index;

        public PathInfo(String path, String id, String index) {
            this.path = path;
            this.id = id;
            this.index = index;
        }
    }

    /**
     * build view path from path info.
     * the instance of path in the format of:
     *
     * {view-name}[{view-index}]#{view-id}
     *
     * among these:
     *
     * [{view-index}] can be ignored
     * #{view-id} can be ignored too.
     *
     * @param pathInfo path
     * @return view path
     */
    public static String buildPath(PathInfo pathInfo) {
        StringBuilder stringBuilder = new StringBuilder();
        // Index and id are only written after a non-empty name, so a PathInfo with an empty path
        // yields an empty string whatever its id and index. For example, path TextView, index 2
        // and id title give TextView[2]#title.
        if (!TextUtils.isEmpty(pathInfo.path)) {
            stringBuilder.append(pathInfo.path);
            if (!TextUtils.isEmpty(pathInfo.index)) {
                stringBuilder.append(FLAG_INDEX_POSITION_START).append(pathInfo.index).append(FLAG_INDEX_POSITION_END);
            }
            if (!TextUtils.isEmpty(pathInfo.id)) {
                stringBuilder.append(FLAG_VIEW_RESOURCE_NAME).append(pathInfo.id);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 将Path片段转化为 Info对象
     */
    public static PathInfo parsePathFragment(String urlPathFragment) {
        if (TextUtils.isEmpty(urlPathFragment)) return null;
        // Only the first two pieces of the split are used, so TextView[2]#title gives the name
        // part TextView[2] and the id title.
        String[] split = urlPathFragment.split(FLAG_VIEW_RESOURCE_NAME);
        String path = "";
        String id = "";
        String index = "";
        if (split != null && split.length > 0) {
            path = split[0];

            if (split.length > 1) {
                id = split[1];
            }

            if (!TextUtils.isEmpty(path)) {
                // path is non-empty here, so findStrings returns an array rather than null. Only
                // the first bracketed match is used and its brackets are stripped, giving index 2
                // and leaving path TextView after the replace. An empty pair [] also matches and
                // gives an empty index.
                String[] indexStrs = findStrings(path, "\\[\\d*\\]");
                if (indexStrs.length > 0) {
                    index = indexStrs[0].replace(FLAG_INDEX_POSITION_START, "").replace(FLAG_INDEX_POSITION_END, "");
                    if (!TextUtils.isEmpty(indexStrs[0])) {
                        path = path.replace(indexStrs[0], "");
                    }
                }
            }
        }

        return new PathInfo(path, id, index);
    }

    public static String buildPath( List<String> pathNames) {
        // A null list gives an empty string. Otherwise names are joined with '/' and no leading or
        // trailing separator, so [A, B] gives A/B.
        if (pathNames == null) return "";
        StringBuilder stringBuilder = new StringBuilder();
        for (String name : pathNames) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(PATH_SPEC);
            }
            stringBuilder.append(name);
        }
        return stringBuilder.toString();
    }

    /**
     * split view path by spec.
     *
     * @param path View path, see {@link #buildPath(PathInfo)}
     * @return names
     */
    public static String[] splitPath(String path) {
        if (TextUtils.isEmpty(path)) return null;
        // Returns null for empty input, and String.split drops trailing empty pieces, so A/B/
        // gives [A, B].
        return path.split(PATH_SPEC);
    }

    private static String getSingleSimpleViewPath( View view) {
        if (view == null) return "";

        String className = view.getClass().getSimpleName();
        String id = ViewUtils.getViewResourceEntryName(view);
        // A value of -1 means the view has no parent ViewGroup or is the only child of its exact
        // class, so the index is left out and a lone TextView gives just TextView.
        int index = ViewUtils.getIndexByBrotherViews(view);

        StringBuilder pathBuilder = new StringBuilder(className);

        // no need show when index < 0
        if (index >= 0) {
            pathBuilder.append(FLAG_INDEX_POSITION_START);
            pathBuilder.append(index);
            pathBuilder.append(FLAG_INDEX_POSITION_END);
        }

        // no need show when id is empty
        if (!TextUtils.isEmpty(id)) {
            pathBuilder.append(FLAG_VIEW_RESOURCE_NAME);
            pathBuilder.append(id);
        }
        return pathBuilder.toString();
    }

    public static String getPageViewPath(Activity currentActivity, String fragment) {
        // A null activity gives an empty class name, so the result then depends on the fragment
        // alone.
        String currentClassName = currentActivity == null ? "" : currentActivity.getClass().getSimpleName();
        return getPageViewPath(currentClassName, fragment);
    }

    /**
     * Get view page path, format Activity/fragment
     *
     * @param currentClassName current class name
     * @param fragment page
     * @return page view path
     */
    private static String getPageViewPath(String currentClassName, String fragment) {
        if (TextUtils.isEmpty(currentClassName)) currentClassName = "";
        if (TextUtils.isEmpty(fragment)) fragment = "";
        StringBuilder pathBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(currentClassName)) {
            pathBuilder.append(currentClassName);
        }
        // The separator is added whenever a class name is present, even with an empty fragment, so
        // Main with no fragment gives Main/, while an empty class name with fragment Home gives
        // Home.
        if (pathBuilder.length() > 0) {
            pathBuilder.append("/");
        }
        if (!TextUtils.isEmpty(fragment)) {
            pathBuilder.append(fragment);
        }
        String pathStr = pathBuilder.toString();
        if (TextUtils.isEmpty(pathStr)) {
            pathStr = "";
        }

        return pathStr;
    }

    public static String getPagePathRecord(List<Activity> activities) {
        if (activities == null || activities.isEmpty()) {
            return "";
        }
        List<String> classNames = new ArrayList<>();
        // Null entries are skipped, so the record joins only the non-null activities' simple names
        // in list order, such as Main/Detail.
        for (Activity page : activities) {
            if (page != null) {
                classNames.add(page.getClass().getSimpleName());
            }
        }

        String pathStr;
        StringBuilder pathBuilder = new StringBuilder();
        for (String className : classNames) {
            if (pathBuilder.length() != 0) {
                pathBuilder.append("/");
            }
            pathBuilder.append(className);
        }
        pathStr = pathBuilder.toString();
        if (TextUtils.isEmpty(pathStr)) {
            pathStr = "";
        }
        return pathStr;
    }

    /**
     * Get view path
     *
     * @param rootView root view
     * @return view path
     */
    public static String getViewPath(final View rootView) {
        if (null == rootView) {
            return "";
        }

        View start = rootView;
        final List<String> pathNames = new ArrayList<>();
        // The content layout's own segment is added before the walk stops at it. Otherwise the
        // walk ends when a parent is not a View, so a view outside any content layout is traced to
        // the top of its hierarchy.
        while (start != null) {
            final String pathSingle = getSingleSimpleViewPath(start);
            pathNames.add(pathSingle);

            final ViewParent parent = start.getParent();
            if (ViewUtils.isContentFrameLayout(start)) {
                break;
            }
            start = (parent instanceof View) ? (View) parent : null;
        }
        // Segments were collected leaf first, and reversing makes the path read outermost first.
        // For example, the second of two Buttons whose id entry is ok, inside a LinearLayout with
        // no id, ends in LinearLayout/Button[1]#ok.
        Collections.reverse(pathNames);

        String pathStr;
        StringBuilder pathBuilder = new StringBuilder();
        for (String name : pathNames) {
            if (pathBuilder.length() != 0) {
                pathBuilder.append("/");
            }
            pathBuilder.append(name);
        }
        pathStr = pathBuilder.toString();
        if (TextUtils.isEmpty(pathStr)) {
            pathStr = "";
        }
        return pathStr;
    }
}
