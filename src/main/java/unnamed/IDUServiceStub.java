/*
 * Service side of IDUService: subclasses implement the eight methods, and onTransact decodes each
 * incoming Parcel, calls the matching method and writes the result back. asInterface returns the
 * local object in-process and an IDUServiceProxy across processes; DuServiceConnection obtains its
 * duService this way.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

public abstract class IDUServiceStub extends Binder
  implements IDUService
{
  public IDUServiceStub()
  {
    // Registering the descriptor lets queryLocalInterface in asInterface return this object for
    // same-process binders.
    attachInterface(this, "cn.shuzilm.core.IDUService");
  }

  public static IDUService asInterface(IBinder binder)
  {
    IDUService service;
    // A null binder yields null, which DuServiceConnection treats as not connected.
    if (binder == null)
    {
      service = null;
    }
    else
    {
      IInterface localInterface = binder.queryLocalInterface("cn.shuzilm.core.IDUService");
      if ((localInterface != null) && ((localInterface instanceof IDUService)))
        service = (IDUService)localInterface;
      else
        service = new IDUServiceProxy(binder);
    }
    return service;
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
    // Answers a descriptor query by writing the descriptor, without enforcing a token.
    case 1598968902:
      reply.writeString("cn.shuzilm.core.IDUService");
      break;
    case 8:
      // Every method case begins with enforceInterface, so a parcel carrying another token throws
      // before any argument is read.
      data.enforceInterface("cn.shuzilm.core.IDUService");
      int version = getVersion();
      reply.writeNoException();
      reply.writeInt(version);
      break;
    case 1:
      data.enforceInterface("cn.shuzilm.core.IDUService");
      // Arguments are evaluated left to right, so the readString calls consume the strings in the
      // order the proxy wrote them.
      int registerResult = register(data.readString(), data.readString());
      reply.writeNoException();
      reply.writeInt(registerResult);
      break;
    case 5:
      data.enforceInterface("cn.shuzilm.core.IDUService");
      Map deviceInfo = getDeviceInfo(data.readString(), data.readString(), data.readString());
      reply.writeNoException();
      // writeMap uses the format that the proxy's readHashMap reads back.
      reply.writeMap(deviceInfo);
      break;
    case 6:
      data.enforceInterface("cn.shuzilm.core.IDUService");
      // The listener binder is read after the strings, matching the proxy's write order, and is
      // wrapped by DUListenerStub.asInterface.
      Map listenerDeviceInfo = getDeviceInfoWithListener(data.readString(), data.readString(), data.readString(), DUListenerStub.asInterface(data.readStrongBinder()));
      reply.writeNoException();
      reply.writeMap(listenerDeviceInfo);
      break;
    case 7:
      data.enforceInterface("cn.shuzilm.core.IDUService");
      Map asyncDeviceInfo = getDeviceInfoAsync(data.readString(), data.readString(), DUListenerStub.asInterface(data.readStrongBinder()));
      reply.writeNoException();
      reply.writeMap(asyncDeviceInfo);
      break;
    case 4:
      data.enforceInterface("cn.shuzilm.core.IDUService");
      String deviceId = getDeviceId(data.readString(), data.readString());
      reply.writeNoException();
      reply.writeString(deviceId);
      break;
    case 3:
      data.enforceInterface("cn.shuzilm.core.IDUService");
      report(data.readString(), data.readString());
      reply.writeNoException();
      break;
    case 2:
      data.enforceInterface("cn.shuzilm.core.IDUService");
      int checkResult = check(data.readString(), data.readString());
      reply.writeNoException();
      reply.writeInt(checkResult);
    }
    // handled stays true for every code listed here; any other code is left to Binder's default
    // handling.
    return handled;
  }
}
