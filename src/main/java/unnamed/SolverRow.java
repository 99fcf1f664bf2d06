package unnamed;

/**
 * A row of the linear system, read as key = constant + sum of coefficient * variable. The key
 * stays null until setVariable or pivot assigns one.
 */
public class SolverRow implements LinearSolver.Row
{
  SolverVariable key = null;
  float constant = 0.0F;
  boolean flagged = false;
  boolean empty = false;
  public final LinearRow variables;
  
  public SolverRow(SolverCache paramSolverCache)
  {
    this.variables = new LinearRow(this, paramSolverCache);
  }
  
  /**
   * A row is valid only when it has a key. The constant must also be non-negative, unless the key
   * is UNRESTRICTED.
   */
  boolean isValid()
  {
    return (this.key != null) && ((this.key.type == SolverVariable.Type.UNRESTRICTED) || (!(this.constant < 0.0F)));
  }
  
  @Override
  public String toString()
  {
    return describe();
  }
  
  /**
   * Builds the text "key = constant + terms", printing "0" for a null key. Null slots and zero
   * coefficients are skipped, and a coefficient of 1 prints without its number. A row that prints
   * no constant and no terms ends in "0.0". Example: key x, constant 5, terms {y: -1, z: 2} gives
   * "x = 5.0 - y + 2.0 z".
   */
  String describe()
  {
    String str = (this.key == null ? "" + "0" : "" + this.key) + " = ";
    int i;
    // i records whether anything has been printed yet. This keeps " + " off the first term and
    // writes a leading negative as "- ".
    if (this.constant != 0.0F)
    {
      str = str + this.constant;
      i = 1;
    }
    else
    {
      i = 0;
    }
    int k = this.variables.size;
    for (int j = 0; j < k; j++)
    {
      SolverVariable localSolverVariable = this.variables.getVariableAt(j);
      if (localSolverVariable != null)
      {
        float f = this.variables.getValueAt(j);
        if (f != 0.0F)
        {
          String str2 = localSolverVariable.toString();
          if (i == 0)
          {
            if (f < 0.0F)
            {
              str = str + "- ";
              f *= -1.0F;
            }
          }
          else if (f > 0.0F)
          {
            str = str + " + ";
          }
          else
          {
            str = str + " - ";
            f *= -1.0F;
          }
          str = f == 1.0F ? str + str2 : str + f + " " + str2;
          i = 1;
        }
      }
    }
    return i == 0 ? str + "0.0" : str;
  }
  
  /**
   * Unlike reset(), this also clears the empty flag.
   */
  public void clearRow()
  {
    this.key = null;
    this.variables.clear();
    this.constant = 0.0F;
    this.empty = false;
  }
  
  boolean hasVariable(SolverVariable paramSolverVariable)
  {
    return this.variables.contains(paramSolverVariable);
  }
  
  /**
   * Makes this row the definition of the given variable. paramInt is stored both as the variable's
   * index and as the constant, and the row is marked empty.
   */
  SolverRow setVariable(SolverVariable paramSolverVariable, int paramInt)
  {
    this.key = paramSolverVariable;
    this.key.index = paramInt;
    this.constant = paramInt;
    this.empty = true;
    return this;
  }
  
  /**
   * Keeps the constant non-negative by flipping the variable's sign instead. For 5 the row is 5 -
   * v; for -5 it is 5 + v.
   */
  public SolverRow createRowSingle(SolverVariable paramSolverVariable, int paramInt)
  {
    if (paramInt < 0)
    {
      this.constant = (paramInt * -1);
      this.variables.add(paramSolverVariable, 1.0F);
      return this;
    }
    this.constant = paramInt;
    this.variables.add(paramSolverVariable, -1.0F);
    return this;
  }
  
  /**
   * The offset's sign picks the coefficients so the constant stays non-negative. Offset 3 gives 3
   * - a + b, and offset -3 gives 3 + a - b. A zero offset leaves the constant untouched and uses
   * -a + b.
   */
  public SolverRow createRowEquals(SolverVariable paramSolverVariable1, SolverVariable paramSolverVariable2, int paramInt)
  {
    int i = 0;
    if (paramInt != 0)
    {
      if (paramInt < 0)
      {
        paramInt *= -1;
        i = 1;
      }
      this.constant = paramInt;
    }
    if (i == 0)
    {
      this.variables.add(paramSolverVariable1, -1.0F);
      this.variables.add(paramSolverVariable2, 1.0F);
    }
    else
    {
      this.variables.add(paramSolverVariable1, 1.0F);
      this.variables.add(paramSolverVariable2, -1.0F);
    }
    return this;
  }
  
