/*
 * A projectile with its own texture, the mpink trail and the explodePink burst, which may finish.
 * It is resized to 40 by 36.
 */
package com.lorveno.kunyo;

import com.badlogic.gdx.Gdx;

public class PembeMermi extends Mermi{

    PembeMermi(){
        super(Assets.txt_pembeMermi);
        effect.load(Gdx.files.internal("mpink"), Gdx.files.internal(""));
        effectDead.load(Gdx.files.internal("explodePink"), Gdx.files.internal(""));
        effectDead.allowCompletion();
        effect.setPosition(x,y);
        spriteSize();
    }
}
