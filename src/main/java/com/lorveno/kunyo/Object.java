/*
 * Sprite base class. It keeps its own x and y, which update copies to the sprite and rect before
 * running doThings, so moves made in doThings show on the next update.
 */
package com.lorveno.kunyo;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;

public class Object extends Sprite {
    float x, y;
    Rectangle rect;
    Object(float x_, float y_, Texture txt){
        super(txt);
        x = x_;
        y = y_;
        setPosition(x,y);
        rect = new Rectangle(x+20,y+20,getWidth()-20,getHeight()-20);
        rect.setPosition(x,y);
        // Each new object adds itself to Game.objects.
        Game.objects.add(this);
    }

    void update(){
        setPosition(x, y);
        rect.setPosition(x,y);
        doThings();
    }

    void doThings(){

    }
}
