package unnamed;

import android.view.View;

/**
 * ConstraintAnchor contains the connection information we need to create solver variables
 * and linear equations. a ConstraintAnchor is defined as :
 * - its owner
 * - its type (the side it represents on its owner)
 * - a target connection
 * - a margin
 * - some resolution information
 */
public class ConstraintAnchor {

    /**
     * Defines the Strength of the current constraint
     */
    public enum Strength {
        NONE, STRONG, WEAK
    }

    public enum ConnectionType {
        RELAXED, STRICT
    }

    public enum Type {
        NONE, LEFT, TOP, RIGHT, BOTTOM, BASELINE, CENTER, CENTER_X, CENTER_Y
    }

    /**
     * The owner of this ConstraintAnchor
     */
    final ConstraintWidget owner;

    /**
     * The type of this ConstrainAnchor
     */
    final Type type;

    /**
     * We also hold a target ConstraintAnchor. This is set when a connection
     * is made between two anchors
     */
    ConstraintAnchor mTarget;

    /**
     * The resolution node keeps track of the node used to resolve the coordinates
     * of the widget regarding this anchor.
     */
    private ConnectionAnchor resolutionNode = new ConnectionAnchor(this);

    /**
     * When we create a connection, we also provide a margin value
     */
    public int margin = 0;
    /**
     * getMargin applies this only when it is 0 or more; -1 means none is set.
     */
    int goneMargin = -1;

    /**
     * If we are connected, the strength of the connection.
     */
    private Strength strength = Strength.NONE;

    private ConnectionType connectionType = ConnectionType.RELAXED;

    /**
     * Define who created this connection
     */
    private int creator = 0;

    /**
     * The solver variable representing this anchor
     */
    SolverVariable solverVariable;

    /**
     * owner and type stay fixed for the anchor's lifetime; connections change only through connect
     * and reset.
     */
    public ConstraintAnchor(ConstraintWidget owner, Type type) {
        this.owner = owner;
        this.type = type;
    }

    /**
     * Return the current resolution node
     *
     * @return current resolution node
     */
    public ConnectionAnchor getResolutionNode() {
        return resolutionNode;
    }

    /**
     * Return the current solver variable
     *
     * @return solver variable linked to this anchor
     */
    public SolverVariable getSolverVariable() {
        return solverVariable;
    }

    /**
     * Creates the solver variable, or resets the existing one.
     * The cache is currently not used.
     *
     * @param cache the cache
     */
    public void resetSolverVariable(SolverCache cache) {
        // The first call creates an UNRESTRICTED variable; later calls reset and reuse that same
        // object.
        if (solverVariable == null) {
            solverVariable = new SolverVariable(SolverVariable.Type.UNRESTRICTED, null);
        } else {
            solverVariable.reset();
        }
    }

    /**
     * Returns the owner of this ConstraintAnchor
     *
     * @return the widget owner
     */
    public ConstraintWidget getOwner() {
        return owner;
    }

    /**
     * Returns the type of this ConstraintAnchor
     *
     * @return the anchor type
     */
    public Type getType() {
        return type;
    }

    /**
     * Get the margin for this anchor depending on its visibility:
     * if the widget is gone, margin is reset, otherwise
     * we return the margin or goneMargin as appropriate
     *
     * @return this anchor's margin
     */
    public int getMargin() {
        // A gone owner contributes no margin at all, whatever was set.
        if (owner.getVisibility() == View.GONE) {
            return 0;
        }
        // Example: margin 16, goneMargin 8 and a gone target owner give 8; with goneMargin -1 the
        // result is 16.
        if (goneMargin > -1 && mTarget != null && mTarget.owner.getVisibility() == View.GONE) {
            return goneMargin;
        }
        return margin;
    }

    /**
     * Returns the current strength of this ConstraintAnchor
     *
     * @return this anchor's strength
     */
    public Strength getStrength() {
        return strength;
    }

    /**
     * Returns the connection target of this anchor, or null if there is none
     *
     * @return the target ConstraintAnchor, or null
     */
    public ConstraintAnchor getTarget() {
        return mTarget;
    }

    /**
     * Returns who created this anchor
     *
     * @return creator of this anchor
     */
    public int getCreator() {
        return creator;
    }

    public void reset() {
        mTarget = null;
        margin = 0;
        goneMargin = -1;
        // Unlike a null connect, which sets NONE, reset leaves the strength STRONG.
        strength = Strength.STRONG;
        creator = 0;
        connectionType = ConnectionType.RELAXED;
        resolutionNode.reset();
    }

