/*
 * Client side of IDUService. Each method writes the descriptor token and its arguments into a
 * pooled Parcel and sends a blocking transaction, since flags are 0, whose code selects the
 * method. It then rethrows any exception the service reported and reads the return value. Codes
 * and argument order must match IDUServiceStub.onTransact exactly: register 1, check 2, report 3,
 * getDeviceId 4, getDeviceInfo 5, getDeviceInfoWithListener 6, getDeviceInfoAsync 7 and getVersion
 * 8.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

class IDUServiceProxy implements IDUService
{
  private IBinder remote;

  IDUServiceProxy(IBinder remote)
  {
    this.remote = remote;
  }

  public IBinder asBinder()
  {
    return this.remote;
  }

  public int check(String arg0, String arg1)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      // The token comes first, then the strings in parameter order. The stub reads them back in
      // the same order, so reordering either side would silently swap arguments.
      data.writeInterfaceToken("cn.shuzilm.core.IDUService");
      data.writeString(arg0);
      data.writeString(arg1);
      this.remote.transact(2, data, reply, 0);
      reply.readException();
      // readInt must follow readException, because the reply holds the exception header before the
      // result.
      return reply.readInt();
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }

  public String getDeviceId(String arg0, String arg1)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("cn.shuzilm.core.IDUService");
      data.writeString(arg0);
      data.writeString(arg1);
      this.remote.transact(4, data, reply, 0);
      reply.readException();
      // A null id written by the service comes back as null.
      return reply.readString();
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }

  public Map getDeviceInfo(String arg0, String arg1, String arg2)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("cn.shuzilm.core.IDUService");
      data.writeString(arg0);
      data.writeString(arg1);
      data.writeString(arg2);
      this.remote.transact(5, data, reply, 0);
      reply.readException();
      // The map is rebuilt with this class's loader, which must be able to resolve every value
      // type the service puts into it.
      return reply.readHashMap(getClass().getClassLoader());
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }

  public Map getDeviceInfoAsync(String arg0, String arg1, DUListener listener)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("cn.shuzilm.core.IDUService");
      data.writeString(arg0);
      data.writeString(arg1);
      IBinder listenerBinder;
      // A null listener is sent as a null binder, which the stub's DUListenerStub.asInterface
      // turns back into null.
      if (listener != null)
        listenerBinder = listener.asBinder();
      else
        listenerBinder = null;
      // writeStrongBinder sends the listener's binder, so a local DUListenerStub becomes callable
      // from the service process.
      data.writeStrongBinder(listenerBinder);
      this.remote.transact(7, data, reply, 0);
      reply.readException();
      return reply.readHashMap(getClass().getClassLoader());
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }

  public Map getDeviceInfoWithListener(String arg0, String arg1, String arg2, DUListener listener)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("cn.shuzilm.core.IDUService");
      data.writeString(arg0);
      data.writeString(arg1);
      data.writeString(arg2);
      IBinder listenerBinder;
      if (listener != null)
        listenerBinder = listener.asBinder();
      else
        listenerBinder = null;
      data.writeStrongBinder(listenerBinder);
      // This overload, with the extra string argument, uses code 6; getDeviceInfoAsync uses 7. The
      // stub's cases follow the same split.
      this.remote.transact(6, data, reply, 0);
      reply.readException();
      return reply.readHashMap(getClass().getClassLoader());
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }

  public int getVersion()
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("cn.shuzilm.core.IDUService");
      // Only the token is sent; the version comes back as an int.
      this.remote.transact(8, data, reply, 0);
      reply.readException();
      return reply.readInt();
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }

  public int register(String arg0, String arg1)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("cn.shuzilm.core.IDUService");
      data.writeString(arg0);
      data.writeString(arg1);
      this.remote.transact(1, data, reply, 0);
      reply.readException();
      return reply.readInt();
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }

  public void report(String arg0, String arg1)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("cn.shuzilm.core.IDUService");
      data.writeString(arg0);
      data.writeString(arg1);
      this.remote.transact(3, data, reply, 0);
      // There is no return value, but readException still surfaces failures on the service side.
      reply.readException();
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }
}
