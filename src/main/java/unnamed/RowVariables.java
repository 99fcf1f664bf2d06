package unnamed;

import java.util.Arrays;

/**
 * A sparse row of (variable, coefficient) pairs kept in three parallel arrays indexed by slot.
 * nind links the slots into a list that starts at head, runs in ascending variable id order and
 * ends at -1. Every walk also stops after size steps.
 */
public class RowVariables {

    int size = 0;
    /**
     * Tracks the array length. It starts at 8 and doubles on growth, so after two growths the
     * arrays hold 32 slots.
     */
    private int mCache = 8; // initial capacity, doubled when full
    private SolverVariable variable = null;
    private int[] variableId = new int[mCache];
    private int[] nind = new int[mCache];
    private float[] variableValues = new float[mCache];
    /**
     * -1 means the row is empty.
     */
    private int head = -1;
    /**
     * tail is the last slot handed out in order. Once tailTouched is set, tail points at a freed
     * slot to reuse instead.
     */
    private int tail = -1;
    private boolean tailTouched = false;
    private final SolverRow mSolverRow;
    private final SolverCache mSolverCache;

    RowVariables(SolverRow solverY, SolverCache cache) {
        mSolverRow = solverY;
        mSolverCache = cache;
    }

    /**
     * Overwrites the coefficient of v, or inserts it. A value of exactly 0 removes v instead.
     */
    public final void add(SolverVariable v, float value) {
        if (value == 0) {
            this.remove(v, true);
            return;
        }
        if (head != -1) {
            int current = head;
            int counter = 0;
            int previous = -1;
            while (current != -1 && (counter < size)) {
                if (variableId[current] == v.id) {
                    variableValues[current] = value;
                    return;
                }
                // Because the list is sorted, this ends on the slot just before where v.id
                // belongs. If it stays -1, the new slot becomes head.
                if (variableId[current] < v.id) {
                    previous = current;
                }
                current = nind[current];
                counter++;
            }

            // By default the next slot after tail is used. After the arrays have filled once, the
            // freed slot at tail is used, or growth is forced.
            int tailStackPush = (tail + 1);
            if (tailTouched == true) {
                if (variableId[tail] == -1) {
                    // use the value directly
                    tailStackPush = tail;
                } else {
                    // found another lets box this out
                    tailStackPush = variableId.length;
                }
            }

            // There is still room somewhere, so take the first slot marked -1 (as remove() leaves
            // it).
            if ((tailStackPush >= variableId.length) && (size < variableId.length)) {
                // crate a small hole to fill
                for (int i = 0; i < variableId.length; i++) {
                    if (variableId[i] == -1) {
                        tailStackPush = i;
                        break;
                    }
                }
            }

            // Example: with 8 slots all used, the new entry goes to slot 8, the arrays become 16
            // long, and tail goes from 7 to 8 below.
            if (tailStackPush >= variableId.length) {
                // out of room: double the capacity
                tailStackPush = variableId.length;
                mCache = mCache * 2;
                tailTouched = false;
                tail = tailStackPush - 1;
                variableValues = Arrays.copyOf(variableValues, mCache);
                variableId = Arrays.copyOf(variableId, mCache);
                nind = Arrays.copyOf(nind, mCache);

            }

            variableId[tailStackPush] = v.id;
            variableValues[tailStackPush] = value;
            if (previous != -1) {
                nind[tailStackPush] = nind[previous];
                nind[previous] = tailStackPush;
            } else {
                nind[tailStackPush] = head;
                head = tailStackPush;
            }

            // Each insert registers this row with the variable and bumps usageCount. Removal
            // undoes both.
            v.usageCount++;
            v.addRow(mSolverRow);
            size++;;

            if (tailTouched == false) {
                tail++;
            }

            if (size >= variableId.length) {
                tailTouched = true;
            }

            if (tail >= variableId.length) {
                // clamp the tail to the last slot
                tailTouched = true;
                tail = variableId.length - 1;
            }

        } else {
            // Empty row: the first entry always takes slot 0.
            head = 0;
            variableValues[head] = value;
            variableId[head] = v.id;
            nind[head] = -1;
            v.usageCount++;
            v.addRow(mSolverRow);
            size++;

            if (tailTouched == false) {
                tail++;
                if (tail >= variableId.length) {
                    tailTouched = true;
                    tail = variableId.length - 1;
                }
            }
        }
    }

