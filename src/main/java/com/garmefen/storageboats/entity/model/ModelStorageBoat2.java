/*
 * Builds a boat, two paddles, four wheels and three kinds of storage attachment (chest, shulker
 * box, hopper) out of box parts, and draws them in separate passes. The constructor creates every
 * part once, and createBoat gives the hull panels their boxes and placement. renderBoat,
 * renderChest and renderWheels each draw one group. renderBoat and renderChest both first call
 * func_78087_a, which moves the chest lid parts one step toward open or shut according to
 * chestOpened(). Lid and wheel angles therefore persist in the part fields between frames.
 * renderChest picks the attachment from getChestType(), and func_187054_b draws noWater with
 * func_179135_a set to false.
 */
package com.garmefen.storageboats.entity.model;

import com.garmefen.storageboats.entity.EntityStorageBoat;

import net.minecraft.client.model.IMultipassModel;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.util.math.MathHelper;

public class ModelStorageBoat2 extends ModelBase implements IMultipassModel {

    public ModelRenderer[] boatSides = new ModelRenderer[5];
    public ModelRenderer[] paddles = new ModelRenderer[2];
    /**
     * chestBoxes[0] and [2] carry the lid pose between frames: func_78087_a changes their
     * field_78795_f and offsets in place, so this model instance holds the animation state.
     */
    public ModelRenderer[] chestBoxes = new ModelRenderer[3];
    public ModelRenderer[] chestBoxes2 = new ModelRenderer[3];
    public ModelRenderer[] shulkerBoxes = new ModelRenderer[2];
    public ModelRenderer[] wheels = new ModelRenderer[4];
    ModelRenderer Shape1;
    ModelRenderer Shape2;
    ModelRenderer Shape3;
    ModelRenderer Shape4;
    ModelRenderer Shape5;
    ModelRenderer Shape6;
    ModelRenderer Shape7;
    public ModelRenderer steeringWheel;
    static boolean enabled = false;
    int boxWidth;
    int boxDepth;
    int offsetX;
    int offsetY;
    int offsetY2;
    int offsetZ;
    int sideHeight;
    int lidHeight;
    float dX, dY, dZ;
    float x, y, z;
    public ModelRenderer noWater;

