/*
 * A mutable box whose value can be set after the listeners that hold it are created.
 */
package util;

/**
 * Holds one value for listeners that are made before it is known; the quiz keeps its
 * QuestionsActivity here.
 */
public final class ValueHolder {
    public Object value;
}
