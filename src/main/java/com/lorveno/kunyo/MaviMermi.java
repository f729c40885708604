/*
 * A projectile with its own texture, the mblue trail and the explodeBlue burst, which may finish.
 * It is resized to 40 by 36.
 */
package com.lorveno.kunyo;

import com.badlogic.gdx.Gdx;

public class MaviMermi extends Mermi {

    MaviMermi(){
        super(Assets.txt_maviMermi);
        effect.load(Gdx.files.internal("mblue"), Gdx.files.internal(""));
        effectDead.load(Gdx.files.internal("explodeBlue"), Gdx.files.internal(""));
        effectDead.allowCompletion();
        effect.setPosition(x,y);
        spriteSize();
    }
}