    public ModelStorageBoat2() {
        // Each hull panel takes its own texture row (v 0, 19, 27, 35, 43) of the shared 128×64
        // sheet; createBoat then gives the panels their boxes and positions.
        boatSides[0] = new ModelRenderer(this, 0, 0).func_78787_b(128, 64);
        boatSides[1] = new ModelRenderer(this, 0, 19).func_78787_b(128, 64);
        boatSides[2] = new ModelRenderer(this, 0, 27).func_78787_b(128, 64);
        boatSides[3] = new ModelRenderer(this, 0, 35).func_78787_b(128, 64);
        boatSides[4] = new ModelRenderer(this, 0, 43).func_78787_b(128, 64);
        createBoat(false);
        paddles[0] = makePaddle(true);
        paddles[0].func_78793_a(3.0F, -5.0F, 9.0F);
        paddles[1] = makePaddle(false);
        paddles[1].func_78793_a(3.0F, -5.0F, -9.0F);
        // paddles[1] sits at z -9, mirrored from paddles[0] at z 9; this starting field_78796_g is
        // overwritten by renderPaddle on every draw, while both keep the same field_78808_h of
        // π/16 (0.19634955).
        paddles[1].field_78796_g = (float) Math.PI;
        paddles[0].field_78808_h = 0.19634955F;
        paddles[1].field_78808_h = 0.19634955F;

        //Chest Body 1/3

        //width, height, depth
        boxWidth = 14;
        boxDepth = 14;
        sideHeight = 5;
        lidHeight = 10;

        // With the values above: offsetX = -7, offsetY = -(4 + 15/2) = -11 after integer division,
        // offsetY2 = -11 + 5 = -6 so the lid starts where the base ends, and offsetZ = -(14 + 5/2)
        // = -16.
        offsetX = -(boxWidth / 2);
        offsetY = -(4 + ((sideHeight + lidHeight) / 2));

        offsetY2 = offsetY + sideHeight;
        offsetZ = -(boxWidth + (sideHeight / 2));

        // chestBoxes[0] and [2] share texture origin (0,0) while chestBoxes[1] starts at v 19.
        chestBoxes[0] = new ModelRenderer(this, 0, 0).func_78787_b(64, 64);
        chestBoxes[1] = new ModelRenderer(this, 0, 19).func_78787_b(64, 64);
        chestBoxes[2] = new ModelRenderer(this, 0, 0).func_78787_b(64, 64);
        chestBoxes[0].func_78790_a(offsetX, offsetY, offsetZ, boxWidth, sideHeight, boxDepth, 0f);
        chestBoxes[0].func_78793_a((boxWidth / 2), sideHeight, boxDepth);
        chestBoxes[0].field_78795_f = 0.0f;
        chestBoxes[1].func_78790_a(offsetX, offsetY2, offsetZ, boxWidth, lidHeight, boxDepth, 0f);
        // The latch is 2×4×1; traced: x = -7 + (-1 + 7) = -1 so it straddles the centre, y = (-11
        // + 2.5) + 1 = -7.5, z = (1 - 16) - (7 - 5) = -17, one unit in front of the box face at
        // -16.
        chestBoxes[2].func_78789_a(offsetX + (-1.0f + (boxWidth / 2)),
                (offsetY + (-2.5f + (lidHeight / 2))) + 1.0F,
                (1 + offsetZ) - ((boxWidth / 2) - sideHeight), 2, 4, 1);
        chestBoxes[2].field_78795_f = 0f;


        shulkerBoxes[0] = new ModelRenderer(this, 0, 0).func_78787_b(64, 64);
        shulkerBoxes[1] = new ModelRenderer(this, 0, 27).func_78787_b(64, 64);

        // The first shulker box spans y -12 to 0 and the second y -5 to 3, both 16 wide and deep
        // from x -8 and z -14.
        shulkerBoxes[0].func_78789_a(-8, offsetY2 - 6, -14, 16, 12, 16);
        shulkerBoxes[1].func_78789_a(-8, offsetY2 + 1, -14, 16, 8, 16);


        // This local offsetZ = -1 hides the field (-16) for the rest of the constructor, so Shape1
        // to Shape7, drawn only for the hopper, are built around z -1 rather than the chest's z.
        int offsetZ = -1;
        // Shape1 and Shape3 are 14×4×1 walls at z -7 and 6, Shape2 and Shape4 the matching 1×4×14
        // walls at x -7 and 6, Shape5 a 14×1×14 slab at y 3, and Shape6 (7×4×7) and Shape7 (4×3×4)
        // follow at increasing y.
        Shape1 = new ModelRenderer(this, 0, 15).func_78787_b(64, 64);
        Shape1.func_78789_a(-7, 0, offsetZ, 14, 4, 1);
        Shape1.func_78793_a(0, 0, -7);
        Shape1.field_78809_i = true;
        Shape2 = new ModelRenderer(this, 0, 20).func_78787_b(64, 64);
        Shape2.func_78789_a(0, 0, -7 + offsetZ, 1, 4, 14);
        Shape2.func_78793_a(-7, 0, 0);
        Shape2.field_78809_i = true;
        Shape3 = new ModelRenderer(this, 0, 15).func_78787_b(64, 64);
        Shape3.func_78789_a(-7, 0, offsetZ, 14, 4, 1);
        Shape3.func_78793_a(0, 0, 6);
        Shape3.field_78809_i = true;
        Shape4 = new ModelRenderer(this, 0, 20).func_78787_b(64, 64);
        Shape4.func_78789_a(0, 0, -7 + offsetZ, 1, 4, 14);
        Shape4.func_78793_a(6, 0, 0);
        Shape4.field_78809_i = true;
        Shape5 = new ModelRenderer(this, 0, 0).func_78787_b(64, 64);
        Shape5.func_78789_a(-7, 0, -7 + offsetZ, 14, 1, 14);
        Shape5.func_78793_a(0, 3, 0);
        Shape5.field_78809_i = true;
        Shape6 = new ModelRenderer(this, 0, 38).func_78787_b(64, 64);
        Shape6.func_78789_a(-3.5f, 4.0f, -3.5F + offsetZ, 7, 4, 7);
        Shape6.func_78793_a(0, 0, 0);
        Shape6.field_78809_i = true;
        Shape7 = new ModelRenderer(this, 0, 49).func_78787_b(64, 64);
        Shape7.func_78789_a(-2f, 0, -2f + offsetZ, 4, 3, 4);
        Shape7.func_78793_a(0, 8, 0);
        Shape7.field_78809_i = true;

        // All four wheels share texture origin (0,0) on a 40×40 sheet and the same field_78808_h
        // of π/2; they differ only by box and position, two at y 4 and two at y 22, each pair
        // split between z 8 and z -13.
        for (int i = 0; i < 4; i++) {
            wheels[i] = new ModelRenderer(this, 0, 0).func_78787_b(40, 40);
            wheels[i].field_78808_h = (float) Math.PI / 2;
        }
        wheels[0].func_78789_a(0, 2, 6, 10, 4, 10);
        wheels[0].func_78793_a(5, 4, 8);
        wheels[1].func_78789_a(0, 2, -16, 10, 4, 10);
        wheels[1].func_78793_a(5, 4, -13);
        wheels[2].func_78789_a(0, 20, 6, 10, 4, 10);
        wheels[2].func_78793_a(5, 22, 8);
        wheels[3].func_78789_a(0, 20, -16, 10, 4, 10);
        wheels[3].func_78793_a(5, 22, -13);


        // noWater reuses boatSides[0]'s box, texture sheet and field_78795_f but sits at y -3
        // instead of 3.
        noWater = new ModelRenderer(this, 0, 0).func_78787_b(128, 64);
        noWater.func_78790_a(-14F, -9F, -3F, 28, 16, 3, 0.0F);
        noWater.func_78793_a(0F, -3F, 1F);
        noWater.field_78795_f = (float) Math.PI / 2F;
    }

