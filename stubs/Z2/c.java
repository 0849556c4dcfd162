/*
 * An unchecked exception carrying only a message.
 */
package Z2;

/** Stand-in for the realtime database's exception (Firebase, not served here). */
public class c extends RuntimeException {
    public c(String message) {
        super(message);
    }
}
