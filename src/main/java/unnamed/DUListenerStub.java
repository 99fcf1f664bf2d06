/*
 * Receiving side of DUListener: subclasses implement onResult, and onTransact unpacks the calls
 * that DUListenerProxy packs. asInterface converts any IBinder into a DUListener. It returns the
 * local object when the binder lives in this process and wraps the binder in a DUListenerProxy
 * otherwise, so callers never need to know which case applies.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class DUListenerStub extends Binder
  implements DUListener
{
  public DUListenerStub()
  {
    // Registering under the descriptor is what lets queryLocalInterface in asInterface find this
    // object in-process.
    attachInterface(this, "cn.shuzilm.core.DUListener");
  }

  public static DUListener asInterface(IBinder binder)
  {
    DUListener listener;
    if (binder == null)
    {
      listener = null;
    }
    else
    {
      IInterface localInterface = binder.queryLocalInterface("cn.shuzilm.core.DUListener");
      // A same-process binder skips parceling altogether; any other binder gets a proxy.
      if ((localInterface != null) && ((localInterface instanceof DUListener)))
        listener = (DUListener)localInterface;
      else
        listener = new DUListenerProxy(binder);
    }
    return listener;
  }

  public IBinder asBinder()
  {
    return this;
  }

  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    boolean handled = true;
    switch (code)
    {
    default:
      handled = super.onTransact(code, data, reply, flags);
      break;
    // Answers a descriptor query by writing the descriptor string, without calling onResult.
    case 1598968902:
      reply.writeString("cn.shuzilm.core.DUListener");
      break;
    case 1:
      // A parcel whose token differs from this descriptor throws here, before onResult runs.
      data.enforceInterface("cn.shuzilm.core.DUListener");
      onResult(data.readString());
      reply.writeNoException();
    }
    return handled;
  }
}
