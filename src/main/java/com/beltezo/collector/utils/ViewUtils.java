package com.beltezo.collector.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.beltezo.collector.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * View util
 */
public final class ViewUtils {
    private ViewUtils() {

    }

    public static final String CLASS_RECYCLER_VIEW_NAME = "android.support.v7.widget.RecyclerView";
    public static final String CLASS_RECYCLER_VIEW_SIMPLE_NAME = "RecyclerView";
    public static final String CLASS_VIEW_PAGER_NAME = "android.support.v4.view.ViewPager";
    public static final String CLASS_CONTENT_FRAME_LAYOUT_NAME = "android.support.v7.widget.ContentFrameLayout";

    public static boolean isContentFrameLayout(View view) {
        // The class name must match exactly, so a subclass of ContentFrameLayout matches only
        // through the android.R.id.content id.
        return view != null && (android.R.id.content == view.getId() || CLASS_CONTENT_FRAME_LAYOUT_NAME.equals(view.getClass().getName()));
    }

    public static View getRootView(View view) {
        if (view == null) return null;
        View currentView = view;
        // Climbs while the parent is a View and stops at the topmost View, whose own parent is not
        // a View. Returns null only for null input.
        while (currentView.getParent() instanceof View) {
            currentView = (View) currentView.getParent();
        }
        if (currentView instanceof View) {
            return currentView;
        }
        return null;
    }

    public static Activity getActivity(View view) {
        if (view == null) {
            return null;
        } else {
            Context context = view.getContext();
            if (context instanceof Activity) {
                return (Activity) context;
            }
            // only one level of wrapping is unwrapped
            if (context instanceof ContextWrapper
                    && ((ContextWrapper) context).getBaseContext() instanceof Activity) {
                return (Activity) ((ContextWrapper) context).getBaseContext();
            }

            return null;
        }
    }