    /**
     * Adds value to v's current coefficient. A value of 0 does nothing. If the sum is exactly 0,
     * the entry is unlinked. removeFromDefinition decides whether v also forgets this row.
     */
    final void addVariable(SolverVariable v, float value, boolean removeFromDefinition) {
        if (value == 0) {
            return;
        }
        if (head != -1) {
            int current = head;
            int counter = 0;
            int previous = -1;
            while (current != -1 && (counter < size)) {
                if (variableId[current] == v.id) {
                    variableValues[current] += value;
                    // This is an exact float test. 0.5 + -0.5 unlinks the entry, but a tiny
                    // remainder stays until pickPivot trims it.
                    if (variableValues[current] == 0) {
                        if (current == head) {
                            head = nind[current];
                        } else {
                            nind[previous] = nind[current];
                        }

                        if (removeFromDefinition) {
                            v.removeRow(mSolverRow);
                        }

                        if (tailTouched == true) {
                            // we free the current slot
                            tail = current;
                        }
                        v.usageCount--;
                        size--;
                    }
                    return;
                }
                if (variableId[current] < v.id) {
                    previous = current;
                }
                current = nind[current];
                counter++;
            }

            int tailStackPush = (tail + 1);
            if (tailTouched == true) {
                if (variableId[tail] == -1) {
                    // use the value directly
                    tailStackPush = tail;
                } else {
                    // found another lets box this out
                    tailStackPush = variableId.length;
                }
            }

            if ((tailStackPush >= variableId.length) && (size < variableId.length)) {
                // crate a small hole to fill
                for (int i = 0; i < variableId.length; i++) {
                    if (variableId[i] == -1) {
                        tailStackPush = i;
                        break;
                    }
                }
            }

            if (tailStackPush >= variableId.length) {
                // out of room: double the capacity
                tailStackPush = variableId.length;
                mCache = mCache * 2;
                tailTouched = false;
                tail = tailStackPush - 1;
                variableValues = Arrays.copyOf(variableValues, mCache);
                variableId = Arrays.copyOf(variableId, mCache);
                nind = Arrays.copyOf(nind, mCache);

            }

            variableId[tailStackPush] = v.id;
            variableValues[tailStackPush] = value;
            if (previous != -1) {
                nind[tailStackPush] = nind[previous];
                nind[previous] = tailStackPush;
            } else {
                nind[tailStackPush] = head;
                head = tailStackPush;
            }

            v.usageCount++;
            v.addRow(mSolverRow);
            size++;;

            if (tailTouched == false) {
                tail++;
            }

            if (tail >= variableId.length) {
                // clamp the tail to the last slot
                tailTouched = true;
                tail = variableId.length - 1;
            }

        } else {
            head = 0;

            variableValues[head] = value;
            variableId[head] = v.id;
            nind[head] = -1;
            v.usageCount++;
            v.addRow(mSolverRow);
            size++;

            if (tailTouched == false) {
                tail++;
                if (tail >= variableId.length) {
                    tailTouched = true;
                    tail = variableId.length - 1;
                }
            }
        }
    }

    /**
     * Returns the removed coefficient, or 0 when v is absent. It also drops v as the cached
     * variable.
     */
    public final float remove(SolverVariable v, boolean removeFromDefinition) {
        if (variable == v) {
            variable = null;
        }

        if (head != -1) {

            int current = head;
            int counter = 0;
            int previous = -1;
            while (current != -1 && (counter < size)) {
                if (variableId[current] == v.id) {
                    if (current == head) {
                        head = nind[current];
                    } else {
                        nind[previous] = nind[current];
                    }

                    if (removeFromDefinition) {
                        v.removeRow(mSolverRow);
                    }
                    v.usageCount--;
                    size--;
                    // Marks the slot free so the hole scan in add() can find it.
                    variableId[current] = -1;

                    if (tailTouched == true) {
                        // we free the current slot
                        tail = current;
                    }
                    return variableValues[current];
                }
                // Unlike add(), this tracks every slot, because the unlink needs the direct
                // predecessor.
                previous = current;
                current = nind[current];
                counter++;
            }
        }
        return 0;
    }

    /**
     * Detaches this row from every listed variable, then resets the indices. The arrays are not
     * wiped; slots are simply reused by position.
     */
    public final void clear() {
        int current = head;
        int counter = 0;
        while (current != -1 && (counter < size)) {
            // The cache's variables array is indexed by variable id.
            SolverVariable v = mSolverCache.variables[variableId[current]];
            if (v != null) {
                v.removeRow(mSolverRow);
            }
            current = nind[current];
            counter++;
        }
        head = -1;
        tail = -1;
        tailTouched = false;
        size = 0;
    }

