package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for proxies that send transactions to a remote implementation through an
 * {@link IBinder}.
 */
public class InterfaceProxy implements IInterface {
	public final IBinder remote;
	private final String descriptor;

	/**
	 * Creates a proxy that sends transactions to a remote implementation.
	 *
	 * @param remote The binder to which messages should be sent.
	 * @param descriptor The interface descriptor written into every request parcel.
	 */
	protected InterfaceProxy(final IBinder remote, final String descriptor) {
		this.remote = remote;
		this.descriptor = descriptor;
	}

	/**
	 * Obtains a Parcel for a request to this proxy, with the interface descriptor already written.
	 *
	 * @return Parcel for writing the input to the transaction
	 */
	public final Parcel newRequestParcel() {

		final Parcel obtain = Parcel.obtain();
		obtain.writeInterfaceToken(this.descriptor);
		return obtain;
	}

	@Override
	public final IBinder asBinder() {
		return this.remote;
	}

	/**
	 * Sends a two-way transaction to the remote implementation, reads the resulting response, and
	 * returns it.
	 *
	 * @param id The transaction identifier.
	 * @param request Parcel obtained from {@link #newRequestParcel()} and filled with arguments. This
	 *     will be recycled for you.
	 * @return A Parcel containing the reply. This is owned by the caller and should be recycled
	 *     when done reading results from it.
	 * @throws RemoteException if the remote call fails
	 */
	public final Parcel transactAndRead(final int id, final Parcel request) throws RemoteException {

		final Parcel obtain = Parcel.obtain();

		try {
			remote.transact(id, request, obtain, 0);
			// readException rethrows an exception the remote side wrote into the reply, before the
			// caller reads any results.
			obtain.readException();
		} catch (final RemoteException | RuntimeException ex) {
			// The caller never receives the reply on this path, so it is recycled here.
			obtain.recycle();
			throw ex;
		} finally {
			// The request is recycled whether or not the transaction succeeds.
			request.recycle();
		}
		return obtain;
	}

	/**
	 * Sends a two-way transaction and discards the reply, rethrowing any exception it carries.
	 *
	 * @param id Transaction identifier
	 * @param request Parcel obtained from {@link #newRequestParcel()} and filled with arguments. This
	 *     will be recycled for you.
	 */
	public final void transactVoid(final int id, final Parcel request) {

		final Parcel obtain = Parcel.obtain();
		try {
			remote.transact(id, request, obtain, 0);
			obtain.readException();
		} catch (final RemoteException ex) {
			// The RemoteException leaves unchecked, so this method needs no throws clause.
			throw rethrow(ex);
		} finally {
			request.recycle();
			obtain.recycle();
		}
	}

	/**
	 * Sends a one-way transaction that returns nothing and does not wait for a response.
	 *
	 * @param id The transaction identifier
	 * @param request Parcel obtained from {@link #newRequestParcel()} and filled with arguments. This
	 *     will be recycled for you.
	 */
	public final void transactOneWay(final int id, final Parcel request) {

		try {
			// Flag 1 is IBinder.FLAG_ONEWAY. No reply parcel is passed because none comes back.
			remote.transact(id, request, null, 1);
		} catch (final RemoteException ex) {
			throw rethrow(ex);
		} finally {
			request.recycle();
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		// The cast to T is erased, so the original exception is thrown unchanged. The return type
		// only lets callers write "throw rethrow(...)".
		throw (T) thrown;
	}
}
