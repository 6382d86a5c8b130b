/*
 * Builds a standalone chest of three parts (base, lid, latch) with the same dimensions as the
 * chest in ModelStorageBoat2, and animates its lid inside render. render steps chestBoxes[0]'s
 * angle and z offset toward open or shut from chestOpened(), copies that pose to chestBoxes[2],
 * and draws all three parts at 0.75 scale. func_78087_a is empty, so all pose state lives in
 * chestBoxes[0] between calls.
 */
package com.garmefen.storageboats.entity.model;

import com.garmefen.storageboats.entity.EntityStorageBoat;

import net.minecraft.client.model.IMultipassModel;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;

public class ModelStorageChest extends ModelBase implements IMultipassModel {
    public ModelRenderer[] chestBoxes = new ModelRenderer[3];
    static boolean enabled = false;
    int boxWidth;
    int boxDepth;
    int offsetX;
    int offsetY;
    int offsetY2;
    int offsetZ;
    int sideHeight;
    int lidHeight;
    public ModelRenderer noWater;

    public ModelStorageChest() {
        //Chest Body 1/3
        //width, height, depth
        boxWidth = 14;
        boxDepth = 14;
        sideHeight = 5;
        lidHeight = 10;

        offsetX = -(boxWidth / 2);
        // These give the same integer results as the boat model: offsetX -7, offsetY -11, offsetY2
        // -6, offsetZ -16.
        offsetY = -(4 + ((sideHeight + lidHeight) / 2));

        offsetY2 = offsetY + sideHeight;
        offsetZ = -(boxWidth + (sideHeight / 2));

        chestBoxes[0] = new ModelRenderer(this, 0, 0).func_78787_b(64, 64);
        chestBoxes[1] = new ModelRenderer(this, 0, 19).func_78787_b(64, 64);
        chestBoxes[2] = new ModelRenderer(this, 0, 0).func_78787_b(64, 64);
        chestBoxes[0].func_78790_a(offsetX, offsetY, offsetZ, boxWidth, sideHeight, boxDepth, 0.0f);
        chestBoxes[0].func_78793_a((boxWidth / 2), sideHeight, boxDepth);
        chestBoxes[1].func_78790_a(offsetX, offsetY2, offsetZ, boxWidth, lidHeight, boxDepth, 0.0f);
        //Shift from side to side, up to down, outward front to back
        chestBoxes[2].func_78789_a(offsetX + (-1.0f + (boxWidth / 2)),
                offsetY + (-2.5f + (lidHeight / 2)),
                (1 + offsetZ) - ((boxWidth / 2) - sideHeight), 2, 4, 1);

        noWater = new ModelRenderer(this, 0, 0).func_78787_b(128, 64);
        noWater.func_78790_a(-14F, -9F, -3F, 28, 16, 3, 0.0F);
        noWater.func_78793_a(0F, -3F, 1F);
        noWater.field_78795_f = (float) Math.PI / 2F;
    }

    public void render(EntityStorageBoat entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        GlStateManager.func_179114_b(90F, 0.0f, 1.0f, 0.0f);
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
        float speed = 4;
        // half a degree per frame, in radians
        float moveSpeed = 0.008726646F * speed;

        // Resetting the rotation point on every call puts chestBoxes[0] at the origin instead of
        // the constructor's (7, 5, 14).
        chestBoxes[0].func_78793_a(0F, 0f, 0f);
        // Opening lowers the angle by moveSpeed ≈ 0.0349 per call while it is above -π/2, about 45
        // calls from shut, and moves z by moveSpeed / 3.5 ≈ 0.00997 each step; closing reverses
        // both while the angle is below 0.
        if (entityIn.chestOpened() && chestBoxes[0].field_78795_f > -(float) Math.PI / 2F) {
            chestBoxes[0].field_78795_f -= moveSpeed;
            chestBoxes[0].field_82907_q -= moveSpeed / 3.5;
        } else if (!entityIn.chestOpened() && chestBoxes[0].field_78795_f < 0) {
            chestBoxes[0].field_78795_f += moveSpeed;
            chestBoxes[0].field_82907_q += moveSpeed / 3.5;
        }
        // The latch copies chestBoxes[0]'s angle and y and z offsets on every call, so it follows
        // the lid with no state of its own; its x offset is left unchanged.
        chestBoxes[2].field_78795_f = chestBoxes[0].field_78795_f;
        chestBoxes[2].field_82907_q = chestBoxes[0].field_82907_q;
        chestBoxes[2].field_82908_p = chestBoxes[0].field_82908_p;

        for (int i = 0; i < chestBoxes.length; i++) {
            chestBoxes[i].func_78785_a(scale * 0.75F);
        }
    }

    @Override
    public void func_187054_b(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        GlStateManager.func_179114_b(90F, 0.0f, 1.0f, 0.0f);
        GlStateManager.func_179135_a(false, false, false, false);
        GlStateManager.func_179135_a(true, true, true, true);
    }

    /**
     * render does all the posing, so this leaves every part unchanged.
     */
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
    }
}
