/*
 * A constraint widget for a horizontal or vertical guide line inside its parent container, placed
 * at a fixed offset from the start, a fixed offset from the end, or a fraction of the parent's
 * size. It exposes a single anchor that other widgets attach to: top for horizontal, left for
 * vertical. setOrientation swaps that anchor. Each setter clears the other two modes to -1.
 * updateResolution and addToSolver test the modes in begin, end, percent order. updateResolution
 * pins positions directly where it can, addToSolver adds equations to the linear solver, and
 * applyResolvedPosition turns the solved anchor value into x or y with zero thickness.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Utility class for adding constraints with guidelines.
 */
 public class Guideline extends ConstraintWidget {

    /**
     * -1 marks each of these three position modes as unset; the setters below keep at most one of
     * them set.
     */
    protected float guidePercent = -1f;
    protected int guideBegin = -1;
    protected int guideEnd = -1;
    /**
     * The only anchor this widget exposes; it starts as the top anchor to match the default
     * horizontal orientation.
     */
    private ConstraintAnchor anchor = mTop;
    private int orientation = HORIZONTAL;
    private boolean inRtl = false;
    private int anchorPosition = 0;

    private ResolutionDimension metrics = new ResolutionDimension();

    private int limit = 8;

    /**
     * Replaces the inherited anchor list with the single guide anchor and points every slot of
     * mListAnchors at it, so any lookup through either list yields that same anchor.
     */
    public Guideline() {
        mAnchors.clear();
        mAnchors.add(anchor);
        final int numAnchors = mListAnchors.length;
        for (int i = 0; i < numAnchors; i++) {
             mListAnchors[i] =anchor;
        }
    }

    @Override
    public boolean allowsSolving() {return true;}

    /**
     * Set the orientation for this guideline.
     *
     * @param orientation either ConstraintWidget.HORIZONTAL or ConstraintWidget.VERTICAL
     */
    public void setOrientation(int orientation) {
        // Returning early on an unchanged orientation skips rebuilding both anchor lists.
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        mAnchors.clear();
        // A vertical guideline is positioned along x, so it uses the left anchor; a horizontal one
        // is positioned along y and uses the top anchor.
        if (this.orientation == VERTICAL) {
            anchor = mLeft;
        } else {
            anchor = mTop;
        }
        mAnchors.add(anchor);
        final int numAnchors = mListAnchors.length;
        for (int i = 0; i < numAnchors; i++) {
            mListAnchors[i] = anchor;
        }
    }

    public int getOrientation() {
        return orientation;
    }

    /**
     * Returns the anchor to be used to connect widgets to this guideline
     * @param type
     * @return
     */
    @Override
    public  ConstraintAnchor getAnchor(ConstraintAnchor.Type type) {
        // Only the two sides along the guide's axis return the anchor. For a vertical guideline,
        // LEFT and RIGHT return it, while TOP breaks out of the switch and reaches the
        // AssertionError. BASELINE, the centers and NONE return null.
        switch (type) {
            case LEFT:
            case RIGHT: {
                if (orientation == VERTICAL) {
                    return anchor;
                }
                break;
            }
            case BOTTOM:
            case TOP:
                if (orientation == HORIZONTAL) {
                    return anchor;
                }
                break;
            case BASELINE:
            case CENTER:
            case CENTER_X:
            case CENTER_Y:
            case NONE:
                return null;
        }
        throw new AssertionError(type.name());
    }

    @Override
    public ArrayList<ConstraintAnchor> getAnchors() {
        return mAnchors;
    }

    /**
     * Set the guideline starting position as a percentage
     * of the container
     *
     * @param ratio percentage position of the guideline
     */
    public void setGuidePercent(float ratio) {
        // Values of -1 or below are ignored and leave the current mode as it was; any accepted
        // ratio clears the begin and end offsets.
        if (ratio > -1f) {
            guidePercent = ratio;
            guideBegin = -1;
            guideEnd = -1;
        }
    }

    /**
     * Set the starting position of the guideline
     *
     * @param value position of the guideline
     */
    public void setGuideBegin(int value) {
        // Negative values are ignored; 0 and above switch to begin mode and clear the percent and
        // end settings.
        if (value > -1) {
            guidePercent = -1f;
            guideBegin = value;
            guideEnd = -1;
        }
    }

    /**
     * Set the ending position of the guideline
     *
     * @param value position from the end of the guideline
     */
    public void setGuideEnd(int value) {
        // Negative values are ignored; 0 and above switch to end mode and clear the percent and
        // begin settings.
        if (value > -1) {
            guidePercent = -1f;
            guideBegin = -1;
            guideEnd = value;
        }
    }

    @Override
    public void updateResolution(int layout) {
        // Without a parent nothing is resolved, since every target below is one of the parent's
        // anchors.
        ConstraintWidget widget = getParent();
        if (widget == null) {
            return;
        }
        // For a vertical guideline the cross axis (top and bottom) is pinned to the parent's top
        // with offset 0, and left and right both get the same main-axis position from whichever
        // mode is set.
        if (getOrientation() == VERTICAL) {
            mTop.getResolutionNode().setResolvedTarget(1, widget
                    .mTop.getResolutionNode(),0);
            mBottom.getResolutionNode().setResolvedTarget(1,
                    widget.mTop.getResolutionNode(), 0);
            if (guideBegin != -1) {
                mLeft.getResolutionNode().setResolvedTarget(1,
                        widget.mLeft.getResolutionNode(),
                        guideBegin);
                mRight.getResolutionNode().setResolvedTarget(1,
                        widget.mLeft.getResolutionNode(),
                        guideBegin);
            } else if (guideEnd != -1) {
                mLeft.getResolutionNode().setResolvedTarget(1,
                        widget.mRight.getResolutionNode(),
                        -guideEnd);
                mRight.getResolutionNode().setResolvedTarget(1,
                        widget.mRight.getResolutionNode(),
                        -guideEnd);
            } else if (guidePercent != -1 && widget.getHorizontalDimensionBehaviour()
                    == DimensionBehaviour.FIXED) {
                // Percent mode is resolved here only when the parent's width is fixed; e.g. width
                // 400 and percent 0.25 give left = 100, with the int cast truncating any fraction.
                // Otherwise nothing is resolved on this axis.
                int left = (int) (widget.width * guidePercent);
                mLeft.getResolutionNode().setResolvedTarget(1,
                        widget.mLeft.getResolutionNode(),
                        left);
                mRight.getResolutionNode().setResolvedTarget(1,
                        widget.mLeft.getResolutionNode(),
                        left);
            }
        } else {
            // The horizontal case mirrors the vertical one on the y axis, with left and right
            // pinned to the parent's left edge.
            mLeft.getResolutionNode().setResolvedTarget(1, widget
                    .mLeft.getResolutionNode(),0);
            mRight.getResolutionNode().setResolvedTarget(1, widget
                    .mLeft.getResolutionNode(),0);
            if (guideBegin != -1) {
                mTop.getResolutionNode().setResolvedTarget(1,
                        widget.mTop.getResolutionNode(),
                        guideBegin);
                mBottom.getResolutionNode().setResolvedTarget(1,
                        widget.mTop.getResolutionNode(),
                        guideBegin);
            } else if (guideEnd != -1) {
                mTop.getResolutionNode().setResolvedTarget(1,
                        widget.mBottom.getResolutionNode(),
                        -guideEnd);
                mBottom.getResolutionNode().setResolvedTarget(1,
                        widget.mBottom.getResolutionNode(),
                        -guideEnd);
            } else if (guidePercent != -1 && widget.getVerticalDimensionBehaviour()
                    == DimensionBehaviour.FIXED) {
                // e.g. parent height 600 and percent 0.5 give top = 300.
                int top = (int) (widget.height * guidePercent);
                mTop.getResolutionNode().setResolvedTarget(1,
                        widget.mTop.getResolutionNode(),
                        top);
                mBottom.getResolutionNode().setResolvedTarget(1,
                        widget.mTop.getResolutionNode(),
                        top);
            }
        }
    }

    @Override
    public void addToSolver(LinearSolver linearSolver) {
        // The parent must be a ConstraintWidgetContainer, or this cast throws.
        ConstraintWidgetContainer parent = (ConstraintWidgetContainer) getParent();
        if (parent == null) {
            return;
        }
        // These defaults suit a vertical guideline measured between the parent's left and right
        // edges; the horizontal branch below swaps in top, bottom and the vertical wrap-content
        // flag.
        ConstraintAnchor begin = parent.getAnchor(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor end = parent.getAnchor(ConstraintAnchor.Type.RIGHT);

        // When the parent wraps its content on this axis, the extra inequalities below keep the
        // guide between the parent's begin and end.
        boolean parentWrapContent = mParent != null ?
                mParent.mDimensionBehaviors[HORIZONTAL] == DimensionBehaviour.WRAP_CONTENT : false;

        if (orientation == HORIZONTAL) {
            begin = parent.getAnchor(ConstraintAnchor.Type.TOP);
            end = parent.getAnchor(ConstraintAnchor.Type.BOTTOM);
            parentWrapContent = mParent != null ?
                    mParent.mDimensionBehaviors[VERTICAL] == DimensionBehaviour.WRAP_CONTENT : false;
        }
        if (guideBegin != -1) {
            SolverVariable var = linearSolver.createObjectVariable(anchor);
            SolverVariable begin_var = linearSolver.createObjectVariable(begin);
            // The offset equality uses strength 6, above the strength 5 of the wrap-content
            // inequalities.
            linearSolver.addEquality(var, begin_var, guideBegin, 6);
            if (parentWrapContent) {
                SolverVariable end_var = linearSolver.createObjectVariable(end);
                // Keeps the parent's end at or after the guide position.
                linearSolver.addGreaterThan(end_var, var, 0, 5);
            }
        } else if (guideEnd != -1) {
            SolverVariable var = linearSolver.createObjectVariable(anchor);
            SolverVariable end_var = linearSolver.createObjectVariable(end);
            // The offset is negated because it is measured back from the end anchor.
            linearSolver.addEquality(var, end_var, -guideEnd, 6);
            if (parentWrapContent) {
                SolverVariable begin_var = linearSolver.createObjectVariable(begin);
                linearSolver.addGreaterThan(var, begin_var, 0, 5);
                linearSolver.addGreaterThan(end_var, var, 0, 5);
            }
        } else if (guidePercent != -1) {
            SolverVariable var = linearSolver.createObjectVariable(anchor);
            SolverVariable begin_var = linearSolver.createObjectVariable(begin);
            SolverVariable end_var = linearSolver.createObjectVariable(end);
            // Percent mode adds one ratio row that ties the guide to the parent's begin and end by
            // guidePercent, passing inRtl through.
            linearSolver.addConstraint(LinearSolver.createRowDimensionRatio(linearSolver, var, begin_var,
                    end_var, guidePercent, inRtl));
        }
    }

    @Override
    public void applyResolvedPosition(LinearSolver s) {
        // Without a parent there is no span to copy into the size below.
        if (getParent() == null) {
            return;
        }
        int value = s.getObjectVariableValue(anchor);
        // A vertical guideline becomes a zero-width line at x = solved value spanning the parent's
        // full height; a horizontal one becomes a zero-height line at y spanning the full width.
        if (orientation == VERTICAL) {
            setX(value);
            setY(0);
            setHeight(getParent().getHeight());
            setWidth(0);
        } else {
            setX(0);
            setY(value);
            setWidth(getParent().getWidth());
            setHeight(0);
        }
    }

}
