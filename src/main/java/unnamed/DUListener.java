/*
 * Binder callback contract that delivers one string result and may throw RemoteException when it
 * crosses a process.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface DUListener extends IInterface
{
  public abstract void onResult(String result)
    throws RemoteException;
}
