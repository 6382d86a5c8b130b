// Stand-in for Minecraft 1.12.2 (not the real class): only what the mod calls.
package net.minecraft.util.math;

public class MathHelper {
	public static float func_76126_a(float v) {
		return (float) Math.sin(v);
	}

	public static float func_76134_b(float v) {
		return (float) Math.cos(v);
	}

	public static int func_76128_c(double v) {
		return (int) Math.floor(v);
	}

	public static int func_76143_f(double v) {
		return (int) Math.ceil(v);
	}

	/** lower + (upper - lower) * slide, slide clamped to 0..1. */
	public static double func_151238_b(double lower, double upper, double slide) {
		return slide < 0 ? lower : slide > 1 ? upper : lower + (upper - lower) * slide;
	}

	public static float func_76133_a(double v) {
		return (float) Math.sqrt(v);
	}
}