  SolverRow addSingle(SolverVariable paramSolverVariable, int paramInt)
  {
    this.variables.add(paramSolverVariable, paramInt);
    return this;
  }
  
  /**
   * Same sign handling as createRowEquals, with the third variable taking the same sign as the
   * second.
   */
  public SolverRow createRowLowerThan(SolverVariable paramSolverVariable1, SolverVariable paramSolverVariable2, SolverVariable paramSolverVariable3, int paramInt)
  {
    int i = 0;
    if (paramInt != 0)
    {
      if (paramInt < 0)
      {
        paramInt *= -1;
        i = 1;
      }
      this.constant = paramInt;
    }
    if (i == 0)
    {
      this.variables.add(paramSolverVariable1, -1.0F);
      this.variables.add(paramSolverVariable2, 1.0F);
      this.variables.add(paramSolverVariable3, 1.0F);
    }
    else
    {
      this.variables.add(paramSolverVariable1, 1.0F);
      this.variables.add(paramSolverVariable2, -1.0F);
      this.variables.add(paramSolverVariable3, -1.0F);
    }
    return this;
  }
  
  /**
   * Same as createRowLowerThan, except the third variable takes the opposite sign of the second.
   */
  public SolverRow createRowGreaterThan(SolverVariable paramSolverVariable1, SolverVariable paramSolverVariable2, SolverVariable paramSolverVariable3, int paramInt)
  {
    int i = 0;
    if (paramInt != 0)
    {
      if (paramInt < 0)
      {
        paramInt *= -1;
        i = 1;
      }
      this.constant = paramInt;
    }
    if (i == 0)
    {
      this.variables.add(paramSolverVariable1, -1.0F);
      this.variables.add(paramSolverVariable2, 1.0F);
      this.variables.add(paramSolverVariable3, -1.0F);
    }
    else
    {
      this.variables.add(paramSolverVariable1, 1.0F);
      this.variables.add(paramSolverVariable2, -1.0F);
      this.variables.add(paramSolverVariable3, 1.0F);
    }
    return this;
  }
  
  /**
   * The branch order matters. A shared middle variable is checked before the bias. Then a bias of
   * 0.5, of at most 0, and of at least 1 each return early. Any other bias splits the coefficients
   * by the bias.
   */
  SolverRow createRowWithBias(SolverVariable paramSolverVariable1, SolverVariable paramSolverVariable2, int paramInt1, float paramFloat, SolverVariable paramSolverVariable3, SolverVariable paramSolverVariable4, int paramInt2)
  {
    if (paramSolverVariable2 == paramSolverVariable3)
    {
      this.variables.add(paramSolverVariable1, 1.0F);
      this.variables.add(paramSolverVariable4, 1.0F);
      this.variables.add(paramSolverVariable2, -2.0F);
      return this;
    }
    if (paramFloat == 0.5F)
    {
      this.variables.add(paramSolverVariable1, 1.0F);
      this.variables.add(paramSolverVariable2, -1.0F);
      this.variables.add(paramSolverVariable3, -1.0F);
      this.variables.add(paramSolverVariable4, 1.0F);
      // The constant is set only when at least one margin is positive; otherwise it keeps its
      // earlier value.
      if ((paramInt1 > 0) || (paramInt2 > 0)) {
        this.constant = (-paramInt1 + paramInt2);
      }
      return this;
    }
    if (paramFloat <= 0.0F)
    {
      this.variables.add(paramSolverVariable1, -1.0F);
      this.variables.add(paramSolverVariable2, 1.0F);
      this.constant = paramInt1;
      return this;
    }
    if (paramFloat >= 1.0F)
    {
      this.variables.add(paramSolverVariable3, -1.0F);
      this.variables.add(paramSolverVariable4, 1.0F);
      this.constant = paramInt2;
      return this;
    }
    // Example: bias 0.25 with margins 4 and 8 gives coefficients 0.75, -0.75, -0.25, 0.25. The
    // constant is -4*0.75 + 8*0.25 = -1.
    this.variables.add(paramSolverVariable1, (1.0F - paramFloat) * 1.0F);
    this.variables.add(paramSolverVariable2, (1.0F - paramFloat) * -1.0F);
    this.variables.add(paramSolverVariable3, -1.0F * paramFloat);
    this.variables.add(paramSolverVariable4, 1.0F * paramFloat);
    if ((paramInt1 > 0) || (paramInt2 > 0)) {
      this.constant = (-paramInt1 * (1.0F - paramFloat) + paramInt2 * paramFloat);
    }
    return this;
  }
  
