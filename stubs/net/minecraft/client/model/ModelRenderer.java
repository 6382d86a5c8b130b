// Stand-in for Minecraft 1.12.2 (not the real class): only what the mod calls.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

/** A model part: its boxes ({x, y, z, width, height, depth, grow} each) and pose; render draws nothing. */
public class ModelRenderer {
	public final List<float[]> boxes = new ArrayList<float[]>();
	public float field_78800_c, field_78797_d, field_78798_e;
	public float field_78795_f, field_78796_g, field_78808_h;
	public float field_82906_o, field_82908_p, field_82907_q;
	public boolean field_78809_i;

	public ModelRenderer(ModelBase model, int textureU, int textureV) {
	}

	public ModelRenderer func_78787_b(int width, int height) {
		return this;
	}

	public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth) {
		func_78790_a(x, y, z, width, height, depth, 0.0F);
		return this;
	}

	public void func_78790_a(float x, float y, float z, int width, int height, int depth, float grow) {
		boxes.add(new float[] {x, y, z, width, height, depth, grow});
	}

	public void func_78793_a(float x, float y, float z) {
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	public void func_78785_a(float scale) {
	}
}