    public void createBoat(boolean bigBoat) {
        // Panel [0] is the 28×16×3 floor turned π/2 in field_78795_f, [3] and [4] are the long
        // sides at z -9 and 9, and [1] and [2] are the ends at x -15 and 15 turned 1.5π and π/2 in
        // field_78796_g.
        boatSides[0].func_78790_a(-14F, -9F, -3F, 28, 16, 3, 0.0F);
        boatSides[0].func_78793_a(0F, 3F, 1F);
        boatSides[1].func_78790_a(-13F, -7F, -1F, 18, 6, 2, 0.0F);
        boatSides[1].func_78793_a(-15F, 4F, 4F);
        boatSides[2].func_78790_a(-8F, -7F, -1F, 16, 6, 2, 0.0F);
        boatSides[2].func_78793_a(15F, 4F, 0.0F);
        boatSides[3].func_78790_a(-14F, -7F, -1F, 28, 6, 2, 0.0F);
        boatSides[3].func_78793_a(0.0F, 4F, -9F);
        boatSides[4].func_78790_a(-14F, -7F, -1F, 28, 6, 2, 0.0F);
        boatSides[4].func_78793_a(0.0F, 4F, 9F);
        boatSides[0].field_78795_f = (float) Math.PI / 2F;
        boatSides[1].field_78796_g = (float) Math.PI * 1.5F;
        boatSides[2].field_78796_g = (float) Math.PI / 2F;
        boatSides[3].field_78796_g = (float) Math.PI;
    }

    public void renderBoat(EntityStorageBoat entityboat, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        GlStateManager.func_179114_b(90F, 0.0f, 1.0f, 0.0f);
        // Calling func_78087_a here also advances the chest lid, so a frame that calls both
        // renderBoat and renderChest steps the lid twice.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityboat);

        for (int i = 0; i < boatSides.length; i++) {
            boatSides[i].func_78785_a(scale);
        }

        // Paddle 0 is drawn before paddle 1, each posed from the entity in renderPaddle.
        renderPaddle(entityboat, 0, scale, limbSwing);
        renderPaddle(entityboat, 1, scale, limbSwing);
    }

