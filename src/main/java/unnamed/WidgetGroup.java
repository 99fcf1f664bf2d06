/*
 * Groups a list of ap widgets and splits it in two. computeVisitedWidgets gathers every widget
 * reachable through at children and anchor targets, starting from each widget whose W flag is
 * false, and keeps the others in remainingWidgets. applyChains then works through the remaining
 * widgets and computes left/right and top/bottom values from the widgets their anchors point to.
 * chainWidgets caches the split, so computeVisitedWidgets must run before applyChains. Orientation
 * 0 is horizontal and 1 is vertical.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WidgetGroup {
    int horizontalIndex = UNSET;
    int verticalIndex = UNSET;
    public boolean wrapMode = false;
    /**
     * The array copies the two int values when the object is built, so it holds -1, -1, and later
     * changes to either index field do not reach it.
     */
    public final int[] indices = {horizontalIndex, verticalIndex};

    List<ap> horizontalWidgets = new ArrayList<>();
    List<ap> verticalWidgets = new ArrayList<>();
    HashSet<ap> horizontalVisited = new HashSet<>();
    HashSet<ap> verticalVisited = new HashSet<>();

    List<ap> chainWidgets = new ArrayList<>();
    List<ap> remainingWidgets = new ArrayList<>();

    public List<ap> widgets;

    WidgetGroup(List<ap> mWidgets) {
        this.widgets = mWidgets;
    }

    WidgetGroup(List<ap> mWidgets, boolean wrap) {
        this.widgets = mWidgets;
        this.wrapMode = wrap;
    }

    /**
     * Any orientation other than 0 or 1 returns null.
     */
    public List<ap> getChainWidgets(int orientation) {
        if (orientation == HORIZONTAL) {
            return horizontalWidgets;
        } else if (orientation == VERTICAL) {
            return verticalWidgets;
        } else {
            return null;
        }
    }

    Set<ap> getVisitedSet(int orientation) {
        if (orientation == HORIZONTAL) {
            return horizontalVisited;
        } else if (orientation == VERTICAL) {
            return verticalVisited;
        } else {
            return null;
        }
    }

    /**
     * Other orientation values are silently ignored.
     */
    void addVisited(ap widget, int orientation) {
        if (orientation == HORIZONTAL) {
            horizontalVisited.add(widget);
        } else if (orientation == VERTICAL) {
            verticalVisited.add(widget);
        }
    }

    List<ap> computeVisitedWidgets() {
        // The non-empty list is returned as a cache, so a group where nothing was collected is
        // recomputed on each call.
        if (!chainWidgets.isEmpty()) {
            return chainWidgets;
        }

        int count = widgets.size();
        for (int i = 0; i < count; i++) {
            ap widget = widgets.get(i);
            if (!widget.W) {
                // chainWidgets is declared as a List but is created as an ArrayList, hence the raw
                // cast.
                collectWidget((ArrayList) chainWidgets, widget);
            }
        }

        remainingWidgets.clear();
        remainingWidgets.addAll(widgets);
        // remainingWidgets ends up holding the widgets that were not collected, using equals for
        // the removal.
        remainingWidgets.removeAll(chainWidgets);
        return chainWidgets;
    }

    private void collectWidget(ArrayList<ap> widgetList, ap widget) {
        // Y is set before recursing, so anchor cycles stop here. This class never clears Y, so a
        // widget collected once is not added again.
        if (widget.Y) {
            return;
        }

        widgetList.add(widget);
        widget.Y = true;

        // When h() is true, the widget is added but its children and anchor targets are not
        // followed.
        if (widget.h()) {
            return;
        }

        if (widget instanceof at) {
            at helper = (at) widget;
            // Only the first aj entries of ai are visited.
            int widgetCount = helper.aj;
            for (int i = 0; i < widgetCount; i++) {
                collectWidget(widgetList, helper.ai[i]);
            }
        }

        int anchorCount = widget.A.length;
        for (int i = 0; i < anchorCount; i++) {
            ao target = widget.A[i].c_3;
            if (target != null) {
                ap targetWidget = target.a_4;
                // An anchor target equal to the widget's k() is not followed.
                if (target != null && targetWidget != widget.k()) {
                    collectWidget(widgetList, targetWidget);
                }
            }
        }
    }

    void applyChains() {
        int count = remainingWidgets.size();
        for (int i = 0; i < count; i++) {
            applyChainWidget(remainingWidgets.get(i));
        }
    }

    private void applyChainWidget(ap widget) {
        // Widgets with W false or h() true are skipped.
        if (!widget.W || widget.h()) {
            return;
        }

        int position;
        // u's target takes precedence over s's. With u, u.e() is subtracted from the base;
        // otherwise s.e() and p() are added.
        boolean swapped = widget.u.c_3 != null;
        ao sourceAnchor = swapped ? widget.u.c_3 : widget.s.c_3;

        if (sourceAnchor != null) {
            // The source widget is computed first, recursively, unless its X flag already marks it
            // as done.
            if (!sourceAnchor.a_4.X) {
                applyChainWidget(sourceAnchor.a_4);
            }
            // Example: the target has I=10 and p()=20 with anchor RIGHT, so the base is 30. With
            // no u target, s.e()=5 and widget p()=30, the position is 65, so left=35 and right=65.
            if (sourceAnchor.b_3 == ao.c.RIGHT) {
                position = sourceAnchor.a_4.I + sourceAnchor.a_4.p();
            } else if (sourceAnchor.b_3 == ao.c.LEFT) {
                position = sourceAnchor.a_4.I;
            } else {
                position = 0;
            }
        } else {
            position = 0;
        }

        if (swapped) {
            position -= widget.u.e();
        } else {
            position += widget.s.e() + widget.p();
        }

        int left = position - widget.p();
        int right = position;
        widget.c(left, right);

        // When w has a target, top is the target's J plus its O minus this widget's O, and bottom
        // is top plus F. The method then returns without looking at v or t.
        boolean baselineAligned = widget.w.c_3 != null;
        if (baselineAligned) {
            ao baselineTarget = widget.w.c_3;
            if (!baselineTarget.a_4.X) {
                applyChainWidget(baselineTarget.a_4);
            }
            int top = baselineTarget.a_4.J + baselineTarget.a_4.O - widget.O;
            int bottom = top + widget.F;
            widget.d(top, bottom);
            widget.X = true;
            return;
        }

        boolean bottomSwapped = widget.v.c_3 != null;
        // v's target takes precedence over t's, in the same way as u over s above.
        ao verticalSource = bottomSwapped ? widget.v.c_3 : widget.t.c_3;
        if (verticalSource != null) {
            if (!verticalSource.a_4.X) {
                applyChainWidget(verticalSource.a_4);
            }
            if (verticalSource.b_3 == ao.c.BOTTOM) {
                position = verticalSource.a_4.J + verticalSource.a_4.r();
            } else if (verticalSource.b_3 == ao.c.TOP) {
                position = verticalSource.a_4.J;
            }
        }

        if (bottomSwapped) {
            position -= widget.v.e();
        } else {
            position += widget.t.e() + widget.r();
        }

        int top = position - widget.r();
        int bottom = position;
        widget.d(top, bottom);
        widget.X = true;
    }

    private static final int HORIZONTAL = 0;

    private static final int VERTICAL = 1;

    private static final int UNSET = -1;
}
