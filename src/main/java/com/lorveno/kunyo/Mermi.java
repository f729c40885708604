/*
 * Spawns a projectile just off a screen edge and moves it each frame straight toward the point
 * (960,540), with a particle trail aimed along its heading. The constructor and resetMermi place
 * it at random, set its speed from Control.timegone, and set Control.carpan. A hit circle follows
 * its centre.
 */
package com.lorveno.kunyo;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.utils.Array;

public class Mermi extends Object {

    double radian;
    ParticleEffect effect = new ParticleEffect();
    ParticleEffect effectDead = new ParticleEffect();
    boolean isDead = false;
    float speed = 8;

    Circle circle;
    Mermi(Texture txt){
        super(0,0,txt);
        // Half the time it spawns above or below the screen, within 450 px of the left or right
        // edge; otherwise it spawns off the left or right side at a random height.
        if(Math.random() < 0.5){
            //üst veya alt taraftan
            if(Math.random() < 0.5){
                x = (float) (Math.random()*450);
            }
            else{
                x = 1920-(float) (Math.random()*450);
            }
            if(Math.random() < 0.5){
                y=-31;
            }else{
                y=1111;
            }
            // Top and bottom spawns move at 0.8 of the side speed; at timegone 0 that is 6.4
            // against 8.
            speed = (Control.timegone+8)*0.8f;
            Control.carpan = 1.25f;
        }
        else{
            //yanlardan
            y = (float) (Math.random()*1080);
            if(Math.random() < 0.5){
                x = -31;
            }
            else{
                x = 1920+31;
            }
            speed = (Control.timegone+8);
            Control.carpan = 1;
        }

        // Radius 18; the first doThings call moves this circle to the sprite centre.
        circle = new Circle(x+15, y+15, 18);

    }

    @Override
    void doThings() {
        // The heading is recomputed from the sprite centre every frame, so the path bends if x or
        // y change elsewhere.
        radian = Math.atan2(540 - (y + getHeight()/2), 960 - (x + getWidth()/2));
        if(!isDead){
            rotateBy((float) Math.toDegrees(radian));
        x = (float) (x + (Math.cos(radian) * speed)) ;
        y = (float) (y + (Math.sin(radian) * speed)) ;
        effect.setPosition(x+getWidth()/2,y+getHeight()/2);
        }
        // The circle keeps following even while dead, though the projectile no longer moves.
        circle.setPosition(x+getWidth()/2,y+getHeight()/2);
    }

    void spriteSize(){
        setSize(40,36);
    }

    /**
     * The emitter angle is set to the heading, with its high range spanning 15 degrees either
     * side.
     */
    public void rotateBy (float amountInDegrees) {
        Array<ParticleEmitter> emitters = effect.getEmitters();
        for( int i = 0; i < emitters.size; i++) {
            ParticleEmitter.ScaledNumericValue val = emitters.get( i).getAngle();
            float h1 = amountInDegrees + 15;
            float h2 = amountInDegrees - 15;
            val.setHigh(h1,h2);
            val.setLow(amountInDegrees);
        }
    }

    /**
     * Reuses the constructor's spawn rules, then revives the projectile and restarts its trail.
     */
    void resetMermi(){
        if(Math.random() < 0.5){
            //üst veya alt taraftan
            if(Math.random() < 0.5){
                x = (float) (Math.random()*450);
            }
            else{
                x = 1920-(float) (Math.random()*450);
            }
            if(Math.random() < 0.5){
                y=-31;
            }else{
                y=1111;
            }
            speed = (Control.timegone+8)*0.8f;
            Control.carpan = 1.25f;
        }
        else{
            //yanlardan
            y = (float) (Math.random()*1080);
            if(Math.random() < 0.5){
                x = -31;
            }
            else{
                x = 1920+31;
            }
            speed = (Control.timegone+8);
            Control.carpan = 1;
        }

        circle = new Circle(x+15, y+15, 18);
        isDead=false;
        effect.start();
        effect.setPosition(x,y);
        System.out.println(speed);
    }
}
