/*
 * Client model for the storage boat entity, built once in the constructor from fixed boxes: a
 * five-part hull, two paddles, a three-piece chest, a two-piece shulker box, seven hopper pieces,
 * four wheels and a cover box. Render code calls renderBoat, renderChest and renderWheels
 * separately, and each first makes the same func_179114_b(90.0F, 0.0F, 1.0F, 0.0F) call.
 * renderBoat and renderChest both run func_78087_a. That method moves chest pieces one step per
 * call toward open or closed from the entity's chestOpened and chestClosed flags, so lid angles
 * and offsets persist in the ModelRenderer fields between frames. The entity's chest type string
 * picks which storage pieces renderChest draws.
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

public class ModelStorageBoat extends ModelBase implements IMultipassModel {
	
	/**
	 * Fixed-size part arrays whose indices are given meaning in the constructor; chestBoxes holds
	 * a 5-high box, a 10-high box and the lock, in that order.
	 */
	public ModelRenderer[] boatSides = new ModelRenderer[5];
    public ModelRenderer[] paddles = new ModelRenderer[2];
    public ModelRenderer[] chestBoxes = new ModelRenderer[3];
    public ModelRenderer[] chestBoxes2 = new ModelRenderer[3];
    public ModelRenderer[] shulkerBoxes = new ModelRenderer[2];
    public ModelRenderer[] wheels = new ModelRenderer[4];
    /**
     * Hopper pieces, drawn only when the chest type is exactly "hopper".
     */
    ModelRenderer Shape1;
    ModelRenderer Shape2;
    ModelRenderer Shape3;
    ModelRenderer Shape4;
    ModelRenderer Shape5;
    ModelRenderer Shape6;
    ModelRenderer Shape7;

    public ModelRenderer steeringWheel;
    
    static boolean flag = false;
    
    //Dimensions for boxes
    int boxWidth;
    int boxDepth;
    int offsetX;
    int offsetY;
    int offsetY2;
    int offsetZ;
    int sideHeight;
    int lidHeight;
    
    //Position offsets
    float dX;
    float dY;
    float dZ;
    
    float x;
    float y;
    float z;
    
    
    /**
     * Used for rendering the fake boat transparent cover.
     */
    public ModelRenderer noWater;
	
	
	public ModelStorageBoat() {
		boatSides[0] = new ModelRenderer(this, 0, 0).func_78787_b(128, 64);
		boatSides[1] = new ModelRenderer(this, 0, 19).func_78787_b(128, 64);
		boatSides[2] = new ModelRenderer(this, 0, 27).func_78787_b(128, 64);
		boatSides[3] = new ModelRenderer(this, 0, 35).func_78787_b(128, 64);
		boatSides[4] = new ModelRenderer(this, 0, 43).func_78787_b(128, 64);

		createBoat(false);

		// Paddles sit at x 3, y -5 and z 9 or -9; renderPaddle rewrites field_78795_f and
		// field_78796_g before every draw, so only the field_78808_h value set here lasts.
		paddles[0] = makePaddle(true);
		paddles[0].func_78793_a(3.0F, -5.0F, 9.0F);
		paddles[1] = makePaddle(false);
		paddles[1].func_78793_a(3.0F, -5.0F, -9.0F);
		paddles[1].field_78796_g = (float) Math.PI;
		paddles[0].field_78808_h = 0.19634955F;
		paddles[1].field_78808_h = 0.19634955F;
		
		boxWidth = 14;
		boxDepth = 14;
		sideHeight = 5;
		lidHeight = 10;
		
		// With width 14, side 5 and lid 10: offsetX = -7; offsetY = -(4 + 15/2) = -(4 + 7) = -11,
		// since 15/2 truncates; offsetY2 = -11 + 5 = -6; offsetZ = -(14 + 5/2) = -16. offsetZ
		// reads boxWidth, so changing boxDepth alone leaves it unchanged.
		offsetX = -(boxWidth / 2);
		offsetY = -(4 + ((sideHeight + lidHeight) / 2));
		offsetY2 = offsetY + sideHeight;
		offsetZ = -(boxWidth + (sideHeight / 2));
		
		
		
		//Chest Boxes
		chestBoxes[0] = new ModelRenderer(this, 0, 0).func_78787_b(64, 64);
		chestBoxes[1] = new ModelRenderer(this, 0, 19).func_78787_b(64, 64);
		chestBoxes[2] = new ModelRenderer(this, 0, 0).func_78787_b(64, 64);
		
		
		// The 5-high box starts at (-7, -11, -16) and is placed at (7, 5, 14), which is half the
		// width, the side height and the full depth.
		chestBoxes[0].func_78790_a(offsetX, offsetY, offsetZ, boxWidth, sideHeight, boxDepth, 0.0F);
		chestBoxes[0].func_78793_a(boxWidth / 2, sideHeight, boxDepth);
		chestBoxes[0].field_78795_f = 0.0F;
		
		// The 10-high box starts at y = offsetY2 = -6, directly above the first, and gets no
		// placement or angle, so func_78087_a never moves it.
		chestBoxes[1].func_78790_a(offsetX, offsetY2, offsetZ, boxWidth, lidHeight, boxDepth, 0.0F);
		
		//Lock
		chestBoxes[2].func_78789_a(offsetX + (-1F + (boxWidth / 2)), offsetY + (-2.5F + (lidHeight / 2)) + 1.0F, 1 + offsetZ - ((boxWidth / 2) - sideHeight), 2, 4, 1);
		chestBoxes[2].field_78795_f = 0.0F;
		
		
		//Shulker Box
		shulkerBoxes[0] = new ModelRenderer(this, 0, 0).func_78787_b(64, 64);
		shulkerBoxes[1] = new ModelRenderer(this, 0, 27).func_78787_b(64, 64);
		

		// Both shulker pieces span x -8 to 8 and z -14 to 2; they start at y offsetY2 - 6 = -12
		// and offsetY2 + 1 = -5.
		shulkerBoxes[0].func_78789_a(-8.0F, offsetY2 - 6, -14.0F, 16, 12, 16);
		shulkerBoxes[1].func_78789_a(-8.0F, offsetY2 + 1, -14.0F, 16, 8, 16);
		
		

		// This local hides the offsetZ field (-16), so each hopper piece below is shifted by -1 in
		// z instead.
		int offsetZ = -1;
		//Hopper
	    Shape1 = new ModelRenderer(this, 0, 15).func_78787_b(64, 64);
	    Shape1.func_78789_a(-7.0F, 0.0F, offsetZ, 14, 4, 1);
	    Shape1.func_78793_a(0.0F, 0.0F, -7.0F);
	    Shape1.field_78809_i = true;
	    
	    Shape2 = new ModelRenderer(this, 0, 20).func_78787_b(64, 64);
	    Shape2.func_78789_a(0.0F, 0.0F, -7.0F + offsetZ, 1, 4, 14);
	    Shape2.func_78793_a(-7.0F, 0.0F, 0.0F);
	    Shape2.field_78809_i = true;
	    
	    Shape3 = new ModelRenderer(this, 0, 15).func_78787_b(64, 64);
	    Shape3.func_78789_a(-7.0F, 0.0F, offsetZ, 14, 4, 1);
	    Shape3.func_78793_a(0.0F, 0.0F, 6.0F);
	    Shape3.field_78809_i = true;
	    
	    Shape4 = new ModelRenderer(this, 0, 20).func_78787_b(64, 64);
	    Shape4.func_78789_a(0.0F, 0.0F, -7.0F + offsetZ, 1, 4, 14);
	    Shape4.func_78793_a(6.0F, 0.0F, 0.0F);
	    Shape4.field_78809_i = true;
	    
	    Shape5 = new ModelRenderer(this, 0, 0).func_78787_b(64, 64);
	    Shape5.func_78789_a(-7.0F, 0.0F, -7.0F + offsetZ, 14, 1, 14);
	    Shape5.func_78793_a(0.0F, 3.0F, 0.0F);
	    Shape5.field_78809_i = true;
	    
	    Shape6 = new ModelRenderer(this, 0, 38).func_78787_b(64, 64);
	    Shape6.func_78789_a(-3.5F, 4.0F, -3.5F + offsetZ, 7, 4, 7);
	    Shape6.func_78793_a(0.0F, 0.0F, 0.0F);
	    Shape6.field_78809_i = true;
	    
	    Shape7 = new ModelRenderer(this, 0, 49).func_78787_b(64, 64);
	    Shape7.func_78789_a(-2.0F, 0.0F, -2.0F + offsetZ, 4, 3, 4);
	    Shape7.func_78793_a(0.0F, 8.0F, 0.0F);
	    Shape7.field_78809_i = true;
		
		
		// Every wheel gets the same π/2 on field_78808_h. Wheels 0 and 1 sit at y 4 and wheels 2
		// and 3 at y 22; within each pair z is placed at 8 and -13.
		for(int i = 0; i < 4; i++) {
			wheels[i] = new ModelRenderer(this, 0, 0).func_78787_b(40, 40);
			wheels[i].field_78808_h = (float) Math.PI / 2.0f;
		}
		wheels[0].func_78789_a(0.0F, 2.0F, 6.0F, 10, 4, 10);
		wheels[0].func_78793_a(5.0F, 4.0F, 8.0F);
		wheels[1].func_78789_a(0.0F, 2.0F, -16.0F, 10, 4, 10);
		wheels[1].func_78793_a(5.0F, 4.0F, -13.0F);
		
		wheels[2].func_78789_a(0.0F, 20.0F, 6.0F, 10, 4, 10);
		wheels[2].func_78793_a(5.0F, 22.0F, 8.0F);
		wheels[3].func_78789_a(0.0F, 20.0F, -16.0F, 10, 4, 10);
		wheels[3].func_78793_a(5.0F, 22.0F, -13.0F);
		
    	
		
    	// Same box and angle as boatSides[0], but placed at y -3 rather than 3; only func_187054_b
    	// draws it.
    	noWater = new ModelRenderer(this, 0, 0).func_78787_b(128, 64);
        noWater.func_78790_a(-14.0F, -9.0F, -3.0F, 28, 16, 3, 0.0F);
        noWater.func_78793_a(0.0F, -3.0F, 1.0F);
        noWater.field_78795_f = ((float)Math.PI / 2F);
	
	}
	
	/**
	 * Gives the five hull parts fixed boxes and placements. Part 0 gets π/2 on field_78795_f,
	 * parts 1 to 3 get 1.5π, π/2 and π on field_78796_g, and part 4 keeps no angle.
	 */
	public void createBoat(boolean bigBoat)
    {
        this.boatSides[0].func_78790_a(-14.0F, -9.0F, -3.0F, 28, 16, 3, 0.0F);
        this.boatSides[0].func_78793_a(0.0F, 3.0F, 1.0F);
        this.boatSides[1].func_78790_a(-13.0F, -7.0F, -1.0F, 18, 6, 2, 0.0F);
        this.boatSides[1].func_78793_a(-15.0F, 4.0F, 4.0F);
        this.boatSides[2].func_78790_a(-8.0F, -7.0F, -1.0F, 16, 6, 2, 0.0F);
        this.boatSides[2].func_78793_a(15.0F, 4.0F, 0.0F);
        this.boatSides[3].func_78790_a(-14.0F, -7.0F, -1.0F, 28, 6, 2, 0.0F);
        this.boatSides[3].func_78793_a(0.0F, 4.0F, -9.0F);
        this.boatSides[4].func_78790_a(-14.0F, -7.0F, -1.0F, 28, 6, 2, 0.0F);
        this.boatSides[4].func_78793_a(0.0F, 4.0F, 9.0F);
        
        this.boatSides[0].field_78795_f = ((float)Math.PI / 2F);
        this.boatSides[1].field_78796_g = ((float)Math.PI * 1.5F);
        this.boatSides[2].field_78796_g = ((float)Math.PI / 2F);
        this.boatSides[3].field_78796_g = (float)Math.PI;
    }


    /**
     * Sets the models various rotation angles then renders the model.
     */
    public void renderBoat(EntityStorageBoat entityboat, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
    	GlStateManager.func_179114_b(90.0F, 0.0F, 1.0F, 0.0F);
        
    	// The chest animation step also runs here, so a frame that calls both renderBoat and
    	// renderChest advances the lid two steps.
    	func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityboat);
    	
    	for (int i = 0; i < this.boatSides.length; ++i)
        {
            this.boatSides[i].func_78785_a(scale);
        }

        this.renderPaddle(entityboat, 0, scale, limbSwing);
        this.renderPaddle(entityboat, 1, scale, limbSwing);
    }
    
    public void renderChest(EntityStorageBoat entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    	GlStateManager.func_179114_b(90.0F, 0.0F, 1.0F, 0.0F);
        
    	func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
    	
		// Any type beginning with "shulker" matches here, while "hopper" must match exactly. Both
		// branches return before the chest pieces are drawn, and every storage piece is drawn at
		// 0.75 of scale.
		if(entityIn.getChestType().startsWith("shulker")) {
	    	shulkerBoxes[0].func_78785_a(scale * 0.75f);
	    	shulkerBoxes[1].func_78785_a(scale * 0.75f);
	    	return;
	    }else if(entityIn.getChestType().equals("hopper")) {
	    	
	    	// The two func_179137_b calls use opposite offsets, (0, -0.4, -0.4) and then (0, 0.4,
	    	// 0.4), so the hopper shift is undone before returning.
	    	GlStateManager.func_179137_b(0, -0.4D, -0.4D);
	    	Shape1.func_78785_a(scale * 0.75f);
		    Shape2.func_78785_a(scale * 0.75f);
		    Shape3.func_78785_a(scale * 0.75f);
		    Shape4.func_78785_a(scale * 0.75f);
		    Shape5.func_78785_a(scale * 0.75f);
		    Shape6.func_78785_a(scale * 0.75f);
		    Shape7.func_78785_a(scale * 0.75f);
		    GlStateManager.func_179137_b(0, 0.4D, 0.4D);
	    	return;
	    }
    	
    	// Every other type draws chestBoxes; "furnace" lowers the bound from 3 to 2, so the lock
    	// at index 2 is skipped.
    	for(int i = 0; i < chestBoxes.length - (entityIn.getChestType().equals("furnace") ? 1 : 0); i++) {
        	chestBoxes[i].func_78785_a(scale * 0.75f);
        }
    }
    
    public void renderWheels(EntityStorageBoat entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    	GlStateManager.func_179114_b(90.0F, 0.0F, 1.0F, 0.0F);
        
    	// moveSpeed = 0.0174532925 × 0.5 × 4 ≈ 0.0349. It is added to each wheel per call while
    	// moving forward and taken off while moving backwards; if both report true, the two
    	// cancel.
    	float speed = 4;
    	float moveSpeed = 0.0174532925f * 0.50F * speed;
    	for(int i = 0; i < 4; i++) {
    		if(entityIn.movingForward()) wheels[i].field_78796_g += moveSpeed;
    		if(entityIn.movingBackwards()) wheels[i].field_78796_g -= moveSpeed;
    		
    		/*		Wheels		*/
    		wheels[i].field_82908_p = -0.3F;	// + = down / - = up
    		wheels[i].field_82906_o = 0.5F;	// + = forward / - = backward
    		wheels[i].field_82907_q = -0.3F; 	// + = side to side / - = side to side
    		
    		this.wheels[i].func_78785_a(scale);
    	}
    	
    }
    
    
    /**
     * Used for rendering the fake boat transparent cover.
     */
    @Override
    public void func_187054_b(Entity entity, float posX, float posY, float posZ, float rotationYaw, float rotationPitch, float scale)
    {
    	GlStateManager.func_179114_b(90.0F, 0.0F, 0.5F, 0.0F);
    	
        // noWater is drawn between a call with all four flags false and one that sets all four
        // back to true, so later drawing runs with them restored.
        GlStateManager.func_179135_a(false, false, false, false);
        noWater.func_78785_a(scale);
        GlStateManager.func_179135_a(true, true, true, true);
    }

    
    /**
     * Moves only chest pieces 0 and 2, one step per call; nothing moves while canOpenChest is
     * false. Each step changes field_78795_f by 0.075 × 0.5 = 0.0375. Opening stops once the angle
     * is at or below -π/2: after 41 steps it is -1.5375, still above -1.5708, so a 42nd step ends
     * it at -1.575. The cast throws ClassCastException for any entity other than an
     * EntityStorageBoat.
     */
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
    	double value = -Math.PI / 2;
    	double speed = 0.5;
    	EntityStorageBoat entityIn = (EntityStorageBoat) entity;
    	// For a furnace the bound drops to 2, so its lock is never animated.
    	for(int i = 0; i < chestBoxes.length - (entityIn.getChestType().equals("furnace") ? 1 : 0); i++) {
    		ModelRenderer renderer = chestBoxes[i];
    		
    		if(i == 0 || i == 2) {
    			if(entityIn.canOpenChest()) {
	    			// Opening runs while chestOpened is set and chestClosed is not; every other
	    			// state, including both set, goes to the closing branch.
	    			if(entityIn.chestOpened() && !entityIn.chestClosed()) {
	        			if(renderer.field_78795_f > value) {
	        				renderer.field_78795_f -= 0.075 * speed;
	        				if(i == 0) {
	        					renderer.field_82908_p -= 0.0075f * speed;
	        					renderer.field_82907_q -= 0.02f * speed;
	        				}else {
	        					renderer.field_82908_p -= 0.005f * speed;
	        					renderer.field_82907_q -= 0.018f * speed;
	        				}
	            		}
	        		}else {
	        			// Closing acts only while the angle is below 0, so a lid resting at 0
	        			// stays put.
	        			if(renderer.field_78795_f < 0) {
			        		if(i == 0) {
			        			renderer.field_78795_f += 0.075 * speed;
			        			// Closing moves y by 0.004 per step against 0.00375 when opening,
			        			// so the totals do not match; the snap below sets absolute values
			        			// instead.
			        			renderer.field_82908_p += 0.008f * speed;
		        				renderer.field_82907_q += 0.02f * speed;
		        				
			        			// Once the angle passes 0 it snaps to 0 and the offsets take fixed
			        			// values. Clearing both entity flags ends the cycle until
			        			// chestOpened is set again, and the lock at index 2 is then
			        			// handled by the closing branch in the same call.
			        			if(renderer.field_78795_f > 0) {
			        				renderer.field_78795_f = 0;
			        				renderer.field_82906_o = -0.33f;
			        				renderer.field_82908_p = -0.174f;
			        				renderer.field_82907_q = -0.657f;
			        				entityIn.chestOpened = false;
			        				entityIn.chestClosed = false;
			        			}
			        		}else {
			        			renderer.field_78795_f += 0.075 * speed;
			        			renderer.field_82908_p += 0.005f * speed;
		        				renderer.field_82907_q += 0.018f * speed;
		        				
			        			// The lock snaps back to all-zero offsets, unlike the fixed values
			        			// used for piece 0.
			        			if(renderer.field_78795_f > 0) {
			        				renderer.field_78795_f = 0;
			        				renderer.field_82906_o = 0;
			        				renderer.field_82908_p = 0;
			        				renderer.field_82907_q = 0;
			        			}	
			        		}
			        	}
	        		}
    			}
        	}
    	}
    }
    
    ModelRenderer makePaddle(boolean left)
    {
        // left picks texture row 0 or 20 and puts the blade at x -1.001 or 0.001, so the
        // two paddles mirror each other.
        ModelRenderer renderer = new ModelRenderer(this, 62, left ? 0 : 20).func_78787_b(128, 64);
        // The shaft is a 2 by 2 by 18 box starting at z -5; the blade spans z 8 to 15.
        renderer.func_78789_a(-1.0F, 0.0F, -5.0F, 2, 2, 18);
        renderer.func_78789_a(left ? -1.001F : 0.001F, -3.0F, 8.0F, 1, 6, 7);
        return renderer;
    }
    
    
    protected void renderPaddle(EntityBoat boat, int paddle, float scale, float limbSwing)
    {
        // The value from func_184448_a is scaled by 40 before feeding the sine terms below, which
        // sets how fast both angles cycle.
        float angle = boat.func_184448_a(paddle, limbSwing) * 40.0F;
        ModelRenderer modelRenderer = paddles[paddle];
        // The ranges are -pi/3 to -pi/12 and -pi/4 to pi/4. The second one reads -angle + 1, so it
        // runs offset from the first.
        modelRenderer.field_78795_f = (float)MathHelper.func_151238_b(-1.0471975803375244D, -0.2617993950843811D, (MathHelper.func_76126_a(-angle) + 1.0F) / 2.0F);
        modelRenderer.field_78796_g = (float)MathHelper.func_151238_b(-0.7853981633974483D, 0.7853981633974483D, (MathHelper.func_76126_a(-angle + 1.0F) + 1.0F) / 2.0F);

        // Paddle 1 mirrors its yaw as π minus the computed value, e.g. 0.5 becomes about 2.64,
        // keeping it on the opposite side as in the constructor.
        if(paddle == 1)
        	modelRenderer.field_78796_g = (float) Math.PI - modelRenderer.field_78796_g;

        modelRenderer.func_78785_a(scale);
    }
}