    final boolean contains(SolverVariable variable) {
        if (head != -1) {
            int current = head;
            int counter = 0;
            while (current != -1 && (counter < size)) {
                if (variableId[current] == variable.id) {
                    return true;
                }
                current = nind[current];
                counter++;
            }
        }
        return false;
    }

    void negate() {
        int current = head;
        int counter = 0;
        while (current != -1 && (counter < size)) {
            variableValues[current] *= -1;
            current = nind[current];
            counter++;
        }
    }

    void divide(float v) {
        int current = head;
        int counter = 0;
        while (current != -1 && (counter < size)) {
            variableValues[current] /= v;
            current = nind[current];
            counter++;
        }
    }

    /**
     * A variable counts as simple when it is used by at most one row.
     */
    private boolean isSimple(SolverVariable variable, LinearSystem linearSystem) {
        if (variable.usageCount <= 1) {
            return true;
        }
        return false;
    }

    /**
     * Prefers the unrestricted variable with the smallest coefficient. Restricted variables count
     * only with a negative coefficient, and only while no unrestricted one has been seen. On ties,
     * the simple variable wins.
     */
    SolverVariable pickPivot(LinearSystem system) {
        SolverVariable candidate = null;
        float candidateValue = 0;
        SolverVariable restrictedCandidate = null;
        float restrictedCandidateValue = 0;
        boolean isCandidateSimple = false;
        boolean isRestrictedCandidateSimple = false;
        int current = head;
        int counter = 0;
        while (current != -1 && (counter < size)) {
            float value = variableValues[current];
            SolverVariable v = mSolverCache.variables[variableId[current]];
            // Coefficients within ±0.001 are zeroed and the row is detached from the variable, but
            // the entry stays listed with value 0. Example: -0.0005 and 0.0009 become 0, while
            // -0.002 is kept.
            if (value < 0) {
                if (value > -0.001f) {
                    variableValues[current] = 0;
                    v.removeRow(mSolverRow);
                    value = 0;
                }
            } else {
                if (value < 0.001f) {
                    variableValues[current] = 0;
                    v.removeRow(mSolverRow);
                    value = 0;
                }
            }
            if (value != 0) {
                if (v.type == SolverVariable.Type.UNRESTRICTED) {
                    if (candidate == null) {
                        candidate = v;
                        candidateValue = value;
                        isCandidateSimple = isSimple(v, system);
                    } else if (candidateValue > value) {
                        candidate = v;
                        candidateValue = value;
                        isCandidateSimple = isSimple(v, system);
                    } else if (!isCandidateSimple && isSimple(v, system)) {
                        candidate = v;
                        candidateValue = value;
                        isCandidateSimple = true;
                    }
                } else if (candidate == null && value < 0) {
                    if (restrictedCandidate == null) {
                        restrictedCandidate = v;
                        restrictedCandidateValue = value;
                        isRestrictedCandidateSimple = isSimple(v, system);
                    } else if (restrictedCandidateValue > value) {
                        restrictedCandidate = v;
                        restrictedCandidateValue = value;
                        isRestrictedCandidateSimple = isSimple(v, system);
                    } else if (!isRestrictedCandidateSimple && isSimple(v, system)) {
                        restrictedCandidate = v;
                        restrictedCandidateValue = value;
                        isRestrictedCandidateSimple = true;
                    }
                }
            }
            current = nind[current];
            counter++;
        }

        if (candidate != null) {
            return candidate;
        }
        return restrictedCandidate;
    }


