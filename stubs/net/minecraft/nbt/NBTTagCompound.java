// Stand-in for Minecraft 1.12.2 (not the real class): only what the mod calls.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Named tags. Numbers read back as any number type, as in 1.12; a missing key reads 0, "" or false. */
public class NBTTagCompound extends NBTBase {
	private final Map<String, NBTBase> tags = new HashMap<String, NBTBase>();

	public void func_74768_a(String key, int value) {
		tags.put(key, new Value(3, value));
	}

	public int func_74762_e(String key) {
		return number(key).intValue();
	}

	public void func_74778_a(String key, String value) {
		tags.put(key, new Value(8, value));
	}

	public String func_74779_i(String key) {
		NBTBase tag = tags.get(key);
		return tag instanceof Value && ((Value) tag).value instanceof String ? (String) ((Value) tag).value : "";
	}

	public void func_74774_a(String key, byte value) {
		tags.put(key, new Value(1, value));
	}

	public byte func_74771_c(String key) {
		return number(key).byteValue();
	}

	public void func_74777_a(String key, short value) {
		tags.put(key, new Value(2, value));
	}

	public short func_74765_d(String key) {
		return number(key).shortValue();
	}

	public void func_74776_a(String key, float value) {
		tags.put(key, new Value(5, value));
	}

	public float func_74760_g(String key) {
		return number(key).floatValue();
	}

	public void func_74780_a(String key, double value) {
		tags.put(key, new Value(6, value));
	}

	public double func_74769_h(String key) {
		return number(key).doubleValue();
	}

	public void func_74772_a(String key, long value) {
		tags.put(key, new Value(4, value));
	}

	public long func_74763_f(String key) {
		return number(key).longValue();
	}

	private Number number(String key) {
		NBTBase tag = tags.get(key);
		return tag instanceof Value && ((Value) tag).value instanceof Number ? (Number) ((Value) tag).value : 0;
	}

	public void func_74782_a(String key, NBTBase tag) {
		tags.put(key, tag);
	}

	public NBTBase func_74781_a(String key) {
		return tags.get(key);
	}

	/** The compound under key, or a new empty one (not stored) when there is none. */
	public NBTTagCompound func_74775_l(String key) {
		NBTBase tag = tags.get(key);
		return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
	}

	/** The list under key, or a new empty one when there is none or its elements are of another type. */
	public NBTTagList func_150295_c(String key, int type) {
		NBTBase tag = tags.get(key);
		if (tag instanceof NBTTagList && (((NBTTagList) tag).func_74745_c() == 0 || ((NBTTagList) tag).elementType() == type)) {
			return (NBTTagList) tag;
		}
		return new NBTTagList();
	}

	public boolean func_74764_b(String key) {
		return tags.containsKey(key);
	}

	/** Whether key holds a tag of that type id; 99 matches any number. */
	public boolean func_150297_b(String key, int type) {
		int found = tags.containsKey(key) ? tags.get(key).func_74732_a() : 0;
		return found == type || type == 99 && found >= 1 && found <= 6;
	}

	@Override
	public byte func_74732_a() {
		return 10;
	}

	@Override
	public NBTTagCompound func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, NBTBase> entry : tags.entrySet()) {
			copy.tags.put(entry.getKey(), entry.getValue().func_74737_b());
		}
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTTagCompound && tags.equals(((NBTTagCompound) o).tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	/** Stand-in for 1.12's number and string tags: an immutable value with its type id. */
	private static final class Value extends NBTBase {
		final byte type;
		final Object value;

		Value(int type, Object value) {
			this.type = (byte) type;
			this.value = value;
		}

		@Override
		public byte func_74732_a() {
			return type;
		}

		@Override
		public NBTBase func_74737_b() {
			return this;
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof Value && value.equals(((Value) o).value);
		}

		@Override
		public int hashCode() {
			return value.hashCode();
		}
	}
}
