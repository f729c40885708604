/*
 * Player sprite holding the score, high score and current skin. The drawn region is the 100 by 100
 * top-left part of the skin texture.
 */
package com.lorveno.kunyo;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Player extends Object {

    int score = 0;
    int highscore = 0;
    int mevcutSkin = 0;
    TextureRegion txter = new TextureRegion(Assets.skins.get(0).txt);

    Player(float x, float y){
        super(x,y,Assets.skins.get(0).txt);
        txter.setRegion(0,0,100,100);
    }

    /**
     * Swaps the region and the stored skin id.
     */
    void skiniDegistir(Skin skin){
        txter = new TextureRegion(skin.txt);
        txter.setRegion(0,0,100,100);
        mevcutSkin = skin.id;
        System.out.println("Mevcut skin:"+mevcutSkin);
    }

    void playerSifirla(){
        // 910 and 490 are 50 less than 960 and 540. Only the score is reset; the high score is
        // kept.
        x = 910;
        y = 490;
    score = 0;
    }
}
