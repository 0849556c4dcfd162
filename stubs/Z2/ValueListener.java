/*
 * Unlike Firebase's listener, it has no onCancelled, so a failed read reaches no listener.
 */
package Z2;

/** Receives a location's value once it has been read (part of the realtime database stand-in). */
public interface ValueListener {
    void onDataChange(Snapshot snapshot);
}
