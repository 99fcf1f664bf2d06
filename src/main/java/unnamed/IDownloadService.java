package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.fenritra.base.vendor.download.DownloadRequest;

/**
 * Binder interface through which a client hands the service a download request plus a callback
 * listener. Its single method uses transaction code 1.
 */
public interface IDownloadService extends IInterface {

    boolean submitDownload(DownloadRequest downloadRequest, DownloadCallback listener) throws RemoteException;

    abstract class DownloadServiceStub extends Binder implements IDownloadService {

        public DownloadServiceStub() {
            attachInterface(this, "com.fenritra.base.vendor.download.IDownloadService");
        }

        public static IDownloadService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface("com.fenritra.base.vendor.download.IDownloadService");
            if (iInterface != null && iInterface instanceof IDownloadService) {
                return (IDownloadService) iInterface;
            }
            return new DownloadServiceProxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel reply, int flags) throws RemoteException {
            switch (i) {
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.fenritra.base.vendor.download.IDownloadService");
                    return true;
                case 1:
                    parcel.enforceInterface("com.fenritra.base.vendor.download.IDownloadService");
                    // Arguments are read in the order the proxy wrote them: null flag, optional
                    // request, then the listener binder. A null binder gives a null listener.
                    boolean submitDownload = submitDownload(parcel.readInt() != 0 ? DownloadRequest.CREATOR.createFromParcel(parcel) : null, DownloadCallback.DownloadListenerStub.asInterface(parcel.readStrongBinder()));
                    reply.writeNoException();
                    // The boolean travels as an int, 1 for true and 0 for false, after the
                    // no-exception marker.
                    reply.writeInt(submitDownload ? 1 : 0);
                    return true;
            }
            return super.onTransact(i, parcel, reply, flags);
        }

        static class DownloadServiceProxy implements IDownloadService {

            private IBinder mRemote;

            DownloadServiceProxy(IBinder binder) {
                mRemote = binder;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public boolean submitDownload(DownloadRequest downloadRequest, DownloadCallback listener) throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.fenritra.base.vendor.download.IDownloadService");
                    if (downloadRequest != null) {
                        _data.writeInt(1);
                        downloadRequest.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // The listener is sent as its binder so the service can call back into this
                    // process. Null is written when there is no listener.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(1, _data, _reply, 0);
                    _reply.readException();
                    // Any non-zero int counts as true.
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
