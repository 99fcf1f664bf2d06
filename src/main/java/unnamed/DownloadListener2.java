/*
 * Declares a second Binder listener interface. Its four callbacks, nested stub and proxy repeat
 * the descriptor string, transaction codes 1 to 4 and parcel layout of DownloadCallback, so bytes
 * sent by either proxy are read the same way by either stub. A caller holding an IBinder gets a
 * DownloadListener2 through the stub's asInterface. Each callback invoked on the proxy is then
 * packed into a Parcel, sent with transact, and unpacked by the remote stub's onTransact into the
 * matching abstract method. Only the Java interface type differs between the two declarations.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.fenritra.base.vendor.download.DownloadInfo;

public interface DownloadListener2 extends IInterface {

    void onStart(DownloadInfo info) throws RemoteException;

    void onProgress(DownloadInfo info) throws RemoteException;

    void onFinish(DownloadInfo info) throws RemoteException;

    void onError(DownloadInfo info) throws RemoteException;

    /**
     * Base for the receiving side: a subclass supplies onStart, onProgress, onFinish and onError,
     * and the stub handles unmarshalling.
     */
    abstract class DownloadListenerStub extends Binder implements DownloadListener2 {

        public DownloadListenerStub() {
            // Attaching under the shared descriptor is what lets queryLocalInterface find this
            // object for in-process callers.
            attachInterface(this, "com.fenritra.base.vendor.download.IDownloadListener");
        }

        public static DownloadListener2 asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface("com.fenritra.base.vendor.download.IDownloadListener");
            // Because DownloadCallback uses the same descriptor, this instanceof check matters. A
            // local object found under that descriptor that is not a DownloadListener2 is wrapped
            // in a proxy rather than cast.
            if (iInterface != null && iInterface instanceof DownloadListener2) {
                return (DownloadListener2) iInterface;
            }
            return new DownloadListenerProxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel reply, int flags) throws RemoteException {
            switch (i) {
                // Reply to the descriptor query sent by the framework.
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.fenritra.base.vendor.download.IDownloadListener");
                    return true;
                // Codes 1 to 4 select onStart, onProgress, onFinish and onError in that order, and
                // must match the codes the proxy passes to transact.
                case 1:
                    // Rejects the call with SecurityException when the parcel does not start with
                    // the matching descriptor token.
                    parcel.enforceInterface("com.fenritra.base.vendor.download.IDownloadListener");
                    // Reads the presence flag first: 0 yields a null argument, and anything else
                    // rebuilds the DownloadInfo from the parcel's remaining data.
                    onStart(parcel.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(parcel) : null);
                    // Writes the no-exception header that the proxy's readException expects, then
                    // returns true to signal the code was handled.
                    reply.writeNoException();
                    return true;
                case 2:
                    parcel.enforceInterface("com.fenritra.base.vendor.download.IDownloadListener");
                    onProgress(parcel.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(parcel) : null);
                    reply.writeNoException();
                    return true;
                case 3:
                    parcel.enforceInterface("com.fenritra.base.vendor.download.IDownloadListener");
                    onFinish(parcel.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(parcel) : null);
                    reply.writeNoException();
                    return true;
                case 4:
                    parcel.enforceInterface("com.fenritra.base.vendor.download.IDownloadListener");
                    onError(parcel.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(parcel) : null);
                    reply.writeNoException();
                    return true;
            }
            // Codes outside 1 to 4, other than the descriptor query, fall back to Binder's own
            // handling.
            return super.onTransact(i, parcel, reply, flags);
        }

        static class DownloadListenerProxy implements DownloadListener2 {

            /**
             * Binder of the remote stub. It is returned by asBinder so the proxy can itself be
             * passed on as a binder.
             */
            private IBinder mRemote;

            DownloadListenerProxy(IBinder binder) {
                mRemote = binder;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onStart(DownloadInfo info) throws RemoteException {
                // Pooled parcels for the request and reply, released in finally on both success
                // and failure.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.fenritra.base.vendor.download.IDownloadListener");
                    // Writes 1 followed by the object, or just 0 for null, matching the stub's
                    // readInt check.
                    if (info != null) {
                        _data.writeInt(1);
                        info.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Synchronous call with code 1; the thread blocks until the remote onStart
                    // returns.
                    mRemote.transact(1, _data, _reply, 0);
                    // Turns an exception reported in the reply back into a thrown exception here.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onProgress(DownloadInfo info) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.fenritra.base.vendor.download.IDownloadListener");
                    if (info != null) {
                        _data.writeInt(1);
                        info.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Code 2 reaches onProgress on the remote side; onFinish and onError below use
                    // codes 3 and 4 with the same layout.
                    mRemote.transact(2, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onFinish(DownloadInfo info) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.fenritra.base.vendor.download.IDownloadListener");
                    if (info != null) {
                        _data.writeInt(1);
                        info.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(3, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onError(DownloadInfo info) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.fenritra.base.vendor.download.IDownloadListener");
                    if (info != null) {
                        _data.writeInt(1);
                        info.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(4, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