    /**
     * Connect two anchors.
     * <p/>
     * Will return false if the ConstraintAnchors are not compatible
     * (you can't connect a "left" to "top").
     *
     * @param target   target connection anchor
     * @param margin   margin to apply to the connection
     * @param strength the strength for this connection
     * @param creator  the creator of this connection
     * @return true if the connection is successful, false otherwise
     * @see #connect(ConstraintAnchor, int, int, Strength, int, boolean)
     */
    public boolean connect(ConstraintAnchor target,
                           int margin,
                           Strength strength,
                           int creator) {
        // Same as the full overload with no gone margin (-1) and the type check enforced.
        return connect(target, margin, -1, strength, creator, false);
    }

    /**
     * Connect two anchors.
     * <p/>
     * Will return false if the ConstraintAnchors are not compatible
     * (you can't connect a "left" to "top"), unless the connection is forced.
     * <p/>
     * A null target resets the connection.
     *
     * @param target          target connection anchor
     * @param margin          margin to apply to the connection
     * @param goneMargin      margin to apply to the connection when the target widget is gone
     * @param strength        the strength for this connection
     * @param creator         the creator of this connection
     * @param forceConnection connects even where the connection is not allowed
     * @return true if the connection is successful, false otherwise
     */
    public boolean connect(ConstraintAnchor target, int margin, int goneMargin,
                           Strength strength, int creator, boolean forceConnection) {
        // Disconnecting records creator 2 and clears the margins and the strength.
        if (target == null) {
            mTarget = null;
            this.margin = 0;
            this.goneMargin = -1;
            this.strength = Strength.NONE;
            this.creator = 2;
            return true;
        }
        // forceConnection skips only the type check; the target is still stored the same way.
        if (!forceConnection && !isValidConnection(target)) {
            return false;
        }
        mTarget = target;
        // Zero or negative margins are stored as 0; goneMargin is kept as given, even if negative.
        if (margin > 0) {
            this.margin = margin;
        } else {
            this.margin = 0;
        }
        this.goneMargin = goneMargin;
        this.strength = strength;
        this.creator = creator;
        return true;
    }

    /**
     * Is this anchor connected?
     *
     * @return true if this anchor is connected, false otherwise
     */
    public boolean isConnected() {
        return mTarget != null;
    }

    /**
     * Valid connections for the current anchor are as follows:
     * NONE, CENTER_X, CENTER_Y - {same type}
     * BASELINE - {BASELINE}, if both owners have a baseline
     * LEFT, RIGHT - {LEFT, RIGHT, CENTER_X^}
     * TOP, BOTTOM - {TOP, BOTTOM, CENTER_Y^}
     * CENTER - {CENTER, NONE, LEFT, TOP, RIGHT, BOTTOM}
     * <p/>
     * ^ : if the owner of the target is a Guideline
     *
     * @param anchor the anchor to connect to
     * @return true if the connection is allowed, false otherwise
     */
    public boolean isValidConnection(ConstraintAnchor anchor) {
        if (anchor == null) {
            return false;
        }
        Type target = anchor.getType();
        // A matching type always connects, except BASELINE, which needs both owners to have a
        // baseline.
        if (target == type) {
            if (type == Type.BASELINE) {
                if (anchor.getOwner().hasBaseline() && getOwner().hasBaseline()) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }
        switch (type) {
            case NONE: {
                return false;
            }
            case BASELINE: {
                return false;
            }
            case LEFT:
            case RIGHT: {
                boolean valid =
                        target == Type.LEFT
                                || target == Type.RIGHT;
                // Only a Guideline target lets a horizontal side attach to CENTER_X.
                if (anchor.getOwner() instanceof Guideline) {
                    valid = valid
                            || target == Type.CENTER_X;
                }
                return valid;
            }
            case TOP:
            case BOTTOM: {
                boolean valid =
                        target == Type.TOP
                                || target == Type.BOTTOM;
                // Likewise, only a Guideline target lets a vertical side attach to CENTER_Y.
                if (anchor.getOwner() instanceof Guideline) {
                    valid = valid
                            || target == Type.CENTER_Y;
                }
                return valid;
            }
            case CENTER_X:
            case CENTER_Y: {
                return false;
            }
            case CENTER: {
                // CENTER accepts NONE and the four sides but not BASELINE, CENTER_X or CENTER_Y;
                // CENTER to CENTER already returned true above.
                return target != Type.BASELINE
                        && target != Type.CENTER_X
                        && target != Type.CENTER_Y;
            }
        }
        // Reached only by a Type that no case covers; every current value is handled above.
        throw new AssertionError(type.name());
    }

    @Override
    public String toString() {
        // Needs a non-null owner, as getMargin does.
        return owner.getDebugName() + ":" + type.toString();
    }
}
