/*
 * Treats a group of widgets as one run along a single edge, chosen by direction: 0 left, 1 right,
 * 2 top, 3 bottom. applyChain collects the matching resolution node of each included widget and
 * makes this run's node depend on them. Once every collected node is resolved, resolveChain places
 * this run's edge at the smallest member offset (left, top) or the largest (right, bottom), and
 * resolves the opposite edge to the same point. addToSolver expresses the same relation as barrier
 * constraints in a LinearSolver. chainMembers is filled by applyChain and read by resolveChain, so
 * applyChain must run first; reset empties it.
 */
package unnamed;

import java.util.ArrayList;

public class Chain extends WidgetRun {
    /**
     * Selects the edge used throughout. Values outside 0 to 3 make applyChain and resolveChain
     * return without effect, and make addToSolver stop after creating variables.
     */
    private int direction = 0;
    private ArrayList<ConnectionAnchor> chainMembers = new ArrayList<>(4);
    /**
     * When false, widgets whose isApplicable() is false are skipped by both applyChain and
     * addToSolver.
     */
    private boolean includeInvisible = true;

    @Override
    public boolean isApplicable() {
        return true;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setIncludeInvisible(boolean includeInvisible) {
        this.includeInvisible = includeInvisible;
    }

    @Override
    public void reset() {
        super.reset();
        chainMembers.clear();
    }

    @Override
    public void applyChain(int index) {
        // Direct resolution only happens inside a ConstraintContainer with flag 2 set; the cast
        // expects container to be one.
        if(container == null) {
            return;
        }
        ConstraintContainer constraintContainer = (ConstraintContainer) container;
        if(!constraintContainer.hasFlag(2)) {
            return;
        }

        ConnectionAnchor last = null;
        switch (direction) {
            case 0:
                last = left.getResolutionNode();
                break;
            case 1:
                last = right.getResolutionNode();
                break;
            case 2:
                last = top.getResolutionNode();
                break;
            case 3:
                last = bottom.getResolutionNode();
                break;
            default:
                return;
        }

        // The chain's node on the chosen edge is marked with type 5. The two edges on the other
        // axis are resolved at once with no target and offset 0, so only the chosen axis waits on
        // members.
        last.setType(5);
        if (direction == 0 || direction == 1) {
            top.getResolutionNode().resolve(null, 0);
            bottom.getResolutionNode().resolve(null, 0);
        } else {
            left.getResolutionNode().resolve(null, 0);
            right.getResolutionNode().resolve(null, 0);
        }

        // Cleared before refilling so a repeated call keeps no nodes from an earlier pass; each
        // member node gets the chain's node as a dependent.
        chainMembers.clear();
        for (int i = 0; i < widgetCount; i++) {
            ConstraintWidget constraintWidget = widgets[i];
            if (includeInvisible || constraintWidget.isApplicable()) {
                ConnectionAnchor widgetNode = null;
                switch (direction) {
                    case 0:
                        widgetNode = constraintWidget.left.getResolutionNode();
                        break;
                    case 1:
                        widgetNode = constraintWidget.right.getResolutionNode();
                        break;
                    case 2:
                        widgetNode = constraintWidget.top.getResolutionNode();
                        break;
                    case 3:
                        widgetNode = constraintWidget.bottom.getResolutionNode();
                        break;
                    default:
                        break;
                }
                if (widgetNode != null) {
                    chainMembers.add(widgetNode);
                    widgetNode.addDependent(last);
                }
            }
        }
    }

    @Override
    public void resolveChain() {
        ConnectionAnchor start = null;
        switch (direction) {
            case 0:
                start = left.getResolutionNode();
                break;
            case 1:
                start = right.getResolutionNode();
                break;
            case 2:
                start = top.getResolutionNode();
                break;
            case 3:
                start = bottom.getResolutionNode();
                break;
            default:
                return;
        }

        // left/top take the smallest offset, right/bottom the largest
        float minValue;
        // Example: member offsets 12, 30 and 8 give 8 for direction 0 or 2, and 30 for 1 or 3. The
        // max search starts at 0, so if no offset exceeds 0 the target stays null and the offset
        // stays 0. With no members, the min search leaves Float.MAX_VALUE and a null target.
        if(direction == 0 || direction == 2) {
            minValue = Float.MAX_VALUE;
        } else {
            minValue = 0f;
        }
        ConnectionAnchor minAnchor = null;

        int count = chainMembers.size();
        for(int i=0; i<count; i++) {
            ConnectionAnchor node = chainMembers.get(i);
            // Any member not yet in state 1 aborts the whole resolution with nothing written, so
            // the chain stays unresolved until a later call finds every member resolved.
            if (node.state != 1) {
                return;
            }
            if(direction == 0 || direction == 2) {
                if(node.resolvedOffset < minValue) {
                    minValue = node.resolvedOffset;
                    minAnchor = node.resolvedTarget;
                }
            } else {
                if(node.resolvedOffset > minValue) {
                    minValue = node.resolvedOffset;
                    minAnchor = node.resolvedTarget;
                }
            }
        }

        // Metrics are optional; when present, the counter goes up only for resolutions that get
        // this far.
        if (LinearSolver.getMetrics() != null) {
            LinearSolver.getMetrics().resolutions += 1;
        }
        // The chosen edge takes the winning member's target and offset. didResolve runs before the
        // opposite edge is resolved to the same target and offset, which gives the chain zero
        // extent on this axis.
        start.resolvedTarget = minAnchor;
        start.resolvedOffset = minValue;
        start.didResolve();

        switch (direction) {
            case 0:
                right.getResolutionNode().resolve(minAnchor, minValue);
                break;
            case 1:
                left.getResolutionNode().resolve(minAnchor, minValue);
                break;
            case 2:
                bottom.getResolutionNode().resolve(minAnchor, minValue);
                break;
            case 3:
                top.getResolutionNode().resolve(minAnchor, minValue);
                break;
            default:
                break;
        }
    }

    @Override
    public void addToSolver(LinearSolver system) {
        // Filled in left, right, top, bottom order, so anchors[direction] is the edge that
        // direction selects.
        anchors[0] = left;
        anchors[1] = right;
        anchors[2] = top;
        anchors[3] = bottom;
        for(int i=0; i<anchors.length; i++) {
            anchors[i].solverVariable = system.createVariable(anchors[i]);
        }
        // Variables for all four edges are created even when direction is out of range.
        if(direction < 0 || direction >= 4) {
            return;
        }
        // loop becomes true if any included widget is MATCH_CONSTRAINT on the chain's axis, for
        // example a horizontal chain that contains one match-constraint width.
        boolean loop = false;
        ConstraintAnchor firstAnchor = anchors[direction];
        for(int i=0; i<widgetCount; i++) {
            ConstraintWidget constraintWidget = widgets[i];
            if (includeInvisible || constraintWidget.isApplicable()) {
                if ((direction == 0 || direction == 1)
                        && constraintWidget.getHorizontalDimensionBehaviour()
                        == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                    loop = true;
                    break;
                }
                if ((direction == 2 || direction == 3)
                        && constraintWidget.getVerticalDimensionBehaviour()
                        == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                    loop = true;
                    break;
                }
            }
        }

        // A WRAP_CONTENT container on that axis forces loop back to false.
        if(direction == 0 || direction == 1) {
            if(getContainer().getHorizontalDimensionBehaviour()
                    == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
                loop = false;
            }
        } else if(direction == 2 || direction == 3) {
            if (getContainer().getVerticalDimensionBehaviour()
                    == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
                loop = false;
            }
        }

        // Each included widget's edge at the same index gets a fresh variable and is bounded by
        // the chain edge: a lower barrier for left and top, a greater barrier for right and
        // bottom. loop is passed through to each barrier.
        for(int i=0; i<widgetCount; i++) {
            ConstraintWidget constraintWidget = widgets[i];
            if (includeInvisible || constraintWidget.isApplicable()) {
                SolverVariable start = system.createVariable(constraintWidget.anchors[direction]);
                constraintWidget.anchors[direction].solverVariable = start;
                if (direction == 0 || direction == 2) {
                    system.addLowerBarrier(firstAnchor.solverVariable, start, loop);
                } else {
                    system.addGreaterBarrier(firstAnchor.solverVariable, start, loop);
                }
            }
        }
        // The opposite edge is pinned to the chosen one at strength 6 with zero gap. Only when
        // loop is false does a strength 5 equality also tie the chain's left or top edge to a
        // container edge: container right for 0, left for 1, bottom for 2, top for 3.
        if(direction == 0) {
            system.addEquality(right.solverVariable, left.solverVariable, 0, 6);
            if(!loop) {
                system.addEquality(left.solverVariable, container.right.solverVariable, 0, 5);
            }
        } else if(direction == 1) {
            system.addEquality(left.solverVariable, right.solverVariable, 0, 6);
            if(!loop) {
                system.addEquality(left.solverVariable, container.left.solverVariable, 0, 5);
            }
        } else if(direction == 2) {
            system.addEquality(bottom.solverVariable, top.solverVariable, 0, 6);
            if(!loop) {
                system.addEquality(top.solverVariable, container.bottom.solverVariable, 0, 5);
            }
        } else if(direction == 3) {
            system.addEquality(top.solverVariable, bottom.solverVariable, 0, 6);
            if(!loop) {
                system.addEquality(top.solverVariable, container.top.solverVariable, 0, 5);
            }
        }
    }
}
