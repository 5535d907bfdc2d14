/*
 * Lists four sort orders, each with a fixed wire number; forNumber maps a number back and returns
 * null for any unknown one, and toString prints the number, not the constant's name.
 */
package unnamed;

public enum SortMethod
    implements EnumNumber
{

	DEFAULT_SORT_METHOD(0),
	DESCENDING_CAPTURE_TIMESTAMP(1),
	DESCENDING_FILE_SIZE_BYTES(2),
	DESCENDING_EXPIRATION_TIMESTAMP(3);

	public final int number;

	private SortMethod(int i)
	{
		number = i;
	}

	public static SortMethod forNumber(int i)
	{
		switch (i)
		{
		case 0:
			return DEFAULT_SORT_METHOD;
		case 1:
			return DESCENDING_CAPTURE_TIMESTAMP;
		case 2:
			return DESCENDING_FILE_SIZE_BYTES;
		case 3:
			return DESCENDING_EXPIRATION_TIMESTAMP;
		default:
			return null;
		}
	}

	@Override
	public final int getNumber()
	{
		return number;
	}

	@Override
	public final String toString()
	{
		return Integer.toString(number);
	}
}
