/*
 * Lays out child widgets by turning their constraints into a linear solver and solving repeatedly
 * until the container's size settles. measure() is the entry point: it prepares state according to
 * the flags, measures nested containers first, then for each measure group runs passes of
 * createSolverVariables, addToSolver and solve. After each pass it grows a wrap-content size to
 * fit the children, enforces the minimums, or clamps to the incoming size and records overflow,
 * and each such change forces another pass. The children list, the dimension behaviours and the
 * static WidgetSizer.flags array are shared state that measure swaps or changes during a run and
 * restores afterwards.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ConstraintWidget.DimensionBehaviour;

public class ConstraintContainer extends Container {
    /**
     * Created on the first measure that has a parent; updateFrom is called on it before solving
     * and applyTo after.
     */
    private Measurer measurer;
    int paddingLeft;
    int paddingTop;
    int paddingRight;
    int paddingBottom;
    private boolean forceBarriers = false;
    /**
     * One solver is reused by every pass; it is reset at the start of each pass and in reset().
     */
    protected LinearSolver solver = new LinearSolver();
    int horizontalChainCount = 0;
    int verticalChainCount = 0;
    /**
     * Growable arrays filled by addChain. Only the first horizontalChainCount or
     * verticalChainCount entries are current, because before each pass the counts are zeroed while
     * the arrays are not cleared.
     */
    ConstraintChain[] verticalChains = new ConstraintChain[4];
    ConstraintChain[] horizontalChains = new ConstraintChain[4];
    public List<WidgetGroup> measureGroups = new ArrayList<>();
    public boolean matchWidth = false;
    public boolean matchHeight = false;
    public boolean needsRemeasure = false;
    public int widthHint = 0;
    public int heightHint = 0;
    /**
     * Bit set. The default 7 sets bits 1, 2 and 4 and leaves 8 and 32 clear, so measure resets
     * children and calls optimize; a value of zero turns solver optimization off.
     */
    private int flags = 7;
    public boolean aborted = false;
    private boolean horizontalOverflow = false;
    private boolean verticalOverflow = false;
    int debugCounter = 0;

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public int getFlags() {
        return this.flags;
    }

    /**
     * True only when every bit of flag is set: with flags 7, hasFlag(3) is true and hasFlag(8) is
     * false.
     */
    public boolean hasFlag(int flag) {
        return (this.flags & flag) == flag;
    }

    @Override
    public void reset() {
        // Clears the solver, padding, measure groups and abort flag, but leaves the flags, chain
        // arrays and chain counts as they are.
        this.solver.reset();
        this.paddingLeft = 0;
        this.paddingRight = 0;
        this.paddingTop = 0;
        this.paddingBottom = 0;
        this.measureGroups.clear();
        this.aborted = false;
        super.reset();
    }

    public boolean isHorizontalOverflow() {
        return this.horizontalOverflow;
    }

    public boolean isVerticalOverflow() {
        return this.verticalOverflow;
    }

    /**
     * Adds this container's constraints, then each child's, then the chains, and always returns
     * true. A nested ConstraintContainer that is wrap-content on an axis is marked FIXED on that
     * axis only while its constraints are added, and its wrap behaviour is restored straight
     * afterwards. Every other child goes through WidgetSizer.prepareWidget first.
     */
    public boolean addToSolver(LinearSolver solver) {
        this.addConstraints(solver);
        int widgets = this.children.size();

        int b;
        for(b = 0; b < widgets; ++b) {
            ConstraintWidget groups = this.children.get(b);
            if (groups instanceof ConstraintContainer) {
                ConstraintWidget.DimensionBehaviour horizontalBehaviour = groups.dimensionBehaviors[0];
                ConstraintWidget.DimensionBehaviour grid = groups.dimensionBehaviors[1];
                if (horizontalBehaviour == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
                    groups.setHorizontalDimensionBehaviour(ConstraintWidget.DimensionBehaviour.FIXED);
                }

                if (grid == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
                    groups.setVerticalDimensionBehaviour(ConstraintWidget.DimensionBehaviour.FIXED);
                }

                groups.addConstraints(solver);
                if (horizontalBehaviour == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
                    groups.setHorizontalDimensionBehaviour(horizontalBehaviour);
                }

                if (grid == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
                    groups.setVerticalDimensionBehaviour(grid);
                }
            } else {
                WidgetSizer.prepareWidget(this, solver, groups);
                groups.addConstraints(solver);
            }
        }

        // The axis argument 0 or 1 matches the type values that addChain uses for horizontal and
        // vertical.
        if(this.horizontalChainCount > 0) {
            ChainSolver.applyChains(this, solver, 0);
        }

        if(this.verticalChainCount > 0) {
            ChainSolver.applyChains(this, solver, 1);
        }

        return true;
    }

    /**
     * Reads solved values back into this container and every child, and sets skip[2] when any
     * MATCH_CONSTRAINT child ends up narrower or shorter than its wrap size. Unlike the check
     * inside measure, it does not stop at the first such child, so all children are updated; skip
     * needs at least three entries.
     */
    public void checkMatchConstraints(LinearSolver solver, boolean[] skip) {
        skip[2] = false;
        this.updateFromSolver(solver);
        int widgetsCount = this.children.size();

        for(int i = 0; i < widgetsCount; ++i) {
            ConstraintWidget widget = this.children.get(i);
            widget.updateFromSolver(solver);
            if(widget.dimensionBehaviors[0] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && widget.getWidth() < widget.getWrapWidth()) {
                skip[2] = true;
            }

            if(widget.dimensionBehaviors[1] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && widget.getHeight() < widget.getWrapHeight()) {
                skip[2] = true;
            }
        }

    }

    public void setForceBarriers(boolean value) {
        this.forceBarriers = value;
    }

    public boolean isForceBarriers() {
        return this.forceBarriers;
    }

    @Override
    public void setLevel(int level) {
        // Applies the same level to each direct child; deeper descendants receive it only if a
        // child's own setLevel passes it on.
        super.setLevel(level);
        int widgets = this.children.size();

        for(int i = 0; i < widgets; ++i) {
            this.children.get(i).setLevel(level);
        }

    }

    @Override
    public void measure() {
        // The current x and y are saved so that a root container, which is solved at 0,0, gets its
        // position back at the end.
        int startWidth = this.x;
        int startHeight = this.y;
        // The size before solving, floored at 0, is the cap used for overflow detection below; a
        // value of 0 disables that check.
        int minWidth = Math.max(0, this.getWidth());
        int minHeight = Math.max(0, this.getHeight());
        this.horizontalOverflow = false;
        this.verticalOverflow = false;
        // Inside a parent the container is solved in its own coordinates: the measurer is updated,
        // the origin moves to the padding offset, and anchors and solver variables are cleared so
        // the solve starts fresh.
        if(this.parent != null) {
            if (this.measurer == null) {
                this.measurer = new Measurer(this);
            }
            measurer.updateFrom(this);
            this.setX(this.paddingLeft);
            this.setY(this.paddingTop);
            this.clearAnchors();
            this.resetSolverVariables(this.solver.getCache());
        } else {
            this.x = 0;
            this.y = 0;
        }

        // With the default flags 7, neither bit 8 nor bit 32 is set, so children are reset,
        // optimize runs and solver optimization is on; flags of 0 skip both steps and turn
        // optimization off.
        if(this.flags != 0) {
            if(!this.hasFlag(8)) {
                this.resetChildren();
            }

            if(!this.hasFlag(32)) {
                this.optimize();
            }

            this.solver.optimizationEnabled = true;
        } else {
            this.solver.optimizationEnabled = false;
        }

        boolean issueMeasure = false;
        // Index 1 (vertical) is saved in originalHorizontalBehavior and index 0 (horizontal) in
        // originalVerticalBehavior. The code below reads and restores each one against that same
        // index, so the width logic uses originalVerticalBehavior.
        ConstraintWidget.DimensionBehaviour originalHorizontalBehavior = this.dimensionBehaviors[1];
        ConstraintWidget.DimensionBehaviour originalVerticalBehavior = this.dimensionBehaviors[0];
        this.resetChainCounts();
        // When no groups were supplied, all children are solved together as one group.
        if(this.measureGroups.size() == 0) {
            this.measureGroups.clear();
            measureGroups.add(0, new WidgetGroup(this.children));
        }

        int groupCount = measureGroups.size();
        // Keeps the full child list, because with flag 32 the loop below replaces children with
        // one group's widgets; this reference is used to restore the list at the end.
        ArrayList<ConstraintWidget> widgets = this.children;
        boolean wrapDimension = this.getHorizontalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT || this.getVerticalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;

        // The loop stops early once aborted is set, and groups marked skipSolver are passed over
        // and get no finishSolving call.
        for(int j = 0; j < groupCount && !this.aborted; ++j) {
            if (!measureGroups.get(j).skipSolver) {
                if (this.hasFlag(32)) {
                    if (this.getHorizontalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.FIXED && this.getVerticalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.FIXED) {
                        this.children = (ArrayList) measureGroups.get(j).getWidgetsToSolve();
                    } else  {
                        this.children = (ArrayList) measureGroups.get(j).widgets;
                    }
                }

                this.resetChainCounts();
                int measures = this.children.size();

                // Nested containers are measured before this level's solve, so their sizes are
                // known when their constraints are added.
                for (int iter = 0; iter < measures; ++iter) {
                    ConstraintWidget keepGoing = this.children.get(iter);
                    if (keepGoing instanceof Container) {
                        ((Container) keepGoing).measure();
                    }
                }

                boolean keepSolving = true;
                int passCount = 0;

                // Each pass rebuilds the solver from scratch. An exception while building or
                // solving is printed, and the pass carries on with whatever values the solver
                // holds.
                while(keepSolving) {
                    ++passCount;

                    try {
                        this.solver.reset();
                        this.resetChainCounts();
                        this.createSolverVariables(this.solver);

                        int vChain;
                        for(vChain = 0; vChain < measures; ++vChain) {
                            this.children.get(vChain).createSolverVariables(this.solver);
                        }

                        // addToSolver as shown always returns true, so solve runs and the result
                        // is checked by checkMatchConstraints; the branch for false reads the
                        // results itself and stops at the first undersized child.
                        keepSolving = this.addToSolver(this.solver);
                        if(keepSolving) {
                            this.solver.solve();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("EXCEPTION : " + e);
                    }

                    int pass;
                    if(!keepSolving) {
                        this.updateFromSolver(this.solver);

                        for(pass = 0; pass < measures; ++pass) {
                            ConstraintWidget widget = this.children.get(pass);
                            if(widget.dimensionBehaviors[0] == DimensionBehaviour.MATCH_CONSTRAINT && widget.getWidth() < widget.getWrapWidth()) {
                                // WidgetSizer.flags is a static array shared by all containers;
                                // its third entry carries the under-wrap signal to the growth step
                                // below.
                                WidgetSizer.flags[2] = true;
                                break;
                            }

                            if(widget.dimensionBehaviors[1] == DimensionBehaviour.MATCH_CONSTRAINT && widget.getHeight() < widget.getWrapHeight()) {
                                WidgetSizer.flags[2] = true;
                                break;
                            }
                        }
                    } else {
                        this.checkMatchConstraints(this.solver, WidgetSizer.flags);
                    }

                    // Another pass happens only if one of the size adjustments below asks for it.
                    keepSolving = false;
                    if (wrapDimension) {
                        // Growth is considered only on passes 1 to 7. For example, if the children
                        // reach a right edge of 120 while minimumWidth is 100 and the width is 90,
                        // the width becomes 120 and another pass runs.
                        if (passCount < 8 && WidgetSizer.flags[2]) {
                            pass = 0;
                            int maxBottom = 0;

                            // In this loop pass holds the largest right edge (x + width) among the
                            // children and maxBottom the largest bottom edge.
                            for (int wbottom = 0; wbottom < measures; ++wbottom) {
                                ConstraintWidget wright = this.children.get(wbottom);
                                pass = Math.max(pass, wright.x + wright.getWidth());
                                maxBottom = Math.max(maxBottom, wright.y + wright.getHeight());
                            }

                            pass = Math.max(this.minimumWidth, pass);
                            maxBottom = Math.max(this.minimumHeight, maxBottom);
                            if (originalVerticalBehavior == DimensionBehaviour.WRAP_CONTENT) {
                                if (this.getWidth() < pass) {
                                    this.setWidth(pass);
                                    this.dimensionBehaviors[0] = DimensionBehaviour.WRAP_CONTENT;
                                    issueMeasure = true;
                                    keepSolving = true;
                                }
                            }

                            if (originalHorizontalBehavior == DimensionBehaviour.WRAP_CONTENT) {
                                if (this.getHeight() < maxBottom) {
                                    this.setHeight(maxBottom);
                                    this.dimensionBehaviors[1] = DimensionBehaviour.WRAP_CONTENT;
                                    issueMeasure = true;
                                    keepSolving = true;
                                }
                            }
                        }
                    }

                    // Enforces minimumWidth: a width of 80 with minimumWidth 100 becomes a fixed
                    // 100 and triggers another solve, and once the two are equal it does not
                    // trigger again.
                    pass = Math.max(this.minimumWidth, this.getWidth());
                    if (pass > this.getWidth()) {
                        this.setWidth(pass);
                        this.dimensionBehaviors[0] = DimensionBehaviour.FIXED;
                        issueMeasure = true;
                        keepSolving = true;
                    }

                    pass = Math.max(this.minimumHeight, this.getHeight());
                    if (pass > this.getHeight()) {
                        this.setHeight(pass);
                        this.dimensionBehaviors[1] = DimensionBehaviour.FIXED;
                        issueMeasure = true;
                        keepSolving = true;
                    }

                    // Overflow is checked only if no size changed earlier in this measure call,
                    // because issueMeasure is never cleared between passes. For example, a
                    // wrap-content width that solves to 260 with a starting width of 200 sets
                    // horizontalOverflow, fixes the width at 200 and solves again.
                    if (!issueMeasure) {
                        if (this.dimensionBehaviors[0] == DimensionBehaviour.WRAP_CONTENT && minWidth > 0 && this.getWidth() > minWidth) {
                            this.horizontalOverflow = true;
                            issueMeasure = true;
                            this.dimensionBehaviors[0] = DimensionBehaviour.FIXED;
                            this.setWidth(minWidth);
                            keepSolving = true;
                        }

                        if (this.dimensionBehaviors[1] == DimensionBehaviour.WRAP_CONTENT && minHeight > 0 && this.getHeight() > minHeight) {
                            this.verticalOverflow = true;
                            issueMeasure = true;
                            this.dimensionBehaviors[1] = DimensionBehaviour.FIXED;
                            this.setHeight(minHeight);
                            keepSolving = true;
                        }
                    }
                }

                // Runs once for each solved group, after its passes end.
                this.measureGroups.get(j).finishSolving();
            }
        }

        // Restores the full child list, whichever group was solved last.
        this.children = widgets;
        if(this.parent != null) {
            // The solved size, floored at the minimums, gets padding added on both sides after
            // measurer.applyTo; for example, a width of 100 with padding 8 and 8 gives 116.
            int finalWidth = Math.max(this.minimumWidth, this.getWidth());
            int finalHeight = Math.max(this.minimumHeight, this.getHeight());
            this.measurer.applyTo(this);
            this.setWidth(finalWidth + this.paddingLeft + this.paddingRight);
            this.setHeight(finalHeight + this.paddingTop + this.paddingBottom);
        } else {
            this.x = startWidth;
            this.y = startHeight;
        }

        // The behaviours are put back only if some step changed them during this call.
        if(issueMeasure) {
            this.dimensionBehaviors[0] = originalVerticalBehavior;
            this.dimensionBehaviors[1] = originalHorizontalBehavior;
        }

        this.resetSolverVariables(this.solver.getCache());
        // Only the root pushes the computed positions to drawing coordinates.
        if(this == this.getRootWidget()) {
            this.updateDrawPosition();
        }

    }

    public void resetLayout() {
        // Passes the flags value as the level given to this container and its children.
        this.resetChildren();
        this.setLevel(this.flags);
    }

    public void resetAnchors() {
        // Resolves the left and top resolution anchors with no target and a zero offset.
        ConnectionAnchor left = this.getAnchor(ConstraintAnchor.Type2.LEFT).getResolutionAnchor();
        ConnectionAnchor top = this.getAnchor(ConstraintAnchor.Type2.TOP).getResolutionAnchor();
        left.resolve(null, 0.0F);
        top.resolve(null, 0.0F);
    }

    public void applyDimensions(int minWidth, int minHeight) {
        // Each axis is resolved only when it is not wrap-content and its resolution object exists.
        if(this.dimensionBehaviors[0] != DimensionBehaviour.WRAP_CONTENT && this.horizontalResolution != null) {
            this.horizontalResolution.resolve(minWidth);
        }

        if(this.dimensionBehaviors[1] != DimensionBehaviour.WRAP_CONTENT && this.verticalResolution != null) {
            this.verticalResolution.resolve(minHeight);
        }

    }

    public void resetChildren() {
        // Resets the resolution state of this container and of its direct children only.
        int count = this.children.size();
        this.resetResolution();

        for(int i = 0; i < count; ++i) {
            ConstraintWidget widget = this.children.get(i);
            widget.resetResolution();
        }

    }

    public void optimize() {
        // With bit 8 clear, levels are reset from the flags before the anchors are reset.
        if(!this.hasFlag(8)) {
            this.setLevel(this.flags);
        }

        this.resetAnchors();
    }

    public boolean isRootContainer() {
        return false;
    }

    private void resetChainCounts() {
        this.horizontalChainCount = 0;
        this.verticalChainCount = 0;
    }

    /**
     * Type 0 records a horizontal chain and type 1 a vertical one; any other value is ignored.
     */
    void addChain(ConstraintWidget widget, int type) {
        if(type == 0) {
            this.addHorizontalChain(widget);
        } else if(type == 1) {
            this.addVerticalChain(widget);
        }

    }

    private void addHorizontalChain(ConstraintWidget widget) {
        // Doubles the array whenever storing would leave no spare slot: with length 4 and count 3,
        // it grows to 8 before index 3 is filled.
        if(this.horizontalChainCount + 1 >= this.horizontalChains.length) {
            this.horizontalChains = (ConstraintChain[]) Arrays.copyOf(this.horizontalChains, this.horizontalChains.length * 2);
        }

        // Each chain receives the forceBarriers value current at creation as a plain boolean, so a
        // later setForceBarriers call does not affect chains already stored.
        this.horizontalChains[this.horizontalChainCount] = new ConstraintChain(widget, 0, this.isForceBarriers());
        ++this.horizontalChainCount;
    }

    private void addVerticalChain(ConstraintWidget widget) {
        if(this.verticalChainCount + 1 >= this.verticalChains.length) {
            this.verticalChains = (ConstraintChain[]) Arrays.copyOf(this.verticalChains, this.verticalChains.length * 2);
        }

        this.verticalChains[this.verticalChainCount] = new ConstraintChain(widget, 1, this.isForceBarriers());
        ++this.verticalChainCount;
    }
}
