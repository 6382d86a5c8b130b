// Stand-in for Minecraft 1.12.2 (not the real class): only what the mod calls.
package net.minecraft.creativetab;

public class CreativeTabs {
	public static final CreativeTabs field_78029_e = new CreativeTabs("transportation");
	public static final CreativeTabs field_78027_g = new CreativeTabs("search");
	public static final CreativeTabs field_78026_f = new CreativeTabs("misc");

	private final String label;

	public CreativeTabs(String label) {
		this.label = label;
	}
}
