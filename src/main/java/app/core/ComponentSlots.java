/*
 * Allocates an Object array and a SlotNode array of the same given length; a negative size throws
 * NegativeArraySizeException.
 */
package app.core;

import app.core.ki;

public final class ComponentSlots {
    public final Object[] values;
    public final SlotNode[] nodes;

    public ComponentSlots(int size, ki context) {
        this.values = new Object[size];
        this.nodes = new SlotNode[size];
    }
}
