/*
 * Defines the binder contract for a file service: write a byte array to a path, copy one file to
 * another, report the serving process's uid, and end that process. Stub is the receiving side; it
 * decodes each transaction code and calls the abstract methods. Proxy is the calling side and
 * packs arguments into a Parcel in the same order that Stub reads them. asInterface chooses
 * between the two, and Default gives fixed zero or empty answers. Both sides must agree on
 * DESCRIPTOR, the transaction codes and the field order of every call.
 */
package com.tortator.es_ez.shizuku;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IShizukuFileService extends IInterface {

    abstract class Stub extends Binder implements IShizukuFileService {
        /**
         * These codes identify each call on the wire and must match between Proxy and Stub;
         * destroy uses a code 100 below LAST_CALL_TRANSACTION, away from the small sequential
         * ones.
         */
        static final int TRANSACTION_destroy = (IBinder.LAST_CALL_TRANSACTION - 100);
        static final int TRANSACTION_writeFile = 2;
        static final int TRANSACTION_currentUid = 3;
        static final int TRANSACTION_copyFile = 4;

        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface find it when a
            // caller in the same process holds the binder.
            attachInterface(this, DESCRIPTOR);
        }

        public static IShizukuFileService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A binder that lives in this process returns the Stub itself, so calls skip
            // marshalling; a remote binder is wrapped in a Proxy, and a null binder gives null.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IShizukuFileService) {
                return (IShizukuFileService) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Every user call must carry the interface token, while system codes such as
            // INTERFACE_TRANSACTION skip the check.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                case INTERFACE_TRANSACTION -> {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_writeFile -> {
                    // Arguments are read in the order Proxy.writeFile wrote them: the path first,
                    // then the byte array.
                    String path = data.readString();
                    byte[] content = data.createByteArray();
                    int result = writeFile(path, content);
                    // writeNoException comes before the result because the Proxy calls
                    // readException before it reads the value.
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_currentUid -> {
                    int uid = currentUid();
                    reply.writeNoException();
                    reply.writeInt(uid);
                    return true;
                }
                case TRANSACTION_copyFile -> {
                    // Reads source, then destination, matching Proxy.copyFile; the reply carries a
                    // long rather than an int.
                    String srcPath = data.readString();
                    String destPath = data.readString();
                    long result = copyFile(srcPath, destPath);
                    reply.writeNoException();
                    reply.writeLong(result);
                    return true;
                }
                case TRANSACTION_destroy -> {
                    destroy();
                    reply.writeNoException();
                    return true;
                }
                default -> {
                    // Unknown codes go to Binder's default handling, which answers false for codes
                    // it does not recognise.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static class Proxy implements IShizukuFileService {
            /**
             * The remote binder that every call is sent through; asBinder returns it unchanged.
             */
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int writeFile(String path, byte[] content) throws RemoteException {
                // Both parcels come from the pool and are recycled in finally, even when transact
                // or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(path);
                    _data.writeByteArray(content);
                    mRemote.transact(Stub.TRANSACTION_writeFile, _data, _reply, 0);
                    // readException rethrows any exception the remote side wrote into the reply;
                    // the int result is read only after that succeeds.
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int currentUid() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_currentUid, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public long copyFile(String srcPath, String destPath) {
                // copyFile declares no RemoteException, so the outer catch passes any Throwable,
                // checked or not, out through rethrow$ without wrapping it.
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        _data.writeString(srcPath);
                        _data.writeString(destPath);
                        mRemote.transact(Stub.TRANSACTION_copyFile, _data, _reply, 0);
                        _reply.readException();
                        return _reply.readLong();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public void destroy() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_destroy, _data, _reply, 0);
                    // No value follows, so the reply is read only to surface a remote exception.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            // Rethrows checked exceptions that copyFile does not declare.
            private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Answers every call without a binder: zero for the numeric calls, nothing for destroy, and
     * null from asBinder.
     */
    class Default implements IShizukuFileService {
        @Override
        public int writeFile(String path, byte[] content) {
            return 0;
        }

        @Override
        public int currentUid() {
            return 0;
        }

        @Override
        public long copyFile(String srcPath, String destPath) {
            return 0L;
        }

        @Override
        public void destroy() {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    int writeFile(String path, byte[] content) throws RemoteException;

    int currentUid() throws RemoteException;

    /**
     * Unlike the other calls, this one declares no RemoteException, so callers see remote failures
     * as undeclared exceptions.
     */
    long copyFile(String srcPath, String destPath);

    void destroy() throws RemoteException;

    /**
     * Written as the interface token by Proxy and checked by Stub's enforceInterface, so both
     * processes must use the same string.
     */
    String DESCRIPTOR = "com.tortator.es_ez.shizuku.IShizukuFileService";
}
