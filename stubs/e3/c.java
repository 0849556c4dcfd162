package e3;

/**
 * Stand-in for the realtime database's configuration (Firebase, not served here), under the
 * compiled short names: {@code i} disk persistence, {@code l} frozen once the database is in use.
 */
public final class c {
    public boolean i;
    public boolean l;
}
