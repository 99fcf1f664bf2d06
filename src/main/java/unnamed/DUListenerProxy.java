/*
 * Client side of DUListener: it packs the onResult argument into a Parcel and sends it to the
 * remote binder as a blocking transaction.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class DUListenerProxy implements DUListener
{
  private IBinder remote;

  DUListenerProxy(IBinder remote)
  {
    this.remote = remote;
  }

  public IBinder asBinder()
  {
    return this.remote;
  }

  public void onResult(String result)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      // The token must match the descriptor that DUListenerStub enforces, and code 1 must match
      // its onResult case, or the call is rejected.
      data.writeInterfaceToken("cn.shuzilm.core.DUListener");
      data.writeString(result);
      this.remote.transact(1, data, reply, 0);
      // Rethrows on this side any exception that the receiver wrote into the reply.
      reply.readException();
    }
    finally
    {
      // Both parcels go back to the pool in finally, even when transact throws.
      reply.recycle();
      data.recycle();
    }
  }
}
