/*
 * Binder contract of the device-id service: registration, check, report, id and info queries, and
 * a version number. The info queries return maps, and two of them also carry a DUListener whose
 * binder travels with the call. Every method may throw RemoteException when the service lives in
 * another process.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.Map;

public abstract interface IDUService extends IInterface
{
  public abstract int check(String arg0, String arg1)
    throws RemoteException;

  public abstract String getDeviceId(String arg0, String arg1)
    throws RemoteException;

  public abstract Map getDeviceInfo(String arg0, String arg1, String arg2)
    throws RemoteException;

  public abstract Map getDeviceInfoAsync(String arg0, String arg1, DUListener listener)
    throws RemoteException;

  public abstract Map getDeviceInfoWithListener(String arg0, String arg1, String arg2, DUListener listener)
    throws RemoteException;

  public abstract int getVersion()
    throws RemoteException;

  public abstract int register(String arg0, String arg1)
    throws RemoteException;

  public abstract void report(String arg0, String arg1)
    throws RemoteException;
}