  /**
   * Adds two new error variables with opposite signs, so the row can move either way.
   */
  public SolverRow createRowError(LinearSolver paramLinearSolver, int paramInt)
  {
    this.variables.add(paramLinearSolver.createErrorVariable(paramInt, "ep"), 1.0F);
    this.variables.add(paramLinearSolver.createErrorVariable(paramInt, "em"), -1.0F);
    return this;
  }
  
  /**
   * Read as equal to zero, the row puts the first variable at ratio r between the other two. For
   * example, r 0.3 gives coefficients -1, 0.7, 0.3.
   */
  SolverRow createRowWithRatio(SolverVariable paramSolverVariable1, SolverVariable paramSolverVariable2, SolverVariable paramSolverVariable3, float paramFloat)
  {
    this.variables.add(paramSolverVariable1, -1.0F);
    this.variables.add(paramSolverVariable2, 1.0F - paramFloat);
    this.variables.add(paramSolverVariable3, paramFloat);
    return this;
  }
  
  public SolverRow createRowLinearCombination(SolverVariable paramSolverVariable1, SolverVariable paramSolverVariable2, SolverVariable paramSolverVariable3, SolverVariable paramSolverVariable4, float paramFloat)
  {
    this.variables.add(paramSolverVariable1, -1.0F);
    this.variables.add(paramSolverVariable2, 1.0F);
    this.variables.add(paramSolverVariable3, paramFloat);
    this.variables.add(paramSolverVariable4, -paramFloat);
    return this;
  }
  
  /**
   * Halved coefficients compare the midpoint of the last two variables with the midpoint of the
   * first two, offset by -paramFloat.
   */
  public SolverRow createRowCentering(SolverVariable paramSolverVariable1, SolverVariable paramSolverVariable2, SolverVariable paramSolverVariable3, SolverVariable paramSolverVariable4, float paramFloat)
  {
    this.variables.add(paramSolverVariable3, 0.5F);
    this.variables.add(paramSolverVariable4, 0.5F);
    this.variables.add(paramSolverVariable1, -0.5F);
    this.variables.add(paramSolverVariable2, -0.5F);
    this.constant = (-paramFloat);
    return this;
  }
  
  /**
   * Degenerate cases come first. A zero second ratio, or equal first and third ratios, makes both
   * spans equal. A zero first or third ratio uses only one pair. Otherwise the ratio reduces to
   * first/third; for example, 2, 4, 8 gives 0.25.
   */
  public SolverRow createRowDimensionRatio(float paramFloat1, float paramFloat2, float paramFloat3, SolverVariable paramSolverVariable1, SolverVariable paramSolverVariable2, SolverVariable paramSolverVariable3, SolverVariable paramSolverVariable4)
  {
    this.constant = 0.0F;
    if ((paramFloat2 == 0.0F) || (paramFloat1 == paramFloat3))
    {
      this.variables.add(paramSolverVariable1, 1.0F);
      this.variables.add(paramSolverVariable2, -1.0F);
      this.variables.add(paramSolverVariable4, 1.0F);
      this.variables.add(paramSolverVariable3, -1.0F);
      return this;
    }
    if (paramFloat1 == 0.0F)
    {
      this.variables.add(paramSolverVariable1, 1.0F);
      this.variables.add(paramSolverVariable2, -1.0F);
      return this;
    }
    if (paramFloat3 == 0.0F)
    {
      this.variables.add(paramSolverVariable3, 1.0F);
      this.variables.add(paramSolverVariable4, -1.0F);
      return this;
    }
    paramFloat1 = paramFloat1 / paramFloat2 / (paramFloat3 / paramFloat2);
    this.variables.add(paramSolverVariable1, 1.0F);
    this.variables.add(paramSolverVariable2, -1.0F);
    this.variables.add(paramSolverVariable4, paramFloat1);
    this.variables.add(paramSolverVariable3, -paramFloat1);
    return this;
  }
  
