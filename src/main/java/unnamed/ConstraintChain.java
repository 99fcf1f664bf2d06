/*
 * Walks one chain of constraint widgets in one orientation and records its shape. Starting from
 * the given widget, each step follows the end anchor to the next widget, and the chain continues
 * only while that widget's start anchor points back. Along the way it counts widgets and records
 * the first and last visible and match-constraint widgets. It also totals positive weights,
 * collects weightable match widgets, and rewrites the nextInChain and previousInChain links.
 * Callers must call ensureComputed before reading the protected results, because the constructor
 * computes nothing.
 */
package unnamed;

import java.util.ArrayList;

public class ConstraintChain {
    protected ConstraintWidget firstVisible;
    protected ConstraintWidget lastVisible;
    protected ConstraintWidget firstMatch;
    protected ConstraintWidget lastMatch;
    protected ArrayList<ConstraintWidget> matchConstraints;
    protected int widgetsCount;
    protected int matchConstraintsCount;
    protected boolean hasNegativeWeight;
    protected boolean hasPositiveWeight;
    protected ConstraintWidget widget;//链的第一个widget
    protected ConstraintWidget headWidget;//链头：横向且RTL时为最后一个widget，否则为第一个widget
    protected ConstraintWidget lastWidget;//链中最后一个widget
    protected float totalWeight = 0;//总权重
    protected boolean isValidChain;
    /**
     * Also selects the anchor pair: horizontal uses anchors 0 and 1, vertical uses anchors 2 and
     * 3.
     */
    private int orientation;   //0代表横向，1代表纵向
    private boolean computed;
    private boolean isRtl = false;

    public ConstraintChain(ConstraintWidget widget, int orientation, boolean isRtl) {
        this.widget = widget;
        this.orientation = orientation;
        this.isRtl = isRtl;
    }

    private static boolean canMatchConstrain(ConstraintWidget widget, int orientation) {
    	if (widget.getVisibility() == 8) // 8: GONE
    		return false;
        if (widget.dimensionBehaviours[orientation] != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            return false;
        }
        // Only defaults 0 and 3 qualify here, while computeChain also counts default 2 in
        // matchConstraintsCount; such widgets are counted but never added to matchConstraints.
        if (widget.matchConstraintDefaults[orientation] == 0
                || widget.matchConstraintDefaults[orientation] == 3) {
            return true;
        }
        return false;
    }

    private void computeChain() {
        // Start anchor index; for example, orientation 1 gives 2, so the end anchor read below is
        // anchors[3].
        int chainIndex = orientation * 2;
        ConstraintWidget first = widget;
        ConstraintWidget current = first;
        ConstraintWidget before = widget;
        ConstraintWidget next;
        boolean done = false;

        while (!done) {
        	// Gone widgets are counted here but skipped for the visible and match bookkeeping
        	// below.
        	widgetsCount++;
        	// Clears the old links before relinking, so links from an earlier layout never
        	// survive.
        	current.nextInChain[orientation] = null;
        	current.previousInChain[orientation] = null;
            ConstraintAnchor end = current.anchors[chainIndex + 1];
            if (current.getVisibility() != 8) { // 8: GONE
	            if (firstVisible == null) {
	            	firstVisible = current;
				}
	            lastVisible = current;
	        	if (current.dimensionBehaviours[orientation] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
					&& (current.matchConstraintDefaults[orientation] == 0 || current.matchConstraintDefaults[orientation] == 3 || current.matchConstraintDefaults[orientation] == 2)) {
	        		matchConstraintsCount++;
	                float weight = current.weights[orientation];
	                // Only positive weights add to the total; for example, weights 2, -1 and 3
	                // give totalWeight 5.
	                if (weight > 0) {
	                    totalWeight += current.weights[orientation];
	                }
	                if (canMatchConstrain(current, orientation)) {
	                    if (weight < 0) {
	                        hasNegativeWeight = true;
	                    } else {
	                        hasPositiveWeight = true;
	                    }
	                    if (matchConstraints == null) {
	                        matchConstraints = new ArrayList<ConstraintWidget>();
	                    }
	                    matchConstraints.add(current);
	                }
	                if (firstMatch == null) {
	                	firstMatch = current;
	                }
	                // Links the previous match widget to this one through previousInChain, so
	                // match widgets are chained to each other and gone or fixed widgets are
	                // skipped.
	                if (lastMatch != null)
	                	lastMatch.previousInChain[orientation] = current;
	                lastMatch = current;
	            }
        	}
            // Skipped on the first pass, where before and current are both the start widget, to
            // avoid a self-link.
            if (before != current) {
                before.nextInChain[orientation] = current;
            }
            if (end.mTarget != null) {
                next = end.mTarget.mOwner;
                // 下一个widget的起始锚点必须指回当前widget，否则链在此结束
                if (next.anchors[chainIndex].mTarget == null || next.anchors[chainIndex].mTarget.mOwner != current) {
                    next = null;
                }
            } else {
                next = null;
            }

            if (next == null) {
                done = true;
                // Keeps current in place so that lastWidget below gets the final widget rather
                // than null.
                next = current;
            }
            before = current;
            current = next;
        }
        lastWidget = current;

        if (orientation == 0 && isRtl) {
            headWidget = lastWidget;
        } else {
            headWidget = widget;
        }
        // True only when the weightable match widgets include both a negative and a non-negative
        // weight; for example, weights 2 and -1 give true, and 2 and 3 give false.
        isValidChain = hasPositiveWeight && hasNegativeWeight;
    }

    public void ensureComputed() {
        // The counters and totals only accumulate and are never reset, so a second computeChain
        // would double them; the flag prevents that.
        if (!computed) {
            computeChain();
        }
        computed = true;
    }
}