    public void renderChest(EntityStorageBoat entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        GlStateManager.func_179114_b(90F, 0.0f, 1.0f, 0.0f);
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);

        // Any type starting with "shulker" draws only the two shulker boxes at 0.75 scale and
        // returns before the lid code runs.
        if (entityIn.getChestType().startsWith("shulker")) {
            shulkerBoxes[0].func_78785_a(scale * 0.75F);
            shulkerBoxes[1].func_78785_a(scale * 0.75F);
            return;
        }
        if (entityIn.getChestType().equals("hopper")) {
            //First parameter Right to left, up to down, front to back
            GlStateManager.func_179137_b(0, -0.4, -0.4);
            Shape1.func_78785_a(scale * 0.75F);
            Shape2.func_78785_a(scale * 0.75F);
            Shape3.func_78785_a(scale * 0.75F);
            Shape4.func_78785_a(scale * 0.75F);
            Shape5.func_78785_a(scale * 0.75F);
            Shape6.func_78785_a(scale * 0.75F);
            Shape7.func_78785_a(scale * 0.75F);
            // Undoing the -0.4 shift before returning makes later drawing in the same pass start
            // from the unshifted position.
            GlStateManager.func_179137_b(0, 0.4, 0.4);
            return;
        }

        // Only a shut lid is put back at rest, so an opening or closing lid keeps its pose.
        if (chestBoxes[0].field_78795_f >= 0f) {
            // This rest pose matches what func_78087_a snaps chestBoxes[0] to when its closing
            // angle passes 0, so both paths leave the same shut pose.
            chestBoxes[0].field_78795_f = 0f;
            chestBoxes[0].field_82906_o = -0.33f;
            chestBoxes[0].field_82908_p = -0.1740f;
            chestBoxes[0].field_82907_q = -0.657f;
        }
        // For "furnace" the bound is 2, so the latch chestBoxes[2] is left out; every other type
        // draws all three parts.
        for (int i = 0; i < chestBoxes.length - (entityIn.getChestType().equals("furnace") ? 1 : 0); i++) {
            chestBoxes[i].func_78785_a(scale * 0.75F);
        }
    }

    public void renderWheels(EntityStorageBoat entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        GlStateManager.func_179114_b(90F, 0.0f, 1.0f, 0.0f);
        // moveSpeed = 0.008726646 × 4 ≈ 0.0349 radians, two degrees, added to or taken from each
        // wheel's field_78796_g per call.
        float speed = 4;
        // half a degree per frame, in radians
        float moveSpeed = 0.008726646F * speed;

        for (int i = 0; i < 4; i++) {
            // Forward and backward are tested separately: if both report true the two steps
            // cancel, and with neither the wheel keeps its angle.
            if (entityIn.movingForward())
                wheels[i].field_78796_g += moveSpeed;

            if (entityIn.movingBackwards())
                wheels[i].field_78796_g -= moveSpeed;

            // The offsets are rewritten on every call, so only field_78796_g carries state between
            // frames.
            wheels[i].field_82908_p = -0.3F;
            wheels[i].field_82906_o = 0.5F;
            wheels[i].field_82907_q = -0.3F;
            wheels[i].func_78785_a(scale);
        }
    }

    @Override
    public void func_187054_b(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The axis argument here is (0, 0.5, 0). func_179135_a is set to all false while noWater
        // is drawn and back to all true afterwards, so the false setting does not carry into later
        // drawing.
        GlStateManager.func_179114_b(90F, 0.0f, 0.5f, 0.0f);
        GlStateManager.func_179135_a(false, false, false, false);
        noWater.func_78785_a(scale);
        GlStateManager.func_179135_a(true, true, true, true);
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        // Only indices 0 and 2 move; index 1 is skipped. Opening lowers the angle by 0.075 while
        // it is above limit, so from 0 it takes 20 calls to reach -1.5, since 19 steps leave
        // -1.425, still above -1.4958.
        final double lidStep = 0.075;
        // one step short of a right angle
        double limit = -1.4957963267948966;
        // The cast throws ClassCastException for any other entity type.
        EntityStorageBoat entityIn = (EntityStorageBoat) entity;

        // For "furnace" the bound is 2, so only index 0 animates.
        for (int i = 0; i < chestBoxes.length - (entityIn.getChestType().equals("furnace") ? 1 : 0); i++) {
            ModelRenderer box = chestBoxes[i];
            if (!(i == 0 || i == 2))
                continue;

            if (entityIn.chestOpened() && box.field_78795_f > limit) {
                box.field_78795_f -= lidStep;
                if (i == 0) {
                    // Each opening step also moves index 0 by -0.0075 in y and -0.020 in z, so
                    // after 20 steps its offsets have shifted by -0.15 and -0.4; index 2 uses
                    // -0.005 and -0.018.
                    box.field_82908_p -= 0.0075f;
                    box.field_82907_q -= 0.020f;
                } else {
                    box.field_82908_p -= 0.005f;
                    box.field_82907_q -= 0.018f;
                }
            } else if (!entityIn.chestOpened() && box.field_78795_f <= 0.00f) {
                if (i == 0) {
                    box.field_78795_f += lidStep;
                    box.field_82908_p += 0.0075f;
                    box.field_82907_q += 0.020f;
                    if (box.field_78795_f > 0) {
                        box.field_78795_f = 0.00f;
                        box.field_82906_o = -0.33f;
                        box.field_82908_p = -0.1740f;
                        box.field_82907_q = -0.657f;
                    }
                } else {
                    box.field_78795_f += lidStep;
                    box.field_82908_p += 0.005f;
                    box.field_82907_q += 0.018f;
                    if (box.field_78795_f > 0) {
                        box.field_78795_f = 0.00f;
                        box.field_82906_o = 0f;
                        box.field_82908_p = 0f;
                        box.field_82907_q = 0f;
                    }
                }
            }

        }
    }

    ModelRenderer makePaddle(boolean left) {
        // left picks the texture row: v 0 for paddles[0] and v 20 for paddles[1].
        ModelRenderer renderer = new ModelRenderer(this, 62, left ? 0 : 20).func_78787_b(128, 64);
        int thickness = 2;
        int shaftX = -1;
        // The shaft is a 2×2×18 box from x -1; the 1×6×7 blade at z 8 starts at x -1.001 for the
        // left paddle and at x 0.001 for the right.
        renderer.func_78789_a(shaftX, 0.0F, -5F, thickness, 2, 18);
        renderer.func_78789_a(left ? shaftX - 0.001f : 0.001f, -3F, 8F, 1, 6, 7);
        return renderer;
    }

    protected void renderPaddle(EntityBoat boat, int paddle, float scale, float limbSwing) {
        // angle is the entity's func_184448_a value for this paddle, multiplied by 40.
        float angle = boat.func_184448_a(paddle, limbSwing) * 40F;
        ModelRenderer renderer = paddles[paddle];
        //changes the directions back and forth
        renderer.field_78795_f = (float)MathHelper.func_151238_b(-1.0471975803375244D, -0.26179939508438110D, (MathHelper.func_76126_a(-angle) + 1.0F) / 2.0F);
        // field_78796_g uses bounds ±π/4 and is built like field_78795_f, but with 1.0F added
        // inside func_76126_a, which puts the two swings out of step.
        renderer.field_78796_g = (float)MathHelper.func_151238_b(-0.7853981633974483D, 0.7853981633974483D, (MathHelper.func_76126_a(-angle + 1.0F) + 1.0F) / 2.0F);

        if (paddle == 1) {
            // Paddle 1 is mirrored about π, matching the π it was given in the constructor, so the
            // two paddles swing symmetrically.
            renderer.field_78796_g = (float) Math.PI - renderer.field_78796_g;
        }
        renderer.func_78785_a(scale);
    }
}