  /**
   * Negates the whole row so the constant turns non-negative while the equation still holds.
   */
  void ensurePositiveConstant()
  {
    if (this.constant < 0.0F)
    {
      this.constant *= -1.0F;
      this.variables.negate();
      return;
    }
  }
  
  /**
   * Returns true only when no pivot candidate exists. The row is marked empty once no terms
   * remain.
   */
  boolean tryPivot(LinearSolver paramLinearSolver)
  {
    boolean bool = false;
    SolverVariable localSolverVariable = this.variables.pickPivot(paramLinearSolver);
    if (localSolverVariable == null) {
      bool = true;
    } else {
      pivot(localSolverVariable);
    }
    if (this.variables.size == 0) {
      this.empty = true;
    }
    return bool;
  }
  
  SolverVariable chooseVariable(SolverVariable paramSolverVariable)
  {
    return this.variables.getLeavingCandidate(null, paramSolverVariable);
  }
  
  /**
   * First moves the old key into the terms with coefficient -1. Then it solves for the new
   * variable: that variable's coefficient is removed, and the row is divided by its negation. A
   * removed -2 gives f 2, which halves the constant and every term. A removed -1 needs no
   * division.
   */
  void pivot(SolverVariable paramSolverVariable)
  {
    if (this.key != null)
    {
      this.variables.add(this.key, -1.0F);
      this.key = null;
    }
    float f = this.variables.remove(paramSolverVariable, true) * -1.0F;
    this.key = paramSolverVariable;
    if (f == 1.0F) {
      return;
    }
    this.constant /= f;
    this.variables.divide(f);
  }
  
  /**
   * Means no key, a zero constant and no terms; this is separate from the empty flag.
   */
  public boolean isEmpty()
  {
    return (this.key == null) && (this.constant == 0.0F) && (this.variables.size == 0);
  }
  
  @Override
  public SolverVariable getPivotCandidate(LinearSolver paramLinearSolver, boolean[] paramArrayOfBoolean)
  {
    return this.variables.getLeavingCandidate(paramArrayOfBoolean, null);
  }
  
  @Override
  public void reset()
  {
    this.variables.clear();
    this.key = null;
    this.constant = 0.0F;
  }
  
  /**
   * Copies only the terms. The key is cleared but the constant keeps its current value. An
   * argument that is not a SolverRow leaves this row unchanged.
   */
  @Override
  public void copyFrom(LinearSolver.Row paramRow)
  {
    if ((paramRow instanceof SolverRow))
    {
      SolverRow localSolverRow = (SolverRow)paramRow;
      this.key = null;
      this.variables.clear();
      for (int i = 0; i < localSolverRow.variables.size; i++)
      {
        SolverVariable localSolverVariable = localSolverRow.variables.getVariableAt(i);
        float f = localSolverRow.variables.getValueAt(i);
        this.variables.addVariable(localSolverVariable, f, true);
      }
    }
  }
  
  @Override
  public void updateFromSystem(SolverVariable paramSolverVariable)
  {
    // Weight grows by a factor of 1000 per scale step above 1
    float f = 1.0F;
    // A scale outside 1 to 5 also falls through to weight 1.
    if (paramSolverVariable.scale != 1) {
      if (paramSolverVariable.scale == 2) {
        f = 1000.0F;
      } else if (paramSolverVariable.scale == 3) {
        f = 1000000.0F;
      } else if (paramSolverVariable.scale == 4) {
        f = 1.0E9F;
      } else if (paramSolverVariable.scale == 5) {
        f = 1.0E12F;
      }
    }
    this.variables.add(paramSolverVariable, f);
  }
  
  @Override
  public SolverVariable getKey()
  {
    return this.key;
  }
}
