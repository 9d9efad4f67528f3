package ka;

/** The dispatchers handed to the airport lookup; the lookup itself runs on Dispatchers.IO. */
public final class CoroutineDispatchers {
}
