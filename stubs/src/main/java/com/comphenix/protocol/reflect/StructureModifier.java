// Stand-in for ProtocolLib's StructureModifier: a packet's fields of one kind, by index.
package com.comphenix.protocol.reflect;

import java.util.HashMap;

public class StructureModifier<T> extends HashMap<Integer, T> {
	public StructureModifier<T> write(int index, T value) {
		put(index, value);
		return this;
	}
}