    /**
     * get all leaf view
     *
     * @param leafViewGroup root view group
     * @param isOnlyVisible only get visible view
     *
     * @return leaf views
     */
    public static List<View> getLeafViews(ViewGroup leafViewGroup, final boolean isOnlyVisible) {
        List<View> views = new ArrayList<>();
        if (leafViewGroup == null || leafViewGroup.getChildCount() == 0) {
            return views;
        }
        int childCount = leafViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = leafViewGroup.getChildAt(i);
            if (child == null) continue;
            // With isOnlyVisible set, a hidden ViewGroup is skipped together with its whole
            // subtree. An empty ViewGroup adds nothing, because only non-group views count as
            // leaves.
            if (isOnlyVisible && child.getVisibility() != View.VISIBLE) continue;
            if (child instanceof ViewGroup) {
                views.addAll(getLeafViews((ViewGroup) child, isOnlyVisible));
            } else {
                views.add(child);
            }
        }
        return views;
    }

    /**
     * get content layout(contain action bar layout)
     *
     * @param leafViewGroup root view group
     * @return content view group
     */
    public static ViewGroup getContentLayout(ViewGroup leafViewGroup) {
        // The input itself is returned when no content layout is found, so callers cannot tell a
        // match from a miss by nullness.
        if (leafViewGroup == null || isContentFrameLayout(leafViewGroup)) {
            return leafViewGroup;
        }

        if (leafViewGroup instanceof ViewGroup) {
            int childCount = leafViewGroup.getChildCount();
            for (int index = 0; index < childCount; index ++) {
                View child = leafViewGroup.getChildAt(index);
                // Each child is checked before the search goes into its subtree, and the first
                // match in child order wins.
                if (isContentFrameLayout(child) && child instanceof ViewGroup) {
                    return (ViewGroup) child;
                }

                if (child instanceof ViewGroup) {
                    ViewGroup childViewGroup = getContentLayout((ViewGroup) child);
                    // The recursive call returns its own argument on a miss, so the result has to
                    // be checked again before it is returned.
                    if (isContentFrameLayout(childViewGroup) && childViewGroup instanceof ViewGroup) {
                        return childViewGroup;
                    }
                }
            }
            return leafViewGroup;
        }

        return leafViewGroup;
    }

    public static int getIndexByBrotherViews(View view) {
        // -1 means no index, both for null and for a view whose parent is not a ViewGroup.
        if (view == null) return -1;
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup parentViewGroup = (ViewGroup) parent;
            return getIndexByBrotherViews(parentViewGroup, view);
        }
        return -1;
    }

    /**
     * Get self index by brother views that has same type
     *
     * @param parent parent view group
     * @param view child view
     * @return index, or -1 when no other brother view has the same type
     */
    public static int getIndexByBrotherViews(ViewGroup parent, View view) {
        // The parent must be non-null. Classes are compared exactly, so subclasses count as
        // different types. Example: [TextView, Button, TextView(view), TextView] gives index 1
        // with three matches. A view that is the only one of its class gives -1.
        int viewCount = parent.getChildCount();
        int index = -1;
        int identicalChildCount = 0;
        boolean findIt = false;
        View viewChild;
        for (int i = 0; i < viewCount; i++) {
            viewChild = parent.getChildAt(i);
            if (viewChild.getClass() == view.getClass()) {
                if (!findIt) {
                    index++;
                }
                identicalChildCount++;
                if (viewChild == view) {
                    findIt = true;
                }
            }
        }

        return identicalChildCount <= 1 ? -1 : index;
    }

    /**
     * Get the resource entry name of the view's id.
     *
     * @param view target view, can be null.
     * @return Empty string if the view is null or don't have the id field.
     */
    public static String getViewResourceEntryName(final View view) {
        if (view == null) return "";
        String resourceEntryName = "";
        int id = View.NO_ID;
        // View.NO_ID is -1, so views without an id skip the lookup.
        if (-1 != (id = view.getId())) {
            try {
                // An id with no resource entry makes the lookup throw, and the name then stays
                // empty.
                resourceEntryName = view.getResources().getResourceEntryName(id);
            } catch (Exception e) {
                // ignore
            }
        }
        return ValueUtils.getSafeValue(resourceEntryName);
    }

    /**
     * Get view contain 'value'
     *
     * @param view target view
     * @return value
     */
    public static String getViewValue(View view) {
        if (view == null) return "";
        String viewValue = "";
        CharSequence charSequence;

        // get value from tag
        String viewTagValue = (String) view.getTag(R.id.auto_collect_view_value);
        if (viewTagValue != null) {
            viewValue = viewTagValue.toString();
        } else {
            if (view instanceof TextView) {
                charSequence = ((TextView)view).getText();
                if (charSequence != null) {
                    viewValue = charSequence.toString();
                    // A TextView returns its text even when it is empty, and the content
                    // description is then not read.
                    return viewValue;
                }
            }
            charSequence = view.getContentDescription();
            viewValue = TextUtils.isEmpty(charSequence) ? "" : charSequence.toString();
        }
        return viewValue;
    }

    /**
     * Get view simple name
     *
     * @param view target view
     * @return simple name
     */
    public static String getViewName(View view) {
        return view == null ? "" : view.getClass().getSimpleName();
    }

    // 判断是否是ViewPager类型
    public static boolean isViewPager(final View view) {
        if (view == null) {
            return false;
        }

        // A ViewPager subclass fails the name check but is still matched through isAssignableFrom.
        // If the class cannot be loaded, the result is false.
        if (CLASS_VIEW_PAGER_NAME.equals(view.getClass().getName())) {
            return true;
        } else {
            Class<?> mDragViewHelperClass = null;
            Class<?> viewClass = view.getClass();

            try {
                mDragViewHelperClass = Class.forName(CLASS_VIEW_PAGER_NAME);
            } catch (ClassNotFoundException notFound) {
            } catch (Exception e) {
            }

            return mDragViewHelperClass != null && mDragViewHelperClass.isAssignableFrom(viewClass);
        }
    }

    // 判断是否是RecyclerView类型
    public static boolean isRecyclerView(final View view) {
        if (view == null) {
            return false;
        }

        // This works the same way as isViewPager: the exact name matches first, then subclasses. A
        // missing class gives false.
        if (CLASS_RECYCLER_VIEW_NAME.equals(view.getClass().getName())) {
            return true;
        } else {
            Class<?> mDragViewHelperClass = null;
            Class<?> viewClass = view.getClass();

            try {
                mDragViewHelperClass = Class.forName(CLASS_RECYCLER_VIEW_NAME);
            } catch (ClassNotFoundException notFound) {
            } catch (Exception e) {
            }

            return mDragViewHelperClass != null && mDragViewHelperClass.isAssignableFrom(viewClass);
        }
    }

    // AdapterView 类型过滤
    public static boolean isAdapterView(final View view) {
        return view instanceof AdapterView;
    }

    public static boolean isCollectView(View view) {
        return isRecyclerView(view)
                || isAdapterView(view)
                || isViewPager(view);
    }

    public static boolean isCollectView(String viewName) {
        // ViewPager is matched by the last segment of its fully qualified name, or by that whole
        // name, so the simple name "ViewPager" matches.
        return !TextUtils.isEmpty(viewName) && (viewName.equals(CLASS_RECYCLER_VIEW_SIMPLE_NAME)
                || viewName.equals(ListView.class.getSimpleName())
                || viewName.equals(ExpandableListView.class.getSimpleName())
                || viewName.equals(CLASS_VIEW_PAGER_NAME)
                || viewName.equals(CLASS_VIEW_PAGER_NAME.substring(CLASS_VIEW_PAGER_NAME.lastIndexOf('.') + 1)));
    }

    /**
     * Get top view when view list in scrollable view
     *
     * @param view current clicked view
     * @return top view or null if not found
     */
    public static View getTopItemView(View view) {
        // Returns the ancestor directly under the nearest collect view, which is the item view. If
        // the view's own parent is a collect view, the view itself is returned. Returns null when
        // the view is itself a collect view or no collect view is above it.
        if (isCollectView(view)) return null;

        View parentView = null;
        Object parent = view != null ? view.getParent() : null;
        while (parent instanceof View) {
            if (isCollectView((View)parent)) {
                return parentView == null ? view : parentView;
            }
            parentView = (View)parent;
            parent = parentView.getParent();
        }
        return null;
    }

    /**
     * getCollectView
     *
     * @return the view itself if it is a collect view, else the nearest collect view ancestor, or null if none
     */
    public static View getCollectView(View view) {
        if (isCollectView(view)) return view;

        Object parent = view != null ? view.getParent() : null;
        while (parent instanceof View) {
            if (isCollectView((View)parent)) {
                return (View)parent;
            }
            parent = ((View) parent).getParent();
        }

        return null;
    }
}