    /**
     * Replaces each occurrence of the definition's key with its terms scaled by the key's
     * coefficient. Example: key coefficient 2 and definition terms y:1, z:-1, constant 3 add y:2,
     * z:-2 and constant += 6.
     */
    final void substituteRow(SolverRow solverY, SolverRow mRowDefinition, boolean removeFromDefinition) {

        int current = head;
        int counter = 0;
        while (current != -1 && (counter < size)) {
            if (variableId[current] == mRowDefinition.key.id) {
                float value = variableValues[current];
                remove(mRowDefinition.key, removeFromDefinition);
                RowVariables rowVariables = (RowVariables) mRowDefinition.variables;
                int current1 = rowVariables.head;
                int counter1 = 0;
                while (current1 != -1 && (counter1 < rowVariables.size)) {
                    SolverVariable v = mSolverCache.variables[rowVariables.variableId[current1]];
                    addVariable(v, rowVariables.variableValues[current1] * value, removeFromDefinition);
                    current1 = rowVariables.nind[current1];
                    counter1++;
                }

                solverY.constant += mRowDefinition.constant * value;
                if (removeFromDefinition) {
                    mRowDefinition.key.removeRow(solverY);
                }

                // remove() and addVariable() relink the list, so the scan restarts from head.
                current = head;
                counter = 0;
            } else {
                current = nind[current];
                counter++;
            }
        }
    }

    /**
     * Every variable with index != -1 is replaced by rows[v.index] scaled by its coefficient. An
     * empty row still contributes its constant.
     */
    void substituteFromRows(SolverRow solverY, SolverRow[] rows) {
        int current = head;
        int counter = 0;

        while (current != -1 && (counter < size)) {
            SolverVariable v = mSolverCache.variables[variableId[current]];
            if (v.index != -1) {
                float value = variableValues[current];
                // The entry is already unlinked here, so the loop restarts from head instead of
                // advancing.
                remove(v, true); // deletes the current slot (so no need to
                // advance
                SolverRow row = rows[v.index];
                if (!row.empty) {
                    RowVariables rowVariables = (RowVariables) row.variables;
                    int consSize = rowVariables.head;
                    int counterb = 0;
                    while (consSize != -1 && (counterb < rowVariables.size)) {
                        SolverVariable vaj = mSolverCache.variables[rowVariables.variableId[consSize]];
                        addVariable(vaj, rowVariables.variableValues[consSize] * value, true);
                        consSize = rowVariables.nind[consSize];
                        counterb++;
                    }
                }
                solverY.constant += row.constant * value;
                row.key.removeRow(solverY);
                current = head;
                counter = 0;
            } else {
                current = nind[current];
                counter++;
            }
        }
    }

    /**
     * Returns the SLACK or ERROR variable with the most negative coefficient. It skips v and any
     * id flagged in simplexStatus (null flags none), and returns null if no such variable has a
     * negative coefficient.
     */
    SolverVariable getLeavingCandidate(boolean[] simplexStatus, SolverVariable v) {
        SolverVariable resultv = null;
        float resultLvalue = 0;
        int current = head;
        int counter = 0;
        while (current != -1 && (counter < size)) {
            if (variableValues[current] < 0) {
                SolverVariable candidate = mSolverCache.variables[variableId[current]];
                if ((simplexStatus == null || !simplexStatus[candidate.id]) && (candidate != v) && ((candidate.type == SolverVariable.Type.SLACK) || (candidate.type == SolverVariable.Type.ERROR))) {
                    if (variableValues[current] < resultLvalue) {
                        resultLvalue = variableValues[current];
                        resultv = candidate;
                    }
                }
            }
            current = nind[current];
            counter++;
        }

        return resultv;
    }

    /**
     * index is the position in sorted order, not a slot. The lookup takes linear time and returns
     * null past the end.
     */
    final SolverVariable getVariableAt(int index) {

        int current = head;
        int counter = 0;
        while (current != -1 && (counter < size)) {
            if (counter == index) {
                return mSolverCache.variables[variableId[current]];
            }
            current = nind[current];
            counter++;
        }

        return null;
    }

    final float getValueAt(int index) {
        int current = head;
        int counter = 0;
        while (current != -1 && (counter < size)) {
            if (counter == index) {
                return variableValues[current];
            }
            current = nind[current];
            counter++;
        }

        // basically the index is wrong here
        return 0;
    }

    /**
     * An absent variable and a stored zero both give 0.
     */
    public final float getValueFor(SolverVariable v) {

        int current = head;
        int counter = 0;
        while (current != -1 && (counter < size)) {
            if (variableId[current] == v.id) {
                return variableValues[current];
            }
            current = nind[current];
            counter++;
        }

        return 0;
    }

    @Override
    public String toString() {
        String str = "";
        int current = head;
        int counter = 0;
        while (current != -1 && (counter < size)) {
            str += " -> ";
            str += variableValues[current] + " : ";
            str += mSolverCache.variables[variableId[current]];
            current = nind[current];
            counter++;
        }
        return str;
    }

}
