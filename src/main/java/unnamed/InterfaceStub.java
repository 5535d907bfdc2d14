package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for stubs that receive transactions for an interface over {@link IBinder}.
 */
public class InterfaceStub extends Binder implements IInterface {
	/**
	 * Attaches this binder to the given interface descriptor.
	 *
	 * @param descriptor The interface descriptor.
	 */
	protected InterfaceStub(String descriptor) {
		attachInterface(this, descriptor);
	}

	@Override
	public final IBinder asBinder() {
		return this;
	}

	/**
	 * Dispatches a received transaction.
	 *
	 * <p>Codes above 0x00FFFFFF are first offered to {@link Binder#onTransact}; all other requests must
	 * carry this interface's descriptor. Anything not handled is passed to
	 * {@link #dispatchTransact}.
	 */
	@Override
	public final boolean onTransact(int id, Parcel request, Parcel reply, int flags)
			throws RemoteException {
		// 0x00FFFFFF is IBinder.LAST_CALL_TRANSACTION. Higher codes are system transactions, which
		// Binder may answer itself.
		if (id > 0x00FFFFFF) {
			if (super.onTransact(id, request, reply, flags)) {
				return true;
			}
		} else {
			// enforceInterface throws when the request carries a different descriptor.
			request.enforceInterface(getInterfaceDescriptor());
		}
		// System codes that Binder did not handle also reach here, without a descriptor check.
		return dispatchTransact(id, request, reply);
	}

	/**
	 * Handles a transaction for this interface. Returns false unless overridden.
	 */
	protected boolean dispatchTransact(int id, Parcel request, Parcel reply) {
		return false;
	}
}
