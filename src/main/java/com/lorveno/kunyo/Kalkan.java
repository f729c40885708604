/*
 * Keeps a shield sprite on a circle of radius 54 around the point (960 minus half its width,
 * donmeY), turning it in steps from touch input. The sprite and a collision polygon are rotated
 * and moved together on every step, so the polygon always matches the drawn shield. Each frame,
 * doThings runs controller2, which scans five touch slots. A touch in the left half turns the
 * shield counterclockwise, and one in the right half turns it clockwise, at most one step per side
 * per frame.
 */
package com.lorveno.kunyo;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Polygon;

public class Kalkan extends Object {

    float speed = 1.5f;
    /**
     * Y of the orbit centre; the constructor and every controller read it when placing the shield.
     */
    int donmeY = 540;
    /**
     * Set once a side has turned the shield this frame, so several fingers on one half still give
     * a single step.
     */
    boolean yon1 = false;
    boolean yon2 = false;
    Polygon polygon = new Polygon(new float[]{7,0, 2, 6, 27,18, 53,18, 79,7, 75, 0});

    Kalkan(float x_, float y_, Texture txt, float setted){
        super(x_, y_, txt);
        polygon.setPosition(x,y);
        // Both the polygon and the sprite turn about the bottom centre, so their rotations stay in
        // line.
        polygon.setOrigin(getWidth()/2,0);
        setOrigin(getWidth()/2,0);
        // ekran merkezi etrafında 54 yarıçaplı çember üzerine yerleştir
        int radius = 54;
        // The start angle is 90 plus setted; with setted 0, cos is 0 and sin is 1, so x stays at
        // the centre and y = 540 + 54 = 594, while setted 180 gives y = 486.
        double rads = Math.toRadians(90+setted);
        int xx = 960 - Math.round(getWidth()/2);
        int yy = donmeY;
        x = Math.round((float) (xx + Math.cos(rads) * radius));
        y = Math.round((float) (yy + Math.sin(rads) * radius));
        polygon.setPosition(x,y);
    }

    @Override
    void doThings(){
        controller2();
    }

    void controller(){
        // A touch anywhere turns the shield 6 degrees per call; with no touch it turns 1.5.
        if(Gdx.input.isTouched()) speed = 6; else speed = 1.5f;
        rotate(speed);
        polygon.rotate(speed);
        int xx = 960 - Math.round(getWidth()/2);
        int yy = donmeY;
        int radius = 54;
        double rads = Math.toRadians(getRotation()+90);
        x = Math.round((float) (xx + Math.cos(rads) * radius));
        y = Math.round((float) (yy + Math.sin(rads) * radius));
        polygon.setPosition(x,y);
    }

    void controller2(){
        for (int i = 0; i < 5; i++){
             if(Game.touches.get(i).touched){
                 if(Game.touches.get(i).touchX> 0 && Game.touches.get(i).touchX < 960){ //SOL TARAF
                     if(!yon1){
                         // The step grows with Control.timegone; at timegone 0 it is 4.5 * (8 / 8)
                         // = 4.5 degrees.
                         speed = 4.5f * ((Control.timegone + 8) / 8);
                         rotate(speed);
                         polygon.rotate(speed);
                         int xx = 960 - Math.round(getWidth() / 2);
                         int yy = donmeY;
                         int radius = 54;
                         double rads = Math.toRadians(getRotation() + 90);
                         x = Math.round((float) (xx + Math.cos(rads) * radius));
                         y = Math.round((float) (yy + Math.sin(rads) * radius));
                         polygon.setPosition(x, y);
                         yon1 = true;
                     }
                 }else{ // SAĞ TARAF
                     // A touch at exactly x = 960, or at 0 or 1920, fails both range tests and
                     // turns nothing.
                     if(Game.touches.get(i).touchX> 960 && Game.touches.get(i).touchX < 1920) {
                         if (!yon2) {
                            speed = -4.5f * ((Control.timegone + 8) / 8);
                             rotate(speed);
                             polygon.rotate(speed);
                             int xx = 960 - Math.round(getWidth() / 2);
                             int yy = donmeY;
                             int radius = 54;
                             double rads = Math.toRadians(getRotation() + 90);
                             x = Math.round((float) (xx + Math.cos(rads) * radius));
                             y = Math.round((float) (yy + Math.sin(rads) * radius));
                             polygon.setPosition(x, y);
                       yon2 = true;
                         }
                     }

            }
        }
        }
        // Clearing the flags here lets each side turn the shield again next frame.
        yon1 = false;
        yon2 = false;
    }

    }
